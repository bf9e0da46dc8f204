/*
 * Adds MVP plumbing to the swipe-back base. Subclasses assign presenter. bindAutoDispose ties
 * streams to the fragment's ON_DESTROY event. Abstract hooks cover loading, errors and re-login.
 * The presenter is detached when the view is destroyed.
 */
package com.raltelin.kakaya.base;

import androidx.lifecycle.Lifecycle;

import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import autodispose2.AutoDisposeConverter;
import autodispose2.AutoDispose;

import base.BasePresenter;
import mvp.BaseView;

public abstract class BaseBackMvpFragment<T extends BasePresenter> extends BaseBackFragment implements BaseView {
    public T presenter;

    @SuppressWarnings({"unchecked", "CheckResult"})
    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // The method-level T is the stream element type and shadows the class's presenter type T;
        // streams converted with it end at ON_DESTROY.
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
    public void onDestroyView() {
        super.onDestroyView();
        // The null check covers subclasses that never assign a presenter.
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroyView();
    }
}
