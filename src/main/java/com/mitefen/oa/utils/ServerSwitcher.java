/*
 * Detects a burst of taps on the login logo and moves the app to the next server in the configured
 * lists. onLogoClick feeds a subject that subscribeClicks must already have subscribed to, because
 * earlier taps are not replayed. dispose ends the subscription. The chosen API and web addresses
 * are written to the application and announced with a toast.
 */
package com.mitefen.oa.utils;

import android.content.Context;
import android.view.View;

import com.mitefen.oa.OAApplication;
import com.mitefen.oa.R;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

/**
 * 登录页的隐藏服务器切换：快速连续点击标志 5 次，切换到 R.array.server_api_urls 中的下一台服务器
 */
public class ServerSwitcher {

    private static final int CLICK_COUNT = 5;
    private static final long CLICK_GAP_MS = 500;

    private final Context context;
    /**
     * PublishSubject emits only to current subscribers, so taps pushed before subscribeClicks are
     * lost.
     */
    private final PublishSubject<View> clicks = PublishSubject.create();
    private Disposable disposable;

    public ServerSwitcher(Context context) {
        this.context = context;
    }

    public void onLogoClick(View view) {
        clicks.onNext(view);
    }

    /**
     * 间隔不超过 500 ms 的点击算作一组，一组满 5 次即切换
     */
    public void subscribeClicks() {
        // debounce emits once 500 ms pass without a tap, and each emission closes the buffer, so a
        // group holds every tap since the last pause. For example, six quick taps followed by a
        // pause form a group of six, which passes the filter.
        disposable = clicks.buffer(clicks.debounce(CLICK_GAP_MS, TimeUnit.MILLISECONDS))
                .filter(group -> group.size() >= CLICK_COUNT)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(group -> switchServer());
    }

    private void switchServer() {
        String[] apiUrls = context.getResources().getStringArray(R.array.server_api_urls);
        String[] webUrls = context.getResources().getStringArray(R.array.server_web_urls);
        // 当前地址不在列表中时切到第一台
        int next = (Arrays.asList(apiUrls).indexOf(OAApplication.getInstance().getApiBaseUrl()) + 1) % apiUrls.length;
        OAApplication.getInstance().setBaseUrls(apiUrls[next], webUrls[next]);
        ToastUtils.showShortToast("已切换服务器：" + apiUrls[next]);
    }

    /**
     * Does nothing when subscribeClicks was never called. Otherwise the subscription to the
     * subject ends.
     */
    public void dispose() {
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
