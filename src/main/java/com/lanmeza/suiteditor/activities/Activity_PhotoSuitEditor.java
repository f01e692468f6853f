/*
 * Builds a photo-composition screen. The user's picked photo sits in a pannable, rotatable
 * container over a tiled or chosen background, with a suit image on top that a seek bar scales.
 * Tool buttons open a suit picker, an eraser screen, a gallery picker, a flip, a skin-tone tint
 * palette and a background fragment. Results come back through onActivityResult, keyed on request
 * codes 555, 222 and the picker's code, while bitmaps travel through static MyUtils fields. On
 * start, a missing model file triggers a prompt: a Retrofit call supplies a URL in mData, then
 * DownloadFile streams it to internal storage.
 */
package com.lanmeza.suiteditor.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.lanmeza.suiteditor.Interface_Base_url;
import com.lanmeza.suiteditor.Model_Zip;
import com.lanmeza.suiteditor.R;
import com.lanmeza.suiteditor.adapter.Adapter_ColorSelection;
import com.lanmeza.suiteditor.backgroundapi.Fragment_Background;
import com.lanmeza.suiteditor.backgroundapi.Interface_onSetImageBg;
import com.lanmeza.suiteditor.picker.PhotoPicker;
import com.lanmeza.suiteditor.suit_module.Activity_Suit_module_Main;
import com.lanmeza.suiteditor.suit_module.Class_MultiTouchListener;
import com.lanmeza.suiteditor.suit_module.Interface_onSetImageBackground;
import com.lanmeza.suiteditor.suit_module.MyUtils;
import com.lanmeza.suiteditor.suit_module.Utils_MyPhoto;
import com.lanmeza.suiteditor.utils.Util_System;
import com.lanmeza.suiteditor.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Serves as the callback target for the background-selection interfaces it implements;
 * ongetBGImage is the callback that copies the chosen background into view.
 */
public class Activity_PhotoSuitEditor extends AppCompatActivity implements Interface_onSetImageBackground, Interface_onSetImageBg {

    /**
     * Set to the current instance in init, so other classes can reach this activity without a
     * reference being passed to them.
     */
    @SuppressLint("StaticFieldLeak")
    public static Activity_PhotoSuitEditor activity_photoSuitEditor;
    /**
     * Also assigned in init; DownloadFile.onPreExecute builds its progress dialog from it, so init
     * must run before any download starts.
     */
    @SuppressLint("StaticFieldLeak")
    public static Context mContext;
    /**
     * Holds the non-cancelable download prompt from showPermissionDialog;
     * DownloadFile.onPostExecute dismisses it only when a download ends with a null result.
     */
    public AlertDialog mDialog;
    @SuppressLint("StaticFieldLeak")
    public String mData;
    /**
     * Parent layout whose drawing cache is captured as the finished composite when "next" is
     * tapped.
     */
    public RelativeLayout mRlp;
    private ImageView mSkintone, mHide, mImgBgButton, mImg, mProsuit, mBtnsuite;
    private ImageView mBtnextra, mBtnflip, mBtngallery;
    private ImageView mTbg_img;
    /**
     * Screen width, and screen height less the pixels dpToPx gives for 120, used as the size of
     * the tiled background bitmap.
     */
    private int mWidth, mHeight;
    private RelativeLayout mTools, mMain_rel;
    private LinearLayout mColors, mLay_size_seek;
    /**
     * Created on the first BgSelectMethod call, then hidden and shown again rather than recreated.
     */
    private Fragment_Background mBgonlinechooseFragment;
    private Fragment_Background.BGSelectListener mBGSelectListener;

