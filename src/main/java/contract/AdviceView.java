package contract;

import com.raltelin.kakaya.bean.AdviceResponseBean;

import mvp.BaseView;

/**
 * Feedback form.
 */
public interface AdviceView extends BaseView {
    void submitCoopSuccess(AdviceResponseBean bean);

    void submitCoopFailed(String msg);
}
