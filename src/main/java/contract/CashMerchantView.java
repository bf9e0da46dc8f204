/*
 * Callbacks for loading one petty-cash merchant and recording a click on it, each with an error
 * message on failure.
 */
package contract;

import com.raltelin.kakaya.bean.CashMerchantBean;
import com.raltelin.kakaya.bean.CashProClickResponse;

import mvp.BaseView;

/**
 * Petty-cash merchant detail.
 */
public interface CashMerchantView extends BaseView {
    void getCashMerchantSuccess(CashMerchantBean cashMerchantBean);

    void getCashMerchantFailed(String msg);

    void getCashClickSuccess(CashProClickResponse response);

    void getCashClickFailed(String msg);
}
