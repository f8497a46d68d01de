/*
 * Form for entering a new brand with a name and a logo image. Tapping the logo area opens
 * PhotoPicker for one photo under request code 279, and onActivityResult keeps the path only if it
 * is an existing file, then shows it. submit checks that both fields are set, uploads the logo
 * with ImageUploader and on success passes the name and upload result to the injected presenter.
 * The presenter answers through showBrand, which returns the brand to the caller and closes the
 * screen, or showMessage, which shows a generic failure toast.
 */
package com.mitefen.oa.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;

import com.mitefen.oa.R;
import com.mitefen.oa.bean.Brand;
import com.mitefen.oa.databinding.ActivityBrandEntryBinding;
import com.mitefen.oa.di.component.DaggerBrandEntryComponent;
import com.mitefen.oa.di.module.ListenerModule;
import com.mitefen.oa.presenter.BrandPresenter;
import com.mitefen.oa.e.view.BrandContract;
import com.mitefen.oa.utils.AppLogger;
import com.mitefen.oa.utils.ImageLoader;
import com.mitefen.oa.utils.ImageUploader;
import com.mitefen.oa.utils.ToastUtils;
import com.ralsanix.common.ui.DialogFactory;

import java.io.File;
import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 品牌录入界面
 */
public class BrandEntryActivity extends BindingBaseActivity<ActivityBrandEntryBinding> implements BrandContract.View2 {

    /**
     * Injected in initInjector, after initData and initListeners have run; it is used only from
     * submit.
     */
    @Inject
    BrandPresenter presenter;

    @Override
    public ActivityBrandEntryBinding createBinding(Bundle savedInstanceState) {
        return initBinding(savedInstanceState);
    }

    public ActivityBrandEntryBinding initBinding(Bundle savedInstanceState) {
        return DataBindingUtil.setContentView(this, R.layout.activity_brand_entry);
    }

    @Override
    protected void initData() {
        initToolbar();
    }

    @Override
    protected void initListeners() {
        binding.includedToolbar.submitButton.setOnClickListener(v -> submit());
        binding.rlBrandLogo.setOnClickListener(v -> pickPhoto());
    }

    @Override
    protected void initInjector() {
        // The module is given this activity, the view whose showBrand and showMessage receive the
        // presenter's answers.
        DaggerBrandEntryComponent.builder()
                .setBrandEntryModule(new ListenerModule(this))
                .build().inject(this);
    }

    @Override
    protected void releaseResources() {

    }

    private void initToolbar() {
        initToolbar(binding.includedToolbar.toolbar);
        binding.includedToolbar.titleText.setText(R.string.entry_brand);
        binding.includedToolbar.submitButton.setText(getString(R.string.complete));
    }

    /**
     * Set only in onActivityResult, after the picked path is found to be an existing file; submit
     * refuses to run while it is empty.
     */
    private String logoPath;

    /**
     * 校验输入后上传 logo，再保存品牌
     */
    final void submit() {
        // Trimmed first, so a name of only spaces counts as empty.
        String name = binding.etBrandName.getText().toString().trim();

        if (TextUtils.isEmpty(name)) {
            ToastUtils.showLongResToast(R.string.brand_name_empty);
        } else if (TextUtils.isEmpty(logoPath)) {
            ToastUtils.showLongResToast(R.string.brand_logo_empty);
        } else {
            showLoadingWithMessage("正在保存...");
            // On success the upload result is passed on as the logo value; on failure it is the
            // message shown, and only while the activity is not finishing.
            ImageUploader.upload(logoPath, (success, extra, result) -> {
                if (success) {
                    saveBrand(name, result);
                    dismissLoadingSoon();
                } else if (!isFinishing()) {
                    dismissLoadingSoon();
                    DialogFactory.showMessage(getContext(), result);
                }
            });
        }
    }

    /**
     * 保存品牌
     */
    void saveBrand(String name, String logoUrl) {
        // The presenter's reply arrives later through showBrand or showMessage.
        presenter.loadBrand(null, name, logoUrl);
        showLoading();
    }

    final void pickPhoto() {
        // Only one photo can be picked; onActivityResult checks the same code 279.
        me.iwf.photopicker.PhotoPicker.builder()
                .setPhotoCount(1)
                .start(this, 279);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled picks and other request codes are ignored.
        if (Activity.RESULT_OK == resultCode && 279 == requestCode) {
            ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
            if (photos == null || photos.isEmpty()) {
                return;
            }
            String photoPath = photos.get(0);
            if (TextUtils.isEmpty(photoPath)) {
                return;
            }
            File file;
            try {
                file = new File(photoPath);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            // Only an existing regular file replaces the logo; otherwise the earlier choice stays.
            if (file.isFile()) {
                logoPath = photoPath;
                showLogo();
            }
        }
    }

    private void showLogo() {
        if (!TextUtils.isEmpty(logoPath)) {
            ImageLoader.load(this, logoPath, binding.ivBrandLogo);
        }
    }

    @Override
    public void showBrand(Brand b) {
        // A reply arriving after the screen started closing is dropped.
        if (isFinishing()) {
            return;
        }

        // The saved brand goes back to the caller under the "brand" key with RESULT_OK.
        Intent i = new Intent();
        i.putExtra("brand", b);
        setResult(Activity.RESULT_OK, i);
        finish();
    }

    @Override
    public void showMessage(Object tag, String message, Object... ex) {
        if (isFinishing()) {
            return;
        }
        // The presenter's message is only logged; the user sees a fixed text.
        AppLogger.logErrorValue(message);
        ToastUtils.showLongToast("保存品牌失败，请稍后重试~");
    }
}
