/*
 * Shows four sections of nearby places (schools and estates, bus and metro stops, shopping and
 * food, hospitals and banks) around a point passed in by the caller. initInjector reads the point,
 * then starts four independent asynchronous PoiSearch requests, each limited to the current city
 * and a 5000-metre radius. Each search callback turns the returned PoiItems into Option
 * name/distance pairs and hands them to its own section view in the binding. The sections fill in
 * whatever order the callbacks arrive, and a failed search leaves its section with an empty list.
 */
package com.mitefen.oa.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiItemDetail;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.umeng.analytics.MobclickAgent;
import com.mitefen.oa.OAApplication;
import com.mitefen.oa.R;
import com.mitefen.oa.bean.Option;
import com.mitefen.oa.databinding.ActivityNearbyPoiBinding;

import java.util.ArrayList;
import java.util.List;

public class NearbyPoiActivity extends BindingBaseActivity<ActivityNearbyPoiBinding> {

    /**
     * Centre of every search, set once in initInjector from the launching intent before any search
     * is built.
     */
    private double latitude;
    private double longitude;

    @Override
    public ActivityNearbyPoiBinding createBinding(Bundle savedInstanceState) {
        return inflateBinding(savedInstanceState);
    }

    /**
     * The coordinates travel as the "lat" and "lng" extras, the same keys initInjector reads back;
     * a caller that omits them gets the application's stored position instead.
     */
    public static void start(Context context, double lat, double lng) {
        Intent intent = new Intent(context, NearbyPoiActivity.class);
        intent.putExtra("lat", lat);
        intent.putExtra("lng", lng);
        context.startActivity(intent);
    }

    /**
     * Sets the activity's content view to the layout and returns its binding; createBinding just
     * delegates here.
     */
    public ActivityNearbyPoiBinding inflateBinding(Bundle savedInstanceState) {
        return DataBindingUtil.setContentView(this, R.layout.activity_nearby_poi);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The page name must match the one passed to onPageEnd in onPause so the analytics pairs
        // the two calls for this screen.
        MobclickAgent.onPageStart("客户详情-周边配套");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("客户详情-周边配套");
    }

