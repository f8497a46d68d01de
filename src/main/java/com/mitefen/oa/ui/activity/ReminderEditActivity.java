/*
 * Edit screen for a reminder, built on data binding. initData sets the toolbar title and a
 * complete label in its disabled colour. initListeners wires a date-then-time picker that writes a
 * formatted string into the binding's reminderTime, and it watches the content field to recolour
 * the complete label. The repeat view's click does nothing.
 */
package com.mitefen.oa.ui.activity;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import com.mitefen.oa.R;
import com.mitefen.oa.databinding.ActivityReminderEditBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 编辑日程
 */
public class ReminderEditActivity extends BindingBaseActivity {

    @Override
    public ViewDataBinding createBinding(Bundle savedInstanceState) {
        return inflateBinding(savedInstanceState);
    }

    /**
     * Launches this screen with no extras; ReminderListActivity calls it from its edit image.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, ReminderEditActivity.class);
        context.startActivity(starter);
    }

    public ActivityReminderEditBinding inflateBinding(Bundle savedInstanceState) {
        return (ActivityReminderEditBinding) DataBindingUtil.setContentView(this, R.layout.activity_reminder_edit);
    }

    @Override
    protected void initData() {
        initToolbar(((ActivityReminderEditBinding) binding).toolbarLayout.toolbar);
        ((ActivityReminderEditBinding) binding).toolbarLayout.titleText.setText(getString(R.string.edit_reminder));
        ((ActivityReminderEditBinding) binding).toolbarLayout.completeText.setText(getString(R.string.complete));
        ((ActivityReminderEditBinding) binding).toolbarLayout.completeText.setTextColor(ContextCompat.getColor(getContext(), R.color.disabled_reminder_edit_menu));
    }

    /**
     * Maps ISO weekday numbers, as Joda's getDayOfWeek returns them (1 Monday to 7 Sunday), to
     * Chinese day names; any other number gives an empty string.
     */
    String getWeekdayName(int day) {
        String name = "";
        switch (day) {
            case 1:
                name = "星期一";
                break;
            case 2:
                name = "星期二";
                break;
            case 3:
                name = "星期三";
                break;
            case 4:
                name = "星期四";
                break;
            case 5:
                name = "星期五";
                break;
            case 6:
                name = "星期六";
                break;
            case 7:
                name = "星期日";
                break;
        }
        return name;
    }

    @Override
    protected void initListeners() {
        ((ActivityReminderEditBinding) binding).dateView.setOnClickListener(view -> {
            org.joda.time.DateTime now = org.joda.time.DateTime.now();
            // Pick the date first, then the time of day
            DatePickerDialog dialog = new DatePickerDialog(getContext(), (picker, year, month, dayOfMonth) -> {
                org.joda.time.DateTime picked = new org.joda.time.DateTime(year, month + 1, dayOfMonth, 0, 0);
                // Month and day are unpadded and separated by a slash, such as 3/5.
                String date = String.valueOf(picked.getMonthOfYear() + "/" + picked.getDayOfMonth());
                int weekday = picked.getDayOfWeek();
                new TimePickerDialog(view.getContext(), (timePicker, hourOfDay, minute) -> {
                    // Hour and minute are not padded, so 9:05 shows as 9:5; the full text is
                    // month/day, weekday name, then this time, separated by spaces.
                    String time = hourOfDay + ":" + minute;
                    ((ActivityReminderEditBinding) binding).setReminderTime(date + " " + getWeekdayName(weekday) + " " + time);
                }, now.getHourOfDay(), now.getMinuteOfHour(), true).show();
            }, now.getYear(), now.getMonthOfYear() - 1, now.getDayOfMonth());
            // Past days cannot be picked.
            dialog.getDatePicker().setMinDate(System.currentTimeMillis());
            dialog.show();
        });
        ((ActivityReminderEditBinding) binding).repeatView.setOnClickListener(view -> {
        });
        // textChanges also emits the current text when subscribed, so the label colour is set at
        // once as well as on each edit.
        com.jakewharton.rxbinding2.widget.RxTextView.textChanges(((ActivityReminderEditBinding) binding).contentEdit).observeOn(AndroidSchedulers.mainThread()).subscribe(sequence -> {
            // The complete menu is highlighted only while there is content
            if (sequence.length() > 0) {
                ((ActivityReminderEditBinding) binding).toolbarLayout.completeText.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            } else {
                ((ActivityReminderEditBinding) binding).toolbarLayout.completeText.setTextColor(ContextCompat.getColor(getContext(), R.color.disabled_reminder_edit_menu));
            }
        });
    }

    @Override
    protected void releaseResources() {

    }

    @Override
    protected void initInjector() {

    }
}
