/*
 * Immutable wrapper around one string, set only by the constructor.
 */
package com.mitefen.oa.bean;

public class ValueBean {

    private String value;

    public ValueBean(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
