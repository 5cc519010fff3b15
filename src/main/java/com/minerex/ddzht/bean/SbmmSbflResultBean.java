/*
 * Carries two lists that reuse KcMSelectListBean.RowsBean as their item type, so the same row
 * adapter logic can serve both. Either list stays null until set, so callers must check it before
 * iterating.
 */
package com.minerex.ddzht.bean;

import java.util.List;

/**
 * 设备分类（list）与按分类、产地查到的设备品牌（ecBsEtBrands），条目同多选列表。
 */
public class SbmmSbflResultBean {

    private List<KcMSelectListBean.RowsBean> list;
    private List<KcMSelectListBean.RowsBean> ecBsEtBrands;

    public List<KcMSelectListBean.RowsBean> getList() {
        return list;
    }

    public void setList(List<KcMSelectListBean.RowsBean> list) {
        this.list = list;
    }

    public List<KcMSelectListBean.RowsBean> getEcBsEtBrands() {
        return ecBsEtBrands;
    }

    public void setEcBsEtBrands(List<KcMSelectListBean.RowsBean> ecBsEtBrands) {
        this.ecBsEtBrands = ecBsEtBrands;
    }
}
