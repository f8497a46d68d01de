/*
 * Runs the sign-in screen: it prefills the last account, marks the login button selected while
 * both fields hold text, and sends the trimmed credentials to LoginUtil, whose callback either
 * opens MainActivity and finishes or shows the error. The success_jump extra decides whether
 * MainActivity is pushed normally or started as the root of a new, cleared task, and
 * app_start_from_notification is passed on to it. The static launching flag, set by start and
 * cleared in releaseResources, stops start from opening a second login screen while one is open. A
 * global layout listener hides the logo while the visible window shrinks.
 */
package com.mitefen.oa.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.mitefen.oa.OAApplication;
import com.mitefen.oa.R;
import com.mitefen.oa.databinding.ActivityLoginBinding;
import com.mitefen.oa.region.LoginUtil;
import com.mitefen.oa.utils.ServerSwitcher;
import com.ralsanix.common.ui.ToastHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 登录界面
 *
 */
public class LoginActivity extends BindingBaseActivity {

    /**
     * Shared by all instances; it is true from start() until releaseResources runs.
     */
    static public boolean launching = false;

    /**
     * Created in initListeners, so attemptLogin depends on initListeners having run first.
     */
    private LoginUtil loginPresenter;

    /**
     * Defaults to true, which keeps the back stack when the extra is absent; start() passes false.
     */
    boolean successJump = true;
    boolean fromNotification = false;

    ServerSwitcher inputHelper;

    /**
     * Starting at -1 means the first layout pass always counts as growth, so the logo is shown at
     * first.
     */
    private int lastWindowHeight = -1;

