/*
 * Displays up to two subtitle lines, a Chinese and an English text view inflated from a layout and
 * kept at the bottom of a vertical LinearLayout. A caller loads entries with setData and then
 * calls seekTo with the playback position, which binary-searches the entries and puts the matching
 * text on the Chinese line. setLanguage chooses which lines are visible; the English line changes
 * only through setItemSubtitleEnglish.
 */
package com.velvovan.waterShow.app.subtitle;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.velvovan.waterShow.R;
import com.velvovan.waterShow.mvp.model.entity.SubtitleModel;

import java.util.ArrayList;

public class SubtitleView extends LinearLayout implements ISubtitleControl, SubtitleClickListener {

  private SubtitleTextView subChina, subEnglish;

  public final static int LANGUAGE_TYPE_CHINA = 0;
  public final static int LANGUAGE_TYPE_ENGLISH = 1;
  public final static int LANGUAGE_TYPE_BOTH = 2;
  public final static int LANGUAGE_TYPE_NONE = 3;

  private static int UPDATE_SUBTITLE = 0x04;

  private ArrayList<SubtitleModel> data = new ArrayList<>();
  private SubtitleModel model = null;
  private View subTitleView;
  private boolean palyOnBackground = false;

  private Context context;

  public SubtitleView(Context context) {
    this(context, null);
  }

  public SubtitleView(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
    // The layout must hold both ids as SubtitleTextView instances; they are looked up in the
    // inflated tree, which then becomes this view's only child.
    subTitleView = View.inflate(context, R.layout.subtitle_view, null);
    subChina = subTitleView.findViewById(R.id.subTitleChina);
    // Only the Chinese line forwards presses to this view's ClickDown and ClickUp.
    subChina.setSubtitleOnTouchListener(this);
    subEnglish = subTitleView.findViewById(R.id.subTitleEnglish);
    setOrientation(LinearLayout.VERTICAL);
    setGravity(Gravity.BOTTOM);
    addView(subTitleView);
  }

  /**
   * Colour and size apply to the Chinese line only.
   */
  public void setTextColor(int color) {
    subChina.setTextColor(color);
  }

  public void setTextSize(int size) {
    subChina.setTextSize(size);
  }

  @Override
  public void setStart(boolean isStart) {

  }

  @Override
  public void setPause(boolean isPause) {

  }

  @Override
  public void setStop(boolean isStop) {

  }

  @Override
  public void setItemSubtitleChina(String text) {
    subChina.setText(text);
  }

  @Override
  public void setItemSubtitleEnglish(String text) {
    subEnglish.setText(text);
  }

  @Override
  public void seekTo(int ms) {
    // With no entries loaded the search is skipped and model keeps what it last held, which is
    // null until a search has matched.
    if (data != null && !data.isEmpty()) {
      model = searchSub(data, ms);
    }
    if (model != null) {
      // A time that falls between entries makes the search return null and clears the line.
      setItemSubtitleChina(model.getContext());
    } else {
      setItemSubtitleChina("");
    }
  }

  @Override
  public void setData(ArrayList<SubtitleModel> arrayList) {
    // A null or empty list is logged and ignored, keeping the previous entries; otherwise the list
    // is kept by reference, so later changes by the caller show up in seekTo.
    if (arrayList == null || arrayList.size() <= 0) {
      Log.e("demo_user", "subtitle data is empty");
    } else {
      this.data = arrayList;
    }

  }

  @Override
  public void setLanguage(int language) {
    // Any value other than the first three, LANGUAGE_TYPE_NONE included, hides both lines.
    if (language == LANGUAGE_TYPE_CHINA) {
      subChina.setVisibility(View.VISIBLE);
      subEnglish.setVisibility(View.GONE);
    } else if (language == LANGUAGE_TYPE_ENGLISH) {
      subChina.setVisibility(View.GONE);
      subEnglish.setVisibility(View.VISIBLE);
    } else if (language == LANGUAGE_TYPE_BOTH) {
      subChina.setVisibility(View.VISIBLE);
      subEnglish.setVisibility(View.VISIBLE);
    } else {
      subChina.setVisibility(View.GONE);
      subEnglish.setVisibility(View.GONE);
    }
  }

  @Override
  public void onWindowFocusChanged(boolean hasWindowFocus) {
    super.onWindowFocusChanged(hasWindowFocus);
    Log.d("demo_user", "onWindowFocusChanged:" + hasWindowFocus);
  }

  @Override
  public void setPlayOnBackground(boolean onBackground) {
    this.palyOnBackground = onBackground;
  }

  @Override
  public void ClickUp() {

  }

  @Override
  public void ClickDown() {

  }

  /**
   * Binary search for the entry whose inclusive start..end range contains time, assuming entries
   * are sorted by time and do not overlap; returns null when none does. Example with ranges 0-999,
   * 1000-1999, 2000-2999 and time 2500: middle 1 ends before 2500 so left becomes 2, and middle 2
   * contains it.
   */
  public static SubtitleModel searchSub(ArrayList<SubtitleModel> models, int time) {
    int left = 0;
    int right = models.size() - 1;
    while (left <= right) {
      int middle = (left + right) / 2;
      if (time < models.get(middle).getStart()) {
        if (time > models.get(middle).getEnd()) {
          return models.get(middle);
        }
        right = middle - 1;
      } else if (time > models.get(middle).getEnd()) {
        if (time < models.get(middle).getStart()) {
          return models.get(middle);
        }
        left = middle + 1;
      } else if (time >= models.get(middle).getStart() && time <= models.get(middle).getEnd()) {
        return models.get(middle);
      }
    }
    return null;
  }
}
