/*
 * Checks the big-file screen: it lists files of 10 MiB or more anywhere under external storage,
 * nested folders included, and deletes the chosen ones.
 */
package com.soldavex.cleartool.home;

import static com.soldavex.cleartool.clear.Kit.*;
import static org.junit.Assert.*;

import com.soldavex.cleartool.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class BigFileActivityTest {

    @Test
    public void listsFilesOfTenMbOrMoreRecursivelyChoosesAndDeletes() throws Exception {
        grant();
        File big = file("a/b/big.zip", 10L << 20), bigger = file("c.iso", 11L << 20);
        // This file is one byte under 10 MiB and must be left out, while the file of exactly 10
        // MiB shows that the limit is inclusive.
        file("s.bin", (10L << 20) - 1);
        BigFileActivity a = start(BigFileActivity.class, 0);
        waitFor(() -> data(a).size() == 2);
        // The listing order is not fixed, so i records where the 10 MiB file sits.
        int i = data(a).get(0).getPath().equals(big.getPath()) ? 0 : 1;
        assertEquals(bigger.getPath(), data(a).get(1 - i).getPath());
        click(a, R.id.tv_all);
        click(a, R.id.tv_all);
        assertFalse(data(a).get(0).isChoose() || data(a).get(1).isChoose());
        click(a, R.id.tv_all);
        assertTrue(data(a).get(i).isChoose() && a.findViewById(R.id.tv_all).isSelected());
        // Unchoosing the larger file leaves only the 10 MiB one to delete.
        clickItem(a, 1 - i);
        assertFalse(data(a).get(1 - i).isChoose() || a.findViewById(R.id.tv_all).isSelected());
        click(a, R.id.tv_clear);
        waitFor(() -> data(a).size() == 1 && data(a).get(0).getPath().equals(bigger.getPath()));
        assertFalse(big.exists());
        assertEquals("清理成功", toast());
    }
}
