/*
 * Bundles a name, a picked flag, two int values (imgPathPick and imgPath) and a ToolType, all
 * given at once by the constructor. Every field has a setter, so one instance can be updated in
 * place rather than rebuilt.
 */
package com.velvovan.waterShow.mvp.model.entity;

public class ImageAddWaterTool {
    private String name;
    private boolean isPick;
    private int imgPathPick;
    private int imgPath;
    private ToolType mToolType;

    /**
     * Nothing is checked or defaulted: a null name or ToolType is stored as is and returned later
     * by the getters.
     */
    public ImageAddWaterTool(String name, boolean isPick, int imgPathPick, int imgPath, ToolType mToolType) {
        this.name = name;
        this.isPick = isPick;
        this.imgPathPick = imgPathPick;
        this.imgPath = imgPath;
        this.mToolType = mToolType;
    }

    public String getName() {
        return name;
    }

    public boolean isPick() {
        return isPick;
    }

    public int getImgPathPick() {
        return imgPathPick;
    }

    public int getImgPath() {
        return imgPath;
    }

    public ToolType getToolType() {
        return mToolType;
    }


    public void setName(String name) {
        this.name = name;
    }

    /**
     * setPick changes only the flag; the name, both int values and the ToolType stay as they were.
     */
    public void setPick(boolean pick) {
        isPick = pick;
    }

    public void setImgPathPick(int imgPathPick) {
        this.imgPathPick = imgPathPick;
    }

    public void setImgPath(int imgPath) {
        this.imgPath = imgPath;
    }

    public void setmToolType(ToolType mToolType) {
        this.mToolType = mToolType;
    }

    @Override
    public String toString() {
        return "ImageAddWaterTool{" +
                "name='" + name + '\'' +
                ", isPick=" + isPick +
                ", imgPathPick='" + imgPathPick + '\'' +
                ", imgPath='" + imgPath + '\'' +
                ", mToolType=" + mToolType +
                '}';
    }
}
