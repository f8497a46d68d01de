/*
 * Downloads images over HTTP into the app-specific external pictures folder. The work runs on an
 * RxJava io thread, and the combined result comes back to the main thread for a single toast.
 */
package com.mitefen.oa.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ImageUtils {

    public static void saveImage(Context context, String url) {
        saveImages(context, Collections.singletonList(url));
    }

    /**
     * Downloads each image into the app's pictures folder; one toast tells the outcome.
     */
    public static void saveImages(Context context, List<String> urls) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // One client serves every download made in this call.
        OkHttpClient client = new OkHttpClient();
        // toList waits for every download, so one failure reports failure for the whole batch even
        // if earlier files were written. An empty list still shows the success toast.
        Observable.fromIterable(urls)
                .map(url -> {
                    // try-with-resources closes the response, which releases the connection
                    // whether the write succeeds or throws.
                    try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                        // A non-2xx status throws, which ends the stream and leads to the failure
                        // toast.
                        if (!response.isSuccessful()) throw new java.io.IOException("HTTP " + response.code());
                        // The file name is the MD5 of the URL, so saving the same URL again
                        // overwrites the earlier file.
                        File file = new File(dir, Md5Utils.md5(url) + ".jpg");
                        try (FileOutputStream out = new FileOutputStream(file)) {
                            out.write(response.body().bytes());
                        }
                        return file;
                    }
                })
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(files -> ToastUtils.showShortToast("图片已保存到" + dir.getAbsolutePath()),
                        e -> ToastUtils.showShortToast("图片保存失败"));
    }
}
