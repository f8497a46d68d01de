/*
 * Options-picker listener that applies the chosen entry of OAApplication.cityParams to the record
 * and to the next-trace-time label.
 */
package com.mitefen.oa.ui.activity;

import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;
import com.mitefen.oa.OAApplication;
import com.mitefen.oa.bean.ParamBean;

final class FollowEditTimePickListener implements OptionsPickerView.OnOptionsSelectListener {
    private final FollowEditActivity activity;

    private FollowEditTimePickListener(FollowEditActivity activity) {
        this.activity = activity;
    }

    public static OptionsPickerView.OnOptionsSelectListener create(FollowEditActivity activity) {
        return new FollowEditTimePickListener(activity);
    }

    /**
     * The three ints are the picker's option indexes, not a date; year is the first-column index,
     * and month and day are not used.
     */
    @Override
    public void onOptionsSelect(int year, int month, int day, View view) {
        // Only the first option is read, and only when it falls inside cityParams.
        if (year >= 0 && year < OAApplication.cityParams.size()) {
            // With three params, a year of 2 picks the third entry, while 3 or -1 changes nothing.
            ParamBean param = OAApplication.cityParams.get(year);
            this.activity.realm.beginTransaction();
            // The entry's id goes into status and its name into start date, both in one
            // transaction.
            this.activity.followRecord.setStatus(param.getId());
            this.activity.followRecord.setStartDate(param.getName());
            this.activity.realm.commitTransaction();
            // The label is set after the commit, so it only shows a value that has been stored.
            this.activity.binding.tvNextTraceTime.setText(param.getName());
        }
    }
}
