// Stands in for jeesoft pickerview CharacterPickerView (never published): a one-column option wheel built on NumberPicker.
package cn.jeesoft.widget.pickerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.List;

public class CharacterPickerView extends NumberPicker {

    public CharacterPickerView(Context context) {
        this(context, null);
    }

    public CharacterPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    public void setPicker(List<String> options) {
        setDisplayedValues(null);
        setMaxValue(Math.max(0, options.size() - 1));
        setDisplayedValues(options.isEmpty() ? new String[]{""} : options.toArray(new String[0]));
    }

    public void setSelectOptions(int option1) {
        setValue(option1);
    }

    public void setOnOptionChangedListener(OnOptionChangedListener listener) {
        setOnValueChangedListener((picker, oldVal, newVal) -> listener.onOptionChanged(newVal, 0, 0));
    }
}
