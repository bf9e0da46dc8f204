/*
 * Activity counterpart of the MVP fragment bases. Subclasses assign presenter. bindAutoDispose
 * ties RxJava streams to the activity's ON_DESTROY event. onDestroy detaches the presenter before
 * the superclass destroy runs. Abstract hooks cover loading, errors and re-login.
 */
package com.raltelin.kakaya.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import autodispose2.AutoDisposeConverter;
import autodispose2.AutoDispose;

import base.BasePresenter;
import mvp.BaseView;

public abstract class BaseMvpActivity<T extends BasePresenter> extends BaseActivity implements BaseView {
    public T presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @SuppressWarnings({"unchecked", "CheckResult"})
    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // The method-level T is the stream element type and shadows the class's presenter type T;
        // the scope ends at ON_DESTROY.
        return AutoDispose.autoDisposable(
                AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)
        );
    }

    public abstract void showLoading();

    public abstract void hideLoading();

    @Override
    public abstract void onError(String msg);

    @Override
    public abstract void reLogin();

    @Override
    public void onDestroy() {
        // The presenter is detached before super.onDestroy, and this is skipped when no presenter
        // was ever assigned.
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }
}
