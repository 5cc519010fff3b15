/*
 * Pairs a display name with an int icon value; unset fields read null and 0.
 */
package com.minerex.ddzht.bean;

import java.io.Serializable;

public class IconBean implements Serializable {
    public String iconName;
    public int icon;

}
