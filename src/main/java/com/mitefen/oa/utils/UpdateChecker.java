/*
 * Asks the injected presenter for release details and, through the View2 callbacks, compares the
 * reported version code with the installed one. A newer version opens a confirm dialog whose
 * accept button starts UpdateService with the download address. Otherwise a toast appears unless
 * the check is silent. Injection runs in the constructor, so presenter is set before checkUpdate
 * can use it.
 */
package com.mitefen.oa.utils;

import android.content.Context;
import android.content.Intent;

import com.mitefen.oa.bean.DetailBean;
import com.mitefen.oa.di.component.DaggerUtilsComponent;
import com.mitefen.oa.di.module.AdapterModule;
import com.mitefen.oa.e.view.DetailContract;
import com.mitefen.oa.presenter.InfoPresenter;
import com.mitefen.oa.service.UpdateService;
import com.ralsanix.common.utils.PackageUtils;

import javax.inject.Inject;

/**
 * 检查新版本：有新版本时弹窗询问，确认后由 UpdateService 下载安装包
 */
public class UpdateChecker implements DetailContract.View2 {

    public interface HostContextProvider {
        Context getHostContext();
    }

    @Inject
    InfoPresenter presenter;
    private HostContextProvider host;
    /** 启动时的自动检查：没有新版本时不提示 */
    private boolean silent;

    public UpdateChecker(HostContextProvider host, boolean silent) {
        this.host = host;
        this.silent = silent;
        DaggerUtilsComponent.builder()
                .setUtilsModule(new AdapterModule(this))
                .build()
                .inject(this);
    }

    public void checkUpdate() {
        presenter.load();
    }

    @Override
    public void showDetail(boolean refresh, DetailBean detailBean) {
        Context context = getContext();
        // An update is offered only for a refresh result with a strictly greater version code. A
        // server version of 12 against an installed 11 shows the dialog, while 11 against 11 does
        // not.
        if (refresh && detailBean.getVersionCode() > PackageUtils.getVersionCode(context)) {
            DialogUtils.showConfirm(context, "发现新版本 " + detailBean.getVersionName() + "\n" + detailBean.getDescription(),
                    "以后再说", "立即更新", v -> {
                    }, v -> {
                        Intent intent = new Intent(context, UpdateService.class);
                        // The download address is passed under the APK_URL extra key.
                        intent.putExtra("APK_URL", detailBean.getDownloadUrl());
                        context.startService(intent);
                    });
        } else if (!silent) {
            ToastUtils.showShortToast("已是最新版本");
        }
    }

    @Override
    public Context getContext() {
        // The context is fetched from the host each time instead of being stored here.
        return host.getHostContext();
    }

    @Override
    public void showMessage(Object type, String message, Object... args) {
        // Messages are shown whatever the value of silent, so they also appear during automatic
        // checks.
        ToastUtils.showShortToast(message);
    }
}
