/*
 * Edits one follow-up record held as a managed Realm ProjectEntity in followRecord: its text,
 * voice clips, one photo, customer, status, intention level, tags, chat way and next follow time.
 * initInjector picks one of three starts: a stored draft by id, a customer passed in the intent,
 * or a blank record. It fills defaults from the shared OAApplication param lists, which the
 * presenter's show*Params callbacks later refill. Edits wrap their setters in a Realm transaction,
 * so the stored record is itself the draft; leaving before a save either keeps it or rolls it back
 * through lastFollow. Saving validates the record, waits for a location fix, writes the
 * coordinates and hands the record to the presenter, whose setLoading(true) moves cached audio,
 * clears the record and opens the trace list.
 */
package com.mitefen.oa.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.amap.api.location.LocationManagerProxy;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.mitefen.oa.OAApplication;
import com.mitefen.oa.R;
import com.mitefen.oa.bean.CachedFileBean;
import com.mitefen.oa.bean.CustomerBean;
import com.mitefen.oa.bean.ParamBean;
import com.mitefen.oa.bean.ProjectDto;
import com.mitefen.oa.bean.ProjectEntity;
import com.mitefen.oa.databinding.ActivityFollowEditBinding;
import com.mitefen.oa.databinding.ViewVoiceRecordBinding;
import com.mitefen.oa.di.component.DaggerFollowEditComponent;
import com.mitefen.oa.di.module.EncoderModule;
import com.mitefen.oa.e.view.TraceEditContract;
import com.mitefen.oa.region.FileManager;
import com.mitefen.oa.ui.widget.SelectDialog;
import com.mitefen.oa.utils.DialogUtils;
import com.mitefen.oa.utils.FileExtensionUtils;
import com.mitefen.oa.utils.KeyboardUtil;
import com.mitefen.oa.utils.Md5Utils;
import com.mitefen.oa.utils.ScreenUtils;
import com.mitefen.oa.utils.ToastUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import me.iwf.photopicker.PhotoPicker;

/**
 * Acts as its own click and touch listener: onClick dispatches on view id, and onTouch drives
 * press-to-record on the record icon. The TraceEditContract.View2 methods are the presenter's
 * callbacks into this screen.
 */
