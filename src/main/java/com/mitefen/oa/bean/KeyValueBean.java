/*
 * Two strings with getters only; nothing in this class assigns them.
 */
package com.mitefen.oa.bean;

public class KeyValueBean {

    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
