/*
 * Holds one string that Gson reads from the JSON key "Android", matched by the exact field name;
 * User carries it as its nested Code.
 */
package com.velvovan.waterShow.mvp.model.entity;

public class Code {

    private String Android;

    public String getAndroid() {
        return Android;
    }

    @Override
    public String toString() {
        return "CodeBean{" +
                "Android='" + Android + '\'' +
                '}';
    }
}
