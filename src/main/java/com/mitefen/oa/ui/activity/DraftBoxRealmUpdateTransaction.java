/*
 * Realm transaction that reads every stored ProjectEntity and appends one TimeRangeBean row per
 * record to the caller's list. The list is only filled once execute has run, so a caller reads it
 * afterwards, as DraftBoxRealmUpdateCallback does with the same reference.
 */
package com.mitefen.oa.ui.activity;

import io.realm.Realm;

import java.util.List;
import android.text.TextUtils;
import com.mitefen.oa.bean.TimeRangeBean;
import com.mitefen.oa.bean.ProjectEntity;

final class DraftBoxRealmUpdateTransaction implements Realm.Transaction {
    /**
     * The list is kept by reference and filled with one entry per follow-up draft.
     */
    private final List drafts;

    private DraftBoxRealmUpdateTransaction(List drafts) {
        this.drafts = drafts;
    }

    public static Realm.Transaction create(List drafts) {
        return new DraftBoxRealmUpdateTransaction(drafts);
    }

    @Override
    public void execute(Realm realm) {
        for (ProjectEntity tracking : realm.where(ProjectEntity.class).findAll()) {
            // The 1 here, against 0 in DraftBoxRealmTransaction, sets follow-up rows apart from
            // customer rows.
            TimeRangeBean item = new TimeRangeBean(1);
            String shopName = tracking.getRemark();
            // A null or empty remark falls back to a fixed placeholder shop name.
            if (TextUtils.isEmpty(shopName)) {
                shopName = "未知店";
            }
            item.setLabel(shopName + " 的跟踪记录");
            // The project id rides in the end-time field and the update time in the start time;
            // DraftBoxItemDeleteListener reads the id back with getEndTime.
            item.setEndTime(tracking.getProjectId());
            item.setStartTime(tracking.getUpdateTime());
            this.drafts.add(item);
        }
    }
}
