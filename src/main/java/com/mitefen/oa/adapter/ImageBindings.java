/*
 * Binds two layout attributes, img and salon_img, to ImageLoader.load. Both pass the view's
 * context, the URL and the view, and they differ only in the placeholder drawable they hand over.
 */
package com.mitefen.oa.adapter;

import android.databinding.BindingAdapter;
import android.widget.ImageView;

import com.mitefen.oa.R;
import com.mitefen.oa.utils.ImageLoader;

public class ImageBindings {

    @BindingAdapter("img")
    public static void loadImage(ImageView view, String url) {
        ImageLoader.load(view.getContext(), url, R.drawable.icon_pic_loading, view);
    }

    @BindingAdapter("salon_img")
    public static void loadSalonImage(ImageView view, String url) {
        ImageLoader.load(view.getContext(), url, R.drawable.icon_salon_search_default, view);
    }
}
