/*
 * Loads the option lists that TraceEditContract needs and saves a follow-up record. Five
 * no-argument loaders each call a different list endpoint and return a list of ParamBean.
 * loadTrace forwards twelve values, including image and voice path lists, to the save endpoint. No
 * method here passes a token, and no @Inject constructor is declared, so the class is built
 * through its default constructor.
 */
package com.mitefen.oa.e.model;

import com.mitefen.oa.OAApplication;
import com.mitefen.oa.bean.ParamBean;
import com.mitefen.oa.bean.TraceBean;
import com.mitefen.oa.e.view.TraceEditContract;
import com.mitefen.oa.net.Response2;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 跟进远程数据获取类，继承了跟进接口，实现其方法，使之具备跟进远程数据获取的功能
 */
public class ParamRemoteImpl implements TraceEditContract.Model {

    /**
     * 获取远程跟进参数的方法
     * @return Observable对象
     */
    @Override
    public Observable<Response2<List<ParamBean>>> loadParams() {
        // Each loader maps to an endpoint: loadParams uses the customer label list, loadOptions
        // the next-follow list, loadStatuses the intention list, loadFilters the follow-way list
        // and loadExtras the follow-status list. Each one subscribes on IO and delivers on the
        // main thread without delayError.
        return OAApplication.getInstance().getApi().getCustomerLabelList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<Response2<List<ParamBean>>> loadOptions() {
        return OAApplication.getInstance().getApi().getNextFollowList()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<Response2<List<ParamBean>>> loadStatuses() {
        return OAApplication.getInstance().getApi().getIntentionList()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<Response2<List<ParamBean>>> loadFilters() {
        return OAApplication.getInstance().getApi().getFollowWaysList()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io());
    }

    /**
     * Like the other loaders, this takes no arguments and always asks for the full list. Nothing
     * is cached in this class.
     */
    @Override
    public Observable<Response2<List<ParamBean>>> loadExtras() {
        return OAApplication.getInstance().getApi().getFollowStatusList()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io());
    }

    /**
     * 保存跟进记录，传递的多个参数，主要包括客户信息、跟进信息，跟进图片和语音
     *
     * @param shopId 店铺ID
     * @param staffId 员工ID
     * @param traceStatus 跟进状态
     * @param tracePercent 跟进百分比
     * @param comments 评论
     * @param nextTraceTime 下一次跟进时间
     * @param traceTime       跟进时间
     * @param followWay       跟进方式
     * @param intention       跟进意向
     * @param tag             跟进标签
     * @param imagePaths      跟进图片,把一次性传入的图片，用list数组进行存储
     * @param voicePaths      跟进语音，把一次性传入的语音，用list数组进行存储
     * @return 返回一个跟进响应数据
     */
    @Override
    public Observable<Response2<TraceBean>> loadTrace(String shopId,
                                             String staffId,
                                             String traceStatus,
                                             String tracePercent,
                                             String comments,
                                             String nextTraceTime,
                                             String traceTime,
                                             String followWay,
                                             String intention,
                                             String tag,
                                             List<String> imagePaths,
                                             List<String> voicePaths) {
        // The twelve values are passed in exactly the order of the parameters. Because most of
        // them are Strings, swapping two in the contract would send values to the wrong fields
        // without any compiler error.
        return OAApplication.getInstance().getApi()
                            .saveTrace(shopId, staffId, traceStatus, tracePercent, comments,
                                nextTraceTime, traceTime, followWay, intention, tag,
                                imagePaths, voicePaths)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io());
    }
}
