/*
 * Declares an image editing screen that uses the photoeditor library's PhotoFilter type. The view
 * receives a Bitmap to add and a selected ToolType. It takes six separate adapters, for tools,
 * watermarks, stickers, filters, brush colors and text colors. It also takes the current text
 * color, brush color and filter. The model emits the sticker list as a StickerResp and a VIP time
 * lookup as a Resp.
 */
package com.velvovan.waterShow.mvp.contract;

import android.app.Activity;
import android.graphics.Bitmap;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.velvovan.waterShow.mvp.model.entity.Resp;
import com.velvovan.waterShow.mvp.model.entity.StickerResp;
import com.velvovan.waterShow.mvp.model.entity.ToolType;

import io.reactivex.Observable;

import ja.burhanrashid52.photoeditor.PhotoFilter;

public interface ImageAddWaterContract {
  interface View extends IView {
    Activity getActivity();
    void addImage(Bitmap bitmap);
    void setToolType(ToolType type);
    void setToolAdapter(DefaultAdapter adapter);
    void setWaterAdapter(DefaultAdapter adapter);
    void setStickerAdapter(DefaultAdapter adapter);
    void setFilterAdapter(DefaultAdapter adapter);
    void setBrushColorAdapter(DefaultAdapter adapter);
    void setTextColorAdapter(DefaultAdapter adapter);
    /**
     * Text and brush colors are passed as plain ints, set apart from the adapters that list the
     * color choices.
     */
    void setTextColor(int color);
    void setBrushColor(int color);
    void setFilter(PhotoFilter filter);
  }

  interface Model extends IModel {
    Observable<StickerResp> getStickerList();
    Observable<Resp> getVipTime(String usedId, String token);

  }
}
