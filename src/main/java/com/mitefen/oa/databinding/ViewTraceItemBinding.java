/*
 * Binds one trace item layout to twenty views. These include a top spacer, a left column with icon
 * and line, left and right titles, content text, a voice container, an image, three title/content
 * info rows and a bottom line. The constructor maps the slots and invalidates. No variables are
 * bound, so executeBindings just clears the dirty bit. The inflate overloads go through
 * DataBindingUtil with this layout, while bind checks the tag first.
 */
package com.mitefen.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitefen.oa.R;

public class ViewTraceItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds;
    public final ImageView icon;
    public final ImageView img;
    public final LinearLayout llInfo1;
    public final LinearLayout llInfo2;
    public final LinearLayout llInfo3;
    public final LinearLayout llLeft;
    public final LinearLayout llVoiceContainer;
    private final LinearLayout rootLayout;
    public final TextView tvContent;
    public final TextView tvInfo1Content;
    public final TextView tvInfo1Title;
    public final TextView tvInfo2Content;
    public final TextView tvInfo2Title;
    public final TextView tvInfo3Content;
    public final TextView tvInfo3Title;
    public final TextView tvTitleLeft;
    public final TextView tvTitleRight;
    public final View viewBottomLine;
    public final View viewLine;
    public final View viewTop;
    private long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        // Each value is the slot the constructor casts. For instance, ll_info_2 goes to slot 13,
        // and its title and content go to 14 and 15.
        viewsWithIds.put(R.id.view_top, 1);
        viewsWithIds.put(R.id.ll_left, 2);
        viewsWithIds.put(R.id.iv_icon, 3);
        viewsWithIds.put(R.id.view_line, 4);
        viewsWithIds.put(R.id.tv_title_left, 5);
        viewsWithIds.put(R.id.tv_title_right, 6);
        viewsWithIds.put(R.id.tv_content, 7);
        viewsWithIds.put(R.id.ll_voice_container, 8);
        viewsWithIds.put(R.id.iv_img, 9);
        viewsWithIds.put(R.id.ll_info_1, 10);
        viewsWithIds.put(R.id.tv_info_1_title, 11);
        viewsWithIds.put(R.id.tv_info_1_content, 12);
        viewsWithIds.put(R.id.ll_info_2, 13);
        viewsWithIds.put(R.id.tv_info_2_title, 14);
        viewsWithIds.put(R.id.tv_info_2_content, 15);
        viewsWithIds.put(R.id.ll_info_3, 16);
        viewsWithIds.put(R.id.tv_info_3_title, 17);
        viewsWithIds.put(R.id.tv_info_3_content, 18);
        viewsWithIds.put(R.id.view_bottom_line, 19);
    }

    public ViewTraceItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Allocates twenty slots: the root in slot 0 and the nineteen id-mapped views in 1 to 19.
        Object[] bindings = mapBindings(bindingComponent, root, 20, includedLayouts, viewsWithIds);
        // The field named icon reads slot 3 (iv_icon), while img reads slot 9 (iv_img).
        this.icon = (ImageView) bindings[3];
        this.img = (ImageView) bindings[9];
        this.llInfo1 = (LinearLayout) bindings[10];
        this.llInfo2 = (LinearLayout) bindings[13];
        this.llInfo3 = (LinearLayout) bindings[16];
        this.llLeft = (LinearLayout) bindings[2];
        this.llVoiceContainer = (LinearLayout) bindings[8];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag string the root carried when bind() checked it.
        this.rootLayout.setTag(null);
        this.tvContent = (TextView) bindings[7];
        this.tvInfo1Content = (TextView) bindings[12];
        this.tvInfo1Title = (TextView) bindings[11];
        this.tvInfo2Content = (TextView) bindings[15];
        this.tvInfo2Title = (TextView) bindings[14];
        this.tvInfo3Content = (TextView) bindings[18];
        this.tvInfo3Title = (TextView) bindings[17];
        this.tvTitleLeft = (TextView) bindings[5];
        this.tvTitleRight = (TextView) bindings[6];
        this.viewBottomLine = (View) bindings[19];
        this.viewLine = (View) bindings[4];
        this.viewTop = (View) bindings[1];
        setRootTag(root);
        // Starts dirty so hasPendingBindings is true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so any id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing to push into the views, so only the flag is reset.
            this.dirtyFlags = 0;
        }
    }

    public static ViewTraceItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewTraceItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates view_trace_item through DataBindingUtil, optionally attached to root, and casts
        // the returned binding.
        return (ViewTraceItemBinding) DataBindingUtil.inflate(inflater, R.layout.view_trace_item, root, attachToRoot, bindingComponent);
    }

    public static ViewTraceItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // A mismatched or null tag throws a RuntimeException naming the tag.
        if ("layout/view_trace_item_0".equals(view.getTag())) {
            return new ViewTraceItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
