/*
 * Carries a type string and a user id as two public fields with no behaviour.
 */
package com.minerex.ddzht.bean;

import java.io.Serializable;

public class HomeHealthBean implements Serializable {
    public String type;
    public String userId;
}
