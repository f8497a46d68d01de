/*
 * Shows one Media item full screen: its photos in a swipeable pager, a toolbar subtitle with the
 * publish time and page counter, and its text in a panel that can be dragged up and down and
 * scrolled. The text panel is measured in a global layout listener over two passes, which fill the
 * height and position fields that the touch listener then reads while dragging and snapping. A
 * toolbar button opens an ActionPopupWindow whose callbacks copy, save or share the media. Before
 * each of those actions, usage is reported through MediaUsagePresenter.
 */
package com.mitefen.oa.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;

import com.jakewharton.rxbinding2.view.RxView;
import com.mitefen.oa.R;
import com.mitefen.oa.bean.Media;
import com.mitefen.oa.common.rx.RxTransformers;
import com.mitefen.oa.databinding.ActivityMediaDetailBinding;
import com.mitefen.oa.presenter.MediaUsagePresenter;
import com.mitefen.oa.ui.adapter.PhotoPagerAdapter;
import com.mitefen.oa.ui.widget.ActionPopupWindow;
import com.mitefen.oa.utils.ClipboardUtils;
import com.mitefen.oa.utils.DateUtils;
import com.mitefen.oa.utils.ImageUtils;
import com.mitefen.oa.utils.ScreenUtils;
import com.mitefen.oa.utils.ShareUtils;
import com.mitefen.oa.utils.ToastUtils;
import com.nineoldandroids.animation.ValueAnimator;

import java.util.Arrays;

public class MediaDetailActivity extends BindingBaseActivity<ActivityMediaDetailBinding> implements ActionPopupWindow.ActionListener {

    /**
     * Read from the "MEDIA" intent extra in initInjector; the layout listener and every popup
     * action read it.
     */
    Media media;

    private String publishTime;

    private ActionPopupWindow shareDialog;

    private MediaUsagePresenter presenter;

    /**
     * Full measured text height including compound paddings; it differs from collapsedHeight only
     * when the text had to be clamped.
     */
    int fullHeight;
    /**
     * Height the panel is actually given; 0 means the text has not been measured yet.
     */
    int collapsedHeight;
    /**
     * Raised resting Y of the panel; bottomY is the lowered one, and bottomY == 0 means positions
     * are not yet computed.
     */
    int topY;
    int bottomY;
    int screenHeight;
    /**
     * downY is the reference for drag direction, lastY the reference for incremental scroll
     * deltas.
     */
    float downY;
    float lastY;
    /**
     * Largest scrollY for the clamped text, fullHeight - collapsedHeight; it stays 0 when the text
     * fits.
     */
    int scrollRange;