public class FollowEditActivity extends BindingBaseActivity<ActivityFollowEditBinding>
        implements View.OnClickListener, View.OnTouchListener, TraceEditContract.View2 {
    // 上次去高度，小于当前高度弹出键盘，否则收起键盘
    private int lastHeight = -1;
    // 当前状态:0->无，是指无软键盘和声音录制区域：1->显示软键盘，2->显示声音录制区域
    private int keyboardState = 0;
    // 录音时长
    private int recordSeconds = 0;
    /**
     * Receives the start and stop recording requests, the param load and the save request. Its
     * results come back through uploadFile, the show*Params methods and setLoading.
     */
    @Inject
    TraceEditContract.ActionView presenter;
    // 数据库操作对象
    Realm realm;
    // 当前录入的跟踪
    ProjectEntity followRecord;
    // 数据库中已保存的草稿
    ProjectDto lastFollow;
    // 已录制的音频列表
    List<RecordItem> recordItems = new ArrayList<>();
    /**
     * Created for each press in startRecording and cancelled and nulled in stopRecording. While it
     * runs it advances recordSeconds once a second.
     */
    private Timer recordTimer;
    // 定位管理器
    private LocationManagerProxy locationManager;
    // 软键盘是否弹出
    private boolean keyboardVisible = false;
    /**
     * Holds the city and district lookup chains that LocationListenerAdapter adds. They are
     * disposed in releaseResources.
     */
    CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Becomes true only when setLoading reports a successful save. Until then, a back press goes
     * through confirmExit.
     */
    private boolean saved = false;
    // 草稿跟踪的主键
    private long draftId = -1l;
    // 客户
    CustomerBean customer;
    /**
     * Y of the ACTION_DOWN on the record icon. onTouch compares it with the ACTION_UP Y to tell
     * whether the finger slid up to cancel.
     */
    private float touchStartY;
    // 录音播放器
    private MediaPlayer mediaPlayer;
    /**
     * The item whose clip the player last started. Item click handlers compare against it after
     * playRecord to learn whether playback really began, because a failed prepare sets it to null.
     */
    private RecordItem playingItem;
    /**
     * The file the camera writes to, set in takePhoto and checked when request 281 returns. The
     * gallery path also stores its picked file here.
     */
    private File photoFile;
    // 跟踪状态参数
    private List<ParamBean> statusParams = new ArrayList<>();

    /**
     * Delegates to initBinding, which sets the content view through data binding.
     */
    @Override
    public ActivityFollowEditBinding createBinding(Bundle savedInstanceState) {
        return initBinding(savedInstanceState);
    }

    /**
     * Starts with no extras, so initInjector reads draft id -1 and no customer and creates a blank
     * record.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, FollowEditActivity.class);

        context.startActivity(starter);
    }

    /**
     * 从草稿进入跟踪录入
     */
    public static void startWithDraft(Context context, long draftId) {
        Intent starter = new Intent(context, FollowEditActivity.class);
        // initInjector reads this key back and treats only ids above 0 as a draft to load.
        starter.putExtra("draft_id", draftId);

        context.startActivity(starter);
    }

    /**
     * 从客户进入跟踪录入
     */
    public static void startWithCustomer(Context context, CustomerBean customer) {
        Intent starter = new Intent(context, FollowEditActivity.class);
        // Read back under the same "shop" key with getParcelableExtra in initInjector. The
        // customer then fills the record's defaults and locks the customer row.
        starter.putExtra("shop", customer);

        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The component is built with an EncoderModule around this activity and fills the @Inject
        // fields. This happens before super.onCreate, so presenter is already set for anything the
        // base onCreate runs.
        DaggerFollowEditComponent.builder()
                .setFollowEditModule(new EncoderModule(this))
                .build()
                .inject(this);
        super.onCreate(savedInstanceState);
    }

    // 初始化布局绑定
    public ActivityFollowEditBinding initBinding(Bundle savedInstanceState) {
        return DataBindingUtil.setContentView(this, R.layout.activity_follow_edit);
    }

    @Override
    protected void initData() {
        // 初始化界面
        initToolbar(binding.includedToolbar.toolbar);
        binding.includedToolbar.tvTitle.setText(getText(R.string.write_follow));
        binding.includedToolbar.tvMenu.setText(getString(R.string.complete));
    }

    @Override
    public void onBackPressed() {
        // Before a successful save, the Realm record already holds every edit made on this screen.
        // So the user must choose between undoing it and keeping it as a draft.
        if (!saved) {
            confirmExit();
        } else {
            finish();
        }
    }

    @Override
    protected void initListeners() {
        // The window's visible frame shrinks when the soft keyboard opens and grows when it
        // closes. Comparing its height with lastHeight on each layout pass is how the keyboard is
        // detected here.
        final View decorView = getWindow().getDecorView();
        // 监听布局的变化
        decorView.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        Rect r = new Rect();
                        // r will be populated with the coordinates
                        // of your view that area still visible.
                        decorView.getWindowVisibleDisplayFrame(r);
                        // On the first pass lastHeight is -1, so any real height counts as larger
                        // and takes the closing branch. With keyboardState 0 that branch changes
                        // nothing except recording the height.
                        if (r.height() < lastHeight) {
                            // 键盘弹出
                            keyboardVisible = true;
                            // 显示键盘辅助键
                            binding.keyboardMenu.setVisibility(View.VISIBLE);

                            // The helper bar's height becomes the scroll view's bottom margin, so
                            // the bar sits below the content rather than over it.
                            int height = binding.keyboardMenu.getHeight();

                            final RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) binding.svRoot
                                    .getLayoutParams();
                            lp.bottomMargin = height;

                            binding.svRoot.setLayoutParams(lp);
                            // State 2 means the voice panel was showing. The keyboard takes its
                            // place, so the panel is hidden and the toggle icon goes back to
                            // voice.
                            if (keyboardState == 2) {
                                // 由于弹出键盘导致录音提示消失
                                binding.rlSoundRecord.setVisibility(View.GONE);
                                // 切换键盘显示
                                binding.ivMenuLeft.setImageResource(R.drawable.follow_icon_voice);
                            }
                            // 更新键盘状态
                            keyboardState = 1;
                        } else if (r.height() > lastHeight) {
                            // 键盘收起
                            keyboardVisible = false;
                            // Only states 1 and 2 adjust the layout when the keyboard closes; in
                            // state 0 the margin stays as it was.
                            if (keyboardState == 1) {
                                // 隐藏键盘辅助键
                                binding.keyboardMenu.setVisibility(View.GONE);

                                // 重置底部距离为0，显示键盘辅助键更新为输入框实际位置
                                final RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) binding.svRoot
                                        .getLayoutParams();
                                lp.bottomMargin = 0;
                                binding.svRoot.setLayoutParams(lp);
                            } else if (keyboardState == 2) {
                                // State 2 is set by menu_left just before it hides the keyboard,
                                // so the voice panel takes the keyboard's place.
                                binding.rlSoundRecord.setVisibility(View.VISIBLE);
                                // 键盘等高的录音区域高度：216dp
                                int heightSound = (int) TypedValue
                                        .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 216,
                                                getResources().getDisplayMetrics());
                                // 重置底部距离为录音区域高度加键盘辅助键高度
                                final RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) binding.svRoot
                                        .getLayoutParams();
                                // The margin covers both the panel and the helper bar. For
                                // example, at display density 3, 216dp is 648px, and with a 144px
                                // bar the margin becomes 792px.
                                lp.bottomMargin = heightSound + binding.keyboardMenu.getHeight();
                                binding.svRoot.setLayoutParams(lp);
                            }
                            // 不再更新状态
                        }
                        // The height is stored after each pass so the next pass compares against
                        // the latest frame. An unchanged height matches neither branch and changes
                        // nothing.
                        lastHeight = r.height();
                    }
                });

        // A click on the scroll view reaches the sv_root case in onClick, which closes the
        // keyboard or the voice panel.
        binding.svRoot.setOnClickListener(this);
        binding.menuLeft.setOnClickListener(this);
        binding.menuRight.setOnClickListener(this);
        // Uses touch rather than click so that press and release can be told apart: press starts a
        // clip and release stops it.
        binding.ivRecordIcon.setOnTouchListener(this);
        binding.includedToolbar.tvMenu.setOnClickListener(this);
        // Each change writes the whole text into the record's note inside its own transaction, so
        // the draft stays current without a separate save step. validateForm reads the note from
        // the record, not from the view.
        binding.etFollow.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // do nothing
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    realm.beginTransaction();
                    followRecord.setNote(s.toString());
                    realm.commitTransaction();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // do nothing
            }
        });
    }

    @Override
    protected void initInjector() {
        // Opened here and closed in onDestroy. Realm only accepts writes to managed objects
        // between beginTransaction and commitTransaction on this instance, which is why each group
        // of setters is wrapped.
        realm = Realm.getDefaultInstance();

        // 如果从草稿进来，那么重新加载文件列表
        draftId = getIntent().getLongExtra("draft_id", -1l);
        // 支持从客户列表进来
        customer = getIntent().getParcelableExtra("shop");

        // A draft id takes precedence over a customer extra if an intent carries both.
        if (draftId > 0) {
            // 已有就是修改，无则新增
            realm.beginTransaction();
            // Looks up the draft by its "projectId". The object returned is managed, so later setters
            // write straight into the stored draft.
            followRecord = realm.where(ProjectEntity.class)
                    .equalTo("projectId", draftId)
                    .findFirst();
            realm.commitTransaction();

            // 备份记录
            lastFollow = followRecord != null ? followRecord.toDto() : null;

            loadRecords();
        } else if (customer != null) {
            // 初始化客户信息
            long customerId = customer.getShopId();
            String customerName = customer.getShopName();
            int customerStage = customer.getOwnerType();
            int chatWay = customer.getTraceStatus();
            // The status id is resolved against filterParams and the intention id against
            // districtParams. An empty result leaves the matching record fields unset.
            String chatWayValue = OAApplication.findParamValue(OAApplication.filterParams, chatWay);
            int focus = customer.getTracePercent();
            String focusValue = OAApplication.findParamValue(OAApplication.districtParams, focus);
            List<ParamBean> labels = customer.getTags();
            realm.beginTransaction();
            // The current time in milliseconds becomes the new record's primary key.
            followRecord = realm.createObject(ProjectEntity.class, System.currentTimeMillis());
            // 填写默认值
            followRecord.setCreateTime(customerId);
            followRecord.setRemark(customerName);
            followRecord.setStage(customerStage);
            if (!TextUtils.isEmpty(chatWayValue)) {
                followRecord.setWeight(chatWay);
                followRecord.setDeadline(chatWayValue);
                // 只有意向是需要展示意向等级的
                if ("意向".equals(chatWayValue)) {
                    if (!TextUtils.isEmpty(focusValue)) {
                        followRecord.setProgress(focus);
                        followRecord.setDescription(focusValue);
                    }
                }
            }
            // 添加美容分类
            if (labels != null && labels.size() > 0) {
                for (ParamBean label : labels) {
                    followRecord.addTag(label.getId(), label.getName());
                }
            }
            // 添加默认的洽谈方式
            if (OAApplication.townParams.size() > 0) {
                // 如果未选择洽谈方式，设置默认参数
                if (TextUtils.isEmpty(followRecord.getTitle())) {
                    // The first townParams entry is the default chat way.
                    ParamBean chatWayParam = OAApplication.townParams.get(0);

                    followRecord.setProjectType(chatWayParam.getId());
                    followRecord.setTitle(chatWayParam.getName());
                }
            }
            // 添加默认的下次跟踪时间
            if (OAApplication.cityParams.size() > 5) {
                // 如果未选择下次跟踪时间，设置默认参数
                if (TextUtils.isEmpty(followRecord.getStartDate())) {
                    // The list needs more than five entries, yet index 4 (the fifth) is taken.
                    // With exactly five entries no default next follow time is set.
                    ParamBean chatWayParam = OAApplication.cityParams.get(4);

                    followRecord.setStatus(chatWayParam.getId());
                    followRecord.setStartDate(chatWayParam.getName());
                }
            }
            realm.commitTransaction();

            // 显示跟踪信息
            showFollowInfo();
        } else {
            // 如果未选择客户，设置默认洽谈方式、下次跟踪时间
            realm.beginTransaction();
            // Sets the same defaults as the customer branch, without first checking the title or
            // start date.
            followRecord = realm.createObject(ProjectEntity.class, System.currentTimeMillis());
            if (OAApplication.townParams.size() > 0) {
                ParamBean chatWay = OAApplication.townParams.get(0);
                followRecord.setProjectType(chatWay.getId());
                followRecord.setTitle(chatWay.getName());
            }
            if (OAApplication.cityParams.size() > 5) {
                ParamBean nextFollowTime = OAApplication.cityParams.get(4);
                followRecord.setStatus(nextFollowTime.getId());
                followRecord.setStartDate(nextFollowTime.getName());
            }
            realm.commitTransaction();

            // 显示基本信息
            showBasicInfo();
        }

        // 加载参数
        presenter.onClear();
        // 启动定位服务
        locate(null);
    }

    /**
     * 显示基本信息
     */
    private void showBasicInfo() {
        // Shows only chat way and next follow time. It serves a blank record directly and is the
        // last step of showFollowInfo.
        if (followRecord != null) {
            binding.tvChatWay.setText(followRecord.getTitle());
            binding.tvNextTraceTime.setText(followRecord.getStartDate());
        }
    }

    /**
     * 显示跟踪信息
     */
    private void showFollowInfo() {
        // Used once a customer is known from the intent. The customer row is locked, so the
        // customer cannot be changed on this path.
        if (followRecord != null) {
            // 填充草稿内容
            binding.tvShopName.setText(followRecord.getRemark());
            // 客户不可选
            binding.llSelectCustomer.setEnabled(false);
            // 隐藏二级箭头
            binding.ivSelectCustomerArrow.setVisibility(View.GONE);
            // 跟踪状态
            binding.tvTraceStatus.setText(followRecord.getDeadline());
            // 美容标签
            List<Integer> labels = followRecord.getTagIds();
            // Tag names come from provinceParams, so nothing is drawn while that list is empty.
            // showParams redraws the tags when the presenter delivers the list.
            if (labels != null && OAApplication.provinceParams.size() > 0) {
                showLabels(labels);
            }
            // 展示意向等级
            if ("意向".equals(followRecord.getDeadline())) {
                binding.llFollowIntentionContainer.setVisibility(View.VISIBLE);
                binding.tvIntentionLevel.setText(followRecord.getDescription());
            } else {
                binding.llFollowIntentionContainer.setVisibility(View.GONE);
            }

            // syncStatus runs after the status text is shown and may overwrite it: for stage 3 it
            // forces the last filterParams entry.
            showBasicInfo();

            // 已选择客户后，状态要同步根据客户类型
            syncStatus();
        }
    }

    /**
     * 加载记录
     */
    private void loadRecords() {
        // 如果录入为空，创建一条新的数据
        if (followRecord == null) {
            // The draft id matched no stored record, so a new record is created for the screen to
            // write into. Nothing is filled in, and lastFollow stays null.
            realm.beginTransaction();
            followRecord = realm.createObject(ProjectEntity.class, System.currentTimeMillis());
            realm.commitTransaction();
        } else {
            // 填充草稿内容
            binding.etFollow.setText(followRecord.getNote());
            // 填充洽谈方式
            binding.tvChatWay.setText(followRecord.getTitle());
            // 填充下次跟踪
            binding.tvNextTraceTime.setText(followRecord.getStartDate());
            // 填充客户名称
            binding.tvShopName.setText(followRecord.getRemark());
            binding.tvTraceStatus.setText(followRecord.getDeadline());
            // 填充已录制的音频
            List<CachedFileBean> cachedVoices = followRecord.getMilestones();
            if (cachedVoices != null) {
                for (int i = 0; i < cachedVoices.size(); i++) {
                    // Each stored clip gets the same row, delete handler and play toggle as a
                    // newly recorded clip in uploadFile.
                    final CachedFileBean cachedFileBean = cachedVoices.get(i);
                    final ViewVoiceRecordBinding voiceBinding = ViewVoiceRecordBinding
                            .inflate(LayoutInflater.from(this));
                    final RecordItem recordItem = new RecordItem(cachedFileBean.getFile(), voiceBinding);

                    // status holds the duration that uploadFile stored for this clip.
                    voiceBinding.tvTime.setText(cachedFileBean.getStatus() + "");
                    // Delete removes the row, the in-memory item and the clip's link in the
                    // record, in that order.
                    voiceBinding.ivDelete.setOnClickListener(v -> {
                        binding.llRecord.removeView(voiceBinding.getRoot());
                        recordItems.remove(recordItem);
                        realm.beginTransaction();
                        followRecord.removeMilestone(cachedFileBean);
                        realm.commitTransaction();
                    });
                    // Works as a toggle: clicking the playing item stops it. played is derived
                    // from playingItem after playRecord, so a clip that failed to prepare stays
                    // marked as not played.
                    voiceBinding.llRecord.setOnClickListener(v -> {
                        if (recordItem.played) {
                            stopPlayback();
                            recordItem.played = false;
                        } else {
                            playRecord(recordItem);
                            recordItem.played = recordItem == playingItem;
                        }
                    });

                    binding.llRecord.addView(voiceBinding.getRoot());

                    recordItems.add(recordItem);
                }
            }
            // 草稿图片
            if (followRecord.getLeadMilestone() != null) {
                // The image is shown only if its file still exists on disk; otherwise the image
                // view keeps its layout visibility.
                File imageFile = followRecord.getLeadMilestone().getFile();
                if (imageFile.exists()) {
                    showPhoto(followRecord.getLeadMilestone().getPath());
                }
            }
            // 填充客户标签
            List<Integer> labels = followRecord.getTagIds();
            if (labels != null && OAApplication.provinceParams.size() > 0) {
                showLabels(labels);
            }
            // 同步状态
            syncStatus();
        }
    }

    /**
     * Builds one "#name" line per tag id, each ending in a newline. For example, ids whose names
     * are A and B give "#A\n#B\n".
     */
    private void showLabels(List<Integer> labels) {
        if (labels != null) {
            StringBuilder labelText = new StringBuilder();
            for (int labelId : labels) {
                labelText.append("#" + findParamName(labelId) + "\n");
            }
            binding.tvShopTags.setText(labelText.toString());
        }
    }

    // 根据ID找名称
    private String findParamName(int id) {
        // A linear search by id through provinceParams, the list the tag names come from. It
        // returns null when the list is null or the id is absent.
        List<ParamBean> names = OAApplication.provinceParams;

        if (names != null) {
            for (ParamBean param : names) {
                if (param.getId() == id) {
                    return param.getName();
                }
            }
        }
        return null;
    }

    /**
     * Disposes the location lookup chains, destroys the location manager, and stops and releases
     * the player. Realm is closed separately in onDestroy.
     */
    @Override
    protected void releaseResources() {
        // 解绑Rxjava资源
        if (disposables != null) {
            disposables.dispose();
        }
        // 释放资源
        if (locationManager != null) {
            locationManager.destroy();
        }
        // 释放播放器
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // This page name is paired with onPageEnd in onPause so the Umeng analytics SDK can time
        // the screen.
        com.umeng.analytics.MobclickAgent.onPageStart("录入跟踪");
    }

    @Override
    protected void onPause() {
        super.onPause();

        com.umeng.analytics.MobclickAgent.onPageEnd("录入跟踪");
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Returns true for every action, so the icon keeps receiving the rest of the gesture
        // through ACTION_UP or ACTION_CANCEL.
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 记录开始Y坐标
                touchStartY = motionEvent.getY();

                // 开始录音
                binding.tvRecordTime.setVisibility(View.VISIBLE);
                binding.tvRecordTip.setText(R.string.pullup_to_cancel);
                // 开始录音
                startRecording();
                break;
            case MotionEvent.ACTION_UP:
                // 手指抬起
                float end = motionEvent.getY();
                // Screen Y grows downward, so a positive difference means the finger moved up. For
                // example, down at 400 and up at 250 gives 150, which is over 100, so the clip is
                // discarded.
                if (touchStartY - end > 100) {
                    // 回滚录音
                    ToastUtils.updateCachedToast("取消识别内容");
                    stopRecording(false);
                } else {
                    stopRecording(true);
                }
                // 结束录音
                binding.tvRecordTime.setVisibility(View.INVISIBLE);
                binding.tvRecordTip.setText(R.string.press_to_speak);
                break;
            case MotionEvent.ACTION_CANCEL:
                // 手势被取消：回滚录音
                stopRecording(false);
                binding.tvRecordTime.setVisibility(View.INVISIBLE);
                binding.tvRecordTip.setText(R.string.press_to_speak);
                break;
            case MotionEvent.ACTION_MOVE:
                // 在区域滑动：保留继续录音
                float offsetY = motionEvent.getY();
                break;
        }
        return true;
    }

    // 根据名称找ID
    private int findParamId(String paramName) {
        // The reverse of findParamName over provinceParams. It returns -1 for an empty or unknown
        // name, and the tag dialog stores that -1 as the tag id.
        if (!TextUtils.isEmpty(paramName)) {
            for (ParamBean param : OAApplication.provinceParams) {
                if (paramName.equals(param.getName())) {
                    return param.getId();
                }
            }
        }
        return -1;
    }

    /**
     * 确认退出当前界面
     */
    private void confirmExit() {
        // Both buttons finish the screen. The first undoes this visit's changes; the second only
        // stamps updateTime and keeps the record as a draft.
        DialogUtils.showConfirm(this,
                "是否保存为草稿",
                "直接退出", "保存草稿",
                v -> {
                    // 直接退出：还原草稿，新建的记录则删除
                    realm.beginTransaction();
                    if (lastFollow != null) {
                        // A draft loaded from storage gets its lastFollow snapshot passed back
                        // through fromDto. A record created on this screen has no snapshot and is
                        // deleted instead.
                        followRecord.fromDto(lastFollow, realm);
                    } else {
                        followRecord.deleteFromRealm();
                    }
                    realm.commitTransaction();
                    finish();
                },
                v -> {
                    // 保存草稿
                    realm.beginTransaction();
                    followRecord.setUpdateTime(System.currentTimeMillis());
                    realm.commitTransaction();
                    finish();
                });
    }

    @Override
    public void onClick(View view) {
        // Each picker case hides the keyboard first, writes the choice to the record inside a
        // transaction, and then updates its text view.
        switch (view.getId()) {
            case R.id.sv_root:
                // 输入时隐藏软键盘
                if (keyboardState == 1) {
                    KeyboardUtil.hideKeyboard(this, binding.etFollow);
                } else if (keyboardState == 2) {
                    binding.rlSoundRecord.setVisibility(View.GONE);
                }
                // After this neither the keyboard nor the voice panel is marked as shown.
                keyboardState = 0;
                break;
            case R.id.ll_chat_way:
                // 收起键盘
                KeyboardUtil.hideKeyboard(this, binding.etFollow);

                // position indexes townParams directly, the same list the dialog labels are built
                // from below.
                SelectDialog.OnItemClickListener listener = new SelectDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, String text) {
                        final ParamBean param = OAApplication.townParams.get(position);

                        realm.beginTransaction();
                        followRecord.setProjectType(param.getId());
                        followRecord.setTitle(param.getName());
                        realm.commitTransaction();

                        // 更新界面
                        binding.tvChatWay.setText(param.getName());
                    }
                };

                SelectDialog chatWayDialog = new SelectDialog.Builder()
                        .setContext(this)
                        .setMode(0)
                        .setLabels(toNames(OAApplication.townParams))
                        .setTitle("洽谈方式")
                        .setOnItemClickListener(listener)
                        .build();

                // The current choice is preselected by its stored display name, not by its id.
                String chatWay = followRecord.getTitle();
                if (!TextUtils.isEmpty(chatWay)) {
                    chatWayDialog.selectByLabel(chatWay);
                }

                // While the keyboard is up, the dialog is shown 600 ms later on the main thread,
                // after hideKeyboard was called. The other pickers in this switch use the same
                // delay.
                if (keyboardVisible) {
                    Observable.timer(600, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread(), true)
                            .subscribe(aLong -> chatWayDialog.show());
                } else {
                    chatWayDialog.show();
                }
                break;
            case R.id.ll_next_follow_time:
                // 收起键盘
                KeyboardUtil.hideKeyboard(this, binding.etFollow);
                OptionsPickerView builder = new OptionsPickerView.Builder(this,
                        (options1, option2, options3, v) -> {
                            // options1 is range-checked, so a row outside cityParams writes
                            // nothing.
                            if (options1 >= 0 && options1 < OAApplication.cityParams.size()) {
                                ParamBean param = OAApplication.cityParams.get(options1);
                                realm.beginTransaction();
                                followRecord.setStatus(param.getId());
                                followRecord.setStartDate(param.getName());
                                realm.commitTransaction();
                                binding.tvNextTraceTime.setText(param.getName());
                            }
                        })
                        .setSubmitColor(-10788505)
                        .setCancelColor(-10788505)
                        .build();
                builder.setPicker(toNames(OAApplication.cityParams));
                // 设置默认选中项
                int nextFollowTimeId = followRecord.getStatus();
                String nextFollowTime = followRecord.getStartDate();
                // Preselects the row whose id and name both match the stored values. If no row
                // matches, setSelectOptions is not called.
                for (int i = 0; i < OAApplication.cityParams.size(); i++) {
                    ParamBean param = OAApplication.cityParams.get(i);
                    if (param.getId() == nextFollowTimeId && param.getName().equals(nextFollowTime)) {
                        builder.setSelectOptions(i);
                        break;
                    }
                }
                if (keyboardVisible) {
                    Observable.timer(600, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread(), true)
                            .subscribe(aLong -> builder.show());
                } else {
                    builder.show();
                }
                break;
            case R.id.ll_select_cusromer:
                // 进入客户选择列表
                CustomerSelectActivity.startForResult(this, 1000);
                break;
            // 跟踪状态
            case R.id.ll_follow_status:
                // remark holds the customer name. The status choices come from syncStatus and
                // depend on the customer's stage, so a customer is required first.
                if (TextUtils.isEmpty(followRecord.getRemark())) {
                    ToastUtils.showShortToast("请先选择客户");
                    return;
                }
                // 收起键盘
                KeyboardUtil.hideKeyboard(this, binding.etFollow);

                SelectDialog.OnItemClickListener followStatusListener = new SelectDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, String text) {
                        // 为意向跟踪添加意向等级
                        if (!TextUtils.isEmpty(text) && "意向".equals(text)) {
                            binding.llFollowIntentionContainer.setVisibility(View.VISIBLE);
                        } else {
                            binding.llFollowIntentionContainer.setVisibility(View.GONE);
                        }
                        // position indexes statusParams, the filtered list built by syncStatus,
                        // not filterParams itself.
                        final ParamBean param = statusParams.get(position);

                        realm.beginTransaction();
                        followRecord.setWeight(param.getId());
                        followRecord.setDeadline(param.getName());
                        realm.commitTransaction();

                        // 更新界面
                        binding.tvTraceStatus.setText(param.getName());
                    }
                };

                SelectDialog followStatusDialog = new SelectDialog.Builder()
                        .setContext(this)
                        .setMode(0)
                        .setLabels(toNames(statusParams))
                        .setTitle("跟踪状态")
                        .setOnItemClickListener(followStatusListener)
                        .build();

                String traceStatus = followRecord.getDeadline();
                if (!TextUtils.isEmpty(traceStatus)) {
                    followStatusDialog.selectByLabel(traceStatus);
                }

                if (keyboardVisible) {
                    Observable.timer(600, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread(), true)
                            .subscribe(aLong -> followStatusDialog.show());
                } else {
                    followStatusDialog.show();
                }
                break;
            case R.id.ll_follow_intention:
                // 收起键盘
                KeyboardUtil.hideKeyboard(this, binding.etFollow);

                SelectDialog.OnItemClickListener intentionListener = new SelectDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, String text) {
                        if (position >= 0 && position < OAApplication.districtParams.size()) {
                            final ParamBean param = OAApplication.districtParams.get(position);
                            realm.beginTransaction();
                            followRecord.setProgress(param.getId());
                            followRecord.setDescription(param.getName());
                            realm.commitTransaction();
                            binding.tvIntentionLevel.setText(param.getName());
                        }
                    }
                };

                SelectDialog intentionDialog = new SelectDialog.Builder()
                        .setContext(this)
                        .setMode(0)
                        .setLabels(toNames(OAApplication.districtParams))
                        .setTitle("意向程度")
                        .setOnItemClickListener(intentionListener)
                        .build();

                String intention = followRecord.getDescription();
                if (!TextUtils.isEmpty(intention)) {
                    intentionDialog.selectByLabel(intention);
                }

                if (keyboardVisible) {
                    Observable.timer(600, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread(), true)
                            .subscribe(aLong -> intentionDialog.show());
                } else {
                    intentionDialog.show();
                }
                break;
            // 更多
            case R.id.ll_more_switch:
                if (binding.llMoreContainer.getVisibility() == View.GONE) {
                    binding.llMoreContainer.setVisibility(View.VISIBLE);
                } else {
                    binding.llMoreContainer.setVisibility(View.GONE);
                }
                break;
            // 客户标签
            case R.id.ll_customer_label:
                // 收起键盘
                KeyboardUtil.hideKeyboard(this, binding.etFollow);

                // Replaces all tags with the confirmed selection, mapping each name back to an id
                // through findParamId. The text has no trailing newline, for example "#A\n#B".
                SelectDialog.OnConfirmListener confirmListener = new SelectDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm(List<String> selected) {
                        StringBuilder sb = new StringBuilder();

                        realm.beginTransaction();
                        followRecord.clearTags();
                        if (selected.size() > 0) {
                            sb.append("#" + selected.get(0));

                            String label = selected.get(0);
                            followRecord.addTag(findParamId(label), label);

                            for (int i = 1; i < selected.size(); i++) {
                                sb.append("\n#" + selected.get(i));

                                String tag = selected.get(i);
                                followRecord.addTag(findParamId(tag), tag);
                            }

                            binding.tvShopTags.setText(sb.toString());
                        } else {
                            binding.tvShopTags.setText("");
                        }
                        realm.commitTransaction();
                    }
                };

                SelectDialog customerTagDialog = new SelectDialog.Builder()
                        .setContext(this)
                        .setMode(1)
                        .setLabels(toNames(OAApplication.provinceParams))
                        .setOnConfirmListener(confirmListener)
                        .build();

                // 回显选中
                List<Integer> selectedLabels = followRecord.getTagIds();
                List<String> labels = new ArrayList<>();
                for (Integer label : selectedLabels) {
                    labels.add(findParamName(label));
                }
                customerTagDialog.selectLabels(labels);

                if (keyboardVisible) {
                    Observable.timer(600, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread(), true)
                            .subscribe(aLong -> customerTagDialog.show());
                } else {
                    customerTagDialog.show();
                }
                break;
            // Toggles between typing and voice. From state 1 the keyboard is hidden and state 2 is
            // set before the next layout pass, so the listener then shows the voice panel. From
            // state 2 the panel is hidden and the keyboard requested. In state 0 nothing happens.
            case R.id.menu_left:
                if (keyboardState == 1) {
                    KeyboardUtil.hideKeyboard(this, binding.etFollow);
                    // 切换键盘显示
                    binding.ivMenuLeft.setImageResource(R.drawable.follow_icon_keyboard);

                    keyboardState = 2;
                } else if (keyboardState == 2) {
                    KeyboardUtil.showKeyboard(this, binding.etFollow);
                    binding.rlSoundRecord.setVisibility(View.GONE);
                    // 切换键盘显示
                    binding.ivMenuLeft.setImageResource(R.drawable.follow_icon_voice);

                    keyboardState = 1;
                }
                break;
            case R.id.menu_right:
                // 拍照、相册图片添加
                String[] options = new String[]{"拍照", "从手机相册选取"};
                SelectDialog.OnItemClickListener modeListener = new SelectDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, String text) {
                        // Position 0 is the camera and 1 is the gallery, matching the order of the
                        // options array.
                        switch (position) {
                            case 0:
                                // 拍照
                                takePhoto();
                                break;
                            case 1:
                                // 图片选择
                                pickPhoto();
                                break;
                        }
                    }
                };

                SelectDialog modeDialog = new SelectDialog.Builder()
                        .setContext(this)
                        .setMode(0)
                        .setLabels(Arrays.asList(options))
                        .setOnItemClickListener(modeListener)
                        .build();
                modeDialog.show();
                break;
            case R.id.tv_menu:
                // Validation reads the record, not the views, so only values already written to
                // Realm count.
                if (!validateForm()) {
                    break;
                }
                // 定位完成后保存跟踪
                locate(() -> {
                    realm.beginTransaction();
                    // Latitude is stored as text in client and longitude in manager.
                    followRecord.setClient("" + OAApplication.latitude);
                    followRecord.setManager("" + OAApplication.longitude);
                    realm.commitTransaction();
                    showLoadingWithMessage("正在保存...");
                    presenter.onSelect(followRecord);
                });
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 关闭realm资源
        if (realm != null) {
            // Balances getDefaultInstance in initInjector. followRecord belongs to this instance
            // and cannot be used after the close.
            realm.close();
        }
    }

    private void startRecording() {
        // A new timer is created for each press and cleared again in stopRecording.
        recordTimer = new Timer();
        binding.tvRecordTime.setText("0:00");

        // The first tick comes after one second and then every second, on the timer's own thread,
        // so the label update is posted to the view. For example, 75 ticks show "1:15".
        recordTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                recordSeconds++;

                int minute = recordSeconds / 60;
                int seconds = recordSeconds % 60;
                final String startTime = String.format("%d:%02d", minute, seconds);
                binding.tvRecordTime.post(new Runnable() {
                    @Override
                    public void run() {
                        binding.tvRecordTime.setText(startTime);
                    }
                });
            }
        }, 1000, 1000);

        // 开始录制
        presenter.onRefresh();
    }

    /**
     * Must follow startRecording, because the timer is cancelled without a null check. write=true
     * asks the presenter to keep the clip and false to drop it; recordSeconds is reset for the
     * next press.
     */
    private void stopRecording(boolean write) {
        if (write) {
            presenter.onSave();
        } else {
            presenter.onCancel();
        }

        recordTimer.cancel();
        recordTimer = null;

        recordSeconds = 0;
    }

    /**
     * Reuses a single MediaPlayer: it stops any playback, resets, loads the file synchronously
     * with prepare and then starts. The previous item's icons are reset only after the new clip
     * has started.
     */
    void playRecord(RecordItem recordItem) {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        // 播放前终止播放
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        mediaPlayer.reset();
        try {
            mediaPlayer.setDataSource(recordItem.file.getAbsolutePath());
            mediaPlayer.prepare();

            // The listener is replaced on each play, so completion resets only the latest item's
            // icons and played flag.
            mediaPlayer.setOnCompletionListener(mp -> {
                recordItem.binding.ivPlayIcon.setImageResource(R.drawable.follow_icon_play);
                Glide.with(this)
                        .load(R.drawable.follow_icon_volume)
                        .into(recordItem.binding.ivRecordStatus);
                recordItem.played = false;
            });
            mediaPlayer.start();
        } catch (IOException e) {
            e.printStackTrace();
            mediaPlayer.release();
            mediaPlayer = null;
            // Nothing plays, so the previous item's icons are reset and no item is marked playing.
            stopPlayback();
            if (playingItem != null) {
                playingItem.played = false;
            }
            playingItem = null;
            return;
        }
        // 停止上一条
        if (playingItem != null) {
            playingItem.played = false;
            playingItem.binding.ivPlayIcon.setImageResource(R.drawable.follow_icon_play);
            Glide.with(this)
                    .load(R.drawable.follow_icon_volume)
                    .into(playingItem.binding.ivRecordStatus);
        }
        playingItem = recordItem;

        recordItem.binding.ivPlayIcon.setImageResource(R.drawable.follow_icon_stop);
        Glide.with(this)
                .load(R.drawable.gif_record_play)
                .asGif()
                .into(recordItem.binding.ivRecordStatus);
    }

    // 通知点击，终止播放
    final void stopPlayback() {
        // Resets the icons of playingItem but leaves playingItem and its played flag unchanged;
        // the click handlers clear played themselves.
        if (playingItem != null) {
            playingItem.binding.ivPlayIcon.setImageResource(R.drawable.follow_icon_play);
            Glide.with(this)
                    .load(R.drawable.follow_icon_volume)
                    .into(playingItem.binding.ivRecordStatus);
        }
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
    }

    /**
     * 选择照片
     */
    private void pickPhoto() {
        // Allows one photo and no camera tile. The result comes back under request code 279 with
        // the paths in the SELECTED_PHOTOS extra.
        PhotoPicker.builder()
                .setPhotoCount(1)
                .setShowCamera(false)
                .start(this, 279);
    }

    /**
     * 拍照
     */
    private void takePhoto() {
        Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 保存文件路径
        photoFile = new File(FileManager.getInstance().getImageDir(), System.currentTimeMillis() + ".jpg");

        // The camera writes the full image to photoFile through a file Uri. onActivityResult
        // therefore checks that the file exists instead of reading the returned data.
        intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
        startActivityForResult(intentCamera, 281);
    }

    @Override
    public void showMessage(Object originator, String message, Object... args) {
        // Only message is shown; originator and args are not used.
        ToastUtils.showShortToast(message);
    }

    // 定位服务
    private void locate(final LocationCallback callback) {
        // A zero in either coordinate counts as no fix yet. Each such call registers a new
        // LocationListenerAdapter with the same manager and passes the callback along.
        if (OAApplication.longitude == 0f || OAApplication.latitude == 0f) {
            if (locationManager == null) {
                locationManager = LocationManagerProxy.getInstance(this);
            }
            locationManager.requestLocationData("lbs", -1, 50,
                    new LocationListenerAdapter(this, callback));
        } else {
            if (callback != null) {
                callback.onLocated();
            }
        }
    }

    @Override
    public void showTitle(String title) {
        // Replaces the whole text and moves the cursor to the end. The TextWatcher then writes the
        // text into the note.
        binding.etFollow.setText(title);
        binding.etFollow.setSelection(title.length());
    }

    @Override
    public void showError(String text) {
        // Appends instead of replacing, and the appended text also reaches the note through the
        // TextWatcher.
        binding.etFollow.append(text);
    }

    @Override
    public String getContentText() {
        return binding.etFollow.getText().toString();
    }

    @Override
    public void uploadFile(File file, int duration) {
        // A zero duration discards the clip and deletes its file. Otherwise the file and duration
        // are stored on a new CachedFileBean linked to the record, and a row is added as in
        // loadRecords.
        if (duration == 0) {
            // 如果录音时间较短，丢弃录音文件
            file.delete();
        } else {
            // 将录制的音频放入数据库
            realm.beginTransaction();

            // Created in the same transaction as the link, so the clip and its link to the record
            // are committed together.
            CachedFileBean cachedFileBean = realm.createObject(CachedFileBean.class);

            cachedFileBean.setFile(file);
            cachedFileBean.setStatus(duration);

            followRecord.addMilestone(cachedFileBean);
            realm.commitTransaction();

            final ViewVoiceRecordBinding voiceBinding = ViewVoiceRecordBinding.inflate(LayoutInflater.from(this));
            final RecordItem recordItem = new RecordItem(file, voiceBinding);

            voiceBinding.tvTime.setText(duration + "");
            voiceBinding.ivDelete.setOnClickListener(v -> {
                binding.llRecord.removeView(voiceBinding.getRoot());
                recordItems.remove(recordItem);
                realm.beginTransaction();
                followRecord.removeMilestone(cachedFileBean);
                realm.commitTransaction();
            });
            voiceBinding.llRecord.setOnClickListener(v -> {
                if (recordItem.played) {
                    stopPlayback();
                    recordItem.played = false;
                } else {
                    playRecord(recordItem);
                    recordItem.played = recordItem == playingItem;
                }
            });

            binding.llRecord.addView(voiceBinding.getRoot());

            recordItems.add(recordItem);
        }
    }

    /**
     * The first decode reads only the bounds, not the pixels, to get the image size. The height is
     * then scaled so the image keeps its aspect ratio at 85dp wide.
     */
    public void showPhoto(String filePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();

        // 设置inJustDecodeBounds = true来获取图片的真是宽高
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);

        int srcWidth = options.outWidth;
        int srcHight = options.outHeight;
        // 限制宽度：85dp计算宽度
        int showWidth = ScreenUtils.dp2px(85);
        // Keeps the aspect ratio. For example, a 3000x4000 image with dp2px(85) returning 170
        // gives 4000*170/3000 = 226 after integer division.
        int showHeight = srcHight * showWidth / srcWidth;

        Glide.with(this)
                .fromString()
                .load(filePath)
                .override(showWidth, showHeight)
                .into(binding.ivFollowImage);

        binding.ivFollowImage.setVisibility(View.VISIBLE);
        // 显示删除图标
        binding.ivImageDelete.setVisibility(View.VISIBLE);
        // Deleting only unlinks the image from the record and hides both views.
        binding.ivImageDelete.setOnClickListener(v -> {
            realm.beginTransaction();
            followRecord.clearLeadMilestone();
            realm.commitTransaction();
            binding.ivFollowImage.setVisibility(View.GONE);
            binding.ivImageDelete.setVisibility(View.GONE);
        });
    }

    @Override
    public void showParams(boolean success, List<ParamBean> params) {
        // provinceParams is the tag list. It is refilled in place and the tag text redrawn,
        // because tags loaded before the list arrived could not be named.
        if (success) {
            OAApplication.provinceParams.clear();
            OAApplication.provinceParams.addAll(params);

            showLabels(followRecord.getTagIds());
        }
    }

    @Override
    public void showSavedParams(boolean success, List<ParamBean> params) {
        // cityParams holds the next-follow-time choices. It is refilled in place on success; a
        // failure leaves the old list.
        if (success) {
            OAApplication.cityParams.clear();
            OAApplication.cityParams.addAll(params);
        }
    }

    @Override
    public void showExtraParams(boolean success, List<ParamBean> params) {
        // districtParams holds the intention levels. It follows the same refill rule as the other
        // param lists.
        if (success) {
            OAApplication.districtParams.clear();
            OAApplication.districtParams.addAll(params);
        }
    }

    @Override
    public void showStatusParams(boolean success, List<ParamBean> params) {
        // townParams holds the chat way choices. It follows the same refill rule.
        if (success) {
            OAApplication.townParams.clear();
            OAApplication.townParams.addAll(params);
        }
    }

    @Override
    public void showFilterParams(boolean success, List<ParamBean> params) {
        // filterParams is the full status list that syncStatus filters into statusParams. It
        // follows the same refill rule.
        if (success) {
            OAApplication.filterParams.clear();
            OAApplication.filterParams.addAll(params);
        }
    }

    @Override
    public void setLoading(boolean pullToRefresh) {
        // The flag carries the save result here: true runs the success path and false only shows a
        // toast. The loading dialog is dismissed either way.
        dismissLoadingAfter(0);
        if (pullToRefresh) {
            ToastUtils.showLongToast("保存成功");
            // 标记已保存
            saved = true;

            // 保存成功，删除音频、图片缓存
            File cacheDir = FileManager.getInstance().getCacheDir();
            // 音频缓存文件
            List<CachedFileBean> cachedFiles = followRecord.getMilestones();
            // Each clip is copied into the cache dir, named by the MD5 of its url plus the
            // original extension, and the source file is deleted afterwards on an io thread.
            for (CachedFileBean cachedFile : cachedFiles) {
                final File file = cachedFile.getFile();
                final String destFileName = Md5Utils.md5(cachedFile.getUrl()) +
                        FileExtensionUtils.getExtension(file);
                // 将音频缓存文件转移至缓存目录
                if (file != null && file.exists()) {
                    Observable.<Boolean>create(emitter -> {
                        FileExtensionUtils.copyFile(file, new File(cacheDir, destFileName));
                        file.delete();
                    })
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(result -> {
                            });
                }
            }
            // 保存成功，删除草稿图片
            if (followRecord.getLeadMilestone() != null) {
                File imageFile = followRecord.getLeadMilestone().getFile();
                String imageDir = FileManager.getInstance().getImageDir().getAbsolutePath();
                // 草稿图片在本地目录并且存在则删除
                if (imageFile.exists() && imageFile.getAbsolutePath().startsWith(imageDir)) {
                    imageFile.delete();
                }
            }

            realm.beginTransaction();
            // clearAll runs after the loop above, because that loop reads the milestones and the
            // lead image from the record.
            followRecord.clearAll();
            realm.commitTransaction();

            // After 1500 ms the trace list opens and this screen finishes. customer here is the
            // field set from the intent; a customer picked through request 1000 is held only in
            // the record.
            Observable.timer(1500, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread(), true)
                    .subscribe(aLong -> {
                        if (customer != null) {
                            TraceListActivity.startForCustomer(this, customer);
                        } else {
                            TraceListActivity.startForWork(this);
                        }
                        finish();
                    });
        } else {
            ToastUtils.showShortToast("保存失败~~~");
        }
    }

    @Override
    public Realm getRealm() {
        // Exposes this screen's Realm instance, which initInjector opens and onDestroy closes.
        return realm;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 选取相册返回
            case 279:
                if (resultCode == RESULT_OK) {
                    // Only the first selected path is used.
                    ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");

                    if (photos != null && photos.size() > 0) {
                        // 参照之前文件的处理方式
                        realm.beginTransaction();

                        CachedFileBean cachedFileBean = realm.createObject(CachedFileBean.class);
                        cachedFileBean.setPath(photos.get(0));

                        followRecord.setLeadMilestone(cachedFileBean);
                        realm.commitTransaction();

                        photoFile = new File(photos.get(0));

                        // 显示图片
                        showPhoto(photos.get(0));
                    }
                }
                break;
            // 相机返回
            case 281:
                // photoFile is the target set in takePhoto.
                if (resultCode == RESULT_OK && photoFile.exists()) {
                    realm.beginTransaction();
                    CachedFileBean cachedFileBean = realm.createObject(CachedFileBean.class);
                    cachedFileBean.setPath(photoFile.getAbsolutePath());

                    followRecord.setLeadMilestone(cachedFileBean);
                    realm.commitTransaction();

                    // 显示图片
                    showPhoto(photoFile.getAbsolutePath());
                }
                break;
            // 选择客户返回
            case 1000:
                if (resultCode == RESULT_OK) {
                    // 回显单个项目
                    CustomerBean customer = data.getParcelableExtra("customer_select_result");
                    if (customer != null) {
                        // 显示客户信息，更新跟踪状态，同步跟踪状态列表
                        int chatWay = customer.getTraceStatus();
                        // Uses the same mapping as the customer branch of initInjector. Here,
                        // though, a status not found in filterParams clears the status and
                        // intention rather than leaving the old values.
                        String chatWayValue = OAApplication.findParamValue(OAApplication.filterParams, chatWay);
                        List<ParamBean> labels = customer.getTags();

                        // 更新跟踪记录
                        realm.beginTransaction();
                        followRecord.setCreateTime(customer.getShopId());
                        followRecord.setRemark(customer.getShopName());
                        followRecord.setStage(customer.getOwnerType());
                        // 跟踪状态
                        if (!TextUtils.isEmpty(chatWayValue)) {
                            followRecord.setWeight(chatWay);
                            followRecord.setDeadline(chatWayValue);

                            binding.tvTraceStatus.setText(chatWayValue);
                            // 意向状态
                            if ("意向".equals(chatWayValue)) {
                                binding.llFollowIntentionContainer.setVisibility(View.VISIBLE);
                                int focus = customer.getTracePercent();
                                String focusValue = OAApplication.findParamValue(OAApplication.districtParams, focus);
                                if (!TextUtils.isEmpty(focusValue)) {
                                    followRecord.setProgress(focus);
                                    followRecord.setDescription(focusValue);

                                    binding.tvIntentionLevel.setText(focusValue);
                                }
                            }
                        } else {
                            followRecord.setWeight(0);
                            followRecord.setDeadline((String) null);

                            binding.tvTraceStatus.setText("");
                            followRecord.setProgress(0);
                            followRecord.setDescription((String) null);

                            binding.tvIntentionLevel.setText("");
                        }
                        // 添加美容标签
                        if (labels != null && labels.size() > 0) {
                            // Labels are replaced: they are cleared first, then the customer's
                            // labels are added.
                            followRecord.clearTags();
                            for (ParamBean label : labels) {
                                followRecord.addTag(label.getId(), label.getName());
                            }

                            StringBuilder sb = new StringBuilder();
                            sb.append("#" + labels.get(0).getName());

                            for (int i = 1; i < labels.size(); i++) {
                                sb.append("\n#" + labels.get(i).getName());
                            }
                            binding.tvShopTags.setText(sb.toString());
                        } else {
                            followRecord.clearTags();
                            binding.tvShopTags.setText("");
                        }
                        realm.commitTransaction();

                        // 显示客户信息
                        binding.tvShopName.setText(customer.getShopName());

                        // Runs after the status was written, so a stage 3 customer has its status
                        // replaced by the last filterParams entry.
                        syncStatus();
                    }
                }
                break;
        }
    }

    // 状态同步
    private void syncStatus() {
        // 重置状态，根据客户跟单
        List<ParamBean> statuses = OAApplication.filterParams;
        // With filterParams null or empty, the method returns before touching statusParams or the
        // status row.
        if (statuses == null || statuses.size() == 0) {
            return;
        }

        // 客户
        ParamBean lastStatus = null;
        // Stage 3 allows only the last status: it is forced onto the record and the row is
        // disabled. Other stages offer every status except the last. For example, with [A, B, C],
        // stage 3 gets [C] and others get [A, B].
        if (followRecord.getStage() == 3) {
            binding.llFollowStatus.setEnabled(false);
            binding.ivTraceStatusArrow.setVisibility(View.GONE);

            // 只能使用最后一个状态
            lastStatus = statuses.get(statuses.size() - 1);

            // 设置默认状态
            realm.beginTransaction();
            followRecord.setWeight(lastStatus.getId());
            followRecord.setDeadline(lastStatus.getName());
            realm.commitTransaction();

            binding.tvTraceStatus.setText(lastStatus.getName());

            statusParams.clear();
            statusParams.add(lastStatus);
        } else {
            binding.llFollowStatus.setEnabled(true);
            binding.ivTraceStatusArrow.setVisibility(View.VISIBLE);

            // 丢弃最后一个
            statusParams.clear();
            for (int i = 0; i < statuses.size() - 1; i++) {
                statusParams.add(statuses.get(i));
            }
        }
    }

    private boolean validateForm() {
        // The checks run in order and only the first failure is shown. Ids at or below 0 count as
        // not chosen, so the customer, status, chat way and next follow time must all be positive.
        if (TextUtils.isEmpty(followRecord.getNote())) {
            ToastUtils.showShortToast("跟踪记录内容不能为空");
        } else if (followRecord.getCreateTime() <= 0) {
            ToastUtils.showShortToast("请选择跟踪客户");
        } else if (followRecord.getWeight() <= 0) {
            ToastUtils.showShortToast("请选择跟踪状态");
        } else if (followRecord.getProjectType() <= 0) {
            ToastUtils.showShortToast("请选择跟踪方式");
        } else if (followRecord.getStatus() <= 0) {
            ToastUtils.showShortToast("请选择下次跟踪时间");
        } else if ("意向".equals(followRecord.getDeadline()) && TextUtils.isEmpty(followRecord.getDescription())) {
            ToastUtils.showShortToast("跟踪状态为意向时，请填写意向程度");
        } else {
            return true;
        }
        return false;
    }

    /**
     * Keeps the list order, so a dialog position indexes the same param list.
     */
    private List<String> toNames(List<ParamBean> params) {
        List<String> names = new ArrayList<>();

        for (ParamBean param : params) {
            names.add(param.getName());
        }

        return names;
    }

    // 定位回调
    interface LocationCallback {
        /**
         * Run once a location is available: immediately in locate when coordinates are already
         * set, or from LocationListenerAdapter after a fix.
         */
        void onLocated();
    }

    // 录音列表项
    class RecordItem {
        /**
         * The row views of this clip. playRecord, stopPlayback and the completion listener swap
         * its play icon and status image.
         */
        ViewVoiceRecordBinding binding;
        private File file;
        /**
         * True while the row is treated as playing. The click handlers set it from playingItem,
         * and it is cleared on completion or stop.
         */
        boolean played = false;

        // 录制项
        public RecordItem(File file, ViewVoiceRecordBinding binding) {
            this.binding = binding;
            this.file = file;
        }
    }
}
