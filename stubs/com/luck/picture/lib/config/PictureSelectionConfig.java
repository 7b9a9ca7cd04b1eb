// Stand-in for the PictureSelector library (not served): the one shared selection config, holding
// only the media kind to load.
package com.luck.picture.lib.config;

public class PictureSelectionConfig {
    private static PictureSelectionConfig sInstance;

    public int chooseMode = SelectMimeType.ofAll();

    public static synchronized PictureSelectionConfig getInstance() {
        if (sInstance == null) {
            sInstance = new PictureSelectionConfig();
        }
        return sInstance;
    }
}
