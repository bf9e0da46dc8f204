/*
 * Pairs one page of CashProductBean items with pagination data, whose type is nested in
 * TopicProductData.
 */
package com.raltelin.kakaya.bean;

import com.raltelin.kakaya.bean.TopicProductData.PaginationDTO;

import java.util.List;

public class CashProductData {
    /**
     * list is stored and returned by reference, so changes made through getList show up in this
     * object.
     */
    private List<CashProductBean> list;
    private PaginationDTO pagination;

    public List<CashProductBean> getList() {
        return list;
    }

    public PaginationDTO getPagination() {
        return pagination;
    }

    public void setList(List<CashProductBean> list) {
        this.list = list;
    }

    public void setPagination(PaginationDTO pagination) {
        this.pagination = pagination;
    }
}
