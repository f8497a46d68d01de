// Stands in for Android-PickerView 3.x OptionsPickerView: a one-column option dialog built on NumberPicker.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.view.BasePickerView;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private List<T> items = new ArrayList<>();
    private int option1;
    private NumberPicker picker;

    private OptionsPickerView(Builder builder) {
        super(builder.context);
        listener = builder.listener;
        submitColor = builder.submitColor;
        cancelColor = builder.cancelColor;
    }

    public void setPicker(List<T> optionsItems) {
        items = optionsItems;
    }

    public void setSelectOptions(int option1) {
        this.option1 = option1;
    }

    @Override
    protected View createContentView() {
        picker = new NumberPicker(context);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        int size = items.size();
        if (size > 0) {
            String[] names = new String[size];
            for (int i = 0; i < size; i++) {
                names[i] = String.valueOf(items.get(i));
            }
            picker.setDisplayedValues(names);
            picker.setMaxValue(size - 1);
            picker.setValue(Math.max(0, Math.min(option1, size - 1)));
        }
        return picker;
    }

    @Override
    protected void returnData() {
        listener.onOptionsSelect(picker.getValue(), 0, 0, null);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private int submitColor = 0xFF057DFF;
        private int cancelColor = 0xFF057DFF;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setSubmitColor(int submitColor) {
            this.submitColor = submitColor;
            return this;
        }

        public Builder setCancelColor(int cancelColor) {
            this.cancelColor = cancelColor;
            return this;
        }

        public <T> OptionsPickerView<T> build() {
            return new OptionsPickerView<>(this);
        }
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3, View v);
    }
}
