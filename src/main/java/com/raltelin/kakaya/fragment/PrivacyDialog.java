/*
 * Shows a consent dialog whose text has two bold red clickable titles set between three plain text
 * fields. Each title opens TextContentActivity with the key "service" or "privacy". Agree posts an
 * EventMessage with code 2024 to the default EventBus and then dismisses; disagree only dismisses,
 * so whatever follows consent depends on subscribers to that event.
 */
package com.raltelin.kakaya.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.SpanUtils;
import com.raltelin.kakaya.R;
import com.raltelin.kakaya.activity.TextContentActivity;
import com.raltelin.kakaya.bean.EventMessage;

import org.greenrobot.eventbus.EventBus;

public class PrivacyDialog extends DialogFragment {

    /**
     * Joined in order: intro, first title, join text, second title, tail text.
     */
    public String introText = "请你务必审慎阅读、充分理解用户协议和隐私政策各条款，包括但不限于用户注意事项、用户行为规范以及为了向你提供服务而收集、使用、存储你个人信息的情况等。你可阅读";
    public String joinText = "和";
    public String tailText = "了解详细信息。如你同意，请点击下方按钮开始接受我们的服务。";


    public Button agreeButton;
    public Button disagreeButton;
    public TextView contentView;

    public static PrivacyDialog newInstance() {
        Bundle args = new Bundle();
        PrivacyDialog fragment = new PrivacyDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View inflate = inflater.inflate(R.layout.fragment_privacy, container, false);
        return inflate;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        contentView = view.findViewById(R.id.tvContent);
        agreeButton = view.findViewById(R.id.agreeButton);
        disagreeButton = view.findViewById(R.id.disagreeButton);

        disagreeButton.setOnClickListener(view1 -> dismiss());
        agreeButton.setOnClickListener(view1 -> {

            // Only the agree path posts an event; subscribers tell it apart by the code 2024.
            EventMessage eventMessage = new EventMessage(2024,"");
            EventBus.getDefault().post(eventMessage);

            dismiss();});

        // In SpanUtils, setBold and setClickSpan style the text appended just before them, and
        // create() writes the built text into contentView.
        SpanUtils.with(contentView)
                .append(introText)
                .append("《用户协议》").setBold()
                .setClickSpan(Color.parseColor("#FFE83B3B"), false, v -> {

                    Intent intent = new Intent(getContext(), TextContentActivity.class);
                    intent.putExtra("text_content_key", "service");
                    startActivity(intent);
                })
                .append(joinText)
                .append("《隐私协议》").setBold()
                .setClickSpan(Color.parseColor("#FFE83B3B"), false, v -> {

                    Intent intent = new Intent(getContext(), TextContentActivity.class);
                    intent.putExtra("text_content_key", "privacy");
                    startActivity(intent);
                })
                .append(tailText)
                .create();


    }
}
