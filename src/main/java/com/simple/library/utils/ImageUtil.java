/*
 * Wraps Glide: loadNormal loads the image at path into the ImageView, tied to the lifecycle of the
 * given context.
 */
package com.simple.library.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImageUtil {

    /**
     * 加载本地图片（视频取一帧）
     */
    public static void loadNormal(Context context, String path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }
}
