/*
 * Robolectric tests of the pattern lock flow. A pattern is drawn in PatternLock, drawn again in
 * ConfirmPassword, which stores it under "pattern" in the "Password" preferences, and later
 * unlocks LoginPattern. draw feeds touch events to the R.id.pattern view, and next pops the
 * started intent and checks its target. With no stored pattern, the launcher activity must forward
 * straight to MainActivity and finish.
 */
package com.garvarel.whatsclone;

import static android.content.Context.MODE_PRIVATE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PatternTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences password = context.getSharedPreferences("Password", MODE_PRIVATE);

    /** Draws the dots, numbered 1 to 9 row by row, by touch on the activity's pattern view. */
    static void draw(Activity activity, int... dots) {
        View view = activity.findViewById(R.id.pattern);
        float x = 0, y = 0;
        for (int i = 0; i < dots.length; i++) {
            // Maps dot d to the centre of its cell: column (d-1)%3 and row (d-1)/3 become sixths
            // 1, 3 or 5. On a 300 by 300 view, dot 6 lands at x 250, y 150.
            x = view.getWidth() * ((dots[i] - 1) % 3 * 2 + 1) / 6f;
            y = view.getHeight() * ((dots[i] - 1) / 3 * 2 + 1) / 6f;
            // The first dot opens the gesture with ACTION_DOWN and later dots extend it with
            // ACTION_MOVE. x and y are kept so that the closing ACTION_UP lands on the last dot.
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * Fails with a NullPointerException if nothing was started, and with an assertion error if
     * another class was started.
     */
    private static Intent next(Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void launcherWithNoPatternGoesToTheMainScreen() {
        // Resolves the launcher activity from the manifest, as a launcher would.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(LoginPattern.class.getName(), launch.getComponent().getClassName());
        Activity login = Robolectric.buildActivity(LoginPattern.class, launch).setup().get();
        next(login, MainActivity.class);
        assertTrue(login.isFinishing());
    }

    @Test
    public void setPatternDrawnTwiceIsStored() {
        Activity lock = Robolectric.buildActivity(PatternLock.class).setup().get();
        draw(lock, 1, 2, 3, 6);
        Intent confirmIntent = next(lock, ConfirmPassword.class);
        // The extra holds the dots as digits in drawing order, so 1, 2, 3, 6 becomes 1236.
        assertEquals("1236", confirmIntent.getStringExtra("pattern"));

        Activity confirm = Robolectric.buildActivity(ConfirmPassword.class, confirmIntent).setup().get();
        draw(confirm, 1, 2, 3, 6);
        assertEquals("1236", password.getString("pattern", null));
        assertEquals("Pattern is set", ShadowToast.getTextOfLatestToast());
        next(confirm, MainActivity.class);
    }

    @Test
    public void confirmWithAnotherPatternStoresNothing() {
        Intent confirmIntent = new Intent(context, ConfirmPassword.class).putExtra("pattern", "1236");
        Activity confirm = Robolectric.buildActivity(ConfirmPassword.class, confirmIntent).setup().get();
        // 7, 5, 3 gives 753, which differs from the 1236 passed in the extra, so nothing may be
        // stored or started.
        draw(confirm, 7, 5, 3);
        assertEquals("incorrect pattern", ShadowToast.getTextOfLatestToast());
        assertFalse(password.contains("pattern"));
        assertNull(shadowOf(confirm).getNextStartedActivity());
    }

    @Test
    public void unlockWithTheStoredPatternOnly() {
        // commit writes before returning, so the LoginPattern built next sees the stored 14789.
        password.edit().putString("pattern", "14789").commit();
        Activity login = Robolectric.buildActivity(LoginPattern.class).setup().get();
        // A prefix of the stored pattern must be rejected and start nothing. The same activity
        // must then accept the full pattern.
        draw(login, 1, 4, 7);
        assertEquals("INCORRECT PATTERN", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());

        draw(login, 1, 4, 7, 8, 9);
        next(login, MainActivity.class);
        assertEquals("Welcome", ShadowToast.getTextOfLatestToast());
    }
}
