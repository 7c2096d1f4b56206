/*
 * Checks the locked section of the Preferences screen. Each test opens MainActivity, goes to
 * Preferences through the side menu and unlocks the section with passwords the WebServer checks;
 * these are set in setUp and put back after each test. The helper enter types into the first
 * EditText of the latest dialog and presses Unlock. The Unlock button stays disabled while the
 * server call is pending, so tests wait for it to be enabled again before reading the error shown
 * on the field.
 */
package com.dravelin.app.activities.main.settings.fragments;

import static com.dravelin.app.Screens.first;
import static com.dravelin.app.Screens.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.EditText;
import androidx.test.core.app.ApplicationProvider;
import com.dravelin.app.R;
import com.dravelin.app.Screens;
import com.dravelin.app.activities.main.MainActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import stubserver.WebServer;

/** The Preferences screen's locked section, opened from the side menu, unlocked at the web-server stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsFragmentTest {
    /**
     * Kept so a test can pause and resume the activity.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALL_LOG);
        WebServer.start();
        // The master password comes first, then the CLI one; the tests type master-9 and cli-9.
        WebServer.setUnlockPasswords("master-9", "cli-9");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        click(activity.findViewById(R.id.side_menu), "Preferences");
    }

    @After
    public void resetPasswords() {
        // Puts back master and cli after each test, so the pair set for these tests is not left on
        // the server.
        WebServer.setUnlockPasswords("master", "cli");
    }

    private boolean unlocked() {
        // The section counts as unlocked only while protected_settings is VISIBLE.
        return activity.findViewById(R.id.protected_settings).getVisibility() == View.VISIBLE;
    }

    /** Opens the prompt of this entry, checks its title, types the password and presses Unlock. */
    private AlertDialog enter(String entry, String title, String password) {
        click(activity, entry);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(title, shadowOf(dialog).getTitle().toString());
        first(dialog.getWindow().getDecorView(), EditText.class).setText(password);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        return dialog;
    }

    /** Until the unlock call has come back (the Unlock button is enabled again). */
    private static void settle(AlertDialog dialog) {
        // Unlock is disabled when a password is submitted and enabled again once the reply comes,
        // so this wait ends after each reply.
        Screens.settle(() -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled());
    }

    private static String error(AlertDialog dialog) {
        CharSequence error = first(dialog.getWindow().getDecorView(), EditText.class).getError();
        // Null when the field shows no error.
        return error == null ? null : error.toString();
    }

    @Test
    public void theMasterPasswordShowsTheProtectedSettingsUntilTheScreenIsLeft() throws Exception {
        assertFalse(unlocked());
        AlertDialog dialog = enter("Unlock protected settings", "Master password", "master-9");
        Screens.settle(this::unlocked);
        assertFalse(dialog.isShowing());
        Screens.screenshot(activity, "settings_unlocked");

        // Leaving the screen and coming back locks the section again.
        controller.pause().resume();
        assertFalse(unlocked());
    }

    @Test
    public void aWrongPasswordIsRefusedAndAnEmptyOneIgnored() {
        AlertDialog dialog = enter("Unlock protected settings", "Master password", "");
        // An empty password makes no call: the button stays enabled, no error appears and the
        // dialog stays open.
        ShadowLooper.idleMainLooper();
        assertTrue(dialog.isShowing());
        assertTrue(dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled());
        assertNull(error(dialog));

        first(dialog.getWindow().getDecorView(), EditText.class).setText("guess");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // A non-empty password disables Unlock at once while the check runs.
        assertFalse(dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled());
        settle(dialog);
        assertEquals("Incorrect master password.", error(dialog));
        assertTrue(dialog.isShowing());
        assertFalse(unlocked());
    }

    @Test
    public void theCliEntryChecksTheCliPassword() {
        // The master password typed into the CLI prompt is refused, because each entry checks its
        // own password.
        AlertDialog dialog = enter("Unlock CLI settings", "CLI password", "master-9");
        settle(dialog);
        assertEquals("Incorrect CLi password.", error(dialog));
        assertFalse(unlocked());

        first(dialog.getWindow().getDecorView(), EditText.class).setText("cli-9");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.settle(this::unlocked);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void tooManyAttemptsShowTheServersMessage() {
        AlertDialog dialog = enter("Unlock protected settings", "Master password", "guess");
        // The first pass only waits, since enter has already submitted; later passes submit again,
        // for five wrong attempts in all.
        for (int i = 0; i < 5; i++) {
            if (i > 0) dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            settle(dialog);
        }
        assertEquals("Incorrect master password.", error(dialog));
        first(dialog.getWindow().getDecorView(), EditText.class).setText("master-9");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle(dialog);
        // The sixth attempt, though its password is right, is refused with the server's lockout
        // text.
        assertEquals("Too many attempts. Try again in 15 minutes.", error(dialog));
        assertFalse(unlocked());
    }
}
