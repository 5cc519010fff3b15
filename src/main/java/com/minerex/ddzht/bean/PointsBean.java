/*
 * Wraps a points response in two nested records: one holds the grade name, the other holds the
 * account with its id, score and transaction score. Callers reach the numbers through
 * getIntGradeScore() and getIntScore(). Either wrapper stays null until it is set, so a caller
 * must check it before reading the fields inside.
 */
package com.minerex.ddzht.bean;

/**
 * 我的积分：等级与信用/交易积分。
 */
public class PointsBean {

    private IntGradeScoreBean intGradeScore;
    private IntScoreBean intScore;

    public IntGradeScoreBean getIntGradeScore() {
        return intGradeScore;
    }

    public void setIntGradeScore(IntGradeScoreBean intGradeScore) {
        this.intGradeScore = intGradeScore;
    }

    public IntScoreBean getIntScore() {
        return intScore;
    }

    public void setIntScore(IntScoreBean intScore) {
        this.intScore = intScore;
    }

    /** 积分等级 */
    public static class IntGradeScoreBean {
        private String gradeName;

        public String getGradeName() {
            return gradeName;
        }

        public void setGradeName(String gradeName) {
            this.gradeName = gradeName;
        }
    }

    /** 积分账户：id 用来查积分明细 */
    public static class IntScoreBean {
        /**
         * A primitive long, so it reads 0 rather than null when never set, and a 0 id cannot be
         * told apart from an unset one.
         */
        private long id;
        /**
         * Both score counters are primitive ints that default to 0 when never set, so a missing
         * score shows as 0 points rather than as an absent value.
         */
        private int score;
        private int transactionScore;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public int getTransactionScore() {
            return transactionScore;
        }

        public void setTransactionScore(int transactionScore) {
            this.transactionScore = transactionScore;
        }
    }
}
