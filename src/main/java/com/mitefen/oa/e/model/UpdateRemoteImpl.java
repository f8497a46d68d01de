/*
 * Asks the server whether a newer app package exists and returns its details, implementing
 * DetailContract's Repository rather than a Model.
 */
package com.mitefen.oa.e.model;

import com.mitefen.oa.OAApplication;
import com.mitefen.oa.bean.DetailBean;
import com.mitefen.oa.e.view.DetailContract;
import com.mitefen.oa.net.Response2;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 自定义版本更新远程数据获取类，继承了自定义更新比较类接口， 实现其方法，使之具备自定义更新远程数据获取的功能
 */
public class UpdateRemoteImpl implements DetailContract.Repository {
    @Inject
    public UpdateRemoteImpl() { /* Empty */ }

    /**
     * 检查更新返回数据
     */
    @Override
    public Observable<Response2<DetailBean>> loadDetail() {
        // The token is read at call time, and the platform is always sent as the fixed string
        // "Android".
        String token = OAApplication.getInstance().getToken();
        //检测是否有新的安装包并返回数据实体
        return OAApplication.getInstance().getApi().checkUpdate(token, "Android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
