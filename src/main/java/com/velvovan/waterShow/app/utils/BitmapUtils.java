/*
 * Decodes, scales, tints, combines and saves bitmaps, and draws styled text onto them to build
 * watermark images. drawBitmap and drawTextToBitmap copy their input into a mutable bitmap and
 * draw on the copy with a Canvas, leaving the caller's bitmap untouched, whereas createBitmap
 * recycles its source. customWaterEdit chains the pieces: it decodes a photo, prepares a paint for
 * each item, draws text through StaticLayout and tinted icons through tintBitmap, shrinks the
 * result with createBitmap and writes it with saveBitmap.
 */
package com.velvovan.waterShow.app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.Log;

import cn.forward.androids.utils.LogUtil;

import com.velvovan.waterShow.app.shoot.CustomWaterTitleBean;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Bitmap工具类
 */
public class BitmapUtils {

  /**
   * Decodes an image file at reduced resolution: a bounds-only pass reads its size, then the real
   * decode subsamples by the smaller whole-number ratio of original to requested size. Example:
   * 4000x3000 asked for 1000x1000 gives min(4, 3) = 3, and a smaller original gives 1. width and
   * height must not be zero.
   */
  public static Bitmap getSmallBitmap(String filePath, int width, int height) {
    final BitmapFactory.Options options = new BitmapFactory.Options();
    // 将option的inJustDecodeBounds设为true
    // 然后进行解析图片的行为，这时图片的宽度和高度信息会保存在outHeight和outWidth中
    options.inJustDecodeBounds = true;
    BitmapFactory.decodeFile(filePath, options);
    // 获得图片的宽高
    int originalWidth = options.outWidth;
    int originalHeight = options.outHeight;
    options.inSampleSize = Math.max(1, Math.min(originalWidth / width, originalHeight / height));
    options.inJustDecodeBounds = false;
    // RGB_565 uses two bytes per pixel and drops any alpha channel.
    options.inPreferredConfig = Bitmap.Config.RGB_565;
    options.inDither = true;
    return BitmapFactory.decodeFile(filePath, options);
  }

  /**
   * 创建缩放后的图片
   *
   * @param src 原图
   * @param scaleFactor 缩放比例
   * @param degree 旋转角度
   */
  public static Bitmap createBitmap(Bitmap src, float scaleFactor, float degree) {
    if (src == null) {
      return null;
    }
    int imageWidth = src.getWidth(), imageHeight = src.getHeight();

    Bitmap bitmap;
    Matrix matrix = new Matrix();
    matrix.postScale(scaleFactor, scaleFactor);
    matrix.postRotate(degree);
    bitmap = Bitmap.createBitmap(src, 0, 0, imageWidth, imageHeight, matrix, true);
    bitmap.setHasAlpha(true);
    // Bitmap.createBitmap can hand back src itself when the matrix changes nothing, and recycling
    // it then would destroy the result; otherwise src is recycled and the caller must not use it
    // afterwards.
    if (bitmap.equals(src)) {
      return bitmap;
    }
    src.recycle();
    return bitmap;
  }

  /**
   * Writes the bitmap as a PNG into the cache folder given by GeneralUtils and returns its path,
   * or null when closing the stream fails. Names come from the hour, minute and second only, so
   * two saves within the same second replace each other.
   */
  public static String saveBitmap(Context context, Bitmap mBitmap) {
    File file;
    FileOutputStream fOut = null;

    Date data = new Date();
    SimpleDateFormat format = new SimpleDateFormat("HH_mm_ss");
    String time = format.format(data);
    String mSaveName = GeneralUtils.getCacheFilePath(context, 106)
        + File.separator + time + ".png";

    file = new File(mSaveName);
    if (file.exists()) {
      file.delete();
    }
    try {
      fOut = new FileOutputStream(file);
    } catch (FileNotFoundException e1) {
      e1.printStackTrace();
    }
    mBitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
    try {
      fOut.flush();
    } catch (IOException e) {
      e.printStackTrace();
    }
    try {
      fOut.close();
    } catch (IOException e) {
      e.printStackTrace();
      return null;
    }
    return mSaveName;
  }

