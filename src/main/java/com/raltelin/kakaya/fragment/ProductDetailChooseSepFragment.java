/*
 * Builds a SKU and screen-insurance chooser from the product detail held in App, each time its
 * content view is created. One radio button is added per SKU in list order, so a button's position
 * in the group equals its index in skus, and checkedSku relies on this to map the checked button
 * back to a SKU. Checking a button shows that SKU's daily price. Confirming requires a checked
 * SKU, writes the choice to App, posts an event and closes the sheet.
 */
package com.raltelin.kakaya.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.raltelin.kakaya.App;
import com.raltelin.kakaya.R;
import com.raltelin.kakaya.bean.EventMessage;
import com.raltelin.kakaya.bean.ExtensionDTO;
import com.raltelin.kakaya.bean.ProductPhoneDetailBean;
import com.raltelin.kakaya.bean.SkuDTO;
import com.raltelin.kakaya.customeview.BottomDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import app.common.AppUtils;

/**
 * Bottom sheet of the product detail's "rent now": one choice per SKU of the product kept in
 * App.getProductPhoneDetailBean(), the first preselected, and, where the product's extension
 * offers it (screen 1), whether to add screen insurance at its price.
 * Confirming stores the SKU id and the screen choice (1 with insurance, 0 without) in App and
 * posts event 1000, which creates the order.
 */
public class ProductDetailChooseSepFragment extends BottomDialog {
    public TextView titleText;
    public TextView priceText;
    public RadioGroup skuGroup;
    public RadioGroup screenGroup;
    public Button confirmButton;
    /**
     * Same order as the buttons in skuGroup. It is never null after createContentView, and it is
     * empty when the detail or its SKU list is missing.
     */
    public List<SkuDTO> skus;

    public static ProductDetailChooseSepFragment newInstance() {
        Bundle args = new Bundle();
        ProductDetailChooseSepFragment fragment = new ProductDetailChooseSepFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_product_detail_choose_sep, container, false);
        titleText = view.findViewById(R.id.tv_choose_title);
        priceText = view.findViewById(R.id.tv_choose_price);
        skuGroup = view.findViewById(R.id.rg_choose_sku);
        TextView screenText = view.findViewById(R.id.tv_choose_screen);
        screenGroup = view.findViewById(R.id.rg_choose_screen);
        confirmButton = view.findViewById(R.id.btn_choose_confirm);

        // The detail is read on every show, so the sheet follows the latest loaded product.
        ProductPhoneDetailBean detail = App.getProductPhoneDetailBean();
        // A missing detail or SKU list gives an empty list. The loop then adds no buttons, and a
        // tap on confirm shows the prompt to choose a spec.
        skus = detail == null || detail.getSku() == null ? new ArrayList<SkuDTO>() : detail.getSku();
        ExtensionDTO extension = null;
        if (detail != null && detail.getProduct() != null) {
            titleText.setText(detail.getProduct().getTitle());
            extension = detail.getProduct().getExtension();
        }
        // Integer.valueOf(1).equals copes with a null screen value without unboxing. Only exactly
        // 1 shows the insurance row; null or 0 hides both the label and the group.
        if (extension != null && Integer.valueOf(1).equals(extension.getScreen())) {
            // The price goes in through %s as given; a price of 29 shows as ￥29 inside the label.
            screenText.setText(String.format("碎屏险（￥%s）", extension.getScreen_price()));
        } else {
            screenText.setVisibility(View.GONE);
            screenGroup.setVisibility(View.GONE);
        }
        for (SkuDTO sku : skus) {
            // No id is set here; RadioGroup gives a generated id to a RadioButton added without
            // one, which check and getCheckedRadioButtonId need.
            RadioButton button = new RadioButton(getContext());
            button.setText(skuName(sku));
            skuGroup.addView(button);
        }
        // Registered before the first check below, so preselecting the first SKU also fills in its
        // price.
        skuGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int index = checkedSku();
                if (index >= 0) {
                    priceText.setText(String.format("￥%s/天", skus.get(index).getDay_amount()));
                }
            }
        });
        if (!skus.isEmpty()) {
            // With two SKUs, index 0 is checked, and the listener above shows its day amount in
            // priceText.
            skuGroup.check(skuGroup.getChildAt(0).getId());
        }
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // -1 when nothing is checked, for example when there are no SKUs at all.
                int index = checkedSku();
                if (index < 0) {
                    AppUtils.showToast(getContext(), "请选择规格");
                    return;
                }
                // The SKU is read from skus at the checked button's index, so skus and the buttons
                // must stay in the same order.
                App.setSkuId(skus.get(index).getId());
                // Insurance counts only when the yes button is checked; a hidden group or no
                // choice stores 0.
                App.setScreen(screenGroup.getCheckedRadioButtonId() == R.id.rb_screen_yes ? 1 : 0);
                // Posted after App is updated, so a subscriber that reads App sees the new SKU and
                // screen choice.
                EventBus.getDefault().post(new EventMessage(1000, "选择规格"));
                dismiss();
            }
        });
        return view;
    }

    /**
     * Index in skus of the checked choice, or -1 when none is checked.
     */
    public int checkedSku() {
        // With no checked button the id is -1, findViewById returns null, and indexOfChild(null)
        // gives -1. Otherwise it returns the button's position, so the third button gives 2.
        return skuGroup.indexOfChild(skuGroup.findViewById(skuGroup.getCheckedRadioButtonId()));
    }

    /**
     * The SKU's colour, memory, version and channel version, the empty ones left out.
     */
    public static String skuName(SkuDTO sku) {
        // Empty or null parts are skipped. For example, colour "Black", empty memory, number "V1"
        // and a null mode give "Black V1"; all empty gives an empty label.
        List<String> parts = new ArrayList<>();
        for (String part : new String[]{sku.getColour(), sku.getMemory(), sku.getNumber(), sku.getMode()}) {
            if (!TextUtils.isEmpty(part)) {
                parts.add(part);
            }
        }
        return TextUtils.join(" ", parts);
    }
}
