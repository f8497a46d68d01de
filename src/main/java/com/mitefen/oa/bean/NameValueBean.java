/*
 * Two public string fields that are read and written directly, without accessors.
 */
package com.mitefen.oa.bean;

public class NameValueBean {

    public String name;
    public String value;
}
