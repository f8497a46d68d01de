/*
 * Hosts the media maintenance screen: a toolbar with a search button and a category button above a
 * MediaListFragment placed at R.id.fragment_media. Search taps pass through
 * RxSchedulers.debounceTransformer with a value of 300 before SearchActivity opens, and category
 * taps toggle the fragment's category popup anchored to the toolbar.
 */
package com.mitefen.oa.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.jakewharton.rxbinding2.view.RxView;
import com.mitefen.oa.R;
import com.mitefen.oa.rx.RxSchedulers;
import com.mitefen.oa.databinding.ActivityMediaBinding;
import com.mitefen.oa.ui.fragment.MediaListFragment;

/**
 * 媒体维护-主页面
 */

public class MediaActivity extends BindingBaseActivity {

    /**
     * Looked up on the first category tap and cached for later taps.
     */
    MediaListFragment mediaListFragment;

    @Override
    public ViewDataBinding createBinding(Bundle savedInstanceState) {
        return inflateBinding(savedInstanceState);
    }

    public ActivityMediaBinding inflateBinding(Bundle savedInstanceState) {
        return DataBindingUtil.setContentView(this, R.layout.activity_media);
    }

    @Override
    protected void initData() {
        // Sets up the toolbar, its title, and the search and category icons.
        initToolbar(((ActivityMediaBinding) binding).toolbarIconWithTwoMenu.toolbar);
        ((ActivityMediaBinding) binding).toolbarIconWithTwoMenu.tvToolbarTitle.setText(R.string.title_media);
        ((ActivityMediaBinding) binding).toolbarIconWithTwoMenu.ivToolbarMenu1.setImageResource(R.drawable.icon_media_search);
        ((ActivityMediaBinding) binding).toolbarIconWithTwoMenu.ivToolbarMenu2.setImageResource(R.drawable.icon_data);
    }

    @Override
    protected void initListeners() {
        // The debounce keeps a burst of taps from opening SearchActivity more than once.
        RxView.clicks(((ActivityMediaBinding) binding).toolbarIconWithTwoMenu.ivToolbarMenu1).compose(RxSchedulers.debounceTransformer(300L)).subscribe(
                o -> SearchActivity.start(getContext()));
        ((ActivityMediaBinding) binding).toolbarIconWithTwoMenu.ivToolbarMenu2.setOnClickListener(view -> {
            // The list fragment is looked up by ID on the first tap and cached for later taps.
            // R.id.fragment_media must hold a MediaListFragment by then, or the cast and
            // toggleCategoryPopup call below cannot succeed.
            if (mediaListFragment == null) {
                mediaListFragment = (MediaListFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_media);
            }
            mediaListFragment.toggleCategoryPopup(((ActivityMediaBinding) binding).toolbarIconWithTwoMenu.toolbar);
        });
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void releaseResources() {

    }
    /**
     * Starts the media screen from any Context with a plain intent and no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MediaActivity.class);
        context.startActivity(intent);
    }
}
