/*
 * Unit conversions and display measurements. The dp conversions use the system resources' density,
 * while the sp conversion and screen sizes use the given context's resources.
 */
package com.mitefen.oa.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

public class ScreenUtils {

    public static int dp2px(int dp) {
        return dpToPx(dp);
    }

    public static int dpToPx(float dp) {
        // Rounds to the nearest pixel. For example, 10 dp at density 2.75 is 27.5, which becomes
        // 28.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /** sp 转像素，用于文字大小 */
    public static float toPx(Context context, int sp) {
        // Unlike the dp helpers, the result is not rounded, and it follows the user's font scale.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        // The status_bar_height dimension is looked up by name in the platform package. The result
        // is 0 when no such resource exists.
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
