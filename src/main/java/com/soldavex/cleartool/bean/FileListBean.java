package com.soldavex.cleartool.bean;

/**
 * item_list 的数据（FileListAdapter 不绑定任何字段）
 */
public class FileListBean {
}
