/*
 * Checks the clear tab's summary: free space and its status, the image and video totals from Kit's
 * media provider, and the per-app chat sizes. start sets the block counts, hosts the fragment in a
 * plain activity and waits for the later-filled labels.
 */
package com.soldavex.cleartool.clear;

import static com.soldavex.cleartool.clear.Kit.*;
import static org.junit.Assert.assertEquals;

import android.os.Environment;

import androidx.fragment.app.FragmentActivity;

import com.soldavex.cleartool.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowStatFs;

@RunWith(RobolectricTestRunner.class)
public class ClearFragmentTest {

    private FragmentActivity start(int n) throws Exception {
        ShadowStatFs.registerStats(Environment.getDataDirectory(), n, n, n);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ClearFragment()).commitNow();
        // Wrapping the joined texts in bars leaves a "||" while any of the three labels is still
        // empty.
        waitFor(() -> !("|" + text(host, R.id.tv_video, R.id.tv_qq, R.id.tv_wx) + "|").contains("||"));
        return host;
    }

    @Test
    public void showsSpaceMediaTotalsAndChatSizes() throws Exception {
        grant();
        file("Pictures/WeiXin/a.jpg", 1024);
        file("com.tencent.mobileqq/Tencent/QQfile_recv/b.doc", 2048);
        IMAGES.add(file("DCIM/Camera/c.jpg", 1L << 20));
        VIDEOS.add(file("Movies/e.mp4", 3L << 20));
        // 2,563,599 blocks of 4096 bytes are about 10.50 billion bytes. The 1 MiB image shows as
        // 1.00MB and the 3 MiB video as 3.00MB, and the QQ text begins with a line break.
        assertEquals("10.50 GB|空间充足|1.00MB|3.00MB|图片1.000KB|\n视频3.000MB\n文件2.000KB",
                text(start(2_563_599), R.id.tv_space, R.id.tv_status, R.id.tv_img, R.id.tv_video, R.id.tv_wx, R.id.tv_qq));
    }

    @Test
    public void spaceOverTenGbWithItsUnitAndMbHalfUp() throws Exception {
        grant();
        file("DCIM/WeiXin/v.mp4", 1);
        file("tencent/QQ_Images/q.jpg", 1);
        IMAGES.add(file("DCIM/Camera/c.jpg", 1L << 16));
        IMAGES.add(file("Pictures/d.png", 1L << 16));
        // Two 65,536-byte images make 0.125 MiB, rounded half up to 0.13MB. 2,441,406 blocks are
        // just under ten billion bytes; they show as 10.00 GB and already count as 空间不足.
        assertEquals("10.00 GB|空间不足|0.13MB|0.00MB", text(start(2_441_406), R.id.tv_space, R.id.tv_status, R.id.tv_img, R.id.tv_video));
        // 122,070 blocks, about 500 million bytes, switch the unit to MB with no decimals.
        assertEquals("500 MB|空间不足", text(start(122_070), R.id.tv_space, R.id.tv_status));
    }
}
