/*
 * Callback for the district filter popup. It closes the popup, stores the chosen city and district
 * on MapActivity and refreshes the title, then sends the choice to whichever fragment is current.
 */
package com.mitefen.oa.ui.activity;

import com.mitefen.oa.bean.CityBean;
import com.mitefen.oa.bean.DistrictBean;
import com.mitefen.oa.region.DistrictFilterPopup;

/**
 * <pre>
 *     desc   : OA辅助类
 * </pre>
 */
final class MapCityDistrictSelectListener implements DistrictFilterPopup.SelectionCallback {
    private final MapActivity activity;

    private MapCityDistrictSelectListener(final MapActivity activity) {
        this.activity = activity;
    }

    public static DistrictFilterPopup.SelectionCallback create(final MapActivity activity) {
        return new MapCityDistrictSelectListener(activity);
    }

    /**
     * City and district are taken together, in the same order the popup supplied them.
     */
    @Override
    public void onSelected(final CityBean city, final DistrictBean districts) {
        activity.mapFilter.dismiss();
        activity.selectedCity = city;
        activity.selectedDistrict = districts;
        activity.updateTitle();
        // With no current fragment, only the stored selection and the title change, and nothing is
        // searched or reloaded.
        if (activity.currentFragment != null) {
            // The map fragment searches the district itself, and any other fragment reloads
            // through the activity.
            if (activity.currentFragment == activity.mapFragment) {
                activity.mapFragment.searchDistrict(city, districts);
            } else {
                activity.reload();
            }
        }
    }
}
