/*
 * Reuses NewShareDetailBean's row type for the languages instead of declaring its own.
 */
package com.minerex.ddzht.bean;

import java.util.List;

/**
 * 兼职翻译的语言列表（integration/add/12/0 的返回），每项有 id 与名称。
 */
public class LanguageBean {

    public List<NewShareDetailBean.EcBsRawmaterialsListBean> ecBsRawmaterialsList;
}
