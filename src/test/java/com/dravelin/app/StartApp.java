package com.dravelin.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import androidx.test.core.app.ApplicationProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import stubserver.WebServer;

/**
 * The README's start command (not part of the test suite): starts the web-server stand-in, then
 * the app under Robolectric from its manifest's launcher intent, opens the screens that the first screen's buttons lead to, and
 * saves a screenshot of each under target/screenshots/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private int count;

    private Activity open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        Screens.screenshot(activity, "start-" + ++count + "-" + type.getSimpleName());
        return activity;
    }

    @Test
    public void start() throws Exception {
        WebServer.start();
        Context context = ApplicationProvider.getApplicationContext();
        Activity first = open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        for (String button : new String[] {"Sign in", "Messages"}) {
            Screens.click(first, button);
            open(shadowOf(first).getNextStartedActivity());
        }
        Screens.click(first, "Continue without an account");
        Screens.screenshot(first, "start-" + ++count + "-keypad");
    }
}
