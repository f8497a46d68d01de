/*
 * Loads a shop list through one SearchShopListRequest and hands the parsed list to subclasses
 * through showList. The request parameters sit in a static field, so every instance starts from
 * the last parameters any instance set. setSharedRequestFactory stores new parameters and runs the
 * request. Its success and failure paths both notify the optional Callback first, then act only
 * while the fragment is attached and visible.
 */
package com.mitefen.oa.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mitefen.oa.R;
import com.mitefen.oa.bean.CommonJsonBean;
import com.mitefen.oa.bean.ExtendedShopBean;
import com.mitefen.oa.net.ApiRequest;
import com.mitefen.oa.net.Callbacks;
import com.mitefen.oa.net.SearchShopListRequest;
import com.ralsanix.common.activity.FrameworkBaseFragment;
import com.ralsanix.common.ui.DialogFactory;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public abstract class MapListFragmentBase extends FrameworkBaseFragment implements ApiRequest.ErrorCallback {

    protected SearchShopListRequest dataLoader;
    /**
     * Static and shared by all instances; setSharedRequestFactory replaces it for the whole class.
     */
    protected static SearchShopListRequest.SearchShopParams sharedRequestFactory =
            new SearchShopListRequest.SearchShopParams();

    /**
     * Captures the generic list type, which Gson needs to build ExtendedShopBean elements.
     */
    private Type listType = new TypeToken<ArrayList<ExtendedShopBean>>() {
    }.getType();

    public interface Callback {
        void onFinished();
    }

    private Callback callback = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate, so setSharedRequestFactory must not be called before this runs.
        dataLoader = new SearchShopListRequest(sharedRequestFactory,
                new Callbacks.SuccessCallback() {
                    @Override
                    public void onSuccess(CommonJsonBean json) {
                        // The callback runs before the visibility check, so it hears about every
                        // response, even when the fragment is gone.
                        if (callback != null) {
                            callback.onFinished();
                        }
                        if (getActivity() == null || getActivity().isFinishing() ||
                                isDetached() || isHidden()) {
                            return;
                        }
                        // Code 1 means success. A success with an empty response shows nothing,
                        // and any other code shows the server's message.
                        if (json.getCode() == 1) {

                            if (!TextUtils.isEmpty(json.getResponse())) {
                                Gson gson = new Gson();
                                List<ExtendedShopBean> list = gson.fromJson(json.getResponse(), listType);
                                // Checked again after parsing, in case the fragment was hidden or
                                // detached meanwhile.
                                if (getActivity() == null || getActivity().isFinishing() ||
                                        isDetached() || isHidden()) {
                                    return;
                                }
                                showList(list);
                            }
                        } else {
                            DialogFactory.showMessage(getActivity(), json.getMsg());
                        }
                    }
                }, this);
    }

    abstract protected void showList(List<ExtendedShopBean> list);

    @Override
    public void onFailure(String error) {
        if (callback != null) {
            callback.onFinished();
        }
        if (getActivity() == null || getActivity().isFinishing() ||
                isDetached() || isHidden()) {
            return;
        }
        DialogFactory.showMessageRes(getActivity(), R.string.bad_request);
    }

    /**
     * Stores the parameters for all instances, applies them to this loader and sends the request
     * at once.
     */
    public void setSharedRequestFactory(SearchShopListRequest.SearchShopParams params) {
        sharedRequestFactory = params;
        dataLoader.applyParams(params);
        dataLoader.execute();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }
}
