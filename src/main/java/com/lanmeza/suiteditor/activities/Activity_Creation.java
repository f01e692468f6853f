/*
 * Shows the app's saved albums as a grid, with a native ad. The subfolders of DCIM/<app_name> on
 * external storage are read into mFolder_items, with one item per non-empty subfolder carrying its
 * path, name, entry count and a cover image path. MyAlbumAdapter then renders that same list.
 * onCreate runs init, then click, then RefreshAd. getdata runs on every onResume, so the grid is
 * rebuilt each time the screen returns to the front. init must precede both click and getdata,
 * since they use gridView and mNo_data.
 */
package com.lanmeza.suiteditor.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.lanmeza.suiteditor.R;
import com.lanmeza.suiteditor.model.Model_Folder_Item;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

public class Activity_Creation extends AppCompatActivity {
    /**
     * Made visible when the albums directory is missing or has no qualifying subfolder, and hidden
     * otherwise.
     */
    public TextView mNo_data;
    public String[] mFilePathStrings;
    /**
     * Final and reused: getdata clears and refills it, and every adapter it builds wraps this same
     * list instance.
     */
    public final ArrayList<Model_Folder_Item> mFolder_items = new ArrayList<>();
    public GridView gridView;
    public FrameLayout mFrmlay;

    /**
     * Builds a native ad loader from the ad unit id in resources. On a failed load the listener
     * only calls super, so no ad is shown and nothing else changes.
     */
    private void RefreshAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, getResources().getString(R.string.admob_native_id));
        builder.forNativeAd(new CreationAdLoadedListener(this));
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                super.onAdFailedToLoad(error);
            }
        }).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Needs gridView already assigned by init, otherwise setOnItemClickListener is called on null.
     */
    public void click() {
        findViewById(R.id.imback).setOnClickListener(new BackClick(this));
        gridView.setOnItemClickListener(new AlbumOpenClick(this));
    }

    public void getdata() {
        // Any exception in this block is swallowed. For example, requireNonNull fails if a folder
        // disappears between two listings, and then the adapter is not replaced.
        try {
            // Cleared first so that repeated onResume calls do not add the same folders twice.
            mFolder_items.clear();
            // The second argument starts with a slash, but File still joins it under the root,
            // e.g. /storage/emulated/0 becomes /storage/emulated/0/DCIM/<app_name>.
            File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "/DCIM/" + getResources().getString(R.string.app_name));
            if (file.isDirectory()) {
                File[] listFile = file.listFiles();
                // listFiles returns null on an I/O error, so that case is treated as an empty
                // directory.
                if (listFile == null) {
                    listFile = new File[0];
                }
                mFilePathStrings = new String[listFile.length];

                for (int i = 0; i < listFile.length; i++) {
                    mFilePathStrings[i] = listFile[i].getAbsolutePath();
                    File[] listFile2 = new File(listFile[i].getAbsolutePath()).listFiles();
                    // Plain files give null from listFiles, and empty folders give length 0, so
                    // both are skipped. Only a directory with at least one entry becomes an item.
                    if (listFile2 != null && listFile2.length != 0) {
                        Model_Folder_Item mFolder_item = new Model_Folder_Item();
                        mFolder_item.setFolderPath(listFile[i].getAbsolutePath());
                        mFolder_item.setFoldername(listFile[i].getName());
                        File[] listFile3 = new File(listFile[i].getAbsolutePath()).listFiles();
                        Objects.requireNonNull(listFile3);
                        // Counts every entry in the folder, nested folders included, so a folder
                        // holding three photos gets "3".
                        mFolder_item.setTotalItem(String.valueOf(listFile3.length));
                        File[] listFile4 = listFile[i].listFiles();
                        Objects.requireNonNull(listFile4);
                        int length = listFile4.length;

                        // The last file of the folder ends up as its cover image
                        for (int j = 0; j < length; ++j) {
                            File[] listFile5 = listFile[i].listFiles();
                            Objects.requireNonNull(listFile5);
                            mFolder_item.setFolderImage(listFile5[j].getAbsolutePath());
                        }

                        mFolder_items.add(mFolder_item);
                    }
                }

                if (mFolder_items.size() == 0) {
                    mNo_data.setVisibility(View.VISIBLE);
                } else {
                    mNo_data.setVisibility(View.GONE);
                }

                // A fresh adapter is set on each reload so the grid picks up the rebuilt list.
                gridView.setAdapter(new MyAlbumAdapter(Activity_Creation.this, mFolder_items));
            } else {
                mNo_data.setVisibility(View.VISIBLE);
            }
        } catch (Exception ignored) {
        }
    }

    public void init() {
        gridView = findViewById(R.id.rv);
        mNo_data = findViewById(R.id.no_data);
        mFrmlay = findViewById(R.id.frmlay);
        findViewById(R.id.creation_ads).setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_creation);
        getWindow().setBackgroundDrawable(null);
        // Below API 26, the window neither resizes nor pans when the soft keyboard opens.
        if (Build.VERSION.SDK_INT < 26) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        }

        init();
        click();
        RefreshAd();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when no ad has been stored. Otherwise the ad is destroyed here to release its
        // resources with the activity.
        if (nativeAds != null) {
            nativeAds.destroy();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        getdata();
    }

    /**
     * Ad released in onDestroy when set.
     */
    public NativeAd nativeAds;

    /**
     * Registers each asset view with the NativeAdView, fills it from the ad, and calls setNativeAd
     * last so the registered views are tied to this ad. A missing body or call to action is made
     * INVISIBLE and keeps its space, while a missing icon is made GONE and collapses.
     */
    public void populateUnifiedNativeAdView(NativeAd ad, NativeAdView adView) {
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        adView.setMediaView(mediaView);
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        ((TextView) adView.getHeadlineView()).setText(ad.getHeadline());
        if (ad.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(ad.getBody());
        }

        if (ad.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) adView.getCallToActionView()).setText(ad.getCallToAction());
        }

        if (ad.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(ad.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        adView.setNativeAd(ad);
    }

    public class MyAlbumAdapter extends BaseAdapter {
        public final LayoutInflater mInflater;
        public final Activity activity;
        public final ArrayList<Model_Folder_Item> list;

        public MyAlbumAdapter(Activity activity, ArrayList<Model_Folder_Item> list) {
            this.activity = activity;
            this.list = list;
            mInflater = LayoutInflater.from(activity);
        }

        @Override
        public int getCount() {
            // Row count tracks the shared folder list, so it matches whatever the last getdata
            // call collected.
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position itself, not the folder item. Callers must index list
            // themselves.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        @SuppressLint({"ViewHolder", "InflateParams", "SetTextI18n", "ResourceType"})
        public View getView(int position, View view, ViewGroup parent) {
            // A new row is inflated on every call instead of reusing the passed view, so Holder
            // only groups the lookups made within this call.
            view = mInflater.inflate(R.layout.module_shoeadapter_myalbum, null, false);
            Holder mViewHolder = new Holder();
            mViewHolder.imageView = view.findViewById(R.id.imageView);
            mViewHolder.imgDelete = view.findViewById(R.id.imgDelete);
            mViewHolder.albumTitle = view.findViewById(R.id.albumTitle);
            mViewHolder.totalImage = view.findViewById(R.id.totalImage);
            mViewHolder.cardView = view.findViewById(R.id.card_item);
            mViewHolder.cardView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            // Loads the folder's cover path, which is its last listed file, and shows the
            // placeholder drawable until the load completes.
            Glide.with(activity).load(list.get(position).getFolderImage()).placeholder(R.drawable.placeholder).into(mViewHolder.imageView);
            mViewHolder.albumTitle.setText(list.get(position).getFoldername());
            // E.g. a total of "3" is shown as "(3 Items)".
            mViewHolder.totalImage.setText("(" + list.get(position).getTotalItem() + " Items)");
            // The delete listener receives this adapter and the row's position.
            mViewHolder.imgDelete.setOnClickListener(new AlbumDeleteClick(this, position));
            return view;
        }

        public class Holder {
            public CardView cardView;
            public ImageView imageView;
            public ImageView imgDelete;
            public TextView albumTitle;
            public TextView totalImage;
        }
    }
}
