/*
 * Click listener for the delete control of a newly recorded voice row: it removes the row from the
 * list layout, drops its RecordItem from recordItems and removes its CachedFileBean from the
 * stored record. Each instance is bound to one row, so the three removals always refer to the same
 * recording.
 */
package com.mitefen.oa.ui.activity;

import android.view.View;

import com.mitefen.oa.bean.CachedFileBean;
import com.mitefen.oa.databinding.ViewVoiceRecordBinding;

final class FollowEditSaveClickListener implements View.OnClickListener {
    private final FollowEditActivity activity;
    /**
     * The row's own layout; its root is removed from the llRecord container held by
     * activity.binding.
     */
    private final ViewVoiceRecordBinding binding;
    private final FollowEditActivity.RecordItem type;
    /**
     * The file entry removed from the record when this row is deleted.
     */
    private final CachedFileBean item;

    private FollowEditSaveClickListener(FollowEditActivity activity, ViewVoiceRecordBinding binding, FollowEditActivity.RecordItem type, CachedFileBean item) {
        this.activity = activity;
        this.binding = binding;
        this.type = type;
        this.item = item;
    }

    public static View.OnClickListener create(FollowEditActivity activity, ViewVoiceRecordBinding binding, FollowEditActivity.RecordItem type, CachedFileBean item) {
        return new FollowEditSaveClickListener(activity, binding, type, item);
    }

    @Override
    public void onClick(View v) {
        // Removes the new recording's row, its in-memory item and its voice entry from the record.
        this.activity.binding.llRecord.removeView(this.binding.getRoot());
        // The RecordItem given at creation is removed, so the in-memory list stays in step with
        // the rows on screen.
        this.activity.recordItems.remove(this.type);
        // Only the Realm change needs a transaction; the view and list updates before it do not.
        this.activity.realm.beginTransaction();
        this.activity.followRecord.removeMilestone(this.item);
        this.activity.realm.commitTransaction();
    }
}
