/*
 * Binds one payment cycle row: the period number as 第N期, the pay date, the amount, and a status
 * label whose text and colour both come from HonourAgreementEnum, keyed by the same status.
 */
package com.raltelin.kakaya.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.raltelin.kakaya.bean.CycleBean;
import com.raltelin.kakaya.bean.HonourAgreementEnum;
import com.raltelin.kakaya.binding.BaseBindingAdapter;
import com.raltelin.kakaya.binding.BaseBindingHolder;
import com.raltelin.kakaya.databinding.ItemChildAgreementRecordBinding;

import java.util.List;

public class HonourAgreementChildAdapter extends BaseBindingAdapter<CycleBean, ItemChildAgreementRecordBinding> {

    public HonourAgreementChildAdapter(int layoutResId, List<CycleBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void bindItem(@NonNull BaseBindingHolder holder, @NonNull CycleBean item, @NonNull ItemChildAgreementRecordBinding binding, int position) {
        binding.textSecond.setText("第"+item.getNumber()+"期");
        binding.textFirst.setText(item.getPay_date());
        binding.textThird.setText(item.getAmount());
        binding.textFourth.setText(HonourAgreementEnum.getText(item.getStatus()));
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
        // getColor must return a form such as #RRGGBB for every status it is given.
        binding.textFourth.setTextColor(Color.parseColor(HonourAgreementEnum.getColor(item.getStatus())));
    }


}
