package com.raltelin.kakaya.bean;

import java.util.List;

/**
 * Pairs a product list with its Pagination. Both stay null until set, so check before iterating
 * the list.
 */
public class CashProductData {
    private List<CashProductBean> list;
    private Pagination pagination;

    public List<CashProductBean> getList() {
        return list;
    }

    public Pagination getPagination() {
        return pagination;
    }

    public void setList(List<CashProductBean> list) {
        this.list = list;
    }

    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }
}
