/*
 * Shows a tips dialog that the user cannot cancel by touching outside it or by pressing back, so
 * the close icon is the way to close it. onCreateDialog sets up this blocking, onCreateView makes
 * the window background transparent and inflates the examine_tips layout, and onViewCreated wires
 * the close icon to dismiss(). Whenever the dialog is dismissed, onDismiss posts an EventMessage
 * with code 2012 on the default EventBus, so subscribers elsewhere learn that the tips were
 * closed.
 */
package com.raltelin.kakaya.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.raltelin.kakaya.R;
import com.raltelin.kakaya.bean.EventMessage;

import org.greenrobot.eventbus.EventBus;

public class TipsDialogFragment extends DialogFragment  {
    public TextView tipsTextView;
    public ImageView closeView;

    public static TipsDialogFragment newInstance(String articleId) {
        Bundle args = new Bundle();
        TipsDialogFragment fragment = new TipsDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(false);
        //监听返回键
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true consumes the BACK key, so the dialog stays open. Any other key
                // returns false and gets its default handling.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true; // true为屏蔽
                }
                return false;
            }
        });
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A transparent window background lets the inflated layout's own shape show, instead of
        // the default dialog frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return inflater.inflate(R.layout.examine_tips, container, false);

    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Code 2012 carries the text "start review". Any subscriber to the default bus receives it
        // after the dialog closes, whether the close icon or some other path dismissed it.
        EventBus.getDefault().post(new EventMessage(2012, "开始审核"));
        dismiss();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String content = getArguments().getString("content");
        tipsTextView = view.findViewById(R.id.tv_go_bind);
        closeView = view.findViewById(R.id.iv_close);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


}
