package com.mitefen.oa.ui.activity;

import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;

final class FollowEditTimePickListener implements OptionsPickerView.OnOptionsSelectListener {
    private final FollowEditActivity activity;

    private FollowEditTimePickListener(FollowEditActivity activity) {
        this.activity = activity;
    }

    public static OptionsPickerView.OnOptionsSelectListener create(FollowEditActivity activity) {
        return new FollowEditTimePickListener(activity);
    }

    @Override
    public void onOptionsSelect(int year, int month, int day, View view) {
        // The three selected values reach the handler in picker order, under the names year, month
        // and day, without conversion.
        FollowEditActivity.handleTimeSelected(this.activity, year, month, day, view);
    }
}
