/*
 * Shows a list of picture locations from intent extras as swipeable, zoomable pages, with a
 * "current / total" title and an optional delete button. The sharePics list is read by the pager
 * adapter, the title logic, the delete handler and finish(), and deleting edits it in place.
 * loadIntent must run before the delete button, adapter and title are set up, because all three
 * read the fields it fills. The possibly shortened list goes back to the caller as the activity
 * result.
 */
package com.mitefen.oa.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.mitefen.oa.R;
import com.mitefen.oa.utils.ImageLoader;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

import java.util.ArrayList;

public class PicDetailActivity extends OABaseActivity {

    @ViewInject(R.id.tv_share_pic_title)
    private TextView titleView;

    @ViewInject(R.id.vp_share_pics)
    private ViewPager pagerView;

    @ViewInject(R.id.iv_share_pic_delete)
    private ImageView deleteView;

    /**
     * Null when the "share_pics" extra is absent; then the pager has no pages and the title is
     * left as the layout set it.
     */
    private ArrayList<String> sharePics;
    /**
     * Starting page from the intent, 0 by default; updateTitle later overwrites it with the
     * pager's current item.
     */
    private int pageIndex = 0;
    /**
     * Defaults to true, so the delete button shows unless the caller passes "can_delete" as false.
     */
    private boolean canDelete = true;

    private PicPagerAdapter adapter;
    private Drawable placeholderDrawable;
    private Drawable errorDrawable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pic_details);
        ViewUtils.inject(this);
        loadIntent(getIntent());
        placeholderDrawable = ContextCompat
                .getDrawable(this, R.drawable.ic_notification_small_icon);
        errorDrawable = ContextCompat.getDrawable(this,
                R.drawable.ic_notification_small_icon);
        if (!canDelete) {
            deleteView.setVisibility(View.GONE);
        } else {
            deleteView.setVisibility(View.VISIBLE);
        }
        adapter = new PicPagerAdapter();
        pagerView.setAdapter(adapter);
        pagerView.setCurrentItem(pageIndex);
        pagerView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updateTitle();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The page listener is added after setCurrentItem, so the starting page is not reported
        // through onPageSelected; the first title has to be set here.
        updateTitle();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the list, start index and delete flag with the new intent's extras, then
        // refreshes the delete button, pages and title to match.
        loadIntent(intent);
        deleteView.setVisibility(canDelete ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
        pagerView.setCurrentItem(pageIndex);
        updateTitle();
    }

    private void loadIntent(Intent intent) {
        sharePics = intent.getStringArrayListExtra("share_pics");
        pageIndex = intent.getIntExtra("share_pic_index", 0);
        canDelete = intent.getBooleanExtra("can_delete", true);
    }

    /**
     * The title is 1-based: with current item 2 in a list of 5 it reads "3 / 5".
     */
    private void updateTitle() {
        if (sharePics != null && !sharePics.isEmpty()) {
            pageIndex = pagerView.getCurrentItem();
            String sb = (pageIndex + 1) + " / "
                    + sharePics.size();
            titleView.setText(sb);
        }
    }

    /**
     * Deleting the only remaining picture empties the list and closes the screen, so the caller
     * gets an empty list back. Otherwise the current page is removed and the pager and title
     * refresh. A null or empty list just closes.
     */
    @OnClick(R.id.iv_share_pic_delete)
    public void onClickDelete(View v) {
        int index = pagerView.getCurrentItem();
        if (sharePics != null && !sharePics.isEmpty()) {
            if (sharePics.size() == 1) {
                sharePics.clear();
                finish();
            } else {
                sharePics.remove(index);
                adapter.notifyDataSetChanged();
                updateTitle();
            }
        } else {
            finish();
        }
    }

    @OnClick(R.id.iv_share_pic_back)
    public void onClickBack(View v) {
        finish();
    }

    /**
     * Every call to finish, from the back button, delete or elsewhere, returns RESULT_OK with the
     * current list, which may be shorter than the one received, or null.
     */
    @Override
    public void finish() {
        Intent intent = new Intent();
        intent.putStringArrayListExtra("share_pics", sharePics);
        setResult(RESULT_OK, intent);
        super.finish();
    }

    private class PicPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // Zero for a null list, so instantiateItem is never reached without data.
            return sharePics == null ? 0 : sharePics.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view = (View) object;
            container.removeView(view);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflates without attaching and then adds the view itself; that view is also the key
            // object that isViewFromObject matches and destroyItem removes.
            View view = LayoutInflater.from(PicDetailActivity.this)
                    .inflate(R.layout.item_share_pic, container,
                            false);
            ImageViewTouch image = (ImageViewTouch)
                    view.findViewById(R.id.iv_photo);
            ImageLoader.loadImage(getContext(),
                    sharePics.get(position),
                    placeholderDrawable, errorDrawable,
                    image);
            container.addView(view);
            return view;
        }

        @Override
        public int getItemPosition(Object object) {
            // Reporting every page as gone makes notifyDataSetChanged destroy and rebuild all
            // pages, so a deleted picture's stale view does not stay on screen.
            return POSITION_NONE;
        }

    }

}
