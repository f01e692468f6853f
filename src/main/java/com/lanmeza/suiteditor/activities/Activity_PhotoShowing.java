/*
 * Shows the photos listed in Activity_PhotoCreation.mStrings as pages of a ViewPager, starting at
 * Activity_PhotoCreation.mCurrentposition, with the current file's name as the title. onCreate
 * sets the layout, then bindControls attaches the shared list and the page listener, and
 * clickEvent sets the adapter, the starting page and the delete and share buttons. When the list
 * is empty, the activity finishes and opens Activity_Creation instead.
 */
package com.lanmeza.suiteditor.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AppCompatActivity;

import com.lanmeza.suiteditor.R;
import com.lanmeza.suiteditor.adapter.Adapetr_Pager;

import h.a.b_2;

import org.apache.commons.lang3.StringUtils;

import java.util.ArrayList;

public class Activity_PhotoShowing extends AppCompatActivity {
    public static final int DEFAULT_INDEX = 0;
    /**
     * bindControls replaces this empty list with the shared static list, so changes made here also
     * show up in the grid screen.
     */
    public ArrayList<String> mImages = new ArrayList<>();
    public int mCurrentPosition;
    public TextView mNo_data;
    public TextView mTxtmainname;
    public ViewPager mVp;


    private void clickEvent() {
        mVp.setAdapter(new Adapetr_Pager(mImages, this, getSupportFragmentManager()));
        mVp.setPageTransformer(true, new b_2());
        // The page listener is added in bindControls before this call, so moving to a different
        // page also updates the title.
        mVp.setCurrentItem(Activity_PhotoCreation.mCurrentposition);
        findViewById(R.id.menu_delete).setOnClickListener(new PagerDeleteClick(this));
        findViewById(R.id.menu_share).setOnClickListener(new PagerShareClick(this));

    }
    @SuppressLint("WrongConstant")
    private void bindControls() {
        mImages=Activity_PhotoCreation.mStrings;
        mNo_data = findViewById(R.id.no_data);
        mTxtmainname = findViewById(R.id.txtmainname);
        mVp = findViewById(R.id.vp);

        // At this point the pager has no adapter, so getCurrentItem() is 0 and the title starts as
        // the first file's name.
        if (mImages.size() != 0) {

            String mName = mImages.get(mVp.getCurrentItem());
            // For example, ".../DCIM/Editor/Suit/img_1.jpg" becomes "img_1.jpg".
            mName = StringUtils.substringAfterLast(mName, "/");
            mTxtmainname.setText(mName);
        } else {
            // finish() only schedules closing, so the lines below still run.
            finish();
        }

        mVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrollStateChanged(int state) {
            }
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            public void onPageSelected(int position) {
                String mName = mImages.get(mVp.getCurrentItem());
                mName = StringUtils.substringAfterLast(mName, "/");
                mTxtmainname.setText(mName);

            }
        });


        findViewById(R.id.back).setOnClickListener(new BackClick(this));


        if (mImages.size() == 0) {
            mNo_data.setVisibility(View.VISIBLE);
            finish();
            Intent intent = new Intent(getApplicationContext(), Activity_Creation.class);
            // CLEAR_TOP brings an existing Activity_Creation to the top and closes the activities
            // above it.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }

    public void callBroadCast(String path) {
        MediaScannerConnection.scanFile(this, new String[]{path}, null, ScanCompletedIgnored.INSTANCE);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (Build.VERSION.SDK_INT < 26) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        }
        setContentView(R.layout.activity_photo_showing);
        getWindow().setBackgroundDrawable(null);
        bindControls();
        clickEvent();
    }
    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Clearing after super drops the view and fragment state it saved, so nothing is restored
        // when the activity is recreated.
        bundle.clear();
    }

}
