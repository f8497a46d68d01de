/*
 * Binds a StubBean row showing four shortcut entries. Each entry's click goes to this binder
 * itself, and each icon background is tinted with one fixed colour. onClick dispatches by view id
 * to one of four activities, started with the context given at construction. The item carries
 * nothing that is read, so every bind wires the same listeners.
 */
package com.mitefen.oa.ui.adapter2;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mitefen.oa.R;
import com.mitefen.oa.adapter.BindingViewHolder;
import com.mitefen.oa.bean.StubBean;
import com.mitefen.oa.databinding.QuickMenuBinding;
import com.mitefen.oa.ui.activity.FollowEditActivity;
import com.mitefen.oa.ui.activity.MapActivity;
import com.mitefen.oa.ui.activity.ShopNameInputActivity;
import com.mitefen.oa.ui.activity.WriteIndicatorActivity;

import me.drakeet.multitype.ItemViewBinder;

/**
 * Acting as its own click listener means one instance handles all four entries, told apart only by
 * view id.
 */
public class QuickActionBinder extends ItemViewBinder<StubBean, BindingViewHolder<QuickMenuBinding>> implements View.OnClickListener {
    private Context context;

    public QuickActionBinder(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    protected BindingViewHolder<QuickMenuBinding> onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new BindingViewHolder<>(QuickMenuBinding.inflate(inflater, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull BindingViewHolder<QuickMenuBinding> holder, @NonNull StubBean item) {
        QuickMenuBinding binding = holder.getBinding();
        // Re-wired on every bind so a recycled holder still reaches this binder; the icon casts
        // below require GradientDrawable backgrounds in the layout.
        binding.writeFollowItem.setOnClickListener(this);
        binding.nearCustomerItem.setOnClickListener(this);
        binding.inputCustomerItem.setOnClickListener(this);
        binding.inputIndicatorItem.setOnClickListener(this);

        ((GradientDrawable) binding.writeFollowIcon.getBackground()).setColor(0xFF2E9FFF);
        ((GradientDrawable) binding.nearCustomerIcon.getBackground()).setColor(0xFF2E9FFF);
        ((GradientDrawable) binding.inputCustomerIcon.getBackground()).setColor(0xFF2E9FFF);
        ((GradientDrawable) binding.inputIndicatorIcon.getBackground()).setColor(0xFF2E9FFF);
    }

    @Override
    public void onClick(View v) {
        // Dispatch only works if the four entry views carry these ids in the layout; a click from
        // a view with any other id starts nothing.
        switch (v.getId()) {
            case R.id.item_write_follow:
                FollowEditActivity.start(context);
                break;
            case R.id.item_near_customer:
                MapActivity.start(context);
                break;
            case R.id.item_input_customer:
                ShopNameInputActivity.start(context);
                break;
            case R.id.item_input_indicator:
                WriteIndicatorActivity.start(context);
                break;
        }

    }
}
