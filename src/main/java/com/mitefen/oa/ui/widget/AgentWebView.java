/*
 * Wraps a com.tencent.smtt WebView in a LinearLayout that inflates one of two layouts, configures
 * the web view once and routes its events to two optional listeners. The constructor runs the
 * settings, client-binding and API-level steps in that order. The anonymous clients read
 * webViewListener and chromeListener at each callback, so listeners may be set or replaced at any
 * time after construction. DefaultWebViewListener funnels page finish and both error callbacks
 * into one onPageDone hook. destroy detaches the inner web view and tears it down.
 */
package com.mitefen.oa.ui.widget;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;

import com.mitefen.oa.R;
import com.mitefen.oa.utils.AppLogger;
import com.mitefen.oa.utils.ToastUtils;
import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * {@link WebView}封装实现，便于统一配置并简化在不同
 * 页面内的使用 <br>
 * <p>
 * 统一注入网页加载监听，网页加载进度监听 <br></br>
 */
public class AgentWebView extends LinearLayout {

    /** 网页视窗. */
    private WebView webView;

    /** 网页事件监听器. */
    private WebViewListener webViewListener;

    /** 网页装饰事件监听器. */
    private WebChromeListener chromeListener;

    public AgentWebView(Context context) {
        this(context, null);
    }