    @Override
    protected void initData() {
        initToolbar(binding.toolbarIconMenu.toolbar);
        // The subtitle holds two lines (time and page counter), hence the smaller size.
        binding.toolbarIconMenu.tvSubtitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f);
        binding.toolbarIconMenu.ivMore.setImageResource(R.drawable.icon_media_detial_more);
    }

    @Override
    protected void initListeners() {
        RxView.clicks(binding.toolbarIconMenu.ivMore).compose(RxTransformers.throttleClicks(300L))
                .subscribe(o -> showShareDialog());
        RxView.clicks(binding.llDetail).compose(RxTransformers.throttleClicks(300L))
                .subscribe(o -> openDetailPage());

        // Drags the text panel between its expanded and collapsed positions, then scrolls its content
        binding.tvContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Both references start at the touch point, so the first move's deltas are
                        // measured from there.
                        downY = lastY = event.getY();
                        break;
                    case MotionEvent.ACTION_UP: {
                        // When topY and bottomY coincide and the panel sits there, there is
                        // nothing to snap to.
                        if (binding.tvContent.getY() == topY && binding.tvContent.getY() == bottomY) {
                            break;
                        }
                        // snap to the nearer of the two resting positions
                        int target = binding.tvContent.getY() - topY < bottomY - binding.tvContent.getY()
                                ? topY : bottomY;
                        ValueAnimator animator = ValueAnimator.ofFloat(binding.tvContent.getY(), target)
                                .setDuration(200L);
                        animator.addUpdateListener(animation ->
                                binding.tvContent.setY((Float) animation.getAnimatedValue()));
                        animator.start();
                        break;
                    }
                    case MotionEvent.ACTION_MOVE: {
                        // The sign of dy, measured from downY, gives the direction; the panel
                        // moves first, and the text scrolls only once the panel has reached its
                        // limit or the text is already scrolled.
                        float dy = event.getY() - downY;
                        if (dy > 0) {
                            // 下滑
                            if (binding.tvContent.getY() < bottomY && binding.tvContent.getScrollY() == 0) {
                                if (binding.tvContent.getY() + dy > bottomY) {
                                    binding.tvContent.setY(bottomY);
                                } else {
                                    binding.tvContent.setY(binding.tvContent.getY() + dy);
                                }
                                lastY = event.getY();
                                break;
                            }
                            // Scrolls the text back by the finger delta since lastY. If that would
                            // reach or pass 0, it pins scrollY at 0 and resets downY so the next
                            // move is measured afresh.
                            if (fullHeight > collapsedHeight) {
                                if (binding.tvContent.getScrollY() - (event.getY() - lastY) > 0) {
                                    binding.tvContent.scrollBy(0, (int) -(event.getY() - lastY));
                                    lastY = event.getY();
                                    break;
                                }
                                binding.tvContent.scrollTo(0, 0);
                                downY = event.getY();
                            }
                            break;
                        }
                        // 上滑
                        if (binding.tvContent.getY() > topY && binding.tvContent.getScrollY() == 0) {
                            if (binding.tvContent.getY() + dy < topY) {
                                binding.tvContent.setY(topY);
                            } else {
                                binding.tvContent.setY((int) (binding.tvContent.getY() + dy));
                            }
                            lastY = event.getY();
                            break;
                        }
                        if (fullHeight > collapsedHeight) {
                            // Scrolls the text forward while it stays under scrollRange, e.g.
                            // range 560, scrollY 550, finger up 20: 570 is not below 560, so it
                            // pins at 560.
                            if (scrollRange > binding.tvContent.getScrollY() + (lastY - event.getY())) {
                                binding.tvContent.scrollBy(0, (int) (lastY - event.getY()));
                                lastY = event.getY();
                                break;
                            }
                            binding.tvContent.scrollTo(0, scrollRange);
                            lastY = event.getY();
                            downY = event.getY();
                        }
                        break;
                    }
                    default:
                        break;
                }
                // Every event is consumed, so the TextView's own touch handling never runs and all
                // scrolling happens here.
                return true;
            }
        });

        // Runs on every layout pass. The measuring block runs first, and its setHeight call
        // triggers a later pass in which the positioning block runs once.
        binding.tvContent.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // once the text height is known, compute the expanded and collapsed positions
                        if (collapsedHeight != 0 && bottomY == 0) {
                            // When the text fits, the raised position uses the view's real height;
                            // otherwise it uses the clamped collapsedHeight.
                            if (fullHeight == collapsedHeight) {
                                topY = screenHeight - binding.llDetail.getHeight()
                                        - binding.tvContent.getHeight()
                                        - ScreenUtils.getStatusBarHeight(MediaDetailActivity.this);
                            } else {
                                topY = screenHeight - binding.llDetail.getHeight() - collapsedHeight
                                        - ScreenUtils.getStatusBarHeight(MediaDetailActivity.this);
                            }
                            // The lowered position leaves 66dp of the panel visible, plus room for
                            // llDetail when the media has a link, minus the status bar.
                            bottomY = (int) (screenHeight - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                                    66.0F, getResources().getDisplayMetrics()))
                                    - (media.hasLink() ? binding.llDetail.getHeight() : 0)
                                    - ScreenUtils.getStatusBarHeight(MediaDetailActivity.this);
                            binding.tvContent.setY(bottomY);
                        }
                        // first pass: measure the full text height and clamp the visible height
                        if (collapsedHeight == 0) {
                            screenHeight = ScreenUtils.getScreenHeight(getContext());
                            // getLineTop(lineCount) is the bottom of the last line, so adding the
                            // top padding gives the text's height from the top of the view.
                            int textHeight = binding.tvContent.getLayout()
                                    .getLineTop(binding.tvContent.getLineCount())
                                    + binding.tvContent.getCompoundPaddingTop();
                            fullHeight = collapsedHeight = binding.tvContent.getCompoundPaddingBottom() + textHeight;
                            // Clamps the panel to between 66dp and three quarters of the screen,
                            // e.g. screen 1920 with text 2000 gives 1440 and a scrollRange of 560.
                            if (collapsedHeight > screenHeight / 4 * 3) {
                                collapsedHeight = screenHeight / 4 * 3;
                            } else {
                                int minHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                                        66.0F, getResources().getDisplayMetrics());
                                if (collapsedHeight < minHeight) {
                                    collapsedHeight = minHeight;
                                }
                            }
                            binding.tvContent.setHeight(collapsedHeight);
                            if (fullHeight != collapsedHeight) {
                                scrollRange = fullHeight - collapsedHeight;
                            }
                        }
                    }
                });
    }

    @Override
    protected void initInjector() {
        presenter = new MediaUsagePresenter();
        // Reads the extra written by launch; without it the screen shows a toast and closes.
        media = getIntent().getParcelableExtra("MEDIA");
        if (media == null) {
            ToastUtils.showShortToast("操作失败，请稍后重试");
            finish();
        } else {

            // createdAt is multiplied by 1000, treating it as seconds and scaling to milliseconds.
            publishTime = DateUtils.formatTime(media.getCreatedAt() * 1000L);

            // The detail row is made visible only for media that carries a link.
            if (media.hasLink()) {
                binding.llDetail.setVisibility(View.VISIBLE);
            }
            PhotoPagerAdapter adapter = new PhotoPagerAdapter(Arrays.asList(media.getPhotos()));
            binding.viewPager.setAdapter(adapter);
            binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Page positions are zero-based, so the second of five photos shows "2/5".
                    binding.toolbarIconMenu.tvSubtitle.setText(publishTime + "\n" + (position + 1) + "/" + adapter.getCount());
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            binding.viewPager.setCurrentItem(0);
            // Sets the subtitle for the first page directly, in the same format the page listener
            // uses.
            binding.toolbarIconMenu.tvSubtitle.setText(publishTime + "\n" + (1) + "/" + adapter.getCount());
            binding.tvContent.setText(media.getTheme());
        }
    }

    /**
     * The popup is built once, with this activity as its listener, and reused; hasLink is passed
     * to showWithAnimation.
     */
    final void showShareDialog() {
        if (shareDialog == null) {
            shareDialog = new ActionPopupWindow(getContext());
            shareDialog.setActionListener(this);
        }
        shareDialog.showWithAnimation(binding.toolbarIconMenu.ivMore, media.hasLink());
    }

    final void openDetailPage() {
        // Opens the media's link in WebViewActivity.
        WebViewActivity.start(getContext(), media.getLink(), "素材详情");

    }

    @Override
    public void onCopy() {
        if (media != null) {
            reportMaterialAction(media);
            ClipboardUtils.copyText(getContext(), media.getTheme());
        }
    }

    @Override
    public void onSaveAll() {
        if (media != null) {
            reportMaterialAction(media);
            ImageUtils.saveImages(getContext(), Arrays.asList(media.getPhotos()));
        }
    }

    @Override
    public void onSaveSingle() {
        if (media != null) {
            reportMaterialAction(media);
            // The pager's current index selects which photo is saved.
            ImageUtils.saveImage(getContext(), media.getPhotos()[binding.viewPager.getCurrentItem()]);
        }
    }

    @Override
    public void onMore() {
        reportMaterialAction(media);
        // Shares the text, the link and the photo on the current page.
        ShareUtils.share(getContext(), media.getTheme(), media.getLink(), null, media.getPhotos()[binding.viewPager.getCurrentItem()], null);
    }

    private void reportMaterialAction(Media media) {
        presenter.addUsage(media.getMediaId());

    }

    @Override
    protected void releaseResources() {
        if (presenter != null) {
            presenter.unsubscribe();
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open share popup and leaves the activity only when none is showing.
        if (shareDialog != null && shareDialog.isShowing()) {
            shareDialog.dismiss();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public ActivityMediaDetailBinding createBinding(Bundle savedInstanceState) {
        return DataBindingUtil.setContentView(this, R.layout.activity_media_detail);
    }

    /**
     * Passes the media under the "MEDIA" key that initInjector reads.
     */
    public static void launch(Context context, Media media) {
        Intent intent = new Intent(context, MediaDetailActivity.class);
        intent.putExtra("MEDIA", media);
        context.startActivity(intent);
    }
}
