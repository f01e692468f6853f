/*
 * A screen where a prepared bitmap from MyUtils.bitmap is shown, recoloured with a GPUImage filter
 * picked from a horizontal list, and decorated with image and text stickers inside a
 * PhotoEditorView. onCreate wires everything in a fixed order: interstitial load, view binding,
 * native ad load, filter list, click listeners, then sticker icons and listeners. Saving runs in
 * the saveImage AsyncTask, which writes Utils.finalsavebit as a JPEG under DCIM and registers it
 * with the media store. State is shared through statics: MyUtils.bitmap, Utils.finalsavebit,
 * Utils.Sticker_bitmap and the mFilterOfSuitsActivity self-reference. The small click classes each
 * receive this activity.
 */
package com.lanmeza.suiteditor.activities;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.lanmeza.suiteditor.R;
import com.lanmeza.suiteditor.adapter.Adapter_Filters;
import com.lanmeza.suiteditor.features.addtext.Dailog_TextEditorDialogFragment;
import com.lanmeza.suiteditor.features.addtext.Model_AddTextProperties;
import com.lanmeza.suiteditor.photoeditor.PhotoEditorView;
import com.lanmeza.suiteditor.sticker.Sticker;
import com.lanmeza.suiteditor.sticker.StickerView;
import com.lanmeza.suiteditor.sticker.Sticker_Drawable;
import com.lanmeza.suiteditor.sticker.TextSticker;
import com.lanmeza.suiteditor.sticker.event.Event_AlignHorizontally;
import com.lanmeza.suiteditor.sticker.event.Event_DeleteIcon;
import com.lanmeza.suiteditor.sticker.event.Event_EditTextIcon;
import com.lanmeza.suiteditor.sticker.event.Event_FlipHorizontally;
import com.lanmeza.suiteditor.sticker.event.Event_ZoomIcon;
import com.lanmeza.suiteditor.sticker.sticker_BitmapStickerIcon;
import com.lanmeza.suiteditor.sticker_module.adapter_sticker.interfce_Sticker;
import com.lanmeza.suiteditor.sticker_module.fragment.Fragment_Stick;
import com.lanmeza.suiteditor.suit_module.Class_BindingData;
import com.lanmeza.suiteditor.suit_module.Class_Filter;
import com.lanmeza.suiteditor.suit_module.MyUtils;
import com.lanmeza.suiteditor.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;
import java.util.Random;

import jp.co.cyberagent.android.gpuimage.GPUImage;

/**
 * The filter adapter calls back into FilterMethod with a row position, and the sticker picker
 * calls getsticker to place Utils.Sticker_bitmap on the editor.
 */
public class Activity_FilterOfSuits extends AppCompatActivity implements Adapter_Filters.FilterCallback, interfce_Sticker {
   public PhotoEditorView mPhotoEditorView;
   public RelativeLayout mFrameLayout;
   public ImageView mEffects2;
   public ImageView mAddtext;
   public RecyclerView mRecyclerViewFilter;
   public ImageView mMyimage;
   /**
    * Replaced wholesale by fetchFilterData, so any reference kept elsewhere goes stale after a
    * refresh.
    */
   public ArrayList<Class_Filter> mFilterArrayList = new ArrayList<>();
   public GPUImage mGPUImage;
   public ImageView mSticker;
   public Bitmap mIcon;
   /**
    * Holds the last filtered bitmap from FilterMethod; it is displayed but the save task writes
    * Utils.finalsavebit instead.
    */
   public Bitmap mGpubits;
   public View mSimple_lay;
   public View mStitext_lay;
   public ProgressDialog mProgressDoalog;
   public InterstitialAd mInterstitialAd;
   @SuppressLint("StaticFieldLeak")
   public static Activity_FilterOfSuits mFilterOfSuitsActivity;
   public FragmentManager fragmentManager;
   /**
    * False in onCreate and onResume, true in onPause, onStop and onDestroy, so it reads true
    * whenever the screen is not in the foreground.
    */
   public boolean isActivityLeft;
   /**
    * Set only when the native ad callback fires; SaveDialog reads nativeAds only when this is
    * true, so a failed load leaves the dialog without an ad.
    */
   private boolean mAdloaded;
   private NativeAd nativeAds;

   //Sticker Variable
   private Fragment_Stick mStickFragment;
   /**
    * Created lazily and reused by creatStickSelectListner, so every Stickselect call hands the
    * fragment the same listener object.
    */
   private Fragment_Stick.BGSelectListener mStickbgSlect;
   private Dailog_TextEditorDialogFragment mTextEditorDialogFragment;
   private Dailog_TextEditorDialogFragment.TextEditor mTextEditor;

