package com.velvovan.waterShow.mvp.model.entity;

public enum ToolType {
    // 水印
    WATER,
    // 选择画笔
    BRUSH,
    // 贴字
    TEXT,
    // 橡皮擦
    ERASER,
    // 滤镜
    FILTER,
    // 表情
    EMOJI,
    // 贴纸
    STICKER,
    /**
     * The constant is spelled WORk; valueOf needs that exact casing.
     */
    WORk,

}
