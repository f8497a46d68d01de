/*
 * Shrinks images for upload in two stages. decode subsamples a file by a power of two while
 * reading it, and compress then scales the decoded bitmap exactly down to a 1280-pixel long side.
 */
package com.ralsanix.common.utils.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * 上传前的图片缩小：长边不超过 MAX_SIDE 像素
 */
public class BitmapUtils {
    private static final int MAX_SIDE = 1280;

    /** 按 2 的幂采样读入，长边仍不小于 MAX_SIDE（原图更小时不采样）；无法解码时返回 null */
    public static Bitmap decode(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the dimensions. If the file cannot be decoded they are -1,
        // sample stays 1, and the second decode returns null.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int side = Math.max(options.outWidth, options.outHeight);
        int sample = 1;
        // For a 5000-pixel side, 2500 is at least 1280 so sample becomes 2, but 1250 stops the
        // loop. The bitmap decodes at 2500, and compress finishes the reduction.
        while (side / (sample * 2) >= MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    /** 长边超过 MAX_SIDE 时等比缩小（原图被回收），否则原样返回 */
    public static Bitmap compress(Bitmap bitmap) {
        int side = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (side <= MAX_SIDE) {
            return bitmap;
        }
        // Continuing the example, 2500x1875 gives scale 0.512, which produces 1280x960.
        float scale = (float) MAX_SIDE / side;
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                Math.round(bitmap.getHeight() * scale), true);
        // createScaledBitmap may return the very same object, which must not be recycled because
        // it is returned.
        if (scaled != bitmap) {
            bitmap.recycle();
        }
        return scaled;
    }

    public static void recycle(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }
}
