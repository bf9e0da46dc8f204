/*
 * Callbacks for the petty-cash home's tips, topics, products, product clicks and ad clicks. The
 * list failures carry no message, while the click failures pass an error string, so only the click
 * failures can show the server's reason.
 */
package contract;

import com.raltelin.kakaya.bean.CashAdClickResponse;
import com.raltelin.kakaya.bean.CashProClickResponse;
import com.raltelin.kakaya.bean.CashProductData;
import com.raltelin.kakaya.bean.CashTipsBean;
import com.raltelin.kakaya.bean.CashTopicBean;

import java.util.List;

import mvp.BaseView;

/**
 * Petty-cash home.
 */
public interface CashView extends BaseView {
    void getTipsSuccessful(List<CashTipsBean> list);

    void getTipsFailed();

    void getCashTopicSuccessful(List<CashTopicBean> cashTopicBeanList);

    void getCashTopicFailed();

    void getCashProductSuccessful(CashProductData cashProductData);

    void getCashProductFailed();

    void getCashClickSuccess(CashProClickResponse cashProClickResponse);

    void getCashClickFailed(String msg);

    void cashAdClickSuccessFul(CashAdClickResponse cashAdClickResponse);

    void cashAdClickFailed(String error);
}
