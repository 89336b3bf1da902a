/*
 * Finds each next activity by loading its component class name with reflection. start and print
 * share only the final activity, whose view tree print walks depth first.
 */
package com.garvarel.whatsclone;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app on Robolectric as a launcher does: the manifest's MAIN/LAUNCHER activity, then each
 * activity that it starts, and prints the screen it lands on. Run by the README's start command only.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = null;
        // Each activity's first started intent is popped and followed; any later intents it
        // started are ignored.
        while (intent != null) {
            Class<? extends Activity> next =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(next, intent).setup().get();
            intent = shadowOf(activity).getNextStartedActivity();
        }
        System.out.println("Screen: " + activity.getClass().getName());
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // An empty TextView prints nothing, because it matches none of the later branches either.
        // TextView subclasses such as Button are matched here first.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof WebView) {
            // WebView is a ViewGroup, so it is checked before ViewGroup, and its children are
            // never walked.
            System.out.println("  page: " + shadowOf((WebView) view).getLastLoadedUrl());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
