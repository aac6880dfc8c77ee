/*
 * Binds each WatermarkEditItem to a name, a value and an optional seek bar, and sends edits back
 * to the hosting WatermarkEditActivity: taps on text rows open its edit dialog, while seek bar
 * moves update the item in place and call updateTransparency. Items are changed inside the
 * caller's list, so the activity sees edits without any copying. VIP status gates only the
 * transparency control.
 */
package com.velvovan.waterShow.app.work_wm;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvovan.waterShow.R;
import com.velvovan.waterShow.app.utils.ToastUtils;

import java.util.List;

/**
 * 水印编辑列表：文字行点击后由 WatermarkEditActivity.showEditDialog 编辑；时间/日期行跟随当前时间，
 * 不可编辑；透明度行用拖动条调节（仅会员）。
 */
public class WatermarkEditAdapter extends RecyclerView.Adapter<WatermarkEditAdapter.ViewHolder> {
    private final List<WatermarkEditItem> mItems;
    private final WatermarkEditActivity mActivity;
    /**
     * Starts false, so transparency is locked until setVipStatus(true) is called.
     */
    private boolean isVip;

    public WatermarkEditAdapter(List<WatermarkEditItem> items, WatermarkEditActivity activity) {
        mItems = items;
        mActivity = activity;
    }

    public void setVipStatus(boolean vip) {
        isVip = vip;
        // Rebinds every row so existing seek bars pick up the new enabled state.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.wm_item_edit, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        WatermarkEditItem item = mItems.get(position);
        // The transparency row is found by its key, not by its position.
        boolean transparency = WatermarkEditItemFactory.KEY_TRANSPARENCY.equals(item.getFieldKey());
        holder.tvName.setText(item.getDisplayName());
        holder.tvValue.setText(transparency ? item.getValue() + "%" : item.getValue());
        holder.sbValue.setVisibility(transparency ? View.VISIBLE : View.GONE);
        // The old listener is removed before setProgress; otherwise a recycled holder's listener
        // would fire for the previous item and write this progress into the wrong item.
        holder.sbValue.setOnSeekBarChangeListener(null);
        if (transparency) {
            // Progress comes from the stored value, e.g. "75%" strips to 75; anything that cannot
            // be parsed falls back to 50.
            holder.sbValue.setProgress(parsePercent(item.getValue()));
            holder.sbValue.setEnabled(isVip);
            holder.sbValue.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    item.setValue(String.valueOf(progress));
                    holder.tvValue.setText(progress + "%");
                    // fromUser is not checked, so any progress change updates the item and the
                    // preview while the bar is dragged.
                    mActivity.updateTransparency(progress);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
        }
        // Rows with a time format follow the clock and get no action, and a VIP tapping the
        // transparency row also gets none, since the bar handles it.
        holder.itemView.setOnClickListener(v -> {
            if (transparency) {
                if (!isVip) {
                    ToastUtils.show("开通会员后可调节透明度");
                }
            } else if (TextUtils.isEmpty(item.getTimeFormat())) {
                // The position is read at click time so it still matches the item if the list has
                // shifted since binding.
                mActivity.showEditDialog(item, holder.getAdapterPosition());
            }
        });
    }

    private static int parsePercent(String value) {
        try {
            // Digits only, then clamped: "150%" gives 100, "-20" gives 20 because the minus sign
            // is stripped, and "" or a null value throws and yields 50.
            return Math.max(0, Math.min(100, Integer.parseInt(value.replaceAll("[^\\d]", ""))));
        } catch (Exception e) {
            return 50;
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty instead of failing.
        return mItems == null ? 0 : mItems.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvValue;
        SeekBar sbValue;

        ViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_wm_edit_name);
            tvValue = view.findViewById(R.id.tv_wm_edit_value);
            sbValue = view.findViewById(R.id.sb_wm_edit);
        }
    }
}
