/*
 * Shows a full-screen menu popup of media actions and turns taps on its buttons into calls on an
 * ActionListener. The constructor inflates the layout and wires every click stream once.
 * showWithAnimation then sets the layout's showMore flag and shows the window. A tap on the
 * backdrop or on cancel only closes the window, while copy, save all, save single and more close
 * it and then notify the listener, if one is set.
 */
package com.mitefen.oa.ui.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.jakewharton.rxbinding2.view.RxView;
import com.mitefen.oa.databinding.ViewMediaDetailMoreBinding;
import com.mitefen.oa.rx.RxSchedulers;

import io.reactivex.functions.Consumer;

/**
 * <pre>
 * 描述：
 *
 * 全屏弹窗，更多菜单
 * </pre>
 */
public class ActionPopupWindow extends PopupWindow {

    /**
     * Package-visible and read on every action tap, so a listener set after construction still
     * takes effect; while it is null the four action buttons do nothing, not even close the
     * window.
     */
    ActionListener actionListener;
    private ViewMediaDetailMoreBinding binding;

    public ActionPopupWindow(Context context) {
        initBinding(context);
    }

    /**
     * Width and height both MATCH_PARENT make the popup cover the screen, so its root view acts as
     * the backdrop whose tap closes it. bindActions runs last because it subscribes to views of
     * the binding created first.
     */
    private void initBinding(Context context) {
        binding = ViewMediaDetailMoreBinding.inflate(LayoutInflater.from(context));
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setContentView(binding.getRoot());
        setAnimationStyle(android.R.style.Animation_InputMethod);
        bindActions();

    }

    /**
     * Every click stream passes through RxSchedulers.debounceTransformer with 300L before its
     * consumer runs. The subscriptions are made once per window and are not kept in any field.
     */
    private void bindActions() {
        // 点击空白处关闭弹窗
        RxView.clicks(binding.getRoot())
                .compose(RxSchedulers.debounceTransformer(300L))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        dismiss();
                    }
                });
        RxView.clicks(binding.copyText)
                .compose(RxSchedulers.debounceTransformer(300L))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        // dismiss runs before the callback, so the listener is called with the
                        // popup already closing.
                        if (actionListener != null) {
                            dismiss();
                            actionListener.onCopy();
                        }
                    }
                });
        RxView.clicks(binding.saveAllText)
                .compose(RxSchedulers.debounceTransformer(300L))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        if (actionListener != null) {
                            dismiss();
                            actionListener.onSaveAll();
                        }
                    }
                });
        RxView.clicks(binding.saveSingleText)
                .compose(RxSchedulers.debounceTransformer(300L))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        if (actionListener != null) {
                            dismiss();
                            actionListener.onSaveSingle();
                        }
                    }
                });
        RxView.clicks(binding.moreText)
                .compose(RxSchedulers.debounceTransformer(300L))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        if (actionListener != null) {
                            dismiss();
                            actionListener.onMore();
                        }
                    }
                });
        RxView.clicks(binding.cancelText)
                .compose(RxSchedulers.debounceTransformer(300L))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        dismiss();
                    }
                });
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * isText goes to the layout's showMore variable on every call, but the window is shown only if
     * it is not already showing, so a second call just updates that flag. NO_GRAVITY with offsets
     * 0,0 places the full-screen window at the origin of the parent's window.
     */
    public void showWithAnimation(View parent, boolean isText) {
        binding.setShowMore(isText);
        if (!isShowing()) {
            showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0);
        }
    }

    /**
     * Each method is called after the popup has been dismissed, for the copy, save all, save
     * single and more buttons respectively.
     */
    public interface ActionListener {

        void onCopy();

        void onSaveAll();

        void onSaveSingle();

        void onMore();

    }

}
