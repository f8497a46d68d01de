/*
 * Holds app-wide state and settings: onInit stores the singleton, initialises Hawk and
 * FileDownloader, then runs Dagger injection to fill okHttpClient and api. Server addresses,
 * platform and app secret live in the setting prefs file and login data in the user file, each
 * getter supplying a default when its key is absent. Many public static fields and lists hold
 * location, user and option data shared across the app, and findParamValue turns an id from one of
 * those ParamBean lists into its name.
 */
package com.mitefen.oa;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.CameraPosition;
import com.liulishuo.filedownloader.FileDownloader;
import com.mitefen.oa.bean.CityBean;
import com.mitefen.oa.bean.ConfigBean;
import com.mitefen.oa.bean.DistrictBean;
import com.mitefen.oa.bean.ParamBean;
import com.mitefen.oa.bean.ProvinceBean;
import com.mitefen.oa.bean.UserInfoBean;
import com.mitefen.oa.di.component.DaggerAppComponent;
import com.mitefen.oa.di.module.AppModule;
import com.mitefen.oa.network.Api;
import com.orhanobut.hawk.Hawk;
import com.ralsanix.common.application.FrameBaseApplication;
import com.ralsanix.common.utils.PrefsUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

/**
 * 应用入口：全局状态、登录信息与接口地址设置
 */
public class OAApplication extends FrameBaseApplication {

    /** 接口与网页地址的默认值：本机上的后台替身 */
    public static final String DEFAULT_API_BASE_URL = "http://127.0.0.1:8080/";
    public static final String DEFAULT_WEB_BASE_URL = "http://127.0.0.1:8080/h5/";

    /**
     * Names of the two prefs stores, settings in one and login data in the other; renaming either
     * leaves values written earlier unread.
     */
    static final String PREFS_USER = "user";
    static final String PREFS_SETTING = "setting";

    /**
     * Set in onInit; getInstance returns null before that runs.
     */
    private static OAApplication instance;

    public static List<ProvinceBean> provinces;
    public static List<DistrictBean> districts;
    public static List<ProvinceBean> cityList;
    public static List<DistrictBean> districtList;
    public static double latitude;
    public static double longitude;
    public static AMapLocation location;
    public static CameraPosition cameraPosition;
    public static CityBean currentCity;
    public static DistrictBean currentDistrict;
    public static String defaultCityCode;
    public static String defaultDistrictCode;

    public static UserInfoBean userInfo;
    public static UserInfoBean loginUser;
    public static UserInfoBean session;
    public static UserInfoBean userSession;
    public static UserInfoBean currentUser;
    public static int userId;
    public static String appKey;
    public static String channel;
    public static int versionCode;
    public static long lastUpdateTime;
    /** UpdateService: true while no APK download is running */
    public static boolean debugLogging = true;

    public static final List<ParamBean> provinceParams = new ArrayList<>();
    public static final List<ParamBean> cityParams = new ArrayList<>();
    public static final List<ParamBean> districtParams = new ArrayList<>();
    public static final List<ParamBean> townParams = new ArrayList<>();
    public static final List<ParamBean> filterParams = new ArrayList<>();
    public static final List<String> searchHistory = new ArrayList<>();
    public static final List<String> shopTypes = new ArrayList<>();
    public static final List<String> orderTypes = new ArrayList<>();
    public static final List<String> filterTypes = new ArrayList<>();
    public static final List<String> districtNames = new ArrayList<>();
    public static final List<String> cityNames = new ArrayList<>();

    @Inject
    OkHttpClient okHttpClient;

    @Inject
    Api api;

    private ConfigBean config;

    public static OAApplication getInstance() {
        return instance;
    }

    @Override
    public void onInit() {
        instance = this;
        // Hawk must be ready before getPassword or setPassword run, since both call it.
        Hawk.init(this).build();
        FileDownloader.setup(this);
        // Injection comes last; until it runs, getApi returns null.
        injectApi();
    }

    private void injectApi() {
        // A new component is built on every call, so setBaseUrls replaces okHttpClient and api;
        // any reference taken earlier still points to the old objects.
        DaggerAppComponent.builder()
                .setAppModule(new AppModule(this))
                .build()
                .inject(this);
    }

    public Api getApi() {
        return api;
    }

    public String getApiBaseUrl() {
        return PrefsUtil.getString(this, PREFS_SETTING, "api_base_url", DEFAULT_API_BASE_URL);
    }

    public String getWebBaseUrl() {
        return PrefsUtil.getString(this, PREFS_SETTING, "web_base_url", DEFAULT_WEB_BASE_URL);
    }

    /** 切换服务器后重建接口，使新地址生效 */
    public void setBaseUrls(String apiBaseUrl, String webBaseUrl) {
        // Both addresses are stored before the rebuild, so anything reading getApiBaseUrl during
        // injection sees the new value.
        PrefsUtil.putString(this, PREFS_SETTING, "api_base_url", apiBaseUrl);
        PrefsUtil.putString(this, PREFS_SETTING, "web_base_url", webBaseUrl);
        injectApi();
    }

    public String getPlatform() {
        return PrefsUtil.getString(this, PREFS_SETTING, "platform", "android");
    }

    public String getAppSecret() {
        return PrefsUtil.getString(this, PREFS_SETTING, "app_secret", "mmf-oa-dev-secret");
    }

    /**
     * Returns an empty string, not null, when no token is stored.
     */
    public String getToken() {
        return PrefsUtil.getString(this, PREFS_USER, "token", "");
    }

    public void setToken(String token) {
        PrefsUtil.putString(this, PREFS_USER, "token", token);
    }

    public String getUserInfo() {
        return PrefsUtil.getString(this, PREFS_USER, "user_id", "");
    }

    public void setUserInfo(String userId) {
        PrefsUtil.putString(this, PREFS_USER, "user_id", userId);
    }

    public String getAccount() {
        return PrefsUtil.getString(this, PREFS_USER, "account", "");
    }

    public void setAccount(String account) {
        PrefsUtil.putString(this, PREFS_USER, "account", account);
    }

    public String getPassword() {
        // The Hawk value wins; the prefs value is only Hawk's default, used when Hawk holds no
        // password, though Java still reads prefs on every call.
        return Hawk.get("password", PrefsUtil.getString(this, PREFS_USER, "password", ""));
    }

    public void setPassword(String password) {
        Hawk.put("password", password);
        // Blanks the prefs copy after writing to Hawk, so once a password is set the fallback path
        // can only yield an empty string.
        PrefsUtil.putString(this, PREFS_USER, "password", "");
    }

    /**
     * Returns the ConfigBean last passed to setCurrentUser, or null; it is held in memory only and
     * never saved to prefs.
     */
    public ConfigBean getCurrentUser() {
        return config;
    }

    public void setCurrentUser(ConfigBean config) {
        this.config = config;
    }

    /** 按 id 在参数列表中查找名称，找不到时返回空串 */
    public static String findParamValue(List<ParamBean> params, int id) {
        // Linear scan returning the first match: for ids 1 "A" and 2 "B", id 2 gives "B" and id 3
        // gives ""; a match whose name is null returns null, and a null list throws
        // NullPointerException.
        for (ParamBean param : params) {
            if (param.getId() == id) {
                return param.getName();
            }
        }
        return "";
    }
}
