/*
 * Pairs one page of TopicProductBean items with the paging numbers that describe it.
 */
package com.raltelin.kakaya.bean;

import java.util.List;

public class TopicProductData {

    private PaginationDTO pagination;
    /**
     * Stored by reference; it is null when unset, which is distinct from an empty page.
     */
    private List<TopicProductBean> list;

    public PaginationDTO getPagination() {
        return pagination;
    }

    public List<TopicProductBean> getList() {
        return list;
    }

    public void setPagination(PaginationDTO pagination) {
        this.pagination = pagination;
    }

    public void setList(List<TopicProductBean> list) {
        this.list = list;
    }

    /**
     * Holds four boxed Integers that are set independently. Nothing derives last_page from
     * total_num and page_size, or checks that current_page does not exceed last_page, so a caller
     * paging forward must read the values as given and guard against nulls before unboxing.
     */
    public static class PaginationDTO {

        private Integer total_num;
        private Integer current_page;
        private Integer last_page;
        private Integer page_size;

        public Integer getTotal_num() {
            return total_num;
        }

        public Integer getCurrent_page() {
            return current_page;
        }

        public Integer getLast_page() {
            return last_page;
        }

        public Integer getPage_size() {
            return page_size;
        }

        public void setTotal_num(Integer total_num) {
            this.total_num = total_num;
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
    }

}
