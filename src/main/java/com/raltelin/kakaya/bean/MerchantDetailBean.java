/*
 * Holds a merchant's detail view: the same flat fields as MerchantBean minus its tag name strings,
 * plus a list of nested ProductsDTO entries. Every value is set and read through trivial accessors
 * with no validation or derivation, and Integer fields stay null until assigned. ProductsDTO is a
 * static nested class, so product entries can be created and filled on their own, then attached
 * through setProducts.
 */
package com.raltelin.kakaya.bean;

import java.util.List;

public class MerchantDetailBean {

    private Integer id;
    private String name;
    /**
     * A boxed Integer, so summing sales across merchants with int arithmetic throws
     * NullPointerException for any merchant whose sales were never set.
     */
    private Integer sales;
    private Integer status;
    private String created_at;
    private String updated_at;
    /**
     * Tags here are free strings, while the nested product records use Integer tag1 to tag3. The
     * two are not interchangeable without conversion.
     */
    private String tag_1;
    private String tag_2;
    private String tag_3;
    private Integer category;
    private Integer category_order;
    /**
     * contact, intelligent and preference are Integers stored without any range check; this class
     * enforces no meaning for their values.
     */
    private Integer contact;
    private Integer intelligent;
    private Integer preference;
    private Integer preference_order;
    private Integer contact_num;
    private Integer intelligent_num;
    /**
     * Named order, with accessors getOrder and setOrder, and null until assigned.
     */
    private Integer order;
    private String create_date;
    private String logo;
    private String link;
    private String remark;
    /**
     * Starts as null rather than an empty list, so a merchant whose products were never set looks
     * different to callers from one with an empty list.
     */
    private List<ProductsDTO> products;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getSales() {
        return sales;
    }

