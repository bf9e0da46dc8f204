/*
 * A ConstraintLayout card that inflates the item_hot_merchant layout into itself and finds its
 * child views once. setViewData loads the merchant's logo as a bitmap with Glide, using
 * GlideRequestOptions. It also fills in the name, a rented-count line and three tag labels, and
 * keeps the bean in merchant. The single action button reports index 0 to the listener, if one is
 * set.
 */
package com.raltelin.kakaya.customeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import imageoptions.GlideRequestOptions;

import com.bumptech.glide.Glide;
import com.raltelin.kakaya.R;
import com.raltelin.kakaya.bean.MerchantBean;

public class HotMerchantView extends ConstraintLayout {
    public Context context;
    public ImageView logoView;
    public TextView nameView;
    public TextView salesView;
    public TextView tag1View;
    public TextView tag2View;
    public TextView tag3View;
    public Button   actionButton;
    /**
     * 数据
     */
    public MerchantBean merchant;
    /**
     * 按钮点击监听
     */
    public OnButtonClickListener listener;

    public HotMerchantView(@NonNull Context context) {
        this(context, null);
    }

    public HotMerchantView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HotMerchantView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    /**
     * 初始化界面
     *
     * @param context 上下文
     */
    public final void initView(Context context) {
        this.context = context;

        // Passing this as the root attaches the layout's views under this card, so findViewById
        // finds them on the view itself.
        LayoutInflater.from(context).inflate(R.layout.item_hot_merchant, this);
        logoView = findViewById(R.id.iv_merchant_logo);
        nameView = findViewById(R.id.tv_hot_merchant_name);
        salesView = findViewById(R.id.tv_hot_merchant_sales);
        tag1View = findViewById(R.id.tv_hot_merchant_tag1);
        tag2View = findViewById(R.id.tv_hot_merchant_tag2);
        tag3View = findViewById(R.id.tv_hot_merchant_tag3);
        actionButton = findViewById(R.id.btn_hot_merchant_action);

        /* 控件事件需要和操作者进行交互 */
        actionButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // Only one button exists, so the index is always 0.
                    listener.onButtonClick(0);
                }
            }
        });
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.listener = listener;
    }

    /**
     * merchantBean must not be null, because its getters are called directly.
     */
    public void setViewData(MerchantBean merchantBean) {
        this.merchant = merchantBean;
        GlideRequestOptions options = GlideRequestOptions.create();

        // Glide ties this request to the given context's lifecycle. The image is decoded as a
        // bitmap and loaded into the logo view.
        Glide.with(context)
                .asBitmap()
                .load(merchantBean.getLogo())
                .apply(options)
                .into(logoView);
        nameView.setText(merchantBean.getName());
        // The sales number is wrapped in the rented-count text. For example, a sales value of 12
        // gives "已租12台".
        salesView.setText("已租" + merchantBean.getSales() + "台");
        tag1View.setText(merchantBean.getTag1_name());
        tag2View.setText(merchantBean.getTag2_name());
        tag3View.setText(merchantBean.getTag3_name());
    }

    /**
     * 按钮点击回调
     */
    public interface OnButtonClickListener {
        /**
         * index identifies which button was tapped. This view only ever passes 0.
         */
        void onButtonClick(int index);
    }

}
