/*
 * Holds one user record in the same flat getter-and-setter form as UserBean, with every accessor
 * reading or writing its field directly and no checks. Compared with UserBean it adds the string
 * fields rent_number, id_card and sesame_point, and it has no registration_id or live_image. All
 * fields start null except live_status, a primitive int that starts at 0, so an unset live status
 * cannot be told apart from an explicit 0.
 */
package com.raltelin.kakaya.bean;

public class UserInfo {

    /**
     * Integer fields start null, and unboxing an unset one, as in int s = info.getStatus(), throws
     * NullPointerException.
     */
    private Integer id;
    /**
     * Accessor names mirror the underscored field names exactly, as getU_type and setU_type.
     */
    private Integer u_type;
    private String username;
    private String nickname;
    private String avatar;
    private String gender;
    private String mobile;
    /**
     * Held as a String; nothing in this class converts or validates it, so any numeric use must
     * parse the text and handle failures.
     */
    private String rent_number;
    private Integer status;
    private Integer order_status;
    private Integer apply_status;
    private Integer platform;
    private Integer channel_id;
    private Integer app_id;
    private Integer is_order;
    private Integer real_name_status;
    private Integer is_real_name;
    private String report;
    private String channel_name;
    private String app_name;
    private String reg_ip;
    private String login_ip;
    /**
     * Dates and times stay as raw text here; no parsing or format check happens in this class.
     */
    private String login_time;
    private Integer login_times;
    private String create_date;
    private String updated_at;
    private String created_at;
    /**
     * Object-typed, so any runtime type can be stored; callers need an instanceof check before
     * casting.
     */
    private Object deleted_at;
    private String province;
    private String city;
    private String county;
    private String nationality;
    private String birthday;
    private String name;
    private String id_card;
    private String report_score;
    private String id_card_front;
    private String id_card_back;
    private Integer order_times;
    /**
     * Stored as text with no conversion or range check in this class.
     */
    private String sesame_point;
    /**
     * Primitive int, unlike the Integer fields around it: it defaults to 0 instead of null, and
     * getLive_status cannot return null.
     */
    private int live_status;

    public Integer getId() {
        return id;
    }

    public Integer getU_type() {
        return u_type;
    }

    public String getUsername() {
        return username;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getGender() {
        return gender;
    }

    public String getMobile() {
        return mobile;
    }

    public String getRent_number() {
        return rent_number;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getOrder_status() {
        return order_status;
    }

    public Integer getApply_status() {
        return apply_status;
    }

    public Integer getPlatform() {
        return platform;
    }

    public Integer getChannel_id() {
        return channel_id;
    }

    public Integer getApp_id() {
        return app_id;
    }

    public Integer getIs_order() {
        return is_order;
    }

    public Integer getReal_name_status() {
        return real_name_status;
    }

    public Integer getIs_real_name() {
        return is_real_name;
    }

    public String getReport() {
        return report;
    }

    public String getChannel_name() {
        return channel_name;
    }

    public String getApp_name() {
        return app_name;
    }

    public String getReg_ip() {
        return reg_ip;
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

    public String getCreate_date() {
        return create_date;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public String getCreated_at() {
        return created_at;
    }

    /**
     * Hands back the stored Object unchanged, or null if nothing was set.
     */
    public Object getDeleted_at() {
        return deleted_at;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCounty() {
        return county;
    }

    public String getNationality() {
        return nationality;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getName() {
        return name;
    }

    public String getId_card() {
        return id_card;
    }

    public String getReport_score() {
        return report_score;
    }

    public String getId_card_front() {
        return id_card_front;
    }

    public String getId_card_back() {
        return id_card_back;
    }

    public Integer getOrder_times() {
        return order_times;
    }

    /**
     * Setters store the argument directly; a null argument clears the field, and no format or
     * range check is applied to any value.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public void setU_type(Integer u_type) {
        this.u_type = u_type;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setRent_number(String rent_number) {
        this.rent_number = rent_number;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setOrder_status(Integer order_status) {
        this.order_status = order_status;
    }

    public void setApply_status(Integer apply_status) {
        this.apply_status = apply_status;
    }

    public void setPlatform(Integer platform) {
        this.platform = platform;
    }

    public void setChannel_id(Integer channel_id) {
        this.channel_id = channel_id;
    }

    public void setApp_id(Integer app_id) {
        this.app_id = app_id;
    }

    public void setIs_order(Integer is_order) {
        this.is_order = is_order;
    }

    public void setReal_name_status(Integer real_name_status) {
        this.real_name_status = real_name_status;
    }

    public void setIs_real_name(Integer is_real_name) {
        this.is_real_name = is_real_name;
    }

    public void setReport(String report) {
        this.report = report;
    }

    public void setChannel_name(String channel_name) {
        this.channel_name = channel_name;
    }

    public void setApp_name(String app_name) {
        this.app_name = app_name;
    }

    public void setReg_ip(String reg_ip) {
        this.reg_ip = reg_ip;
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

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDeleted_at(Object deleted_at) {
        this.deleted_at = deleted_at;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setId_card(String id_card) {
        this.id_card = id_card;
    }

    public void setReport_score(String report_score) {
        this.report_score = report_score;
    }

    public void setId_card_front(String id_card_front) {
        this.id_card_front = id_card_front;
    }

    public void setId_card_back(String id_card_back) {
        this.id_card_back = id_card_back;
    }

    public void setOrder_times(Integer order_times) {
        this.order_times = order_times;
    }

    public String getSesame_point() {
        return sesame_point;
    }

    public void setSesame_point(String sesame_point) {
        this.sesame_point = sesame_point;
    }

    /**
     * Returns 0 on a new instance, since an int field cannot hold null.
     */
    public int getLive_status() {
        return live_status;
    }

    /**
     * Takes a primitive int, so passing a null Integer unboxes before the call and throws
     * NullPointerException.
     */
    public void setLive_status(int live_status) {
        this.live_status = live_status;
    }
}
