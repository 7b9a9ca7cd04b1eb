// Stand-in for the PictureSelector library (not served): the media files of one folder.
package com.luck.picture.lib.entity;

import java.util.ArrayList;

public class LocalMediaFolder {
    private String folderName;
    private ArrayList<LocalMedia> data = new ArrayList<>();

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public ArrayList<LocalMedia> getData() {
        return data;
    }

    public void setData(ArrayList<LocalMedia> data) {
        this.data = data;
    }
}
