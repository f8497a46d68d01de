/*
 * Declares the HTTP endpoints the app calls as a Retrofit service interface; each method returns
 * an RxJava Observable that runs its request when subscribed. Replies are parsed into Response2
 * or, for offset-paged media, notice and salon lists, ListResponse. Two URL styles coexist:
 * relative paths under api/V1, and query-only URLs that pick an action through the api parameter,
 * some of them anchored at /index.php. Where SignatureInterceptor is installed and a token is
 * stored, it overwrites the token query parameter of every non-POST call, so the explicit token
 * arguments here decide the value only on POST forms.
 */
package com.mitefen.oa.network;

import com.mitefen.oa.bean.BaseOptionsBean;
import com.mitefen.oa.bean.Brand;
import com.mitefen.oa.bean.CustomerBean;
import com.mitefen.oa.bean.Media;
import com.mitefen.oa.bean.Notice;
import com.mitefen.oa.bean.ParamBean;
import com.mitefen.oa.bean.TraceBean;
import com.mitefen.oa.bean.UserInfoBean;
import com.mitefen.oa.bean.ContactBean;
import com.mitefen.oa.bean.ShopBean;
import com.mitefen.oa.bean.StaffBean;
import com.mitefen.oa.bean.SalonBean;
import com.mitefen.oa.bean.CountBean;
import com.mitefen.oa.bean.UsageBean;
import com.mitefen.oa.bean.ShopFlagsBean;
import com.mitefen.oa.bean.ItemList;
import com.mitefen.oa.bean.UsageSummary;
import com.mitefen.oa.bean.Notice2;
import com.mitefen.oa.bean.NoticeStatus;
import com.mitefen.oa.bean.DetailBean;
import com.mitefen.oa.bean.ReleaseFlagBean;
import com.mitefen.oa.bean.VisitRecordBean;
import com.mitefen.oa.bean.page.PageBean;
import com.mitefen.oa.bean.page.PhotosResponse;
import com.mitefen.oa.bean.page.QiniuTokenBean;
import com.mitefen.oa.bean.page.SelfResponse;
import com.mitefen.oa.bean.page.SummaryResponse;
import com.mitefen.oa.bean.page.TraceResponse;
import com.mitefen.oa.bean.page.AuthResponse;
import com.mitefen.oa.net.Response2;
import com.mitefen.oa.net.ListResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit builds the implementation at runtime and rejects any method here that lacks an HTTP
 * annotation or has an unannotated parameter, so new endpoints must follow the same pattern.
 */
public interface Api {
    /**
     * Retrofit skips null query values, so a null staff id sends the request without a staff_id
     * parameter at all.
     */
    @GET("api/V1/home/get")
    Observable<Response2<UsageSummary>> getMainPageData(@Query("staff_id") String userId);

    @GET("api/V1/staff/get")
    Observable<Response2<UserInfoBean>> getStaffInfo(@Query("staff_id") String userId);
    @GET("api/V1/staff/getList")
    Observable<Response2<List<StaffBean>>> getStaffList();

    @GET("api/V1/brand/getList")
    Observable<Response2<List<ItemList<Brand>>>> getBrandList();

    /**
     * A form field whose argument is null is left out of the body rather than sent empty.
     */
    @FormUrlEncoded
    @POST("api/V1/brand/save")
    Observable<Response2<Brand>> saveBrand(@Field("brand_id") String brand_id, @Field("brand_name") String brand_name,
                                  @Field("logo_path") String logo_path, @Field("token") String token);

    @GET("api/V1/salon/crmList")
    Observable<Response2<PageBean<UsageBean>>> getCrmUsageData(@Query("token") String token, @Query("page") String page, @Query("staff_id") String staffId);


    /**
     * Page numbers travel as strings, so a caller passes "2" rather than 2 for the second page.
     */
    @GET("api/V1/salon/getList")
    Observable<Response2<PageBean<UsageBean>>> getUsageData(@Query("token") String token, @Query("page") String page, @Query("type") String type, @Query("staff_id") String staffId);


