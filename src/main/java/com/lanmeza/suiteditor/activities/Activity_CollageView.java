package com.lanmeza.suiteditor.activities;

import androidx.appcompat.app.AppCompatActivity;

import com.lanmeza.suiteditor.sticker_module.adapter_sticker.interfce_Sticker;

/**
 * Only the sticker callback that Fragment_All_Sticker reads when Utils.string names this screen.
 */
public class Activity_CollageView extends AppCompatActivity {
    public static interfce_Sticker activity_collageView;
}
