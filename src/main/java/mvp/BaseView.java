/*
 * Every contract interface in this package extends this one. A presenter can therefore show
 * progress, report errors, send the user to login and bind its requests in the same way for any
 * screen.
 */
package mvp;

import autodispose2.AutoDisposeConverter;

/**
 * What every screen offers its presenter: loading and error display, the re-login route, and a
 * converter that ties a request to the screen's lifecycle.
 */
public interface BaseView {
    void showLoading();

    void hideLoading();

    void onError(String msg);

    void reLogin();

    <T> AutoDisposeConverter<T> bindAutoDispose();
}
