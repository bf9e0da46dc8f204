/*
 * Shows help questions with collapsible answers. A full bind sets the answer's visibility from the
 * item's expand flag. A partial rebind with payload 1 fades the answer in or out and swaps the
 * arrow icon. The arrow view is registered as a child click target, and the click handler must
 * flip the flag before requesting payload 1.
 */
package com.raltelin.kakaya.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.annotation.NonNull;

import com.raltelin.kakaya.R;
import com.raltelin.kakaya.bean.ContentDTO;
import com.raltelin.kakaya.binding.BaseBindingAdapter;
import com.raltelin.kakaya.binding.BaseBindingHolder;
import com.raltelin.kakaya.databinding.ItemHelpCenterChildBinding;

import java.util.List;

public class HelpCenterChildAdapter extends BaseBindingAdapter<ContentDTO, ItemHelpCenterChildBinding> {
    /**
     * Fade length in milliseconds, used for both directions.
     */
    public int animDuration = 200;

    public HelpCenterChildAdapter(int layoutResourceId, List<ContentDTO> data) {
        super(layoutResourceId, data);
    }

    @Override
    public void bindItem(@NonNull BaseBindingHolder holder, @NonNull ContentDTO item, @NonNull ItemHelpCenterChildBinding binding, int position) {
        // The question goes into contentText and the answer into titleText.
        binding.contentText.setText(item.getQuestion());
        binding.titleText.setText(item.getAnswer());
        binding.titleText.setVisibility(item.isExpand() ? View.VISIBLE : View.GONE);
        holder.addOnClickListener(R.id.arrow_icon);
    }

    @Override
    public void bindItemWithPayloads(@NonNull BaseBindingHolder holder, @NonNull ContentDTO item, @NonNull ItemHelpCenterChildBinding binding, int position, @NonNull List<Object> payloads) {
        for (Object o : payloads) {
            // Payloads must be Integers; any value other than 1 is ignored.
            int payload = (int) o;
            switch (payload) {
                case 1:
                    if (item.isExpand()) {
                        binding.iconImage.setImageResource(R.mipmap.ic_ta_down);
                        // Visibility changes only in onAnimationEnd, after the fade has finished.
                        binding.titleText.animate().alpha(1f).setDuration(animDuration).setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                binding.titleText.setVisibility(View.VISIBLE);
                            }
                        });
                    } else {
                        binding.iconImage.setImageResource(R.mipmap.ic_ta);
                        // Collapsing first fades the answer to transparent and removes it from
                        // layout only when the fade ends, so the rows below move after it has
                        // vanished.
                        binding.titleText.animate().alpha(0f).setDuration(animDuration).setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                binding.titleText.setVisibility(View.GONE);
                            }
                        });
                    }
                    break;
            }
        }
    }
}
