/*
 * Shows a web page in an AgentWebView under a toolbar title, both taken from the Intent that start
 * builds. initListeners loads every link in the same view and drives the progress bar. It also
 * answers the page's prompt() calls as a small command bridge: set the title, copy text to the
 * clipboard, and hand over or refresh the user id and token. The user id and token go only to
 * pages with the same scheme, host and port as the app's web base URL. Back steps through page
 * history first and closes the activity only when there is none, and analytics page events are
 * sent for just two titles.
 */
package com.mitefen.oa.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.google.gson.JsonObject;
import com.mitefen.oa.OAApplication;
import com.mitefen.oa.R;
import com.mitefen.oa.databinding.WebViewBinding;
import com.mitefen.oa.net.ResultCallback;
import com.mitefen.oa.region.LoginUtil;
import com.mitefen.oa.ui.widget.AgentWebView;
import com.mitefen.oa.utils.AppLogger;
import com.mitefen.oa.utils.ClipboardUtils;
import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.sdk.WebView;
import com.umeng.analytics.MobclickAgent;

public class WebViewActivity extends BindingBaseActivity {


    protected String url;
    protected String title;

    @Override
    public ViewDataBinding createBinding(Bundle savedInstanceState) {
        return bindLayout(savedInstanceState);
    }

    public WebViewBinding bindLayout(Bundle savedInstanceStateS){
        return DataBindingUtil.setContentView(this, R.layout.activity_webview);
    }

    @Override
    protected void initData() {
        initToolbar(((WebViewBinding) binding).layoutToolbar.toolbar);
        // A missing or empty TITLE leaves the toolbar text untouched; the page can still set a
        // title later through _setTitle.
        title =  getIntent().getStringExtra("TITLE");
        if (!TextUtils.isEmpty(title)){
            ((WebViewBinding) binding).layoutToolbar.tvTitle.setText(title);
        }

    }



