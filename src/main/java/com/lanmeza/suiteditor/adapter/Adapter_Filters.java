/*
 * Lists filter names from a list of Class_Filter. A tap calls FilterMethod on the context with the
 * row's position, so the context must implement FilterCallback.
 */
package com.lanmeza.suiteditor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmeza.suiteditor.R;
import com.lanmeza.suiteditor.suit_module.Class_Filter;

import java.util.ArrayList;

/**
 * A row of filter names; a tap hands the filter's position to the screen.
 */
public class Adapter_Filters extends RecyclerView.Adapter<Adapter_Filters.ViewHolder> {
    public final Context mContext;
    public final ArrayList<Class_Filter> mFilters;

    public Adapter_Filters(Context context, ArrayList<Class_Filter> filters) {
        mContext = context;
        mFilters = filters;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout's root must be a TextView, because binding casts itemView to one.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_filter, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(mFilters.get(position).mName);
        // If the context does not implement FilterCallback, the cast throws ClassCastException on
        // tap. getAdapterPosition is read at click time, so it stays right after rows move; it is
        // NO_POSITION (-1) while the row is being removed.
        holder.itemView.setOnClickListener(v -> ((FilterCallback) mContext).FilterMethod(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return mFilters.size();
    }

    public interface FilterCallback {
        void FilterMethod(int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
