/*
 * Shows a dialog whose body text is passed through newInstance and kept in the fragment arguments
 * under "content". The consult button posts an EventMessage of type 2022 on the default EventBus
 * and then closes the dialog. The close icon only closes it.
 */
package com.raltelin.kakaya.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.raltelin.kakaya.R;
import com.raltelin.kakaya.bean.EventMessage;

import org.greenrobot.eventbus.EventBus;

public class RequestDialogFragment extends DialogFragment {

    public TextView contentText;
    public Button consultButton;
    public ImageView closeButton;

    /**
     * Stores the text in the arguments, not a field, so onViewCreated can read it back even when
     * the system recreates the fragment.
     */
    public static RequestDialogFragment newInstance(String content) {
        Bundle args = new Bundle();
        args.putString("content", content);
        RequestDialogFragment fragment = new RequestDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A transparent window background lets the inflated layout's own shape show instead of the
        // default dialog frame; it needs the dialog to exist already, as it does when the fragment
        // is shown as a dialog.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return inflater.inflate(R.layout.request_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        String content = getArguments().getString("content");

        contentText = view.findViewById(R.id.contentText);
        consultButton = view.findViewById(R.id.consultButton);
        closeButton = view.findViewById(R.id.closebtn);
        contentText.setText(content);
        consultButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 请求咨询客服
                EventMessage message = new EventMessage(2022, "咨询客服");
                // Any listener for type 2022 is notified before the dialog is dismissed.
                EventBus.getDefault().post(message);
                RequestDialogFragment.this.dismiss();
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RequestDialogFragment.this.dismiss();
            }
        });
    }
}
