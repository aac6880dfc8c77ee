/*
 * Pairs a color value with a chosen flag, both changeable through setters.
 */
package com.velvovan.waterShow.mvp.model.entity;

public class TextColor {

    /**
     * color is a boxed Integer while getColor returns int, so a null passed to the constructor
     * makes getColor throw NullPointerException; setColor always stores a non-null value.
     */
    private Integer color;
    private boolean isChoice;


    public TextColor(Integer color, boolean isChoice) {
        this.color = color;
        this.isChoice = isChoice;
    }

    public int getColor() {
        return color;
    }

    public boolean isChoice() {
        return isChoice;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setChoice(boolean choice) {
        isChoice = choice;
    }

    @Override
    public String toString() {
        return "TextColor{" +
                "color=" + color +
                ", isChoice=" + isChoice +
                '}';
    }
}
