/*
 * Polls a condition for up to twenty seconds, throwing AssertionError on timeout or interruption.
 */
package com.lanmeza.suiteditor;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Runs the main looper, while background threads work, until the condition holds. */
public class Wait {
    public static void until(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Runs tasks posted to the main looper, such as callbacks from background threads,
            // which the condition may wait on.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
