/*
 * Holds three id, name and code sets as separate fields, plus a list of info-type entries, each
 * with a business type, type data and data code.
 */
package com.minerex.ddzht.bean;

import java.util.List;

public class TechnologyBean {

    public String id1;
    public String name1;
    public String id2;
    public String name2;
    public String id3;
    public String name3;
    public String code1;
    public String code2;
    public String code3;
    public List<EcUcInfotypeListBean> ecUcInfotypesList;

    public static class EcUcInfotypeListBean {

        public String businessType;
        public String infoType;
        public String typeData;
        public String dataCode;
        public String backupField1;
    }


}
