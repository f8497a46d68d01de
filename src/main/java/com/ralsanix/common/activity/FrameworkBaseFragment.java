/*
 * Base fragment that owns one loading dialog: onAttach records the host activity and builds the
 * dialog from the shared loading string, showLoading and hideLoading toggle it, and onDestroy
 * dismisses and drops it. showLoading and hideLoading read the activity field, so they must only
 * be called after onAttach. Both return early while the host is finishing, and hideLoading also
 * skips while the fragment is hidden or detached.
 */
package com.ralsanix.common.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.ralsanix.common.R;
import com.ralsanix.common.ui.DialogFactory;
import com.ralsanix.common.ui.LoadingDialog;

public class FrameworkBaseFragment extends Fragment {

    /** Activity対象 */
    public Activity activity;

    /** 画面Fragment対象 */
    public Fragment self;

    /** ローディングダイアログ */
    public LoadingDialog loadingDialog;

    /** ローディングダイアログの文字 */
    private String loadingMessage;

    protected String fragmentTag = FrameworkBaseFragment.class.getSimpleName();

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        this.activity = activity;

        this.loadingMessage = this.getString(R.string.ruis_common_idLoading);
        this.loadingDialog = DialogFactory.createLoadingDialog(activity, this.loadingMessage);
    }

    public void showLoading() {
        if (this.activity.isFinishing()) {
            return;
        }

        if (this.loadingDialog != null && !this.loadingDialog.isShowing()) {
            // The field is replaced with whatever show returns, so later hide and destroy calls
            // act on that returned dialog.
            this.loadingDialog = this.loadingDialog.show(this.loadingMessage);
        }
    }

    public void hideLoading() {
        if (this.activity.isFinishing()) {
            return;
        }

        if (this.isHidden() || this.isDetached()) {
            return;
        }

        if (this.loadingDialog != null && this.loadingDialog.isShowing()) {
            this.loadingDialog.dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.self = this;
        // The tag becomes this instance's toString, so two instances of the same fragment class
        // get different tags.
        this.fragmentTag = this.toString();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (this.loadingDialog != null) {
            this.loadingDialog.dismiss();
            this.loadingDialog = null;
        }
    }

}
