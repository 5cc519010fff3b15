/*
 * Holds a list of demand types as public fields; here id is a String, unlike the numeric ids in
 * the demand entities.
 */
package com.minerex.ddzht.entity;

import java.util.List;

public class LookCaseTypeEntity {

    public List<DemandTypeBean> demandTypeList;

    public static class DemandTypeBean {

        public String createDate;
        public String updateDate;
        public String domainname;
        public String deleteStatus;
        public String id;
        public int sort;
    }
}
