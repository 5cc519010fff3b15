/*
 * Holds an invoice and its billing-title details together in one flat, Serializable record, so a
 * single instance can be passed between screens inside an Intent or Bundle. Apart from the
 * primitive id, every field is a String, including the amount, so arithmetic on invoiceAmount
 * needs parsing first and absent values stay null. Invoice-side fields (codes, type, content,
 * amount, PDF and picture) and title-side fields (unit, taxpayer, bank and contact) share the
 * class. A record describing only one side therefore leaves the other side's fields null.
 */
package com.minerex.ddzht.bean;

import java.io.Serializable;

/**
 * 发票与发票抬头
 */
public class TicketsBean implements Serializable {

    /**
     * A primitive long that reads 0 until set, so an unset record cannot be told apart from one
     * whose id is 0.
     */
    private long id;
    private String orderNo;
    private String invoiceCode;
    private String invoiceNumber;
    private String invoiceType;
    private String makeInvoiceType;
    private String invoiceContent;
    /**
     * Text rather than a number, so a value such as "12.50" keeps its exact decimal form; it must
     * be parsed, for example with BigDecimal, before it can be summed or compared.
     */
    private String invoiceAmount;
    /**
     * invoicePdf and invoicePic hold references to the invoice's files as text; nothing here loads
     * or checks them.
     */
    private String invoicePdf;
    private String invoicePic;
    private String buyaddress;
    private String createDate;
    /**
     * billType, invoiceType and makeInvoiceType are raw text codes whose meanings are not defined
     * in this class, so comparisons must use the exact strings received.
     */
    private String billType;
    /**
     * The three vat-prefixed fields are set and read independently of bank, bankNo and iphone
     * below; filling one group does not fill the other.
     */
    private String vatBankAccount;
    private String vatTelphone;
    private String vatCompanyAddress;
    private String unitName;
    private String taxpayerName;
    private String iphone;
    private String bank;
    private String bankNo;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getInvoiceCode() {
        return invoiceCode;
    }

    public void setInvoiceCode(String invoiceCode) {
        this.invoiceCode = invoiceCode;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public String getMakeInvoiceType() {
        return makeInvoiceType;
    }

    public void setMakeInvoiceType(String makeInvoiceType) {
        this.makeInvoiceType = makeInvoiceType;
    }

    public String getInvoiceContent() {
        return invoiceContent;
    }

    public void setInvoiceContent(String invoiceContent) {
        this.invoiceContent = invoiceContent;
    }

    public String getInvoiceAmount() {
        return invoiceAmount;
    }

    public void setInvoiceAmount(String invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
    }

    public String getInvoicePdf() {
        return invoicePdf;
    }

    public void setInvoicePdf(String invoicePdf) {
        this.invoicePdf = invoicePdf;
    }

    public String getInvoicePic() {
        return invoicePic;
    }

    public void setInvoicePic(String invoicePic) {
        this.invoicePic = invoicePic;
    }

    public String getBuyaddress() {
        return buyaddress;
    }

    public void setBuyaddress(String buyaddress) {
        this.buyaddress = buyaddress;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getBillType() {
        return billType;
    }

    public void setBillType(String billType) {
        this.billType = billType;
    }

    public String getVatBankAccount() {
        return vatBankAccount;
    }

    public void setVatBankAccount(String vatBankAccount) {
        this.vatBankAccount = vatBankAccount;
    }

    public String getVatTelphone() {
        return vatTelphone;
    }

    public void setVatTelphone(String vatTelphone) {
        this.vatTelphone = vatTelphone;
    }

    public String getVatCompanyAddress() {
        return vatCompanyAddress;
    }

    public void setVatCompanyAddress(String vatCompanyAddress) {
        this.vatCompanyAddress = vatCompanyAddress;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getTaxpayerName() {
        return taxpayerName;
    }

    public void setTaxpayerName(String taxpayerName) {
        this.taxpayerName = taxpayerName;
    }

    public String getIphone() {
        return iphone;
    }

    public void setIphone(String iphone) {
        this.iphone = iphone;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getBankNo() {
        return bankNo;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }
}
