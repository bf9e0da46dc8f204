/*
 * Binds each help section. Its title comes from HelpCenterEnum by type, and a nested vertical list
 * shows the section's questions through a fresh HelpCenterChildAdapter. An arrow tap in that list
 * flips the question's expand flag and requests payload 1, which the child adapter handles with
 * its fade animation.
 */
package com.raltelin.kakaya.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltelin.kakaya.R;
import com.raltelin.kakaya.bean.ContentDTO;
import com.raltelin.kakaya.bean.HelpCenterBean;
import com.raltelin.kakaya.bean.HelpCenterEnum;
import com.raltelin.kakaya.binding.BaseBindingAdapter;
import com.raltelin.kakaya.binding.BaseBindingHolder;
import com.raltelin.kakaya.databinding.ItemHelpCenterParentBinding;

import java.util.List;

import me.jingbin.library.ByRecyclerView;

public class HelpCenterParentAdapter extends BaseBindingAdapter<HelpCenterBean, ItemHelpCenterParentBinding> {
    public HelpCenterParentAdapter(int layoutResourceId, List<HelpCenterBean> data) {
        super(layoutResourceId, data);
    }

    @Override
    public void bindItem(@NonNull BaseBindingHolder holder, @NonNull HelpCenterBean item, @NonNull ItemHelpCenterParentBinding binding, int position) {
        binding.titleText.setText(HelpCenterEnum.getValue(item.getType()));
        // A new layout manager and child adapter are made on every bind, so a recycled row drops
        // the previous section's list.
        binding.recyclerList.setLayoutManager(new LinearLayoutManager(holder.getItemView().getContext(), RecyclerView.VERTICAL, false));
        HelpCenterChildAdapter childAdapter = new HelpCenterChildAdapter(R.layout.item_help_center_child, item.getContent());
        binding.recyclerList.setAdapter(childAdapter);
        binding.recyclerList.setOnItemChildClickListener(new ByRecyclerView.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(View view, int childPosition) {
                // This is the id the child adapter passes to holder.addOnClickListener for each row.
                if (view.getId() == R.id.arrow_icon) {
                    // childPosition indexes item.getContent(), the list that was also given to the
                    // child adapter.
                    ContentDTO contentDTO = item.getContent().get(childPosition);
                    contentDTO.setExpand(!contentDTO.isExpand());
                    // Passing 1 as payload selects the animated partial bind; a full child rebind
                    // would set the visibility at once with no fade.
                    childAdapter.refreshNotifyItemChanged(childPosition, 1);
                }
            }
        });
    }
}
