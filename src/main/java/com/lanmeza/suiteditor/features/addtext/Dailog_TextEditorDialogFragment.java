/*
 * Text dialog for text stickers. show attaches a properties object, a fresh default one if none is
 * given, and shows the fragment. The caller must then call setOnTextEditorListener, because every
 * exit path calls the listener without a null check. On done, the same properties object is filled
 * in and handed back.
 */
package com.lanmeza.suiteditor.features.addtext;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.lanmeza.suiteditor.R;

/**
 * Asks for a text. Done hands non-empty text to onDone; an empty text, back or
 * cancelling calls onBackButton.
 */
public class Dailog_TextEditorDialogFragment extends DialogFragment {
    public static final String TAG = "Dailog_TextEditorDialogFragment";
    public Model_AddTextProperties mProperties;
    public TextEditor mTextEditor;

    public static Dailog_TextEditorDialogFragment show(AppCompatActivity activity) {
        return show(activity, new Model_AddTextProperties());
    }

    public static Dailog_TextEditorDialogFragment show(AppCompatActivity activity, Model_AddTextProperties properties) {
        Dailog_TextEditorDialogFragment fragment = new Dailog_TextEditorDialogFragment();
        fragment.mProperties = properties;
        fragment.show(activity.getSupportFragmentManager(), TAG);
        return fragment;
    }

    public void setOnTextEditorListener(TextEditor textEditor) {
        mTextEditor = textEditor;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.text_editor_dialog, container, false);
        EditText editText = view.findViewById(R.id.text_edit);
        // Prefills the current text, so editing an existing sticker starts from its text; a new
        // one starts empty.
        editText.setText(mProperties.getText());
        view.findViewById(R.id.text_done).setOnClickListener(v -> {
            String text = editText.getText().toString();
            dismiss();
            // The text is not trimmed, so spaces alone count as non-empty.
            if (text.isEmpty()) {
                mTextEditor.onBackButton();
            } else {
                // Writes into the object given to show, so the caller's reference sees the new
                // text as well.
                mProperties.setText(text);
                mTextEditor.onDone(mProperties);
            }
        });
        view.findViewById(R.id.text_back).setOnClickListener(v -> {
            dismiss();
            mTextEditor.onBackButton();
        });
        return view;
    }

    /**
     * Runs on an outside tap or system back; dismiss() from the buttons does not call onCancel, so
     * each way out calls the listener once.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        mTextEditor.onBackButton();
    }

    public interface TextEditor {
        void onDone(Model_AddTextProperties inputText);

        void onBackButton();
    }
}
