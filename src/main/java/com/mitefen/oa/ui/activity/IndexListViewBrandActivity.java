/*
 * Lets the user pick a brand and returns it to the caller as an IndexListItem under
 * "Activity_KEY_Brand" with RESULT_OK. On create it posts a brand list request; a reply with code
 * 1 is parsed by Gson into letter groups and handed to initBrandList. A choice can come from a
 * list row, from the no-brand button (an item with an empty id), or from a brand that
 * BrandEntryActivity returns under request code 19. Each of these paths sets selectedItem and then
 * calls finishWithSelection, which reads it.
 */
package com.mitefen.oa.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.liucanwen.citylist.model.IndexListItem;
import com.mitefen.oa.R;
import com.mitefen.oa.bean.Brand;
import com.mitefen.oa.bean.ItemList;
import com.mitefen.oa.net.BrandListRequest;
import com.mitefen.oa.utils.AppLogger;
import com.ralsanix.common.fragment.IndexListViewWithPinYinFragment;
import com.ralsanix.common.ui.ToastHelper;
import com.ralsanix.common.utils.PinyinUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择品牌列表
 */
public class IndexListViewBrandActivity extends OABaseActivity {

    /**
     * The pending choice; finishWithSelection reads it, so every path sets it just before calling
     * that method.
     */
    IndexListItem selectedItem;

    @ViewInject(R.id.toolbar)
    private Toolbar toolbar;

    FrameLayout indexListLayout;

    /**
     * The anonymous TypeToken subclass keeps the full generic type, so Gson builds ItemList<Brand>
     * elements instead of untyped maps.
     */
    Type brandListType = new TypeToken<ArrayList<ItemList<Brand>>>() {
    }.getType();

    @OnClick(R.id.entry_brand_btn)
    public void entryBrandClick(View v) {
        Intent intent = new Intent(this, BrandEntryActivity.class);
        // Request code 19 is the one onActivityResult checks to recognise the entry screen's
        // reply.
        startActivityForResult(intent, 19);
    }

    @OnClick(R.id.no_brand_btn)
    public void cityLocationClick(View v) {
        // An empty id and sort letter stand for "no brand"; the name is left unset.
        IndexListItem item = new IndexListItem();
        item.setId("");
        item.setSortLetter("");

        selectedItem = item;
        finishWithSelection();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_index_listview_brand);
        // Injection has to run before initToolbar, which dereferences the injected toolbar.
        ViewUtils.inject(this);

        // Looked up by hand because it has no @ViewInject; initBrandList uses its id as the
        // fragment container.
        indexListLayout = (FrameLayout) findViewById(R.id.index_listview_layout);

        // toolbar
        initToolbar();

        loadBrands();
    }

    private void initToolbar() {
        toolbar.setTitle(R.string.brand_choose_title);
        toolbar.setNavigationIcon(R.drawable.icon_return_gray);
        toolbar.setNavigationOnClickListener(view -> finish());
    }

    void loadBrands() {
        showLoading();
        new BrandListRequest("",
                     response -> {
                         // The reply can arrive after the user has left, so UI work is skipped
                         // once the activity is finishing.
                         if (!activity.isFinishing()) {
                             hideLoading();
                             // Any code other than 1 counts as failure, and the server message is
                             // shown as it is.
                             if (response.getCode() != 1) {
                                 ToastHelper.showText(activity, response.getMsg());
                             } else {
                                 initBrandList(new Gson().fromJson(response.getResponse(), brandListType));
                             }
                         }
                     },
                     error -> {
                         if (!activity.isFinishing()) {
                             hideLoading();
                             ToastHelper.showTextRes(activity, R.string.bad_request);
                         }
                     },
                HttpRequest.HttpMethod.POST).execute();
    }

    /**
     * Lists the brands of every letter group in the pinyin index; a tapped brand is returned.
     */
    void initBrandList(List<ItemList<Brand>> groups) {
        ArrayList<IndexListItem> items = new ArrayList<IndexListItem>();
        for (ItemList<Brand> group : groups) {
            for (Brand brand : group.getItems()) {
                IndexListItem item = new IndexListItem();
                item.setName(brand.getBrandName());
                item.setSortLetter(PinyinUtils.toPinyin(brand.getBrandName()).substring(0, 1));
                item.setId(brand.getBrandId());
                items.add(item);
            }
        }

        // The fragment groups rows by each item's sort letter and reports taps through the
        // listener set below.
        IndexListViewWithPinYinFragment pinYinSortFragment = IndexListViewWithPinYinFragment
                .newInstance(items);
        pinYinSortFragment.setOnItemClickListener((v, position, item) -> {
            selectedItem = item;
            finishWithSelection();
        });
        getSupportFragmentManager().beginTransaction()
                .add(indexListLayout.getId(), pinYinSortFragment).commit();
    }

    void finishWithSelection() {
        AppLogger.logInfo(this.activity.toString(),
                "select city" + selectedItem.getName() + " id ->"
                        + selectedItem.getId());
        Intent intent = new Intent();

        // The caller reads the choice back under this key.
        intent.putExtra("Activity_KEY_Brand", selectedItem);
        setResult(RESULT_OK, intent);

        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results with other request codes, and a cancelled entry screen, fall through and leave
        // this list open.
        if (requestCode == 19
                && resultCode == RESULT_OK) {
            if (data != null) {

                // A RESULT_OK reply without a brand still closes this screen, but no result is
                // set, so the caller gets RESULT_CANCELED.
                Brand brand = data.getParcelableExtra("brand");

                if (brand != null) {
                    selectedItem = new IndexListItem();
                    // Only the id and name are copied; the sort letter stays unset for an entered
                    // brand.
                    selectedItem.setId(brand.getBrandId());
                    selectedItem.setName(brand.getBrandName());
                    finishWithSelection();
                } else {
                    finish();
                }
            } else {
                finish();
            }
        }
    }
}
