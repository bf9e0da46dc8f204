/*
 * Pairs one page of MerchantBeanNew entries with the pagination numbers that describe it. Both
 * parts are set and read independently. Nothing checks that the list size matches page_size or
 * that current_page stays within last_page.
 */
package com.raltelin.kakaya.bean;

import java.util.List;

public class H5MerchantData {
    private List<MerchantBeanNew> list;
    private PaginationDTO pagination;

    public List<MerchantBeanNew> getList() {
        return list;
    }

    public PaginationDTO getPagination() {
        return pagination;
    }

    public void setList(List<MerchantBeanNew> list) {
        this.list = list;
    }

    public void setPagination(PaginationDTO pagination) {
        this.pagination = pagination;
    }

    /**
     * The pagination counters are Integers and may be null. For example, total_num 45 with
     * page_size 20 corresponds to last_page 3, but nothing here computes or enforces that.
     */
    public static class PaginationDTO {
        private Integer current_page;
        private Integer last_page;
        private Integer page_size;
        private Integer total_num;

        public Integer getCurrent_page() {
            return current_page;
        }

        public Integer getLast_page() {
            return last_page;
        }

        public Integer getPage_size() {
            return page_size;
        }

        public Integer getTotal_num() {
            return total_num;
        }

        public void setCurrent_page(Integer current_page) {
            this.current_page = current_page;
        }

        public void setLast_page(Integer last_page) {
            this.last_page = last_page;
        }

        public void setPage_size(Integer page_size) {
            this.page_size = page_size;
        }

        public void setTotal_num(Integer total_num) {
            this.total_num = total_num;
        }
    }
}
