/*
 * Shows a full-screen, swipeable introduction of three image pages with a row of dot views below
 * them, and opens MainActivity when the start button is tapped. onCreate sets the layout and wires
 * the button, then builds the pager before the dots, because initPoint sizes its dot array from
 * the page list that initViewPager fills. The activity is also the pager's page listener:
 * onPageSelected shows the start button only on the last page and hides it elsewhere.
 */
package com.velvovan.waterShow.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.jess.arms.utils.ArmsUtils;
import com.velvovan.waterShow.R;
import com.velvovan.waterShow.mvp.ui.adapter.GuidePageAdapter;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener{

    private ViewGroup pointLayout;
    private List<View> viewList;
    /**
     * Drawable ids for the pages; its length gives the page count, and its last index marks the
     * page where the start button appears.
     */
    private int[] imageIdArray;
    /**
     * One dot view per page, index-aligned with viewList, so dot i belongs to page i.
     */
    private ImageView[] ivPointArray;
    private ImageView iv_point;
    private ViewPager viewPager;
    private TextView ib_start;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //全屏显示
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_guide);
        ib_start = findViewById(R.id.guide_ib_start);
        // Finishing after the start keeps the guide off the back stack, so Back from MainActivity
        // does not return here.
        ib_start.setOnClickListener(view -> {
            startActivity(new Intent(GuideActivity.this, MainActivity.class));
            finish();
        });
        // Order matters: initPoint reads viewList.size(), which is only filled once initViewPager
        // has run.
        initViewPager();
        initPoint();
    }

    private void initViewPager(){
        viewPager = findViewById(R.id.guide_vp);
        imageIdArray = new int[]{R.mipmap.guide_1,
                R.mipmap.guide_2,
                R.mipmap.guide_3
        };
        viewList = new ArrayList<>();
        // Every page image gets MATCH_PARENT in both directions, so it fills the pager.
        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        for(int id:imageIdArray){
            ImageView imageView=new ImageView(this);
            imageView.setLayoutParams(mParams);
            // The image is set as the view's background rather than as its content, so it is
            // stretched to the view's bounds instead of following a scale type.
            imageView.setBackgroundResource(id);
            viewList.add(imageView);
        }
        GuidePageAdapter mAdapter=new GuidePageAdapter(viewList);
        viewPager.setAdapter(mAdapter);
        // Registers this activity so onPageSelected runs each time the pager settles on a new
        // page.
        viewPager.setOnPageChangeListener(this);
    }
    private void initPoint(){
        pointLayout= findViewById(R.id.guide_ll_point);
        ivPointArray=new ImageView[viewList.size()];
        for(int i=0;i<viewList.size();i++){
            iv_point=new ImageView(this);
            // 8 dp is converted to pixels, so each dot is a square of the same physical size on
            // any screen density; the 6 side margins below are raw pixels.
            int with = ArmsUtils.dip2px(getApplicationContext(),8);
            LinearLayout.LayoutParams mParams=new LinearLayout.LayoutParams(with,with);
            mParams.setMargins(6,0,6,0);
            iv_point.setLayoutParams(mParams);
            ivPointArray[i]=iv_point;
            if(i==0){
                iv_point.setBackgroundResource(R.drawable.point_ffffff);
            }else{
                iv_point.setBackgroundResource(R.drawable.point_ffffff);
            }
            pointLayout.addView(ivPointArray[i]);
        }
    }

    /**
     * Scroll offsets are not used; only the selected page matters here.
     */
    @Override
    public void onPageScrolled(int positon, float v, int i1) {}

    @Override
    public void onPageSelected(int position) {
        for(int i=0;i < imageIdArray.length;i++){
            iv_point.setBackgroundResource(R.drawable.point_ffffff);
            if(position!=i){
                ivPointArray[i].setBackgroundResource(R.drawable.point_ffffff);
            }
        }
        // With three pages the last index is 2, so the button appears only on page 2 and is hidden
        // again on swiping back to 0 or 1.
        if(position==imageIdArray.length-1){
            ib_start.setVisibility(View.VISIBLE);
        }else{
            ib_start.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {}
}
