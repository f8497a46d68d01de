// Stands in for Android-PickerView 3.x TimePickerView: a date/time dialog built on DatePicker and TimePicker.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import com.bigkoo.pickerview.view.BasePickerView;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {
    private final OnTimeSelectListener listener;
    /** Shown columns: year, month, day, hours, minutes, seconds. */
    private final boolean[] type;
    private final Calendar startDate;
    private final Calendar endDate;
    private Calendar date;
    private DatePicker datePicker;
    private TimePicker timePicker;

    private TimePickerView(Builder builder) {
        super(builder.context);
        listener = builder.listener;
        type = builder.type;
        startDate = builder.startDate;
        endDate = builder.endDate;
        date = builder.date;
        isDialog = builder.isDialog;
    }

    public void setDate(Calendar date) {
        this.date = date;
    }

    private Calendar current() {
        return (Calendar) (date != null ? date : Calendar.getInstance()).clone();
    }

    @Override
    protected View createContentView() {
        Calendar c = current();
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        datePicker = null;
        timePicker = null;
        if (type[0] || type[1] || type[2]) {
            datePicker = new DatePicker(context);
            if (startDate != null) {
                datePicker.setMinDate(startDate.getTimeInMillis());
            }
            if (endDate != null) {
                datePicker.setMaxDate(endDate.getTimeInMillis());
            }
            datePicker.init(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH), null);
            content.addView(datePicker);
        }
        if (type[3] || type[4]) {
            timePicker = new TimePicker(context);
            timePicker.setIs24HourView(true);
            timePicker.setCurrentHour(c.get(Calendar.HOUR_OF_DAY));
            timePicker.setCurrentMinute(c.get(Calendar.MINUTE));
            content.addView(timePicker);
        }
        return content;
    }

    @Override
    protected void returnData() {
        Calendar c = current();
        if (datePicker != null) {
            c.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        }
        if (timePicker != null) {
            c.set(Calendar.HOUR_OF_DAY, timePicker.getCurrentHour());
            c.set(Calendar.MINUTE, timePicker.getCurrentMinute());
        }
        listener.onTimeSelect(c.getTime(), null);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private boolean[] type = {true, true, true, true, true, true};
        private Calendar date;
        private Calendar startDate;
        private Calendar endDate;
        private boolean isDialog;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder isDialog(boolean isDialog) {
            this.isDialog = isDialog;
            return this;
        }

        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }
}
