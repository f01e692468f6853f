/*
 * RecyclerView adapter over a fixed array of twelve colours. Each colour is a square plain View
 * filled with that colour. A tap passes the colour int to the listener set by
 * setOnColorPickerClickListener.
 */
package com.lanmeza.suiteditor.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmeza.suiteditor.utils.Util_System;

/**
 * A row of colour swatches; a tap hands that colour to the listener.
 */
public class Adapter_ColorSelection extends RecyclerView.Adapter<Adapter_ColorSelection.ViewHolder> {
    public final Context mContext;
    /**
     * ARGB ints; the last three have alpha FF, so they are opaque.
     */
    public final int[] mColors = {Color.WHITE, Color.BLACK, Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW,
            Color.CYAN, Color.MAGENTA, Color.GRAY, 0xFFFFCC99, 0xFFD2A679, 0xFF8D5524};
    /**
     * May be null; taps are then ignored.
     */
    public OnColorPickerClickListener mListener;

    public Adapter_ColorSelection(Context context) {
        mContext = context;
    }

    public void setOnColorPickerClickListener(OnColorPickerClickListener listener) {
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = new View(mContext);
        // The result of dpToPx for 40 is used for both width and height, which gives a square.
        int size = Util_System.dpToPx(mContext, 40);
        view.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.itemView.setBackgroundColor(mColors[position]);
        // Using the bound position is enough here because the colour array never changes.
        holder.itemView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onColorPickerClickListener(mColors[position]);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mColors.length;
    }

    public interface OnColorPickerClickListener {
        void onColorPickerClickListener(int colorCode);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
