/*
 * Shared helpers for the clear and home tests: a fake MediaStore provider fed from two static file
 * lists, real files of a set size under external storage, and polling of the main looper until
 * background work shows its result. grant must run first in each test, because it empties the
 * lists and registers the provider.
 */
package com.soldavex.cleartool.clear;

import static android.Manifest.permission.*;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.soldavex.cleartool.R;
import com.soldavex.cleartool.bean.FileListItemBean;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.RandomAccessFile;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

public class Kit {
    /**
     * These lists are static, so they outlive a single test; only grant empties them.
     */
    public static final List<File> IMAGES = new ArrayList<>(), VIDEOS = new ArrayList<>();

    /**
     * It is registered under the media authority, so MediaStore image and video queries reach it
     * instead of a real media database.
     */
    public static class Media extends ContentProvider {
        public boolean onCreate() { return true; }
        public Cursor query(Uri uri, String[] cols, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(cols);
            // A URI containing video selects VIDEOS and any other URI the images. Deleted files
            // are skipped, so a reload after clearing no longer lists them. Each row has three
            // values, so the caller's projection must name three columns with path and size first.
            for (File f : uri.toString().contains("video") ? VIDEOS : IMAGES)
                if (f.exists()) c.addRow(new Object[]{f.getPath(), f.length(), null});
            return c;
        }
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues v) { return null; }
        public int delete(Uri uri, String s, String[] a) { return 0; }
        public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    public static void grant() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
        IMAGES.clear();
        VIDEOS.clear();
        Robolectric.setupContentProvider(Media.class, "media");
    }

    public static File file(String rel, long len) throws Exception {
        // Relative paths land under external storage; absolute paths, such as the cache
        // directories, are used as given.
        File f = rel.startsWith("/") ? new File(rel) : new File(Environment.getExternalStorageDirectory(), rel);
        f.getParentFile().mkdirs();
        try (RandomAccessFile r = new RandomAccessFile(f, "rw")) {
            // setLength creates or truncates the file to exactly len bytes without writing any
            // content.
            r.setLength(len);
        }
        return f;
    }

    public static void waitFor(BooleanSupplier ok) throws Exception {
        // Up to 150 rounds of 20 ms of looper time plus 20 ms of real sleep, about three seconds
        // in all, before the test fails.
        for (int i = 0; i < 150; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (ok.getAsBoolean()) return;
            Thread.sleep(20);
        }
        fail();
    }

    public static String text(Activity a, int... ids) {
        String s = "";
        for (int id : ids) s += "|" + ((TextView) a.findViewById(id)).getText();
        // The values are joined with '|'. At least one id is needed, because substring(1) of an
        // empty string throws.
        return s.substring(1);
    }

    public static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    public static <T extends Activity> T start(Class<T> c, int from) {
        return Robolectric.buildActivity(c, new Intent(RuntimeEnvironment.getApplication(), c).putExtra("from", from)).setup().get();
    }

    public static FileListItemAdapter adapter(Activity a) {
        return (FileListItemAdapter) ((RecyclerView) a.findViewById(R.id.recyclerView)).getAdapter();
    }

    public static List<FileListItemBean> data(Activity a) {
        return adapter(a).getData();
    }

    public static void click(Activity a, int id) throws Exception {
        a.findViewById(id).performClick();
        // With an always-true check, waitFor just advances the looper once by 20 ms.
        waitFor(() -> true);
    }

    public static void clickItem(Activity a, int pos) throws Exception {
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        // The RecyclerView binds item views only after layout, so the test waits for the row
        // before clicking it.
        waitFor(() -> rv.getLayoutManager().findViewByPosition(pos) != null);
        rv.getLayoutManager().findViewByPosition(pos).performClick();
        waitFor(() -> true);
    }
}
