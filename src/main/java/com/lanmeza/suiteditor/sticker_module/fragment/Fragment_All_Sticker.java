/*
 * Shows the stickers of one category in a five-column grid, and downloads and unpacks the
 * category's zip when its folder is not yet in app storage. getInstance stores the category name
 * as an argument, and init reads it back. init looks up the category's first record through
 * DatabaseHelper.getAllNotes. If the category folder exists, getdata lists it; if not, init shows
 * the big thumbnail and a download button. The button checks the network and calls download_zip,
 * whose success callback runs unzip1 and then getdata. getdata puts the extracted file paths into
 * mStrings and hands them to Adapter_Offline along with the sticker callback.
 */
package com.lanmeza.suiteditor.sticker_module.fragment;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.g.m.a_2;
import c.g.m.d_2;

import com.bumptech.glide.Glide;
import com.lanmeza.suiteditor.R;
import com.lanmeza.suiteditor.activities.Activity_CollageView;
import com.lanmeza.suiteditor.activities.Activity_EditImage;
import com.lanmeza.suiteditor.activities.Activity_FilterOfSuits;
import com.lanmeza.suiteditor.sticker_module.DatabaseHelper;
import com.lanmeza.suiteditor.sticker_module.adapter_sticker.Adapter_Offline;
import com.lanmeza.suiteditor.sticker_module.adapter_sticker.interfce_Sticker;
import com.lanmeza.suiteditor.utils.Utils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class Fragment_All_Sticker extends Fragment {

    /**
     * Key passed to every getAllNotes lookup; it stays null if the fragment has no arguments.
     */
    public String mCatName;
    public RecyclerView mRecyclerView;
    /**
     * Absolute paths of the extracted sticker files, cleared and refilled by each getdata call.
     */
    public final ArrayList<String> mStrings = new ArrayList<>();
    public DatabaseHelper mDataHelper;
    public ImageView mBtnad, mBigthumb;
    public RelativeLayout mRlDownload;
    public ProgressBar mProgressBar;
    public TextView mTvPercentage;
    public interfce_Sticker mSticker_interfce;
    private TextView mRvvis;
    /**
     * Set in download_zip and read later by the completion callback, so they must be assigned
     * before the download starts.
     */
    private String mPath;
    private String mZiprealpath;

    /**
     * Both values go into the arguments bundle, but only "categoryName" is read back, in init.
     */
    public static Fragment getInstance(int position, String catName) {
        Fragment fragment = new Fragment_All_Sticker();
        Bundle bundle = new Bundle();
        bundle.putString("categoryName", catName);
        bundle.putInt("positionIs", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Paths come from the first record's category name. For the name "Hats", the zip is saved as
     * <files>/Sticker Module/Hats.zip and is unpacked into <files>/Sticker Module/Hats/.
     */
    public void download_zip() {
        String FilesDir = requireActivity().getFilesDir().getAbsolutePath() + "/Sticker Module";
        File file = new File(FilesDir);
        if (!file.exists()) {
            // Creates the shared folder so the zip and the category folder have a parent to live
            // in.
            file.mkdirs();
        }

        mPath = (requireActivity().getFilesDir().getAbsolutePath() + "/Sticker Module/" + mDataHelper.getAllNotes(mCatName).get(0).getCategory_name() + ".zip");
        mZiprealpath = (requireActivity().getFilesDir().getAbsolutePath() + "/Sticker Module/" + mDataHelper.getAllNotes(mCatName).get(0).getCategory_name() + "/");
        File filenew = new File(mZiprealpath);
        if (!filenew.exists()) {
            filenew.exists();
        }
        String pUrl = mDataHelper.getAllNotes(mCatName).get(0).getCategory_zip_url();
        String pDirPath = (requireActivity().getFilesDir().getAbsolutePath() + "/Sticker Module/");
        String pFileName = mDataHelper.getAllNotes(mCatName).get(0).getCategory_name() + ".zip";
        d_2 request = new d_2(pUrl, pDirPath, pFileName);
        a_2 downloader = new a_2(request);
        downloader.m = new ZipStartListener(this);
        downloader.n = ZipPauseListener.INSTANCE;
        downloader.k = new ZipProgressListener(this);
        // The success method unpacks the zip and refreshes the grid; the error method is empty, so
        // a failed download leaves the panel as it was.
        downloader.d(new c.g.b_2() {
            @Override
            public void onDownloadComplete() {
                try {
                    // unpack only when the category folder is not there yet
                    if (!new File(mZiprealpath).exists()) {
                        unzip1(mPath, mZiprealpath);
                    }
                    // The panel is hidden only after unpacking has finished, so getdata lists the
                    // extracted files; a failed unpack leaves the panel and its button.
                    mRlDownload.setVisibility(View.GONE);
                    getdata(mDataHelper.getAllNotes(mCatName).get(0).getCategory_name());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(c.g.a_2 error) {
            }
        });
    }

    /**
     * Lists the category folder in the order listFiles returns, which is not sorted. mStrings is
     * cleared even when the folder is missing, and in that case no adapter is set.
     */
    public void getdata(String categoryName) {
        mStrings.clear();
        File f = new File(requireActivity().getFilesDir().getAbsolutePath(), "Sticker Module/" + categoryName);
        if (f.isDirectory()) {
            File[] files = f.listFiles();
            for (File inFile : files) {
                mStrings.add(inFile.getAbsolutePath());
            }
            // An empty folder shows the mRvvis message, and an empty adapter is still attached.
            if (mStrings.size() == 0) {
                mRvvis.setVisibility(View.VISIBLE);
            }
            Adapter_Offline adapter_offline = new Adapter_Offline(getActivity(), mSticker_interfce, mStrings);
            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 5);
            mRecyclerView.setAdapter(adapter_offline);
            mRecyclerView.setLayoutManager(layoutManager);
        }
    }

    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Returns true only when there is an active network and it reports itself as connected.
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
    }

    /**
     * Extracts every entry into dirname, dropping the first path segment. "Hats/01.png" becomes
     * dirname/01.png; a name without "/" is kept whole, since indexOf gives -1 and -1 + 1 = 0.
     * On an IOException the folder is deleted again and the exception is passed on, so a partly
     * unpacked category is not taken as downloaded.
     */
    public static void unzip1(String filenew, String dirname) throws IOException {
        try (ZipInputStream zipInputStream = new ZipInputStream(new BufferedInputStream(new FileInputStream(filenew)))) {
// create the buffer for reading the data
            byte[] buffer = new byte[8192];
            ZipEntry entry;
            File file;
            // The canonical base path is used to reject entries that resolve outside dirname. With
            // dirname /f/Hats, the entry "a/../x" becomes "../x", which resolves to /f/x and is
            // not under /f/Hats/. That raises an IOException, and the catch block then deletes the
            // folder.
            String basePath = new File(dirname).getCanonicalPath();
            while ((entry = zipInputStream.getNextEntry()) != null) {
// compose the output file name
                String name = entry.getName();
// remove first  part before first "/"
                name = name.substring(name.indexOf("/") + 1);
// create file descriptor
                file = new File(dirname, name);
                String filePath = file.getCanonicalPath();
                // A path equal to the base is allowed: a top-level entry "Hats/" strips to "" and
                // maps onto dirname itself.
                if (!filePath.equals(basePath) && !filePath.startsWith(basePath + File.separator))
                    throw new IOException("Entry is outside of the target dir: " + entry.getName());
// the folder to make sure of: the entry itself or the parent of a file
                File dir;
                if (entry.isDirectory()) {
                    dir = file;
                } else {
                    dir = file.getParentFile();
                }
                // When the folder is missing and mkdirs fails, the FileNotFoundException raised
                // here is an IOException, so the cleanup in the catch block still runs.
                if (dir != null && (!dir.isDirectory() && !dir.mkdirs()))
                    throw new FileNotFoundException("Invalid path: " + dir.getAbsolutePath());
                if (entry.isDirectory()) {
                    continue;
                }
// write data to the output file
                try (OutputStream outputStream = new FileOutputStream(file)) {
                    int count;
                    // read returns -1 at the end of the current entry, not of the whole archive,
                    // so each file gets only its own bytes.
                    while ((count = zipInputStream.read(buffer)) != -1) {
                        outputStream.write(buffer, 0, count);
                    }
                }
            }
        } catch (IOException e) {
            delete(new File(dirname));
            throw e;
        }
    }

    /**
     * Deletes depth first, because File.delete fails on a folder that still has children;
     * listFiles gives null for a plain file, which ends the recursion.
     */
    private static void delete(File file) {
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                delete(f);
            }
        }
        file.delete();
    }

    /**
     * The arguments must be read before any getAllNotes call, because every lookup uses mCatName.
     */
    public void init(View view) {
        if (getArguments() != null) {
            mCatName = getArguments().getString("categoryName");
        }
        mDataHelper = new DatabaseHelper(getActivity());
        mRecyclerView = view.findViewById(R.id.Frame_Grid);
        mRvvis = view.findViewById(R.id.rvvis);
        mBtnad = view.findViewById(R.id.btnad);
        mBigthumb = view.findViewById(R.id.bigthumb);
        mProgressBar = view.findViewById(R.id.progressBar);
        mTvPercentage = view.findViewById(R.id.tvPercentage);
        mRlDownload = view.findViewById(R.id.rlDownload);
        // Fixes the progress range at 0 to 100 so a percentage can be shown directly.
        mProgressBar.setMax(100);
        mProgressBar.setProgress(0);
        // If Utils.string matches none of the three cases, mSticker_interfce stays null and is
        // passed to the adapter that way.
        switch (Utils.string) {
            case "ABC":
                mSticker_interfce = Activity_EditImage.activity_editImage;
                break;
            case "PQR":
                mSticker_interfce = Activity_FilterOfSuits.mFilterOfSuitsActivity;
                break;
            case "XYZ":
                mSticker_interfce = Activity_CollageView.activity_collageView;
                break;
        }
        // Whether the category folder exists decides the layout. If it is absent, the big
        // thumbnail is loaded and the button stays visible; if it is present, the files are listed
        // and both the button and the thumbnail are hidden.
        File file = new File(requireActivity().getFilesDir().getAbsolutePath(), "Sticker Module/" + mDataHelper.getAllNotes(mCatName).get(0).getCategory_name());
        if (!file.exists()) {
            mBigthumb.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(mDataHelper.getAllNotes(mCatName).get(0).getCategory_big_thumb())
                    .into(mBigthumb);
        } else {
            getdata(mDataHelper.getAllNotes(mCatName).get(0).getCategory_name());
            mBtnad.setVisibility(View.GONE);
            mBigthumb.setVisibility(View.GONE);
        }
        // The listener is attached in both cases, even when the button has just been hidden.
        mBtnad.setOnClickListener(v -> {
            if (isNetworkConnected()) {
                download_zip();
            } else {
                Toast.makeText(getActivity(), "Check Internet Connection", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View v = inflater.inflate(R.layout.fragment_sticker, container, false);
        init(v);
        return v;
    }
}
