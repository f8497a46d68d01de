/*
 * Returns the primary external storage root only while its state is mounted. Callers must handle a
 * null result when storage is absent or read-only.
 */
package com.ralsanix.common.utils;

import android.os.Environment;

public class StorageUtil {

    /** 外部存储已挂载时返回其路径，否则返回 null */
    public static String getStoragePath() {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        return null;
    }
}
