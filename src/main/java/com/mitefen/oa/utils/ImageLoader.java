/*
 * Thin wrappers over Glide that load a URL or local path into an ImageView, with optional
 * placeholder and error images. The overload without a context uses the view's own context.
 * loadImage delegates to load.
 */
package com.mitefen.oa.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * 图片加载（Glide），url 可以是网址或本地路径
 */
public class ImageLoader {

    public static void load(String url, ImageView view) {
        load(view.getContext(), url, view);
    }

    public static void load(Context context, String url, ImageView view) {
        Glide.with(context).load(url).into(view);
    }

    /** placeholder 同时用作加载中与加载失败的图片 */
    public static void load(Context context, String url, int placeholder, ImageView view) {
        // The same resource serves both states, so a failed load looks the same as one still in
        // progress.
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(view);
    }

    public static void loadImage(Context context, String url, ImageView view) {
        load(context, url, view);
    }

    public static void loadImage(Context context, String url, Drawable placeholder, Drawable error, ImageView view) {
        // The Drawable variant allows different images for loading and for failure.
        Glide.with(context).load(url).placeholder(placeholder).error(error).into(view);
    }
}
