/*
 * Checks the WeChat and QQ cleaning screen on real folders. It covers which folder feeds each tab
 * for each app, the count labels, the choose-all toggle, per-item choice and deleting chosen
 * files, always waiting until the background listing reaches the adapter.
 */
package com.soldavex.cleartool.clear;

import static com.soldavex.cleartool.clear.Kit.*;
import static org.junit.Assert.*;

import com.soldavex.cleartool.R;
import com.soldavex.cleartool.bean.FileListItemBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WxQqClearActivityTest {

    @Test
    public void wechatImagesToggleChooseAllAndClear() throws Exception {
        grant();
        // WeChat gets two images, one video and two files, one of them nested; a file count of 2
        // shows that folders are searched recursively.
        for (String f : new String[]{"Pictures/WeiXin/a", "Pictures/WeiXin/b", "DCIM/WeiXin/v", "Download/WeiXin/x/y", "Download/WeiXin/z"})
            file(f, 1);
        WxQqClearActivity a = start(WxQqClearActivity.class, 1);
        waitFor(() -> data(a).size() == 2 && text(a, R.id.tv_img_count, R.id.tv_video_count, R.id.tv_file_count).equals("2|1|2"));
        click(a, R.id.tv_all);
        // The first click chooses everything and the second clears the choice, so only the third
        // leaves everything chosen.
        click(a, R.id.tv_all);
        assertFalse(data(a).get(0).isChoose() || data(a).get(1).isChoose());
        click(a, R.id.tv_all);
        assertTrue(data(a).get(1).isChoose() && a.findViewById(R.id.tv_all).isSelected());
        clickItem(a, 0);
        // Unchoosing a single item also unselects the choose-all button.
        assertFalse(data(a).get(0).isChoose() || a.findViewById(R.id.tv_all).isSelected());
        String kept = data(a).get(0).getPath();
        click(a, R.id.tv_clear);
        waitFor(() -> data(a).size() == 1 && data(a).get(0).getPath().equals(kept) && text(a, R.id.tv_img_count).equals("1"));
        assertEquals("清理成功", toast());
    }

    @Test
    public void eachTabListsItsFolderPerAppWithCounts() throws Exception {
        grant();
        // Folder d gets d + 1 files, so each count shows exactly which folder a tab read.
        String[] dirs = {"Pictures/WeiXin", "DCIM/WeiXin", "Download/WeiXin",
                "tencent/QQ_Images", "Movies", "com.tencent.mobileqq/Tencent/QQfile_recv"};
        for (int d = 0; d < 6; d++) {
            for (int k = 0; k <= d; k++) file(dirs[d] + "/e" + k, 1);
        }
        int[] tabs = {R.id.tv_img, R.id.tv_video, R.id.tv_file};
        int[] counts = {R.id.tv_img_count, R.id.tv_video_count, R.id.tv_file_count};
        for (int from = 1; from <= 2; from++) {
            WxQqClearActivity a = start(WxQqClearActivity.class, from);
            for (int t = 0; t < 3; t++) {
                // For example, from 2 with tab 1 expects 3 * 1 + 1 + 1 = 5 files, the Movies
                // folder, with item type 2.
                int n = 3 * (from - 1) + t + 1, c = counts[t];
                click(a, tabs[t]);
                waitFor(() -> data(a).size() == n && text(a, c).equals("" + n));
                assertEquals(t + 1, data(a).get(0).getItemType());
            }
        }
    }

    @Test
    public void dateHeaderChoosesItsGroupUpToNextHeader() throws Exception {
        grant();
        WxQqClearActivity a = start(WxQqClearActivity.class, 1);
        List<FileListItemBean> list = new ArrayList<>();
        // The adapter data is replaced directly, with no files behind it. Here type 4 rows act as
        // headers and type 3 rows as items.
        for (char t : "43343".toCharArray()) {
            list.add(new FileListItemBean());
            list.get(list.size() - 1).setType(t - '0');
        }
        adapter(a).setNewData(list);
        // Header 0 toggles rows 0 to 2 and header 3 toggles rows 3 and 4. Clicking header 0 again
        // unchooses only its own group.
        clickItem(a, 0);
        assertEquals("11100", chosen(list));
        clickItem(a, 3);
        assertEquals("11111", chosen(list));
        clickItem(a, 0);
        assertEquals("00011", chosen(list));
    }

    private static String chosen(List<FileListItemBean> list) {
        String s = "";
        for (FileListItemBean b : list) s += b.isChoose() ? 1 : 0;
        return s;
    }
}
