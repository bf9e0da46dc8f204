/*
 * Shows cash products in a list that can start with a loading placeholder. getItemViewType returns
 * type 1 for the first position when showLoading is false and type 2 otherwise, onCreateViewHolder
 * inflates the matching holder, and onBindViewHolder fills only product holders. The item count
 * and the bound data both come from the products field, which is set from the constructor list. A
 * tap on a row's button reports the row position through OnViewClickListener.
 */
package com.raltelin.kakaya.adapter;

import android.annotation.SuppressLint;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.request.RequestOptions;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.raltelin.kakaya.R;
import com.raltelin.kakaya.bean.CashProductBean;
import com.raltelin.kakaya.customeview.RoundedCornersTransformation;

import java.util.List;

import me.jingbin.library.adapter.BaseByRecyclerViewAdapter;
import me.jingbin.library.adapter.BaseByViewHolder;

public class CashProductNewAdapter extends BaseByRecyclerViewAdapter<CashProductBean, BaseByViewHolder<CashProductBean>> {
    /**
     * Defaults to true, but the constructor always overwrites it.
     */
    public boolean showLoading = true;

    public CashProductNewAdapter(List<CashProductBean> list, boolean showLoading) {
        super(list);
        this.showLoading = showLoading;
        // products keeps the constructor's list reference, and getItemCount and binding read this
        // field rather than the base adapter's data.
        this.products = list;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseByViewHolder<CashProductBean> holder, @SuppressLint("RecyclerView") int position) {
        super.onBindViewHolder(holder, position);
        // Placeholder positions still count toward products.size(). For example, with showLoading
        // false and three products, position 0 shows the placeholder, positions 1 and 2 show
        // products 1 and 2, and product 0 is never shown.
        if (holder instanceof CashProductViewHolder) {
            // The view fields read below are assigned in the holder's onBaseBindView, not in its
            // constructor.
            CashProductBean item = products.get(position);
            CashProductViewHolder cashProductHolder = (CashProductViewHolder) holder;
            // 设置Logo
            RequestOptions requestOptions = new RequestOptions().apply(RequestOptions.centerCropTransform()).transform(new RoundedCornersTransformation(SizeUtils.dp2px(3f)));
            Glide.with(holder.itemView).load(item.getLogo()).apply(requestOptions).into(cashProductHolder.logoView);
            // 设置名称
            cashProductHolder.nameView.setText(item.getName());

            // 设置额度
            cashProductHolder.limitView.setText(item.getLimit());

            // 设置介绍
            cashProductHolder.introView.setText(item.getIntro());
            // 设置按钮点击事件
            cashProductHolder.actionButton.setOnClickListener(v -> {
                if (clickListener != null) {
                    // Reports the position bound here; with no listener set, the tap does nothing.
                    clickListener.onItemClick(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty adapter instead of an exception.
        return products == null ? 0 : products.size();
    }

    @Override
    public int getItemViewType(int position) {
        // showLoading 为 false 时首项使用加载占位布局
        if (position == 0 && !showLoading) {
            return 1;
        }
        return 2;
    }

    @NonNull
    @Override
    public BaseByViewHolder<CashProductBean> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 判断返回的ViewHolder类型
        if (1 == viewType) {
            // Type 1 comes only from getItemViewType's first-position case; every other value
            // builds a product holder.
            return new LoadingViewHolder(parent, R.layout.item_product_loading);
        } else {
            return new CashProductViewHolder(parent, R.layout.item_cash_pro_list);
        }
    }

    public List<CashProductBean> products;

    /**
     * 为了适配列表显示的bean，构建这个类用于加载屏loading显示
     */
    public static class LoadingViewHolder extends BaseByViewHolder<CashProductBean> {
        public LoadingViewHolder(ViewGroup parent, int resId) {
            super(parent, resId);
        }

        @Override
        public void onBaseBindView(BaseByViewHolder<CashProductBean> holder, CashProductBean bean, int position) {

        }
    }

    public static class CashProductViewHolder extends BaseByViewHolder<CashProductBean> {
        public ImageView logoView;
        public TextView nameView, limitView, introView;
        public Button actionButton;

        public CashProductViewHolder(ViewGroup parent, int resId) {
            super(parent, resId);
        }

        /**
         * Looks up the row's views by id and keeps them in public fields for onBindViewHolder.
         * titleTextView receives the name and subtitleTextView receives the limit.
         */
        @Override
        public void onBaseBindView(BaseByViewHolder<CashProductBean> holder, CashProductBean bean, int position) {
            // 初始化View
            logoView = holder.getView(R.id.iconImage);
            nameView = holder.getView(R.id.titleTextView);
            limitView = holder.getView(R.id.subtitleTextView);
            introView = holder.getView(R.id.descriptionTextView);
            actionButton = holder.getView(R.id.borrowButton);
        }
    }


    /**
     * Callback for the action button, given the bound row position.
     */
    public interface OnViewClickListener {
        // 定义一个抽象方法
        void onItemClick(int position);
    }

    public OnViewClickListener clickListener;

    // 设置接口回调方法
    public void setOnViewClickListener(OnViewClickListener l) {
        clickListener = l;
    }
}
