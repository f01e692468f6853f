/*
 * Lists the files in one folder under DCIM, named after the app and the "Name" extra, and shows
 * them in a grid with Glide thumbnails and open, share and delete buttons on each cell. The paths
 * go into the static mStrings list, which Activity_PhotoShowing reads directly, so both screens
 * work on one list object. onCreate starts an interstitial ad load, then binds views so mName is
 * set before getdata builds the folder path. On back, the ad is shown only if it has loaded and
 * the activity is still in front.
 */
package com.lanmeza.suiteditor.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.media.MediaScannerConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.lanmeza.suiteditor.R;

import java.io.File;
import java.util.ArrayList;

public class Activity_PhotoCreation extends AppCompatActivity {
    public GridView mGridView;
    public MyPhotosAdapter mMyPhotosAdapter;
    /**
     * Shared by reference with Activity_PhotoShowing, so any removal made there is seen here when
     * the grid is refreshed.
     */
    public static final ArrayList<String> mStrings = new ArrayList<>();
    public TextView mNo_data;
    /**
     * True after onPause, onStop or onDestroy, and false after onCreate or onResume; it keeps the
     * ad from showing once the screen has left the foreground.
     */
    private boolean isActivityLeft;
    /**
     * Read by Activity_PhotoShowing as the pager's starting page.
     */
    public static int mCurrentposition;
    public String mName;
    public TextView mTxtfoldername;
    private InterstitialAd mInterstitialAd;


    /**
     * Loads in the background; mInterstitialAd stays null until onAdLoaded, and a failure sets it
     * back to null so onBackPressed skips the ad.
     */
    public void LoadAd() {
        AdRequest adRequest=new AdRequest.Builder().build();
        InterstitialAd.load(this,getResources().getString(R.string.admob_inter_id),adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                mInterstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;

            }
        });
    }

    private void bindControls() {
        mGridView = findViewById(R.id.gridView);
        mNo_data = findViewById(R.id.no_data);
        mTxtfoldername = findViewById(R.id.txtfoldername);
        // AdapterView shows the empty view when the adapter is null or empty, so the label also
        // appears if getdata never sets an adapter.
        mGridView.setEmptyView(mNo_data);
        try {
            // Without the extra, mName is null and the path in getdata ends in the folder "null".
            mName = getIntent().getStringExtra("Name");
            mTxtfoldername.setText(mName);
        } catch (Exception ignore) {
        }
        findViewById(R.id.back).setOnClickListener(new BackClick(this));
    }

    public void getdata() {
        try {
            if (mStrings != null) {
                // Clearing first keeps a repeat call from adding the same paths twice.
                mStrings.clear();
            }
            // For example, an app name "Editor" and a Name of "Suit" give <external
            // storage>/DCIM/Editor/Suit/.
            File f = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "/DCIM/" + (getResources().getString(R.string.app_name) + "/" + mName + "/"));
            if (f.isDirectory()) {
                // listFiles gives no guaranteed order and returns null on an I/O error; that null
                // throws here and the catch swallows it, leaving the grid without an adapter.
                for (File file : f.listFiles()) {
                    mStrings.add(file.getAbsolutePath());
                }
                // The adapter is set only when the folder exists; otherwise the no_data view stays
                // visible.
                mMyPhotosAdapter = new MyPhotosAdapter(this, mStrings);
                mGridView.setAdapter(mMyPhotosAdapter);
            }
        } catch (Exception ignore) {
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // The ad shows only once it has loaded and while the activity is in front; finish()
            // runs either way.
            if (mInterstitialAd != null && !isActivityLeft) {
                mInterstitialAd.show(this);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        finish();


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo);
        getWindow().setBackgroundDrawable(null);
        if (Build.VERSION.SDK_INT < 26) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        }
        // Order matters: bindControls sets mName and the views that getdata needs.
        isActivityLeft = false;
        LoadAd();

        bindControls();
        getdata();

    }

    @Override
    public void onPause() {
        super.onPause();
        isActivityLeft = true;
    }

    @Override
    public void onDestroy() {
        isActivityLeft=true;
        super.onDestroy();
    }

    @Override
    public void onStop() {
        isActivityLeft = true;
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        isActivityLeft = false;
        // Redraws the grid on return so changes to the shared list appear; when the list is empty
        // it skips this, since the adapter may never have been created.
        if (mStrings.size() != 0) {
            mMyPhotosAdapter.notifyDataSetChanged();
        }


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The toolbar home button goes through onBackPressed, so the ad logic applies there as
        // well.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return false;
    }

    /**
     * Holds the same list object as mStrings; getItem and getItemId both return the position, not
     * the path.
     */
    public class MyPhotosAdapter extends BaseAdapter {
        public final Activity activity;
        public final ArrayList<String> list;
        public final LayoutInflater mInflater;

        public MyPhotosAdapter(Activity activity, ArrayList<String> list) {
            this.activity = activity;
            this.list = list;
            this.mInflater = LayoutInflater.from(activity);
        }

        @Override
        public int getCount() {
            return this.list.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }


        @SuppressLint({"ResourceType", "ViewHolder", "InflateParams"})
        public View getView(final int position, View view, ViewGroup viewGroup) {
            // A new cell is inflated on every call and the recycled view is ignored, so no holder
            // is kept between calls.
            view = mInflater.inflate(R.layout.final_shopw_clgadapter_myphoto, null, false);
            Holder holder = new Holder();
            holder.imageView = view.findViewById(R.id.imageView);
            holder.imgDelete = view.findViewById(R.id.imgDelete);
            holder.imgShare = view.findViewById(R.id.imgShare);
            Glide.with(this.activity).load(this.list.get(position)).placeholder(R.drawable.placeholder).into(holder.imageView);
            // Each handler gets the adapter and the cell position, so it can reach the path in
            // list.
            holder.imageView.setOnClickListener(new PhotoOpenClick(this, position));
            holder.imgShare.setOnClickListener(new PhotoShareClick(this, position));
            holder.imgDelete.setOnClickListener(new PhotoDeleteClick(this, position));
            return view;


        }

        /**
         * Asks the media scanner to rescan one path so the system gallery picks up a saved or
         * deleted file; the scan result is ignored.
         */
        public void callBroadCast(String path) {
            MediaScannerConnection.scanFile(activity, new String[]{path}, null, ScanCompletedIgnored.INSTANCE);
        }

        public class Holder {
            public ImageView imageView;
            public ImageView imgDelete;
            public ImageView imgShare;
        }
    }


}
