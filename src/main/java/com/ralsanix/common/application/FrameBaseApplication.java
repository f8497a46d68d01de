/*
 * Application class that marks the process initialized, publishes itself as a static context, runs
 * the onInit hook and then fills the static fields of AppInfo. initAppInfo records the telephony
 * manager, package name, version and screen metrics, then creates a package-named directory under
 * the storage path, or under internal files when getStoragePath returns null, with download and
 * images subfolders. onInit runs before initAppInfo, so an override of it cannot read AppInfo
 * values yet.
 */
package com.ralsanix.common.application;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

import com.ralsanix.common.config.AppInfo;
import com.ralsanix.common.utils.FileUtil;
import com.ralsanix.common.utils.StorageUtil;

import java.io.File;

public class FrameBaseApplication extends Application {

    protected static String tag = FrameBaseApplication.class.getSimpleName();

    public static Boolean initialized = false;

    public static boolean enableLog = true;

    boolean clearOnStart = false;

    public static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        initialized = true;
        appContext = this;

        onInit();

        FrameBaseApplication.initAppInfo(this, clearOnStart);
    }

    public void onInit() {
    }

    public static void initAppInfo(Context cont, boolean clearOnStart) {
        AppInfo.telephonyManager = (TelephonyManager) cont.getSystemService(Context.TELEPHONY_SERVICE);

        // Stays empty if the package lookup throws; the base path then just gets a trailing slash.
        String packageName = "";
        try {
            PackageManager pm = cont.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(cont.getPackageName(), PackageManager.GET_CONFIGURATIONS);
            AppInfo.packageName = pi.packageName;
            AppInfo.versionCode = pi.versionCode;
            AppInfo.versionName = pi.versionName;
            packageName = pi.packageName;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        AppInfo.displayMetrics = cont.getApplicationContext().getResources().getDisplayMetrics();
        AppInfo.screenWidth = AppInfo.displayMetrics.widthPixels;
        AppInfo.screenHeight = AppInfo.displayMetrics.heightPixels;
        AppInfo.density = AppInfo.displayMetrics.density;

        String path = StorageUtil.getStoragePath();
        if (path == null) {
            path = cont.getApplicationContext().getFilesDir().getAbsolutePath();
        }
        path += "/" + packageName;

        File lollFile = new File(path);
        // With clearOnStart the package directory is deleted first and recreated below; the field
        // defaults to false.
        if (clearOnStart) {
            FileUtil.deleteFile(lollFile);
        }
        if (lollFile == null || !lollFile.exists()) {
            lollFile.mkdirs();
        }

        File downFile = new File(path + "/download");
        // The download and image directories are reassigned only when unset or missing, so an
        // existing one from an earlier call is kept even if the base path changed.
        if (AppInfo.downloadDir == null || !AppInfo.downloadDir.exists()) {
            AppInfo.downloadDir = downFile;
            AppInfo.downloadDir.mkdirs();
        }

        File imageDir = new File(path + "/images");
        if (AppInfo.imageDir == null || !AppInfo.imageDir.exists()) {
            AppInfo.imageDir = imageDir;
            AppInfo.imageDir.mkdirs();
        }
    }

}
