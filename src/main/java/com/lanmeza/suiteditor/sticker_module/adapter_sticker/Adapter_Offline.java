/*
 * Lists sticker image files from local paths in a grid of image cells. A tap decodes the chosen
 * file into the shared Utils.Sticker_bitmap field, then tells the callback to pick it up.
 */
package com.lanmeza.suiteditor.sticker_module.adapter_sticker;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanmeza.suiteditor.R;
import com.lanmeza.suiteditor.utils.Utils;

import java.util.ArrayList;

/** A category's sticker files; a tap adds the sticker. */
public class Adapter_Offline extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Activity mActivity;
    private final interfce_Sticker mSticker;
    private final ArrayList<String> mPaths;

    public Adapter_Offline(Activity activity, interfce_Sticker sticker, ArrayList<String> paths) {
        mActivity = activity;
        mSticker = sticker;
        mPaths = paths;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder is an empty anonymous subclass because RecyclerView.ViewHolder is abstract;
        // the item layout's root must be an ImageView for the cast in onBindViewHolder.
        return new RecyclerView.ViewHolder(mActivity.getLayoutInflater().inflate(R.layout.item_sticker, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String path = mPaths.get(position);
        // Glide loads the file path asynchronously into the recycled cell.
        Glide.with(mActivity).load(path).into((ImageView) holder.itemView);
        holder.itemView.setOnClickListener(v -> {
            // The bitmap is stored before getsticker is called, so the callback can read the new
            // sticker from the shared field.
            Utils.Sticker_bitmap = BitmapFactory.decodeFile(path);
            mSticker.getsticker();
        });
    }

    @Override
    public int getItemCount() {
        return mPaths.size();
    }
}