    @GET("api/V1/shop/ownList")
    Observable<Response2<PageBean<CustomerBean>>> getOwnCustomerList(@Query("lng") String lng, @Query("lat") String lat, @Query("page") String page, @Query("q") String query);

    /**
     * The shopTypes varargs array becomes one repeated shop_type[] parameter per element, e.g.
     * {"1","3"} gives shop_type[]=1&shop_type[]=3; calling with no types sends none.
     */
    @GET("api/V1/shop/search")
    Observable<Response2<PageBean<CustomerBean>>> getShopByLocation(@Query("city_id") String cityId, @Query("district_id") String districtId, @Query("lng") String lng, @Query("lat") String lat, @Query("map_lng") String mapLng, @Query("map_lat") String mapLat, @Query("is_map") String isMap, @Query("q") String query, @Query("page") String page, @Query("shop_type[]") String... shopTypes);

    /**
     * Each list expands into one repeated parameter per element, e.g. two staff ids give
     * staff_ids[] twice; a null or empty list contributes nothing to the URL.
     */
    @GET("api/V1/shop/getAllShop")
    Observable<Response2<PageBean<CustomerBean>>> getAllShop(@Query("lng") String lng, @Query("lat") String lat, @Query("page") String page, @Query("q") String query, @Query("staff_ids[]") List<String> staffIds, @Query("shop_type[]") List<String> shopType, @Query("trace_status[]") List<String> traceStatus, @Query("shop_tag[]") List<String> shopTags);


    @GET("api/V1/shop/list")
    Observable<Response2<PageBean<CustomerBean>>> getShopListByType(@Query("lng") String lng, @Query("lat") String lat, @Query("page") String page, @Query("type") String type, @Query("expired") String expired, @Query("staff_id") String appStaffId);


    @GET("api/V1/shop/get")
    Observable<Response2<CustomerBean>> getCustomerDetails(@Query("shop_id") String customerId);


    @GET("api/V1/trace/tags")
    Observable<Response2<List<ParamBean>>> getCustomerLabelList();

    /**
     * Each FieldMap entry becomes a form field alongside token; Retrofit throws
     * IllegalArgumentException for a null map, key or value, so absent fields must be omitted from
     * the map rather than mapped to null.
     */
    @FormUrlEncoded
    @POST("api/V1/shop/save")
    Observable<Response2<CustomerBean>> saveCustomer(@FieldMap Map<String, String> params, @Field("token") String token);

    @FormUrlEncoded
    @POST("api/V1/indicator/save")
    Observable<Response2<VisitRecordBean>> saveIndicator(@FieldMap Map<String, String> params, @Field("token") String token);

    /**
     * The photos list is sent as one photos[] field per element, in list order.
     */
    @FormUrlEncoded
    @POST("api/V1/photo/save")
    Observable<Response2<PhotosResponse>> saveShopPhoto(@Field("token") String token, @Field("shop_id") String shopId, @Field("photos[]") List<String> photos);

    /**
     * img_path carries the images as a single string, while voices and tags expand into repeated
     * voice[] and tag_ids[] fields, one per list element.
     */
    @FormUrlEncoded
    @POST("api/V1/trace/save")
    Observable<Response2<TraceBean>> saveTrace(@Field("token") String token, @Field("lng") String lng, @Field("lat") String lat, @Field("shop_id") String shopId, @Field("trace_percent_id") String tracePercentId
            , @Field("trace_status_id") String traceStatusId, @Field("trace_way_id") String traceWayId, @Field("next_time_id") String nextTimeId, @Field("comments") String comments, @Field("img_path") String images, @Field("voice[]") List<String> voices, @Field("tag_ids[]") List<String> tags);

    /**
     * Any filter passed as null drops out of the URL, e.g. with only staff_id and page set, just
     * those two parameters are sent.
     */
    @GET("api/V1/trace/getList")
    Observable<Response2<TraceResponse<TraceBean>>> getFollowList(@Query("staff_id") String staff_id, @Query("page") String page, @Query("shop_id") String shop_id, @Query("begin_date") String begin_date, @Query("end_date") String end_date, @Query("trace_way") String trace_way);


