/*
 * Lazily created singleton that lays out the app's folders on external storage: the first
 * getInstance makes an MMFOA folder under the storage root with cache, data, record, image and apk
 * subfolders. If storage is not mounted at that moment it only logs an error, and the folder
 * getters then return null for the rest of the process, because the instance is not rebuilt.
 */
package com.mitefen.oa.region;

import android.content.Context;
import android.os.Environment;

import com.mitefen.oa.utils.AppLogger;

import java.io.File;

public class FileManager {
    private static FileManager instance;
    private static Context context;
    private static String appDirName = "MMFOA";
    private static String cacheDirName = "cache";
    private static String dataDirName = "data";
    private static String recordDirName = "record";
    private static String imageDirName = "image";
    private static String apkDirName = "apk";

    private File appDir;
    private File cacheDir;
    private File dataDir;
    private File recordDir;
    private File imageDir;
    private File apkDir;

    public static void setContext(Context context) {
        FileManager.context = context;
    }

    private FileManager() {
        // The mount check runs once, here; storage mounted later is not picked up by the existing
        // instance.
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            File baseDir = Environment.getExternalStorageDirectory();
            appDir = new File(baseDir, appDirName);
            // The mkdirs results are not checked, so a folder that could not be created still
            // yields a File pointing at a path that may not exist.
            appDir.mkdirs();
            cacheDir = new File(appDir, cacheDirName);
            cacheDir.mkdirs();
            dataDir = new File(appDir, dataDirName);
            dataDir.mkdirs();
            recordDir = new File(appDir, recordDirName);
            recordDir.mkdirs();
            imageDir = new File(appDir, imageDirName);
            imageDir.mkdirs();
            apkDir = new File(appDir, apkDirName);
            apkDir.mkdirs();
        } else {
            AppLogger.logError("FileManager", "未找到sd卡");
        }
    }

    /**
     * The first call fixes the folder layout; every later call returns that same instance.
     */
    public static FileManager getInstance() {
        if (instance == null)
            instance = new FileManager();
        return instance;
    }

    public File getCacheDir() {
        return cacheDir;
    }

    public File getRecordDir() {
        return recordDir;
    }

    public File getImageDir() {
        return imageDir;
    }

    public File getApkDir() {
        return apkDir;
    }
}
