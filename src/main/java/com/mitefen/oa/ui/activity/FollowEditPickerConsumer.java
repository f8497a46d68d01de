/*
 * Consumer that ignores the emitted value and shows the held options picker.
 */
package com.mitefen.oa.ui.activity;

import com.bigkoo.pickerview.OptionsPickerView;

final class FollowEditPickerConsumer implements io.reactivex.functions.Consumer {
    private final OptionsPickerView picker;

    private FollowEditPickerConsumer(OptionsPickerView picker) {
        this.picker = picker;
    }

    public static io.reactivex.functions.Consumer create(OptionsPickerView picker) {
        return new FollowEditPickerConsumer(picker);
    }

    @Override
    public void accept(Object obj) {
        // Each emission calls show again on the same picker instance.
        this.picker.show();
    }
}
