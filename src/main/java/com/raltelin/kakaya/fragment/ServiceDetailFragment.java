/*
 * Shows one service provider's details and lets the user save a share card image to the photo
 * album. newInstance stores the service id; initView reads it, starts the detail request through
 * the presenter and finds the views. getServiceDetailSuccessful fills those views and builds a
 * detached share card from the same bean. Tapping save, or an EventBus message of type 2017, runs
 * saveShareImage, which renders that card to a bitmap with captureView. Other message types open a
 * ViewFragment dialog or the app's system settings page, and the subscription lasts from onCreate
 * to onDestroy.
 */
package com.raltelin.kakaya.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import imageoptions.GlideRequestOptions;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.raltelin.kakaya.R;
import com.raltelin.kakaya.activity.LoginActivity;
import com.raltelin.kakaya.base.BaseBackMvpFragment;
import com.raltelin.kakaya.bean.EventMessage;
import com.raltelin.kakaya.bean.ServiceDetailBean;
import com.raltelin.kakaya.customeview.RoundedCornersTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.common.AppUtils;
import app.common.PermissionUtils;
import app.presenter.ServiceDetailPresenter;

import contract.ServiceDetailView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import org.greenrobot.eventbus.ThreadMode;

public class ServiceDetailFragment extends BaseBackMvpFragment<ServiceDetailPresenter> implements ServiceDetailView {

    public ImageView backButton;

    public ImageView shareButton;

    public ImageView avatarView;

    public TextView nameText;

    public ImageView experienceIcon;

    public TextView experienceText;

    public TextView successNumberText;

    public ImageView successIcon;

    public TextView serviceNumberText;

    public ImageView serviceIcon;

    public MaterialRatingBar scoreRatingBar;

    public TextView scoreText;

    public ImageView phoneIcon;

    public TextView phoneText;

    public View divider;

    public ImageView qrCodeView;

    public Button saveButton;

