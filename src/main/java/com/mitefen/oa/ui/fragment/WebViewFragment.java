/*
 * Shows one web page in an AgentWebView: newInstance stores the url in the arguments, initViews
 * reads it back, initData wires the navigation and progress callbacks, and initListeners loads the
 * url. Links are kept inside this view, and the progress bar follows the loading progress and
 * hides once it reaches 100.
 */
package com.mitefen.oa.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mitefen.oa.databinding.FragmentWebviewBinding;
import com.mitefen.oa.ui.widget.AgentWebView;
import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.sdk.WebView;

public class WebViewFragment extends BaseFragment<FragmentWebviewBinding> {

    private String url;

    /**
     * The url travels in the argument Bundle under the key "url", the same key initViews reads it
     * back from.
     */
    public static WebViewFragment newInstance(String url) {
        WebViewFragment webViewFragment = new WebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        webViewFragment.setArguments(bundle);
        return webViewFragment;
    }

    @Override
    protected FragmentWebviewBinding createBinding(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        return FragmentWebviewBinding.inflate(inflater, group, false);
    }

    @Override
    protected void initViews() {
        url = getArguments().getString("url");
    }

    @Override
    protected void initData() {
        binding.webView.setOnWebViewClientCallback(new AgentWebView.WebViewListener() {
            @Override
            public boolean shouldOverrideUrl(String url) {
                // Every requested url is loaded in this same web view and reported as handled by
                // returning true, so navigation stays inside the fragment.
                binding.webView.loadUrl(url);
                return true;
            }

            @Override
            public void onPageBegin() {

            }

            @Override
            public void onPageFinish() {

            }

            @Override
            public void onError() {

            }

            @Override
            public void onHttpError() {

            }
        });
        binding.webView.setOnWebChromeClientCallback(new AgentWebView.WebChromeListener() {
            @Override
            public void onProgress(int newProgress) {
                binding.progressBar.setProgress(newProgress);
                // Only progress of 100 or more hides the bar; for example 45 just moves the bar,
                // while 100 fills it and then hides it.
                if (newProgress >= 100){
                    binding.progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onJsPrompt2(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                // AgentWebView reports every prompt as handled; answer it so the page does not wait.
                result.cancel();
            }

        });
    }

    @Override
    protected void initListeners() {
        binding.webView.loadUrl(url);
    }
}
