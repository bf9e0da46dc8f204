/*
 * A topic's name, intro and picture with its list of apps. getApps hands out the parsed list
 * itself, not a copy.
 */
package com.raltelin.kakaya.bean;

import java.util.List;

/**
 * H5 merchant topic with its apps.
 */
public class MerchantTopicBean {
    private String name;
    private String intro;
    private String picture;
    private List<MerchantTopicChildBean> apps;

    public String getName() {
        return name;
    }

    public String getIntro() {
        return intro;
    }

    public String getPicture() {
        return picture;
    }

    public List<MerchantTopicChildBean> getApps() {
        return apps;
    }
}
