/*
 * Uploads one file through the region uploader and reports the outcome once through
 * BrandEntryResultListener.
 */
package com.mitefen.oa.utils;

import com.mitefen.oa.region.QiniuImageUploader;

import java.util.List;

/**
 * 上传单个文件到七牛，完成后回调其地址
 */
public class ImageUploader {

    public interface BrandEntryResultListener {
        /** 成功时 result 为文件地址，失败时为提示信息 */
        void onResult(boolean success, String message, String result);
    }

    public static void upload(String path, BrandEntryResultListener listener) {
        final QiniuImageUploader uploader = new QiniuImageUploader(null);
        uploader.uploadFile(path, (success, message) -> {
            List<String> urls = uploader.getUploadedUrls();
            // Success requires at least one uploaded URL, and the last one is passed as result.
            // Otherwise result repeats the message.
            boolean uploaded = success && !urls.isEmpty();
            listener.onResult(uploaded, message, uploaded ? urls.get(urls.size() - 1) : message);
        });
    }
}
