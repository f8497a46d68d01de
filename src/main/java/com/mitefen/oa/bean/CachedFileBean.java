/*
 * Realm-persisted record that links a remote url to a local file path and an integer status;
 * setFile and getFile convert between the stored path string and a File.
 */
package com.mitefen.oa.bean;

import android.text.TextUtils;

import java.io.File;

import io.realm.RealmObject;

public class CachedFileBean extends RealmObject {
    private String url;
    private String path;
    private int status;

    public String getUrl() {
        return url;
    }

    public String getPath() {
        return path;
    }

    /**
     * True only when url is non-null and non-empty, as TextUtils.isEmpty decides.
     */
    public boolean hasUrl() {
        return !TextUtils.isEmpty(url);
    }

    public File getFile() {
        return new File(path);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Stores the absolute path, so a relative File is resolved against the current working
     * directory at the time of this call.
     */
    public void setFile(File file) {
        this.path = file.getAbsolutePath();
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
