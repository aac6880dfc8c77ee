/*
 * Shows one edit box for each watermark title whose tag is 0, filled with its current text, and on
 * confirm writes the edited text back into those same beans. The boxes and beans are paired only
 * by order: onCreate and confirm walk the list in the same order with the same tag filter. The
 * list must therefore not change between the two calls. Back finishes without setting any result.
 */
package com.velvovan.waterShow.app.shoot;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velvovan.waterShow.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 水印文字编辑：服务器水印的每个可编辑标题（tag 0）一个输入框，填有原文字。确定后以结果码10
 * 把photoWaterBean、带用户文字的customWaterTitleList和isDetailAddress交回水印选择页面。
 */
@Route(path = "/camera/photoWaterEdit")
public class PhotoWaterEditActivity extends AppCompatActivity {

    /**
     * Read from the launching intent; confirm changes these beans in place before sending the list
     * back.
     */
    private ArrayList<CustomWaterTitleBean> mCustomWaterTitleList;
    /**
     * Boxes in the order of the tag-0 beans; confirm indexes into this list by that order.
     */
    private final List<EditText> mEditTexts = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_water_edit);
        mCustomWaterTitleList = getIntent().getParcelableArrayListExtra("customWaterTitleList");
        LinearLayout titles = findViewById(R.id.ll_titles);
        // Beans of other tags get no box and are returned unchanged.
        for (CustomWaterTitleBean bean : mCustomWaterTitleList) {
            if (bean.getTag() == 0) {
                EditText editText = new EditText(this);
                editText.setText(bean.getTitle());
                titles.addView(editText);
                mEditTexts.add(editText);
            }
        }
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_right).setOnClickListener(v -> confirm());
    }

    private void confirm() {
        int i = 0;
        for (CustomWaterTitleBean bean : mCustomWaterTitleList) {
            if (bean.getTag() == 0) {
                // i advances only on tag-0 beans, so with tags [0, 1, 0] the beans at positions 0
                // and 2 read boxes 0 and 1.
                String text = mEditTexts.get(i++).getText().toString().trim();
                // 空输入保留原文字
                if (!text.isEmpty()) {
                    bean.setTitle(text);
                }
            }
        }
        // photoWaterBean和isDetailAddress原样交回
        Intent intent = new Intent().putExtras(getIntent());
        // Replaces the list extra copied from the incoming intent, so the caller gets the edited
        // beans.
        intent.putParcelableArrayListExtra("customWaterTitleList", mCustomWaterTitleList);
        setResult(10, intent);
        finish();
    }
}