  /**
   * 获取文本的宽度
   *
   * @param mTextPaint updatePaint
   * @param mText text
   * @return textWidth
   */
  public static int getTextWidth(Paint mTextPaint, String mText) {
    // Sums each character's width rounded up, so the total can exceed measureText; widths 7.2 and
    // 7.2 give 8 + 8 = 16. Null or empty text gives 0.
    int width = 0;
    if (mText != null && mText.length() > 0) {
      int count = mText.length();
      float[] widths = new float[count];
      mTextPaint.getTextWidths(mText, widths);
      for (int j = 0; j < count; j++) {
        width += (int) Math.ceil(widths[j]);
      }
    }
    return width;
  }

  /**
   * 获取文本的高度
   *
   * @param mTextPaint updatePaint
   * @param mText text
   * @return textHeight
   */
    public static int getTextHeight(Paint mTextPaint, String mText) {
        // Height of the tight box around the drawn glyphs, not the line height; mText must not be
        // null.
        Rect rect = new Rect();
        mTextPaint.getTextBounds(mText, 0, mText.length(), rect);
        return rect.height();
    }

  /**
   * Draws a title and an optional subtitle onto a copy of mBmp, each with its own font, colour,
   * size and position. Fonts load from fonts/<name>.otf in the app assets, so those files must
   * exist, and the title colour, plus the subtitle colour when a subtitle is given, must be
   * strings Color.parseColor accepts.
   */
  public static Bitmap drawText(Context context, Bitmap mBmp, String titlecolor,
      String subtitlecolor, String titleFontName, String subFontName, String titleTxt,
      String subtitleTxt, int titletxtsize, int subtxtsize, int titleX, int subTitleX, int titleY,
      int subTitleY) {
    TextPaint titlePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    // Null or empty font names fall back to the bundled default fonts.
    if (GeneralUtils.isNullOrZeroLength(titleFontName)) {
      titleFontName = "AlibabaPuhiTIR";
    }
    if (GeneralUtils.isNullOrZeroLength(subFontName)) {
      subFontName = "zcoolWenyiti";
    }
    titlePaint.setTypeface(Typeface
        .createFromAsset(context.getAssets(),
            "fonts" + File.separator + titleFontName + ".otf"));
    titlePaint.setColor(Color.parseColor(titlecolor));
    titlePaint.setTextSize(titletxtsize);
    Rect titletxtBounds = new Rect();//这个矩形用来存放测量的文本的宽和高信息
    titlePaint.getTextBounds(titleTxt, 0, titleTxt.length(), titletxtBounds);

    TextPaint subTitlePaint = null;
    Rect subTitletxtBounds = null;
    // The subtitle paint and bounds stay null when there is no subtitle text; drawTextToBitmap
    // tests the same condition before using them.
    if (GeneralUtils.isNotNullOrZeroLength(subtitleTxt)) {
      subTitlePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
      subTitlePaint.setTypeface(Typeface
          .createFromAsset(context.getAssets(),
              "fonts" + File.separator + subFontName + ".otf"));
      subTitlePaint.setColor(Color.parseColor(subtitlecolor));
      subTitlePaint.setTextSize(subtxtsize);
      subTitletxtBounds = new Rect();//这个矩形用来存放测量的文本的宽和高信息
      subTitlePaint.getTextBounds(subtitleTxt, 0, subtitleTxt.length(), subTitletxtBounds);
    }

    return drawTextToBitmap(context, mBmp, titleTxt, subtitleTxt, titlePaint, subTitlePaint,
        titletxtBounds, subTitletxtBounds, titleX, subTitleX, titleY, subTitleY);
  }

  /**
   * 图片合成
   *
   * @param bg 背景
   * @param fg 前景
   * @param leftLevel 左边距
   * @param topLevel 上边距
   * @param fgWidth 前景宽
   * @param fgHeight 前景高
   * @return bitmap
   */
  public static Bitmap drawBitmap(Bitmap bg, Bitmap fg, int leftLevel, int topLevel, int fgWidth,
      int fgHeight) {
    // Draws fg stretched into the rectangle at (leftLevel, topLevel) sized fgWidth x fgHeight on a
    // mutable copy of bg; a missing config falls back to ARGB_8888.
    Bitmap.Config bgConfig = bg.getConfig();
    //不改变原图像
    bg = bg.copy(bgConfig == null ? Bitmap.Config.ARGB_8888 : bgConfig, true);
    Canvas mCanvas = new Canvas(bg);
    LogUtils.i("Bitmap",
        "drawBitmap: left=" + leftLevel + ", top=" + topLevel + ", width=" + fgWidth + ", height="
            + fgHeight);
    Rect desRect = new Rect(leftLevel, topLevel, leftLevel + fgWidth, topLevel + fgHeight);
    //将图片画到画布上
    mCanvas.drawBitmap(fg, null, desRect, null);
    mCanvas.save();
    mCanvas.restore();
    return bg;
  }

