/*
 * Callbacks for the log-out request: no data on success, and an error message on failure.
 */
package contract;


import mvp.BaseView;

/**
 * Settings: server log-out.
 */
public interface SettingView extends BaseView {
    void userSignOutSuccess();

    void userSignOutFailed(String errorMessage);
}
