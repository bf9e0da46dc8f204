/*
 * Adds the boxed id of the address to change to every AddressBean field.
 */
package com.raltelin.kakaya.bean;

/**
 * Changes to an existing address, found by id; the other fields go out as for a new address.
 */
public class ModifyAddressRequestBean extends AddressBean {
    private Integer id;

    public void setId(Integer id) {
        this.id = id;
    }
}
