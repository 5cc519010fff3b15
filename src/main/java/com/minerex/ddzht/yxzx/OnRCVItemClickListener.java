/*
 * A callback that receives the clicked position along with a list of strings.
 */
package com.minerex.ddzht.yxzx;

import java.util.List;

public interface OnRCVItemClickListener {
    void onItemClick(int position, List<String> mlist);
}
