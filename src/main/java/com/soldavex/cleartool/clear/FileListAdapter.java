/*
 * Adapter for FileListBean rows, each drawn with the item_list layout.
 */
package com.soldavex.cleartool.clear;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soldavex.cleartool.R;
import com.soldavex.cleartool.bean.FileListBean;

public class FileListAdapter extends BaseQuickAdapter<FileListBean, BaseViewHolder> {

    /**
     * Every row uses the single layout passed to the base adapter.
     */
    public FileListAdapter() {
        super(R.layout.item_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, FileListBean item) {

    }
}
