package com.velvovan.waterShow.app.google;

/**
 * One Google Play product offered by the shop server: {"productId": "..."}.
 */
public class Goods {
    private String productId;

    public String getProductId() {
        return productId;
    }
}
