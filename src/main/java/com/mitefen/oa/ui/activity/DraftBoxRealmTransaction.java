/*
 * Realm transaction that reads every stored CustomerEntity and appends one TimeRangeBean row per
 * customer to the caller's list. The list is only filled once execute has run, so a caller reads
 * it afterwards, as DraftBoxRealmDeleteTransaction does with the same reference.
 */
package com.mitefen.oa.ui.activity;

import io.realm.Realm;

import java.util.List;
import android.text.TextUtils;
import com.mitefen.oa.bean.TimeRangeBean;
import com.mitefen.oa.bean.CustomerEntity;

final class DraftBoxRealmTransaction implements Realm.Transaction {
    /**
     * The list is kept by reference and filled with one entry per customer draft.
     */
    private final List drafts;

    private DraftBoxRealmTransaction(List drafts) {
        this.drafts = drafts;
    }

    public static Realm.Transaction create(List drafts) {
        return new DraftBoxRealmTransaction(drafts);
    }

    @Override
    public void execute(Realm realm) {
        for (CustomerEntity customer : realm.where(CustomerEntity.class).findAll()) {
            // The 0 here, against 1 in DraftBoxRealmUpdateTransaction, sets customer rows apart
            // from follow-up rows.
            TimeRangeBean item = new TimeRangeBean(0);
            String name = customer.getCompany();
            // A null or empty company name falls back to a fixed placeholder.
            if (TextUtils.isEmpty(name)) {
                name = "未知客户";
            }
            item.setLabel(name + " 的客户资料");
            // The customer id rides in the end-time field and the sync time in the start time;
            // DraftBoxItemChangeListener reads the id back with getEndTime.
            item.setEndTime(customer.getCustomerId());
            item.setStartTime(customer.getSyncTime());
            this.drafts.add(item);
        }
    }
}
