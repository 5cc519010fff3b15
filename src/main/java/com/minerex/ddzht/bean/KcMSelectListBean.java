/*
 * Holds the rows of a multi-select list; only the row type is Serializable, so it is rows, not
 * this wrapper, that go into an Intent.
 */
package com.minerex.ddzht.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 多选列表（原料、产品、辅料、设备分类等）。条目连同选中状态经 Intent 往返。
 */
public class KcMSelectListBean {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean implements Serializable {
        private String id;
        private String code;
        private String name;
        /**
         * Selection flag, false by default; being a plain field, it is serialized with the row, so
         * a choice survives the Intent round trip.
         */
        private boolean select;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