    @Override
    protected void initData() {
        initToolbar(binding.layoutToolbar.toolbar);
        binding.layoutToolbar.tvTitle.setText("周边配套");
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initInjector() {
        Intent intent = getIntent();
        // The application's stored coordinates are the fallback, so the screen still searches
        // somewhere when no extras were sent.
        latitude = intent.getDoubleExtra("lat", OAApplication.latitude);
        longitude = intent.getDoubleExtra("lng", OAApplication.longitude);
        // The coordinates must be read above first, because each search method reads the fields
        // when it builds its bound; the four requests then run in parallel and do not depend on
        // each other.
        searchEducationAndEstates();//学校、楼盘
        searchTransit();//公交、地铁
        searchShopping();//购物、餐饮
        searchMedicalAndBanks();//医院、银行
    }

    @Override
    protected void releaseResources() {
    }

    private void searchEducationAndEstates() {
        //学校、楼盘
        PoiSearch.Query query = new PoiSearch.Query("", "141200|12000000", OAApplication.currentCity.getId());
        // Only the first page of 15 results is requested, and no later page is ever fetched.
        query.setPageSize(15);
        query.setPageNum(1);

        PoiSearch poiSearch = new PoiSearch(this, query);
        // Restricts results to a 5000-metre circle around the centre point, instead of the whole
        // city given in the query.
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(latitude, longitude), 5000));
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {

            @Override
            public void onPoiSearched(PoiResult poiResult, int i) {
                // A failed search (no result or no list) shows the section empty.
                List<Option> optionList = new ArrayList<>();
                if (poiResult != null && poiResult.getPois() != null) {
                    // Each PoiItem becomes one Option with its title as the name and its distance
                    // as the value, kept in the order the search returned them.
                    for (PoiItem poiItem : poiResult.getPois()) {
                        Option option = new Option();
                        option.setName(poiItem.getTitle());
                        option.setValue(poiItem.getDistance());
                        optionList.add(option);
                    }
                }
                // Runs on every callback, including failures, so the section always receives a
                // list once its search answers.
                binding.poiSchool.setData("学校/楼盘", optionList);
            }

            // Left empty because only searchPOIAsyn is started here, never a detail search.
            @Override
            public void onPoiItemDetailSearched(PoiItemDetail poiItemDetail, int i) {
            }
        });
        // Returns at once; the result arrives later through onPoiSearched above.
        poiSearch.searchPOIAsyn();
    }

    /**
     * Same steps as searchEducationAndEstates; only the category codes in the query and the target
     * section differ.
     */
    private void searchTransit() {
        //公交、地铁
//                   公交			地铁
        PoiSearch.Query query = new PoiSearch.Query("", "150700|150500", OAApplication.currentCity.getId());// 交通设施服务
        query.setPageSize(15);
        query.setPageNum(1);

        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(latitude, longitude), 5000));
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {

            @Override
            public void onPoiSearched(PoiResult poiResult, int i) {
                // Same null guard as the other sections: a missing result or list leaves the bus
                // and metro section empty.
                List<Option> optionList = new ArrayList<>();
                if (poiResult != null && poiResult.getPois() != null) {
                    for (PoiItem poiItem : poiResult.getPois()) {
                        Option option = new Option();
                        option.setName(poiItem.getTitle());
                        option.setValue(poiItem.getDistance());
                        optionList.add(option);
                    }
                }
                // Fills the transit section, separate from the other three searches' sections.
                binding.poiBus.setData("公交站/地铁站", optionList);
            }

            @Override
            public void onPoiItemDetailSearched(PoiItemDetail poiItemDetail, int i) {
            }
        });
        poiSearch.searchPOIAsyn();
    }

    /**
     * Same steps again, with shopping and food categories, filling poiShopping.
     */
    private void searchShopping() {
        //购物、餐饮服务
        PoiSearch.Query query = new PoiSearch.Query("", "050000|060000", OAApplication.currentCity.getId());// 购物、餐饮
        query.setPageSize(15);
        query.setPageNum(1);

        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(latitude, longitude), 5000));
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {

            @Override
            public void onPoiSearched(PoiResult poiResult, int i) {
                List<Option> optionList = new ArrayList<>();
                if (poiResult != null && poiResult.getPois() != null) {
                    for (PoiItem poiItem : poiResult.getPois()) {
                        Option option = new Option();
                        option.setName(poiItem.getTitle());
                        option.setValue(poiItem.getDistance());
                        optionList.add(option);
                    }
                }
                // Fills the shopping section with whatever this search returned, possibly nothing.
                binding.poiShopping.setData("购物/美食", optionList);
            }

            @Override
            public void onPoiItemDetailSearched(PoiItemDetail poiItemDetail, int i) {
            }
        });
        poiSearch.searchPOIAsyn();
    }

    /**
     * Same steps again, with medical and bank categories, filling poiHospital.
     */
    private void searchMedicalAndBanks() {
        //医疗、银行
//            医疗			银行
        PoiSearch.Query query = new PoiSearch.Query("", "090000|160100", OAApplication.currentCity.getId());// 医院、银行
        query.setPageSize(15);
        query.setPageNum(1);

        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(latitude, longitude), 5000));
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {

            @Override
            public void onPoiSearched(PoiResult poiResult, int i) {
                List<Option> optionList = new ArrayList<>();
                if (poiResult != null && poiResult.getPois() != null) {
                    for (PoiItem poiItem : poiResult.getPois()) {
                        Option option = new Option();
                        option.setName(poiItem.getTitle());
                        option.setValue(poiItem.getDistance());
                        optionList.add(option);
                    }
                }
                // Fills the last of the four sections; its arrival order relative to the others is
                // not fixed.
                binding.poiHospital.setData("医院/银行", optionList);
            }

            @Override
            public void onPoiItemDetailSearched(PoiItemDetail poiItemDetail, int i) {
            }
        });
        poiSearch.searchPOIAsyn();
    }


}
