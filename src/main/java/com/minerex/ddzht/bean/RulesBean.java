/*
 * Value object for a rule entry that can hold child entries in regulatorysList, so RulesBean
 * objects can form a tree.
 */
package com.minerex.ddzht.bean;

import java.util.List;

public class RulesBean {
    public String id;
    public boolean isNewRecord;
    public String title;
    public String reName;
    public String traindate;
    public String traincontent;
    public String userId;
    public String reType;
    public String accessory;
    public List<RulesBean> regulatorysList;

    /**
     * Sets only title, reName and traindate. The other String fields stay null and isNewRecord
     * stays false, and regulatorysList stays null here as it does with every constructor.
     */
    public RulesBean(String title, String reName, String traindate) {
        this.title = title;
        this.reName = reName;
        this.traindate = traindate;
    }

    public RulesBean(String id, boolean isNewRecord, String title, String reName, String traindate, String traincontent, String userId, String reType, String accessory) {
        this.id = id;
        this.isNewRecord = isNewRecord;
        this.title = title;
        this.reName = reName;
        this.traindate = traindate;
        this.traincontent = traincontent;
        this.userId = userId;
        this.reType = reType;
        this.accessory = accessory;
    }

    public RulesBean() {
    }
}
