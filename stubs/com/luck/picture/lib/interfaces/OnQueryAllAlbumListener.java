// Stand-in for the PictureSelector library (not served): receives the loaded albums.
package com.luck.picture.lib.interfaces;

import java.util.List;

public interface OnQueryAllAlbumListener<T> {
    void onComplete(List<T> result);
}
