/*
 * Mutable static values shared across the app: activity request codes, an API version path, a
 * message key, and zero start values for offset, limit and a scale factor; none are final.
 */
package com.mitefen.oa.region;

/**
 * 一些常用常量
 */
public class CommonConstants {
    public static int requestCodeCamera=0x115;
    public static int requestCodeGallery=0x116;
    public static int REQUEST_CODE_FOLLOW_ADD = 0x11A;
    public static String apiVersionPath="v1/";
    public static String contentIsNullMessage="Content_Is_Null";
    public static int initialOffset = 0;
    public static int initialLimit = 0;
    public static float scaleFactor = 0;
}
