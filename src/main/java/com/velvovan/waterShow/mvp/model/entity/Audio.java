/*
 * Holds one audio file's metadata in public mutable fields, with identity decided only by id.
 * hashCode and equals both look at id alone, so they stay consistent and an Audio can serve as a
 * HashMap key or HashSet entry even while its other fields change.
 */
package com.velvovan.waterShow.mvp.model.entity;

import java.io.Serializable;

/**
 * 音频实体类
 */
public class Audio implements Serializable {
    /**
     * The fixed serialVersionUID keeps stored serialized Audio objects readable while the field
     * layout stays compatible; changing the number breaks reading them back.
     */
    private static final long serialVersionUID = 2178420052691000209L;
    public long id;                // Id
    public String title;           // 标题
    public int duration;           // 时长
    public String artist;          // 作者
    public String album;        // 专辑名
    public String mime;            // mime类型
    public String size;            // 文件大小byte
    public String year;            // 发行年份
    public String fileUrl;         // 文件绝对路径
    public String fileName;       // 文件名称

    @Override
    public int hashCode() {
        return Long.valueOf(id).hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (obj instanceof Audio) {
            Audio other = (Audio) obj;
            // Only ids are compared: two entries with id 5 but different titles or paths are
            // equal.
            if (other.id != id) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        return "AudioEntry{" +
                ", fileUrl='" + fileUrl + '\'' +
                ", fileName='" + fileName + '\'' +
                ", title='" + title + '\'' +
                '}';
    }
}