    @Override
    protected void initListeners() {
        ((WebViewBinding) binding).webView.setOnWebViewClientCallback(new AgentWebView.DefaultWebViewListener() {
            // Every navigation is loaded here in this same view, and returning true tells the web
            // view not to handle it itself.
            @Override
            public boolean shouldOverrideUrl(String url) {
                ((WebViewBinding) binding).webView.loadUrl(url);
                AppLogger.logVerbose(getClass().getSimpleName(),url);
                return true;
            }

            @Override
            public void onError() {
                super.onError();
            }
        });

        ((WebViewBinding) binding).webView.setOnWebChromeClientCallback(new AgentWebView.WebChromeListener() {
            @Override
            public void onProgress(int progress) {
                ((WebViewBinding) binding).progressBar.setProgress(progress);
                // The bar stays visible until reported progress reaches 100.
                if (progress >= 100) {
                    ((WebViewBinding) binding).progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onJsPrompt2(WebView webView,String url, String message, String defaultValue, JsPromptResult jsPromptResult) {
                // The prompt message is the command name and defaultValue is its argument. An
                // unknown message is cancelled, so the page's prompt() returns null.
                switch (message) {
                    case "_getUserInfo":
                        // Both checks must pass; a logged-out user or a page from another origin
                        // gets a cancelled prompt instead of the user id and token.
                        if (LoginUtil.isLoggedIn() && isWebBasePage(url)) {
                            jsPromptResult.confirm(buildUserInfoJson());
                        } else {
                            jsPromptResult.cancel();
                        }

                        break;


                    // The argument becomes the toolbar title, and the prompt is confirmed with no
                    // value.
                    case "_setTitle":

                        ((WebViewBinding) binding).layoutToolbar.tvTitle.setText(defaultValue);

                        jsPromptResult.confirm();
                        break;
                    case "_getWebText":
                        ClipboardUtils.copyText(getContext(),defaultValue);
                        jsPromptResult.confirm();
                        break;
                    case "_refreshToken":
                        // Only the origin is checked here; the login state is left to the
                        // autoLogin call below.
                        if (!isWebBasePage(url)) {
                            jsPromptResult.cancel();
                            break;
                        }
                        LoginUtil loginPresenter = new LoginUtil(getContext());
                        // The prompt stays open until autoLogin reports back. Success confirms it
                        // with fresh user-info JSON and failure with a plain message, so the page
                        // gets a string either way and must parse it to tell which one it got.
                        loginPresenter.setCallback(new ResultCallback() {
                            @Override
                            public void onResult(boolean result, String str) {
                                if (result){
                                    jsPromptResult.confirm(buildUserInfoJson());
                                }else{
                                    jsPromptResult.confirm("刷新 token 失败");
                                }
                            }
                        });
                        loginPresenter.autoLogin();
                        AppLogger.logVerbose("刷新 token");
                        break;
                    default:
                        jsPromptResult.cancel();
                        break;
                }
            }
        });

    }


    /**
     * True only when the scheme, host and port of pageUrl all match the web base URL. Ports are
     * compared as Uri reports them, -1 when absent, so a URL without a port does not match the
     * same URL with its default port written out. A null base becomes the text "null", which has
     * no scheme, so no page matches.
     */
    private boolean isWebBasePage(String pageUrl) {
        String base = String.valueOf(OAApplication.getInstance().getWebBaseUrl());
        if (TextUtils.isEmpty(pageUrl) || TextUtils.isEmpty(base)) {
            return false;
        }
        Uri page = Uri.parse(pageUrl);
        Uri home = Uri.parse(base);
        return page.getScheme() != null && page.getScheme().equalsIgnoreCase(home.getScheme())
                && page.getHost() != null && page.getHost().equalsIgnoreCase(home.getHost())
                && page.getPort() == home.getPort();
    }

    /**
     * Builds the answer shared by _getUserInfo and a successful _refreshToken: a JSON object with
     * user_id and token, both read at the moment of the call.
     */
    private String buildUserInfoJson(){
        JsonObject jo = new JsonObject();
        jo.addProperty("user_id",OAApplication.userInfo.getId());
        jo.addProperty("token",OAApplication.getInstance().getToken());
        return jo.toString();
    }

    @Override
    protected void initInjector() {
        // The first page comes from the URL extra that start puts into the Intent.
        url = getIntent().getStringExtra("URL");
        ((WebViewBinding) binding).webView.loadUrl(url);
        AppLogger.logVerbose(getClass().getSimpleName(),url);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Titles must match exactly, so the title that a caller passes to start decides whether a
        // page event is sent; UsageListActivity's store rows pass the first one.
        if ("运营数据".equals(title)) {
            MobclickAgent.onPageStart("运营数据");

        } else if ("团购主页".equals(title)) {
            MobclickAgent.onPageStart("客户详情-团购主页");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if ("运营数据".equals(title)) {
            MobclickAgent.onPageEnd("运营数据");
        } else if ("团购主页".equals(title)) {
            MobclickAgent.onPageEnd("客户详情-团购主页");
        }
    }

    @Override
    public void onBackPressed() {
        if (((WebViewBinding) binding).webView.getWebView().canGoBack()) {
            ((WebViewBinding) binding).webView.getWebView().goBack();
        }else{
           super.onBackPressed();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean ret;
        // While page history exists, the back key goes back one page and returns true so it is
        // consumed; otherwise the default key handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && ((WebViewBinding) binding).webView.getWebView().canGoBack()) {
            ((WebViewBinding) binding).webView.getWebView().goBack();
            ret = true;
        } else {
            ret = super.onKeyDown(keyCode, event);
        }
        return ret;
    }

    @Override
    protected void releaseResources() {
        ((WebViewBinding) binding).webView.destroy();

    }

    /**
     * The URL and TITLE keys must match the ones read in initInjector and initData.
     */
    public static void start(Context context,String url,String title){
        Intent intent = new Intent(context,WebViewActivity.class);
        intent.putExtra("URL",url);
        intent.putExtra("TITLE",title);
        context.startActivity(intent);

    }


}
