/*
 * Shows Play product details as a selectable price list, one row per product with its name and
 * formatted one-time price. positionIndex marks the selected row, drawn with a filled background
 * and white text while the other rows get a light background and pink text. Tapping a row first
 * tells the click listener and then moves the selection.
 */
package com.velvovan.waterShow.app.google;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.ProductDetails;
import com.velvovan.waterShow.R;

import java.util.ArrayList;
import java.util.List;

public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ViewHolder> {
    List<ProductDetails> priceList = new ArrayList<>();
    int positionIndex = 0;
    public int getPositionIndex() {
        return positionIndex;
    }
    public void setPositionIndex(int index) {
        // Redraws only the old and new selected rows so both change style; choosing the current
        // row again redraws it twice.
        notifyItemChanged(positionIndex);
        this.positionIndex = index;
        notifyItemChanged(index);
    }

    public List<ProductDetails> getPriceList() {
        return priceList;
    }

    /**
     * Copies the given items into the adapter's own list, so later changes to the caller's list do
     * not show until this is called again. The selected index is not reset.
     */
    public void setPriceList(List<ProductDetails> priceList) {
        this.priceList.clear();
        this.priceList.addAll(priceList);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ProductAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_vip_price, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductAdapter.ViewHolder holder, int position) {
        ProductDetails productDetails = priceList.get(position);
        holder.vip.setText(productDetails.getName());
        // Reads the one-time purchase offer, matching the INAPP products that BillingWrapper
        // queries.
        holder.money.setText(productDetails.getOneTimePurchaseOfferDetails().getFormattedPrice());
        holder.monthlyLL.setBackgroundResource(positionIndex == position ? R.drawable.rect_fc7091_8 : R.drawable.rect_fff_8);
        holder.vip.setTextColor(positionIndex == position ? Color.parseColor("#FFFFFF") : Color.parseColor("#fc7091"));
        holder.money.setTextColor(positionIndex == position ? Color.parseColor("#FFFFFF") : Color.parseColor("#fc7091"));
        // position is captured at bind time. The listener runs before setPositionIndex, so
        // getPositionIndex inside it still returns the previous selection.
        holder.monthlyLL.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onclick(position);

            }
            setPositionIndex(position);
        });
    }

    @Override
    public int getItemCount() {
        if (priceList != null) {
            return priceList.size();
        }
        return 0;
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onclick(int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView vip;
        TextView money;

        LinearLayout monthlyLL;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            vip=itemView.findViewById(R.id.monthly_card);
            money=itemView.findViewById(R.id.money);
            monthlyLL=itemView.findViewById(R.id.monthlyLL);
        }
    }
}
