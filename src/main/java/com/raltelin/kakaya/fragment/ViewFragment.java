/*
 * Shows a yes/no dialog whose question is picked from an int code stored in the arguments. On
 * confirm, the same code and its text are posted on the default EventBus, so a subscriber can tell
 * which question was answered; on cancel nothing is posted. The code must be passed through
 * newInstance, because onViewCreated reads it from the arguments and would otherwise fail.
 */
package com.raltelin.kakaya.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.raltelin.kakaya.R;
import com.raltelin.kakaya.bean.EventMessage;

import org.greenrobot.eventbus.EventBus;

/**
 * Confirm dialog. Its code says what is asked; "确定" posts an EventMessage with that code for the
 * screen that opened it, "取消" only closes it.
 */
public class ViewFragment extends DialogFragment {
    public TextView messageText;
    public Button cancelButton;
    public Button confirmButton;

    public static ViewFragment newInstance(int code) {
        Bundle args = new Bundle();
        args.putInt("code", code);
        ViewFragment fragment = new ViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The question shown for each code.
     */
    public static String messageOf(int code) {
        // Codes 2009 and 2010 share one question; any other code, such as 1000, gets the general
        // prompt.
        switch (code) {
            case 2009:
            case 2010:
                return "确定退出登录吗？";
            case 2011:
                return "确定删除该地址吗？";
            case 2016:
                return "定位权限已被禁止，是否前往设置开启？";
            case 2019:
                return "存储权限已被禁止，是否前往设置开启？";
            case 2020:
                return "相机权限已被禁止，是否前往设置开启？";
            default:
                return "确定继续吗？";
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_view, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Final so the confirm listener below can capture it; both buttons use the same code.
        final int code = getArguments().getInt("code");
        messageText = view.findViewById(R.id.tv_view_message);
        cancelButton = view.findViewById(R.id.btn_view_cancel);
        confirmButton = view.findViewById(R.id.btn_view_confirm);
        messageText.setText(messageOf(code));
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is rebuilt from the code, so 2011 posts the delete-address question.
                // The event is posted before the dialog closes.
                EventBus.getDefault().post(new EventMessage(code, messageOf(code)));
                dismiss();
            }
        });
    }
}
