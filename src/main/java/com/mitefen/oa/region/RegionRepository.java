/*
 * Parses the bundled region file once into a province, city and district tree held in a static
 * field, then answers lookups by walking that tree. Lookups reach the data through all, which
 * reads the file on first use; later calls get the same bean objects back. Lookups by id scan
 * linearly in file order. findCity matches a located city name, and the district methods return a
 * fresh copy of one city's list.
 */
package com.mitefen.oa.region;

import android.content.Context;
import android.text.TextUtils;

import com.mitefen.oa.R;
import com.mitefen.oa.bean.CityBean;
import com.mitefen.oa.bean.DistrictBean;
import com.mitefen.oa.bean.ProvinceBean;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * 本地行政区划（省、市、区县），数据随应用发布：res/raw/region.txt 每行“编码 简称 全称”，
 * 以制表符分隔，行首制表符的个数是层级（0 省、1 市、2 区县）。省的 code 存全称。
 */
public class RegionRepository {

    /**
     * The cached tree, null until a load succeeds. It is only read and written inside the
     * synchronized method all.
     */
    private static List<ProvinceBean> provinces;

    /**
     * Synchronized on the class so that concurrent first calls build the tree only once, and every
     * caller sees the finished list.
     */
    private static synchronized List<ProvinceBean> all(Context context) {
        if (provinces == null) {
            List<ProvinceBean> list = new ArrayList<>();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                    context.getResources().openRawResource(R.raw.region), "UTF-8"))) {
                ProvinceBean province = null;
                CityBean city = null;
                String line;
                while ((line = reader.readLine()) != null) {
                    // String.split drops trailing empty strings but keeps leading ones, so each
                    // leading tab adds one empty field in front of the code.
                    String[] fields = line.split("\t");
                    // Three data fields plus one empty field per leading tab. Example: a city line
                    // with one leading tab splits into four fields, giving level 1, with code,
                    // short name and full name at indexes 1 to 3. A district line with two tabs
                    // gives five fields and level 2. A blank line gives one field and level -2, so
                    // it is skipped.
                    int level = fields.length - 3;
                    if (level == 0) {
                        province = new ProvinceBean();
                        province.setId(fields[0]);
                        province.setName(fields[1]);
                        province.setCode(fields[2]);
                        list.add(province);
                    } else if (level == 1) {
                        city = new CityBean();
                        city.setId(fields[1]);
                        city.setName(fields[2]);
                        city.setFullName(fields[3]);
                        city.setDistricts(new ArrayList<>());
                        // Relies on file order: a city joins the last province read, so a city
                        // line that comes before any province line throws NullPointerException.
                        province.getCities().add(city);
                    } else if (level == 2) {
                        // A district joins the last city read. If a new province's lines start
                        // with a district, that district still joins the previous province's last
                        // city.
                        DistrictBean district = new DistrictBean();
                        district.setId(fields[2]);
                        district.setName(fields[3]);
                        district.setFullName(fields[4]);
                        city.getDistricts().add(district);
                    }
                }
            } catch (IOException e) {
                // A read failure becomes an unchecked exception and provinces stays null, so the
                // next call tries to read the file again.
                throw new RuntimeException(e);
            }
            // Assigned only after the whole file has parsed, so a partly built tree is never
            // cached.
            provinces = list;
        }
        return provinces;
    }

    public static List<ProvinceBean> loadProvinces(Context context) {
        // Copies only the top-level list. The province, city and district objects inside are the
        // shared cached ones, so changing them changes every later lookup.
        return new ArrayList<>(all(context));
    }

    public static List<CityBean> getCityList(Context context) {
        // Builds a new flattened list on every call, in file order. getCity, getDistrict and
        // findCity each rebuild it for every lookup.
        List<CityBean> cities = new ArrayList<>();
        for (ProvinceBean province : all(context)) {
            cities.addAll(province.getCities());
        }
        return cities;
    }

    public static ProvinceBean getProvince(Context context, String id) {
        for (ProvinceBean province : all(context)) {
            // A null id matches nothing, so the method returns null.
            if (province.getId().equals(id)) {
                return province;
            }
        }
        return null;
    }

    public static CityBean getCity(Context context, String id) {
        for (CityBean city : getCityList(context)) {
            if (city.getId().equals(id)) {
                return city;
            }
        }
        return null;
    }

    public static DistrictBean getDistrict(Context context, String id) {
        for (CityBean city : getCityList(context)) {
            // Returns the first district with this id across all cities, in file order.
            for (DistrictBean district : city.getDistricts()) {
                if (district.getId().equals(id)) {
                    return district;
                }
            }
        }
        return null;
    }

    /**
     * 按定位得到的城市名查城市：全称或简称相同者优先，否则取简称是其前缀的第一个城市
     */
    public static CityBean findCity(Context context, String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        // Holds the first city whose short name begins the located name. It is kept only if no
        // exact full-name or short-name match turns up later in the scan, so an exact match
        // further down the list still wins.
        CityBean prefixed = null;
        for (CityBean city : getCityList(context)) {
            if (name.equals(city.getFullName()) || name.equals(city.getName())) {
                return city;
            }
            if (prefixed == null && name.startsWith(city.getName())) {
                prefixed = city;
            }
        }
        // Null when the name matches no city in either way.
        return prefixed;
    }

    public static CityBean getCityByName(Context context, String name) {
        return findCity(context, name);
    }

    /**
     * 城市下的区县；城市编码不存在时为空列表
     */
    public static List<DistrictBean> getDistricts(Context context, String cityId) {
        CityBean city = getCity(context, cityId);
        // Returns a copy, so callers can add or remove entries without touching the cached city.
        return city == null ? new ArrayList<>() : new ArrayList<>(city.getDistricts());
    }

    /**
     * findDistricts, loadDistricts and getDistrictsOfCity all return the same result as
     * getDistricts.
     */
    public static List<DistrictBean> findDistricts(Context context, String cityId) {
        return getDistricts(context, cityId);
    }

    public static List<DistrictBean> loadDistricts(Context context, String cityId) {
        return getDistricts(context, cityId);
    }

    public static List<DistrictBean> getDistrictsOfCity(Context context, String cityId) {
        return getDistricts(context, cityId);
    }
}