    /**
     * The id is stored under "service_id_key", the key initView reads back. A fragment built
     * without this factory has no arguments, so getArguments() in initView returns null.
     */
    public static ServiceDetailFragment newInstance(int id) {
        Bundle args = new Bundle();

        args.putInt("service_id_key", id);

        ServiceDetailFragment fragment = new ServiceDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View rootView) {
        int serviceId = getArguments().getInt("service_id_key");

        presenter = new ServiceDetailPresenter();
        presenter.attachView(this);

        // The request is issued before the views below are looked up. getServiceDetailSuccessful
        // writes to those views, so its result must arrive after this method returns.
        presenter.loadServiceDetail(serviceId);

        backButton = rootView.findViewById(R.id.iv_back);
        shareButton = rootView.findViewById(R.id.iv_share);
        avatarView = rootView.findViewById(R.id.iv_avatar);
        nameText = rootView.findViewById(R.id.tv_name);
        experienceIcon = rootView.findViewById(R.id.iv_icon1);
        experienceText = rootView.findViewById(R.id.tv_experience);
        successNumberText = rootView.findViewById(R.id.tv_success_number);
        successIcon = rootView.findViewById(R.id.iv_icon2);
        serviceNumberText = rootView.findViewById(R.id.tv_service_number);
        serviceIcon = rootView.findViewById(R.id.iv_icon3);
        scoreRatingBar = rootView.findViewById(R.id.rating_score);
        scoreText = rootView.findViewById(R.id.tv_score);
        phoneIcon = rootView.findViewById(R.id.iv_icon4);
        phoneText = rootView.findViewById(R.id.tv_service_phone);
        divider = rootView.findViewById(R.id.view_split);
        qrCodeView = rootView.findViewById(R.id.iv_qr_code);
        saveButton = rootView.findViewById(R.id.btn_save);

        bindBackButton(backButton);

        // Saving can only do something after a detail has loaded, because saveShareImage checks
        // shareCardView, which only getServiceDetailSuccessful sets.
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveShareImage();
            }
        });
    }

    @Override
    public void getServiceDetailFailed() {

    }

    @Override
    public void getServiceDetailSuccessful(ServiceDetailBean serviceDetailBean) {
        // The avatar's corner radius is 3dp converted to pixels for the current screen density,
        // which is about 9 px at density 3.
        GlideRequestOptions options = new GlideRequestOptions()
                .transform(new RoundedCornersTransformation(SizeUtils.dp2px(3.0F)));

        Glide.with(getContext())
                .load(serviceDetailBean.getAvatar())
                .apply(options)
                .into(avatarView);

        nameText.setText(serviceDetailBean.getName());

        experienceText.setText(serviceDetailBean.getExperience_name());
        successNumberText.setText(serviceDetailBean.getSuccess_number_name());
        serviceNumberText.setText(serviceDetailBean.getService_number_name());

        // 设置评分
        scoreRatingBar.setRating(Float.parseFloat(serviceDetailBean.getScore()));

        // This line and showShareCard run only if the score above parsed as a float, because
        // Float.parseFloat throws on a null or non-numeric string.
        AppUtils.loadImage(getContext(), serviceDetailBean.getQr_code(), qrCodeView);

        // Each successful load builds a new card from the bean and replaces any earlier
        // shareCardView.
        showShareCard(serviceDetailBean);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_service_detail;
    }

    /**
     * 捕获View大图方法
     * @param view 待捕获的View
     * @return 截取得到的Bitmap
     */
    public final Bitmap captureView(View view) {
        // The screen's pixel size bounds the measurement. The card is forced to the full screen
        // width, and its height can be at most the screen height.
        WindowManager windowManager = _mActivity.getWindowManager();
        DisplayMetrics metrics = new DisplayMetrics();

        windowManager.getDefaultDisplay().getMetrics(metrics);

        int width = metrics.widthPixels;
        int height = metrics.heightPixels;

        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));

        // Laying the view out at the origin gives it the measured size, which getWidth and
        // getHeight then report for the bitmap. For example, on a 1080 by 1920 screen a card that
        // wants 1200 px of height becomes 1080 by 1200, and its ARGB_8888 bitmap takes 1080 × 1200
        // × 4 = 5,184,000 bytes. If either size is zero, createBitmap throws
        // IllegalArgumentException.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);

        // The second pass fixes both dimensions to the size just laid out, so the children settle
        // at exactly the bitmap's size. Because the first layout put the view's left and top at 0,
        // getX and getY add only any translation.
        view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(view.getHeight(), View.MeasureSpec.EXACTLY));

        view.layout((int) view.getX(),
                (int) view.getY(),
                (int) view.getX() + view.getMeasuredWidth(),
                (int) view.getY() + view.getMeasuredHeight());

        canvas.drawColor(Color.TRANSPARENT);

        // draw renders the view tree straight into the bitmap, so the view never has to be
        // attached to a window, and the share card never is.
        view.draw(canvas);

        return returnedBitmap;
    }

    public View shareCardView;

    /**
     * 生成分享的名片视图
     */
    public final void showShareCard(ServiceDetailBean bean) {
        // The card is inflated with a null parent and never attached, so it is not shown on screen
        // and has no size until captureView measures it.
        shareCardView = LayoutInflater.from(getContext()).inflate(R.layout.layout_share_card, null, false);

        ImageView avatarView = shareCardView.findViewById(R.id.share_avatar);
        TextView nameText = shareCardView.findViewById(R.id.share_name);
        TextView experienceText = shareCardView.findViewById(R.id.share_experience);
        ImageView qrcodeView = shareCardView.findViewById(R.id.iv_qr_code);

        // The images load into the detached card, and the saved bitmap contains whatever the image
        // views hold at the moment captureView runs.
        AppUtils.loadImage(getContext(), bean.getAvatar(), avatarView);
        nameText.setText(bean.getName());
        experienceText.setText(bean.getExperience_name());

        AppUtils.loadImage(getContext(), bean.getQr_code(), qrcodeView);
    }

    /**
     * This does nothing, and shows nothing, when checkAndRequestPermissions returns false or no detail has
     * loaded yet. The toast appears only when save2Album returns non-null.
     */
    public final void saveShareImage()
    {
        // 需要存储权限才能保存图片
        if (PermissionUtils.checkAndRequestPermissions(_mActivity, PermissionUtils.getStoragePermissions(false))) {
            // 截图
            if (shareCardView != null) {
                // JPEG stores no alpha channel, so any transparent area of the card loses its
                // transparency in the saved file.
                Bitmap bitmap = captureView(shareCardView);
                if (ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG) != null) {
                    AppUtils.showToast(_mActivity, "保存成功！");
                }
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Registration lasts from onCreate to onDestroy, so this fragment keeps receiving events
        // while another fragment covers it, which is why onEvent checks getTopFragment. Because
        // the subscriber is sticky, a sticky EventMessage that was already posted is delivered
        // during register.
        super.onCreate(savedInstanceState);

        // 注册订阅者
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // 解除注册
        EventBus.getDefault().unregister(this);
    }

    /**
     * POSTING runs this on the thread that posted the event. Type 2017 (storage granted) ends in
     * view work, so it must be posted from the main thread.
     */
    @Subscribe(priority = 1, threadMode = ThreadMode.POSTING, sticky = true)
    public void onEvent(EventMessage eventMessage) {
        // Types 2018 and 2021 show a ViewFragment created with 2019 and 2020 respectively, but
        // only when this fragment is on top, so a covered page shows no dialog. Types 2019 and
        // 2020 both open the app's system settings page. Any other type is ignored.
        if (eventMessage.getType() == 2018) {
            if (getTopFragment() instanceof ServiceDetailFragment) {
                ViewFragment.newInstance(2019).
                        show(getFragmentManager(), getClass().getSimpleName());
            }

        } else if (eventMessage.getType() == 2019) {
            com.blankj.utilcode.util.PermissionUtils.launchAppDetailsSettings();

        } else if (eventMessage.getType() == 2021) {
            if (getTopFragment() instanceof ServiceDetailFragment) {
                ViewFragment.newInstance(2020).
                        show(getFragmentManager(), getClass().getSimpleName());
            }

        } else if (eventMessage.getType() == 2020) {
            com.blankj.utilcode.util.PermissionUtils.launchAppDetailsSettings();

        } else if (eventMessage.getType() == 2017) {
            // 保存图片
            saveShareImage();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String errorMessage) {

    }

    @Override
    public void reLogin() {
        // Starts the login screen without finishing the current activity.
        ActivityUtils.startActivity(new Intent(_mActivity, LoginActivity.class));
    }
}
