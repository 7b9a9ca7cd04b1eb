/*
 * Maps lowercase file extensions to a list-icon drawable and to a MIME type string, using two
 * static tables filled once when the class loads. getResourceIDByType always returns an icon,
 * falling back to the unknown-file drawable for null, empty or unlisted extensions. The two MIME
 * lookups instead return null for an unlisted extension. The tables' keys differ: apk, js or exe
 * have a MIME type but only the unknown icon, while amr and lrc have an icon but no MIME type.
 * Callers pass the extension without its dot, since every key is stored that way.
 */
package com.soldavex.cleartool.utils;

import android.text.TextUtils;

import com.soldavex.cleartool.R;

import java.util.HashMap;
import java.util.Map;

public class FileType {
    /**
     * Extension to drawable ID; several extensions share one icon, for example doc and docx both
     * map to file_doc_im.
     */
    private static Map<String, Integer> fileTypeResourceMap = new HashMap<String, Integer>();
    /**
     * Extension to MIME type string: each value is a type such as "application/pdf", not a
     * program.
     */
    private static Map<String, String> fileTypeProgramMap = new HashMap<String, String>();

    static {
        // Keys are stored lowercase so the lowercased lookups below find them; a mixed-case key
        // here could never match.
        fileTypeResourceMap.put("doc", R.drawable.file_doc_im);
        fileTypeResourceMap.put("docx", R.drawable.file_doc_im);
        fileTypeResourceMap.put("ppt", R.drawable.file_ppt_im);
        fileTypeResourceMap.put("pptx", R.drawable.file_ppt_im);
        fileTypeResourceMap.put("xls", R.drawable.file_xls_im);
        fileTypeResourceMap.put("xlsx", R.drawable.file_xls_im);
        fileTypeResourceMap.put("mp3", R.drawable.file_mp3_im);
        fileTypeResourceMap.put("wav", R.drawable.file_mp3_im);
        fileTypeResourceMap.put("m4a", R.drawable.file_mp3_im);
        fileTypeResourceMap.put("amr", R.drawable.file_mp3_im);
        fileTypeResourceMap.put("pdf", R.drawable.file_pdf_im);
        fileTypeResourceMap.put("jpg", R.drawable.file_img_im);
        fileTypeResourceMap.put("bmp", R.drawable.file_img_im);
        fileTypeResourceMap.put("jpeg", R.drawable.file_img_im);
        fileTypeResourceMap.put("png", R.drawable.file_img_im);
        fileTypeResourceMap.put("gif", R.drawable.file_img_im);
        fileTypeResourceMap.put("txt", R.drawable.file_txt_im);
        fileTypeResourceMap.put("xml", R.drawable.file_txt_im);
        fileTypeResourceMap.put("html", R.drawable.file_txt_im);
        fileTypeResourceMap.put("htm", R.drawable.file_txt_im);
        fileTypeResourceMap.put("rar", R.drawable.file_zip_im);
        fileTypeResourceMap.put("zip", R.drawable.file_zip_im);
        fileTypeResourceMap.put("mp4", R.drawable.file_video_im);
        fileTypeResourceMap.put("3gp", R.drawable.file_video_im);
        fileTypeResourceMap.put("mpeg", R.drawable.file_video_im);
        fileTypeResourceMap.put("rmvb", R.drawable.file_video_im);
        fileTypeResourceMap.put("wmv", R.drawable.file_video_im);
        fileTypeResourceMap.put("mov", R.drawable.file_video_im);
        fileTypeResourceMap.put("flv", R.drawable.file_video_im);
        fileTypeResourceMap.put("f4v", R.drawable.file_video_im);
        fileTypeResourceMap.put("ram", R.drawable.file_video_im);
        fileTypeResourceMap.put("avi", R.drawable.file_video_im);

        // The empty extension gets the unknown icon explicitly, which gives the same result as the
        // fallback in getResourceIDByType.
        fileTypeResourceMap.put("", R.drawable.file_unknow_im);
        fileTypeResourceMap.put("lrc", R.drawable.file_unknow_im);

        fileTypeProgramMap.put("apk", "application/vnd.android.package-archive");
        fileTypeProgramMap.put("asf", "video/x-ms-asf");
        fileTypeProgramMap.put("avi", "video/x-msvideo");
        fileTypeProgramMap.put("bin", "application/octet-stream");
        fileTypeProgramMap.put("bmp", "image/bmp");
        fileTypeProgramMap.put("class", "application/octet-stream");
        fileTypeProgramMap.put("c", "text/plain");
        fileTypeProgramMap.put("conf", "text/plain");
        fileTypeProgramMap.put("cpp", "text/plain");
        fileTypeProgramMap.put("doc", "application/msword");
        fileTypeProgramMap.put("js", "application/x-javascript");
        fileTypeProgramMap.put("", "*/*");

        // docx, pptx and xlsx reuse the same type strings as doc, ppt and xls.
        fileTypeProgramMap.put("docx", "application/msword");
        fileTypeProgramMap.put("ppt", "application/vnd.ms-powerpoint");
        fileTypeProgramMap.put("pptx", "application/vnd.ms-powerpoint");
        fileTypeProgramMap.put("xls", "application/vnd.ms-excel");
        fileTypeProgramMap.put("xlsx", "application/vnd.ms-excel");
        fileTypeProgramMap.put("mp3", "audio/x-mpeg");
        fileTypeProgramMap.put("wav", "audio/x-wav");
        fileTypeProgramMap.put("m4a", "audio/mp4a-latm");
        fileTypeProgramMap.put("pdf", "application/pdf");
        fileTypeProgramMap.put("jpg", "image/jpeg");
        fileTypeProgramMap.put("jpeg", "image/jpeg");
        fileTypeProgramMap.put("png", "image/png");
        fileTypeProgramMap.put("gif", "image/gif");
        fileTypeProgramMap.put("txt", "text/plain");
        fileTypeProgramMap.put("xml", "text/xml");
        fileTypeProgramMap.put("html", "text/html");
        fileTypeProgramMap.put("htm", "text/html");
        fileTypeProgramMap.put("rar", "application/x-rar-compressed");
        fileTypeProgramMap.put("zip", "application/zip");
        fileTypeProgramMap.put("mp4", "video/mp4");
        fileTypeProgramMap.put("3gp", "video/3gpp");
        fileTypeProgramMap.put("mpeg", "video/mpeg");
        fileTypeProgramMap.put("rmvb", "video/mpeg");
        fileTypeProgramMap.put("wmv", "video/x-ms-wmv");
        fileTypeProgramMap.put("mov", "video/quicktime");
        fileTypeProgramMap.put("flv", "video/mpeg");
        fileTypeProgramMap.put("f4v", "video/mpeg");
        fileTypeProgramMap.put("ram", "video/mpeg");
        fileTypeProgramMap.put("exe", "application/octet-stream");
        fileTypeProgramMap.put("jar", "application/java-archive");
        fileTypeProgramMap.put("java", "text/plain");
    }


    /**
     * 根据文件扩展名获取图标资源ID
     */
    public static Integer getResourceIDByType(String type) {
        // Null and empty input skip lowercasing, because calling toLowerCase on null would throw;
        // HashMap.get(null) just returns null and the fallback below applies.
        if (!TextUtils.isEmpty(type)) {
            type = type.toLowerCase();
        }
        // Example: "JPG" becomes "jpg" and yields file_img_im, while "apk" is absent from this
        // table and drops to file_unknow_im.
        Integer resourceID = fileTypeResourceMap.get(type);
        if (resourceID == null) {
            return R.drawable.file_unknow_im;
        }
        return resourceID;
    }


    /**
     * Example: "PDF" gives "application/pdf" and an unlisted extension gives null; a null type
     * throws NullPointerException because toLowerCase runs before any check.
     */
    public static String getFileOpenProgramByType(String type) {
        return fileTypeProgramMap.get(type.toLowerCase());
    }

    public static String getFileOpenProgramString(String[] str) {
        StringBuffer stringBuffer = new StringBuffer();
        for (String part : str) {
            stringBuffer.append(part);
        }
        return fileTypeProgramMap.get(stringBuffer.toString().toLowerCase());
    }

}
