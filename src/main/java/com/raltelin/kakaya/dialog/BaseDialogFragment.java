/*
 * Shows a DialogFragment whose theme, window style, content view and lifecycle hooks come from a
 * DialogCallback or a DialogFactory supplied through one of the two init overloads. init resolves
 * the host FragmentActivity from a Context and stores the delegate, and show and dismiss then post
 * to the UI thread and act only while that activity is alive. When a factory is set, it builds the
 * Dialog and styles its window. The callback supplies the theme, layout and view setup, styles the
 * window when no factory is set, and is told of cancel and dismiss. init must run before show,
 * because show reads the activity field.
 */
package com.raltelin.kakaya.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;

import dialogcallback.DialogCallback;
import dialogcallback.DialogFactory;

public class BaseDialogFragment extends DialogFragment {

    /**
     * Set by init(Context, DialogCallback). While it is null, getTheme, onCreateView and
     * onViewCreated fall back to the framework behaviour.
     */
    public DialogCallback dialogCallback;
    public DialogFactory dialogFactory;
    /**
     * Host resolved in init and left null if the context gives no FragmentActivity. show and
     * dismiss check it with ActivityUtils.isActivityAlive before doing anything.
     */
    public FragmentActivity activity;

    /**
     * Returns null when the context yields no activity, or one that is not a FragmentActivity. The
     * second case is also passed to LogUtils.w.
     */
    public final FragmentActivity resolveActivity(Context context) {
        Activity activity = ActivityUtils.getActivityByContext(context);
        if (activity != null) {
            if (activity instanceof FragmentActivity) {
                return (FragmentActivity) activity;
            } else {
                LogUtils.w(context + "not instanceof FragmentActivity");
            }
        }
        return null;
    }

    @Override
    public void dismiss() {
        // Runs on the UI thread, and only when isActivityAlive(activity) holds. dismissAllowingStateLoss does
        // not throw if the host state has already been saved.
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (ActivityUtils.isActivityAlive(activity)) {
                    BaseDialogFragment.super.dismissAllowingStateLoss();
                }
            }
        });
    }

    @Override
    public int getTheme() {
        //如果设置了主题 使用自定义的 否则使用自带的
        if (dialogCallback != null) {
            int theme = dialogCallback.bindTheme();
            // The value -1 is the only one treated as unset, so any other int from bindTheme,
            // including 0, is returned as the theme resource.
            if (theme != -1) {
                return theme;
            }
        }
        return super.getTheme();
    }

    /**
     * Leaves dialogFactory as it was, so a factory set earlier still builds the dialog in
     * onCreateDialog.
     */
    public BaseDialogFragment init(Context context, DialogCallback dialogCallback) {
        this.activity = resolveActivity(context);
        this.dialogCallback = dialogCallback;
        return this;
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        if (dialogCallback != null) {
            dialogCallback.onCancel(this);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog;
        if (dialogFactory != null) {
            // The factory receives the stored activity, which is null when resolveActivity found
            // no FragmentActivity.
            dialog = dialogFactory.bindDialog(activity);
        } else {
            dialog = super.onCreateDialog(savedInstanceState);
        }

        Window window = dialog.getWindow();
        // Exactly one delegate styles the window, and the factory takes precedence over the
        // callback.
        if (dialogFactory != null) {
            dialogFactory.setWindowStyle(window);
        } else if (dialogCallback != null) {
            dialogCallback.setWindowStyle(window);
        }
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (dialogCallback == null) {
            return super.onCreateView(inflater, container, savedInstanceState);
        } else {
            // The bindLayout resource is inflated with attachToRoot false, so the framework
            // attaches it to the dialog itself.
            return inflater.inflate(dialogCallback.bindLayout(), container, false);
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dialogCallback != null) {
            dialogCallback.onDismiss(this);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        if (dialogCallback == null) {
            super.onViewCreated(view, savedInstanceState);
        } else {
            // The callback's initView replaces the super call and receives this fragment along
            // with its view.
            dialogCallback.initView(this, view);
        }
    }

    public void show() {
        // Defaults the tag to the simple class name, so showing two instances of the same class
        // with this overload replaces the earlier one.
        show(getClass().getSimpleName());
    }

    public void show(final String tag) {
        ThreadUtils.runOnUiThread(new Runnable() {
            @SuppressLint("CommitTransaction")
            @Override
            public void run() {
                if (ActivityUtils.isActivityAlive(activity)) {
                    FragmentManager manager = activity.getSupportFragmentManager();

                    // Any fragment already under this tag is removed in its own transaction first,
                    // so repeated show calls leave one dialog per tag instead of stacking.
                    Fragment prev = manager.findFragmentByTag(tag);
                    if (prev != null) {
                        FragmentTransaction ft = manager.beginTransaction();
                        ft.remove(prev).commit();
                    }

                    BaseDialogFragment.super.show(manager, tag);
                }
            }
        });
    }

    /**
     * Leaves dialogCallback as it was, so if both are set, the theme, layout and cancel and
     * dismiss hooks still come from the callback.
     */
    public BaseDialogFragment init(Context context, DialogFactory dialogFactory) {
        this.activity = resolveActivity(context);
        this.dialogFactory = dialogFactory;
        return this;
    }
}
