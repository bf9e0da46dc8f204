/*
 * Holds audit, id, page, version and version_code, each read and written by its own getter and
 * setter with no validation. All five fields start null. version_code is text here, so a numeric
 * comparison must parse it first; Integer.parseInt("12") gives 12.
 */
package com.raltelin.kakaya.bean;

public class VersionControlBean {

    private Integer audit;
    private Integer id;
    private Integer page;
    private String version;
    private String version_code;

    public Integer getAudit() {
        return audit;
    }

    public Integer getId() {
        return id;
    }

    public Integer getPage() {
        return page;
    }

    public String getVersion() {
        return version;
    }

    public String getVersion_code() {
        return version_code;
    }

    public void setAudit(Integer audit) {
        this.audit = audit;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVersion_code(String version_code) {
        this.version_code = version_code;
    }
}
