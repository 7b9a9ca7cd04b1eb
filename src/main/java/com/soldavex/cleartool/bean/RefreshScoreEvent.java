package com.soldavex.cleartool.bean;

/**
 * 更新分数
 */
public class RefreshScoreEvent {
}
