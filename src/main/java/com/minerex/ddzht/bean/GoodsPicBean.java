/*
 * Holds a goods item's picture paths as a list of Strings.
 */
package com.minerex.ddzht.bean;

import java.io.Serializable;
import java.util.List;

public class GoodsPicBean implements Serializable {

    public List<String> pictruePath;
}
