// Stand-in for the PictureSelector library (not served): the media files of one folder.
package com.luck.picture.lib.entity;

import java.util.ArrayList;

public class LocalMediaFolder {
    private String folderName;
    private String firstImagePath;
    private ArrayList<LocalMedia> data = new ArrayList<>();

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public String getFirstImagePath() {
        return firstImagePath;
    }

    public void setFirstImagePath(String firstImagePath) {
        this.firstImagePath = firstImagePath;
    }

    public ArrayList<LocalMedia> getData() {
        return data;
    }

    public void setData(ArrayList<LocalMedia> data) {
        this.data = data;
    }
}
