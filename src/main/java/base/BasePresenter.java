/*
 * Holds at most one view. detachView clears it, so isViewAttached returns false until attachView
 * is called again.
 */
package base;

import mvp.BaseView;

/**
 * Holds the attached view; presenters check isViewAttached before they send a request.
 */
public abstract class BasePresenter<V extends BaseView> {
    protected V view;

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        this.view = null;
    }

    public boolean isViewAttached() {
        return view != null;
    }
}
