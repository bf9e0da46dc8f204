/*
 * Groups one product view into five parts: an AppDTO, a ProductDTO, lists of Coupon and SkuDTO,
 * and a SpecDTO. Each part is stored and returned as the same reference, with no copying or
 * checks, and any part may be null until its setter runs.
 */
package com.raltelin.kakaya.bean;

import java.util.List;

public class ProductPhoneDetailBean {

    private AppDTO app;
    private ProductDTO product;
    private List<Coupon> coupon;
    private List<SkuDTO> sku;
    private SpecDTO spec;

    public AppDTO getApp() {
        return app;
    }

    public List<Coupon> getCoupon() {
        return coupon;
    }

    public ProductDTO getProduct() {
        return product;
    }

    public List<SkuDTO> getSku() {
        return sku;
    }

    public SpecDTO getSpec() {
        return spec;
    }

    public void setApp(AppDTO app) {
        this.app = app;
    }

    public void setCoupon(List<Coupon> coupon) {
        this.coupon = coupon;
    }

    public void setProduct(ProductDTO product) {
        this.product = product;
    }

    public void setSku(List<SkuDTO> sku) {
        this.sku = sku;
    }

    public void setSpec(SpecDTO spec) {
        this.spec = spec;
    }
}
