package com.soldavex.cleartool.bean;

/**
 * 加载广告的时机
 */
public class LoadAdEvent {
}
