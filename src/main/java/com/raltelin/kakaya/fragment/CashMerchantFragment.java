/*
 * Shows the detail page of one cash product, chosen by the id passed to newInstance. initView
 * binds the views, attaches CashPresenter, shows the loading dialog and requests the product.
 * getCashMerchantSuccess stores the product and fills the views, and each reply path closes the
 * dialog. The apply button acts only after the product has arrived: it reports the click and opens
 * the product link. On destroy the fragment closes the dialog and posts an EventMessage on the
 * default EventBus.
 */
package com.raltelin.kakaya.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import imageoptions.GlideRequestOptions;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.raltelin.kakaya.R;
import com.raltelin.kakaya.base.BaseBackMvpFragment;
import com.raltelin.kakaya.bean.CashMerchantBean;
import com.raltelin.kakaya.bean.CashProClickResponse;
import com.raltelin.kakaya.bean.EventMessage;
import com.raltelin.kakaya.customeview.RoundedCornersTransformation;
import com.raltelin.kakaya.customeview.LoadingDialog;

import contract.CashMerchantView;
import org.greenrobot.eventbus.EventBus;
import app.presenter.CashPresenter;

public class CashMerchantFragment extends BaseBackMvpFragment<CashPresenter> implements CashMerchantView, View.OnClickListener {

    public RelativeLayout headerLayout;
    public ImageView backButton;
    public TextView titleText;
    public ScrollView contentScroll;
    public ImageView logoImage;
    public TextView nameText;
    public TextView limitText;
    public TextView periodText;
    public TextView rateText;
    public TextView successRateText;
    public TextView introText;
    public TextView lendingRateText;
    public TextView auditMethodText;
    public TextView accountMethodText;
    public TextView feeText;
    public TextView riskText;
    public TextView applicationMaterialText;
    public TextView extraText;
    public TextView applicationRequireText;
    public Button applyButton;

    public LoadingDialog loadingDialog;

    public CashMerchantBean merchant;

    /**
     * The id is stored under cash_id and read back in initView.
     */
    public static CashMerchantFragment newInstance(int cashId) {
        final Bundle args = new Bundle();
        args.putInt("cash_id", cashId);
        final CashMerchantFragment f = new CashMerchantFragment();
        f.setArguments(args);
        return f;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cash_merchant;
    }

    @Override
    public void initView(final View view) {

        // getArguments is non-null when the fragment is created through newInstance; getInt
        // returns 0 if cash_id is absent.
        int cashId = getArguments().getInt("cash_id");
        loadingDialog = new LoadingDialog(getContext());
        int height = BarUtils.getStatusBarHeight();
        view.findViewById(R.id.top_bar).setPadding(0, height, 0, 0);

        headerLayout = view.findViewById(R.id.header_layout);
        backButton = view.findViewById(R.id.back_button);
        titleText = view.findViewById(R.id.title);
        contentScroll = view.findViewById(R.id.content_scroll);
        logoImage = view.findViewById(R.id.logo_image);
        nameText = view.findViewById(R.id.name_text);
        limitText = view.findViewById(R.id.limit_text);
        periodText = view.findViewById(R.id.period_text);
        rateText = view.findViewById(R.id.rate_text);
        successRateText = view.findViewById(R.id.success_rate_text);
        introText = view.findViewById(R.id.intro_text);
        lendingRateText = view.findViewById(R.id.lending_rate_text);
        auditMethodText = view.findViewById(R.id.audit_method_text);
        accountMethodText = view.findViewById(R.id.account_method_text);
        feeText = view.findViewById(R.id.fee_text);
        riskText = view.findViewById(R.id.risk_text);
        applicationMaterialText = view.findViewById(R.id.applation_material_text);
        extraText = view.findViewById(R.id.extra_text);
        applicationRequireText = view.findViewById(R.id.applation_require_text);
        applyButton = view.findViewById(R.id.submit);

        backButton.setOnClickListener(this);

        applyButton.setOnClickListener(this);

        // The presenter is attached before the request below, because the reply comes back through
        // this view's callbacks.
        presenter = new CashPresenter();
        presenter.attachView(this);

        loadingDialog.show();
        presenter.getCashMerchant(cashId);
    }

    /**
     * Loads the logo as a bitmap with 3dp rounded corners and shows the name in both the title bar
     * and the body. Limit, period and annualized rate get label prefixes, and the success rate
     * puts its label on a second line below the value.
     */
    public final void fillMerchantInfo(CashMerchantBean merchant) {
        GlideRequestOptions options = new GlideRequestOptions()
                .transform(new RoundedCornersTransformation(SizeUtils.dp2px(3.0F)));
        Glide.with(getContext())
                .asBitmap()
                .load(merchant.getLogo())
                .apply(options)
                .into(logoImage);
        titleText.setText(merchant.getName());

        nameText.setText(merchant.getName());
        limitText.setText("额度：" + merchant.getLimit());
        periodText.setText("期限：" + merchant.getTime_limit());
        rateText.setText("年化率：" + merchant.getAnnualized_rate());
        successRateText.setText(merchant.getSuccess_rate() + "\n成功率");
        introText.setText(merchant.getIntro());

        lendingRateText.setText(merchant.getRate_of_lending());

        auditMethodText.setText(merchant.getAudit_method());
        accountMethodText.setText(merchant.getAccount_method());
        applicationMaterialText.setText(merchant.getApplication_material());
        applicationRequireText.setText(merchant.getApplication_require());
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(final String msg) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void reLogin() {

    }

    @Override
    public void getCashMerchantSuccess(final CashMerchantBean cashMerchantBean) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        merchant = cashMerchantBean;
        fillMerchantInfo(cashMerchantBean);
    }

    @Override
    public void getCashMerchantFailed(final String msg) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void getCashClickSuccess(final CashProClickResponse response) {

    }

    @Override
    public void getCashClickFailed(final String msg) {

    }

    /**
     * Opens url with an ACTION_VIEW intent, so the system picks the app that handles it.
     */
    public final void openLink(String url) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        startActivity(intent);
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.back_button:
                pop();
                break;
            case R.id.submit:
                if (merchant != null) {
                    presenter.submitCashClick(merchant.getId());
                    openLink(merchant.getLink());
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        EventBus.getDefault().post(new EventMessage(2031, "刷新列表"));
    }
}
