/*
 * Edits a list of emergency contacts in place. Each row shows its 1-based number, a relation label
 * looked up in relationNames, and name and mobile inputs. Text watchers on those inputs write
 * every edit straight back into the row's EmergencyRequestBean, so the backing list holds what was
 * last typed. Each input keeps its current watcher in its view tag, so a rebind can remove the old
 * watcher before it fills the field and adds a new one. The delete view is registered for clicks.
 */
package com.raltelin.kakaya.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltelin.kakaya.R;
import com.raltelin.kakaya.bean.EmergencyRequestBean;
import com.raltelin.kakaya.binding.BaseBindingAdapter;
import com.raltelin.kakaya.binding.BaseBindingHolder;
import com.raltelin.kakaya.databinding.ItemCreateEmergencyBinding;

import java.util.HashMap;
import java.util.List;

public class SaveEmergencyAdapter  extends BaseBindingAdapter<EmergencyRequestBean, ItemCreateEmergencyBinding> {
    /**
     * Maps relation codes to display names and is supplied by the caller. A code with no entry
     * yields null.
     */
    public HashMap<Integer, String> relationNames;

    public SaveEmergencyAdapter(int layoutResId, @Nullable List<EmergencyRequestBean> data,HashMap<Integer, String> relationNames) {
        super(layoutResId, data);
        this.relationNames = relationNames;
    }


    public int checkedPosition = -1;
    public int focusedPosition = -1;


    @Override
    public void bindItem(@NonNull BaseBindingHolder holder, @NonNull EmergencyRequestBean item, @NonNull ItemCreateEmergencyBinding binding, int position) {
        // Keeping this holder out of the recycle pool stops its inputs, and the watchers bound to
        // this item, from being handed to another contact's row.
        holder.setIsRecyclable(false);
        holder.addOnClickListener(R.id.ll_delete);

        String name = item.getName();
        String mobile = item.getMobile();
        Integer relation = item.getRelation();
        // A null or 0 relation leaves the label untouched. The null check must come first, because
        // the comparison with 0 unboxes the Integer.
        if (relation != null &&  relation != 0) {
            String relationName = relationNames.get(relation);
            Log.d("SaveEmergencyAdapter", "bindView: "+ relationName);
            binding.labelThird.setText(relationName);
        }

        // The old watcher is removed before setText, otherwise filling the field would fire it and
        // write this text into the bean it was created for.
        if (binding.phoneInput.getTag() instanceof TextWatcher) {
            binding.phoneInput.removeTextChangedListener((TextWatcher)binding.phoneInput.getTag());
            binding.phoneInput.clearFocus();
        }
        // A null or empty mobile leaves the field's current text in place, and a stored value is
        // shown trimmed.
        if (!TextUtils.isEmpty(mobile)) {
            binding.phoneInput.setText(mobile.trim());
        }

        TextWatcher mobileWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // The mobile is stored trimmed, so typing " 138 " saves "138".
                String etMobileStr = s.toString().trim();
                item.setMobile(etMobileStr);
                Log.d("SaveEmergencyAdapter", "onTextChanged: etMobile:" + position + " ==" + etMobileStr);
            }
        };
        // The watcher is added only after the field is filled, so the initial setText does not
        // write back into the bean.
        binding.phoneInput.addTextChangedListener(mobileWatcher);
        // The tag is how the next bind of this field finds this watcher to remove it.
        binding.phoneInput.setTag(mobileWatcher);




        if (binding.nameInput.getTag() instanceof TextWatcher) {
            binding.nameInput.removeTextChangedListener((TextWatcher)binding.nameInput.getTag());
            binding.nameInput.clearFocus();
        }
        if (!TextUtils.isEmpty(name)) {
            binding.nameInput.setText(name.trim());
        }

        TextWatcher nameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Unlike the mobile, the name is stored untrimmed, and only the logged copy is
                // trimmed.
                item.setName(s.toString());
                String etNameStr = s.toString().trim();
                Log.d("SaveEmergencyAdapter", "onTextChanged: etName:" + position + " ==" + etNameStr);
            }
        };
        binding.nameInput.addTextChangedListener(nameWatcher);
        binding.nameInput.setTag(nameWatcher);


        // The row number is 1-based, so position 0 shows "1".
        binding.labelSecond.setText("" + (position + 1));


    }

}