    @Override
    public ActivityLoginBinding createBinding(Bundle savedInstanceState) {
        return DataBindingUtil.setContentView(this, R.layout.activity_login);
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initData() {

        successJump = getIntent().getBooleanExtra(
                "success_jump",
                successJump);
        fromNotification = getIntent().getBooleanExtra(
                "app_start_from_notification",
                fromNotification);

        // Wired to logo taps in initListeners and disposed in releaseResources.
        inputHelper = new ServerSwitcher(this);
        inputHelper.subscribeClicks();

        String account = OAApplication.getInstance().getAccount();
        // With a saved account, focus moves straight to the password field.
        if (!TextUtils.isEmpty(account)) {
            ((ActivityLoginBinding) binding).etAccount.setText(account);
            ((ActivityLoginBinding) binding).etPassword.requestFocus();
        } else {
            ((ActivityLoginBinding) binding).etAccount.requestFocus();
        }
    }

    @Override
    protected void initListeners() {

        ((ActivityLoginBinding) binding).ivLogo.setOnClickListener(view -> inputHelper.onLogoClick(view));
        loginPresenter = new LoginUtil(this);

        // The result can arrive after the user has left, so it is ignored once the activity is
        // finishing.
        loginPresenter.setCallback((success, message) -> {
            if (!activity.isFinishing()) {
                hideLoading();
                if (success) {
                    if (successJump) {
                        Intent intent = new Intent(activity, MainActivity.class);
                        intent.putExtra("app_start_from_notification", fromNotification);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(activity, MainActivity.class);
                        intent.putExtra("app_start_from_notification", fromNotification);
                        // New task plus clear task removes every activity beneath, so MainActivity
                        // becomes the only one; in both branches this screen then finishes.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    }
                    finish();
                } else {
                    ToastHelper.showText(activity, message);
                }
            }
        });

        // RxBinding's textChanges emits the current text on subscribe, so combineLatest fires at
        // once. The selected state only changes the button's look, and attemptLogin still checks
        // the fields.
        Observable
        .combineLatest(RxTextView.textChanges(((ActivityLoginBinding) binding).etAccount),
                RxTextView.textChanges(((ActivityLoginBinding) binding).etPassword),
                (account, password) -> !TextUtils.isEmpty(account) && !TextUtils.isEmpty(password))
        .subscribe(filled -> ((ActivityLoginBinding) binding).btnLogin.setSelected(filled));

        RxView.focusChanges(((ActivityLoginBinding) binding).etAccount)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(hasFocus -> {
            // Three icon states: focused, holding text without focus, and empty without focus.
            if (hasFocus) {
                ((ActivityLoginBinding) binding).ivAccount.setImageResource(R.drawable.ic_login_account_focused);
            } else if (!((ActivityLoginBinding) binding).etAccount.getText().toString().isEmpty()) {
                ((ActivityLoginBinding) binding).ivAccount.setImageResource(R.drawable.ic_login_account_selected);
            } else {
                ((ActivityLoginBinding) binding).ivAccount.setImageResource(R.drawable.ic_login_account);
            }
        });

        RxView.focusChanges(((ActivityLoginBinding) binding).etPassword)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(hasFocus -> {
            if (hasFocus) {
                ((ActivityLoginBinding) binding).ivPassword.setImageResource(R.drawable.ic_login_password_focused);
            } else if (!((ActivityLoginBinding) binding).etPassword.getText().toString().isEmpty()) {
                ((ActivityLoginBinding) binding).ivPassword.setImageResource(R.drawable.ic_login_password_selected);
            } else {
                ((ActivityLoginBinding) binding).ivPassword.setImageResource(R.drawable.ic_login_password);
            }
        });

        RxView.clicks(((ActivityLoginBinding) binding).btnLogin)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(click -> attemptLogin());

        RxTextView.editorActions(((ActivityLoginBinding) binding).etPassword)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(actionId -> {
            // Only the Done action submits; other editor actions are ignored.
            if (actionId.intValue() == EditorInfo.IME_ACTION_DONE) {
                attemptLogin();
            }
        });

        final View decorView = getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Each layout pass compares the visible height with the last one. For example,
                // 1800 then 1000 hides the logo, returning to 1800 shows it, and an equal height
                // leaves it as it is.
                Rect r = new Rect();
                decorView.getWindowVisibleDisplayFrame(r);

                // hide the logo while the soft keyboard shrinks the window
                if (r.height() < lastWindowHeight) {
                    ((ActivityLoginBinding) binding).ivLogo.setVisibility(View.GONE);
                } else if (r.height() > lastWindowHeight) {
                    ((ActivityLoginBinding) binding).ivLogo.setVisibility(View.VISIBLE);
                }
                lastWindowHeight = r.height();
            }
        });
    }

    @Override
    protected void releaseResources() {
        if (inputHelper != null) {
            inputHelper.dispose();
        }
        if (loginPresenter != null) {
            loginPresenter.release();
        }
        // Cleared so a later start() call can open the login screen again.
        launching = false;
    }

    final void attemptLogin() {
        boolean accountValid = isFilled(((ActivityLoginBinding) binding).etAccount);
        boolean passwordValid = isFilled(((ActivityLoginBinding) binding).etPassword);

        // Both fields must be non-blank after trimming, or nothing happens.
        if (!accountValid || !passwordValid) {
            return;
        }

        // Leading and trailing spaces are trimmed from both values before they are sent.
        String account = ((ActivityLoginBinding) binding).etAccount.getText().toString().trim();
        String password = ((ActivityLoginBinding) binding).etPassword.getText().toString().trim();

        // The loading dialog is hidden in the login callback, on success or failure.
        showLoadingWithMessage("登录中...");
        loginPresenter.login(account, password);
    }

    public boolean isFilled(EditText editText) {
        if (editText == null) {
            // A missing field counts as filled, so it never blocks login.
            return true;
        }
        if (!TextUtils.isEmpty(editText.getText().toString().trim())) {
            return true;
        } else {
            return false;
        }
    }
    
    public static void start(Context ctx) {
    	// Blocks repeat launches until releaseResources clears the flag.
    	if (!LoginActivity.launching) {
    		Intent goIntent = new Intent(ctx, LoginActivity.class);
            goIntent.putExtra("success_jump", false);
            ctx.startActivity(goIntent);
            // The flag is set after startActivity, and nothing in start resets it.
            LoginActivity.launching = true;
    	}
    }
}
