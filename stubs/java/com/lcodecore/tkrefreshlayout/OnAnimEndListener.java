/* Replacement for TwinklingRefreshLayout (com.lcodecore.tkrefreshlayout), which no registry serves. */
package com.lcodecore.tkrefreshlayout;

public interface OnAnimEndListener {
    void onAnimEnd();
}
