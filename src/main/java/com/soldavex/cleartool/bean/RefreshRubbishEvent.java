package com.soldavex.cleartool.bean;

/**
 * 更新垃圾数据
 */
public class RefreshRubbishEvent {
}
