/*
 * Scans the public Pictures and DCIM folders on create. It collects .jpg, .jpeg and .png paths,
 * Pictures first, each folder in listFiles order. The paths appear as a grid of Glide thumbnails,
 * and a tap returns that one path and finishes.
 */
package com.lanmeza.suiteditor.picker;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.lanmeza.suiteditor.R;
import com.lanmeza.suiteditor.utils.Util_System;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The image files under the shared Pictures and DCIM folders; a tap returns its path as SELECTED_PHOTOS. */
public class PhotoPickerActivity extends AppCompatActivity {
    public final List<String> mPhotos = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grid);
        addPhotos(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
        addPhotos(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM));
        // Cell height comes from dpToPx(120); the width fills the column.
        int size = Util_System.dpToPx(this, 120);
        GridView grid = findViewById(R.id.grid);
        // Resource 0 is never inflated, because getView builds its own views.
        grid.setAdapter(new ArrayAdapter<String>(this, 0, mPhotos) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Recycled cells are reused; only new ones get layout params.
                ImageView view = (ImageView) convertView;
                if (view == null) {
                    view = new ImageView(getContext());
                    view.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, size));
                }
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(PhotoPickerActivity.this).load(getItem(position)).into(view);
                return view;
            }
        });
        grid.setOnItemClickListener((parent, view, position, id) -> {
            // One path string is returned, not a list.
            setResult(RESULT_OK, new Intent().putExtra("SELECTED_PHOTOS", mPhotos.get(position)));
            finish();
        });
    }

    private void addPhotos(File dir) {
        File[] files = dir.listFiles();
        // listFiles returns null for a folder that is missing, unreadable or not a directory;
        // returning lets the rest of the scan go on.
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Lowercased, so "IMG.JPG" matches.
            String name = file.getName().toLowerCase();
            if (file.isDirectory()) {
                // Goes depth-first into every subfolder, so files in DCIM/Camera are found.
                addPhotos(file);
            } else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")) {
                mPhotos.add(file.getAbsolutePath());
            }
        }
    }
}