    public Integer getStatus() {
        return status;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public String getTag_1() {
        return tag_1;
    }

    public String getTag_2() {
        return tag_2;
    }

    public String getTag_3() {
        return tag_3;
    }

    public Integer getCategory() {
        return category;
    }

    public Integer getCategory_order() {
        return category_order;
    }

    public Integer getContact() {
        return contact;
    }

    public Integer getIntelligent() {
        return intelligent;
    }

    public Integer getPreference() {
        return preference;
    }

    public Integer getPreference_order() {
        return preference_order;
    }

    public Integer getContact_num() {
        return contact_num;
    }

    public Integer getIntelligent_num() {
        return intelligent_num;
    }

    public Integer getOrder() {
        return order;
    }

    public String getCreate_date() {
        return create_date;
    }

    public String getLogo() {
        return logo;
    }

    public String getLink() {
        return link;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Returns the stored list itself, so adding or removing through it changes this bean's
     * products. After setProducts(null), a for-each over the result throws NullPointerException.
     */
    public List<ProductsDTO> getProducts() {
        return products;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSales(Integer sales) {
        this.sales = sales;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setTag_1(String tag_1) {
        this.tag_1 = tag_1;
    }

    public void setTag_2(String tag_2) {
        this.tag_2 = tag_2;
    }

    public void setTag_3(String tag_3) {
        this.tag_3 = tag_3;
    }

    public void setCategory(Integer category) {
        this.category = category;
    }

    public void setCategory_order(Integer category_order) {
        this.category_order = category_order;
    }

    public void setContact(Integer contact) {
        this.contact = contact;
    }

    public void setIntelligent(Integer intelligent) {
        this.intelligent = intelligent;
    }

    public void setPreference(Integer preference) {
        this.preference = preference;
    }

    public void setPreference_order(Integer preference_order) {
        this.preference_order = preference_order;
    }

    public void setContact_num(Integer contact_num) {
        this.contact_num = contact_num;
    }

    public void setIntelligent_num(Integer intelligent_num) {
        this.intelligent_num = intelligent_num;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Stores the given list reference without copying it.
     */
    public void setProducts(List<ProductsDTO> products) {
        this.products = products;
    }

    /**
     * Static, so it holds no reference to an outer MerchantDetailBean and can be built and filled
     * independently.
     */
    public static class ProductsDTO {

        /**
         * All fields are independent boxed values. Nothing ties vogue to vogue_order or category
         * to category_order.
         */
        private Integer id;
        private String name;
        /**
         * Like the outer sales, this is null until set, so totals over products must skip or
         * default null entries.
         */
        private Integer sales;
        private Integer status;
        private String created_at;
        private String updated_at;
        private Integer category;
        private Integer category_order;
        private Integer vogue_order;
        /**
         * app_id and app_order are only stored; nothing here orders products by app_order.
         */
        private Integer app_id;
        private Integer app_order;
        /**
         * Product tags are Integer values only; unlike MerchantBean, this record carries no tag
         * name strings.
         */
        private Integer tag1;
        private Integer tag2;
        private Integer tag3;
        /**
         * title is a separate field from name, and neither is filled from the other.
         */
        private String title;
        /**
         * created_at, updated_at and create_date remain unparsed strings.
         */
        private String create_date;
        /**
         * Text rather than a number, so totalling it over several products means parsing each
         * value first.
         */
        private String day_amount;
        /**
         * cycle and cycle_type are stored side by side but not validated together. A cycle with a
         * null cycle_type, for example, is accepted.
         */
        private Integer cycle;
        private Integer cycle_type;
        private Integer vogue;
        /**
         * Both image lists start as null, and their setters keep the caller's reference.
         */
        private List<ImagesDTO> images;
        private List<ImagesDetailDTO> images_detail;

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public Integer getSales() {
            return sales;
        }

        public Integer getStatus() {
            return status;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public Integer getCategory() {
            return category;
        }

        public Integer getCategory_order() {
            return category_order;
        }

        public Integer getVogue_order() {
            return vogue_order;
        }

        public Integer getApp_id() {
            return app_id;
        }

        public Integer getApp_order() {
            return app_order;
        }

        public Integer getTag1() {
            return tag1;
        }

        public Integer getTag2() {
            return tag2;
        }

        public Integer getTag3() {
            return tag3;
        }

        public String getTitle() {
            return title;
        }

        public String getCreate_date() {
            return create_date;
        }

        public String getDay_amount() {
            return day_amount;
        }

        public Integer getCycle() {
            return cycle;
        }

        public Integer getCycle_type() {
            return cycle_type;
        }

        public Integer getVogue() {
            return vogue;
        }

        /**
         * Returns the live list rather than a copy.
         */
        public List<ImagesDTO> getImages() {
            return images;
        }

        public List<ImagesDetailDTO> getImages_detail() {
            return images_detail;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSales(Integer sales) {
            this.sales = sales;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public void setCategory(Integer category) {
            this.category = category;
        }

        public void setCategory_order(Integer category_order) {
            this.category_order = category_order;
        }

        public void setVogue_order(Integer vogue_order) {
            this.vogue_order = vogue_order;
        }

        public void setApp_id(Integer app_id) {
            this.app_id = app_id;
        }

        public void setApp_order(Integer app_order) {
            this.app_order = app_order;
        }

        public void setTag1(Integer tag1) {
            this.tag1 = tag1;
        }

        public void setTag2(Integer tag2) {
            this.tag2 = tag2;
        }

        public void setTag3(Integer tag3) {
            this.tag3 = tag3;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setCreate_date(String create_date) {
            this.create_date = create_date;
        }

        public void setDay_amount(String day_amount) {
            this.day_amount = day_amount;
        }

        public void setCycle(Integer cycle) {
            this.cycle = cycle;
        }

        public void setCycle_type(Integer cycle_type) {
            this.cycle_type = cycle_type;
        }

        public void setVogue(Integer vogue) {
            this.vogue = vogue;
        }

        public void setImages(List<ImagesDTO> images) {
            this.images = images;
        }

        /**
         * Replaces the list reference with whatever is passed, including null.
         */
        public void setImages_detail(List<ImagesDetailDTO> images_detail) {
            this.images_detail = images_detail;
        }
    }
}
