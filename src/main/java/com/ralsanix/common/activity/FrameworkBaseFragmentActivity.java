/*
 * Abstract base activity that builds one loading dialog in onCreate and closes it either through
 * dismissLoadingDialog or by sending any message to the public handler, whatever its what value.
 * The handler is created in the constructor with no looper argument, so it uses the looper of the
 * thread that constructs the activity. onDestroy releases the dialog and clears the activity
 * reference only when the activity is finishing, not on a configuration change.
 */
package com.ralsanix.common.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;

import com.ralsanix.common.R;
import com.ralsanix.common.ui.DialogFactory;
import com.ralsanix.common.ui.LoadingDialog;

public abstract class FrameworkBaseFragmentActivity extends AppCompatActivity {

    /** ローディングダイアログ */
    protected LoadingDialog loadingDialog;

    /** 「Loading」などの文字 */
    private String loadingMessage;

    /** Activity対象 */
    protected Activity activity;

    public Handler handler;

    protected String tag = FrameworkBaseFragmentActivity.class.getSimpleName();;

    public FrameworkBaseFragmentActivity() {
        this.handler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                FrameworkBaseFragmentActivity.this.dismissLoadingDialog();
            }
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.activity = this;

        this.loadingMessage = this.getString(R.string.ruis_common_idLoading);
        this.loadingDialog = DialogFactory.createLoadingDialog(this.activity, this.loadingMessage);
        // The tag is replaced with the concrete subclass name, so subclasses get their own tag
        // without setting it.
        this.tag = this.getClass().getSimpleName();
    }

    /** ローディングダイアログを閉じる */
    public void dismissLoadingDialog() {
        if (this.isFinishing()) {
            return;
        }

        if (this.loadingDialog != null && this.loadingDialog.isShowing()) {
            this.loadingDialog.dismiss();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (this.isFinishing()) {
            if (this.loadingDialog != null) {
                this.loadingDialog.dismiss();
                this.loadingDialog = null;
            }

            this.activity = null;
        }

    }

}
