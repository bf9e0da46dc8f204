/*
 * Adds MVP plumbing to BaseFragment, keeping its status-bar and double-back-exit behaviour.
 * Subclasses assign presenter. bindAutoDispose ends streams at ON_DESTROY. The presenter is
 * detached in onDestroyView.
 */
package com.raltelin.kakaya.base;

import androidx.lifecycle.Lifecycle;

import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import autodispose2.AutoDisposeConverter;
import autodispose2.AutoDispose;

import base.BasePresenter;
import mvp.BaseView;

public abstract class BaseMvpFragment<T extends BasePresenter> extends BaseFragment implements BaseView {
    public T presenter;

    @SuppressWarnings({"unchecked", "CheckResult"})
    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // The method-level T is the stream element type and shadows the class's presenter type T;
        // the scope is the fragment's ON_DESTROY event.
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
        // Skipped when no presenter was assigned, so subclasses without a presenter still tear
        // down.
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroyView();
    }
}
