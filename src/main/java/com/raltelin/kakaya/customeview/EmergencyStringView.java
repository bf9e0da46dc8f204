/*
 * A compound LinearLayout that inflates the emergency_string_view layout into itself and shows one
 * contact's name, mobile number and relation name in three text views.
 */
package com.raltelin.kakaya.customeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.raltelin.kakaya.R;
import com.raltelin.kakaya.bean.ContactsDTO;

public class EmergencyStringView extends LinearLayout {
    public Context  context;
    public TextView nameView;
    public TextView mobileView;
    public TextView relationView;
    public EmergencyStringView(Context context) {
        this(context, null);
    }

    public EmergencyStringView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmergencyStringView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context  context) {
        this.context = context;
        // Passing this as the root attaches the inflated views directly under this layout, which
        // lets the findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.emergency_string_view, this);

        nameView = findViewById(R.id.tv_name);
        mobileView = findViewById(R.id.tv_telephone);
        relationView = findViewById(R.id.tv_relation);
    }

    /**
     * contactsDTO must not be null. Each field is copied straight into its text view, with no
     * formatting.
     */
    public void setData(ContactsDTO contactsDTO) {
        nameView.setText(contactsDTO.getName());
        mobileView.setText(contactsDTO.getMobile());
        relationView.setText(contactsDTO.getRelation_name());
    }
}
