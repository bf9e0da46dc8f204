/*
 * Builds the "mine" tab: the user's avatar and masked phone number, menu rows that open sibling
 * fragments or activities, and a banner that can be tapped. initView binds the views, makes this
 * fragment the click listener, and creates the MinePresenter before asking it for banner data.
 * onLazyInitView fills in the user details later. Results come back through the MineView
 * callbacks, and only getMineBannerSuccessful acts on them. Fragment pages are started through the
 * parent fragment, so that parent must be a MainFragment or the casts throw ClassCastException.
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

public class MineFragment extends BaseMvpFragment<MinePresenter> implements MineView, View.OnClickListener {
    public ImageView ivRoundedPic;
    public ImageView ivSetting;
    public ImageView ivAvatar;
    public TextView tvPhone;
    public TextView tvOrderManage;
    public TextView tvSubmitAdvice;
    public TextView tvAboutMine;
    public TextView tvBusinessCoop;
    public TextView tvSignOff;
    public TextView tvAboutUs;
    public TextView tvBizPartner;
    public ImageView ivBanner;
    /**
     * Factory that attaches an empty arguments bundle, so getArguments() is non-null for instances
     * made this way.
     */
    public static MineFragment newInstance() {

        Bundle args = new Bundle();
        MineFragment fragment = new MineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_master;
    }

    @Override
    public void initView(View view) {
        // The presenter must be created and attached before bannerImages() is called below.
        // handleBannerClick later reuses the same presenter for adReport, so this order must stay.
        presenter=new MinePresenter();
        presenter.attachView(this);
        ivRoundedPic=view.findViewById(R.id.iv_roundedrectangle_pic_mine);
        ivSetting=view.findViewById(R.id.iv_setting_mine);
        ivAvatar=view.findViewById(R.id.iv_avatar_mine);
        tvPhone=view.findViewById(R.id.tv_seller_phone_mine);
        tvOrderManage=view.findViewById(R.id.rl_ordermanage_mine);
        tvSubmitAdvice=view.findViewById(R.id.rl_submitadvise_mine);
        tvAboutMine=view.findViewById(R.id.rl_aboutmine_mine);
        tvBusinessCoop=view.findViewById(R.id.rl_businesscooperation_mine);
        tvSignOff=view.findViewById(R.id.tv_signoff_mine);
        tvAboutUs=view.findViewById(R.id.tv_aboutus_mine);
        tvBizPartner=view.findViewById(R.id.tv_bizpattner_mine);
        ivBanner=view.findViewById(R.id.iv_pettycash_mine);

        // Every listener here is this fragment, so onClick dispatches on the view id. ivBanner
        // gets its own listener only once a banner has loaded.
        ivSetting.setOnClickListener(this);
        tvOrderManage.setOnClickListener(this);
        tvSubmitAdvice.setOnClickListener(this);
        tvAboutMine.setOnClickListener(this);
        tvBusinessCoop.setOnClickListener(this);
        tvSignOff.setOnClickListener(this);
        tvAboutUs.setOnClickListener(this);
        tvBizPartner.setOnClickListener(this);
        presenter.bannerImages();

    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        // ivAvatar and tvPhone are bound in initView, so this method relies on initView having run
        // first.
        super.onLazyInitView(savedInstanceState);
        UserInfo userBean = App.getUserBean();
        Log.d("MineFragment", "initView: "+userBean);
        // The avatar is always the bundled ic_mine_avatar image, cropped to a circle by
        // ImageUtils.toRound. No picture from the user data is loaded.
        Bitmap bmp = ImageUtils.toRound(ImageUtils.getBitmap(R.mipmap.ic_mine_avatar));
        ivAvatar.setImageBitmap(bmp);
        // getUserBean() may return null. In that case the phone label keeps its layout text.
        if (userBean!=null){
            // The regex keeps the first three and last four digits of an 11-digit run and stars
            // the middle four, so 12345678901 becomes 123****8901. A mobile with no 11-digit run
            // is shown unchanged.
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
        // Both about rows open AboutUsActivity, and both business rows open BusinessCoopFragment.
        // Ids without a case fall through the switch and do nothing.
        switch (v.getId()){
            case R.id.iv_setting_mine:
                ((MainFragment)getParentFragment()).startBrotherFragment(SettingFragment.newInstance());
                break;
            case R.id.rl_ordermanage_mine:
                ((MainFragment)getParentFragment()).startBrotherFragment(OrderRecordFragment.newInstance(0));
                break;
            case R.id.rl_submitadvise_mine:
                startActivity(new Intent(_mActivity, SubmitAdviceActivity.class));
                break;
            case R.id.tv_aboutus_mine:
            case R.id.rl_aboutmine_mine:
                startActivity(new Intent(_mActivity, AboutUsActivity.class));
                break;
            case R.id.tv_bizpattner_mine:
            case R.id.rl_businesscooperation_mine:
                ((MainFragment)getParentFragment()).startBrotherFragment(BusinessCoopFragment.newInstance());
                break;

        }
    }

    @Override
    public void reLogin() {
        com.blankj.utilcode.util.ActivityUtils.startActivity(new Intent(_mActivity, LoginActivity.class));
    }



    /**
     * 处理广告的点击事件
     */
    public final void handleBannerClick(MineBannerBean bean) {
        // When AppUtils.isClickAllowed() is false, the tap is dropped entirely: no ad report and
        // no navigation.
        if (!AppUtils.isClickAllowed()) {
            return;
        }
        // The report goes out before the type check, so every accepted tap is counted. That
        // includes a type outside 1 to 7, which navigates nowhere.
        presenter.adReport(bean.getId());
        //1、6、7打开链接 2商家详情 3商品详情 4所有商家 5零钱
        if (bean.getType() == 1) {
            // Types 1, 6 and 7 all make this same browser call with the bean's link. Types 2 to 5
            // start a fragment through the parent, and types 2 and 3 pass ids taken from the bean.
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

    /**
     * These MineView callbacks are empty, so loading states, errors and the other presenter
     * results leave the screen unchanged.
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

    }

    @Override
    public void getMineBImgFailed(String err) {

    }

    @Override
    public void getMineBannerSuccessful(MineBannerBean mineBannerBean) {
        // A null bean, or a bean with no type, leaves ivBanner untouched, so it keeps the
        // visibility the layout gives it.
        if (mineBannerBean != null && mineBannerBean.getType() != null) {
            // Combines the shared default Glide options with 3 dp rounded corners converted to
            // pixels, for example 6 px at screen density 2.
            GlideRequestOptions requestOptions = ((GlideRequestOptions) new GlideRequestOptions().apply(GlideRequestOptions.defaultOptions()))
                    .transform(new RoundedCornersTransformation(SizeUtils.dp2px(3.0F)));
            Glide.with(getContext()).load(mineBannerBean.getPicture()).apply(requestOptions).into(ivBanner);
            ivBanner.setVisibility(View.VISIBLE);
            // The listener captures this bean, so a later successful load replaces it and taps
            // then use the newer banner.
            ivBanner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleBannerClick(mineBannerBean);
                }
            });
        }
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
