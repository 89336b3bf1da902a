/*
 * Robolectric tests for ChangeLanguage opened with status "update". They click rows of its
 * language ListView (R.id.spinner1) and check four results: the toast, the "lang" entry in the
 * "Password" preferences, the resource locale, and the restart into LoginPattern. Row 0 is a
 * heading and must leave all of these untouched.
 */
package com.garvarel.whatsclone;

import static android.content.Context.MODE_PRIVATE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChangeLanguageTest {

    /**
     * Builds a new activity through its full lifecycle on each call, so every click starts from a
     * freshly set up list.
     */
    private static ChangeLanguage open() {
        Intent intent = new Intent().putExtra("status", "update");
        return Robolectric.buildActivity(ChangeLanguage.class, intent).setup().get();
    }

    @Test
    public void pickedLanguageIsStoredAndShownAfterTheRestart() {
        ChangeLanguage language = open();
        ListView list = (ListView) language.findViewById(R.id.spinner1);
        // Checks the row text first, so a reordered list fails here rather than as a wrong
        // language code.
        assertEquals("German", list.getItemAtPosition(23));
        shadowOf(list).performItemClick(23);

        assertEquals("You have selected German", ShadowToast.getTextOfLatestToast());
        assertEquals("de", language.getSharedPreferences("Password", MODE_PRIVATE).getString("lang", null));
        assertEquals("de", language.getResources().getConfiguration().locale.getLanguage());
        // Pops the started intent and replays it as a real LoginPattern launch. This proves the
        // new locale reaches that screen's strings: for de, welcome reads Willkommen.
        Intent restart = shadowOf(language).getNextStartedActivity();
        assertEquals(LoginPattern.class.getName(), restart.getComponent().getClassName());
        Activity login = Robolectric.buildActivity(LoginPattern.class, restart).setup().get();
        assertEquals("Willkommen", login.getString(R.string.welcome));
    }

    @Test
    public void eachLanguageAppliesItsOwnCode() {
        // Each row pairs a list position with the language code that clicking it must set; for
        // example, position 11 must give zh.
        String[][] rows = {{"11", "zh"}, {"14", "da"}, {"17", "et"}, {"21", "gl"}, {"30", "kn"}, {"34", "lo"}, {"46", "sr"}, {"48", "sv"}};
        for (String[] row : rows) {
            ChangeLanguage language = open();
            shadowOf((ListView) language.findViewById(R.id.spinner1)).performItemClick(Integer.parseInt(row[0]));
            assertEquals(row[1], language.getResources().getConfiguration().locale.getLanguage());
        }
    }

    @Test
    public void headingRowDoesNothing() {
        ChangeLanguage language = open();
        ListView list = (ListView) language.findViewById(R.id.spinner1);
        assertEquals("Select language", list.getItemAtPosition(0));
        shadowOf(list).performItemClick(0);

        // Clicking the heading must show no toast, store no lang key and start no activity.
        assertEquals(0, ShadowToast.shownToastCount());
        assertFalse(language.getSharedPreferences("Password", MODE_PRIVATE).contains("lang"));
        assertNull(shadowOf(language).getNextStartedActivity());
    }
}
