/*
 * Holds the fields of a payment result as one String per named value: card and bank details, the
 * hash, amounts, status and error values, the surl and furl fields, and ten fields named udf1 to
 * udf10. Every field starts as an empty string, and each getter and setter reads or replaces one
 * field without checks. Nothing here verifies the hash or relates the amounts to each other.
 */
package com.sydabex.indianpublicschool.parentsapp.models;

public class PaymentResponse {
    /**
     * Because each field starts at "", a getter returns an empty string rather than null for any
     * value never set. A setter can still store null, after which the getter returns null.
     */
    private String name_on_card = "";
    private String bank_ref_num = "";
    /**
     * udf3 and its siblings are declared out of numeric order; this has no effect on the getters
     * and setters, which reach each field by name.
     */
    private String udf3 = "";
    /**
     * The hash is stored as received and is compared with nothing in this class.
     */
    private String hash = "";
    private String firstname = "";
    /**
     * Kept as a String like amount, so comparing net_amount_debit with amount needs parsing by the
     * caller.
     */
    private String net_amount_debit = "";
    private String payment_source = "";
    /**
     * surl and furl are plain Strings; nothing here checks that they form valid URLs.
     */
    private String surl = "";
    /**
     * error_Message and error are separate fields with no link between them, so code that reports
     * failures must read whichever one was filled.
     */
    private String error_Message = "";
    private String issuing_bank = "";
    private String cardCategory = "";
    private String phone = "";
    private String easepayid = "";
    /**
     * cardnum is stored exactly as set; no masking or formatting happens in this class.
     */
    private String cardnum = "";
    /**
     * key holds whatever value the setter is given, and nothing here reads it apart from getKey.
     */
    private String key = "";
    private String udf8 = "";
    /**
     * unmappedstatus and status are separate fields; setting one leaves the other unchanged.
     */
    private String unmappedstatus = "";
    /**
     * PG_TYPE is the only upper-case field, and its accessors keep that spelling as getPG_TYPE and
     * setPG_TYPE.
     */
    private String PG_TYPE = "";
    private String addedon = "";
    /**
     * cash_back_percentage and deduction_percentage are also Strings, so a value such as 2.5 is
     * held as the text "2.5" and no rounding happens here.
     */
    private String cash_back_percentage = "";
    /**
     * status holds the value as given; nothing in this class maps it to success or failure.
     */
    private String status = "";
    private String udf1 = "";
    private String merchant_logo = "";
    private String udf6 = "";
    private String udf10 = "";
    private String txnid = "";
    private String productinfo = "";
    private String furl = "";
    private String card_type = "";
    /**
     * amount, like every other value here, is text, so any numeric check on it, such as for a zero
     * or negative amount, must parse it first.
     */
    private String amount = "";
    private String udf2 = "";
    private String udf5 = "";
    private String mode = "";
    private String udf7 = "";
    private String error = "";
    private String udf9 = "";
    private String bankcode = "";
    private String deduction_percentage = "";
    private String udf4 = "";
    private String email = "";

    /**
     * Getters return the stored reference directly; Strings are immutable, so callers can't change
     * the field through it.
     */
    public String getName_on_card() {
        return name_on_card;
    }

    /**
     * Setters overwrite the field unconditionally, even with null or empty input, and return
     * nothing.
     */
    public void setName_on_card(String name_on_card) {
        this.name_on_card = name_on_card;
    }

    public String getBank_ref_num() {
        return bank_ref_num;
    }

    public void setBank_ref_num(String bank_ref_num) {
        this.bank_ref_num = bank_ref_num;
    }

    public String getUdf3() {
        return udf3;
    }

