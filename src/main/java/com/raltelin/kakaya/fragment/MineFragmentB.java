/*
 * Builds a "mine" tab from fragment_mine_pro: avatar and masked phone, menu rows for settings,
 * customer service, help center, advice, about and business pages, and a banner that can be
 * tapped. initView binds the views, creates and attaches the MinePresenter, then requests
 * mineSettings() and banners(). onLazyInitView fills in the user details later. Only
 * getMineBImgSuccessful acts on a presenter result: it shows the banner and sends its taps to
 * handleBannerClick, which reports the ad before navigating. Fragment pages are started through
 * the parent fragment, which must be a MainFragment.
 */
package com.raltelin.kakaya.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import imageoptions.GlideRequestOptions;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.raltelin.kakaya.App;
import com.raltelin.kakaya.R;
import com.raltelin.kakaya.activity.AboutUsActivity;
import com.raltelin.kakaya.activity.LoginActivity;
import com.raltelin.kakaya.activity.SubmitAdviceActivity;
import com.raltelin.kakaya.base.BaseMvpFragment;
import com.raltelin.kakaya.bean.MineBannerBean;
import com.raltelin.kakaya.bean.MineSetBean;
import com.raltelin.kakaya.bean.UserInfo;
import com.raltelin.kakaya.customeview.RoundedCornersTransformation;

import app.presenter.MinePresenter;

import contract.MineView;

import app.common.AppUtils;

public class MineFragmentB extends BaseMvpFragment<MinePresenter> implements MineView, View.OnClickListener {
    public ConstraintLayout clRoot;
    public ImageView ivTopBg;
    public ImageView ivRoundedPic;
    public ImageView ivSetting;
    public ImageView ivAvatar;
    public TextView tvPhone;
    public ImageView ivBanner;
    public TextView tvPrivacy;
    public TextView tvContactService;
    public TextView tvSubmitAdvice;
    public TextView tvBusinessCoop;
    public TextView tvAboutUs;
    /**
     * Factory that attaches an empty arguments bundle, so getArguments() is non-null for instances
     * made this way.
     */
    public static MineFragmentB newInstance() {

        Bundle args = new Bundle();
        MineFragmentB fragment = new MineFragmentB();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_pro;
    }

