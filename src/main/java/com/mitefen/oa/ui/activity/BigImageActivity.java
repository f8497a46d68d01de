/*
 * Shows one image full screen, loaded with Glide from the "url" extra that start puts in; tapping
 * the image closes the screen.
 */
package com.mitefen.oa.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.mitefen.oa.R;
import com.mitefen.oa.databinding.ActivityBigImageBinding;

public class BigImageActivity extends BindingBaseActivity<ActivityBigImageBinding> {

    private String imageUrl;

    @Override
    public ActivityBigImageBinding createBinding(Bundle savedInstanceState) {
        return initBinding(savedInstanceState);
    }

    /**
     * 传入大图 url
     *
     * @param url
     */
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, BigImageActivity.class);
        // Read back under the same key in initData.
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    public ActivityBigImageBinding initBinding(Bundle savedInstanceState) {
        return DataBindingUtil.setContentView(this, R.layout.activity_big_image);
    }

    @Override
    protected void initData() {
        imageUrl = getIntent().getStringExtra("url");
        // Glide.with(this) ties the load to this activity's lifecycle.
        Glide.with(this).load(imageUrl).into(binding.ivBigImage);
    }

    @Override
    protected void initListeners() {
        binding.ivBigImage.setOnClickListener(v -> finish());
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void releaseResources() {

    }
}
