/*
 * Asks the launcher to pin a home-screen shortcut that opens PhoneDialerActivity with the dial
 * action, on API 26 and later. isPinShortcutSupported requires that platform level,
 * PinShortcutSupport's availability check and the ShortcutManager's own support flag.
 * requestDialerShortcut shows a short toast only when pinning is supported but the manager is
 * missing or refuses the request.
 */
package app.dialer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.widget.Toast;

import com.dravelin.app.telecom.PhoneDialerActivity;

import com.dravelin.app.R;

public final class PinShortcutHelper {
    public static final PinShortcutHelper INSTANCE = new PinShortcutHelper();

    private PinShortcutHelper() {
    }

    public final boolean isPinShortcutSupported(Context context) {
        ShortcutManager manager;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && PinShortcutSupport.INSTANCE.isAvailable(context) && (manager = context.getSystemService(ShortcutManager.class)) != null) {
            return manager.isRequestPinShortcutSupported();
        }
        return false;
    }

    public final void requestDialerShortcut(Activity activity) {
        // When pinning is unsupported, no request is made and no toast is shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && isPinShortcutSupported(activity)) {
            ShortcutInfo shortcutInfo = new ShortcutInfo.Builder(activity, "hams_sim_dialer").setShortLabel(activity.getString(R.string.dialerShortcutLabel)).setIcon(Icon.createWithResource(activity, R.drawable.dialerShortcut)).setIntent(new Intent("android.intent.action.DIAL", null, activity, PhoneDialerActivity.class)).build();
            ShortcutManager manager = activity.getSystemService(ShortcutManager.class);
            // The null callback means nothing is delivered when the pin completes. A false return
            // or an absent manager falls through to the toast.
            if (manager != null && manager.requestPinShortcut(shortcutInfo, null)) {
                return;
            }
            Toast.makeText(activity, R.string.shortcutPinFailed, Toast.LENGTH_SHORT).show();
        }
    }
}
