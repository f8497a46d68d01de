/*
 * Feeds a grid of square tiles: one tile per image path plus a trailing add tile. The add tile is
 * dropped when the list holds exactly 10 images. getCount and getView apply the same rule, so the
 * position equal to the list size is the add tile. Each tile is a SquareItemLayout holding one
 * ImageView, which is kept in the layout's tag so the tile can be reused.
 */
package com.mitefen.oa.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.mitefen.oa.R;
import com.mitefen.oa.utils.ImageLoader;

import java.util.List;

import me.iwf.photopicker.widget.SquareItemLayout;

public class PhotoGridAdapter extends BaseAdapter {

    private List<String> images;
    private Context context;

    public PhotoGridAdapter(List<String> list) {
        images = list;
    }

    @Override
    public int getCount() {
        // A null or empty list gives a single add tile. For example, 3 images give 4 tiles, 10
        // give 10, and 11 give 12.
        int count = 1;
        if (images != null && !images.isEmpty()) {
            if (images.size() != 10) {
                count = images.size() + 1;
            } else {
                count = images.size();
            }
        }
        return count;
    }

    @Override
    public Object getItem(int position) {
        // Returns null for the add tile's position, for example position 3 when there are 3
        // images.
        return position < images.size() ? images.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View retView = null;
        ImageView uploadIcon = null;
        if (convertView == null) {
            //初始化
            context = parent.getContext();
            SquareItemLayout itemLayout = new SquareItemLayout(context);
            retView = itemLayout;
            uploadIcon = new ImageView(context);
            RelativeLayout.LayoutParams layoutParams =
                    new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            uploadIcon.setLayoutParams(layoutParams);
            uploadIcon.setScaleType(ImageView.ScaleType.CENTER_CROP);

            itemLayout.addView(uploadIcon);
            // The ImageView is stored as the tag so that a recycled tile can reach it without
            // searching its children.
            itemLayout.setTag(uploadIcon);
        } else {
            retView = convertView;
            uploadIcon = (ImageView)((SquareItemLayout)retView).getTag();
        }

        // This matches getCount: the position just past the last image is the add tile, unless
        // exactly 10 images are present.
        if (images == null || (position == images.size() && images.size() != 10)) {
            Glide.with(uploadIcon.getContext())
                    .load(R.drawable.image_add)
                    .into(uploadIcon);
        } else {
            ImageLoader.loadImage(context, images.get(position), uploadIcon);
        }

        return retView;
    }
}
