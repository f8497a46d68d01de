/*
 * Binds the customer-management layout: an included toolbar, a tab bar, a pager, six cards and two
 * icons whose visibility follows a ReleaseFlagBean. setCustomer and setVariable store the bean,
 * set dirty bit 2 and request a rebind. executeBindings snapshots and clears the flags, then hides
 * or shows the icons whenever bit 2 or bit 4 is set. It finishes by rebinding the nested toolbar.
 * Toolbar changes set bit 1, which rebinds only the toolbar and leaves the icons as they are.
 */
package com.mitefen.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mitefen.oa.BR;
import com.mitefen.oa.R;
import com.mitefen.oa.bean.ReleaseFlagBean;

public class ActivityCustomerManagementBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    public final CardView cardDeal;
    public final CardView cardIntention;
    public final CardView cardLocked;
    public final CardView cardRecord;
    public final CardView cardRelease;
    public final CardView cardTrack;
    /**
     * The bean whose plan and release flags drive the two icons. It may be null, and then both
     * icons end up hidden.
     */
    private ReleaseFlagBean customer;
    private final ImageView ivOne;
    private final ImageView ivTwo;
    private final LinearLayout rootLayout;
    public final TabLayout tab;
    public final LayoutToolbarBinding toolbar;
    public final ViewPager viewPager;
    private long dirtyFlags = -1L;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(12);
        // The root in slot 0 includes layout_toolbar as slot 3, while slots 1 and 2 hold the two
        // icons found by tag.
        includedLayouts.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{3}, new int[]{R.layout.layout_toolbar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tab, 4);
        viewsWithIds.put(R.id.vp, 5);
        viewsWithIds.put(R.id.card_record, 6);
        viewsWithIds.put(R.id.card_locked, 7);
        viewsWithIds.put(R.id.card_release, 8);
        viewsWithIds.put(R.id.card_track, 9);
        viewsWithIds.put(R.id.card_intention, 10);
        viewsWithIds.put(R.id.card_deal, 11);
    }

    public ActivityCustomerManagementBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Allocates twelve slots: root 0, icons 1 and 2, toolbar 3, and slots 4 to 11 for the
        // id-mapped tab, pager and six cards.
        Object[] bindings = mapBindings(bindingComponent, root, 12, includedLayouts, viewsWithIds);
        this.cardDeal = (CardView) bindings[11];
        this.cardIntention = (CardView) bindings[10];
        this.cardLocked = (CardView) bindings[7];
        this.cardRecord = (CardView) bindings[6];
        this.cardRelease = (CardView) bindings[8];
        this.cardTrack = (CardView) bindings[9];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivOne = (ImageView) bindings[1];
        // The icons are found through their binding tags rather than by id, and those tags are
        // then cleared.
        this.ivOne.setTag(null);
        this.ivTwo = (ImageView) bindings[2];
        this.ivTwo.setTag(null);
        this.tab = (TabLayout) bindings[4];
        this.toolbar = (LayoutToolbarBinding) bindings[3];
        setContainedBinding(this.toolbar);
        this.viewPager = (ViewPager) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Dirty bits: 1 is a toolbar change, 2 is a new customer and 4 is invalidate-all. Mask
            // 6 therefore covers the two cases that touch the icons.
            this.dirtyFlags = 4;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.toolbar.hasPendingBindings();
    }

    public void setCustomer(ReleaseFlagBean customer2) {
        this.customer = customer2;
        synchronized (this) {
            // Sets bit 2 under the lock, then notifies observers of the customer property and
            // schedules a rebind. A null bean is accepted.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.customer);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // The customer variable is the only one accepted. Any other id returns false and
            // changes nothing.
            case BR.customer:
                setCustomer((ReleaseFlagBean) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((LayoutToolbarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeToolbar(LayoutToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        int i;
        int i2 = 0;
        long dirtyFlags2;
        synchronized (this) {
            // Takes and clears the flags under the lock, so a change arriving during the rebind
            // sets fresh bits for the next pass.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ReleaseFlagBean customer2 = this.customer;
        int customerPlanFlag = 0;
        int customerReleaseFlag = 0;
        int customerPlanFlag1 = 0;
        int customerReleaseFlag1 = 0;
        if ((6 & dirtyFlags2) != 0) {
            // With a null customer, both flags stay 0, so neither equals 1.
            if (customer2 != null) {
                customerPlanFlag1 = customer2.getPlanFlag();
                customerReleaseFlag1 = customer2.getReleaseFlag();
            }
            if (customerPlanFlag1 == 1) {
                customerPlanFlag = 1;
            }
            if (customerReleaseFlag1 == 1) {
                customerReleaseFlag = 1;
            }
            // Records which way each flag went in bits 8 to 64 of the local copy only. Nothing
            // below reads those bits.
            if ((6 & dirtyFlags2) != 0) {
                if (customerPlanFlag != 0) {
                    dirtyFlags2 |= 16;
                } else {
                    dirtyFlags2 |= 8;
                }
            }
            if ((6 & dirtyFlags2) != 0) {
                if (customerReleaseFlag != 0) {
                    dirtyFlags2 |= 64;
                } else {
                    dirtyFlags2 |= 32;
                }
            }
            // Each icon is shown only while its flag equals 1
            i = customerPlanFlag != 0 ? 0 : 8;
            // ivOne follows the release flag and ivTwo follows the plan flag. For example,
            // planFlag 1 and releaseFlag 2 give i = 0 and i2 = 8, so ivTwo is visible and ivOne is
            // gone.
            if (customerReleaseFlag == 0) {
                i2 = 8;
            }
        } else {
            // Unreached for the icons, because they are only updated under the same mask checked
            // below.
            i = 0;
        }
        // A toolbar-only change (bit 1) skips this, leaving both icons at their current
        // visibility.
        if ((6 & dirtyFlags2) != 0) {
            this.ivOne.setVisibility(i2);
            this.ivTwo.setVisibility(i);
        }
        // The toolbar is rebound on every pass, whichever bits were set.
        executeBindingsOn(this.toolbar);
    }

    public static ActivityCustomerManagementBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_customer_management_0".equals(view.getTag())) {
            return new ActivityCustomerManagementBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
