/*
 * Serializable pair of a numeric id and its answer content text.
 */
package com.minerex.ddzht.bean;

import java.io.Serializable;

public class AnswerBean implements Serializable {


    public int id;
    public String content;

}
