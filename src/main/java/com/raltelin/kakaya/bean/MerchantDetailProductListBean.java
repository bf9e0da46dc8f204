/*
 * Pairs one page of MerchantDetailProductBean entries with pagination data. It reuses the
 * PaginationDTO type nested in TopicProductData rather than declaring its own.
 */
package com.raltelin.kakaya.bean;

import com.raltelin.kakaya.bean.TopicProductData.PaginationDTO;

import java.util.List;

public class MerchantDetailProductListBean {
    private List<MerchantDetailProductBean> list;

    public List<MerchantDetailProductBean> getList() {
        return list;
    }

    public void setList(List<MerchantDetailProductBean> list) {
        this.list = list;
    }


    /**
     * Declared after the list accessors. Like the list, it starts as null.
     */
    private PaginationDTO pagination;

    public PaginationDTO getPagination() {
        return pagination;
    }

    public void setPagination(PaginationDTO pagination) {
        this.pagination = pagination;
    }

}
