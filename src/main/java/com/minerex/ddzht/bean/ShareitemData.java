/*
 * Holds the display values for one item: image, title, state, three key/value pairs, time, money
 * and an int flag. All of them sit behind getters and setters with no other logic.
 */
package com.minerex.ddzht.bean;

public class ShareitemData {
    /**
     * Fields start with a capital letter and setter parameters do not, so an unqualified
     * assignment such as Image = image writes the field. If a parameter were renamed to the
     * field's exact name, the assignment would become a self-assignment.
     */
    private String Image;
    private String Title;
    private String State;

    /**
     * Each key and its value are separate fields; setting one leaves the other unchanged.
     */
    private String Numberkey;
    private String Numbervalue;
    private String pricekey;
    private String pricevalue;
    private String Datekey;
    private String Datevalue;
    private String Time;
    private String Money;
    /**
     * Starts at 1 for every new instance, unlike the String fields, which read as null until their
     * setters run.
     */
    private int isgai = 1;

    public int getIsgai() {
        return isgai;
    }
    public void setIsgai(int isgai) {
        this.isgai = isgai;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String image) {
        Image = image;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getState() {
        return State;
    }

    public void setState(String state) {
        State = state;
    }

    public String getNumberkey() {
        return Numberkey;
    }

    public void setNumberkey(String numberkey) {
        Numberkey = numberkey;
    }

    public String getNumbervalue() {
        return Numbervalue;
    }

    public void setNumbervalue(String numbervalue) {
        Numbervalue = numbervalue;
    }

    public String getPricekey() {
        return pricekey;
    }

    public void setPricekey(String pricekey) {
        this.pricekey = pricekey;
    }

    public String getPricevalue() {
        return pricevalue;
    }

    public void setPricevalue(String pricevalue) {
        this.pricevalue = pricevalue;
    }

    public String getDatekey() {
        return Datekey;
    }

    public void setDatekey(String datekey) {
        Datekey = datekey;
    }

    public String getDatevalue() {
        return Datevalue;
    }

    public void setDatevalue(String datevalue) {
        Datevalue = datevalue;
    }

    public String getMoney() {
        return Money;
    }

    public void setMoney(String money) {
        Money = money;
    }

    public String getTime() {
        return Time;
    }

    public void setTime(String time) {
        Time = time;
    }
}
