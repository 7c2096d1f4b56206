/*
 * Finds views in a Robolectric view tree by a depth-first walk that checks each node before its
 * children, clicks them and drains the main looper, saves the window's decor view as a PNG, and
 * polls a condition while running the main looper. The click helpers build on find, and every
 * lookup returns the first match in child order or null. A caller that needs a view must assert on
 * the result. Tests use settle to wait for work that finishes off the main thread.
 */
package com.dravelin.app;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;
import org.robolectric.shadows.ShadowLooper;

/** Test helpers: find a view by its text, description or type, click it, wait, save a screenshot. */
public final class Screens {
    private Screens() {}

    /**
     * Matches a TextView's text, or any view's content description, exactly. A parent whose
     * description equals the text wins over a child that shows it.
     */
    public static View find(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        // A null description is replaced before the comparison, so contentEquals never receives
        // null.
        if (text.contentEquals(root.getContentDescription() == null ? "" : root.getContentDescription())) return root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The view whose content description is the given text (keys of the keypad). */
    public static View described(View root, String description) {
        if (description.contentEquals(root.getContentDescription() == null ? "" : root.getContentDescription())) return root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = described(group.getChildAt(i), description);
                if (found != null) return found;
            }
        }
        return null;
    }

    public static View find(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    public static View click(Activity activity, String text) {
        return click(activity.getWindow().getDecorView(), text);
    }

    public static View click(View root, String text) {
        View view = find(root, text);
        // Fails with the searched text in the message rather than a NullPointerException on the
        // next line.
        assertNotNull("no view shows \"" + text + "\"", view);
        view.performClick();
        // Runs whatever the click posted to the main looper before returning, so callers can
        // inspect the result at once.
        ShadowLooper.idleMainLooper();
        return view;
    }

    public static void screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // A view that is not yet laid out has width or height 0, which createBitmap rejects, so
        // each side is at least 1 pixel.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory. mkdirs creates the folder on first use,
        // and a file with the same name is overwritten.
        File out = new File("target/screenshots/" + name + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }

    /** The first view of this type in the tree, depth first. */
    public static <T extends View> T first(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = first(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Lets work on other threads (coroutines, the web server's calls) finish, until the condition holds. */
    public static void settle(BooleanSupplier done) {
        // Up to 1000 rounds of 10 ms, so it gives up after about ten seconds of sleeping plus
        // looper time.
        for (int i = 0; i < 1000; i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            ShadowLooper.idleMainLooper();
            // The condition is first checked in round 11 (i = 10), so pending work gets about 110
            // ms even when the condition already holds.
            if (i >= 10 && done.getAsBoolean()) return;
        }
        throw new AssertionError("timed out");
    }
}
