package com.dravelin.app.telecom;

import static com.dravelin.app.Screens.click;
import static com.dravelin.app.Screens.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.Intent;
import androidx.test.core.app.ApplicationProvider;
import com.dravelin.app.Screens;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhoneDialerActivityTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    private PhoneDialerActivity launch() {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(PhoneDialerActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(PhoneDialerActivity.class, intent).setup().get();
    }

    @Test
    public void signedOutLaunchShowsWelcomeThenKeypad() throws Exception {
        PhoneDialerActivity activity = launch();
        Screens.screenshot(activity, "welcome");
        click(activity, "Continue without an account");
        assertNotNull(find(activity, "No account: calls go through the phone network"));
        Screens.screenshot(activity, "keypad");
    }
}
