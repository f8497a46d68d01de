/*
 * Pages through image paths in a ViewPager. It inflates one page view per position when asked and
 * removes that view when the pager destroys the page. The page view itself serves as the key
 * object.
 */
package com.mitefen.oa.ui.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mitefen.oa.databinding.ItemImageBinding;
import com.mitefen.oa.utils.ImageLoader;

import java.util.List;

public class PhotoPagerAdapter extends PagerAdapter {

    private List<String> items;

    public PhotoPagerAdapter(List<String> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself, so an identity check matches a page with
        // its view.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        ItemImageBinding binding = ItemImageBinding.inflate(inflater, container, false);
        ImageLoader.load(items.get(position), binding.ivImage);
        View view = binding.getRoot();
        // The inflate call does not attach the view, so it is added to the container here, as the
        // pager requires.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
