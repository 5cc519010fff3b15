package com.minerex.module.utils.network.utils;

/**
 * 描述：数据库的工具类
 *
 */

public class DbUtil {

}