    @GET("api/V1/shop/getShopByStaffId")
    Observable<Response2<List<ItemList<CustomerBean>>>> getCustomerByStaffId(@Query("staff_id") String staffId);


    @GET("api/V1/trace/status")
    Observable<Response2<List<ParamBean>>> getFollowStatusList();

    @GET("api/V1/trace/ways")
    Observable<Response2<List<ParamBean>>> getFollowWaysList();

    @GET("api/V1/trace/percent")
    Observable<Response2<List<ParamBean>>> getIntentionList();

    @GET("api/V1/trace/nextTime")
    Observable<Response2<List<ParamBean>>> getNextFollowList();

    @GET("api/V1/ranking/tab")
    Observable<Response2<List<ContactBean>>> getAllTab();

    @GET("api/V1/qiniu/getToken")
    Observable<Response2<QiniuTokenBean>> getQiniuToken();

    /**
     * The argument named way is sent under the query name type.
     */
    @GET("api/V1/ranking/get")
    Observable<Response2<SelfResponse>> getRankingList(@Query("year") String year, @Query("month") String month, @Query("tab") String tab, @Query("type") String way, @Query("page") String page);

    //增加匹配客户
    @GET("api/V1/shop/addSearch")
    Observable<Response2<List<CustomerBean>>> getCustomerByName(@Query("shop_name") String customerName, @Query("city_id") String cityId, @Query("district_id") String cityName, @Query("lng") String lng, @Query("lat") String lat);


    @GET("api/V1/notice/unread")
    Observable<Response2<CountBean>> getNotificationUnreadCount(@Query("token") String token);

    @GET("api/V1/notice/getList")
    Observable<Response2<PageBean<Notice2>>> getNotificationList(@Query("token") String token, @Query("page") String page);

    @GET("api/V1/notice/get")
    Observable<Response2<List<NoticeStatus>>> getNotificationSetting(@Query("token") String token);


    @FormUrlEncoded
    @POST("api/V1/notice/update")
    Observable<Response2<NoticeStatus>> setNotificationStatus(@Field("token") String token, @Field("type_id") String typeId);


    /**
     * Login carries no token, and since it is a POST, SignatureInterceptor adds none to its URL
     * either.
     */
    @FormUrlEncoded
    @POST("api/V1/account/login")
    Observable<Response2<AuthResponse>> login(@Field("account") String phone, @Field("password") String password);


    /**
     * The key argument is sent under the query name type.
     */
    @GET("api/V1/upgrade/get")
    Observable<Response2<DetailBean>> checkUpdate(@Query("token") String token, @Query("type") String key);


    @FormUrlEncoded
    @POST("api/V1/notice/updateReadStatus")
    Observable<Response2<Object>> updateNotificationStatus(@Field("token") String token, @Field("id") String id);


    /**
     * Every id in the list becomes its own ids[] form field.
     */
    @FormUrlEncoded
    @POST("api/V1/notice/multiUnreadStatus")
    Observable<Response2<Object>> updateMultiNotificationStatus(@Field("token") String token, @Field("ids[]") List<String> ids);

    @FormUrlEncoded
    @POST("api/V1/staffPush/save")
    Observable<Response2<Object>> bindPushId(@Field("token") String token, @Field("push_id") String pushId, @Field("source") String source);


    @GET("api/V1/multi/get")
    Observable<Response2<BaseOptionsBean>> getBaseOptions();

    @GET("api/V1/shop/getChainList")
    Observable<Response2<List<ItemList<CustomerBean>>>> getMainShopList(@Query("brand_id") String brand_id, @Query("chain_type") String chain_type);



    //提交入驻
    @POST("?api=ucenter.shop.apply")
    @FormUrlEncoded
    Observable<Response2> apply(@Field("shop_id") String store_id, @Field("user_id") String id);


