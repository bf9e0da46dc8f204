/*
 * Delivers the help centre's FAQ groups; a failure carries no message to show.
 */
package contract;

import com.raltelin.kakaya.bean.HelpCenterBean;

import java.util.List;

import mvp.BaseView;

/**
 * Help centre FAQ groups.
 */
public interface HelpCenterView extends BaseView {
    void getHelpCenterDataSuccess(List<HelpCenterBean> data);

    void getHelpCenterDataFailed();
}
