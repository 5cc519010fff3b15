/*
 * Carries freight values as a public list of Double.
 */
package com.minerex.ddzht.bean;

import java.io.Serializable;
import java.util.List;

/**
 * @describe:运费
 **/
public class FreightBean implements Serializable {

    public List<Double> list;
}