    /**
     * Coordinates here are primitive doubles, so they are always sent, e.g. 30.5 becomes lat=30.5;
     * unlike the String coordinates elsewhere, they cannot be dropped by passing null.
     */
    @GET("?api=ucenter.shop.get")
    Observable<Response2<ShopBean>> obtainStoreDetail(@Query("shop_id") String shopId, @Query("user_id") String id, @Query("lat") double lat, @Query("lng") double lon);


    /**
     * The argument named store fills user_id and code fills district_id.
     */
    @GET("?api=ucenter.search.prequeryShop")
    Observable<Response2<String>> checkStoreName(@Query("user_id") String store, @Query("shop_name") String name, @Query("district_id") String code);


    /**
     * Values in this map are turned into strings by Retrofit's converter; a null value is rejected
     * just as with saveCustomer.
     */
    @POST("?api=ucenter.shop.save")
    @FormUrlEncoded
    Observable<Response2<ShopBean>> saveStore(@FieldMap Map<String, Object> params);


    @GET("?api=ucenter.shop.checkHandset")
    Observable<Response2<String>> checkPhone(@Query("handset") String phone);


    //获取媒资列表
    @GET("/index.php?api=ucenter.media.getMediaList")
    Observable<ListResponse<List<Media>>> getMediaList(@Query("type_id") int type_id, @Query("tag") String tag, @Query("offset") int offset, @Query("limit") int limit);


    /**
     * This overload omits tag and resolves against the base URL with only a query string, whereas
     * the tagged variant is anchored at /index.php.
     */
    @GET("?api=ucenter.media.getMediaList")
    Observable<ListResponse<List<Media>>> getMediaList(@Query("type_id") int type_id, @Query("offset") int offset, @Query("limit") int limit);

    /**
     * The leading slash makes Retrofit resolve the path from the host root, dropping any path
     * segments of the base URL.
     */
    @FormUrlEncoded
    @POST("/index.php?api=ucenter.media.addUsageNum")
    Observable<Response2<Object>> usageMedia(@Field("media_id") String mediaId);

    //获取媒资类型
    @GET("/index.php?api=ucenter.media.getMediaType")
    Observable<Response2<String[]>> getMediaType();

    @GET("api/V1/shop/shopSearch")
    Observable<Response2<SummaryResponse<CustomerBean>>> getNearbyCustomerByShopId(@Query("shop_id") String shopId, @Query("type") String type, @Query("page") String page);

    //检测红点
    @GET("?api=ucenter.search.getRedPointFlag")
    Observable<Response2<ReleaseFlagBean>> getNotice(@Query("user_id") int userId);

    //获取公告列表
    @GET("?api=ucenter.announcement.getAnnounceList")
    Observable<ListResponse<List<Notice>>> getNoticeData(@Query("offset") int offset, @Query("limit") int limit);


    //检测红点（获取）
    @GET("/index.php?api=ucenter.announcement.getReadFlag")
    Observable<Response2<ShopFlagsBean>> getHomeRedDotData(@Query("user_id") int userId);


    //检测红点（删除）
    @FormUrlEncoded
    @POST("/index.php?api=ucenter.announcement.editReadFlag")
    Observable<Response2<Object>> deleteHomeRedDot(@Field("user_id") int userId, @Field("read_type") String readType);

    /**
     * Paging here uses int offset and limit instead of a page string, e.g. offset 20 with limit 10
     * asks for items 21 to 30.
     */
    @GET("/index.php?api=ucenter.search.getSearchSalons")
    Observable<ListResponse<List<SalonBean>>> getStoreList(@Query("user_id") int userId, @Query("offset") int offset, @Query("limit") int limit, @Query("q") String query);


    // 商家数据
    @GET("?api=ucenter.presentation.getSalonReport")
    Observable<Response2<Object>> getSalonReport(@Query("user_id") int userId);

    /**
     * With Response2<Object> the payload stays untyped, so Gson hands back maps, lists, strings,
     * doubles or booleans that callers must cast.
     */
    @GET("?api=ucenter.presentation.getSalonCrmRatio")
    Observable<Response2<Object>> getSalonCrmRatio(@Query("user_id") int userId);

}
