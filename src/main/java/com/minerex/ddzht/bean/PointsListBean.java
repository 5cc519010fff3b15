/*
 * Holds one page of point-change rows as a list of nested RowsBean records, each recording one
 * change with its type code, amount, source and the goods title it concerns. The list is null
 * until set. This RowsBean is a nested type, separate from the top-level
 * com.minerex.ddzht.bean.RowsBean in the same package, so the qualified name decides which one a
 * caller gets.
 */
package com.minerex.ddzht.bean;

import java.util.List;

/**
 * 积分明细列表。
 */
public class PointsListBean {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * integralType: 1 金额返还, 2 评价获取, 3 投诉, 4 举报, 5 纠纷, 6 优惠卷, 7 评价投诉返还, 8 评价投诉处罚。
     */
    public static class RowsBean {
        /**
         * Kept as a String, so the codes listed above must be compared as text, for example
         * "2".equals(type) rather than a comparison with the number 2.
         */
        private String integralType;
        /**
         * Because the field is named getScore, its accessors are getGetScore and setGetScore. It
         * is a primitive int, so a row without an amount reads 0.
         */
        private int getScore;
        private String scoreList;
        private String goodsTitle;
        private String createDate;
        private String scoreSource;

        public String getIntegralType() {
            return integralType;
        }

        public void setIntegralType(String integralType) {
            this.integralType = integralType;
        }

        public int getGetScore() {
            return getScore;
        }

        public void setGetScore(int getScore) {
            this.getScore = getScore;
        }

        public String getScoreList() {
            return scoreList;
        }

        public void setScoreList(String scoreList) {
            this.scoreList = scoreList;
        }

        public String getGoodsTitle() {
            return goodsTitle;
        }

        public void setGoodsTitle(String goodsTitle) {
            this.goodsTitle = goodsTitle;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getScoreSource() {
            return scoreSource;
        }

        public void setScoreSource(String scoreSource) {
            this.scoreSource = scoreSource;
        }
    }
}
