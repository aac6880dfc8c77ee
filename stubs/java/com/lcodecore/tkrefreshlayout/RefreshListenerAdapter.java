/* Replacement for TwinklingRefreshLayout (com.lcodecore.tkrefreshlayout), which no registry serves. */
package com.lcodecore.tkrefreshlayout;

public abstract class RefreshListenerAdapter {

    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    public void onFinishRefresh() {
    }
}
