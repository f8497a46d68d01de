/*
 * Shop record decoded by Gson from snake_case JSON keys, including location strings, region ids,
 * contact details and a list of front image paths. getShopStatusName turns the numeric
 * shop_self_status into a display label, using the salon_type string array from the application's
 * resources.
 */
package com.mitefen.oa.bean;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.mitefen.oa.OAApplication;
import com.mitefen.oa.R;

import java.io.Serializable;
import java.util.ArrayList;

@SuppressWarnings("ALL")
public class ShopBean implements Serializable {

    public static String TYPE_SINGLE = "1";
    public static String TYPE_CHAIN = "2";

    @SerializedName("shop_id")
    private String shopId;

    @SerializedName("distance")
    private String distance;

    @SerializedName("shop_name")
    private String shopName;

    /**
     * Latitude, and lng below, are kept as strings, not numbers, so they must be parsed before any
     * numeric use.
     */
    @SerializedName("lat")
    private String lat;

    @SerializedName("province_id")
    private String provinceId;

    @SerializedName("city_id")
    private String cityId;

    @SerializedName("district_id")
    private String districtId;

    @SerializedName("address")
    private String address;

    @SerializedName("telephone")
    private String telephone;

    @SerializedName("front_path")
    private ArrayList<String> frontPaths;

    @SerializedName("lng")
    private String lng;

    @SerializedName("shop_self_status")
    private int shopSelfStatus;

    @SerializedName("source")
    private String source;

    @SerializedName("isNeedReply")
    private int isNeedReply;


    /**
     * Defaults to "0"; because a public no-argument constructor exists, Gson keeps this value when
     * client_seats is missing from the JSON.
     */
    @SerializedName("client_seats")
    private String clientSeats = "0";

    public ShopBean() {
    }

    private int selected = 0;
    private final String modeFlag = "y";

    public String getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getDistance() {
        return distance;
    }

    public String getLng() {
        return lng;
    }

    public String getLat() {
        return lat;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getCityId() {
        return cityId;
    }

    public String getDistrictId() {
        return districtId;
    }

    public String getAddress() {
        return address;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getSource() {
        return source;
    }

    public ArrayList<String> getFrontPaths() {
        return frontPaths;
    }

    /**
     * Status 2, 3 and 4 map to entries 1, 2 and 3 of the salon_type array, and entry 0 is never
     * used. Any other status, including the default 0, returns an empty string. The resources are
     * looked up again on every call.
     */
    public String getShopStatusName() {
        String statusName = "";
        Context context = OAApplication.getInstance();
        String[] statusArray = new String[0];
        if (context != null) {
            statusArray = context.getResources().getStringArray(R.array.salon_type);
        }
        switch (shopSelfStatus) {
            case 2:
                statusName = statusArray[1];
                break;
            case 3:
                statusName = statusArray[2];
                break;
            case 4:
                statusName = statusArray[3];
                break;
        }
        return statusName;
    }

    /**
     * Returns the raw integer from the JSON key isNeedReply, which, unlike the other keys, is
     * camelCase.
     */
    public int getNeedReply() {
        return isNeedReply;
    }
}
