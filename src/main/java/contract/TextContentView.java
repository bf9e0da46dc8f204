/*
 * Callbacks for one text request: the text bean on success, or a bare failure.
 */
package contract;

import com.raltelin.kakaya.bean.TextContentBean;

import mvp.BaseView;

/**
 * Agreement texts.
 */
public interface TextContentView extends BaseView {
    void getTextContentSuccess(TextContentBean textContentBean);

    void getTextContentFailed();
}
