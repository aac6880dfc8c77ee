/*
 * Shows watermark templates as image thumbnails in a RecyclerView and reports taps by adapter
 * position, which the caller resolves against the same list it passed in. The list is kept by
 * reference, so changes to it need a notify call before they appear.
 */
package com.velvovan.waterShow.app.workImageAdd;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Grid of the check-in template thumbnails. A click hands the item position to the listener.
 */
public class WorkWaterAdapter extends RecyclerView.Adapter<WorkWaterAdapter.Holder> {
    /**
     * The caller's list itself, read again on every bind.
     */
    private final List<WorkWatermark> mList;
    private OnItemClickListener mListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public WorkWaterAdapter(List<WorkWatermark> list) {
        mList = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each row is a bare ImageView built in code: full width, with height following the
        // image's aspect ratio through adjustViewBounds.
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        imageView.setAdjustViewBounds(true);
        Holder holder = new Holder(imageView);
        // Set once per holder; the position is read at click time, so it stays right after the
        // holder is rebound to another item.
        imageView.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            // NO_POSITION occurs when the item was removed or the data changed before layout ran;
            // such clicks, and any click with no listener set, are dropped.
            if (mListener != null && position != RecyclerView.NO_POSITION) {
                mListener.onItemClick(position);
            }
        });
        return holder;
    }

    /**
     * Binds by resource id only, so each template's thumbnail must be a drawable or mipmap
     * resource.
     */
    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ((ImageView) holder.itemView).setImageResource(mList.get(position).getResId());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        Holder(ImageView itemView) {
            super(itemView);
        }
    }
}
