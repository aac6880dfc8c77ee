/*
 * Holds one entry of the watermark type list: a type code and whether that entry is selected.
 * `WaterTypeAdapter` reads both when it binds a row.
 */
package com.velvovan.waterShow.app.shoot;

public class TypeBean {
    /**
     * `WaterTypeAdapter` labels code 0 and code 6 and shows a blank label for any other value.
     */
    private int type;
    private boolean isChoice;

    public TypeBean(int type, boolean isChoice) {
        this.type = type;
        this.isChoice = isChoice;
    }

    public int getType() {
        return type;
    }

    public boolean isChoice() {
        return isChoice;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setChoice(boolean choice) {
        isChoice = choice;
    }

    @Override
    public String toString() {
        return "TypeBean{" +
                "type=" + type +
                ", isChoice=" + isChoice +
                '}';
    }
}
