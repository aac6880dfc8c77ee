/*
 * Declares the controls a subtitle display accepts: playback flags, seeking to a millisecond time,
 * loading subtitle entries, setting each language line's text and choosing which lines show.
 */
package com.velvovan.waterShow.app.subtitle;

import com.velvovan.waterShow.mvp.model.entity.SubtitleModel;

import java.util.ArrayList;

public interface ISubtitleControl {

  void setStart(boolean isStart);

  void setPause(boolean isPause);

  void setStop(boolean isStop);

  void seekTo(int ms);

  void setData(ArrayList<SubtitleModel> arrayList);

  void setItemSubtitleChina(String text);

  void setItemSubtitleEnglish(String text);

  void setLanguage(int language);

  void setPlayOnBackground(boolean palyOnBackground);
}
