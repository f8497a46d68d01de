/*
 * Shows one shop (customer) record and lets the user act on it: the record comes either as a
 * parcelable in the launching intent or is fetched by id through the injected presenter, which
 * answers through showCustomer or showMessage. bindCustomerData then fills the header, and the
 * ownership state plus the current user's id decide which panels, edit controls and trace records
 * appear. Photo changes go through the camera or a picker, an RxJava compression step and the
 * presenter's upload, ending in showSaveResult. The class also acts as the PlayerHost for trace
 * items, so voice playback shares the one lazily created MediaPlayer that releaseResources frees.
 */
package com.mitefen.oa.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.mitefen.oa.OAApplication;
import com.mitefen.oa.R;
import com.mitefen.oa.bean.CustomerBean;
import com.mitefen.oa.bean.ParamBean;
import com.mitefen.oa.bean.TraceBean;
import com.mitefen.oa.bean.TraceItemBean;
import com.mitefen.oa.databinding.StoreDetailBinding;
import com.mitefen.oa.databinding.ViewTraceItemBinding;
import com.mitefen.oa.di.component.DaggerStoreDetailComponent;
import com.mitefen.oa.di.module.SessionModule;
import com.mitefen.oa.presenter.CustomerPresenter;
import com.mitefen.oa.e.view.CustomerContract;
import com.mitefen.oa.region.CommonConstants;
import com.mitefen.oa.region.FileManager;
import com.mitefen.oa.ui.widget.SelectDialog;
import com.mitefen.oa.ui.widget.TraceViewHolder;
import com.mitefen.oa.utils.AppLogger;
import com.mitefen.oa.utils.DialogUtils;
import com.mitefen.oa.utils.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 店铺详情
 */

