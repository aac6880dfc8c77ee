/*
 * RecyclerView adapter that shows one string per row. Each row is inflated from the given layout,
 * and its text goes into the view with id tv_wm_item_content. The list is held by reference, so
 * after changing it the caller must notify the adapter.
 */
package com.velvovan.waterShow.app.work_wm;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvovan.waterShow.R;

import java.util.List;

/**
 * 通用水印列表项适配器 - 为水印模板提供列表数据支持
 */
public class WatermarkItemAdapter extends RecyclerView.Adapter<WatermarkItemAdapter.ViewHolder> {

    // 上下文
    private Context mContext;

    // 数据源
    private List<String> mData;

    // 列表项布局ID
    private int mItemLayoutId;

    /**
     * 构造函数
     *
     * @param context       上下文
     * @param data          数据列表
     * @param itemLayoutId  列表项布局ID
     */
    public WatermarkItemAdapter(Context context, List<String> data, int itemLayoutId) {
        mContext = context;
        mData = data;
        mItemLayoutId = itemLayoutId;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies LayoutParams, and false is passed because RecyclerView attaches rows
        // itself.
        View view = LayoutInflater.from(mContext).inflate(mItemLayoutId, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String item = mData.get(position);
        Log.d("DATA_DEBUG", "位置: " + position + ", 数据: " + item);
        // The item layout must contain tv_wm_item_content, or tvContent is null here.
        holder.tvContent.setText(item);
    }

    @Override
    public int getItemCount() {
        Log.d("DATA_DEBUG", "总数据量: " + (mData == null ? 0 : mData.size()));
        // A null list counts as zero rows, so onBindViewHolder is never reached with it.
        return mData == null ? 0 : mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        // 列表项控件 - 使用更通用的ID
        TextView tvContent;

        public ViewHolder(View view) {
            super(view);
            // The view is looked up once per holder and reused on every bind.
            tvContent = view.findViewById(R.id.tv_wm_item_content);
        }
    }
}
