/*
 * Holds a path together with an add flag; both are set once by the constructor, have no setters,
 * and are printed by toString.
 */
package com.velvovan.waterShow.mvp.model.entity;

public class Water {

    private String path;
    private boolean isAdd;

    public Water(String path, boolean isAdd) {
        this.path = path;
        this.isAdd = isAdd;
    }

    public String getPath() {
        return path;
    }

    public boolean isAdd() {
        return isAdd;
    }

    @Override
    public String toString() {
        return "Water{" +
                "path='" + path + '\'' +
                ", isAdd=" + isAdd +
                '}';
    }
}