    public void setUdf3(String udf3) {
        this.udf3 = udf3;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getNet_amount_debit() {
        return net_amount_debit;
    }

    public void setNet_amount_debit(String net_amount_debit) {
        this.net_amount_debit = net_amount_debit;
    }

    public String getPayment_source() {
        return payment_source;
    }

    public void setPayment_source(String payment_source) {
        this.payment_source = payment_source;
    }

    public String getSurl() {
        return surl;
    }

    public void setSurl(String surl) {
        this.surl = surl;
    }

    public String getError_Message() {
        return error_Message;
    }

    public void setError_Message(String error_Message) {
        this.error_Message = error_Message;
    }

    public String getIssuing_bank() {
        return issuing_bank;
    }

    public void setIssuing_bank(String issuing_bank) {
        this.issuing_bank = issuing_bank;
    }

    public String getCardCategory() {
        return cardCategory;
    }

    public void setCardCategory(String cardCategory) {
        this.cardCategory = cardCategory;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEasepayid() {
        return easepayid;
    }

    public void setEasepayid(String easepayid) {
        this.easepayid = easepayid;
    }

    public String getCardnum() {
        return cardnum;
    }

    public void setCardnum(String cardnum) {
        this.cardnum = cardnum;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getUdf8() {
        return udf8;
    }

    public void setUdf8(String udf8) {
        this.udf8 = udf8;
    }

    public String getUnmappedstatus() {
        return unmappedstatus;
    }

    public void setUnmappedstatus(String unmappedstatus) {
        this.unmappedstatus = unmappedstatus;
    }

    public String getPG_TYPE() {
        return PG_TYPE;
    }

    public void setPG_TYPE(String PG_TYPE) {
        this.PG_TYPE = PG_TYPE;
    }

    public String getAddedon() {
        return addedon;
    }

    public void setAddedon(String addedon) {
        this.addedon = addedon;
    }

    public String getCash_back_percentage() {
        return cash_back_percentage;
    }

    public void setCash_back_percentage(String cash_back_percentage) {
        this.cash_back_percentage = cash_back_percentage;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUdf1() {
        return udf1;
    }

    public void setUdf1(String udf1) {
        this.udf1 = udf1;
    }

    public String getMerchant_logo() {
        return merchant_logo;
    }

    public void setMerchant_logo(String merchant_logo) {
        this.merchant_logo = merchant_logo;
    }

    public String getUdf6() {
        return udf6;
    }

    public void setUdf6(String udf6) {
        this.udf6 = udf6;
    }

    public String getUdf10() {
        return udf10;
    }

    public void setUdf10(String udf10) {
        this.udf10 = udf10;
    }

    public String getTxnid() {
        return txnid;
    }

    public void setTxnid(String txnid) {
        this.txnid = txnid;
    }

    public String getProductinfo() {
        return productinfo;
    }

    public void setProductinfo(String productinfo) {
        this.productinfo = productinfo;
    }

    public String getFurl() {
        return furl;
    }

    public void setFurl(String furl) {
        this.furl = furl;
    }

    public String getCard_type() {
        return card_type;
    }

    public void setCard_type(String card_type) {
        this.card_type = card_type;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getUdf2() {
        return udf2;
    }

    public void setUdf2(String udf2) {
        this.udf2 = udf2;
    }

    public String getUdf5() {
        return udf5;
    }

    public void setUdf5(String udf5) {
        this.udf5 = udf5;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getUdf7() {
        return udf7;
    }

    public void setUdf7(String udf7) {
        this.udf7 = udf7;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getUdf9() {
        return udf9;
    }

    public void setUdf9(String udf9) {
        this.udf9 = udf9;
    }

    public String getBankcode() {
        return bankcode;
    }

    public void setBankcode(String bankcode) {
        this.bankcode = bankcode;
    }

    public String getDeduction_percentage() {
        return deduction_percentage;
    }

    public void setDeduction_percentage(String deduction_percentage) {
        this.deduction_percentage = deduction_percentage;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getUdf4() {
        return udf4;
    }

    public void setUdf4(String udf4) {
        this.udf4 = udf4;
    }
}
