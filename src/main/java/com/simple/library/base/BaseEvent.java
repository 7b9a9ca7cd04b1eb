package com.simple.library.base;

/**
 * 关闭所有页面的事件：BaseActivity 收到后 finish
 */
public class BaseEvent {
}
