/*
 * Builds the dialer's screens in code. A subclass calls createPage once to install a vertical root
 * with an accent-coloured title bar, a scrolling content column and an optional bottom view. It
 * then fills the returned column with createLabel, createButton and buildKeypad. onCreate lets the
 * window draw behind the system bars, and each page root turns the window insets it receives into
 * padding. The static $default methods fill omitted arguments from a bit mask and delegate to
 * the matching instance builder; they throw when given a non-null marker.
 */
package app.dialer;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.google.android.material.button.MaterialButton;

import com.dravelin.app.R;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class DialerBaseActivity extends AppCompatActivity {
    /**
     * Scales by the display density and truncates toward zero. At density 2.75, 20 dp gives 55 px
     * and 3 dp gives 8 px, because 8.25 is truncated.
     */
    protected final int dpToPx(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density);
    }

    /**
     * Resolved on every call, not cached; used for the title bar, filled buttons and every button
     * outline.
     */
    protected final int getAccentColor() {
        return getColor(R.color.accent);
    }

    /**
     * Copies the four inset values into left, top, right and bottom padding, replacing any padding
     * set before. It returns the same insets object it was given rather than a consumed copy.
     */
    private static final WindowInsetsCompat applyInsetsPadding(View view, WindowInsetsCompat windowInsets) {
        Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
        view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
        return windowInsets;
    }

    /**
     * Turning off decor fitting lets content draw under the system bars, which is why createPage
     * pads its root from the window insets.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        WindowInsetsControllerCompat insetsController = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        insetsController.setAppearanceLightStatusBars(false);
        insetsController.setAppearanceLightNavigationBars(false);
    }

    // Applies the default arguments selected by the mask bits.
    public static LinearLayout createPage$default(DialerBaseActivity activity, int titleRes, View view, int width, int mask, Object marker) {
        // Only a null marker proceeds; any other value throws before the mask is read.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: phonePage");
        }
        // Bit 2 drops the bottom view and bit 4 forces width to -2 (wrap content). With mask 6
        // there is no bottom view at all, so the width default has no effect.
        if ((mask & 2) != 0) {
            view = null;
        }
        if ((mask & 4) != 0) {
            width = LinearLayout.LayoutParams.WRAP_CONTENT;
        }
        return activity.createPage(titleRes, view, width);
    }

    /**
     * Returns the inner content column, not the root. Because the root is installed with
     * setContentView, calling this again replaces the whole page. The title row is 56 dp high, and
     * the scroll view takes all remaining height through weight 1 with height 0. The optional view
     * sits below it, 48 dp high with an 8 dp bottom margin, centred horizontally at the given
     * width.
     */
    protected final LinearLayout createPage(int titleRes, View view, int width) {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(getSurfaceColor());
        // The padding set by this listener replaces the root's own padding each time insets are
        // dispatched.
        ViewCompat.setOnApplyWindowInsetsListener(root, (v, insets) -> DialerBaseActivity.applyInsetsPadding(v, insets));
        TextView title = createLabel(getString(titleRes), 25.0F, true);
        title.setGravity(Gravity.CENTER_VERTICAL);
        title.setPadding(dpToPx(22), 0, dpToPx(22), 0);
        title.setBackgroundColor(getAccentColor());
        // Opaque black text on the accent background, overriding the white that createLabel sets.
        title.setTextColor(Color.BLACK);
        markAsHeading(title);
        root.addView(title, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(56)));
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        content.setPadding(dpToPx(20), dpToPx(15), dpToPx(20), dpToPx(16));
        ScrollView scroll = new ScrollView(this);
        // fillViewport stretches the content column to at least the scroll view's height, so short
        // pages still fill the space above the bottom view.
        scroll.setFillViewport(true);
        scroll.addView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1.0F));
        if (view != null) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, dpToPx(48));
            lp.gravity = Gravity.CENTER_HORIZONTAL;
            lp.bottomMargin = dpToPx(8);
            root.addView(view, lp);
        }
        setContentView(root);
        ViewCompat.requestApplyInsets(root);
        return content;
    }

    private final void markAsHeading(TextView textView) {
        ViewCompat.setAccessibilityHeading(textView, true);
    }

    // Applies the default arguments selected by the mask bits.
    public static MaterialButton createButton$default(DialerBaseActivity dialerBaseActivity, LinearLayout linearLayout, int text, boolean filled, Function0 action, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: button");
        }
        // Bit 4 resets filled to false, giving the outlined style; the text and action are always
        // passed through unchanged.
        return dialerBaseActivity.createButton(linearLayout, text, (mask & 4) != 0 ? false : filled, action);
    }

    /**
     * Filled buttons get black text on an accent tint with no outline. Unfilled ones get white
     * text on a fully transparent tint (0) with a 1 dp accent outline. The button spans the
     * container's width, wraps its height and sits 4 dp below the previous child. Every click runs
     * action.invoke(), and the clicked view is ignored.
     */
    protected final MaterialButton createButton(LinearLayout linearLayout, int text, boolean filled, final Function0 action) {
        MaterialButton btn = new MaterialButton(this);
        btn.setText(text);
        btn.setAllCaps(false);
        btn.setTextSize(16.0F);
        btn.setCornerRadius(dpToPx(10));
        btn.setTextColor(filled ? Color.BLACK : Color.WHITE);
        btn.setBackgroundTintList(ColorStateList.valueOf(filled ? getAccentColor() : Color.TRANSPARENT));
        btn.setStrokeWidth(!filled ? dpToPx(1) : 0);
        // Set in both styles, but the outline only shows where the stroke width is non-zero.
        btn.setStrokeColor(ColorStateList.valueOf(getAccentColor()));
        btn.setOnClickListener(v -> invokeAction(action, v));
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.topMargin = dpToPx(4);
        linearLayout.addView(btn, lp);
        return btn;
    }

    private static final void invokeAction(Function0 action, View it) {
        action.invoke();
    }

    private final int getSurfaceColor() {
        return getColor(R.color.surface);
    }

    // Applies the default arguments selected by the mask bits.
    public static void buildKeypad$default(DialerBaseActivity dialerBaseActivity, LinearLayout linearLayout, Function1 keyListener, Function1 longPressListener, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: keypad");
        }
        // Bit 4 removes the long-press listener, so the 0 key gets no long-click handler; the
        // press listener has no default.
        if ((mask & 4) != 0) {
            longPressListener = null;
        }
        dialerBaseActivity.buildKeypad(linearLayout, keyListener, longPressListener);
    }

    /**
     * Lays out twelve keys as four rows of three. The key for row r and column c is read from
     * index r*3+c of both the digit string and the letter list, so the two must keep the same
     * length and order. For example, row 2, column 1 is index 7: digit 8 with TUV.
     */
    protected final void buildKeypad(LinearLayout linearLayout, final Function1 pressListener, final Function1 longPressListener) {
        String digits = "123456789*0#";
        List letters = CollectionsKt.listOf(new String[]{"", "ABC", "DEF", "GHI", "JKL", "MNO", "PQRS", "TUV", "WXYZ", "", "+", ""});
        for (int row = 0; row < 4; row++) {
            LinearLayout line = new LinearLayout(this);
            LinearLayout.LayoutParams lineLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dpToPx(56));
            linearLayout.addView(line, lineLp);
            for (int col = 0; col < 3; col++) {
                final char digit = digits.charAt((row * 3) + col);
                MaterialButton key = new MaterialButton(this);
                // Keys with empty letters show only the digit; the others show the digit above
                // their letters. The content description is always the bare digit.
                key.setText(((CharSequence) letters.get((row * 3) + col)).length() == 0 ? String.valueOf(digit) : digit + "\n" + letters.get((row * 3) + col));
                key.setContentDescription(String.valueOf(digit));
                key.setTextSize(15.0F);
                key.setAllCaps(false);
                key.setTextColor(Color.WHITE);
                key.setBackgroundTintList(ColorStateList.valueOf(-15457993));
                // Each key captures its own digit, so the shared listener receives the pressed
                // character through invoke.
                key.setOnClickListener(view -> onKeyPressed(pressListener, digit, view));
                // Only the 0 key gets a long-press handler, and only when a long-press listener is
                // supplied; that handler reports '+' instead of '0'.
                if (digit == '0' && longPressListener != null) {
                    key.setOnLongClickListener(view -> onKeyLongPressed(longPressListener, view));
                }
                // Zero width with weight 1 splits each 56 dp row equally among its three keys,
                // with 3 dp margins at both ends of each key.
                LinearLayout.LayoutParams keyLp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0F);
                keyLp.setMarginStart(dpToPx(3));
                keyLp.setMarginEnd(dpToPx(3));
                line.addView(key, keyLp);
            }
        }
    }

    private static final void onKeyPressed(Function1 keyListener, char digit, View it) {
        keyListener.invoke(digit);
    }

    /**
     * Returning true marks the long click as handled. Otherwise the ordinary click listener would
     * also fire on release and report '0' after the '+'.
     */
    private static final boolean onKeyLongPressed(Function1 keyListener, View it) {
        keyListener.invoke('+');
        return true;
    }

    // Applies the default arguments selected by the mask bits.
    public static TextView createLabel$default(DialerBaseActivity dialerBaseActivity, CharSequence text, float size, boolean bold, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: label");
        }
        // Bit 4 resets the bold flag to false; the text and size are always taken as passed.
        return dialerBaseActivity.createLabel(text, size, (mask & 4) != 0 ? false : bold);
    }

    /**
     * The size is in sp, the unit setTextSize uses by default. Text is white and centred both
     * ways, and bold keeps the current typeface family.
     */
    protected final TextView createLabel(CharSequence text, float size, boolean bold) {
        TextView textView = new TextView(this);
        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(size);
        textView.setTextColor(Color.WHITE);
        if (bold) {
            textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
        }
        return textView;
    }
}
