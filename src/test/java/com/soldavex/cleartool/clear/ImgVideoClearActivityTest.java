/*
 * Checks the video cleaning list. With from set to 2, only the two provider videos are listed, and
 * clearing a chosen one deletes its file and reloads the list.
 */
package com.soldavex.cleartool.clear;

import static com.soldavex.cleartool.clear.Kit.*;
import static org.junit.Assert.*;

import com.soldavex.cleartool.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ImgVideoClearActivityTest {

    @Test
    public void videoGridChooseDeleteReload() throws Exception {
        grant();
        VIDEOS.add(file("DCIM/Camera/v1.mp4", 10));
        VIDEOS.add(file("Movies/v2.mp4", 20));
        IMAGES.add(file("DCIM/Camera/p.jpg", 5));
        ImgVideoClearActivity a = start(ImgVideoClearActivity.class, 2);
        // The 5-byte image is also served by the provider but must not be listed here.
        waitFor(() -> data(a).size() == 2);
        assertTrue(data(a).get(0).getPath().endsWith(".mp4") && data(a).get(1).getPath().endsWith(".mp4"));
        clickItem(a, 1);
        assertTrue(data(a).get(1).isChoose());
        // The path is saved before clearing, because the item is gone after the reload.
        String gone = data(a).get(1).getPath();
        click(a, R.id.tv_clear);
        waitFor(() -> data(a).size() == 1);
        assertFalse(new File(gone).exists());
        assertEquals("清理成功", toast());
    }
}
