package com.soldavex.cleartool.bean;

/**
 * 更新内存信息
 */
public class RefreshMemoryEvent {
}
