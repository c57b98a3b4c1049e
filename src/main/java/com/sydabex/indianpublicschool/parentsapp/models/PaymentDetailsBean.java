/*
 * Collects the values for a payment transaction: product info, transaction id, key, salt, a coupon
 * flag, student and school ids, a unique id and a payment mode. Getters and setters pass values
 * through unchanged, and no field is checked or derived from another.
 */
package com.sydabex.indianpublicschool.parentsapp.models;

public class PaymentDetailsBean {
    private String trxn_prod_info;
    private String trxn_id;
    /**
     * trxn_key and trxn_salt start as empty strings, so their getters return non-null before any
     * setter runs; the other String fields read null until set.
     */
    private String trxn_key = "";
    /**
     * An int rather than a boolean, so it reads 0 until set and the setter accepts any int value.
     */
    private int trxn_is_coupon_enabled;
    private String trxn_salt = "";
    private String studentid;
    private String schoolid;
    private String unique_id;
    private String pay_mode;

    public String getStudentid() {
        return studentid;
    }

    public void setStudentid(String studentid) {
        this.studentid = studentid;
    }

    public String getSchoolid() {
        return schoolid;
    }

    public void setSchoolid(String schoolid) {
        this.schoolid = schoolid;
    }

    public String getTrxn_id() {
        return trxn_id;
    }

    public void setTrxn_id(String trxn_id) {
        this.trxn_id = trxn_id;
    }

    public String getTrxn_prod_info() {
        return trxn_prod_info;
    }

    public void setTrxn_prod_info(String trxn_prod_info) {
        this.trxn_prod_info = trxn_prod_info;
    }

    public String getTrxn_key() {
        return trxn_key;
    }

    public void setTrxn_key(String trxn_key) {
        this.trxn_key = trxn_key;
    }

    public int getTrxn_is_coupon_enabled() {
        return trxn_is_coupon_enabled;
    }

    public void setTrxn_is_coupon_enabled(int trxn_is_coupon_enabled) {
        this.trxn_is_coupon_enabled = trxn_is_coupon_enabled;
    }

    public String getTrxn_salt() {
        return trxn_salt;
    }

    public void setTrxn_salt(String trxn_salt) {
        this.trxn_salt = trxn_salt;
    }

    public String getUnique_id() {
        return unique_id;
    }

    public void setUnique_id(String unique_id) {
        this.unique_id = unique_id;
    }

    public String getPay_mode() {
        return pay_mode;
    }

    public void setPay_mode(String pay_mode) {
        this.pay_mode = pay_mode;
    }
}
