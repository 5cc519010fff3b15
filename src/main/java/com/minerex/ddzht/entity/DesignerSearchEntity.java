/*
 * Holds designer search hits as a list of ListBean records; the list is null until set, and an
 * empty list means no hits. Each hit carries only an id, name, portrait and city, a narrower set
 * than CaseDetailEntity.DesignerBean. Showing sex or order form for a hit therefore needs a
 * different record.
 */
package com.minerex.ddzht.entity;

import java.util.List;

/**
 * 设计师搜索结果。
 */
public class DesignerSearchEntity {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * A primitive int that reads 0 until set, so a hit without an id gives designerId 0.
         */
        private int designerId;
        private String designerName;
        private String headPortrait;
        private String city;

        public int getDesignerId() {
            return designerId;
        }

        public void setDesignerId(int designerId) {
            this.designerId = designerId;
        }

        public String getDesignerName() {
            return designerName;
        }

        public void setDesignerName(String designerName) {
            this.designerName = designerName;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public void setHeadPortrait(String headPortrait) {
            this.headPortrait = headPortrait;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }
    }
}
