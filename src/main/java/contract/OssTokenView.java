/*
 * Callbacks for the token request: the token bean on success, or an error message on failure.
 */
package contract;

import com.raltelin.kakaya.bean.OssTokenBean;

import mvp.BaseView;

/**
 * Object-storage token for the ID photo upload.
 */
public interface OssTokenView extends BaseView {
    void getOssTokenSuccess(OssTokenBean ossTokenBean);

    void getOssTokenFailed(String msg);
}