  /**
   * 将文字绘制成Bitmap
   *
   * @param mBmp 图片的底图
   */
  private static Bitmap drawTextToBitmap(Context context, Bitmap mBmp, String text,
      String subtitle, TextPaint titletxtPaint, TextPaint subTxtPaint, Rect bounds,
      Rect subTxtBounds, int left, int subLeft, int top, int subtop) {
    Bitmap.Config bitmapConfig = mBmp.getConfig();
    titletxtPaint.setDither(true);
    titletxtPaint.setFilterBitmap(true);
    // resource bitmaps are imutable,
    // so we need to convert it to mutable one
    // set default bitmap config if none
    mBmp = mBmp.copy(bitmapConfig == null ? Bitmap.Config.ARGB_8888 : bitmapConfig, true);
    Canvas canvas = new Canvas(mBmp);

    // Lines wrap at the bitmap width minus 10 px whatever the left offset, with 1.5 line spacing.
    StaticLayout titleLayout = new StaticLayout(text, titletxtPaint, mBmp.getWidth() - 10,
        Layout.Alignment.ALIGN_NORMAL, 1.5f, 0.0f, false);
    // The translation is made before save, so it stays on this canvas after restore.
    canvas.translate(left, top);
    canvas.save();
    titleLayout.draw(canvas);
    canvas.restore();
    if (GeneralUtils.isNotNullOrZeroLength(subtitle)) {
      // A second Canvas starts untranslated, so subLeft and subtop are measured from the bitmap's
      // top-left corner rather than from the title's position.
      Canvas canvas1 = new Canvas(mBmp);
      StaticLayout subtitleLayout = new StaticLayout(subtitle, subTxtPaint, mBmp.getWidth() - 10,
          Layout.Alignment.ALIGN_NORMAL, 1.5f, 0.0f, false);
      canvas1.translate(subLeft, subtop);
      canvas1.save();
      subtitleLayout.draw(canvas1);
      canvas1.restore();
    }
    return mBmp;
  }

  /**
   * Android 本地图片转bitmap的方式
   *
   * @param path :图片的路径
   */
  public static Bitmap imgToBitmap(String path) {
    // Any failure, such as a missing file, is printed and yields null; decodeStream also returns
    // null for data it cannot decode.
    try {
      try (FileInputStream fis = new FileInputStream(path)) {
        return BitmapFactory.decodeStream(fis);
      }
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
  }

  /**
   * Canvas水印
   *
   * @param src ：原图片
   * @param watermark ：水印图片
   * @param paddingLeft ：水印左边的间距
   * @param paddingTop ：水印上边的间距
   */
  public static Bitmap waterMask(Bitmap src, Bitmap watermark, float paddingLeft,
      float paddingTop) {
    // The result is a new ARGB_8888 bitmap the size of src; neither input is changed, and
    // watermark parts beyond the edges are clipped.
    Bitmap newBitmap =
        Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);//创建一个新的和SRC长度宽度一样的位图
    Canvas cv = new Canvas(newBitmap);
    cv.drawBitmap(src, 0, 0, null);//在 0，0坐标开始画入src
    cv.drawBitmap(watermark, paddingLeft, paddingTop, null);//按指定间距画入水印
    cv.save();
    cv.restore();
    return newBitmap;
  }

