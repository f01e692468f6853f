/*
 * Launcher screen. On create it asks for storage permissions if write access is missing, then
 * wires the two buttons to the suit editor flow and the creations list. It also has a static
 * helper that reports whether a network connection is up.
 */
package com.lanmeza.suiteditor.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.lanmeza.suiteditor.R;
import com.lanmeza.suiteditor.suit_module.Activity_Suit_module_Main;

/**
 * The launcher: opens the suit editor flow or my creations.
 */
public class Activity_Main extends AppCompatActivity {

    /**
     * True only when there is an active network and it is connected; with no active network the
     * info is null and the result is false.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Only the write permission is checked, but read and write are requested together under
        // request code 1; the buttons are wired whether or not the user grants them.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
        findViewById(R.id.btn_start).setOnClickListener(v -> startActivity(new Intent(this, Activity_Suit_module_Main.class)));
        findViewById(R.id.btn_creation).setOnClickListener(v -> startActivity(new Intent(this, Activity_Creation.class)));
    }
}
