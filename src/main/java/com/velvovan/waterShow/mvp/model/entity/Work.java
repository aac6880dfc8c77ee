/*
 * Mutable record of a path, an optional image, and show and choice flags. All three constructors
 * set the path and the choice flag; they differ only in whether the image or the show flag is also
 * given, and whatever is not passed stays null or false. Path, choice and show have setters, but
 * the image is fixed at construction.
 */
package com.velvovan.waterShow.mvp.model.entity;

public class Work {

    private String path;
    private String image;
    private boolean isShow;
    private boolean isChoice;

    /**
     * Leaves the image null and the show flag false.
     */
    public Work(String path, boolean isChoice) {
        this.path = path;
        this.isChoice = isChoice;
    }

    public Work(String path,String image, boolean isChoice) {
        this.path = path;
        this.image = image;
        this.isChoice = isChoice;
    }

    public Work(String path, boolean isShow, boolean isChoice) {
        this.path = path;
        this.isShow = isShow;
        this.isChoice = isChoice;
    }

    public boolean isShow() {
        return isShow;
    }

    public String getImage() {
        return image;
    }

    public String getPath() {
        return path;
    }

    public boolean isChoice() {
        return isChoice;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setChoice(boolean choice) {
        isChoice = choice;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    @Override
    public String toString() {
        return "Work{" +
                "path='" + path + '\'' +
                ", image='" + image + '\'' +
                ", isShow=" + isShow +
                ", isChoice=" + isChoice +
                '}';
    }
}
