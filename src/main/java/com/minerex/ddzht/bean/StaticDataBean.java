/*
 * Value object made of a title, optional content and up to five key/name pairs, each with its own
 * show flag. The constructors differ only in how many of these groups they fill. Every field a
 * constructor skips keeps its default: null for Strings and false for the flags.
 */
package com.minerex.ddzht.bean;

public class StaticDataBean {
    public String title;
    public String content;
    public boolean isShowContent;
    public String key1;
    public String name1;
    public boolean isShowName1;
    public String key2;
    public String name2;
    public boolean isShowName2;
    public String key3;
    public String name3;
    public boolean isShowName3;
    public String key4;
    public String name4;
    public boolean isShowName4;
    public String key5;
    public String name5;
    public boolean isShowName5;

    /**
     * Nine arguments: title, content and its flag, then two key/name/flag groups. The second
     * argument is content here but key1 in the ten-argument constructor, so adding or dropping one
     * argument silently changes the meaning of every argument after title.
     */
    public StaticDataBean(String title, String content, boolean isShowContent, String key1, String name1, boolean isShowName1, String key2, String name2, boolean isShowName2) {
        this.title = title;
        this.content = content;
        this.isShowContent = isShowContent;
        this.key1 = key1;
        this.name1 = name1;
        this.isShowName1 = isShowName1;
        this.key2 = key2;
        this.name2 = name2;
        this.isShowName2 = isShowName2;
    }

    public StaticDataBean(String title, String content, boolean isShowContent, String key1, String name1, boolean isShowName1, String key2, String name2, boolean isShowName2, String key3, String name3, boolean isShowName3) {
        this.title = title;
        this.content = content;
        this.isShowContent = isShowContent;
        this.key1 = key1;
        this.name1 = name1;
        this.isShowName1 = isShowName1;
        this.key2 = key2;
        this.name2 = name2;
        this.isShowName2 = isShowName2;
        this.key3 = key3;
        this.name3 = name3;
        this.isShowName3 = isShowName3;
    }

    /**
     * Sixteen arguments: title plus five key/name/flag groups; content stays null and
     * isShowContent stays false.
     */
    public StaticDataBean(String title, String key1, String name1, boolean isShowName1, String key2, String name2, boolean isShowName2, String key3, String name3, boolean isShowName3, String key4, String name4, boolean isShowName4, String key5, String name5, boolean isShowName5) {
        this.title = title;
        this.key1 = key1;
        this.name1 = name1;
        this.isShowName1 = isShowName1;
        this.key2 = key2;
        this.name2 = name2;
        this.isShowName2 = isShowName2;
        this.key3 = key3;
        this.name3 = name3;
        this.isShowName3 = isShowName3;
        this.key4 = key4;
        this.name4 = name4;
        this.isShowName4 = isShowName4;
        this.key5 = key5;
        this.name5 = name5;
        this.isShowName5 = isShowName5;
    }

    public StaticDataBean() {
    }

    /**
     * Sets only title, content and its flag; all five groups keep their defaults.
     */
    public StaticDataBean(String title, String content, boolean isShowContent) {
        this.title = title;
        this.content = content;
        this.isShowContent = isShowContent;
    }

    /**
     * Thirteen arguments: title plus four groups, leaving key5, name5 and isShowName5 at their
     * defaults.
     */
    public StaticDataBean(String title, String key1, String name1, boolean isShowName1, String key2, String name2, boolean isShowName2, String key3, String name3, boolean isShowName3, String key4, String name4, boolean isShowName4) {
        this.title = title;
        this.key1 = key1;
        this.name1 = name1;
        this.isShowName1 = isShowName1;
        this.key2 = key2;
        this.name2 = name2;
        this.isShowName2 = isShowName2;
        this.key3 = key3;
        this.name3 = name3;
        this.isShowName3 = isShowName3;
        this.key4 = key4;
        this.name4 = name4;
        this.isShowName4 = isShowName4;
    }

    /**
     * Ten arguments. Example: new StaticDataBean("T", "k1", "n1", true, "k2", "n2", false, "k3",
     * "n3", true) sets title "T" and groups one to three. Content, key4, name4, key5 and name5
     * stay null, and isShowContent, isShowName4 and isShowName5 stay false.
     */
    public StaticDataBean(String title, String key1, String name1, boolean isShowName1, String key2, String name2, boolean isShowName2, String key3, String name3, boolean isShowName3) {
        this.title = title;
        this.key1 = key1;
        this.name1 = name1;
        this.isShowName1 = isShowName1;
        this.key2 = key2;
        this.name2 = name2;
        this.isShowName2 = isShowName2;
        this.key3 = key3;
        this.name3 = name3;
        this.isShowName3 = isShowName3;
    }
}
