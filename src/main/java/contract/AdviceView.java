/*
 * Reports the result of sending feedback: the server's reply or an error message.
 */
package contract;

import com.raltelin.kakaya.bean.AdviceResponseBean;

import mvp.BaseView;

/**
 * Feedback form.
 */
public interface AdviceView extends BaseView {
    void submitAdviceSuccess(AdviceResponseBean bean);

    void submitAdviceFailed(String msg);
}
