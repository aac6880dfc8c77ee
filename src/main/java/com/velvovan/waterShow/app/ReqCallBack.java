/*
 * Generic success-or-failure callback; OkhttpManager passes the downloaded File as the result.
 */
package com.velvovan.waterShow.app;

public interface ReqCallBack<T> {

    void onReqSuccess(T result);

    void onReqFailed(String errorMsg);
}
