/*
 * Wraps the list all of type entries, each with a long id, an int sid, and names, grades and codes
 * kept as Strings.
 */
package com.minerex.ddzht.entity;

import java.util.List;

public class ExerciseTypeEntity {


    public List<AllBean> all;

    public static class AllBean {

        public long id;
        public String sno;
        public String grade;
        public String name;
        public ParamsBean params;
        public String no;
        public String deleteStatus;
        public String sgrade;
        public int sid;
        public String sname;

        public static class ParamsBean {
        }
    }
}
