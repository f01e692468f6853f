/*
 * Builds a strip of the four bundled backgrounds. Tapping one decodes it into Utils.bitmap12 and
 * tells the host activity through Interface_onSetImageBg. Close runs backtrace, which calls the
 * listener set through setBgSelectListner.
 */
package com.lanmeza.suiteditor.backgroundapi;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.lanmeza.suiteditor.R;
import com.lanmeza.suiteditor.utils.Utils;

/** A row of bundled backgrounds; a tap hands the picture to the activity; close calls the listener. */
public class Fragment_Background extends Fragment {
    /**
     * Drawable ids in the order they appear in the strip.
     */
    public static final int[] BACKGROUNDS = {R.drawable.bg_plain1, R.drawable.bg_plain2, R.drawable.bg_plain3, R.drawable.bg_plain4};
    public BGSelectListener mListener;

    public void setBgSelectListner(BGSelectListener listener) {
        mListener = listener;
    }

    public void backtrace() {
        // The listener must be set before close is tapped, or this throws NullPointerException.
        mListener.onBGSelectFragmentCancel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_background, container, false);
        LinearLayout list = view.findViewById(R.id.bg_list);
        for (int res : BACKGROUNDS) {
            ImageView image = new ImageView(getContext());
            image.setImageResource(res);
            image.setPadding(8, 8, 8, 8);
            image.setOnClickListener(v -> {
                // Decoded only on tap, and stored before the activity is told, so ongetBGImage
                // finds it ready.
                Utils.bitmap12 = BitmapFactory.decodeResource(getResources(), res);
                ((Interface_onSetImageBg) getActivity()).ongetBGImage();
            });
            // Width 0 with weight 1 splits the row width equally among the four images.
            list.addView(image, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        view.findViewById(R.id.bg_close).setOnClickListener(v -> backtrace());
        return view;
    }

    public interface BGSelectListener {
        void onBGSelectFragmentCancel();
    }
}
