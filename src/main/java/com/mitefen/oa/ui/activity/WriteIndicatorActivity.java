/*
 * Form for entering one day's assessment counts: five numbers and a date. Every text change runs
 * validateInput, which checks that all five fields are filled, copies them and the chosen date
 * into the shared indicator bean, and then enables or disables Save to match. Save runs
 * validateInput again and checks that the counts nest: visit intent ≤ visits, and talk intent ≤
 * valid talks ≤ talks. It then hands indicator to SubmitPresenter, whose answer comes back in
 * showPasswordResult. The date picker writes only the shared calendar, which the next
 * validateInput call turns into the bean's date.
 */
package com.mitefen.oa.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.bigkoo.pickerview.TimePickerView;
import com.mitefen.oa.R;
import com.mitefen.oa.bean.VisitRecordBean;
import com.mitefen.oa.databinding.WriteIndicatorActivityBinding;
import com.mitefen.oa.di.component.DaggerWriteIndicatorComponent;
import com.mitefen.oa.di.module.RepositoryModule2;
import com.mitefen.oa.presenter.SubmitPresenter;
import com.mitefen.oa.e.view.PasswordContract;
import com.mitefen.oa.utils.TipsDialogUtils;
import com.mitefen.oa.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

/**
 * 填报考核指标
 *
 */
public class WriteIndicatorActivity extends BindingBaseActivity implements View.OnClickListener, PasswordContract.View2 {


    /**
     * Filled field by field by validateInput. A call that stops at an empty field leaves the
     * fields after it as an earlier call set them.
     */
    private VisitRecordBean indicator = new VisitRecordBean();
    /**
     * Starts at the current date and is replaced by the picker's choice; both the shown date and
     * the submitted date come from it.
     */
    Calendar calendar = Calendar.getInstance();

    @Inject
    SubmitPresenter presenter;


    @Override
    public ViewDataBinding createBinding(Bundle savedInstanceState) {
        return bindLayout(savedInstanceState);
    }


    public static void start(Context context) {
        Intent intent = new Intent(context, WriteIndicatorActivity.class);
        context.startActivity(intent);
    }

    public WriteIndicatorActivityBinding bindLayout(Bundle savedInstanceStateS){
        return DataBindingUtil.setContentView(this, R.layout.activity_write_indicator);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("录入量化");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("录入量化");
    }

    @Override
    protected void initData() {
        // Save starts disabled and is enabled only by the text watcher once validateInput passes.
        initToolbar(((WriteIndicatorActivityBinding) binding).toolbar.toolbar);
        ((WriteIndicatorActivityBinding) binding).toolbar.tvTitle.setText("录入量化");
        ((WriteIndicatorActivityBinding) binding).tvSave.setEnabled(false);
        ((WriteIndicatorActivityBinding) binding).tvDate.setText(formatDate(calendar.getTime()));

    }

    @Override
    protected void initListeners() {
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on each keystroke in any of the five fields, so the bean is refreshed
                // continuously and not only on Save.
                if (validateInput()) {
                    ((WriteIndicatorActivityBinding) binding).tvSave.setEnabled(true);
                } else {
                    ((WriteIndicatorActivityBinding) binding).tvSave.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };

        ((WriteIndicatorActivityBinding) binding).etVisitbackIntentionNumber.addTextChangedListener(textWatcher);
        ((WriteIndicatorActivityBinding) binding).etVisitbackNumber.addTextChangedListener(textWatcher);
        ((WriteIndicatorActivityBinding) binding).etChatIntentionNumber.addTextChangedListener(textWatcher);
        ((WriteIndicatorActivityBinding) binding).etEffectiveNumber.addTextChangedListener(textWatcher);
        ((WriteIndicatorActivityBinding) binding).etChatNumber.addTextChangedListener(textWatcher);


        ((WriteIndicatorActivityBinding) binding).ivIndicatorTips.setOnClickListener(view -> TipsDialogUtils.showIndicatorTips(this));
    }

    @Override
    protected void initInjector() {
        DaggerWriteIndicatorComponent.builder().setWriteIndicatorModule(new RepositoryModule2(this)).build().inject(this);
    }

    String formatDate(Date date) {
        // Display format with slashes; the submitted date is built separately in validateInput,
        // with dashes.
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
        return format.format(date);
    }