public class StoreDetailActivity extends BindingBaseActivity<StoreDetailBinding>
        implements View.OnClickListener,
        AMapLocationListener, CustomerContract.View2, TraceViewHolder.PlayerHost {

    @Inject
    CustomerPresenter presenter;
    /**
     * Current record; set by handleIntent or showCustomer and read by every click handler, so most
     * actions assume it is already non-null.
     */
    CustomerBean customer;
    private long shopId;
    private MediaPlayer mediaPlayer;
    private TraceBean.VoiceItem traceBean;
    /**
     * Distance from the launching intent; -1 means none was given, and any other value replaces
     * the record's own distance in showCustomer.
     */
    private int shopDistance = -1;//距离

    /**
     * Holds the photo compression subscription so releaseResources can dispose it if the activity
     * closes mid-upload.
     */
    private CompositeDisposable disposables = new CompositeDisposable();//Group of disposables

    /**
     * Passes only the id and distance, never "shop_info", so a screen opened this way always
     * fetches the record through loadCustomer.
     */
    public static void start(Context context, long shopId, int shopDistance) {
        Intent intent = new Intent(context, StoreDetailActivity.class);
        intent.putExtra("shop_id", shopId);
        intent.putExtra("shop_distance", shopDistance);
        context.startActivity(intent);
    }

    @Override
    public StoreDetailBinding createBinding(Bundle savedInstanceState) {
        return DataBindingUtil.setContentView(this, R.layout.activity_store_detail);
    }

    @Override
    protected void initData() {
        initToolbar();
    }

    @Override
    protected void initListeners() {
        binding.toolbarIconMenu.ivToolbarMenu.setOnClickListener(this);
    }

    @Override
    protected void initInjector() {
        // Injection has to finish before handleIntent, because loading by id calls the injected
        // presenter.
        DaggerStoreDetailComponent.builder()
                .module(new SessionModule(this))
                .build()
                .inject(this);

        //显示客户信息
        handleIntent(getIntent());
    }

    @Override
    protected void releaseResources() {
        if (presenter != null) {
            presenter.unsubscribe();
        }

        // A playing player is stopped before release; then it and any leftover photo file (camera
        // capture or compressed copy) are cleaned up, and a pending upload is disposed.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) mediaPlayer.stop();
            mediaPlayer.release();
        }

        if (photoFile != null && photoFile.exists()) photoFile.delete();

        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Re-reads the new intent's extras, so reusing this activity shows the newly requested
        // shop rather than the old one.
        handleIntent(intent);
    }

    private void initToolbar() {
        initToolbar(binding.toolbarIconMenu.toolbar);
        binding.toolbarIconMenu.tvToolbarTitle.setText("客户详情");
        binding.toolbarIconMenu.ivToolbarMenu.setImageResource(R.drawable.ic_customer_details_edit);
        binding.toolbarIconMenu.ivToolbarMenu.setOnClickListener(v -> openShopEditor());
        // Hidden by default; bindCustomerData shows it only for states that allow editing.
        binding.toolbarIconMenu.ivToolbarMenu.setVisibility(View.GONE);
    }

    private void handleIntent(Intent intent) {
        // A ready record in the intent is bound immediately; otherwise the id (default -1) is used
        // to fetch it.
        customer = intent.getParcelableExtra("shop_info");
        shopId = intent.getLongExtra("shop_id", -1);
        shopDistance = intent.getIntExtra("shop_distance", -1);

        if (customer == null) {
            loadCustomer();
        } else {
            //update views
            bindCustomerData();
        }
    }

    final void openShopEditor() {
        Intent intent = new Intent(this, ShopActivity.class);
        if (customer != null) intent.putExtra("info", customer);
        // Request 274 is matched in onActivityResult, which reloads the record when the editor
        // returns RESULT_OK.
        startActivityForResult(intent, 274);
    }

    private void loadCustomer() {
        // Asynchronous; the loading dialog stays until showCustomer or showMessage dismisses it.
        presenter.loadCustomer(String.valueOf(shopId));
        showLoadingWithMessage("正在获取客户数据...");
    }

    private void bindCustomerData() {
        // Skips binding when the activity is closing or no record is set, since a late presenter
        // callback can arrive after the user has left.
        if (isFinishing()) return;
        if (customer == null) return;

        binding.tvShopName.setText(customer.getShopName());

        Glide.with(this)
                .load(customer.getFrontPath())
                .placeholder(R.drawable.ic_default_salon_photo)
                .into(binding.ivShopLogo);

        if (!TextUtils.isEmpty(customer.getTraceStaffName())) {
            binding.tvSubTitle1Title.setText("跟踪人");
            binding.tvSubTitle1Content.setText(customer.getTraceStaffName());
        } else {
            binding.tvSubTitle1Title.setText("无跟踪人");
            binding.tvSubTitle1Content.setText("");
        }

        //服务热线
        binding.tvServicePhoneContent.setText(customer.getTelephone());

        //距离(km)
        binding.tvDistance.setText(String.format("%.2fkm", customer.getDistance() / 1000.0));

        //店长
        binding.tvManagerNameContent.setText(customer.getManager());

        //tags 客户标签
        List<ParamBean> tags = customer.getTags();
        // Each tag becomes "#name " in turn, so tags A and B give "#A #B "; a null list leaves the
        // label empty.
        StringBuilder sb = new StringBuilder();
        if (tags != null) {
            for (ParamBean tag : tags) {
                sb.append("#" + tag.getName() + " ");
            }
        }
        binding.tvCustomerLabelContent.setText(sb.toString());

        // Owner type picks the layout: 1 unlocked (lock button only), 2 locked by me, 3 my deal, 4
        // locked by others, 5 others' deal; any other value leaves the views as the layout defines
        // them.
        int state = customer.getOwnerType();
        TraceItemBean traceItem = customer.getTrace();
        String intendText;
        switch (state) {
            //未锁定 (可以锁定)
            case 1: {
                binding.ivStatus.setImageResource(R.drawable.img_shop_details_unlocked);
                binding.tvSubTitle2.setVisibility(View.GONE);
                binding.llOperation.setVisibility(View.GONE);
                binding.llManagerName.setVisibility(View.GONE);
                binding.lineManagerName.setVisibility(View.GONE);
                binding.llManagerHandset.setVisibility(View.GONE);
                binding.lineManagerHandset.setVisibility(View.GONE);
                binding.llFollowInfo.setVisibility(View.GONE);
                //show lock btn
                binding.rlLockBtnBox.setVisibility(View.VISIBLE);
            }
            break;
            //我的已锁定
            case 2: {
                binding.ivStatus.setImageResource(R.drawable.img_shop_details_me_locked);
                intendText = null;
                if (traceItem != null) {
                    if (traceItem.getItem() != null) {
                        // Intent text appears only when the trace status maps to "意向" in
                        // filterParams; the trace percent is then looked up in districtParams and
                        // shown as "意向：<value>".
                        String title = OAApplication.findParamValue(OAApplication.filterParams,
                                traceItem.getItem().getTraceStatus());
                        String attValue = "意向".equals(title) ? OAApplication.findParamValue(
                                OAApplication.districtParams,
                                traceItem.getItem().getTracePercent()) : null;
                        intendText = attValue;
                    }
                }
                if (!TextUtils.isEmpty(intendText)) {
                    binding.tvSubTitle2.setText(String.format("意向：%s", intendText));
                    binding.tvSubTitle2.setVisibility(View.VISIBLE);
                } else {
                    binding.tvSubTitle2.setVisibility(View.GONE);
                }
                binding.llOperation.setVisibility(View.GONE);
                binding.llManagerName.setVisibility(View.GONE);
                binding.lineManagerName.setVisibility(View.GONE);
                binding.llManagerHandset.setVisibility(View.GONE);
                binding.lineManagerHandset.setVisibility(View.GONE);
                binding.ivUpdateLogo.setVisibility(View.VISIBLE);
                binding.toolbarIconMenu.ivToolbarMenu.setVisibility(View.VISIBLE);

                //加载跟踪记录
                bindTraceRecords();
            }
            break;
            //成交客户
            case 3: {
                binding.ivStatus.setImageResource(R.drawable.img_shop_details_me_deal);
                binding.tvSubTitle2.setVisibility(View.GONE);
                binding.tvManagerNameContent.setText(customer.getManager());
                binding.tvManagerPhoneContent.setText(customer.getHandset());
                binding.ivUpdateLogo.setVisibility(View.GONE);

                //成交客户，显示"运营数据"
                if (customer.getSalonId() > 0) {
                    binding.llOperation.setVisibility(View.VISIBLE);
                } else {
                    binding.llOperation.setVisibility(View.GONE);
                }

                //加载跟踪记录
                bindTraceRecords();
            }
            break;
            //其他锁定
            case 4: {
                binding.ivStatus.setImageResource(R.drawable.img_shop_details_others_locked);
                intendText = null;
                if (traceItem != null) {
                    if (traceItem.getItem() != null) {
                        String title = OAApplication.findParamValue(OAApplication.filterParams,
                                traceItem.getItem().getTraceStatus());
                        String attValue = "意向".equals(title) ? OAApplication.findParamValue(
                                OAApplication.districtParams,
                                traceItem.getItem().getTracePercent()) : null;
                        intendText = attValue;
                    }
                }
                if (!TextUtils.isEmpty(intendText)) {
                    binding.tvSubTitle2.setText(String.format("意向：%s", intendText));
                    binding.tvSubTitle2.setVisibility(View.VISIBLE);
                } else {
                    binding.tvSubTitle2.setVisibility(View.GONE);
                }
                binding.llOperation.setVisibility(View.GONE);
                binding.llManagerName.setVisibility(View.GONE);
                binding.lineManagerName.setVisibility(View.GONE);
                binding.llManagerHandset.setVisibility(View.GONE);
                binding.lineManagerHandset.setVisibility(View.GONE);

                //加载跟踪记录
                bindTraceRecords();
            }
            break;
            //其他成交
            case 5: {
                binding.ivStatus.setImageResource(R.drawable.img_shop_details_others_deal);
                binding.tvSubTitle2.setVisibility(View.GONE);
                binding.llOperation.setVisibility(View.GONE);
                binding.llManagerName.setVisibility(View.GONE);
                binding.lineManagerName.setVisibility(View.GONE);
                binding.llManagerHandset.setVisibility(View.GONE);
                binding.lineManagerHandset.setVisibility(View.GONE);

                // For a deal owned by another state, the manager rows and operation data are
                // revealed only when the tracking staff id is positive and equals the logged-in
                // user.
                long traceStaffId = customer.getTraceStaffId();
                long userId = OAApplication.userInfo.getUserId();
                if (traceStaffId > 0L && traceStaffId == userId) {
                    //成交客户，显示"运营数据"
                    if (customer.getSalonId() > 0) {
                        binding.llOperation.setVisibility(View.VISIBLE);
                    } else {
                        binding.llOperation.setVisibility(View.GONE);
                    }

                    binding.llManagerName.setVisibility(View.VISIBLE);
                    binding.lineManagerName.setVisibility(View.VISIBLE);
                    binding.llManagerHandset.setVisibility(View.VISIBLE);
                    binding.lineManagerHandset.setVisibility(View.VISIBLE);
                }

                //加载跟踪记录
                bindTraceRecords();
            }
            break;
        }

        //判断当前客户是否属于我
        long traceStaffId = customer.getTraceStaffId();
        long userId = OAApplication.userInfo.getUserId();
        // Owners also get the logo update and edit icons in state 4; state 2 already shows them in
        // its case above.
        if (traceStaffId > 0L && traceStaffId == userId) {
            if (state == 2 || state == 4) {
                binding.ivUpdateLogo.setVisibility(View.VISIBLE);
                binding.toolbarIconMenu.ivToolbarMenu.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Shows a single trace item, the record's embedded latest one, with the total count in the
     * title, e.g. a count of 3 gives "跟踪记录(3)".
     */
    private void bindTraceRecords() {
        TraceItemBean traceItem = customer.getTrace();
        if (traceItem != null
                && traceItem.getCounts() > 0
                && traceItem.getItem() != null) {
            binding.tvTraceTitle.setText(String.format("跟踪记录(%d)", traceItem.getCounts()));
            binding.ivAllIcon.setVisibility(View.VISIBLE);
            binding.tvFollowContent.setText("全部");
            binding.flFollowContainer.setVisibility(View.VISIBLE);
            binding.rlEmptyView.setVisibility(View.GONE);

            //details
            TraceViewHolder viewHolder = new TraceViewHolder(
                    ViewTraceItemBinding.inflate(
                            getLayoutInflater(), binding.flFollowContainer, false));
            // This activity is the host, so the item's voice playback uses getPlayer/setPlaying
            // here instead of its own player.
            viewHolder.setHost(StoreDetailActivity.this);

            TraceBean trace = traceItem.getItem();
            // The trace item carries no staff name of its own here, so the customer's tracking
            // staff name is copied onto it before binding.
            trace.setStaffName(customer.getTraceStaffName());

            viewHolder.bind(this, trace, 0);

            // Clearing first keeps a rebind after reloading from stacking duplicate item views.
            binding.flFollowContainer.removeAllViews();
            binding.flFollowContainer.addView(viewHolder.getRoot());
        } else {
            binding.ivAllIcon.setVisibility(View.GONE);
            binding.tvFollowContent.setText("暂无记录");
            binding.flFollowContainer.setVisibility(View.GONE);
            binding.rlEmptyView.setVisibility(View.VISIBLE);

            //不是我的数据不能操作
            long traceStaffId = customer.getTraceStaffId();
            long userId = OAApplication.userInfo.getUserId();
            if (traceStaffId > 0L && traceStaffId == userId) {
                // Only the record's own tracking staff gets the add-record entry on an empty list.
                binding.llEmptyIcon.setVisibility(View.VISIBLE);
            } else {
                binding.llEmptyIcon.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results are ignored. Request 274 comes from openShopEditor, 281 from takePhoto
        // and 279 from pickPhoto; the reload codes all refetch the record through loadCustomer.
        if (resultCode == RESULT_OK) {
            if (requestCode == 256) {
                loadCustomer();
            } else if (requestCode == 274) {
                loadCustomer();
            } else if (requestCode == CommonConstants.REQUEST_CODE_FOLLOW_ADD) {
                loadCustomer();
            } else if (requestCode == 281) {
                // The camera writes into photoFile, created before launch, so its existence is the
                // only sign a picture was taken.
                if (photoFile != null && photoFile.exists()) {
                    uploadPhoto(photoFile);
                } else {
                    ToastUtils.showShortToast("未选择图片");
                }
            } else if (requestCode == 279) {
                // The picker returns paths in "SELECTED_PHOTOS"; only the first is used, matching
                // the count of 1 set in pickPhoto.
                ArrayList<String> photos =
                        data.getStringArrayListExtra("SELECTED_PHOTOS");
                if (photos != null && photos.size() > 0) {
                    String filePath = photos.get(0);
                    updateShopPhoto(new File(filePath));
                } else {
                    ToastUtils.showShortToast("未选择图片");
                }
            }
        }
    }

    /**
     * Re-encodes the captured image as a JPEG at quality 10 into a new timestamped file, deletes
     * the original and uploads the copy.
     */
    private void uploadPhoto(File photo) {
        //loading...
        showLoadingWithMessage("正在上传图片...");

        try {
            // Any exception thrown inside subscribe, including a failed decode that leaves bitmap
            // null, is routed to the error consumer below and ends in showSaveResult(false, null).
            disposables.add(Observable.create(new ObservableOnSubscribe<File>() {
                @Override
                public void subscribe(ObservableEmitter<File> emitter) throws IOException {
                    String fileName = System.currentTimeMillis() + ".jpg";
                    File file = new File(FileManager.getInstance().getImageDir(), fileName);

                    Bitmap bitmap = BitmapFactory.decodeFile(photo.getAbsolutePath());
                    try (FileOutputStream out = new FileOutputStream(file)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 10, out);
                    }
                    // If the copy is missing the original is kept and uploaded instead of the
                    // compressed file.
                    if (file != null && file.exists()) {
                        //delete
                        photo.delete();
                        emitter.onNext(file);
                    } else {
                        emitter.onNext(photo);
                    }
                    emitter.onComplete();
                }
            }).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(it -> {
                        if (it != null && it.exists()) {
                            // The compressed file replaces the camera file as photoFile, so
                            // releaseResources deletes the copy that was uploaded.
                            photoFile = it;
                            updateShopPhoto(it);
                        } else {
                            showSaveResult(false, null);
                        }
                    }, throwable -> showSaveResult(false, null)));
        } catch (Exception e) {
            showSaveResult(false, null);
        }
    }

    /**
     * Uploads under the record's shop id; the presenter answers through showSaveResult with the
     * new image path.
     */
    void updateShopPhoto(File file) {
        //update
        presenter.uploadAvatar("" + customer.getShopId(), file);
    }

    //----------------------------------CustomerContract---------------------------------------
    @Override
    public void showCustomer(CustomerBean it) {
        if (isFinishing()) return;
        dismissLoadingSoon();

        // The fetched record replaces any intent-supplied one, and an intent distance other than
        // -1 takes precedence over its own distance.
        customer = it;

        if (shopDistance != -1) {
            customer.setDistance(shopDistance);
        }

        //update views
        bindCustomerData();
    }

    @Override
    public void showSaveResult(boolean isSuccess, String filePath) {
        // Called from the presenter on upload and from uploadPhoto on local failure; both close
        // the loading dialog opened by uploadPhoto.
        dismissLoadingAfter(0);

        if (isSuccess) {
            // The returned path becomes the record's front image and the logo reloads from it.
            customer.setFrontPath(filePath);
            Glide.with(this)
                    .load(customer.getFrontPath())
                    .placeholder(R.drawable.ic_default_salon_photo)
                    .into(binding.ivShopLogo);
        } else {
            ToastUtils.showShortToast("修改店铺照片失败！");
        }
    }

    @Override
    public void showMessage(Object tag, String message, Object... args) {
        if (isFinishing()) return;
        // Every presenter error, whatever its tag, is logged and shown with the same fixed "load
        // failed" text.
        AppLogger.logErrorValue(message);

        dismissLoadingSoon();
        ToastUtils.updateCachedToast("获取店铺详情数据失败，请重试！");
    }
    //------------------------------------------------------------------------------------

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {

    }

    @Override
    public void onLocationChanged(Location location) {

    }

    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {

    }

    @Override
    public void onProviderEnabled(String s) {

    }

    @Override
    public void onProviderDisabled(String s) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_update_logo: {
                //修改照片
                String[] titles = new String[]{"拍照", "从手机相册选取"};
                // Position 0 launches the camera and 1 the gallery picker, matching the order of
                // the two labels.
                SelectDialog.OnItemClickListener listener = (position, text) -> {
                    switch (position) {
                        case 0:
                            takePhoto();
                            break;
                        case 1:
                            pickPhoto();
                            break;
                        default:
                            break;
                    }
                };
                new SelectDialog.Builder().setContext(this)
                        .setMode(0)
                        .setLabels(Arrays.asList(titles))
                        .setOnItemClickListener(listener)
                        .build().show();
            }
            break;

            case R.id.ll_operation_data: {
                //运营数据
                WebViewActivity.start(this,
                        OAApplication.getInstance().getWebBaseUrl()
                                + "#/shopData/operation?token=" + OAApplication.getInstance().getToken() + "&salonId=" + customer.getSalonId(),
                        "运营数据");
            }
            break;

            case R.id.ll_manager_handset: {
                //拨打店长电话
                String telPhone = customer.getHandset();
                // Both phone rows open the dialer with a "tel:" URI only when a number is present;
                // an empty number does nothing.
                if (!TextUtils.isEmpty(telPhone)) {
                    Uri phoneNumber = Uri.parse("tel:" + telPhone);
                    startActivity(new Intent(Intent.ACTION_DIAL, phoneNumber));
                }
            }
            break;

            case R.id.ll_service_phone: {
                //拨打客服电话
                String phoneValue = customer.getTelephone();
                if (!TextUtils.isEmpty(phoneValue)) {
                    Uri phoneNumber = Uri.parse("tel:" + phoneValue);
                    startActivity(new Intent(Intent.ACTION_DIAL, phoneNumber));
                }
            }
            break;

            case R.id.ll_visit_route: {
                //跳转导航
                AMapActivity.start(this, customer.getLat(), customer.getLng());
            }
            break;

            case R.id.ll_buy_page: {
                //进入团购主页
                WebViewActivity.start(this, customer.getUrl(), "团购主页");
            }
            break;

            case R.id.ll_nearby_customer: {
                //周边拓客
                NearbyCustomerListActivity.start(this, customer.getShopId());
            }
            break;

            case R.id.ll_nearby_service: {
                //周边服务
                NearbyPoiActivity.start(this,
                        Double.valueOf(customer.getLat()),
                        Double.valueOf(customer.getLng()));
            }
            break;

            case R.id.ll_follow_record: {
                //所有跟踪记录
                TraceListActivity.startForCustomer(this, customer);
            }
            break;

            case R.id.ll_empty_icon: {
                //添加跟踪记录
                FollowEditActivity.startWithCustomer(this, customer);
            }
            break;

            case R.id.rl_lock_btn_box: {
                //补全资料锁店
                DialogUtils.showConfirmDialog(this,
                        "锁定本店铺需补全店铺资料",
                        "补全资料",
                        view -> ShopActivity.startWithInfo(this, customer));
            }
            break;

            //---------------------------------------------------------------------------------
            case R.id.iv_toolbar_menu: {
                //编辑
                ShopActivity.startWithInfoAction(this, customer, 1);
                // The editor is opened with action 1 and this screen closes, so it is not reloaded
                // on return.
                finish();
            }
            break;
        }
    }

    File photoFile;

    final void pickPhoto() {
        // Limits the picker to one photo and hides its camera entry, since the camera has its own
        // menu item; the result returns on request 279.
        me.iwf.photopicker.PhotoPicker.builder()
                .setPhotoCount(1)
                .setShowCamera(false)
                .start(this, 279);
    }

    final void takePhoto() {
        //take photo
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The target file is named by the current time in the image directory and kept in
        // photoFile so onActivityResult can find it after the camera returns.
        photoFile = new File(FileManager.getInstance().getImageDir(),
                System.currentTimeMillis() + ".jpg");
        Uri uri = Uri.fromFile(photoFile);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intent, 281);
    }

    @Override
    public MediaPlayer getPlayer() {
        // Created on first request and reused by every trace item, so only one voice plays through
        // it at a time; it is released in releaseResources.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        return mediaPlayer;
    }

    @Override
    public void setPlaying(TraceBean.VoiceItem traceBean) {
        // Records which voice item the shared player is playing, so trace views can tell whether
        // they are the current one.
        this.traceBean = traceBean;
    }

    @Override
    public TraceBean.VoiceItem getPlaying() {
        return traceBean;
    }
}