    public AgentWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AgentWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // In the layout editor preview nothing is inflated and webView stays null, which is why
        // destroy checks it before use.
        if (!isInEditMode()) {

            final TypedArray styledAttrs = context.obtainStyledAttributes(
                    attrs, R.styleable.AgentWebView, defStyleAttr, 0);
            // Index 0 of the AgentWebView styleable picks the layout: true inflates the _wrap
            // layout, and false or absent inflates the _match one. The array is recycled right
            // after this single read.
            boolean isVariableHeight = styledAttrs.getBoolean(0, false);
            styledAttrs.recycle();

            // 布局
            if (isVariableHeight) {
                LayoutInflater.from(context).inflate(R.layout.view_tencent_webview_wrap, this);
            } else {
                LayoutInflater.from(context).inflate(R.layout.view_tencent_webview_match, this);
            }

            // Both layouts must contain a WebView with id wv_tencent. The three setup steps below
            // all use it, so they run only after this lookup.
            webView = (WebView) findViewById(R.id.wv_tencent);

            configureSettings(); // 全局配置
            bindClients(); // 注册监听
            applyCompatFixes(); // 兼容性修复
        }
    }

    /**
     * 配置属性. <br>
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void configureSettings() {
        WebSettings settings = webView.getSettings();
        // Scale
        settings.setBuiltInZoomControls(false); // set true to enable the built-in zoom mechanism
        settings.setSupportZoom(false);

        settings.setJavaScriptEnabled(true);

        // 设置广泛使用utf-8格式编码
        settings.setDefaultTextEncodingName("UTF-8");

        // 网页默认缩放页面为手机屏幕宽度
        settings.setUseWideViewPort(true); // 设置此属性为true时，页面内<meta>标签viewport起作用
        settings.setLoadWithOverviewMode(true); // 设置此属性为true时，页面自动符合屏幕

        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); // 是否自适应单列显示

        // Enabling DOM storage lets pages use localStorage and sessionStorage.
        settings.setDomStorageEnabled(true);
    }

    /**
     * 注册跳转与加载监听. <br>
     */
    private void bindClients() {
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // With no listener set this returns false, so the web view loads the URL itself.
                // With a listener, its answer decides, and true means the view does not load the
                // URL.
                return webViewListener != null && webViewListener.shouldOverrideUrl(url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

                if (webViewListener != null) {
                    webViewListener.onPageBegin(); // 页面加载开始
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                if (webViewListener != null) {
                    webViewListener.onPageFinish(); // 页面加载完毕
                }
            }

            @Override
            @TargetApi(Build.VERSION_CODES.M)
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);

                String logTag = "AgentWebView";
                // The request URL and the response's toString are logged under the AgentWebView
                // tag before the listener hears onHttpError.
                AppLogger.logError(logTag, request.getUrl() + " " + errorResponse.toString());

                if (webViewListener != null) {
                    webViewListener.onHttpError(); // 服务器请求错误
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);

                String logTag = "AgentWebView";
                // These failures carry an int code and a text description. The failing URL and the
                // description are logged but the code is not, and the listener gets onError with
                // no arguments.
                AppLogger.logError(logTag, failingUrl + " " + description);

                if (webViewListener != null) {
                    webViewListener.onError(); // 网络通讯中发生的错误
                }
            }
        });


        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

                if (chromeListener != null) {
                    chromeListener.onProgress(newProgress);
                }
            }

            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                // With a chrome listener set, every JS prompt goes to onJsPrompt2 and true is
                // returned, which marks the prompt as handled so no default dialog appears.
                // Without a listener the superclass default applies.
                if (chromeListener != null) {
                    chromeListener.onJsPrompt2(view, url, message, defaultValue, result);
                    return true;
                }
                return super.onJsPrompt(view, url, message, defaultValue, result);
            }
        });

    }

    /**
     * Android API在不同的版本有不同的兼容性<br>
     */
    private void applyCompatFixes() {
        // 方式一：searchBoxJavaBridge
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB /*HONEYCOMB = 11*/
                && Build.VERSION.SDK_INT < 17 /*JELLY_BEAN_MR1 = 17*/) {
            // The searchBoxJavaBridge_ interface is removed only on API levels 11 through 16.
            // Newer levels skip this step.
            webView.removeJavascriptInterface("searchBoxJavaBridge_"); // 为View移除一个 “searchBoxJavaBridge_”的js接口
        }

        // 方式二：accessibility vs accessibilityTraversal
        if (Build.VERSION.SDK_INT <= 19) {
            // On API 19 and below, two accessibility-named JavaScript interfaces are removed as
            // well. On API 11 to 16 both removal blocks run.
            webView.removeJavascriptInterface("accessibility");
            webView.removeJavascriptInterface("accessibilityTraversal");
        }

        // 方式三: apply setAllow..
        webView.getSettings().setAllowFileAccess(false); // setAllowFileAccess((API 1)) 设置是否可以访问本地文件，默认是可以访问
        // File access is turned off on every API level. The two file-URL flags are written only
        // below API 16 (JELLY_BEAN) and keep their defaults elsewhere.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            webView.getSettings().setAllowFileAccessFromFileURLs(false);    // 是否允许通过file url加载的Javascript读取其他的本地文件,API<16，默认值true，4.1以后默认为false
            webView.getSettings().setAllowUniversalAccessFromFileURLs(false);   // 是否允许通过file url加载的Javascript访问任意来源,API<16，默认值true，4.1以后默认为false
        }
    }

    /**
     * 取得网页视窗，可引发实现网页的各个拓展操作. <br>
     */
    public WebView getWebView() {
        return webView;
    }

    /**
     * 网页加载网络地址. <br>
     */
    public void loadUrl(String pageUrl) {
        // Set listeners before this call, because page events that fire while a listener is null
        // are dropped.
        webView.loadUrl(pageUrl);
    }

    /**
     * 销毁运行容器，释放占用资源. <br>
     */
    public void destroy() {
        if (webView != null) {
            // note that: 从父容器中移除WebView并从内存中注销，避免WebView保持该容器的内存引用
            ViewParent wvParent = webView.getParent();
            // The web view is detached from its parent before anything else. The cast requires
            // that parent to be a ViewGroup.
            if (wvParent  != null) {
                ((ViewGroup) wvParent).removeView(webView);
            }

            webView.stopLoading();

            webView.getSettings().setJavaScriptEnabled(false);

            webView.clearCache(true);

            webView.clearHistory();

            webView.clearView();

            webView.removeAllViews();

            try {
                // Any Throwable from the final destroy is caught and printed, so this step never
                // throws out of destroy.
                webView.destroy();
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }

    /**
     * 设置网页装饰事件监听器. <br>
     */
    public void setOnWebChromeClientCallback(WebChromeListener listener) {
        chromeListener = listener;
    }

    /**
     * 设定网页事件监听器. <br>
     */
    public void setOnWebViewClientCallback(WebViewListener listener) {
        // Replaces any earlier page listener. Passing null makes URL loading return false and
        // silences the page and error callbacks.
        webViewListener = listener;
    }

    /**
     * {@link WebView}事件监听器. <br>
     */
    public interface WebViewListener {

        // 加载事件

        boolean shouldOverrideUrl(String url);

        void onPageBegin();

        void onPageFinish();

        // 错误事件

        void onHttpError();

        void onError();
    }

    /**
     * 网页加载事件默认实现，方便外围代码只需要选择需要监听的事件，其它事件可不实现，
     * 无须强制实现此接口的全部方法. <br>
     */
    public static class DefaultWebViewListener implements WebViewListener {

        @Override
        public boolean shouldOverrideUrl(String url) {
            // Answering true for every URL means the web view never loads a navigated link itself.
            // Subclasses that want in-view navigation must return false for those URLs.
            return true;
        }

        @Override
        public void onPageBegin() {
            onPageStart();
        }

        @Override
        public void onPageFinish() {
            onPageDone();
        }

        @Override
        public void onHttpError() {
            onPageDone();
        }

        @Override
        public void onError() {
            // A network error shows the bad_network toast before the shared onPageDone hook,
            // whereas onHttpError calls onPageDone silently.
            ToastUtils.showShortResToast(R.string.bad_network);
            onPageDone();
        }

        /**
         * 新页面开始加载. <br>
         * {@link WebViewListener#onPageBegin}   <br></br>
         */
        public void onPageStart() {

        }

        /**
         * 页面加载完毕或因错误而停止加载. <br>
         * {@link WebViewListener#onError()} <br>
         * {@link WebViewListener#onHttpError()} <br>
         * {@link WebViewListener#onPageFinish()} <br></br>
         */
        public void onPageDone() {

        }
    }

    /**
     * {@link WebChromeClient}事件监听器：加载进度与JS prompt. <p>
     *
     * @see WebChromeClient#onProgressChanged(WebView, int) <p>
     */
    public interface WebChromeListener {

        void onProgress(int newProgress);


        /**
         * This is called only while a chrome listener is set, and by then the wrapper has already
         * claimed the prompt, so the implementation is expected to confirm or cancel result.
         */
        void onJsPrompt2(WebView view, String url, String message, String defaultValue, JsPromptResult result);

    }
}
