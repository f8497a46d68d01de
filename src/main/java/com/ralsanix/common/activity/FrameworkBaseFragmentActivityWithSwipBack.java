/*
 * Base activity that adds swipe-to-close on top of the same loading-dialog handling: every
 * setContentView overload ends in the (View, LayoutParams) version, which sets the content and
 * then attaches a SlidingMenu whose opening finishes the activity. The loading dialog is built in
 * onCreate and closed through dismissLoadingDialog or by sending any message to the handler. The
 * tag keeps this class's name, and onDestroy does not clear the activity field.
 */
package com.ralsanix.common.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.ralsanix.common.R;
import com.ralsanix.common.ui.DialogFactory;
import com.ralsanix.common.ui.LoadingDialog;

public class FrameworkBaseFragmentActivityWithSwipBack extends AppCompatActivity {

    /** ローディングダイアログ */
    protected LoadingDialog loadingDialog;

    /** 「Loading」などの文字 */
    private String loadingMessage;

    protected String tag = FrameworkBaseFragmentActivityWithSwipBack.class.getSimpleName();;

    public Handler handler;

    /** Activity対象 */
    protected AppCompatActivity activity;

    public FrameworkBaseFragmentActivityWithSwipBack() {
        handler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                dismissLoadingDialog();
            }
        };

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.activity = this;

        loadingMessage = getString(R.string.ruis_common_idLoading);
        loadingDialog = DialogFactory.createLoadingDialog(this.activity, loadingMessage);
    }

    /** ローディングダイアログを閉じる */
    public void dismissLoadingDialog() {
        // Reads the activity field set in onCreate, so neither this method nor the handler may be
        // used before onCreate.
        if (this.activity.isFinishing()) {
            return;
        }

        if (this.loadingDialog != null && this.loadingDialog.isShowing()) {
            this.loadingDialog.dismiss();
        }

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The superclass result is ignored and true is always returned, so every touch is reported
        // as consumed.
        super.dispatchTouchEvent(event);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (this.isFinishing()) {
            if (this.loadingDialog != null) {
                this.loadingDialog.dismiss();
                this.loadingDialog = null;
            }
        }

    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflating with a null parent drops the layout params of the XML root; the view is then
        // laid out MATCH_PARENT in both directions by the next overload.
        setContentView(getLayoutInflater().inflate(layoutResID, null));
    }

    @Override
    public void setContentView(View view) {
        setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        // The menu is built only after the content is set, and each call of any overload builds a
        // new SlidingMenu and replaces the field.
        initSlidingMenu();
    }

    SlidingMenu slidingMenu;

    /** 左端からのスワイプで画面を閉じる */
    void initSlidingMenu() {
        slidingMenu = new SlidingMenu(this);
        slidingMenu.setMode(0);
        slidingMenu.setTouchModeAbove(0);
        slidingMenu.setFadeDegree(0.35f);
        slidingMenu.attachToActivity(this, 1, true);
        slidingMenu.setOnOpenedListener(new SlidingMenu.OnOpenedListener() {
            @Override
            public void onOpened() {
                finish();
            }
        });
    }

}
