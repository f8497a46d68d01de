/*
 * Models a customer shop record mapped from JSON, covering contact details, brand, trace progress,
 * region ids and tags. It can travel as a Parcelable and can be flattened into a string map of
 * request parameters. fillLocation fills the coordinates, formatted address and province, city,
 * district and town ids from a reverse-geocoded address. To do this it reads the shared region
 * lists on OAApplication and replaces its district list along the way. toRequestMap then turns
 * those fields into parameters, nulling or dropping unset values, while the handset and brand id
 * getters derive their results rather than only returning fields.
 */
package com.mitefen.oa.bean;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.google.gson.annotations.SerializedName;
import com.mitefen.oa.OAApplication;
import com.mitefen.oa.region.RegionRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomerBean implements Parcelable, me.yokeyword.indexablerv.IndexableEntity {


    /**
     * Writes every persisted field in one long fixed order that the Parcel constructor mirrors
     * field for field. The nested brand and trace go through their own Parcelable code, tags go
     * through writeList, and sortKey is left out.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(shopId);
        dest.writeString(shopName);
        dest.writeLong(salonId);
        dest.writeString(telephone);
        dest.writeString(manager);
        dest.writeString(handset);
        dest.writeInt(brandId);
        dest.writeParcelable(brand, flags);
        dest.writeString(chain);
        dest.writeLong(preShopId);
        dest.writeString(preShopName);
        dest.writeString(firstLetter);
        dest.writeInt(clientSeats);
        dest.writeString(grade);
        dest.writeString(weixin);
        dest.writeString(url);
        dest.writeStringList(shopTypes);
        dest.writeInt(distance);
        dest.writeString(frontPath);
        dest.writeInt(lockStaffId);
        dest.writeLong(traceStaffId);
        dest.writeString(traceStaffName);
        dest.writeLong(takeOverTime);
        dest.writeString(validFlag);
        dest.writeInt(recentTraceTimes);
        dest.writeLong(lastTraceTime);
        dest.writeLong(nextTraceTime);
        dest.writeInt(traceStatus);
        dest.writeInt(tracePercent);
        dest.writeString(state);
        dest.writeString(source);
        dest.writeString(internet);
        dest.writeString(details);
        dest.writeString(lng);
        dest.writeString(lat);
        dest.writeInt(provinceId);
        dest.writeInt(cityId);
        dest.writeInt(districtId);
        dest.writeInt(townId);
        dest.writeInt(businessId);
        dest.writeString(address);
        dest.writeInt(ownerType);
        dest.writeInt(isSameArea);
        dest.writeList(tags);
        dest.writeParcelable(trace, flags);
    }

    public List<String> getShopTypes() {
        return shopTypes;
    }

    /**
     * Shop, salon, previous-shop and trace-staff ids are longs, while brand and region ids are
     * ints, and the parcel code pairs each with the matching writeLong/readLong or
     * writeInt/readInt.
     */
    @SerializedName("shop_id")
    private long shopId;
    @SerializedName("shop_name")
    private String shopName;
    @SerializedName("salon_id")
    private long salonId;
    @SerializedName("telephone")
    private String telephone;
    @SerializedName("manager")
    private String manager;
    @SerializedName("handset")
    private String handset;
    @SerializedName("brand_id")
    private int brandId;
    @SerializedName("brand")
    private Brand brand;
    @SerializedName("chain")
    private String chain;
    @SerializedName("pre_shop_id")
    private long preShopId;
    @SerializedName("pre_shop_name")
    private String preShopName;
    @SerializedName("first_letter")
    private String firstLetter;
    @SerializedName("client_seats")
    private int clientSeats;
    @SerializedName("grade")
    private String grade;
    @SerializedName("weixin")
    private String weixin;
    @SerializedName("url")
    private String url;
    @SerializedName("shop_type")
    private List<String> shopTypes;
    @SerializedName("distance")
    private int distance;
    @SerializedName("front_path")
    private String frontPath;
    @SerializedName("lock_staff_id")
    private int lockStaffId;
    @SerializedName("trace_staff_id")
    private long traceStaffId;
    @SerializedName("trace_staff_name")
    private String traceStaffName;
    @SerializedName("take_over_time")
    private long takeOverTime;
    @SerializedName("valid_flag")
    private String validFlag;
    @SerializedName("recent_trace_times")
    private int recentTraceTimes;
    /**
     * The trace and take-over times are kept as longs and parcelled with writeLong; this class
     * does no unit conversion on them.
     */
    @SerializedName("last_trace_time")
    private long lastTraceTime;
    @SerializedName("next_trace_time")
    private long nextTraceTime;
    @SerializedName("trace_status")
    private int traceStatus;
    @SerializedName("trace_percent")
    private int tracePercent;
    @SerializedName("state")
    private String state;
    @SerializedName("source")
    private String source;
    @SerializedName("internet")
    private String internet;
    @SerializedName("details")
    private String details;
    @SerializedName("lng")
    private String lng;
    @SerializedName("lat")
    private String lat;
    @SerializedName("province_id")
    private int provinceId;
    @SerializedName("city_id")
    private int cityId;
    @SerializedName("district_id")
    private int districtId;
    @SerializedName("town_id")
    private int townId;
    @SerializedName("business_id")
    private int businessId;
    @SerializedName("address")
    private String address;
    @SerializedName("owner_type")
    private int ownerType;
    @SerializedName("is_same_area")
    private int isSameArea;
    @SerializedName("tags")
    private List<ParamBean> tags;
    @SerializedName("trace")
    private TraceItemBean trace;

    /**
     * transient keeps Gson from reading or writing the sort key, and it is not parcelled either,
     * so it lasts only as long as this object does.
     */
    private transient String sortKey;

    public CustomerBean() {
    }

    public void setShopTypes(List<String> shopTypes) {
        this.shopTypes = shopTypes;
    }

    // Fills the coordinates, address and region ids by matching the geocoded address against the loaded region lists
    public void fillLocation(RegeocodeAddress address, LatLonPoint point, Context context) {
        // Gives up with no change when the province list is not loaded yet or either input is
        // null.
        if (OAApplication.provinces == null || address == null || point == null)
            return;
        // String concatenation turns the doubles into text; for example, a longitude of 116.4
        // becomes "116.4".
        lng = "" + point.getLongitude();
        lat = "" + point.getLatitude();
        // The formatted address replaces any earlier address even when no region matches
        // afterwards.
        this.address = address.getFormatAddress();
        // Takes the first province whose code contains the geocoded province and never tries
        // another. At each level, once a match is found, a miss further down ends the method and
        // leaves the deeper ids as they were.
        for (ProvinceBean province : OAApplication.provinces) {
            if (!province.getCode().contains(address.getProvince()))
                continue;
            // Integer.valueOf throws NumberFormatException for a non-numeric region id, which
            // aborts the fill partway with the coordinates, address and earlier ids already set.
            provinceId = Integer.valueOf(province.getId());
            for (CityBean city : province.getCities()) {
                if (!city.getFullName().contains(address.getCity()))
                    continue;
                cityId = Integer.valueOf(city.getId());
                // Side effect: the shared OAApplication.districts is swapped for the matched
                // city's districts, loaded by city id through RegionRepository, and it stays
                // replaced after this call returns.
                OAApplication.districts = RegionRepository.getDistricts(context, cityId + "");
                for (DistrictBean district : OAApplication.districts) {
                    // City, district and town matching all use contains on the local name, so a
                    // geocoded name that appears inside a longer full name still counts as a
                    // match.
                    if (!district.getFullName().contains(address.getDistrict()))
                        continue;
                    districtId = Integer.valueOf(district.getId());
                    // Towns are FormTextBean rows whose third text holds the name to match and
                    // whose first text holds the numeric id.
                    for (FormTextBean town : district.getTowns()) {
                        if (!town.getThirdText().contains(address.getTownship()))
                            continue;
                        townId = Integer.valueOf(town.getFirstText());
                        // This return and each one below stop at the first match on every level,
                        // so townId is set only when all four levels match.
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, so any added field must go into
     * both methods at the same position.
     */
    protected CustomerBean(Parcel in) {
        shopId = in.readLong();
        shopName = in.readString();
        salonId = in.readLong();
        telephone = in.readString();
        manager = in.readString();
        handset = in.readString();
        brandId = in.readInt();
        // Class loaders are passed so that the nested Brand, ParamBean and TraceItemBean values
        // can be rebuilt.
        brand = in.readParcelable(Brand.class.getClassLoader());
        chain = in.readString();
        preShopId = in.readLong();
        preShopName = in.readString();
        firstLetter = in.readString();
        clientSeats = in.readInt();
        grade = in.readString();
        weixin = in.readString();
        url = in.readString();
        // After unparcelling, shopTypes is always the fresh list made here, never null, because
        // readStringList fills that list in place.
        shopTypes = new ArrayList<String>();
        in.readStringList(shopTypes);
        distance = in.readInt();
        frontPath = in.readString();
        lockStaffId = in.readInt();
        traceStaffId = in.readLong();
        traceStaffName = in.readString();
        takeOverTime = in.readLong();
        validFlag = in.readString();
        recentTraceTimes = in.readInt();
        lastTraceTime = in.readLong();
        nextTraceTime = in.readLong();
        traceStatus = in.readInt();
        tracePercent = in.readInt();
        state = in.readString();
        source = in.readString();
        internet = in.readString();
        details = in.readString();
        lng = in.readString();
        lat = in.readString();
        provinceId = in.readInt();
        cityId = in.readInt();
        districtId = in.readInt();
        townId = in.readInt();
        businessId = in.readInt();
        address = in.readString();
        ownerType = in.readInt();
        isSameArea = in.readInt();
        // readArrayList gives null back when writeList was given a null list, so tags can still be
        // null after unparcelling.
        tags = in.readArrayList(ParamBean.class.getClassLoader());
        trace = in.readParcelable(TraceItemBean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public static final Creator<CustomerBean> CREATOR = new Creator<CustomerBean>() {
        @Override
        public CustomerBean createFromParcel(Parcel in) {
            return new CustomerBean(in);
        }

        @Override
        public CustomerBean[] newArray(int size) {
            return new CustomerBean[size];
        }
    };

    public String getFrontPath() {
        return frontPath;
    }

    public void setFrontPath(String frontPath) {
        this.frontPath = frontPath;
    }

    public long getShopId() {
        return shopId;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public long getSalonId() {
        return salonId;
    }


    /**
     * Returns the same list as getShopTypes.
     */
    public List<String> getShopTypeList() {
        return shopTypes;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public int getDistrictId() {
        return districtId;
    }

    public void setDistrictId(int districtId) {
        this.districtId = districtId;
    }

    public long getTraceStaffId() {
        return traceStaffId;
    }

    public String getTraceStaffName() {
        return traceStaffName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getOwnerType() {
        return ownerType;
    }

    public int getIsSameArea() {
        return isSameArea;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getManager() {
        return manager;
    }

    public void setManager(String manager) {
        this.manager = manager;
    }

    public int getTraceStatus() {
        return traceStatus;
    }

    public int getTracePercent() {
        return tracePercent;
    }

    // A handset of "0" means none and is cleared
    public String getHandset() {
        if ("0".equals(handset))
            handset = null;
        return handset;
    }

    public void setHandset(String handset) {
        this.handset = handset;
    }

    /**
     * Prefers the nested brand's id when it is non-empty, parsed as an int, and otherwise falls
     * back to the brandId field. For example, nested id "12" with field 3 gives 12, while a
     * non-numeric nested id throws NumberFormatException.
     */
    public int getBrandId() {
        int brandId_ = brandId;
        if (brand != null) {
            String brandId = brand.getBrandId();
            if (!TextUtils.isEmpty(brandId))
                brandId_ = Integer.valueOf(brandId);
        }
        return brandId_;
    }

    public String getBrandName() {
        return brand == null ? null : brand.getBrandName();
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public String getChain() {
        return chain;
    }

    public void setChain(String chain) {
        this.chain = chain;
    }

    public long getPreShopId() {
        return preShopId;
    }

    public void setPreShopId(long preShopId) {
        this.preShopId = preShopId;
    }

    public String getPreShopName() {
        return preShopName;
    }

    public int getClientSeats() {
        return clientSeats;
    }

    public void setClientSeats(int clientSeats) {
        this.clientSeats = clientSeats;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {

        this.grade = grade;
    }

    public String getUrl() {
        return url;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public int getTownId() {
        return townId;
    }

    public List<ParamBean> getTags() {
        return tags;
    }

    public TraceItemBean getTrace() {
        return trace;
    }

    /**
     * The count comes from the trace itself, but it is reported only when the trace also has an
     * item; otherwise the result is 0.
     */
    public int getTraceCount() {
        if (trace != null && trace.getItem() != null)
            return trace.getCounts();
        return 0;
    }

    /**
     * The score is the trace item's percent, not this record's own tracePercent field, and it is 0
     * when the trace or its item is missing.
     */
    public int getTraceScore() {
        if (trace != null && trace.getItem() != null)
            return trace.getItem().getTracePercent();
        return 0;
    }

    /**
     * Builds the parameter map. HashMap keeps keys whose values are null, so unset values such as
     * town, shop id, chain, previous shop, telephone, grade or brand still appear as keys mapped
     * to null.
     */
    public Map<String, String> toRequestMap() {
        Map<String, String> map = new HashMap<>();
        map.put("province_id", String.valueOf(provinceId));
        map.put("city_id", String.valueOf(cityId));
        map.put("district_id", String.valueOf(districtId));
        // Ids of zero or below count as unset: townId 0 gives null, and townId 7 gives "7".
        map.put("town_id", townId <= 0 ? null: String.valueOf(townId));
        map.put("address", address);
        map.put("relocate", "1");
        map.put("lng", lng);
        map.put("lat", lat);
        map.put("manager", manager);
        // Uses the raw field, so a handset of "0" is sent as "0" unless getHandset has already
        // cleared it.
        map.put("handset", handset);
        map.put("shop_id", shopId <= 0 ? null : String.valueOf(shopId));
        map.put("shop_name", shopName);
        // Each type becomes an indexed key, so types [a, b] give shop_type[0]=a and
        // shop_type[1]=b; a null list adds no keys.
        if (shopTypes != null) {
            int index = 0;
            for (String type : shopTypes) {
                map.put("shop_type[" + index + "]", type);
                index++;
            }
        }
        // Empty strings become null here, and the same is done for telephone and grade below.
        map.put("chain", TextUtils.isEmpty(chain) ? null : chain);
        map.put("pre_shop_id", preShopId <= 0 ? null : String.valueOf(preShopId));
        // Unlike the keys above, client_seats is added only for a positive count, so zero seats
        // adds no key at all.
        if (clientSeats > 0)
            map.put("client_seats", String.valueOf(clientSeats));
        String telephone = null;
        if (!TextUtils.isEmpty(this.telephone))
            telephone = this.telephone;
        map.put("telephone", telephone);
        String grade = null;
        if (!TextUtils.isEmpty(this.grade))
            grade = this.grade;
        map.put("grade", grade);
        // A non-empty nested brand id wins. Otherwise a brandId of zero or more is sent, so the default
        // 0 goes out as "0", and a negative brandId gives null.
        String brandId = null;
        if (brand != null && !TextUtils.isEmpty(brand.getBrandId())) {
            brandId = brand.getBrandId();
        } else if (this.brandId >= 0) {
            brandId = this.brandId + "";
        }
        map.put("brand_id", brandId);

        return map;
    }

    /**
     * The shop name is the index text, and setFieldIndexBy overwrites shopName itself.
     */
    @Override
    public String getFieldIndexBy() {
        return shopName;
    }

    @Override
    public void setFieldIndexBy(String name) {
        this.shopName = name;
    }

    @Override
    public void setFieldPinyin(String pinyin) {
        this.sortKey = pinyin;
    }
}
