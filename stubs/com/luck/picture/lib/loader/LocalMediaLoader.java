// Stand-in for the PictureSelector library (not served): queries MediaStore on a background thread
// and groups the rows into folders by their parent directory.
package com.luck.picture.lib.loader;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;
import com.luck.picture.lib.interfaces.OnQueryAllAlbumListener;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LocalMediaLoader {
    private static final String TAG = "LocalMediaLoader";

    private static final String[] PROJECTION = {
            MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.SIZE,
            MediaStore.MediaColumns.MIME_TYPE
    };
    private static final String SORT_ORDER = MediaStore.MediaColumns.DATE_MODIFIED + " DESC";

    private Context mContext;
    private PictureSelectionConfig mConfig;

    public LocalMediaLoader() {
    }

    public void initConfig(Context context, PictureSelectionConfig config) {
        Context app = context.getApplicationContext();
        mContext = app != null ? app : context;
        mConfig = config;
    }

    public void loadAllAlbum(OnQueryAllAlbumListener<LocalMediaFolder> listener) {
        if (mContext == null) {
            throw new IllegalStateException("initConfig must be called before loadAllAlbum");
        }
        final ContentResolver resolver = mContext.getContentResolver();
        final int chooseMode = (mConfig != null ? mConfig : PictureSelectionConfig.getInstance()).chooseMode;
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Map<String, LocalMediaFolder> folders = new LinkedHashMap<>();
            try {
                // This stub runs two separate queries, images then videos, so within a folder
                // every image comes before every video, each group newest first; the library reads
                // both kinds from one Files query in a single date order.
                if (chooseMode != SelectMimeType.ofVideo()) {
                    query(resolver, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*", folders);
                }
                if (chooseMode != SelectMimeType.ofImage()) {
                    query(resolver, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/*", folders);
                }
            } catch (RuntimeException e) {
                // A failed query (no provider, no permission) gives whatever was read before it.
                Log.e(TAG, "media query failed", e);
            }
            // Folders come out in first-seen order, one per parent directory, with no combined
            // all-media folder ahead of them as the library's loader gives.
            final List<LocalMediaFolder> result = new ArrayList<>(folders.values());
            mainHandler.post(() -> listener.onComplete(result));
        }, TAG).start();
    }

    private static void query(ContentResolver resolver, Uri uri, String fallbackMimeType,
                              Map<String, LocalMediaFolder> folders) {
        Cursor cursor = resolver.query(uri, PROJECTION, null, null, SORT_ORDER);
        if (cursor == null) {
            return;
        }
        try {
            int dataColumn = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
            int sizeColumn = cursor.getColumnIndex(MediaStore.MediaColumns.SIZE);
            int mimeColumn = cursor.getColumnIndex(MediaStore.MediaColumns.MIME_TYPE);
            if (dataColumn < 0) {
                return;
            }
            while (cursor.moveToNext()) {
                String path = cursor.getString(dataColumn);
                if (path == null || path.isEmpty()) {
                    continue;
                }
                String mimeType = mimeColumn >= 0 ? cursor.getString(mimeColumn) : null;

                LocalMedia media = new LocalMedia();
                media.setPath(path);
                media.setRealPath(path);
                media.setSize(sizeColumn >= 0 ? cursor.getLong(sizeColumn) : 0L);
                media.setMimeType(mimeType != null ? mimeType : fallbackMimeType);

                File parent = new File(path).getParentFile();
                String folderKey = parent != null ? parent.getPath() : "";
                LocalMediaFolder folder = folders.get(folderKey);
                if (folder == null) {
                    folder = new LocalMediaFolder();
                    folder.setFolderName(parent != null ? parent.getName() : "");
                    folders.put(folderKey, folder);
                }
                folder.getData().add(media);
            }
        } finally {
            cursor.close();
        }
    }
}
