/*
 * Fetches the suit list through Retrofit with Gson and shows each suit's thumbnail in a grid. A
 * tap loads that suit's full image as a bitmap. If MyUtils.isSingleSuit is set, the bitmap goes
 * into MyUtils.SuitBimap and this screen returns RESULT_OK to its caller; otherwise it goes into
 * MyUtils.StickerBimap and the editor is opened. The screen finishes in both cases.
 */
package com.lanmeza.suiteditor.suit_module;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lanmeza.suiteditor.Interface_Base_url;
import com.lanmeza.suiteditor.Model_Suit;
import com.lanmeza.suiteditor.R;
import com.lanmeza.suiteditor.activities.Activity_PhotoSuitEditor;
import com.lanmeza.suiteditor.utils.Util_System;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The suits from the backend in a grid; a tap takes that suit to the editor, or back to it when
 * the editor asked for a single suit.
 */
public class Activity_Suit_module_Main extends AppCompatActivity {
    public GridView mGrid;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grid);
        mGrid = findViewById(R.id.grid);
        // The request is enqueued, so the callbacks run after onCreate returns and the grid stays
        // empty until a successful response arrives.
        new Retrofit.Builder().baseUrl(Interface_Base_url.bae_url).addConverterFactory(GsonConverterFactory.create()).build()
                .create(Interface_Base_url.class).getsuit("YOUR_AUTH_KEY").enqueue(new Callback<Model_Suit>() {
                    @Override
                    public void onResponse(Call<Model_Suit> call, Response<Model_Suit> response) {
                        // The grid is filled only when the body is present and its status is true;
                        // any other response leaves it empty and shows nothing.
                        if (response.body() != null && response.body().isStatus()) {
                            showSuits(response.body().getData().getData());
                        }
                    }

                    @Override
                    public void onFailure(Call<Model_Suit> call, Throwable t) {
                        // Network or parsing failures show the error message as a long toast.
                        Toast.makeText(Activity_Suit_module_Main.this, t.getMessage(), Toast.LENGTH_LONG).show();
                    }
                });
    }

    public void showSuits(List<Model_Suit.Data.Datas> suits) {
        // Each cell is 120 dp tall, converted to pixels once for the whole grid.
        int size = Util_System.dpToPx(this, 120);
        // The resource id is 0 because getView builds its own ImageView cells instead of inflating
        // a layout.
        mGrid.setAdapter(new ArrayAdapter<Model_Suit.Data.Datas>(this, 0, suits) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled cell is reused as it is; only a new cell gets layout params.
                ImageView view = (ImageView) convertView;
                if (view == null) {
                    view = new ImageView(getContext());
                    view.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, size));
                }
                Glide.with(Activity_Suit_module_Main.this).load(getItem(position).getThumb()).into(view);
                return view;
            }
        });
        // The click loads the full image, not the thumbnail shown in the grid.
        mGrid.setOnItemClickListener((parent, view, position, id) -> Glide.with(this).asBitmap()
                .load(suits.get(position).getImage()).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // The copy gives a mutable ARGB_8888 bitmap that does not depend on the
                        // bitmap Glide manages.
                        Bitmap suit = resource.copy(Bitmap.Config.ARGB_8888, true);
                        // The flag decides where the bitmap is stored and whether this screen
                        // returns a result or opens the editor.
                        if (MyUtils.isSingleSuit) {
                            MyUtils.SuitBimap = suit;
                            setResult(RESULT_OK);
                        } else {
                            MyUtils.StickerBimap = suit;
                            startActivity(new Intent(Activity_Suit_module_Main.this, Activity_PhotoSuitEditor.class));
                        }
                        // The screen finishes in both branches, so it leaves the back stack once a
                        // suit is chosen.
                        finish();
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                    }
                }));
    }
}
