/*
 * Shows an order-submitted screen whose progress bar is driven by a five-second countdown, which
 * starts only when a sticky EventMessage of type 2012 is delivered. When the countdown completes,
 * it records an analytics event and swaps the progress layout for a result layout that links to
 * order records. The fragment is registered with EventBus from onCreate to onDestroy, while the
 * timer is created in initView, so an event that arrives before initView finds no timer and starts
 * nothing. A tips dialog is shown each time the view is set up.
 */
package com.raltelin.kakaya.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.raltelin.kakaya.R;
import com.raltelin.kakaya.activity.LoginActivity;
import com.raltelin.kakaya.base.BaseBackMvpFragment;
import com.raltelin.kakaya.bean.EventMessage;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import timer.ExamineCountDownTimer;

public class ExamineTransitionFragment extends BaseBackMvpFragment<base.BasePresenter> {

    public int examineId;
    @Override
    public void reLogin() {
        // Starts the login screen as a new activity without finishing this one.
        ActivityUtils.startActivity(new Intent(_mActivity, LoginActivity.class));
    }

    public static ExamineTransitionFragment newInstance(int id) {
        Bundle args = new Bundle();
        args.putInt("id",id);
        ExamineTransitionFragment fragment = new ExamineTransitionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_examine_transition;
    }

    public ImageView backButton;
    public TextView titleText;
    public LinearLayout progressLayout;
    public ProgressBar progressBar;
    public LinearLayout resultLayout;
    public Button orderRecordButton;

    public ExamineCountDownTimer countDownTimer;
    @Override
    public void initView(View view) {
        examineId = getArguments().getInt("id");
        int statusBarHeight = BarUtils.getStatusBarHeight();
        // Pads the title bar by the status bar height so its content sits below the status bar.
        view.findViewById(R.id.title).setPadding(0,statusBarHeight,0,0);
        backButton = view.findViewById(R.id.iv_back);
        titleText = view.findViewById(R.id.tv_title);
        progressLayout = view.findViewById(R.id.progress_layout);
        progressBar = view.findViewById(R.id.pb);
        resultLayout = view.findViewById(R.id.result_layout);
        orderRecordButton = view.findViewById(R.id.order_record);
        // Runs for 5000 ms in 50 ms steps and is handed the progress bar.
        countDownTimer = new ExamineCountDownTimer(5000L,50L, progressBar);
        countDownTimer.setOnCompleteListener(new ExamineCountDownTimer.OnCompleteListener() {
            @Override
            public void onComplete() {
                // 埋点
                MobclickAgent.onEvent(getContext(),"first_examine_success");
                progressLayout.setVisibility(View.GONE);
                resultLayout.setVisibility(View.VISIBLE);
            }
        });
        orderRecordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the order record list with argument 0 and pops this screen, so going back
                // does not return here.
                startWithPop(OrderRecordFragment.newInstance(0));
            }
        });
        bindBackButton(backButton);

        // 显示提示对话框
        TipsDialogFragment.newInstance("").show(getFragmentManager(),
                this.getClass().getSimpleName());

        titleText.setText("订单提交");
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Cancelling stops the timer, so its completion no longer changes views after the fragment
        // is destroyed.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if(countDownTimer!=null){
            countDownTimer.cancel();
        }

    }

    /**
     * Because the subscription is sticky, a type 2012 message posted before registration is still
     * delivered when onCreate registers; POSTING runs the handler on the thread that posted.
     */
    @Subscribe(priority = 1, sticky = true,threadMode = ThreadMode.POSTING)
    public void onEvent(EventMessage eventMessage) {
        if (eventMessage.getType() == 2012) {
            if(countDownTimer!=null){
                countDownTimer.start();
            }
        }

    }

    @Override
    public void onError(String errMessage) {

    }
}
