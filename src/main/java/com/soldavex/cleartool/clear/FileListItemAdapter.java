/*
 * Renders FileListItemBean rows of four kinds. Each item's type picks a layout registered in the
 * constructor. convert then fills that layout and shows the item's chosen flag as a selected
 * state.
 */
package com.soldavex.cleartool.clear;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soldavex.cleartool.R;
import com.soldavex.cleartool.bean.FileListItemBean;
import com.simple.library.utils.ImageUtil;

import java.util.Collections;

public class FileListItemAdapter extends BaseMultiItemQuickAdapter<FileListItemBean, BaseViewHolder> {
    /**
     * The activities compare items against these constants for span size and for group selection
     * under a date header.
     */
    public static final int IMG = 1;
    public static final int VIDEO = 2;
    public static final int FILE = 3;
    public static final int DATE = 4;

    public FileListItemAdapter() {
        // Starts with an empty list; the activities supply data later through setNewData.
        super(Collections.emptyList());

        addItemType(IMG, R.layout.item_img);
        // Videos reuse the image layout, so IMG and VIDEO items are bound by the same case in
        // convert.
        addItemType(VIDEO, R.layout.item_img);
        addItemType(FILE, R.layout.item_file);
        addItemType(DATE, R.layout.item_date);
    }

    @Override
    protected void convert(BaseViewHolder helper, FileListItemBean item) {
        switch (item.getItemType()) {
            case IMG:
            case VIDEO:
                ImageUtil.loadNormal(mContext,item.getPath(),helper.getView(R.id.iv_img) );
                helper.getView(R.id.iv_choose).setSelected(item.isChoose());
                // The shade overlay is visible only while the item is chosen and gone otherwise.
                helper.setGone(R.id.iv_shade,item.isChoose());
                break;
            case DATE:
                helper.setText(R.id.tv_choose, item.getDate());
                helper.getView(R.id.tv_choose).setSelected(item.isChoose());
                break;
            case FILE:
                helper.setText(R.id.tv_name, item.getName());
                helper.getView(R.id.tv_name).setSelected(item.isChoose());
                break;
        }
    }
}
