/*
 * Holds "DIR", a marker for directory entries rather than a real MIME type.
 */
package com.soldavex.cleartool.utils;

public class MimeType {
    // 文件夹
    public static final String DIRECTORY = "DIR";
}
