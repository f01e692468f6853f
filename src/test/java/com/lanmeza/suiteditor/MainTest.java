/*
 * Checks that btn_start on Activity_Main starts Activity_Suit_module_Main and btn_creation starts
 * Activity_Creation. Robolectric records each started intent instead of launching it, and
 * getNextStartedActivity removes the oldest recorded one. Reading right after each click pairs
 * every intent with its button.
 */
package com.lanmeza.suiteditor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lanmeza.suiteditor.activities.Activity_Creation;
import com.lanmeza.suiteditor.activities.Activity_Main;
import com.lanmeza.suiteditor.suit_module.Activity_Suit_module_Main;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    @Test
    public void buttonsOpenTheEditorAndMyCreations() {
        Activity_Main activity = Robolectric.buildActivity(Activity_Main.class).setup().get();
        activity.findViewById(R.id.btn_start).performClick();
        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals(Activity_Suit_module_Main.class.getName(), editor.getComponent().getClassName());
        activity.findViewById(R.id.btn_creation).performClick();
        Intent creations = shadowOf(activity).getNextStartedActivity();
        assertEquals(Activity_Creation.class.getName(), creations.getComponent().getClassName());
    }
}
