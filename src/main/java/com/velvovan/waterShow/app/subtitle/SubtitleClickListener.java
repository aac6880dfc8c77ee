/*
 * Callback pair reporting when a subtitle line is pressed and when it is released.
 */
package com.velvovan.waterShow.app.subtitle;

interface SubtitleClickListener {

  void ClickDown();

  void ClickUp();
}
