/*
 * Shows a bottom dialog listing emergency relation choices. The choices travel as a parcelable
 * list in the arguments, are read back in onCreate, and onCreateDialog builds the dialog view from
 * them. Tapping a row posts an EventRelationMessage of type 2008 carrying that choice on the
 * default EventBus, then closes the dialog.
 */
package com.raltelin.kakaya.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltelin.kakaya.R;

import com.raltelin.kakaya.adapter.EmergencyRelationAdapter;
import com.raltelin.kakaya.bean.EmergencyRelationBean;
import com.raltelin.kakaya.bean.EventRelationMessage;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import me.jingbin.library.ByRecyclerView;

public class RelationFragment extends DialogFragment {
    public FragmentActivity activity;
    public ByRecyclerView recyclerView;
    /**
     * Starts empty but is replaced in onCreate by the list from the arguments, before the dialog
     * view is built.
     */
    public List<EmergencyRelationBean> relations = new ArrayList<>();
    public static RelationFragment newInstance(List<EmergencyRelationBean> relations) {
        Log.d("CouponFragment", "newInstance: "+ relations.size());
        Bundle args = new Bundle();
        // The cast requires the caller to pass an ArrayList; any other List implementation makes
        // it throw ClassCastException.
        args.putParcelableArrayList("relation", (ArrayList<? extends Parcelable>) relations);
        RelationFragment fragment = new RelationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Called from onCreateDialog, so it relies on activity being set in onAttach and relations in
     * onCreate.
     */
    public final void initView(View view) {
        recyclerView = view.findViewById(R.id.byrecyclerview);
        EmergencyRelationAdapter adapter = new EmergencyRelationAdapter(R.layout.item_relation_text, relations);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.setOnItemClickListener(new ByRecyclerView.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                EventRelationMessage message = new EventRelationMessage();
                message.setType(2008);
                // The position indexes relations, the same list the adapter shows, so the bean
                // sent is the one that was tapped.
                message.setBean(relations.get(position));
                EventBus.getDefault().post(message);
                dismiss();
            }
        });
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must be a FragmentActivity or this cast throws.
        this.activity = (FragmentActivity) activity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The key must match the one written in newInstance.
        relations = getArguments().getParcelableArrayList("relation");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.MyDialog);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);// 设置Content前设定
        // Inflated without a parent; the window parameters below set the dialog's size instead.
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_emerency_relationship_layout, null);//将样式引入
        initView(view);
        dialog.setContentView(view);
        dialog.setCancelable(true);//用户可以点击后退关闭dialog
        // Both the back key and touches outside the dialog close it.
        dialog.setCanceledOnTouchOutside(true);
        // 设置宽度为屏宽, 靠近屏幕底部。
        final Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM; // 紧贴底部
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度持平
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wlp);
        return dialog;
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getDialog() is already set here because DialogFragment builds the dialog before it asks
        // for the view. The transparent window background leaves only the layout's own background
        // visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

}