  /**
   * Renders every item of data onto the image at imgUrl, shrinks the result to suit the screen and
   * saves it as a PNG, returning its path. Items tagged 12 are drawn as icons, whose fontSize
   * holds "width,height" and location "x,y"; the rest are text. The first loop stores each text
   * item's paint, content and widths back into the caller's beans, and the second loop draws in
   * list order, so later items paint over earlier ones.
   */
  public static String customWaterEdit(Activity activity, String imgUrl,
      List<CustomWaterTitleBean> data, String cloudID) {
    Bitmap bitmap = BitmapFactory.decodeFile(imgUrl);
    LogUtils.i("customWaterEdit", "customWaterEdit: " + data.toString());
    for (int i = 0; i < data.size(); i++) {
      CustomWaterTitleBean bean = data.get(i);
      if (bean.getTag() == 12) {
        continue;
      }
      TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
      // A font missing from the fonts asset folder falls back to the sans-serif typeface instead
      // of failing.
      boolean exists = FileUtils.isFileExists(activity, bean.getFont(), "fonts");
      LogUtils.i("customWaterEdit",
          "customWaterEdit: " + exists + ", " + bean.getFont());
      if (exists) {
        paint.setTypeface(Typeface
            .createFromAsset(activity.getAssets(),
                "fonts" + File.separator + bean.getFont()));
      } else {
        paint.setTypeface(Typeface.SANS_SERIF);
      }
      paint.setColor(Color.parseColor(bean.getColor()));
      // For text items fontSize must be a single number, used as the text size in pixels.
      paint.setTextSize(Float.parseFloat(bean.getFontSize()));
      Rect bounds = new Rect();//这个矩形用来存放测量的文本的宽和高信息
      int maxTextNum = bean.getTitle().length();
      String str = "";
      // Only tag 0 draws its title; any other text tag gets empty content, though its widths are
      // still measured from the title.
      if (bean.getTag() == 0) {
        str = bean.getTitle();
      }

      if (str == null) {
        str = "";
      }
      if (str.length() > maxTextNum) {
        str = str.substring(0, maxTextNum - 1) + "...";
      }
      paint.getTextBounds(str, 0, str.length(), bounds);
      // maxWidth is the whole title's width on one line and becomes the layout width when drawing.
      int maxWidth = (int) paint.measureText(bean.getTitle());
      LogUtils.i("customWaterEdit",
          "customWaterEdit: " + "maxWidth=" + maxWidth + ",Tag = " + bean.getTag()
              + ", maxTextNum="
              + maxTextNum
              + ", title" + bean.getTitle() + ",text=" + str
      );
      data.get(i).setContent(str);
      data.get(i).setPaint(paint);
      data.get(i).setMaxTextWidth(maxWidth);
      // Per-character width, e.g. a 6-character title measuring 120 px gives 20. An empty title
      // gives 0.
      data.get(i).setSimpleTextWidth(maxTextNum == 0 ? 0 : maxWidth / maxTextNum);
    }

    for (int i = 0; i < data.size(); i++) {
      CustomWaterTitleBean bean = data.get(i);
      Bitmap.Config bitmapConfig = bitmap.getConfig();
      // Each item draws on a mutable copy of the image built so far.
      bitmap = bitmap.copy(bitmapConfig == null ? Bitmap.Config.ARGB_8888 : bitmapConfig, true);
      if (bean.getTag() == 12) {
        int resourceId = bean.getWeatherIconId();
        Bitmap mBitmap = idToBitmap(activity.getResources(), resourceId);
        // Icons are tinted with the item's colour and stretched to exactly widthMax x heightMax at
        // the parsed location.
        String size[] = data.get(i).getFontSize().split(",");
        int widthMax = Integer.parseInt(size[0]);
        int heightMax = Integer.parseInt(size[1]);

        mBitmap = tintBitmap(mBitmap, data.get(i).getColor(), widthMax, heightMax);
        String location[] = bean.getLocation().split(",");
        int left = Integer.parseInt(location[0]);
        int top = Integer.parseInt(location[1]);

        LogUtils.i("customWaterEdit",
            "1234   customWaterEdit:  " + bean.getTitle() + ", " + mBitmap.getWidth() + ", "
                + left);
        Canvas mCanvas = new Canvas(bitmap);
        Rect desRect2 = new Rect(left, top, left + widthMax, top + heightMax);
        //将图片画到画布上
        mCanvas.save();
        mCanvas.drawBitmap(mBitmap, null, desRect2, null);
        mCanvas.restore();
      } else {
        TextPaint titlePaint = bean.getPaint();
        titlePaint.setDither(true);
        titlePaint.setFilterBitmap(true);

        String location[] = bean.getLocation().split(",");
        float left = Float.parseFloat(location[0]);
        float top = Float.parseFloat(location[1]);
        int maxTextWidth = bean.getMaxTextWidth();
        StaticLayout titleLayout;
        Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
        // Right-aligned text ends at the right edge of a box maxTextWidth wide starting at the
        // item's x, not at the image edge.
        if ("center".equals(bean.getAlign())) {
          //居中：占满整图宽度，从左边缘开始排版
          maxTextWidth = bitmap.getWidth();
          alignment = Layout.Alignment.ALIGN_CENTER;
          left = 0;
        } else if ("right".equals(bean.getAlign())) {
          //右对齐
          alignment = Layout.Alignment.ALIGN_OPPOSITE;
        }
        // Narrowing the layout to the average character width makes StaticLayout break after about
        // every character, so the text runs downward.
        if (bean.getDirection() == 1) {
          //垂直
          maxTextWidth = bean.getSimpleTextWidth();
          left = left + 5;
        }
        Canvas mCanvas = new Canvas(bitmap);
        titleLayout = new StaticLayout(bean.getContent(), titlePaint, maxTextWidth, alignment, 1f,
            0f, false);
        // This Canvas is discarded after the item, so each item's offset starts again from the
        // image origin.
        mCanvas.translate(left, top);
        mCanvas.save();
        titleLayout.draw(mCanvas);
        mCanvas.restore();
        Log.i("customWaterEdit", "customWaterEdit: "
            + bean.getMaxTextWidth() + ", "
            + bean.getMaxTextHeight());
      }
    }

    int srcWidth = bitmap.getWidth();
    int srcHeight = bitmap.getHeight();
    LogUtil.i("customWaterEdit",
        "1-initData: srcWidth=" + srcWidth + ",srcHeight=" + srcHeight);

    // The target size grows with the screen: 110, 130, 140 or 150 dp when both screen dimensions
    // fit within 720, 960, 1280 or 1920 px, else 160 dp. Example: 1080 x 1920 gives 150 dp, while
    // 1080 x 2340 gives 160 dp.
    int xScreenpx = DensityUtil.getXScreenpx(activity);
    int yScreenpx = DensityUtil.getYScreenpx(activity);

    float dp = 160;
    if (xScreenpx <= 720 && yScreenpx <= 720) {
      dp = 110;
    } else if (xScreenpx <= 960 && yScreenpx <= 960) {
      dp = 130;
    } else if (xScreenpx <= 1280 && yScreenpx <= 1280) {
      dp = 140;
    } else if (xScreenpx <= 1920 && yScreenpx <= 1920) {
      dp = 150;
    }

    //缩放
    float scaleFactor;
    // The longer side is scaled to the target; for a 3000 x 2000 image and a target of 450 px, the
    // scale is 0.15, giving 450 x 300. Images smaller than the target are enlarged.
    if ((srcWidth > srcHeight)) {
      scaleFactor = (float) (DensityUtil.dip2px(activity, dp) * 1.0 / srcWidth);
    } else {
      scaleFactor = (float) (DensityUtil.dip2px(activity, dp) * 1.0 / srcHeight);
    }

    LogUtil.i("customWaterEdit",
        "2-initData: scale=" + scaleFactor + ", " + DensityUtil.px2dip(activity, srcWidth));
    bitmap = createBitmap(bitmap, scaleFactor, 0);
    return saveBitmap(activity, bitmap);
  }

  /**
   * SRC_IN keeps each pixel's alpha and replaces its colour with tintColor, black when empty,
   * before the result is scaled to width x height. A null input gives null.
   */
  public static Bitmap tintBitmap(Bitmap inBitmap, String tintColor, int width, int height) {
    if (inBitmap == null) {
      return null;
    }
    Bitmap outBitmap = Bitmap.createBitmap(inBitmap.getWidth(), inBitmap.getHeight(),
        inBitmap.getConfig());
    Canvas canvas = new Canvas(outBitmap);
    Paint paint = new Paint();
    if (GeneralUtils.isNullOrZeroLength(tintColor)) {
      tintColor = "#000000";
    }
    paint.setColorFilter(new PorterDuffColorFilter(Color.parseColor(tintColor), PorterDuff.Mode.SRC_IN));
    canvas.drawBitmap(inBitmap, 0, 0, paint);
    return Bitmap.createScaledBitmap(outBitmap, width, height, true);
  }

  /**
   * Returns null when the resource's data cannot be decoded as an image.
   */
  public static Bitmap idToBitmap(Resources res, int resourceId) {
    return BitmapFactory.decodeResource(res, resourceId);
  }

}