    @Override
    protected void releaseResources() {
        presenter.unsubscribe();
    }




    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_date_select:
                // The picker range ends at the current time, so a future day can't be chosen, and
                // the type flags turn on only the year, month and day columns.
                Calendar selectedDate = Calendar.getInstance();//系统当前时间
                Calendar startDate = Calendar.getInstance();
                startDate.set(1970, 0, 1);
                //时间选择器
                new TimePickerView.Builder(this, (date, view) -> {
                    // Only the calendar and the label change here; the bean's date catches up on
                    // the next validateInput call, which Save always makes.
                    calendar.setTime(date);
                    ((WriteIndicatorActivityBinding) binding).tvDate.setText(formatDate(date));
                })
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .isDialog(true)
                        .setRangDate(startDate, selectedDate)
                        .setDate(calendar)
                        .build()
                        .show();
                break;
            case R.id.tv_save:
                // Validating again here also writes a newly picked date into the bean, because
                // picking a date fires no text change.
                if (validateInput()) {
                    //防止数据异常
                    String visitbackIntention = ((WriteIndicatorActivityBinding) binding).etVisitbackIntentionNumber.getText().toString();
                    String visitbackCount = ((WriteIndicatorActivityBinding) binding).etVisitbackNumber.getText().toString();
                    // For example, 5 intended visits against 3 visits fails and nothing is
                    // submitted; equal counts pass.
                    if (Integer.valueOf(visitbackIntention) > Integer.valueOf(visitbackCount)) {
                        ToastUtils.showShortToast("回访数不能小于意向回访数");
                        return;
                    }

                    String chatIntention = ((WriteIndicatorActivityBinding) binding).etChatIntentionNumber.getText().toString();
                    String effectiveCount = ((WriteIndicatorActivityBinding) binding).etEffectiveNumber.getText().toString();
                    String chatCount = ((WriteIndicatorActivityBinding) binding).etChatNumber.getText().toString();

                    // Valid talks must be at least the talk intent, and talks at least the valid
                    // talks: 2, 4, 6 passes, while 2, 4, 3 stops at the second check.
                    if (Integer.valueOf(chatIntention) > Integer.valueOf(effectiveCount)) {
                        ToastUtils.showShortToast("洽谈有效数不能小于洽谈意向数");
                        return;
                    }
                    if (Integer.valueOf(effectiveCount) > Integer.valueOf(chatCount)) {
                        ToastUtils.showShortToast("洽谈数不能小于有效洽谈数");
                        return;
                    }

                    // indicator already holds the values just checked, because validateInput above
                    // wrote them.
                    presenter.submit(indicator);
                }
                break;
        }
    }

    private boolean validateInput() {

        if (calendar == null) {
            return false;
        } else {
            // Calendar months count from 0, hence the +1, and %02d pads to two digits, so month
            // index 2 prints as 03 and day 7 as 07.
            indicator.setTheDate(String.format("%d-%02d-%02d",calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH)+1,calendar.get(Calendar.DAY_OF_MONTH)));

        }


        String visitbackIntention = ((WriteIndicatorActivityBinding) binding).etVisitbackIntentionNumber.getText().toString();
        // The checks run in field order and stop at the first empty field, so fields after it are
        // not copied on that call.
        if (TextUtils.isEmpty(visitbackIntention)) {
            return false;
        } else {
            indicator.setVisitIntent(visitbackIntention);
        }

        String visitbackCount = ((WriteIndicatorActivityBinding) binding).etVisitbackNumber.getText().toString();
        if (TextUtils.isEmpty(visitbackCount)) {
            return false;
        } else {
            indicator.setVisitCount(visitbackCount);
        }



        String chatIntention = ((WriteIndicatorActivityBinding) binding).etChatIntentionNumber.getText().toString();
        if (TextUtils.isEmpty(chatIntention)) {
            return false;
        } else {
            indicator.setTalkIntent(chatIntention);
        }


        String effectiveCount = ((WriteIndicatorActivityBinding) binding).etEffectiveNumber.getText().toString();
        if (TextUtils.isEmpty(effectiveCount)) {
            return false;
        } else {
            indicator.setTalkValid(effectiveCount);
        }

        String chatCount = ((WriteIndicatorActivityBinding) binding).etChatNumber.getText().toString();
        if (TextUtils.isEmpty(chatCount)) {
            return false;
        } else {
            indicator.setTalkCount(chatCount);
        }
        return true;

    }

    @Override
    public void showPasswordResult(boolean isSucceed, String msg) {
        // On success the team quantification screen opens and this form closes; on failure the
        // presenter's message is shown and the form stays open for another try.
        if (isSucceed){
            ToastUtils.showShortToast("保存数据成功");
            TeamQuantificationActivity.start(this);
            finish();
        }else{
            ToastUtils.showShortToast(msg);

        }

    }

    @Override
    public void showMessage(Object obj, String msg, Object... args) {
        ToastUtils.showShortToast(msg);
    }
}
