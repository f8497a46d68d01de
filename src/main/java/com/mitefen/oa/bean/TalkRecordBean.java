/*
 * Plain mutable holder: seven public String fields, no annotations, each null until assigned.
 */
package com.mitefen.oa.bean;

/**
 * 录入的沟通记录
 */
public class TalkRecordBean {
    public String shopId;
    public String summary;
    public String type;
    public String intention;
    public String imageUrl;
    public String time;
    public String intentions;
}
