/*
 * Carries the user record returned with a face recognition result: an outer holder with one nested
 * user object whose fields are plain values set and read through accessors. Nothing here
 * validates, converts or computes. Each setter stores its argument as given, and each getter
 * returns the stored reference. The snake_case field and accessor names are kept exactly as they
 * are, so any mapping that binds data by name depends on them matching.
 */
package com.raltelin.kakaya.bean;

/**
 * Wraps a single UserDTO. The user field stays null until setUser is called, so a chained call
 * like getUser().getName() must check for null first.
 */
public class FaceRecognitionResultBean {

    private UserDTO user;

    public UserDTO getUser() {
        return user;
    }

    public void setUser(UserDTO user) {
        this.user = user;
    }

    /**
     * Static nested, so it can be created without an enclosing FaceRecognitionResultBean instance
     * and holds no reference to one.
     */
    public static class UserDTO {
        /**
         * Numeric fields use Integer rather than int, so an absent value stays null. Auto-unboxing
         * such a getter result into an int throws NullPointerException.
         */
        private Integer app_id;
        private String app_name;
        private Integer apply_status;
        private String avatar;
        /**
         * The birthday is held as raw text, and no date parsing or format check happens here.
         */
        private String birthday;
        private Integer channel_id;
        private String channel_name;
        private String city;
        private String county;
        /**
         * create_date and created_at are separate strings, and nothing in this class keeps them
         * consistent with each other.
         */
        private String create_date;
        private String created_at;
        /**
         * Typed as Object, so a value of any kind can be stored here. Callers must check its
         * runtime type, and null, before casting.
         */
        private Object deleted_at;
        private String gender;
        private Integer id;
        /**
         * Both ID card fields are plain strings set independently, so either may be present
         * without the other.
         */
        private String id_card_back;
        private String id_card_front;
        /**
         * is_order and is_real_name are Integers, not booleans, so any integer or null can be
         * stored; what counts as true is left to callers.
         */
        private Integer is_order;
        private Integer is_real_name;
        private String login_ip;
        private String login_time;
        /**
         * Counters such as login_times and order_times have no range check, so negative values are
         * accepted as given.
         */
        private Integer login_times;
        private String mobile;
        private String name;
        private String nationality;
        private String nickname;
        private Integer order_status;
        private Integer order_times;
        private Integer platform;
        private String province;
        private Integer real_name_status;
        private String reg_ip;
        /**
         * report_score is text, so ordering scores requires parsing first. Comparing the strings
         * directly sorts them lexically; for example, "9" sorts after "10" because '9' > '1'.
         */
        private String report;
        private String report_score;
        private Integer status;
        private Integer u_type;
        private String updated_at;
        private String username;

        /**
         * Getters return the stored references directly. For String fields this exposes nothing
         * mutable, because strings are immutable.
         */
        public Integer getApp_id() {
            return app_id;
        }

        public String getApp_name() {
            return app_name;
        }

        public Integer getApply_status() {
            return apply_status;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getBirthday() {
            return birthday;
        }

        public Integer getChannel_id() {
            return channel_id;
        }

        public String getChannel_name() {
            return channel_name;
        }

        public String getCity() {
            return city;
        }

        public String getCounty() {
            return county;
        }

        public String getCreate_date() {
            return create_date;
        }

        public String getCreated_at() {
            return created_at;
        }

        /**
         * Returns whatever object was last stored by setDeleted_at, with no copy or conversion.
         */
        public Object getDeleted_at() {
            return deleted_at;
        }

        public String getGender() {
            return gender;
        }

        public Integer getId() {
            return id;
        }

        public String getId_card_back() {
            return id_card_back;
        }

        public String getId_card_front() {
            return id_card_front;
        }

        public Integer getIs_order() {
            return is_order;
        }

        public Integer getIs_real_name() {
            return is_real_name;
        }

        public String getLogin_ip() {
            return login_ip;
        }

        public String getLogin_time() {
            return login_time;
        }

        public Integer getLogin_times() {
            return login_times;
        }

        public String getMobile() {
            return mobile;
        }

        public String getName() {
            return name;
        }

        public String getNationality() {
            return nationality;
        }

        public String getNickname() {
            return nickname;
        }

        public Integer getOrder_status() {
            return order_status;
        }

        public Integer getOrder_times() {
            return order_times;
        }

        public Integer getPlatform() {
            return platform;
        }

        public String getProvince() {
            return province;
        }

        public Integer getReal_name_status() {
            return real_name_status;
        }

        public String getReg_ip() {
            return reg_ip;
        }

        public String getReport() {
            return report;
        }

        public String getReport_score() {
            return report_score;
        }

        public Integer getStatus() {
            return status;
        }

        public Integer getU_type() {
            return u_type;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public String getUsername() {
            return username;
        }

        /**
         * Setters accept null and overwrite the previous value without checks. If a setter is
         * called twice, only the last value is kept.
         */
        public void setApp_id(Integer app_id) {
            this.app_id = app_id;
        }

        public void setApp_name(String app_name) {
            this.app_name = app_name;
        }

        public void setApply_status(Integer apply_status) {
            this.apply_status = apply_status;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setChannel_id(Integer channel_id) {
            this.channel_id = channel_id;
        }

        public void setChannel_name(String channel_name) {
            this.channel_name = channel_name;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCounty(String county) {
            this.county = county;
        }

        public void setCreate_date(String create_date) {
            this.create_date = create_date;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        /**
         * Accepts any object, including one of a different type from earlier calls; getDeleted_at
         * then returns exactly this reference.
         */
        public void setDeleted_at(Object deleted_at) {
            this.deleted_at = deleted_at;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        /**
         * Setting id only changes this object. Nothing here enforces that ids are unique across
         * users.
         */
        public void setId(Integer id) {
            this.id = id;
        }

        public void setId_card_back(String id_card_back) {
            this.id_card_back = id_card_back;
        }

        public void setId_card_front(String id_card_front) {
            this.id_card_front = id_card_front;
        }

        public void setIs_order(Integer is_order) {
            this.is_order = is_order;
        }

        public void setIs_real_name(Integer is_real_name) {
            this.is_real_name = is_real_name;
        }

        public void setLogin_ip(String login_ip) {
            this.login_ip = login_ip;
        }

        public void setLogin_time(String login_time) {
            this.login_time = login_time;
        }

        public void setLogin_times(Integer login_times) {
            this.login_times = login_times;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNationality(String nationality) {
            this.nationality = nationality;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setOrder_status(Integer order_status) {
            this.order_status = order_status;
        }

        public void setOrder_times(Integer order_times) {
            this.order_times = order_times;
        }

        public void setPlatform(Integer platform) {
            this.platform = platform;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setReal_name_status(Integer real_name_status) {
            this.real_name_status = real_name_status;
        }

        public void setReg_ip(String reg_ip) {
            this.reg_ip = reg_ip;
        }

        public void setReport(String report) {
            this.report = report;
        }

        public void setReport_score(String report_score) {
            this.report_score = report_score;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setU_type(Integer u_type) {
            this.u_type = u_type;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