    /**
     * Builds a fresh Retrofit client on each call and requests the download info. When the
     * response status is true, it stores the URL, makes sure the target folder exists and starts
     * DownloadFile. A false status does nothing, so the prompt stays open for another tap.
     */
    private void getdata1() {
        try {
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl("http://api.example/api/autocut-model/");
            builder.addConverterFactory(GsonConverterFactory.create());
            builder.build().create(Interface_Base_url.class).getcategory("YOUR_AUTH_KEY").enqueue(new Callback<Model_Zip>() {
                @Override
                public void onResponse(Call<Model_Zip> call, Response<Model_Zip> response) {
                    try {
                        if (response.body().isStatus()) {
                            mData = response.body().getData();
                            // The folder must exist before doInBackground opens a FileOutputStream
                            // inside it, because that constructor does not create parent
                            // directories.
                            String rootPath = getFilesDir().getAbsolutePath() + "/Auto_bg_file/";
                            File file = new File(rootPath);
                            if (!file.exists()) {
                                file.mkdirs();
                            }
                            // Retrofit delivers this callback on the main thread on Android, which
                            // AsyncTask.execute requires.
                            new DownloadFile().execute();
                        }
                    } catch (NullPointerException e) {
                        // Retrofit leaves body() null for non-2xx replies, so the resulting
                        // NullPointerException is turned into a toast showing the HTTP code and
                        // message.
                        Toast.makeText(Activity_PhotoSuitEditor.this, "Server returned HTTP " + response.code() + " " + response.message(), Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onFailure(Call<Model_Zip> call, Throwable t) {
                    Toast.makeText(Activity_PhotoSuitEditor.this, t.getMessage(), Toast.LENGTH_LONG).show();
                }
            });
        } catch (Exception e) {
            // Errors thrown while building or enqueuing the call are swallowed, and the prompt
            // simply stays up.
            e.getMessage();
        }
    }

    @Override
    public void ongetBGImage() {
        try {
            mTbg_img.setImageBitmap(Utils.bitmap12);
        } catch (Exception ignored) {
        }
    }

    /**
     * Looks the fragment up by tag. The first time, it adds a new one into the container with
     * arguments tabposition "0" and hex "no"; later calls re-show the hidden instance. Both
     * branches attach the same cached listener, so a pick always hides the fragment again.
     */
    public void BgSelectMethod() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        mBgonlinechooseFragment = (Fragment_Background) fragmentManager.findFragmentByTag("myStickerFragmentTag");
        if (mBgonlinechooseFragment == null) {
            mBgonlinechooseFragment = new Fragment_Background();
            Bundle mbundle = new Bundle();
            mbundle.putString("tabposition", "0");
            mbundle.putString("hex", "no");
            mBgonlinechooseFragment.setArguments(mbundle);
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.add(R.id.sticker_grid_fragment_container, mBgonlinechooseFragment, "myStickerFragmentTag");
            ft.commit();
            mBgonlinechooseFragment.setBgSelectListner(BackgroundSelectListner());
        } else {
            mBgonlinechooseFragment.setBgSelectListner(BackgroundSelectListner());
            FragmentManager fragmentManager1 = getSupportFragmentManager();
            FragmentTransaction ft = fragmentManager1.beginTransaction();
            ft.show(mBgonlinechooseFragment);
            ft.commit();
        }
    }

    /**
     * Hides rather than removes, so the tag lookup in BgSelectMethod finds the same fragment and
     * its state next time. It needs mBgonlinechooseFragment to be set, which holds because it is
     * reached only through the listener BgSelectMethod installs.
     */
    public void removeBgFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.hide(mBgonlinechooseFragment);
        fragmentTransaction.commit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 555 is the suit picker; the chosen suit arrives through MyUtils.SuitBimap.
        if (resultCode == Activity.RESULT_OK && requestCode == 555) {
            try {
                mBtnsuite.setImageBitmap(MyUtils.SuitBimap);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Clears the flag the suit button set before launching, so single-suit mode lasts only
            // for that one pick.
            MyUtils.isSingleSuit = false;
        }
        // 222 is the eraser screen, which hands back its edited bitmap in MyUtils.bitmap, the same
        // field the edit button filled before launching.
        if (resultCode == Activity.RESULT_OK && requestCode == 222) {
            try {
                mImg.setImageBitmap(MyUtils.bitmap);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (resultCode == Activity.RESULT_OK && requestCode == PhotoPicker.REQUEST_CODE) {
            try {
                // The picker returns a path string; a null intent or extra throws and is caught,
                // leaving the current image in place.
                String photo = data.getStringExtra("SELECTED_PHOTOS");
                // Kept as a Uri in MyUtils for other screens, while Glide loads the same path into
                // the photo view.
                MyUtils.imguri = Uri.parse(photo);
                Glide.with(Activity_PhotoSuitEditor.this).load(photo).into(mImg);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows a non-cancelable prompt whose button checks connectivity and then calls getdata1. Each
     * tap starts a new request; the prompt closes only after a successful download.
     */
    public void showPermissionDialog() {
        View view = getLayoutInflater().inflate(R.layout.autocut_dialog, null);
        Button txtdone = view.findViewById(R.id.txtdone);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        builder.setCancelable(false);
        mDialog = builder.create();
        // A transparent window background lets the inflated layout's own shape show instead of the
        // default dialog frame.
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mDialog.show();
        txtdone.setOnClickListener(v -> {
            if (isConnected(Activity_PhotoSuitEditor.this)) {
                getdata1();
            } else {
                Toast.makeText(Activity_PhotoSuitEditor.this, "Check Internet Connection", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Mirrors horizontally: preScale(-1, 1) negates x, and createBitmap shifts the result back
     * into bounds. A 400×300 source stays 400×300, with the pixel at x=0 moving to x=399.
     * Filtering is on, and a new bitmap is returned each time.
     */
    private Bitmap FlipImage(Bitmap src) {
        Matrix matrix = new Matrix();
        matrix.preScale(-1.0f,1.0f);
        return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);

    }

    @SuppressLint("ClickableViewAccessibility")
    private void init() {

        mContext = Activity_PhotoSuitEditor.this;
        activity_photoSuitEditor = Activity_PhotoSuitEditor.this;
        mMain_rel = findViewById(R.id.main_rel);
        mLay_size_seek = findViewById(R.id.lay_size_seek);
        mTbg_img = findViewById(R.id.tbg_img);
        mBtnsuite = findViewById(R.id.suitsimage);
        try {
            // The suit view starts with whatever MyUtils.StickerBimap holds; a failure is ignored
            // and the view keeps its layout image.
            mBtnsuite.setImageBitmap(MyUtils.StickerBimap);
        } catch (Exception ignored) {
        }
        try {
            // The model file's presence decides whether to prompt. DownloadFile writes this exact
            // path and deletes it on error, so a failed download prompts again on the next launch.
            File file = new File(getFilesDir().getAbsolutePath() + "/Auto_bg_file/data_autocut_cute_wallpapers_studio.pb");
            if (!file.exists()) {
                showPermissionDialog();
            }
        } catch (Exception ignored) {
        }
        mProsuit = findViewById(R.id.prosuit);
        mRlp = findViewById(R.id.main_rel_parent);
        mImgBgButton = findViewById(R.id.background);
        mBtnextra = findViewById(R.id.btextra);
        mBtnflip = findViewById(R.id.btflip);
        mBtngallery = findViewById(R.id.btgallery);
        mSkintone = findViewById(R.id.btnskintone);
        mHide = findViewById(R.id.hideimg);
        mImg = findViewById(R.id.image);
        mColors = findViewById(R.id.colorpalette);
        mTools = findViewById(R.id.tools);
        ImageView mClose = findViewById(R.id.close);

        // Resets the container to identity scale and translation and empties it. mImg is then
        // added back inside the delayed runnable below.
        mMain_rel.setScaleX(1.0f);
        mMain_rel.setScaleY(1.0f);
        mMain_rel.setTranslationX(0.0f);
        mMain_rel.setTranslationY(0.0f);
        mMain_rel.removeAllViews();

        Class_MultiTouchListener mMultiTouchListener = new Class_MultiTouchListener();
        mMain_rel.setOnTouchListener(mMultiTouchListener);
        // This second call replaces the first listener, so the one in effect is whatever
        // enableRotation(true) returns.
        mMain_rel.setOnTouchListener(mMultiTouchListener.enableRotation(true));
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        mWidth = displayMetrics.widthPixels;
        mHeight = displayMetrics.heightPixels - Util_System.dpToPx(this, 120);
        // After 1000 ms, tiles tbg1 to mWidth by mHeight for the background and puts the photo
        // view into the emptied container.
        mMain_rel.postDelayed(() -> {
            mTbg_img.setImageBitmap(Utils_MyPhoto.getTiledBitmap(Activity_PhotoSuitEditor.this, R.drawable.tbg1, mWidth, mHeight));
            mMain_rel.addView(mImg);
        }, 1000);

        HorizontalScrollView sv = findViewById(R.id.horizontalScrollView);
        sv.postDelayed(new ScrollToEnd(sv), 100);

        RecyclerView recyclerView = findViewById(R.id.add_text_color_picker_recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(Activity_PhotoSuitEditor.this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        Adapter_ColorSelection mAdapter = new Adapter_ColorSelection(Activity_PhotoSuitEditor.this);
        // MULTIPLY multiplies each pixel by the chosen color: white parts take that color and
        // black stays black. Each pick replaces the previous filter rather than stacking with it.
        mAdapter.setOnColorPickerClickListener(colorCode -> {
            if (mImg.getDrawable() == null) {
                Toast.makeText(Activity_PhotoSuitEditor.this, "First Select Image from gallery.", Toast.LENGTH_SHORT).show();
            } else {
                mImg.setColorFilter(colorCode, PorterDuff.Mode.MULTIPLY);
            }
        });
        recyclerView.setAdapter(mAdapter);

        // Closes the palette and brings the tool bar back, undoing what the skin-tone button did.
        mClose.setOnClickListener(v -> {
            mColors.setVisibility(View.GONE);
            mTools.setVisibility(View.VISIBLE);
        });

        // Each tool button sets its own icon to pressed and the other five to unpressed, so they
        // act as one exclusive group. This one also sets the single-suit flag, which the 555
        // result clears, and shows the size seek bar.
        findViewById(R.id.suit_btn_rel).setOnClickListener(v -> {
            MyUtils.isSingleSuit = true;
            mProsuit.setImageResource(R.drawable.suit_pr);
            mImgBgButton.setImageResource(R.drawable.bg_unpresssss);
            mBtnextra.setImageResource(R.drawable.edit_unpress);
            mBtnflip.setImageResource(R.drawable.flip_unpress);
            mBtngallery.setImageResource(R.drawable.gallery_unpress);
            mSkintone.setImageResource(R.drawable.skin_tone_unpress);
            startActivityForResult(new Intent(Activity_PhotoSuitEditor.this, Activity_Suit_module_Main.class), 555);
            mLay_size_seek.setVisibility(View.VISIBLE);
        });

        // Swaps the color palette in for the tool bar until the close button swaps them back.
        findViewById(R.id.skintone_rel).setOnClickListener(view -> {
            mSkintone.setImageResource(R.drawable.skin_tone_press);
            mImgBgButton.setImageResource(R.drawable.bg_unpresssss);
            mBtnextra.setImageResource(R.drawable.edit_unpress);
            mBtnflip.setImageResource(R.drawable.flip_unpress);
            mBtngallery.setImageResource(R.drawable.gallery_unpress);
            mProsuit.setImageResource(R.drawable.suit_unpr);
            mColors.setVisibility(View.VISIBLE);
            mTools.setVisibility(View.GONE);
        });

        // Clears the couple flag, hides the suit size bar and opens or re-shows the background
        // fragment.
        findViewById(R.id.bg_btn_lay).setOnClickListener(view -> {
            MyUtils.isCouple = false;
            mLay_size_seek.setVisibility(View.GONE);
            mImgBgButton.setImageResource(R.drawable.bg_pressss);
            mBtnextra.setImageResource(R.drawable.edit_unpress);
            mBtnflip.setImageResource(R.drawable.flip_unpress);
            mBtngallery.setImageResource(R.drawable.gallery_unpress);
            mSkintone.setImageResource(R.drawable.skin_tone_unpress);
            mProsuit.setImageResource(R.drawable.suit_unpr);
            BgSelectMethod();
        });

        // Needs a photo to be loaded. It publishes both the suit and photo bitmaps to MyUtils
        // before opening the eraser, and the result returns under 222. Both casts require the
        // views to hold BitmapDrawables.
        findViewById(R.id.extra_btn_rel).setOnClickListener(view -> {
            if (mImg.getDrawable() == null) {
                Toast.makeText(Activity_PhotoSuitEditor.this, "First Select Image from Gallery.", Toast.LENGTH_SHORT).show();
            } else {
                MyUtils.Suit = ((BitmapDrawable) mBtnsuite.getDrawable()).getBitmap();
                MyUtils.bitmap = ((BitmapDrawable) mImg.getDrawable()).getBitmap();
                startActivityForResult(new Intent(Activity_PhotoSuitEditor.this, Activity_EraserBG.class), 222);
            }
            mBtnextra.setImageResource(R.drawable.edit_press);
            mImgBgButton.setImageResource(R.drawable.bg_unpresssss);
            mBtnflip.setImageResource(R.drawable.flip_unpress);
            mBtngallery.setImageResource(R.drawable.gallery_unpress);
            mSkintone.setImageResource(R.drawable.skin_tone_unpress);
            mProsuit.setImageResource(R.drawable.suit_unpr);
        });

        findViewById(R.id.gallery_btn_rel).setOnClickListener(view -> {
            MyUtils.clickcount = 2;
            // Asks for a single photo with preview and no camera option; the choice comes back
            // under PhotoPicker.REQUEST_CODE.
            PhotoPicker.builder()
                    .setPhotoCount(1)
                    .setPreviewEnabled(true)
                    .setShowCamera(false)
                    .start(Activity_PhotoSuitEditor.this);

            mBtnextra.setImageResource(R.drawable.edit_unpress);
            mImgBgButton.setImageResource(R.drawable.bg_unpresssss);
            mBtnflip.setImageResource(R.drawable.flip_unpress);
            mBtngallery.setImageResource(R.drawable.gallery_press);
            mSkintone.setImageResource(R.drawable.skin_tone_unpress);
            mProsuit.setImageResource(R.drawable.suit_unpr);
        });

        findViewById(R.id.flip_btn_rel).setOnClickListener(view -> {
            if (mImg.getDrawable() == null) {
                Toast.makeText(Activity_PhotoSuitEditor.this, "First Select Image from Gallery.", Toast.LENGTH_SHORT).show();
            } else {
                // Replaces the photo with a mirrored copy, so tapping twice restores the original
                // orientation.
                mImg.setImageBitmap(FlipImage(((BitmapDrawable) mImg.getDrawable()).getBitmap()));
            }
            mBtnextra.setImageResource(R.drawable.edit_unpress);
            mImgBgButton.setImageResource(R.drawable.bg_unpresssss);
            mBtnflip.setImageResource(R.drawable.flip_press);
            mBtngallery.setImageResource(R.drawable.gallery_unpress);
            mSkintone.setImageResource(R.drawable.skin_tone_unpress);
            mProsuit.setImageResource(R.drawable.suit_unpr);
        });

        // MyUtils.isclick true means the suit is hidden. Hiding also hides the size bar, but
        // showing the suit again does not bring the bar back.
        findViewById(R.id.hides_btn_lay).setOnClickListener(view -> {
            if (MyUtils.isclick) {
                MyUtils.isclick = false;
                mBtnsuite.setVisibility(View.VISIBLE);
                mHide.setImageResource(R.drawable.hide);
            } else {
                MyUtils.isclick = true;
                mBtnsuite.setVisibility(View.GONE);
                mLay_size_seek.setVisibility(View.GONE);
                mHide.setImageResource(R.drawable.show);
            }
        });

        // Makes the suit visible before capture, so the snapshot includes it even if it was
        // hidden. The cache is enabled, read into MyUtils.bitmap and disabled, and then the filter
        // screen opens.
        findViewById(R.id.next).setOnClickListener(view -> {
            mBtnsuite.setVisibility(View.VISIBLE);
            mRlp.setDrawingCacheEnabled(true);
            MyUtils.bitmap = Bitmap.createBitmap(mRlp.getDrawingCache());
            mRlp.setDrawingCacheEnabled(false);
            startActivity(new Intent(Activity_PhotoSuitEditor.this, Activity_FilterOfSuits.class));
        });

        findViewById(R.id.back).setOnClickListener(new BackClick(this));


        // A maximum of 40 divided by 100 gives a scale from 1.0 to 1.4. For example, progress 25
        // gives 0.25, so both axes scale to 1.25.
        SeekBar seekBar = findViewById(R.id.size_seekbar);
        seekBar.setMax(40);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progivalue, boolean fromUser) {
                float seekBarValue = (progivalue / 100f);
                mBtnsuite.setScaleX(1 + seekBarValue);
                mBtnsuite.setScaleY(1 + seekBarValue);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

    }

    /**
     * Returns false when there is no active network, because getActiveNetworkInfo returns null
     * then; it also counts a connection that is still being set up.
     */
    public static boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnectedOrConnecting();
    }

    /**
     * Creates the method reference once and returns the same instance afterwards; invoking it
     * hides the background fragment.
     */
    public Fragment_Background.BGSelectListener BackgroundSelectListner() {
        if (mBGSelectListener == null) {
            mBGSelectListener = Activity_PhotoSuitEditor.this::removeBgFragment;
        }
        return mBGSelectListener;
    }

    @Override
    public void onBackPressed() {
        if (mBgonlinechooseFragment != null && mBgonlinechooseFragment.isVisible()) {
            mBgonlinechooseFragment.backtrace();
        } else {
            startActivityForResult(new Intent(Activity_PhotoSuitEditor.this, Activity_Suit_module_Main.class), 555);
            finish();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen stays on while editing. setContentView has to come before init, because init
        // looks up every view by id.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_eraser);
        getWindow().setBackgroundDrawable(null);
        if (Build.VERSION.SDK_INT < 26) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        }
        init();
    }


    @SuppressLint("StaticFieldLeak")
    public class DownloadFile extends AsyncTask<String, Integer, String> {

        private ProgressDialog dialog;
        public HttpURLConnection connection;
        public OutputStream output;
        public InputStream input;

        @Override
        public String doInBackground(String... sUrl) {
            // Uses the same path that init checks, so a finished download stops the prompt on
            // later launches.
            String filePath = getFilesDir().getAbsolutePath() + "/Auto_bg_file/data_autocut_cute_wallpapers_studio.pb";
            try {
                URL url = new URL(mData);
                connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                connection.connect();
                // expect HTTP 200 OK, so we don't mistakenly save error report
                // instead of the file
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    // A non-200 reply returns its status text before any file is opened, so
                    // nothing is written.
                    return "Server returned HTTP " + connection.getResponseCode()
                            + " " + connection.getResponseMessage();
                }

                // this will be useful to display download percentage
                // might be -1: server did not report the length
                int fileLength = connection.getContentLength();
                input = connection.getInputStream();
                // Passing false truncates any existing file instead of appending to it.
                output = new FileOutputStream(filePath, false);
                byte[] data = new byte[4096];
                long total = 0;
                int count;
                while ((count = input.read(data)) != -1) {
                    // stop if the task was cancelled
                    if (isCancelled()) {
                        input.close();
                        return null;
                    }
                    total += count;
                    // publishing the progress....
                    if (fileLength > 0) {// only if total length is known
                        // Multiplying in long before dividing keeps the percentage exact and free
                        // of overflow: 2048 bytes of 8192 gives 2048*100/8192 = 25, while dividing
                        // first would give 0.
                        publishProgress((int) (total * 100 / fileLength));
                    }
                    output.write(data, 0, count);
                }
            } catch (Exception e) {
                // Deletes a partial file on any error, so the existence check in init treats the
                // model as missing.
                new File(filePath).delete();
                return e.toString();
            } finally {
                try {
                    try {
                        // Output is closed before input, and the connection is disconnected even
                        // if closing throws.
                        if (output != null)
                            output.close();
                        if (input != null)
                            input.close();
                    } catch (IOException ignored) {
                    }
                    if (connection != null)
                        connection.disconnect();
                } catch (Exception ignored) {
                }
            }
            return null;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            dialog = new ProgressDialog(mContext);
            dialog.setMessage("Downloading, Please Wait...");
            dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            try {
                if (dialog != null && (!dialog.isShowing())) {
                    dialog.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);
            // progress[0] is the 0–100 percentage, which matches ProgressDialog's default maximum
            // of 100.
            dialog.setProgress(progress[0]);
        }

        @Override
        public void onPostExecute(String result) {
            try {
                if (!isFinishing()) {
                    try {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    } catch (Exception ignored) {
                    } finally {
                        dialog = null;
                    }
                    if (!isFinishing()) {
                        // A non-null result is an error text, shown as a toast while the prompt
                        // stays open for a retry; a null result closes the prompt.
                        if (result != null) {
                            Toast.makeText(Activity_PhotoSuitEditor.this, result, Toast.LENGTH_LONG).show();
                        } else if (mDialog != null && mDialog.isShowing()) {
                            mDialog.dismiss();
                        }
                    }
                }
            } catch (Exception ignored) {
            }
        }

    }
}
