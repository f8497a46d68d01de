/*
 * Lets the user enter a conversation record for one shop and submit it. onCreate needs a non-empty
 * shop_id extra, otherwise the screen closes at once. It then loads the shop's intention state
 * from the server and fills a grid of intention labels, whose clicks add to or remove from
 * selectedIntents. Trace type and photo come back through onActivityResult, and the next-chat time
 * comes from chained date and time dialogs. On commit the fields are checked, an optional image is
 * uploaded first and its outcome handed to handler, which then calls postRecord to build a
 * TalkRecordBean and POST it.
 */
package com.mitefen.oa.ui.activity;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.mitefen.oa.OAApplication;
import com.mitefen.oa.R;
import com.mitefen.oa.bean.CommonJsonBean;
import com.mitefen.oa.bean.TalkRecordBean;
import com.mitefen.oa.net.ApiRequest;
import com.mitefen.oa.net.Callbacks;
import com.mitefen.oa.net.IntentionCheckRequest;
import com.mitefen.oa.net.ResultCallback;
import com.mitefen.oa.net.TalkSaveRequest;
import com.mitefen.oa.region.BaseDataLoader;
import com.mitefen.oa.region.QiniuImageUploader;
import com.mitefen.oa.ui.adapter.IntentionTextAdapter;
import com.mitefen.oa.utils.ImageLoader;
import com.ralsanix.common.ui.DialogFactory;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RecordEntryActivity extends OABaseActivity {

    @ViewInject(R.id.toolbar)
    private Toolbar toolbar;
    @ViewInject(R.id.et_record_summary)
    private EditText summaryEdit;
    @ViewInject(R.id.tv_record_next_chat_time)
    TextView nextChatTimeView;
    @ViewInject(R.id.tv_record_mode)
    private TextView modeView;

    @ViewInject(R.id.cb_record_intent)
    private CheckBox intentCheckBox;
    @ViewInject(R.id.iv_record_entry)
    private ImageView entryImageView;
    @ViewInject(R.id.gv_record)
    private GridView recordGrid;
    @ViewInject(R.id.bottomLayout)
    FrameLayout bottomLayout;

    private IntentionTextAdapter adapter;


    /**
     * Intention labels shown in the grid; replaced by the current user's list when a user is
     * logged in, otherwise it keeps this empty list.
     */
    private List<String> items = new ArrayList<>();
    /**
     * Labels the user has ticked in the grid, without duplicates; postRecord joins them with
     * commas.
     */
    private List<String> selectedIntents = new ArrayList<>();
    /**
     * Remote URL of the uploaded photo; stays empty when no photo was chosen or the upload
     * returned no URL, and is sent as it is.
     */
    private String imageUrl = "";
    private String shopId = "";

    /**
     * Local path of the chosen photo, set only for an existing regular file; submit uses it to
     * decide whether an upload happens before posting.
     */
    private String imagePath;
    /**
     * Text built by the date and time dialogs: the date callback replaces it and the time callback
     * appends to it.
     */
    String selectedTime;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_entry);
        ViewUtils.inject(this);
        setupToolbar();
        shopId = getIntent().getStringExtra("shop_id");
        if (TextUtils.isEmpty(shopId)) {
            finish();
        } else {
            // The extra gives the checkbox a first value; applyIntention may overwrite it once the
            // server replies.
            boolean isIntention = getIntent().getBooleanExtra("intention_flag", false);
            intentCheckBox.setChecked(isIntention);
            loadIntention();
            // Without a logged-in user, base data is loaded from cache and requested, but items
            // keeps its empty list, so the grid starts empty.
            if (OAApplication.getInstance().getCurrentUser() != null) {
                items = OAApplication.getInstance().getCurrentUser().intentions;
            } else {
                BaseDataLoader loader = new BaseDataLoader();
                loader.loadCachedBaseData();
                loader.requestBaseData();
            }

            adapter = new IntentionTextAdapter(items);
            recordGrid.setAdapter(adapter);
            recordGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {
                    // The enabled state of the item view marks it as selected
                    boolean selected = !view.isEnabled();
                    view.setEnabled(selected);
                    if (selected) {
                        // The contains checks keep selectedIntents free of duplicates and make
                        // removing an absent label a no-op.
                        if (!selectedIntents.contains(adapter.getItemAt(pos))) {
                            selectedIntents.add(adapter.getItemAt(pos));
                        }
                    } else {
                        if (selectedIntents.contains(adapter.getItemAt(pos))) {
                            selectedIntents.remove(adapter.getItemAt(pos));
                        }
                    }

                }
            });

        }
    }

    private void setupToolbar() {
        toolbar.setTitle(R.string.entry_chat_record);
        toolbar.setNavigationIcon(R.drawable.icon_return_gray);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }


    /**
     * Asks the server for this shop's intention state; both callbacks check isFinishing so nothing
     * is shown or changed once the screen is closing.
     */
    private void loadIntention() {
        new IntentionCheckRequest(shopId, new Callbacks.SuccessCallback() {
            @Override
            public void onSuccess(CommonJsonBean json) {
                if (!isFinishing()) {
                    applyIntention(json);
                }
            }
        }, new ApiRequest.ErrorCallback() {
            @Override
            public void onFailure(String msg) {
                if (!isFinishing()) {
                    DialogFactory.showMessage(activity, R.string.bad_request);
                }
            }
        }, HttpRequest.HttpMethod.GET).execute();
    }

    /**
     * Only the value "y" in the intention field ticks the checkbox; any other or missing value
     * unticks it. A failed response shows its message as a toast, or the bad-request text when
     * empty; malformed JSON is only logged and leaves the checkbox as it was.
     */
    private void applyIntention(CommonJsonBean commonJsonBean) {
        if (commonJsonBean.isSuccess()) {
            String json =commonJsonBean.getResponse();
            try {
                JSONObject object = new JSONObject(json);
                String intent = object.optString("intention");
                boolean isIntent = intent != null && intent.equals("y");
                intentCheckBox.setChecked(isIntent);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else {
            String msg = commonJsonBean.getMsg();
            DialogFactory.showToast(this, TextUtils.isEmpty(msg) ? getString(R.string.bad_request) :msg);
        }

    }
    /**
     * Tapping the bottom layout hides it; no code in this class makes it visible again.
     */
    @OnClick({R.id.bottomLayout})
    public void bottomLayouyClick(View view){
        hideBottomLayout();
    }

      @OnClick({R.id.btn_record_entry})
    public  void onClickCommit(View view){
          // Checks trace type, next-chat time, at least one intention and a summary in that order,
          // showing a message for the first one missing; only when all are present is loading
          // shown and submit started.
          if (TextUtils.isEmpty(modeView.getText().toString().trim())){
              DialogFactory.showMessage(this,R.string.please_choose_trace_type);

          }else if (TextUtils.isEmpty(nextChatTimeView.getText().toString().trim())) {
              DialogFactory.showMessage(this, R.string.choose_time);

          }else if (selectedIntents ==null || selectedIntents.isEmpty()){
              DialogFactory.showMessage(this,R.string.please_choose_intent);
          }else if (TextUtils.isEmpty(summaryEdit.getText().toString().trim())){
              DialogFactory.showMessage(this,R.string.edit_summary);
          }else {
              showLoading();
              submit();

          }
      }

    /**
     * Without a chosen photo the record is posted directly.
     */
    private void submit() {
        if (TextUtils.isEmpty(imagePath)) {
            postRecord();
        } else {
            // Upload the chosen image first; the record is posted from the handler afterwards
            final QiniuImageUploader uploader = new QiniuImageUploader(getProgressDialog());
            uploader.uploadFile(imagePath, new ResultCallback() {
                @Override
                public void onResult(boolean result, String msg) {
                    // The upload callback only packs its outcome into a message: what 1 carries
                    // the uploader so its URLs can be read, what 0 carries the error text.
                    Message message = handler.obtainMessage();
                    if (result) {
                        message.what = 1;
                        message.obj = uploader;
                    } else {
                        message.what = 0;
                        message.obj = msg;
                    }

                    handler.sendMessage(message);
                }
            });
        }
    }
    /**
     * Builds the record from the form and sends it as a POST; the checkbox becomes "y" or "n".
     */
    private void postRecord(){
        TalkRecordBean bean = new TalkRecordBean();
        bean.shopId = shopId;
        bean.summary = summaryEdit.getText().toString().trim();
        bean.type = modeView.getText().toString().trim();
        bean.intention = intentCheckBox.isChecked()? "y":"n";
        bean.imageUrl=imageUrl;
        String timeStr = nextChatTimeView.getText().toString().trim();
        // The time text is parsed in the device's default time zone and sent as whole seconds
        // since the epoch, so 1,500,000,000,123 ms becomes "1500000000". If parsing fails the
        // trace is printed and bean.time keeps whatever TalkRecordBean starts with.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            Date date = format.parse(timeStr);
            long time = date.getTime()/1000;
            bean.time = String.valueOf(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Joins the labels in selection order with commas and no spaces: [A, B, C] gives "A,B,C",
        // and a single label gives no comma.
        StringBuffer buffer = new StringBuffer();
        int size = selectedIntents.size();
        for (int i = 0;i<size;i++){
            buffer.append(selectedIntents.get(i));
            if (i!=(size-1)){
                buffer.append(",");
            }
        }
        bean.intentions=buffer.toString();

        new TalkSaveRequest(bean, new Callbacks.SuccessCallback() {
            @Override
            public void onSuccess(CommonJsonBean json) {
                if (!isFinishing()){
                    dismissLoadingSoon();
                    String msg = json.getMsg();
                    // On success the result is set to RESULT_OK and the activity finishes, but the
                    // toast below still shows: the server message if any, otherwise the success or
                    // bad-request text.
                    if (json.isSuccess()){
                        setResult(RESULT_OK);
                        finish();
                    }
                    if (TextUtils.isEmpty(msg)){
                        msg = json.isSuccess()?getString(R.string.entry_success):getString(R.string.bad_request);

                    }
                    DialogFactory.showToast(activity,msg);

                }
            }
        }, new ApiRequest.ErrorCallback() {
            @Override
            public void onFailure(String msg) {
                if (!isFinishing()){
                    dismissLoadingSoon();
                    DialogFactory.showMessage(activity,R.string.bad_request);
                }
            }
        }, HttpRequest.HttpMethod.POST).execute();
        showLoading();
    }

    @OnClick({R.id.ll_record_mode})
    public void onClickType(View view){
        // Opens the chooser with request code 257, passing the user's trace types when they exist;
        // onActivityResult puts the first returned item into modeView.
        Intent intent = new Intent(this,ChooseActivity.class);
        if (OAApplication.getInstance().getCurrentUser()!=null &&OAApplication.getInstance().getCurrentUser().traceTypes!=null){
            intent.putStringArrayListExtra("item_data",OAApplication.getInstance().getCurrentUser().traceTypes);
        }
        intent.putExtra("title",getString(R.string.trace_type));
        startActivityForResult(intent,257);

    }

    @SuppressLint("SetTextI18n")
    @OnClick({R.id.ll_record_next_chat_time})
    public void onClickTime(View view){
        // The date picker opens on today with past days blocked, and choosing a date opens the
        // 24-hour time picker, which appends a zero-padded time. For year Y, month index 2, day 5
        // and 9:05, the text becomes "Y-3-5  09:05", with month and day unpadded and two spaces
        // before the time.
        Calendar calendar = Calendar.getInstance();
        // The date is picked first, then the chosen time is appended to it
        TimePickerDialog timePickerDialog = new TimePickerDialog(this, (picker, hourOfDay, minute) -> {
            selectedTime = selectedTime + "  " + (hourOfDay < 10 ? "0" : "") + hourOfDay + ":"
                    + (minute < 10 ? "0" : "") + minute;
            nextChatTimeView.setText(selectedTime);
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);

        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(),
                (picker, year, month, dayOfMonth) -> {
                    selectedTime = year + "-" + (month + 1) + "-" + dayOfMonth;
                    timePickerDialog.show();
                },
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
        datePickerDialog.show();

    }

    @OnClick({R.id.rl_entry_open_image})
    public void onClickImage(View view){
        openPhotoPicker();

    }
    /**
     * Limits the picker to one photo and uses request code 279, which onActivityResult handles.
     */
    private void openPhotoPicker(){
        me.iwf.photopicker.PhotoPicker.builder()
                .setPhotoCount(1)
                .start(this, 279);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK are ignored, so a cancelled chooser or picker leaves the
        // current values in place.
        if (RESULT_OK == resultCode){
            if (requestCode == 257 && data!=null){
                ArrayList<String> res = data.getStringArrayListExtra("selected_item");
                if (res!=null && ! res.isEmpty()){
                    modeView.setText(res.get(0));
                }
            }else if (279 == requestCode){
                ArrayList<String> photos = data.getStringArrayListExtra(
                        "SELECTED_PHOTOS");
                if (photos!=null && ! photos.isEmpty()){
                    // Only the first path is used, and only if it names an existing regular file;
                    // then it is stored and previewed.
                    String path = photos.get(0);
                    if (! TextUtils.isEmpty(path)) {
                        File file =null;
                        try {
                            file = new File(path);
                        }catch(Exception e){
                            e.printStackTrace();
                            return;
                        }
                        if (file.isFile()) {
                            imagePath = path;
                            ImageLoader.load(this, imagePath,
                                    entryImageView);
                        }
                    }
                }
            }

        }

    }
    /**
     * Built without a Looper argument, so messages are handled on the thread that constructed the
     * activity; the loading dialog is dismissed before either outcome is handled.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (!isFinishing()) {
                dismissLoadingSoon();
            }

            try {
                // On what 1 the first uploaded URL, if any, becomes imageUrl before postRecord
                // runs; an exception in either branch is caught and logged.
                if (msg.what == 1) {
                    QiniuImageUploader uploader = (QiniuImageUploader) msg.obj;
                    if (uploader.getUploadedUrls()!=null
                            && ! uploader.getUploadedUrls().isEmpty()){
                        imageUrl = uploader.getUploadedUrls().get(0);
                    }
                    postRecord();

                } else {
                    // On failure the upload error text, or the bad-request text when empty, is
                    // toasted and no record is posted.
                    if (!isFinishing()) {
                        String errorMsg = (String) msg.obj;
                        if (TextUtils.isEmpty(errorMsg)) {
                            errorMsg = activity.getString(R.string.bad_request);
                        }
                        DialogFactory.showToast(activity, errorMsg);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
  public  void hideBottomLayout(){
      bottomLayout.setVisibility(View.GONE);
  }
}
