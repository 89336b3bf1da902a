/*
 * Robolectric tests of the screens around the main page: the web fragment's WebView and the main
 * menu, the Options toggle and entries, and the About and ipage texts. started pops the next
 * started intent and returns its class name; it throws a NullPointerException if nothing was
 * started. options first stores a pattern when asked, so that Options reads the lock as on, then
 * builds Options through its full lifecycle.
 */
package com.garvarel.whatsclone;

import static android.content.Context.MODE_PRIVATE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.ToggleButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private static String started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private static Options options(boolean patternStored) {
        if (patternStored) {
            RuntimeEnvironment.getApplication().getSharedPreferences("Password", MODE_PRIVATE)
                    .edit().putString("pattern", "123").commit();
        }
        return Robolectric.buildActivity(Options.class).setup().get();
    }

    @Test
    public void mainScreenShowsThePageAndItsMenuOpensOptionsAndInfo() {
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = screen.get();
        // Reaches the WebView through the web fragment held in R.id.web, reading its webView field
        // directly.
        WebView webView = ((web) main.getSupportFragmentManager().findFragmentById(R.id.web)).webView;
        assertEquals("https://web.whatsapp.com/", shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        // The page must load with JavaScript on and with exactly this user agent string.
        assertEquals("Mozilla/5.0 (X11; U; Windows 10; en-US; rv:1.9.0.4) Gecko/20100101 Firefox/51.0.2704.81",
                webView.getSettings().getUserAgentString());
        webView.loadUrl("https://web.whatsapp.com/#chat");
        // After a chat URL is loaded, a full pause, stop, restart, start and resume cycle must not
        // reload the start page, so the last loaded URL stays the chat one.
        screen.pause().stop().restart().start().resume();
        assertEquals("https://web.whatsapp.com/#chat", shadowOf(webView).getLastLoadedUrl());

        // RoboMenu lets the test inflate the real menu and hand its items straight to
        // onOptionsItemSelected, with no toolbar.
        RoboMenu menu = new RoboMenu(main);
        assertTrue(main.onCreateOptionsMenu(menu));
        main.onOptionsItemSelected(menu.findItem(R.id.options));
        assertEquals(Options.class.getName(), started(main));
        main.onOptionsItemSelected(menu.findItem(R.id.info));
        assertEquals(ipage.class.getName(), started(main));
    }

    @Test
    public void toggleSwitchesTheLockOnAndOff() {
        Options off = options(false);
        ToggleButton toggle = off.findViewById(R.id.toggleButton);
        // The toggle text follows the stored pattern: OFF without one, ON with one.
        assertEquals("OFF", toggle.getText().toString());
        toggle.performClick();
        // Switching the lock on sends the user to PatternLock to draw a pattern.
        assertEquals(PatternLock.class.getName(), started(off));

        Options on = options(true);
        toggle = on.findViewById(R.id.toggleButton);
        assertEquals("ON", toggle.getText().toString());
        toggle.performClick();
        // Switching it off removes the stored pattern and starts nothing.
        assertFalse(on.getSharedPreferences("Password", MODE_PRIVATE).contains("pattern"));
        assertNull(shadowOf(on).getNextStartedActivity());
    }

    @Test
    public void changePatternNeedsTheLockOn() {
        Options off = options(false);
        off.findViewById(R.id.textView15).performClick();
        // Without a stored pattern, the change entry shows a dialog instead of opening
        // PatternLock.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertNull(shadowOf(off).getNextStartedActivity());

        Options on = options(true);
        on.findViewById(R.id.textView15).performClick();
        assertEquals(PatternLock.class.getName(), started(on));
    }

    @Test
    public void optionsOpenAboutAndLanguageAndClose() {
        Options options = options(false);
        options.findViewById(R.id.textView18).performClick();
        assertEquals(About.class.getName(), started(options));
        options.findViewById(R.id.textView17).performClick();
        Intent language = shadowOf(options).getNextStartedActivity();
        assertEquals(ChangeLanguage.class.getName(), language.getComponent().getClassName());
        // The language screen is opened with status "update", the same extra ChangeLanguageTest
        // uses.
        assertEquals("update", language.getStringExtra("status"));
        options = options(false);
        // On a newly built Options, clicking textView20 must finish the activity.
        options.findViewById(R.id.textView20).performClick();
        assertTrue(options.isFinishing());
    }

    @Test
    public void aboutAndInfoPagesShowTheirText() {
        ViewGroup about = (ViewGroup) Robolectric.buildActivity(About.class).setup().get().findViewById(android.R.id.content);
        // The About content's first child is a ViewGroup whose first child is the TextView with
        // the title.
        assertEquals("Web Chat", ((TextView) ((ViewGroup) about.getChildAt(0)).getChildAt(0)).getText().toString());
        ViewGroup info = (ViewGroup) Robolectric.buildActivity(ipage.class).setup().get().findViewById(android.R.id.content);
        // On the ipage content, the first child is itself the TextView, and its text must mention
        // scanning the code.
        assertTrue(((TextView) info.getChildAt(0)).getText().toString().contains("scan the code"));
    }
}