   /**
    * Builds six corner icons, each a drawable, an integer and a label, and binds each to an event
    * handler. The list order given to setIcons is the order the editor receives them.
    */
   private void setsticker() {

      Drawable d = getDrawable(R.drawable.sticker_ic_close_white_18dp);
      sticker_BitmapStickerIcon sticker_ic_remove = new sticker_BitmapStickerIcon(d, 0, "REMOVE");
      sticker_ic_remove.setIconEvent(new Event_DeleteIcon());
      Drawable d6 = getDrawable(R.drawable.ic_sticker_ic_scale_black_18dp);
      final sticker_BitmapStickerIcon sticker_ic_scale = new sticker_BitmapStickerIcon(d6, 3, "ZOOM");
      sticker_ic_scale.setIconEvent(new Event_ZoomIcon());
      Drawable d3 = getDrawable(R.drawable.ic_sticker_ic_flip_black_18dp);
      sticker_BitmapStickerIcon sticker_ic_flip = new sticker_BitmapStickerIcon(d3, 1, "FLIP");
      sticker_ic_flip.setIconEvent(new Event_FlipHorizontally());
      Drawable d4 = getDrawable(R.drawable.ic_rotate_black_18dp);
      sticker_BitmapStickerIcon sticker_ic_rotate = new sticker_BitmapStickerIcon(d4, 3, "ROTATE");
      sticker_ic_rotate.setIconEvent(new Event_ZoomIcon());
      Drawable d1 = getDrawable(
          R.drawable.ic_edit_black_18dp);
      sticker_BitmapStickerIcon sticker_ic_edit = new sticker_BitmapStickerIcon(d1, 1,"EDIT");
      sticker_ic_edit.setIconEvent(new Event_EditTextIcon());
      Drawable d2 = getDrawable(
          R.drawable.ic_center_black_18dp);
      sticker_BitmapStickerIcon sticker_ic_align = new sticker_BitmapStickerIcon(d2, 2, "ALIGN_HORIZONTALLY");
      sticker_ic_align.setIconEvent(new Event_AlignHorizontally());
      // Initialize stickerView

      mPhotoEditorView.setIcons(Arrays.asList(sticker_ic_remove, sticker_ic_scale, sticker_ic_flip, sticker_ic_edit, sticker_ic_rotate, sticker_ic_align));
      mPhotoEditorView.setBackgroundColor(Color.BLACK);
      // Unlocked so stickers can be selected and moved; onResume unlocks again each time the
      // screen returns.
      mPhotoEditorView.setLocked(false);
      mPhotoEditorView.setConstrained(true);
      mPhotoEditorView.setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {
         @Override
         public void onStickerAdded(Sticker sticker) {

         }

         @Override
         public void onStickerClicked(Sticker sticker) {
            // A tapped text sticker gets red text, and replace plus invalidate make the editor
            // redraw it with the new colour.
            if (sticker instanceof TextSticker) {
               ((TextSticker) sticker).setTextColor(Color.RED);
               mPhotoEditorView.replace(sticker);
               mPhotoEditorView.invalidate();

            }
         }

         @Override
         public void onStickerDeleted(Sticker sticker) {

         }

         @Override
         public void onStickerDragFinished(Sticker sticker) {

         }

         @Override
         public void onStickerTouchedDown(Sticker sticker) {

         }

         @Override
         public void onStickerZoomFinished(Sticker sticker) {

         }

         @Override
         public void onStickerFlipped(Sticker sticker) {

         }

         @Override
         public void onStickerDoubleTapped(Sticker sticker) {
            // A double-tapped text sticker is hidden and deselected, then the editor dialog opens
            // pre-filled with its properties. onDone removes whatever getLastHandlingSticker
            // returns and adds a new TextSticker from the edited properties. onBackButton shows
            // that last sticker again, so cancelling leaves the original visible.
            if (sticker instanceof TextSticker) {

               sticker.setShow(false);
               mPhotoEditorView.setHandlingSticker(null);

               mTextEditorDialogFragment = Dailog_TextEditorDialogFragment.show(Activity_FilterOfSuits.this, ((TextSticker) sticker).getAddTextProperties());
               mTextEditor = new Dailog_TextEditorDialogFragment.TextEditor() {
                  @Override
                  public void onDone(Model_AddTextProperties inputText) {
                     mPhotoEditorView.getStickers().remove(mPhotoEditorView.getLastHandlingSticker());
                     mPhotoEditorView.addSticker(new TextSticker(Activity_FilterOfSuits.this, inputText));
                  }

                  @Override
                  public void onBackButton() {
                     mPhotoEditorView.showLastHandlingSticker();
                  }
               };
               mTextEditorDialogFragment.setOnTextEditorListener(mTextEditor);

            }

         }

         @Override
         public void onTouchDownForBeauty(float x, float y) {

         }

         @Override
         public void onTouchDragForBeauty(float x, float y) {

         }

         @Override
         public void onTouchUpForBeauty(float x, float y) {

         }

         @Override
         public void onStickerTouchOutside() {

         }
      });

   }

   //================================STICKERS FRAGMENT OPEN=============================================

   public void Stickselect() {
      // Looks the fragment up by the "mytag" tag so repeated taps reuse one instance rather than
      // stacking copies.
      fragmentManager = getSupportFragmentManager();
      mStickFragment = (Fragment_Stick) fragmentManager.findFragmentByTag("mytag");

      if (mStickFragment == null) {
         // First open: the fragment gets arguments tabposition "0" and hex "no" and replaces the
         // container contents. It is added to the back stack, and the cancel listener is attached
         // right after commit, which only schedules the transaction.
         mStickFragment = new Fragment_Stick();
         Bundle args = new Bundle();
         args.putString("tabposition", "0");
         args.putString("hex", "no");
         mStickFragment.setArguments(args);
         FragmentTransaction transaction = fragmentManager.beginTransaction();
         transaction.replace(R.id.sticker_grid_fragment_container, mStickFragment, "mytag");
         transaction.addToBackStack(null);
         transaction.commit();
         mStickFragment.setBgSelectListner(creatStickSelectListner());

      } else {
         // Later opens: the listener is attached again and the fragment, hidden by
         // hideStickFragment, is shown once more.
         mStickFragment.setBgSelectListner(creatStickSelectListner());
         FragmentManager fragmentManager = getSupportFragmentManager();
         FragmentTransaction transaction = fragmentManager.beginTransaction();
         transaction.show(mStickFragment);
         transaction.commit();

      }
   }


   /**
    * Expects Stickselect to have run first so mStickFragment is set; the fragment is hidden rather
    * than removed so its state survives until the next Stickselect.
    */
   public void hideStickFragment() {
      FragmentManager fragmentManager = getSupportFragmentManager();
      FragmentTransaction transaction = fragmentManager.beginTransaction();
      transaction.hide(mStickFragment);
      transaction.commit();
   }

   /**
    * Requests one native ad. On success the ad is kept in nativeAds and mAdloaded is set for
    * SaveDialog; the failure callback only calls super, so mAdloaded stays false.
    */
   private void RefreshAd() {

      AdLoader.Builder builder = new AdLoader.Builder(Activity_FilterOfSuits.this, getResources().getString(R.string.admob_native_id));
      builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
         @Override
         public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
            nativeAds = unifiedNativeAd;

            @SuppressLint("InflateParams") NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.unifiednativead, null);
            populateUnifiedNativeAdView(unifiedNativeAd, adView);

            mAdloaded = true;
         }

      });

      AdLoader adLoader = builder.withAdListener(new AdListener() {
         @Override
         public void onAdFailedToLoad(LoadAdError loadAdError) {
            super.onAdFailedToLoad(loadAdError);
         }
      }).build();
      adLoader.loadAd(new AdRequest.Builder().build());
   }

   /**
    * Inserts a MediaStore row with the file path and a JPEG MIME type. Any exception is swallowed
    * so the save flow carries on.
    */
   private void addImageGallery(File file) {
      try {
         ContentValues values = new ContentValues();
         values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
         values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
         getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
      } catch (Exception ignored) {
      }
   }


   @SuppressLint("StaticFieldLeak")
   public class saveImage extends AsyncTask<Void, Void, String> {

      @SuppressLint("WrongThread")
      @Override
      public String doInBackground(Void... params) {
         String root = Environment.getExternalStorageDirectory().toString();
         // Target folder is external storage root + /DCIM/ + app name + /Suit, created when
         // absent.
         File myDir = new File(root + "/DCIM/" + getResources().getString(R.string.app_name) + "/Suit");
         myDir.mkdirs();
         // The name takes a random number in 0..9999; for example nextInt returning 42 gives
         // suit_3_42.jpg. A file that already has that name is deleted and replaced.
         Random generator = new Random();
         int n = 10000;
         n = generator.nextInt(n);
         String fname = "suit_3_" + n + ".jpg";
         File file = new File(myDir, fname);
         if (file.exists()) {
            file.delete();
         }
         try (FileOutputStream out = new FileOutputStream(file)) {
            // Use the compress method on the BitMap object to write image to the OutputStream
            mIcon = Utils.finalsavebit;
            // Writes Utils.finalsavebit at JPEG quality 100; mIcon only keeps a reference to that
            // bitmap.
            mIcon.compress(Bitmap.CompressFormat.JPEG, 100, out);
            MediaScannerConnection.scanFile(Activity_FilterOfSuits.this.getApplicationContext(),
                new String[]{file.getAbsolutePath()}, null,
                new MediaScannerConnection.OnScanCompletedListener() {
                   @Override
                   public void onScanCompleted(String path, Uri uri) {
                   }
                });

            // The toast is posted to the UI thread because doInBackground runs on a worker thread.
            runOnUiThread(() -> Toast.makeText(Activity_FilterOfSuits.this.getApplicationContext(), "Your Image is stored in " + getResources().getString(R.string.app_name) + "Folder", Toast.LENGTH_LONG).show());
            out.flush();
            out.close();
            addImageGallery(file);

            // Only reached when the image was written successfully
            try {
               // Runs only after a successful write: asks the media scanner to index the file,
               // ignoring any failure.
               Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
               Uri contentUri = Uri.fromFile(file);
               mediaScanIntent.setData(contentUri);
               Activity_FilterOfSuits.this.sendBroadcast(mediaScanIntent);

            } catch (Exception e) {
            }

         } catch (Exception e) {
            e.printStackTrace();
         }

         try {
            // Sends a media-mounted broadcast for the app folder; exceptions are ignored.
            Activity_FilterOfSuits.this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file://" + Environment.getExternalStorageDirectory() + getResources().getString(R.string.app_name))));
         } catch (Exception e) {
         }
         // The path is returned even when writing failed, because the File is built before the
         // write attempt.
         return String.valueOf(file);
      }

      @Override
      public void onPreExecute() {
         super.onPreExecute();

         mProgressDoalog = new ProgressDialog(Activity_FilterOfSuits.this);
         mProgressDoalog.setMessage("Saving ...");
         mProgressDoalog.show();
      }

      @Override
      public void onPostExecute(String args) {
         super.onPostExecute(args);
         // Once the activity is finishing, the dialog and follow-up step are skipped so that no UI
         // of a closing window is touched; onDestroy dismisses the dialog.
         if (isFinishing()) {
            return;
         }
         // Dismisses the progress dialog before handing the saved path to OpenSavedFolder, which
         // gets this task as well.
         dismissProgressDialog();

         runOnUiThread(new OpenSavedFolder(this, args));
      }
   }

   /**
    * Binds each toolbar view to its listener class; each listener gets this activity so it can
    * call back into it.
    */
   private void click() {
      findViewById(R.id.effect_rel).setOnClickListener(new EffectsClick(this));
      findViewById(R.id.simpleback).setOnClickListener(new FilterRowBackClick(this));
      // ============================fragment sticker===================================
      findViewById(R.id.sticker_rel).setOnClickListener(new StickerOpenClick(this));
      findViewById(R.id.text_rel).setOnClickListener(new AddTextClick(this));

      findViewById(R.id.back).setOnClickListener(new BackClick(this));

      findViewById(R.id.next).setOnClickListener(new FilterNextClick(this));
   }

   /**
    * Does nothing when no dialog was created or it is already closed, so onPostExecute and
    * onDestroy can both call it.
    */
   private void dismissProgressDialog() {
      if (mProgressDoalog != null && mProgressDoalog.isShowing()) {
         mProgressDoalog.dismiss();
      }
   }

   private void fetchFilterData() {
      // Clearing first also empties the old list that a previous adapter may still hold; a fresh
      // list and a fresh adapter then replace both.
      mFilterArrayList.clear();
      mFilterArrayList = Class_BindingData.fetchFilters();

      Adapter_Filters adapter = new Adapter_Filters(Activity_FilterOfSuits.this, mFilterArrayList);
      mRecyclerViewFilter.setAdapter(adapter);

   }

   /**
    * Maps the row position to a filter through Class_BindingData and applies it to MyUtils.bitmap.
    * The source is always that original bitmap, so choosing a second filter replaces the first
    * rather than stacking on it. A missing bitmap surfaces as the caught NullPointerException and
    * the image stays unchanged.
    */
   @Override
   public void FilterMethod(int position) {
      try {
         mGPUImage.setFilter(Class_BindingData.applyFilter(position, Activity_FilterOfSuits.this));
         mGpubits = mGPUImage.getBitmapWithFilterApplied(MyUtils.bitmap);
         mMyimage.setImageBitmap(mGpubits);
      } catch (NullPointerException e) {
         e.printStackTrace();
      }
   }

   /**
    * Stores the loaded interstitial or resets it to null on failure, so readers must check for
    * null before showing it.
    */
   public void LoadAd() {
      AdRequest adRequest_inter = new AdRequest.Builder().build();
      InterstitialAd.load(this, getResources().getString(R.string.admob_inter_id), adRequest_inter, new InterstitialAdLoadCallback() {
         @Override
         public void onAdLoaded(InterstitialAd interstitialAd) {
            mInterstitialAd = interstitialAd;
         }

         @Override
         public void onAdFailedToLoad(LoadAdError loadAdError) {
            mInterstitialAd = null;
         }
      });

   }

   /**
    * Inflates the save dialog and places the native ad only when one has loaded; any error while
    * doing so is ignored and the container stays as inflated. The card view is given a software
    * layer.
    */
   public void SaveDialog() {
      @SuppressLint("InflateParams") final View view = getLayoutInflater().inflate(R.layout.save_lay_dialog, null);
      Button button2 = view.findViewById(R.id.save_btn_lay);
      Button button = view.findViewById(R.id.notnow);
      View save_crad_ads = view.findViewById(R.id.save_crad_ads);
      save_crad_ads.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
      LinearLayout nativeAdContainer = view.findViewById(R.id.dialognativecontainer);
      try {
         if (mAdloaded) {

            NativeAdView unifiedNativeAdView = (NativeAdView) getLayoutInflater().inflate(R.layout.unifiednativead, null);
            populateUnifiedNativeAdView(nativeAds, unifiedNativeAdView);
            nativeAdContainer.removeAllViews();
            nativeAdContainer.addView(unifiedNativeAdView);

         }
      } catch (Exception e) {
      }
      AlertDialog.Builder builder = new AlertDialog.Builder(Activity_FilterOfSuits.this);
      builder.setView(view);
      builder.setCancelable(true);

      AlertDialog alertDialog = builder.create();

      // A transparent window background lets the inflated layout supply its own shape. The button
      // listeners are set after show, and both get the dialog so they can close it.
      Objects.requireNonNull(alertDialog.getWindow()).setBackgroundDrawable(new
           ColorDrawable(Color.TRANSPARENT));
      alertDialog.show();

      button2.setOnClickListener(new SaveClick(this, alertDialog));
      button.setOnClickListener(new SaveNotNowClick(alertDialog));

   }

   /**
    * Returns the cached listener, creating it on first use; its cancel callback hides the sticker
    * fragment.
    */
   public Fragment_Stick.BGSelectListener creatStickSelectListner() {
      if (mStickbgSlect == null) {

         mStickbgSlect = new Fragment_Stick.BGSelectListener() {
            @Override
            public void onBGSelectFragmentCancel() {
               hideStickFragment();
            }

         };
      }
      return mStickbgSlect;
   }

   //Sticker Interface
   @Override
   public void getsticker() {
      // Wraps the shared Utils.Sticker_bitmap in a drawable sticker and adds it to the editor; the
      // bitmap is read at call time, so it must be set before this callback runs.
      Drawable d = new BitmapDrawable(getResources(), Utils.Sticker_bitmap);
      Sticker_Drawable sticker = new Sticker_Drawable(d);
      mPhotoEditorView.addSticker(sticker);

   }

   /**
    * Publishes this instance in the static field, sets Utils.string, binds views and sets the
    * filter list to scroll horizontally. It also creates the GPUImage renderer and shows the
    * unfiltered MyUtils.bitmap, catching the NullPointerException when it is absent.
    */
   @SuppressLint("WrongConstant")
   public void init() {
      Utils.string = "PQR";
      mFilterOfSuitsActivity = Activity_FilterOfSuits.this;
      mPhotoEditorView = findViewById(R.id.photoEditorView);
      mMyimage = findViewById(R.id.displayimage);
      mSimple_lay = findViewById(R.id.lay2);
      mFrameLayout = findViewById(R.id.frame);
      mEffects2 = findViewById(R.id.effects);
      mSticker = findViewById(R.id.sticker);
      mAddtext = findViewById(R.id.text);
      mStitext_lay = findViewById(R.id.stitext_lay);
      mRecyclerViewFilter = findViewById(R.id.recyclerViewFilter);
      mRecyclerViewFilter.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

      mGPUImage = new GPUImage(this);
      try {
         mMyimage.setImageBitmap(MyUtils.bitmap);
      } catch (NullPointerException e) {
         e.printStackTrace();
      }

   }

   /**
    * Calls finish directly without super, so the back key closes the screen even while the sticker
    * fragment sits on the back stack.
    */
   @Override
   public void onBackPressed() {

      finish();
   }

   /**
    * Order matters: init must bind mRecyclerViewFilter and mPhotoEditorView before fetchFilterData
    * and setsticker use them. Below API 26 the window is told not to resize for the keyboard.
    */
   @SuppressLint({"WrongThread", "WrongThread", "WrongConstant"})
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_filters);
      getWindow().setBackgroundDrawable(null);
      isActivityLeft = false;
      LoadAd();
      if (Build.VERSION.SDK_INT < 26) {
         getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
      }
      init();
      RefreshAd();
      fetchFilterData();
      click();
      setsticker();
   }

   /**
    * Releases the native ad and dismisses any open progress dialog before the window goes. The
    * static reference is cleared only if it still names this instance, so a newer instance keeps
    * its own.
    */
   @Override
   public void onDestroy() {
      if (nativeAds != null) {
         nativeAds.destroy();
      }
      isActivityLeft = true;
      dismissProgressDialog();
      if (mFilterOfSuitsActivity == this) {
         mFilterOfSuitsActivity = null;
      }
      super.onDestroy();
   }

   @Override
   public void onPause() {
      super.onPause();
      isActivityLeft = true;

   }

   @Override
   public void onResume() {
      // Unlocks sticker handling and marks the screen as visible before the framework resume runs.
      mPhotoEditorView.setLocked(false);
      isActivityLeft = false;
      super.onResume();
   }

   @Override
   public void onStop() {
      isActivityLeft = true;
      super.onStop();

   }

   /**
    * Opens an empty text editor; onDone adds a new TextSticker built with the application context,
    * while the double-tap path uses the activity. onBackButton does nothing, since no sticker was
    * hidden.
    */
   public void openTextFragment() {

      mTextEditorDialogFragment = Dailog_TextEditorDialogFragment.show(this);
      mTextEditor = new Dailog_TextEditorDialogFragment.TextEditor() {


         @Override
         public void onBackButton() {
         }


         @Override
         public void onDone(Model_AddTextProperties inputText) {

            mPhotoEditorView.addSticker(new TextSticker(getApplicationContext(), inputText));


         }

      };
      mTextEditorDialogFragment.setOnTextEditorListener(mTextEditor);

   }

   /**
    * Registers the asset views first, then fills them. requireNonNull throws when the inflated
    * layout lacks one of these ids. A missing body or call-to-action is made INVISIBLE, keeping
    * its space, while a missing icon is GONE.
    */
   public void populateUnifiedNativeAdView(NativeAd nativeAd, NativeAdView adView) {
      adView.setMediaView(adView.findViewById(R.id.ad_media));
      adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
      adView.setBodyView(adView.findViewById(R.id.ad_body));
      adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
      adView.setIconView(adView.findViewById(R.id.ad_app_icon));

      ((TextView) Objects.requireNonNull(adView.getHeadlineView())).setText(nativeAd.getHeadline());

      if (nativeAd.getBody() == null) {
         Objects.requireNonNull(adView.getBodyView()).setVisibility(View.INVISIBLE);
      } else {
         Objects.requireNonNull(adView.getBodyView()).setVisibility(View.VISIBLE);
         ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
      }

      if (nativeAd.getCallToAction() == null) {
         Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.INVISIBLE);
      } else {
         Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.VISIBLE);
         ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
      }

      if (nativeAd.getIcon() == null) {
         Objects.requireNonNull(adView.getIconView()).setVisibility(View.GONE);
      } else {
         ((ImageView) Objects.requireNonNull(adView.getIconView())).setImageDrawable(nativeAd.getIcon().getDrawable());
         adView.getIconView().setVisibility(View.VISIBLE);
      }


      // Binding the ad comes last, after every asset view has been registered and filled.
      adView.setNativeAd(nativeAd);
   }


}
