/*
 * The host's part of starting the app (a stand-in for the phone): starts the backend stand-in,
 * points the JVM proxies at it, boots Robolectric, launches Activity_Main, then writes a PNG of its
 * window and prints the texts on screen. Run it with the README's start command.
 */
package com.lanmeza.suiteditor.host;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanmeza.suiteditor.activities.Activity_Main;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

public class Start {
    public static void main(String[] args) {
        // The test below runs in Robolectric's class loader, so it reads the folder from a property.
        System.setProperty("start.out", args.length > 0 ? args[0] : "target");
        Result result = JUnitCore.runClasses(App.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class App {
        @Test
        public void start() throws Exception {
            try (Backend backend = Backend.start()) {
                Activity_Main activity = Robolectric.buildActivity(Activity_Main.class).setup().get();
                View root = activity.getWindow().getDecorView();
                Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bitmap));
                File png = new File(System.getProperty("start.out"), "start.png");
                try (FileOutputStream stream = new FileOutputStream(png)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                }
                System.out.println("window: " + png.getAbsolutePath());
                printTexts(root);
            }
        }

        private static void printTexts(View view) {
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            if (view instanceof TextView) {
                System.out.println("text: " + ((TextView) view).getText());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    printTexts(((ViewGroup) view).getChildAt(i));
                }
            }
        }
    }
}
