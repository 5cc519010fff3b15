/*
 * Wraps only the rows list; T appears in no member, so every parameterization parses the same way.
 */
package com.minerex.ddzht.bean;

import java.util.List;

/**
 * 收藏列表的返回：rows 为收藏的商品或店铺。rows 写明元素类型，fastjson 才会把每条解析成 CollectionGoodsBean；
 * 类型参数只供调用处写 CollectionResultModel&lt;CollectionGoodsBean&gt;。
 */
public class CollectionResultModel<T> {

    private List<CollectionGoodsBean> rows;

    public List<CollectionGoodsBean> getRows() {
        return rows;
    }

    public void setRows(List<CollectionGoodsBean> rows) {
        this.rows = rows;
    }
}
