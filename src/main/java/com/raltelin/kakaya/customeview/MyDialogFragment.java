/*
 * Bottom dialog listing the coupons passed in through the argument bundle; tapping an item marks
 * that coupon checked and posts it on the default EventBus with type 2004. newInstance stores the
 * list, createContentView reads it back and builds the list, and onStart sizes the window from
 * height.
 */
package com.raltelin.kakaya.customeview;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltelin.kakaya.R;
import com.raltelin.kakaya.adapter.CouponAdapter;
import com.raltelin.kakaya.bean.Coupon;
import com.raltelin.kakaya.bean.EventCouponMessage;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

import me.jingbin.library.ByRecyclerView;

import app.common.LogUtils2;

public class MyDialogFragment extends BottomDialog {
    public View rootView;
    public String message;
    public Activity activity;
    public int height;
    public List<Coupon> coupons;
    public DialogInterface dialogInterface;
    public ByRecyclerView recyclerView;
    public static final MyDialogFragment newInstance(List<Coupon> coupons) {
        Bundle args = new Bundle();

        // The cast requires coupons to be an ArrayList of Parcelable items, otherwise it throws
        // ClassCastException.
        args.putParcelableArrayList("coupon", (ArrayList<? extends Parcelable>) coupons);
        MyDialogFragment fragment = new MyDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container) {
        if (getArguments() != null) {
            coupons = getArguments().getParcelableArrayList("coupon");
            LogUtils2.logDebug("传递过来的 = " + message);
        }
        rootView = inflater.inflate(R.layout.coupon_activity, container);
        initRecyclerView(rootView);
        LogUtils.d("获取高度:"+height); //获取高度
        return rootView;
    }

    public final void initRecyclerView(View view) {
        recyclerView = view.findViewById(R.id.bry);
        CouponAdapter couponAdapter = new CouponAdapter(R.layout.item_coupon, coupons);
        // activity is the layout manager's context, so setActivity has to be called before the
        // content view is created.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(couponAdapter);
        recyclerView.setOnItemClickListener(new ByRecyclerView.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // position indexes coupons, the list the adapter was built from, so the tapped
                // item is looked up in that list's order.
                Coupon coupon = coupons.get(position);
                // A checked coupon stays checked; a second tap still posts the event again.
                if (!coupon.isCheck()) {
                    coupon.setCheck(true);
                }
                EventCouponMessage eventCouponMessage = new EventCouponMessage();
                eventCouponMessage.setCoupon(coupon);
                eventCouponMessage.setType(2004);
                org.greenrobot.eventbus.EventBus.getDefault().post(eventCouponMessage);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // A height of 0 or less, the default, makes the window fill the screen; any positive
        // height is used in pixels with full width.
        if (height > 0) {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
        } else {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        // Removing the window background leaves only the inflated layout visible.
        getDialog().getWindow().setBackgroundDrawable(null);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setInterface(DialogInterface dialogInterface) {
        this.dialogInterface = dialogInterface;
    }
}
