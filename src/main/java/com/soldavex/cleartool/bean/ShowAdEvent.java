package com.soldavex.cleartool.bean;

/**
 * 显示广告时机
 */
public class ShowAdEvent {
}
