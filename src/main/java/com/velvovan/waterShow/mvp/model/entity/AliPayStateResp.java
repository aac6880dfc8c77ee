/*
 * Holds a single integer state from a response. It is read through getState and printed by
 * toString for logging, and has no setter.
 */
package com.velvovan.waterShow.mvp.model.entity;

/**
 * 支付宝支付开关
 */
public class AliPayStateResp {

    /**
     * state : 1
     */

    private int state;

    public int getState() {
        return state;
    }

    @Override
    public String toString() {
        return "AliPayStateResp{" +
                "state=" + state +
                '}';
    }
}
