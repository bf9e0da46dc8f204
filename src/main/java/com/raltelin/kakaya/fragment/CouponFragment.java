/*
 * Shows a bottom-anchored dialog that lists the coupons passed to newInstance and lets the user
 * check at most one. On submit it posts an EventCouponMessage of type 2004 carrying the checked
 * coupon, or null when none is checked, and then dismisses. The list read in onCreate is the one
 * object used by the adapter, the checkbox handler, toggleCoupon and submit, so the flags set by
 * toggleCoupon are what the rows draw and what submit sends. Instances need to come from
 * newInstance, because onCreate reads the arguments it stores.
 */
package com.raltelin.kakaya.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.common.AppUtils;

import com.raltelin.kakaya.R;
import com.raltelin.kakaya.adapter.CouponAdapter;
import com.raltelin.kakaya.bean.Coupon;
import com.raltelin.kakaya.bean.EventCouponMessage;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import me.jingbin.library.ByRecyclerView;

public class CouponFragment extends DialogFragment {
    public ByRecyclerView recyclerView;

    public CouponAdapter adapter;
    public FragmentActivity activity;
    /**
     * Replaced in onCreate by the list from the arguments; the adapter is built on that same
     * object, so flag changes appear after notifyDataSetChanged.
     */
    public List<Coupon> coupons=new ArrayList<>();
    /**
     * Order total as text, parsed with Double.valueOf when a type "1" coupon is tapped, so a
     * non-numeric value throws NumberFormatException there.
     */
    public String orderPrice;


    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Kept for the layout manager in initView; the cast throws ClassCastException if the host
        // is not a FragmentActivity.
        this.activity= (FragmentActivity) activity;
    }

    public static CouponFragment newInstance(List<Coupon> coupons,String price){
        Log.d("CouponFragment", "newInstance: "+coupons.size());
        Bundle args = new Bundle();
        // The cast succeeds only when the caller passes an ArrayList, and a null list already
        // fails at the size() log above.
        args.putParcelableArrayList("coupon", (ArrayList<? extends Parcelable>) coupons);
        args.putString("price",price);
        CouponFragment fragment = new CouponFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // onCreate runs before onCreateDialog, so both fields are set before initView reads them.
        coupons = arguments.getParcelableArrayList("coupon");
        orderPrice = arguments.getString("price");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated with a null parent, so size and position come from the window attributes set
        // below.
        View view = getActivity().getLayoutInflater().inflate(R.layout.fragment_dialog_coupon, null);
        Drawable drawable = getResources().getDrawable(R.drawable.dialog_coupon_back);
        view.setBackground(drawable);
        initView(view);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true); // 点击弹窗外部关闭弹窗
        Window window = dialog.getWindow();
        // The attributes are written back with setAttributes so the dialog sits at the bottom,
        // spans the full width and is as tall as its content.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;  // 设置弹窗在底部
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        return dialog;
    }

    public final void initView(View view) {
        recyclerView=view.findViewById(R.id.recyclerView);
        final TextView submit = view.findViewById(R.id.submit);
        Log.d("CouponFragment", "initView: "+coupons.size());
        adapter=new CouponAdapter(R.layout.item_coupon,coupons);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        recyclerView.setOnItemChildClickListener(new ByRecyclerView.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(View view, int position) {
                int id = view.getId();
                if(id==R.id.select_check_box){
                    Log.d("CouponFragment", "onClick: cb点击");
                    Coupon coupon = coupons.get(position);
                    // Type "1" coupons have a minimum amount. For example, orderPrice "80" with value1
                    // "100" shows the toast and keeps the selection as it was. "100" against "100"
                    // passes, because the test is strictly less-than.
                    if("1".equals(coupon.getType())){
                        //判断能否使用优惠券
                        Double b=Double.valueOf(orderPrice);
                        if(b<Double.valueOf(coupon.getValue1())){
                            AppUtils.showToast(getContext(),"该优惠券不满足优惠条件");
                            return;
                        }
                    }
                    toggleCoupon(position);
                }
            }
        });
    }
    //保存选择的优惠券
    public final void submit() {
        // Type 2004 marks this message as the coupon choice for subscribers.
        EventCouponMessage eventCouponMessage = new EventCouponMessage();
        eventCouponMessage.setType(2004);
        // Posts the first checked coupon and returns; while selection changes only through
        // toggleCoupon, at most one coupon is checked.
        for (int i = 0; i < coupons.size(); i++) {
            Coupon coupon = coupons.get(i);
            if(coupon.isCheck()){
                eventCouponMessage.setCoupon(coupon);
                EventBus.getDefault().post(eventCouponMessage);
                //关闭dialog
                dismiss();
                return;
            }

        }
        // Reached when nothing is checked, so subscribers still get a message, with a null coupon,
        // before the dialog closes.
        eventCouponMessage.setCoupon(null);
        EventBus.getDefault().post(eventCouponMessage);
        //关闭dialog
        dismiss();
    }

    /**
     * Tapping a checked coupon clears it, and tapping an unchecked one checks it and clears every
     * other. For example, with A checked, tapping C leaves only C checked, and tapping C again
     * leaves none checked. Every row is redrawn because another row's box may have changed.
     */
    public final void toggleCoupon(int position) {
        Coupon coupon = coupons.get(position);
        if(coupon.isCheck()){
            coupon.setCheck(false);
        }else{
            for (int i = 0; i < coupons.size(); i++) {
                Coupon c2 = coupons.get(i);
                if(i==position){
                    c2.setCheck(true);
                }else{
                    c2.setCheck(false);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }
    /**
     * The content comes from onCreateDialog, and this only clears the window background so the
     * drawable set on the view is what shows; DialogFragment builds the dialog before creating the
     * view, so getDialog() is available here.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 窗口背景透明
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
