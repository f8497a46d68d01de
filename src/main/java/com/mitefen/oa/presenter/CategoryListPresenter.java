/*
 * Presents the brand list. loadCategories subscribes to the model's brand stream and passes each
 * response to a CartResultRelay built on this presenter. Errors thrown by the stream go to
 * ApiExceptionCallback.
 */
package com.mitefen.oa.presenter;

import com.mitefen.oa.bean.Brand;
import com.mitefen.oa.bean.ItemList;
import com.mitefen.oa.e.view.BasePresenter;
import com.mitefen.oa.e.view.BrandListContract;
import com.mitefen.oa.net.Response2;
import com.mitefen.oa.network.ApiExceptionCallback;

import java.util.List;

import javax.inject.Inject;

/**
 * 品牌列表
 */
public class CategoryListPresenter extends BasePresenter {

    private BrandListContract.Model model;
    BrandListContract.View2 view;

    @Inject
    public CategoryListPresenter(BrandListContract.Model model, BrandListContract.View2 view) {
        this.model = model;
        this.view = view;
    }

    public void loadCategories() {
        addSubscription(model.loadBrands()
                .subscribe(CartResultRelay.create(this), new ApiExceptionCallback(view)));
    }

    /**
     * Package-private, so callers in this package can reach it. The cast is only checked against
     * List, so a wrong element type only shows up when the view reads the items. A failure shows
     * the server message under the title "FAILURE".
     */
    void handleResult(Response2 result) {
        if (result.isSuccess()) {
            view.showBrands((List<ItemList<Brand>>) result.response);
        } else {
            view.showMessage("FAILURE", result.message);
        }
    }
}
