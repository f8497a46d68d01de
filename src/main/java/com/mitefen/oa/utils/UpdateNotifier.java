/*
 * Downloads an APK with FileDownloader into the app's APK folder and, once the file is complete,
 * opens the system installer on it. The outcome goes to the callback, which setCallback must set
 * before the download ends, because both listener methods call it.
 */
package com.mitefen.oa.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.mitefen.oa.region.FileManager;

import java.io.File;

/**
 * 下载新版本安装包，下载完成后打开安装界面
 */
public class UpdateNotifier {

    public interface Callback {
        void onResult(boolean result);
    }

    private Context context;
    private Callback callback;

    public UpdateNotifier(Context context) {
        this.context = context;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void downloadApk(String url) {
        // The file name is the MD5 of the URL, so the same URL always maps to the same path.
        final File apk = new File(FileManager.getInstance().getApkDir(), Md5Utils.md5(url) + ".apk");
        ToastUtils.showShortToast("正在下载新版本...");
        FileDownloader.getImpl().create(url).setPath(apk.getAbsolutePath()).setListener(new FileDownloadSampleListener() {
            @Override
            protected void completed(BaseDownloadTask task) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
                // NEW_TASK is added because the stored context may not be an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                // The callback runs only after the installer activity has been requested.
                callback.onResult(true);
            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                // A failure shows a toast and reports false. No file is opened.
                ToastUtils.showShortToast("下载失败，请稍后重试");
                callback.onResult(false);
            }
        }).start();
    }
}
