package com.minerex.ddzht.entity;

/**
 * 论坛问题分类（行业类型）列表的一项。论坛页和发起直播页只收下这份列表，不读其中的字段。
 */
public class BBSListTypeEntity {
}
