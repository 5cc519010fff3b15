/*
 * Pairs an upload count with the list of file-type entries, each carrying a name, grade, code and
 * sort value; unlike DownloadEntity it is not Serializable.
 */
package com.minerex.ddzht.entity;

import java.util.List;

public class DownloadListEntity {

    public int uploadNum;
    public List<SicFiletypeBean> sicFiletype;

    public static class SicFiletypeBean {

        public String no;
        public String deleteStatus;
        public String grade;
        public String name;
        public ParamsBean params;
        public int id;
        public int sort;

        public static class ParamsBean {
        }
    }
}
