/*
 * Base activity that adds analytics and Bugtags calls to the lifecycle and to touch dispatch, a
 * toolbar setup whose home button acts as back, a double-press exit check, and a single shared
 * progress dialog. The dialog is built on first use by showLoading or showLoadingWithMessage and
 * reused by both. It is dismissed by hideLoading or by the delayed dismissers, and in onDestroy it
 * is dismissed and set to null so that later timers skip it.
 */
package com.mitefen.oa.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.umeng.analytics.MobclickAgent;
import com.bugtags.library.Bugtags;
import com.mitefen.oa.R;
import com.mitefen.oa.utils.AppLogger;

import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class OABaseActivity extends AppCompatActivity {

    /**
     * Static, so one flag is shared by every activity; handleBackPress sets it to false whenever
     * it shows the exit toast.
     */
    public static boolean isExiting = false;
    protected Activity activity;

    /**
     * Time of the last back press that showed the exit toast; it starts at 0, so the first press
     * always shows the toast.
     */
    private long lastBackPressTime = 0;
    /**
     * getClass() runs on the actual instance, so a subclass logs its own simple name, for example
     * "PhotoActivity".
     */
    final String className = getClass().getSimpleName();

    MaterialDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        AppLogger.logErrorValue(className);
    }


    /**
     * Hides the default title and shows a back arrow, which onOptionsItemSelected turns into
     * onBackPressed.
     */
    public void initToolbar(@NonNull Toolbar toolbar) {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);//禁用默认的标题
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.icon_return_gray);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home item is handled here; any other item goes to the superclass and its result
        // is returned.
        boolean result = true;
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                onBackPressed();
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    public Context getContext() {
        return OABaseActivity.this;
    }

    @Override
    protected void onResume() {
        super.onResume();
        Bugtags.onResume(this);
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Bugtags.onPause(this);
        MobclickAgent.onPause(this);
    }

    public void onBack(View v) {
        finish();
    }

    public void handleBackPress() {
        // Example: a press at 0 ms shows the toast; a second press at 1500 ms finishes the
        // activity; a press at 2500 ms instead shows the toast again and restarts the window.
        if (System.currentTimeMillis() - lastBackPressTime > 2 * 1000) {
            Toast.makeText(getApplicationContext(), R.string.exit, Toast.LENGTH_SHORT).show();
            lastBackPressTime = System.currentTimeMillis();
            isExiting = false;
        } else {
            finish();
        }

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        Bugtags.onDispatchTouchEvent(this, ev);
        return super.dispatchTouchEvent(ev);
    }

    public void showLoading() {
        if (!isFinishing()) {
            // Built once and reused; later calls only change its text before showing it.
            if (progressDialog == null) {
                progressDialog = new MaterialDialog.Builder(OABaseActivity.this)
                        .contentColor(ContextCompat.getColor(this, R.color.colorAccent))
                        .widgetColorRes(R.color.colorAccent)
                        .progress(true, 0)
                        .cancelable(true)
                        .canceledOnTouchOutside(false)
                        .build();
            }
            progressDialog.setContent(getString(R.string.loading));//请求中...
            if (!isFinishing()) {
                progressDialog.show();
            }
        }
    }

    public void showLoadingWithMessage(String message) {
        if (!isFinishing()) {
            if (progressDialog == null) {
                progressDialog = new MaterialDialog.Builder(OABaseActivity.this)
                        .contentColor(ContextCompat.getColor(this, R.color.colorAccent))
                        .widgetColorRes(R.color.colorAccent)
                        .progress(true, 0)
                        .cancelable(true)
                        .canceledOnTouchOutside(false)
                        .build();
            }
            progressDialog.setContent(message);
            if (!isFinishing()) {
                progressDialog.show();
            }
        }
    }

    public void hideLoading() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    public MaterialDialog getProgressDialog() {
        return progressDialog;
    }

    /**
     * Waits 500 ms, then dismisses on the main thread; the filter skips this if the activity is
     * finishing or onDestroy has already cleared the dialog.
     */
    public void dismissLoadingSoon() {
        io.reactivex.Observable.timer(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .filter(tick -> !isFinishing() && progressDialog != null)
                .subscribe(tick -> progressDialog.dismiss());
    }


    public void dismissLoadingAfter(final int millis) {
        // Same as dismissLoadingSoon, with the delay in milliseconds given by the caller.
        io.reactivex.Observable.timer(millis, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .filter(tick -> !isFinishing() && progressDialog != null)
                .subscribe(tick -> progressDialog.dismiss());
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (progressDialog != null) {
            progressDialog.dismiss();
            // Setting the dialog to null is what lets the delayed dismissers' filter skip it after
            // the activity is destroyed.
            progressDialog = null;
        }
    }
}