    @Override
    public void initView(View view) {
        // The presenter is attached before the two requests below. handleBannerClick reuses it, so
        // it must exist before any banner tap.
        presenter=new MinePresenter();
        presenter.attachView(this);
        clRoot=view.findViewById(R.id.cl_root);
        ivTopBg=view.findViewById(R.id.iv_top_bg_mine);
        ivRoundedPic=view.findViewById(R.id.iv_roundedrectangle_pic_mine);
        ivSetting=view.findViewById(R.id.iv_setting_mine);
        ivAvatar=view.findViewById(R.id.iv_avatar_mine);
        tvPhone=view.findViewById(R.id.tv_seller_phone_mine);
        ivBanner=view.findViewById(R.id.iv_pettycash_mine);
        tvPrivacy=view.findViewById(R.id.tv_privacymine);
        tvContactService=view.findViewById(R.id.rl_ordermanage_mine);
        tvSubmitAdvice=view.findViewById(R.id.rl_submitadvise_mine);
        tvBusinessCoop=view.findViewById(R.id.tv_bizpattner_mine);
        tvAboutUs=view.findViewById(R.id.tv_aboutus_mine);
        // Each of these listeners is this fragment, so onClick dispatches on the view id. ivBanner
        // gets its own listener only when a banner loads.
        ivSetting.setOnClickListener(this);
        tvContactService.setOnClickListener(this);
        tvSubmitAdvice.setOnClickListener(this);
        tvAboutUs.setOnClickListener(this);
        tvBusinessCoop.setOnClickListener(this);
        // The help-center row is wired directly from the layout without a field. Its clicks reach
        // onClick under rl_aboutmine_mine.
        view.findViewById(R.id.rl_aboutmine_mine).setOnClickListener(this);
        presenter.mineSettings();
        presenter.banners();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        UserInfo userBean = App.getUserBean();
        Log.d("MineFragment", "initView: "+userBean);
        Bitmap bmp = ImageUtils.toRound(ImageUtils.getBitmap(R.mipmap.ic_mine_avatar));
        // The avatar is always the bundled image cropped round, never a picture from the user
        // data.
        ivAvatar.setImageBitmap(bmp);
        if (userBean!=null){
            // Stars the middle four digits of an 11-digit run, so 12345678901 becomes 123****8901.
            // A mobile without such a run is shown as stored.
            String maskedMobile = userBean.getMobile().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
            Log.d("result1", "initView: "+maskedMobile);
            tvPhone.setText(maskedMobile);
        }else{
            Log.d("result1", "initView: null");
        }
    }
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Fragment cases cast the parent to MainFragment, which throws ClassCastException if this
        // fragment is hosted elsewhere. Ids without a case do nothing.
        switch (v.getId()){
            case R.id.iv_setting_mine:
                ((MainFragment)getParentFragment()).startBrotherFragment(SettingFragment.newInstance());
                break;
            case R.id.tv_aboutus_mine:
                startActivity(new Intent(_mActivity, AboutUsActivity.class));
                break;
            case R.id.tv_bizpattner_mine:
                ((MainFragment)getParentFragment()).startBrotherFragment(BusinessCoopFragment.newInstance());
                break;
            case R.id.rl_ordermanage_mine:
                //联系客服
                AppUtils.openCustomerService(_mActivity);
                break;
            case R.id.rl_aboutmine_mine:
                ((MainFragment)getParentFragment()).startBrotherFragment(HelpCenterFragment.newInstance());
                break;
            case R.id.rl_submitadvise_mine:
                startActivity(new Intent(_mActivity, SubmitAdviceActivity.class));
                break;

        }
    }

    @Override
    public void reLogin() {
        // Opens LoginActivity through ActivityUtils when the presenter calls reLogin.
        com.blankj.utilcode.util.ActivityUtils.startActivity(new Intent(_mActivity, LoginActivity.class));
    }

    /**
     * These callbacks are empty, so loading states, errors and the other presenter results leave
     * the screen unchanged.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String err) {

    }

    @Override
    public void getMineSetSuccessful(MineSetBean mineSetBean) {

    }

    @Override
    public void getMineSetFailed(String err) {

    }

    public void getUserInfoSuccess() {

    }

    @Override
    public void getMineBImgSuccessful(MineBannerBean mineBannerBean) {
        // A null bean, or one with no type, leaves ivBanner as the layout set it.
        if (mineBannerBean != null && mineBannerBean.getType() != null) {
            // Combines the default options with corners of 3 dp converted to pixels, for example 6
            // px at density 2.
            GlideRequestOptions requestOptions = ((GlideRequestOptions) new GlideRequestOptions().apply(GlideRequestOptions.defaultOptions()))
                    .transform(new RoundedCornersTransformation(SizeUtils.dp2px(3.0F)));
            Glide.with(getContext()).load(mineBannerBean.getPicture()).apply(requestOptions).into(ivBanner);
            ivBanner.setVisibility(View.VISIBLE);
            // The listener captures this bean, so a later success replaces it with the newer
            // banner.
            ivBanner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleBannerClick(mineBannerBean);
                }
            });
        }
    }

    @Override
    public void getMineBImgFailed(String err) {

    }

    /**
     * 处理广告的点击事件
     */
    public final void handleBannerClick(MineBannerBean bean) {
        // A tap is ignored entirely, with no report and no navigation, while
        // AppUtils.isClickAllowed() is false.
        if (!AppUtils.isClickAllowed()) {
            return;
        }
        // Sent before the type dispatch, so a tap on a type outside 1 to 7 is still reported but
        // opens nothing.
        presenter.adReport(bean.getId());
        //1、6、7打开链接 2商家详情 3商品详情 4所有商家 5零钱
        if (bean.getType() == 1) {
            // Types 1, 6 and 7 make this identical call with the link. Types 2 to 5 start a
            // fragment through the parent, and 2 and 3 pass ids taken from the bean.
            AppUtils.openBrowser(bean.getLink(), _mActivity);
        } else if (bean.getType() == 2) {
            ((MainFragment) getParentFragment()).startBrotherFragment(MerchantDetailFragment.newInstance(bean.getApp_id()));
        } else if (bean.getType() == 3) {
            ((MainFragment) getParentFragment()).startBrotherFragment(ProductDetailFragment.newInstance(bean.getProduct_spu_id(),"",""));
        } else if (bean.getType() == 4) {
            ((MainFragment) getParentFragment()).startBrotherFragment(AllMerchantFragment.newInstance());
        } else if (bean.getType() == 5) {
            ((MainFragment) getParentFragment()).startBrotherFragment(PettyCashFragment.newInstance());
        } else if (bean.getType() == 6) {
            AppUtils.openBrowser(bean.getLink(), _mActivity);
        } else if (bean.getType() == 7) {
            AppUtils.openBrowser(bean.getLink(), _mActivity);
        }
    }
    @Override
    public void getMineBannerSuccessful(MineBannerBean mineBannerBean) {

    }

    @Override
    public void getMineBannerFailed(String err) {

    }

    @Override
    public void adReportSuccessful(String err) {

    }

    @Override
    public void adReportFailed(String err) {

    }
}
