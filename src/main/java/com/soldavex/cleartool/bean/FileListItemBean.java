/*
 * Row model for the clean-up lists: getItemType returns type, which the multi-type adapter uses to
 * pick the row layout, and choose records whether the row is ticked for deletion.
 */
package com.soldavex.cleartool.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 清理列表的一项，type 取 FileListItemAdapter 的 IMG / VIDEO / FILE / DATE
 */
public class FileListItemBean implements MultiItemEntity {
    private int type;
    private String name;
    private String path;
    /**
     * Has a getter but no setter here, so this class never assigns it.
     */
    private String date;
    private boolean choose;

    @Override
    public int getItemType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getDate() {
        return date;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}
