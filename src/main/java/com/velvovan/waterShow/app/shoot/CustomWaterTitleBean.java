/*
 * Carries one watermark line between screens as a Parcelable. The public constructor takes the
 * template's layout fields. weatherIconId, content and the three measured sizes start at zero or
 * null, and are set later through setters or arrive from a parcel. The parcel constructor reads
 * fields in exactly the order writeToParcel writes them, so a new field must go in at the same
 * position in both. paint is never written to the parcel, so a bean rebuilt from one has a null
 * paint until setPaint is called again.
 */
package com.velvovan.waterShow.app.shoot;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextPaint;

/**
 * One text (or icon) line of a network photo watermark. tag: 0 = editable text, 1 = address,
 * 12 = weather icon (fontSize then holds "w,h"). content, paint and the widths are filled while
 * drawing (BitmapUtils.customWaterEdit); paint is not parcelled.
 */
public class CustomWaterTitleBean implements Parcelable {
    private int id;
    private String title;
    private String location;
    /**
     * Text rather than a number. For a weather icon (tag 12) it holds a width and height pair such
     * as "40,40", so readers must parse it according to tag.
     */
    private String fontSize;
    private String align;
    private String font;
    private String color;
    private int tag;
    private int direction;
    private int weatherIconId;
    private String content;
    private int maxTextWidth;
    private int simpleTextWidth;
    private int maxTextHeight;
    private transient TextPaint paint;

    public CustomWaterTitleBean(int id, String title, String location, String fontSize, String align,
                                String font, String color, int tag, int direction) {
        this.id = id;
        this.title = title;
        this.location = location;
        this.fontSize = fontSize;
        this.align = align;
        this.font = font;
        this.color = color;
        this.tag = tag;
        this.direction = direction;
    }

    /**
     * Strings written as null come back as null, so title, content and the others may be null
     * here. Neither paint nor any other object is restored.
     */
    protected CustomWaterTitleBean(Parcel in) {
        id = in.readInt();
        title = in.readString();
        location = in.readString();
        fontSize = in.readString();
        align = in.readString();
        font = in.readString();
        color = in.readString();
        tag = in.readInt();
        direction = in.readInt();
        weatherIconId = in.readInt();
        content = in.readString();
        maxTextWidth = in.readInt();
        simpleTextWidth = in.readInt();
        maxTextHeight = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(location);
        dest.writeString(fontSize);
        dest.writeString(align);
        dest.writeString(font);
        dest.writeString(color);
        dest.writeInt(tag);
        dest.writeInt(direction);
        dest.writeInt(weatherIconId);
        dest.writeString(content);
        dest.writeInt(maxTextWidth);
        dest.writeInt(simpleTextWidth);
        dest.writeInt(maxTextHeight);
    }

    @Override
    public int describeContents() {
        // Zero because the bean writes no file descriptors.
        return 0;
    }

    /**
     * Intents and Bundles use this to rebuild the bean. newArray serves reads of typed arrays.
     */
    public static final Creator<CustomWaterTitleBean> CREATOR = new Creator<CustomWaterTitleBean>() {
        @Override
        public CustomWaterTitleBean createFromParcel(Parcel in) {
            return new CustomWaterTitleBean(in);
        }

        @Override
        public CustomWaterTitleBean[] newArray(int size) {
            return new CustomWaterTitleBean[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLocation() {
        return location;
    }

    public String getFontSize() {
        return fontSize;
    }

    public String getAlign() {
        return align;
    }

    public String getFont() {
        return font;
    }

    public String getColor() {
        return color;
    }

    public int getTag() {
        return tag;
    }

    public int getDirection() {
        return direction;
    }

    public int getWeatherIconId() {
        return weatherIconId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public TextPaint getPaint() {
        return paint;
    }

    public void setPaint(TextPaint paint) {
        this.paint = paint;
    }

    public int getMaxTextWidth() {
        return maxTextWidth;
    }

    public void setMaxTextWidth(int maxTextWidth) {
        this.maxTextWidth = maxTextWidth;
    }

    public int getSimpleTextWidth() {
        return simpleTextWidth;
    }

    public void setSimpleTextWidth(int simpleTextWidth) {
        this.simpleTextWidth = simpleTextWidth;
    }

    /**
     * maxTextHeight has no setter here. A bean made with the public constructor reports 0 unless
     * it came through a parcel.
     */
    public int getMaxTextHeight() {
        return maxTextHeight;
    }

    @Override
    public String toString() {
        // Leaves out weatherIconId, the measured sizes and paint, so two beans that print the same
        // can still differ in those fields.
        return "CustomWaterTitleBean{id=" + id + ", title='" + title + "', location='" + location
                + "', fontSize='" + fontSize + "', align='" + align + "', font='" + font
                + "', color='" + color + "', tag=" + tag + ", direction=" + direction
                + ", content='" + content + "'}";
    }
}
