/*
 * Runs a dialer screen that shows either a welcome page for signed-out users or a keypad with
 * status, recent calls and shortcuts, and sends each dialed number to the system telephony service
 * or to a Linphone SIP call. handleIntent or the saved bundle sets number and welcome. buildLayout
 * creates the views and stores them in the view fields, and updateUi and showCallLog refresh those
 * views from the core, the dialer role and the call-log view model. Permission and role requests
 * use launchers registered in the constructor. A number that waits on a permission is kept in
 * pendingNumber and retried in the result callback.
 */
package com.dravelin.app.telecom;

import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.CallLog;
import android.telecom.Call;
import android.telecom.TelecomManager;
import android.telephony.PhoneNumberUtils;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import app.calllog.CallLogState;
import app.calllog.CallLogViewModel;
import app.history.MobileCallLog;

import kotlin.collections.CollectionsKt;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.dravelin.app.LinphoneApplication;
import com.dravelin.app.activities.assistant.AssistantActivity;
import com.dravelin.app.activities.main.MainActivity;
import com.dravelin.app.sms.SmsActivity;

import androidx.activity.result.contract.ActivityResultContracts.RequestPermission;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import app.dialer.CallManager;
import app.dialer.DialerBaseActivity;
import dialer.DialerLogoView;
import dialer.DialerRoleHelper;
import app.dialer.PinShortcutHelper;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.linkify.Event;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.linphone.core.Account;
import org.linphone.core.Core;
import org.linphone.core.CoreListenerStub;
import org.linphone.core.RegistrationState;

import com.dravelin.app.R;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;

import kotlin.text.CharsKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class PhoneDialerActivity extends DialerBaseActivity {
    public static final Companion Companion = new Companion(null);
    /**
     * Creates the CallLogViewModel through ViewModelLazy on the first getViewModel call. The three
     * getters read the store, the factory and the extras from this activity at that moment, and
     * getViewModel is first reached from onCreate or from later callbacks.
     */
    private final Lazy viewModelDelegate;
    /**
     * Added in onStart and removed in onStop, so registration-state changes refresh the status
     * line and the call button only while the activity is visible.
     */
    private final CoreListenerStub coreListener;
    /**
     * All launchers are registered in the constructor because activity-result registration has to
     * happen before the activity reaches STARTED. Each one routes its result to one of the static
     * callbacks below.
     */
    private final ActivityResultLauncher assistantLauncher;
    private final ActivityResultLauncher roleLauncher;
    private final ActivityResultLauncher callLogPermissionLauncher;
    private final ActivityResultLauncher callPermissionLauncher;
    private final ActivityResultLauncher recordAudioPermissionLauncher;
    private final ActivityResultLauncher notificationPermissionLauncher;
    /**
     * True while the welcome page is shown instead of the keypad. handleIntent sets it, onCreate
     * restores it from the "welcome" bundle key, onContinueClick clears it and the back handler
     * sets it again. refreshCallLog stops call-log observation while it is true.
     */
    private boolean welcome;
    /**
     * Digits currently on the keypad, never null. appendDigit and handleIntent keep it to at most
     * 80 characters, and updateUi copies it into numberView.
     */
    private String number = "";
    /**
     * Number waiting on CALL_PHONE or RECORD_AUDIO. It is set just before the request is launched
     * and is read and then cleared by the matching result callback. It is saved under "pending" so
     * it survives recreation while the system prompt is up.
     */
    private String pendingNumber;
    /**
     * Open history dialog. Its dismiss listener clears this field, and onStop dismisses it.
     */
    private AlertDialog historyDialog;
    /**
     * View references from the keypad layout. buildLayout nulls them all first and leaves them
     * null on the welcome page, which is why updateUi and showCallLog check each one for null.
     */
    private MaterialButton callButton;
    private MaterialButton defaultDialerButton;
    private MaterialButton shortcutButton;
    private MaterialButton fullScreenButton;
    private TextView numberView;
    private TextView statusView;
    private LinearLayout suggestionsLayout;

    public PhoneDialerActivity() {
        // CreationExtrasGetter gets a null producer here, so the activity's default creation
        // extras are always used.
        this.viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CallLogViewModel.class), new ViewModelStoreGetter(this), new DefaultFactoryGetter(this), new CreationExtrasGetter(null, this));
        this.callLogPermissionLauncher = registerForActivityResult(new RequestPermission(), result -> onCallLogPermissionResult(this, (Boolean) result));
        Intrinsics.checkNotNullExpressionValue(this.callLogPermissionLauncher, "registerForActivityResult(...)");
        // The callback ignores the state it is passed and only triggers updateUi, which re-reads
        // accounts and registration straight from the core.
        this.coreListener = new CoreListenerStub() {
            @Override
            public void onAccountRegistrationStateChanged(Core core, Account account, RegistrationState state, String message) {
                Intrinsics.checkNotNullParameter(core, "core");
                Intrinsics.checkNotNullParameter(account, "account");
                Intrinsics.checkNotNullParameter(message, "message");
                PhoneDialerActivity.access$updateUi(PhoneDialerActivity.this);
            }
        };
        this.assistantLauncher = registerForActivityResult(new StartActivityForResult(), result -> onAssistantResult(this, (ActivityResult) result));
        Intrinsics.checkNotNullExpressionValue(this.assistantLauncher, "registerForActivityResult(...)");
        this.roleLauncher = registerForActivityResult(new StartActivityForResult(), result -> onRoleResult(this, (ActivityResult) result));
        Intrinsics.checkNotNullExpressionValue(this.roleLauncher, "registerForActivityResult(...)");
        this.notificationPermissionLauncher = registerForActivityResult(new RequestPermission(), result -> onNotificationPermissionResult((Boolean) result));
        Intrinsics.checkNotNullExpressionValue(this.notificationPermissionLauncher, "registerForActivityResult(...)");
        this.callPermissionLauncher = registerForActivityResult(new RequestPermission(), result -> onCallPermissionResult(this, (Boolean) result));
        Intrinsics.checkNotNullExpressionValue(this.callPermissionLauncher, "registerForActivityResult(...)");
        this.recordAudioPermissionLauncher = registerForActivityResult(new RequestPermission(), result -> onRecordAudioPermissionResult(this, (Boolean) result));
        Intrinsics.checkNotNullExpressionValue(this.recordAudioPermissionLauncher, "registerForActivityResult(...)");
    }

    /**
     * Moves on to MainActivity only when the assistant returned RESULT_OK (-1) and an account now
     * exists. A cancel, or a run that added no account, leaves the dialer as it was.
     */
    private static final void onAssistantResult(PhoneDialerActivity phoneDialerActivity, ActivityResult activityResult) {
        if (activityResult.getResultCode() == RESULT_OK && phoneDialerActivity.hasAccounts()) {
            phoneDialerActivity.startActivity(new Intent(phoneDialerActivity, MainActivity.class).setAction("android.intent.action.MAIN"));
            phoneDialerActivity.finish();
        }
    }

    /**
     * On a grant the call log is refreshed, which starts observation only if the app is the
     * default dialer and the keypad page is showing. On a denial a long toast is shown.
     */
    private static final void onCallLogPermissionResult(PhoneDialerActivity phoneDialerActivity, Boolean granted) {
        if (granted.booleanValue()) {
            phoneDialerActivity.refreshCallLog();
            return;
        }
        phoneDialerActivity.showToast(R.string.call_log_permission_denied);
    }

    /**
     * The pending number is taken and cleared first so a stale value can't be dialed later. On a
     * grant startLinphoneCall runs again and now passes its RECORD_AUDIO check. Otherwise,
     * including when no number was pending, the denial toast is shown.
     */
    private static final void onRecordAudioPermissionResult(PhoneDialerActivity phoneDialerActivity, Boolean granted) {
        String pending = phoneDialerActivity.pendingNumber;
        phoneDialerActivity.pendingNumber = null;
        if (granted.booleanValue() && pending != null) {
            phoneDialerActivity.startLinphoneCall(pending);
        } else {
            phoneDialerActivity.showToast(R.string.record_audio_permission_denied);
        }
    }

    /**
     * The notification permission is requested from onRoleResult, and the answer changes no state
     * here.
     */
    private static final void onNotificationPermissionResult(Boolean granted) {
    }

    private static final Unit onCallClick(PhoneDialerActivity phoneDialerActivity) {
        phoneDialerActivity.dialNumber();
        return Unit.INSTANCE;
    }

    private static final Unit onKeyPressed(PhoneDialerActivity phoneDialerActivity, char digit) {
        phoneDialerActivity.appendDigit(digit);
        return Unit.INSTANCE;
    }

    private static final Unit onKeyLongPressed(PhoneDialerActivity phoneDialerActivity, char digit) {
        phoneDialerActivity.appendDigit(digit);
        return Unit.INSTANCE;
    }

    /**
     * Removes the last character and refreshes the display; a long press clears the whole number
     * instead.
     */
    private static final void onBackspaceClick(PhoneDialerActivity phoneDialerActivity, View view) {
        phoneDialerActivity.number = StringsKt.dropLast(phoneDialerActivity.number, 1);
        phoneDialerActivity.updateUi();
    }

    /**
     * Returning true consumes the long press, so the click listener does not also remove a
     * character.
     */
    private static final boolean onBackspaceLongClick(PhoneDialerActivity phoneDialerActivity, View view) {
        phoneDialerActivity.number = "";
        phoneDialerActivity.updateUi();
        return true;
    }

    /**
     * Builds the small outlined button used in header rows: transparent fill, 1dp accent stroke
     * and 6dp corners. Its text auto-shrinks from 13sp down to 10sp in 1sp steps so
     * the label fits on one line. A click forwards to the given Action.
     */
    private final MaterialButton createActionButton(int textRes, Function0 action) {
        MaterialButton materialButton = new MaterialButton(this);
        materialButton.setText(textRes);
        materialButton.setTextColor(getAccentColor());
        materialButton.setTextSize(13.0f);
        materialButton.setAllCaps(false);
        materialButton.setMaxLines(1);
        materialButton.setLetterSpacing(0.0f);
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(materialButton, 10, 13, 1, TypedValue.COMPLEX_UNIT_SP);
        materialButton.setPadding(dpToPx(4), 0, dpToPx(4), 0);
        materialButton.setMinimumWidth(0);
        materialButton.setMinWidth(0);
        materialButton.setBackgroundTintList(ColorStateList.valueOf(android.graphics.Color.TRANSPARENT));
        materialButton.setStrokeWidth(dpToPx(1));
        materialButton.setStrokeColor(ColorStateList.valueOf(getAccentColor()));
        materialButton.setCornerRadius(dpToPx(6));
        materialButton.setOnClickListener(view -> onActionButtonClick(action, view));
        return materialButton;
    }

    /**
     * Opens the per-app full-screen-intent settings page, which exists only from API 34. On older
     * versions nothing happens, and if no activity handles the intent a toast is shown instead of
     * a crash.
     */
    private static final Unit openFullScreenSettings(PhoneDialerActivity phoneDialerActivity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            Intent intent = new Intent("android.settings.MANAGE_APP_USE_FULL_SCREEN_INTENT", Uri.fromParts("package", phoneDialerActivity.getPackageName(), null));
            try {
                phoneDialerActivity.startActivity(intent);
            } catch (ActivityNotFoundException unused) {
                phoneDialerActivity.showToast(R.string.fullscreen_settings_error);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * The core is fetched from the application's core context on every call rather than cached;
     * onCreate makes sure it exists first.
     */
    private final Core getCore() {
        return LinphoneApplication.Companion.getCoreContext().getCore();
    }

    private final CallLogViewModel getViewModel() {
        return (CallLogViewModel) this.viewModelDelegate.getValue();
    }

    /**
     * Counts as signed in when the core has at least one account, whatever its registration state;
     * isRegistered checks the default account separately.
     */
    private final boolean hasAccounts() {
        Account[] accountList = getCore().getAccountList();
        Intrinsics.checkNotNullExpressionValue(accountList, "getAccountList(...)");
        return !(accountList.length == 0);
    }

    private final boolean hasPermission(String permission) {
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Call-log data is observed only on the keypad page and only while the app holds the default
     * dialer role. In every other case observation is stopped, so the view model does no work for
     * a screen that can't show it.
     */
    private final void refreshCallLog() {
        if (this.welcome || !isDefaultDialer()) {
            getViewModel().stopObserving();
        } else {
            getViewModel().startObserving();
        }
    }

    /**
     * Rebuilds the suggestions area from scratch for each state. It adds a header row with the
     * title and an optional "see all" button, then exactly one body chosen in priority order: not
     * default dialer, no permission, error with retry, loading, empty, or rows. It does nothing on
     * the welcome page, where suggestionsLayout is null.
     */
    private final void showCallLog(CallLogState callLogState) {
        LinearLayout suggestions = this.suggestionsLayout;
        if (suggestions != null) {
            suggestions.removeAllViews();
            LinearLayout headerRow = new LinearLayout(this);
            headerRow.setGravity(Gravity.CENTER_VERTICAL);
            headerRow.setPadding(0, dpToPx(9), 0, 0);
            TextView titleLabel = createLabel(getString(R.string.assistant_recent_calls), 17.0f, true);
            titleLabel.setGravity(8388627);
            headerRow.addView(titleLabel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f));
            // "See all" appears only when the history dialog would actually open, matching the
            // checks in showHistoryDialog.
            if (isDefaultDialer() && callLogState.hasPermission() && !callLogState.getCalls().isEmpty()) {
                headerRow.addView(createActionButton(R.string.assistant_recent_calls_see_all, () -> onSeeAllClick(this)), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
            }
            suggestions.addView(headerRow, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dpToPx(48)));
            if (!isDefaultDialer()) {
                addInfoText(suggestions, R.string.assistant_recent_calls_default_dialer_needed);
            } else if (!callLogState.hasPermission()) {
                DialerBaseActivity.createButton$default(this, suggestions, R.string.assistant_recent_calls_permission_needed, false, () -> onCallLogPermissionClick(this), 4, null);
            } else if (callLogState.hasError()) {
                addInfoText(suggestions, R.string.assistant_recent_calls_error);
                DialerBaseActivity.createButton$default(this, suggestions, R.string.assistant_recent_calls_retry, false, () -> onCallLogRetryClick(this), 4, null);
            } else if (callLogState.isLoading()) {
                addInfoText(suggestions, R.string.assistant_recent_calls_loading);
            } else if (callLogState.getCalls().isEmpty()) {
                addInfoText(suggestions, R.string.assistant_recent_calls_empty);
            } else {
                // At most five rows are shown inline and the rest are reached through the history
                // dialog. For example, with 12 calls only the first 5, in list order, get rows.
                Iterator it = CollectionsKt.take(callLogState.getCalls(), 5).iterator();
                while (it.hasNext()) {
                    suggestions.addView(createCallLogRow((MobileCallLog) it.next()));
                }
            }
        }
    }

    private static final Unit onSeeAllClick(PhoneDialerActivity phoneDialerActivity) {
        phoneDialerActivity.showHistoryDialog();
        return Unit.INSTANCE;
    }

    /**
     * The permission is requested only while the app is the default dialer, since the role may
     * have changed after the button was drawn.
     */
    private static final Unit onCallLogPermissionClick(PhoneDialerActivity phoneDialerActivity) {
        if (phoneDialerActivity.isDefaultDialer()) {
            phoneDialerActivity.callLogPermissionLauncher.launch("android.permission.READ_CALL_LOG");
        }
        return Unit.INSTANCE;
    }

    private static final Unit onCallLogRetryClick(PhoneDialerActivity phoneDialerActivity) {
        phoneDialerActivity.refreshCallLog();
        return Unit.INSTANCE;
    }

    /**
     * Whatever the role screen returned, the UI is refreshed from the actual role. Once the app is
     * the default dialer on API 33 or later, POST_NOTIFICATIONS is requested if it is not yet
     * granted.
     */
    private static final void onRoleResult(PhoneDialerActivity phoneDialerActivity, ActivityResult activityResult) {
        phoneDialerActivity.updateUi();
        if (phoneDialerActivity.isDefaultDialer() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !phoneDialerActivity.hasPermission("android.permission.POST_NOTIFICATIONS")) {
            phoneDialerActivity.notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
        }
    }

    private final void showToast(int messageRes) {
        Toast.makeText(this, messageRes, Toast.LENGTH_LONG).show();
    }

    /**
     * Lists every call in the view model's current state, not only the five shown inline, as
     * "name\ndetails" entries. Nothing opens when the app isn't the default dialer, lacks call-log
     * permission, or the state is null or empty.
     */
    private final void showHistoryDialog() {
        List list;
        if (isDefaultDialer() && getViewModel().hasCallLogPermission()) {
            CallLogState callLogState = (CallLogState) getViewModel().getCurrentState().getValue();
            if (callLogState == null || (list = callLogState.getCalls()) == null) {
                list = CollectionsKt.emptyList();
            }
            if (!list.isEmpty()) {
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this).setTitle(R.string.assistant_recent_calls);
                Collection<String> entries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (MobileCallLog record : (List<MobileCallLog>) list) {
                    entries.add(displayName(record) + "\n" + formatCallTime(record));
                }
                final List calls = list;
                // calls is captured so a clicked index maps back to the record that built that
                // entry, even if the view model publishes a new list while the dialog is open.
                this.historyDialog = builder.setItems(entries.toArray(new String[0]), (dialogInterface, i) -> onHistoryItemClick(this, calls, dialogInterface, i))
                        .setNegativeButton(android.R.string.cancel, null)
                        .setOnDismissListener(dialogInterface -> onHistoryDismissed(this, dialogInterface))
                        .show();
            }
        }
    }

    private final boolean isDefaultDialer() {
        return DialerRoleHelper.INSTANCE.isDefaultDialer(this);
    }

    /**
     * position indexes list in the same order in which the entries array was built.
     */
    private static final void onHistoryItemClick(PhoneDialerActivity phoneDialerActivity, List list, DialogInterface dialogInterface, int position) {
        phoneDialerActivity.fillNumberFrom((MobileCallLog) list.get(position));
    }

    public static final boolean access$hasAccounts(PhoneDialerActivity phoneDialerActivity) {
        return phoneDialerActivity.hasAccounts();
    }

    /**
     * Places the call through TelecomManager; devices without telephony or without the service get
     * a toast. A default dialer may place calls without CALL_PHONE, but otherwise that permission
     * is needed. In that case the number is parked in pendingNumber and the permission is
     * requested, and onCallPermissionResult calls back here on a grant.
     */
    private final void placeSystemCall(String phoneNumber) {
        TelecomManager telecomManager = getTelecomManager();
        if (!hasTelephony() || telecomManager == null) {
            showToast(R.string.system_dialer_missing);
            return;
        }
        if (isDefaultDialer() || hasPermission("android.permission.CALL_PHONE")) {
            try {
                telecomManager.placeCall(Uri.fromParts("tel", phoneNumber, null), new Bundle());
                // The in-call screen is opened here only for the default dialer; otherwise nothing
                // follows the placeCall request.
                if (isDefaultDialer()) {
                    startActivity(PhoneCallActivity.companion.createIntent(this));
                }
            } catch (IllegalArgumentException | SecurityException unused) {
                showToast(R.string.system_dialer_call_error);
            }
        } else {
            this.pendingNumber = phoneNumber;
            this.callPermissionLauncher.launch("android.permission.CALL_PHONE");
        }
    }

    private static final void onActionButtonClick(Function0 action, View view) {
        action.invoke();
    }

    /**
     * The assistant is started for a result with the RETURN_TO_PHONE extra set, so
     * onAssistantResult can send a newly signed-in user to MainActivity.
     */
    private final void openAssistant() {
        this.assistantLauncher.launch(new Intent(this, AssistantActivity.class).putExtra("com.dravelin.app.RETURN_TO_PHONE", true));
    }

    private static final void onHistoryDismissed(PhoneDialerActivity phoneDialerActivity, DialogInterface dialogInterface) {
        phoneDialerActivity.historyDialog = null;
    }

    public static final boolean access$getWelcome$p(PhoneDialerActivity phoneDialerActivity) {
        return phoneDialerActivity.welcome;
    }

    /**
     * Three gates run in order: a registered default account, the RECORD_AUDIO permission, then
     * the core context starts the call. A missing permission parks the number and requests it, and
     * onRecordAudioPermissionResult calls back here. An unregistered account only shows a toast
     * and is not retried.
     */
    private final void startLinphoneCall(String phoneNumber) {
        if (!isRegistered()) {
            showToast(R.string.phone_dialer_status_unregistered);
        } else if (!hasPermission("android.permission.RECORD_AUDIO")) {
            this.pendingNumber = phoneNumber;
            this.recordAudioPermissionLauncher.launch("android.permission.RECORD_AUDIO");
        } else {
            LinphoneApplication.Companion.getCoreContext().startCall(phoneNumber);
        }
    }

    /**
     * Registered means the network is reachable and the default account reports
     * RegistrationState.Ok; having no default account counts as unregistered.
     */
    private final boolean isRegistered() {
        if (getCore().isNetworkReachable()) {
            Account defaultAccount = getCore().getDefaultAccount();
            return (defaultAccount != null ? defaultAccount.getState() : null) == RegistrationState.Ok;
        }
        return false;
    }

    /**
     * DialerRoleHelper returns null when no role request can be made. Both that case and a missing
     * handler show the same toast, and a launched request reports back through onRoleResult.
     */
    private final void requestDefaultDialer() {
        Intent intent = DialerRoleHelper.INSTANCE.createRoleIntent(this);
        if (intent == null) {
            showToast(R.string.phone_dialer_role_error);
            return;
        }
        try {
            this.roleLauncher.launch(intent);
        } catch (ActivityNotFoundException unused) {
            showToast(R.string.phone_dialer_role_error);
        }
    }

    /**
     * Observer for the view model's state: every emission redraws the suggestions area.
     */
    private static final Unit onCallLogStateChanged(PhoneDialerActivity phoneDialerActivity, CallLogState callLogState) {
        Intrinsics.checkNotNull(callLogState);
        phoneDialerActivity.showCallLog(callLogState);
        return Unit.INSTANCE;
    }

    /**
     * Stores use_phone_signed_out in the activity's private preferences so handleIntent skips the
     * welcome page on later launches. It then switches to the keypad at once.
     */
    private static final Unit onContinueClick(PhoneDialerActivity phoneDialerActivity) {
        phoneDialerActivity.getPreferences(MODE_PRIVATE).edit().putBoolean("use_phone_signed_out", true).apply();
        phoneDialerActivity.welcome = false;
        phoneDialerActivity.buildLayout();
        phoneDialerActivity.refreshCallLog();
        return Unit.INSTANCE;
    }

    /**
     * Maps the call type to a label (1 incoming, 2 outgoing, 3 missed, 5 rejected, anything else
     * other) and joins it with a relative time rounded to minutes (60000 ms). For example, an
     * incoming call 3 minutes old yields call_log_details filled with the incoming label and a "3
     * minutes ago"-style span.
     */
    private final String formatCallTime(MobileCallLog record) {
        int type = record.getType();
        int typeLabel = type != CallLog.Calls.INCOMING_TYPE ? type != CallLog.Calls.OUTGOING_TYPE ? type != CallLog.Calls.MISSED_TYPE ? type != CallLog.Calls.REJECTED_TYPE ? R.string.call_type_other : R.string.call_type_rejected : R.string.call_type_missed : R.string.call_type_outgoing : R.string.call_type_incoming;
        CharSequence relativeTime = DateUtils.getRelativeTimeSpanString(record.getTimestamp(), System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS);
        String string = getString(R.string.call_log_details, getString(typeLabel), relativeTime);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * Private calls always show the private-number text. Other calls show the contact name, or the
     * raw number when there is no name.
     */
    private final String displayName(MobileCallLog record) {
        if (record.isPrivateNumber()) {
            String string = getString(R.string.call_log_private_number);
            Intrinsics.checkNotNull(string);
            return string;
        }
        String name = record.getName();
        if (name == null) {
            return record.getOriginalNumber();
        }
        return name;
    }

    /**
     * Refreshes the keypad-page views from live state. The status reads no-account, registered or
     * unregistered. The call button needs a non-empty number plus either telephony or an account.
     * The default-dialer button shows only with telephony while the role is not held. The
     * full-screen button shows only on API 34 or later, for the default dialer, when the
     * notification manager refuses full-screen intents.
     */
    private final void updateUi() {
        int status;
        TextView statusText = this.statusView;
        if (statusText != null) {
            if (!hasAccounts()) {
                status = R.string.phone_dialer_status_no_account;
            } else if (isRegistered()) {
                status = R.string.phone_dialer_status_registered;
            } else {
                status = R.string.phone_dialer_status_unregistered;
            }
            statusText.setText(status);
        }
        TextView numberText = this.numberView;
        if (numberText != null) {
            numberText.setText(this.number);
        }
        MaterialButton callButton = this.callButton;
        if (callButton != null) {
            // Example: "123" on a device with neither telephony nor an account leaves the button
            // disabled. Adding an account enables it, and dialNumber then offers the SIP route.
            callButton.setEnabled(this.number.length() > 0 && (hasTelephony() || hasAccounts()));
        }
        MaterialButton defaultDialerButton = this.defaultDialerButton;
        if (defaultDialerButton != null) {
            defaultDialerButton.setVisibility(hasTelephony() && !isDefaultDialer() ? View.VISIBLE : View.GONE);
        }
        MaterialButton shortcutButton = this.shortcutButton;
        if (shortcutButton != null) {
            shortcutButton.setVisibility(PinShortcutHelper.INSTANCE.isPinShortcutSupported(this) ? View.VISIBLE : View.GONE);
        }
        MaterialButton fullScreenButton = this.fullScreenButton;
        if (fullScreenButton != null) {
            int visibility = View.GONE;
            if (isDefaultDialer() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                NotificationManager notificationManager = getSystemService(NotificationManager.class);
                if (notificationManager != null && !notificationManager.canUseFullScreenIntent()) {
                    visibility = View.VISIBLE;
                }
            }
            fullScreenButton.setVisibility(visibility);
        }
    }

    /**
     * Returns a number that can go on the keypad, or null; private records never qualify. The raw
     * number may contain only digits, whitespace and + - ( ) . characters. After separators are
     * stripped it must be an optional + plus 1 to 79 digits, which fits the 80-character keypad
     * limit. If it passes the character check but fails that pattern, record.getAddress() is
     * returned instead. Examples: "(555) 123-4567" becomes "5551234567", "ABC" gives null, and ""
     * falls back to getAddress().
     */
    private final String callNumberOf(MobileCallLog record) {
        if (record.isPrivateNumber()) {
            return null;
        }
        CharSequence digits = record.getOriginalNumber();
        for (int i = 0; i < digits.length(); i++) {
            char c = digits.charAt(i);
            if (!Character.isDigit(c) && !CharsKt.isWhitespace(c) && !StringsKt.contains("+-().", c, false)) {
                return null;
            }
        }
        String stripSeparators = PhoneNumberUtils.stripSeparators(record.getOriginalNumber());
        Intrinsics.checkNotNull(stripSeparators);
        if (!new Regex("\\+?[0-9]{1,79}").matches(stripSeparators)) {
            stripSeparators = null;
        }
        if (stripSeparators == null) {
            return record.getNumber();
        }
        return stripSeparators;
    }

    /**
     * Copies a call-log number into the keypad, but only while the app is the default dialer with
     * call-log permission. Records without a usable number are ignored, and the number field is
     * then asked to scroll fully into view.
     */
    private final void fillNumberFrom(MobileCallLog record) {
        if (isDefaultDialer() && getViewModel().hasCallLogPermission()) {
            String callNumber = callNumberOf(record);
            if (callNumber != null) {
                this.number = callNumber;
                updateUi();
                // The field requests its own bounds (0, 0, width, height), so a scrolled page
                // brings the whole number field on screen.
                View view = this.numberView;
                if (view != null) {
                    view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()));
                }
            }
        }
    }

    private static final void onCallLogRowClick(PhoneDialerActivity phoneDialerActivity, MobileCallLog record, View view) {
        phoneDialerActivity.fillNumberFrom(record);
    }

    private static final void onFillNumberClick(PhoneDialerActivity phoneDialerActivity, MobileCallLog record, View view) {
        phoneDialerActivity.fillNumberFrom(record);
    }

    private final TelecomManager getTelecomManager() {
        return getSystemService(TelecomManager.class);
    }

    private final boolean hasTelephony() {
        return getPackageManager().hasSystemFeature("android.hardware.telephony");
    }

    /**
     * On API 29 or later this asks TelephonyManager first. A missing service or any thrown error
     * falls through to PhoneNumberUtils.isEmergencyNumber, which also serves older versions.
     */
    private final boolean isEmergencyNumber(String phoneNumber) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            TelephonyManager telephonyManager = getSystemService(TelephonyManager.class);
            Boolean emergency = null;
            try {
                if (telephonyManager != null) {
                    emergency = Boolean.valueOf(telephonyManager.isEmergencyNumber(phoneNumber));
                }
            } catch (Throwable th) {
                // A thrown error gives no answer rather than "not an emergency number".
            }
            if (emergency != null) {
                return emergency;
            }
        }
        return PhoneNumberUtils.isEmergencyNumber(phoneNumber);
    }

    /**
     * Both sheet actions dismiss the sheet first, so it is gone before any permission prompt or
     * call screen appears.
     */
    private static final Unit placeSystemCallFromSheet(BottomSheetDialog sheet, PhoneDialerActivity phoneDialerActivity, String phoneNumber) {
        sheet.dismiss();
        phoneDialerActivity.placeSystemCall(phoneNumber);
        return Unit.INSTANCE;
    }

    private static final Unit startLinphoneCallFromSheet(BottomSheetDialog sheet, PhoneDialerActivity phoneDialerActivity, String phoneNumber) {
        sheet.dismiss();
        phoneDialerActivity.startLinphoneCall(phoneNumber);
        return Unit.INSTANCE;
    }

    /**
     * Ignores the key once the number has 80 characters, and accepts '+' only as the first
     * character; updateUi runs either way. For example, "12" followed by '+' stays "12", while ""
     * followed by '+' becomes "+".
     */
    private final void appendDigit(char digit) {
        if (this.number.length() < 80 && (digit != '+' || this.number.length() == 0)) {
            this.number += digit;
        }
        updateUi();
    }

    /**
     * Chooses the route. An empty number does nothing. With no account, or for an emergency
     * number, the call goes straight to the system. Otherwise a bottom sheet offers both routes,
     * each enabled only if usable: the system route needs telephony and Linphone needs
     * registration.
     */
    private final void dialNumber() {
        String phoneNumber = this.number;
        if (phoneNumber.length() == 0) {
            return;
        }
        // Emergency numbers never reach the sheet or the SIP route.
        if (hasAccounts() && !isEmergencyNumber(phoneNumber)) {
            // Service codes go straight to the system dialer.
            for (int i = 0; i < phoneNumber.length(); i++) {
                char c = phoneNumber.charAt(i);
                if (c == '*' || c == '#') {
                    placeSystemCall(phoneNumber);
                    return;
                }
            }
            BottomSheetDialog sheet = new BottomSheetDialog(this);
            LinearLayout sheetContent = new LinearLayout(this);
            sheetContent.setOrientation(LinearLayout.VERTICAL);
            sheetContent.setBackgroundColor(getColor(R.color.sheet_background));
            sheetContent.setPadding(dpToPx(22), dpToPx(20), dpToPx(22), dpToPx(22));
            String title = getString(R.string.call_confirm_title);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            sheetContent.addView(createLabel(title, 22.0f, true));
            TextView numberLabel = DialerBaseActivity.createLabel$default(this, phoneNumber, 17.0f, false, 4, null);
            numberLabel.setPadding(0, dpToPx(6), 0, dpToPx(8));
            sheetContent.addView(numberLabel);
            // Each button's enabled state is fixed when the sheet opens; a registration change
            // while the sheet is showing does not update it.
            DialerBaseActivity.createButton$default(this, sheetContent, R.string.call_with_system, false, () -> placeSystemCallFromSheet(sheet, this, phoneNumber), 4, null).setEnabled(hasTelephony());
            DialerBaseActivity.createButton$default(this, sheetContent, R.string.call_with_linphone, false, () -> startLinphoneCallFromSheet(sheet, this, phoneNumber), 4, null).setEnabled(isRegistered());
            sheet.setContentView(sheetContent);
            sheet.show();
            return;
        }
        placeSystemCall(phoneNumber);
    }

    /**
     * Derives number and welcome from a launch intent. Only tel: URIs give a number: the
     * scheme-specific part with separators stripped, cut to 80 characters, so "tel:+1 (555)
     * 010-2000" becomes "+15550102000". Any other data clears the number. The welcome page is
     * chosen only when there is no account, the action isn't DIAL, and the user hasn't chosen to
     * continue signed out.
     */
    private final void handleIntent(Intent intent) {
        boolean showWelcome;
        Uri data = intent.getData();
        String phoneNumber = "";
        // The scheme match ignores case, so "TEL" is accepted as well.
        if (StringsKt.equals(data != null ? data.getScheme() : null, "tel", true)) {
            String schemeSpecificPart = data != null ? data.getSchemeSpecificPart() : null;
            if (schemeSpecificPart != null) {
                phoneNumber = schemeSpecificPart;
            }
            String stripSeparators = PhoneNumberUtils.stripSeparators(phoneNumber);
            Intrinsics.checkNotNullExpressionValue(stripSeparators, "stripSeparators(...)");
            phoneNumber = StringsKt.take(stripSeparators, 80);
        }
        this.number = phoneNumber;
        if (this.hasAccounts()) {
            showWelcome = false;
        } else {
            // "^ true" negates the stored flag: once use_phone_signed_out is true, no welcome page
            // is shown.
            showWelcome = Intrinsics.areEqual(intent.getAction(), "android.intent.action.DIAL") ? false : this.getPreferences(MODE_PRIVATE).getBoolean("use_phone_signed_out", false) ^ true;
        }
        this.welcome = showWelcome;
    }

    /**
     * Opens PhoneCallActivity for a ringing call (Call state 2 is STATE_RINGING), but only while
     * resumed and the default dialer. It runs from onResume and on every call-list change, so a
     * call that starts ringing while this screen is open switches to the call screen.
     */
    private final void checkIncomingCall() {
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED) && isDefaultDialer()) {
            Call call = CallManager.INSTANCE.findCurrentCall();
            if (call != null && call.getState() == Call.STATE_RINGING) {
                startActivity(PhoneCallActivity.companion.createIntent(this));
            }
        }
    }

    /**
     * Static bridges like this one let the anonymous core listener and the back callback reach
     * private members.
     */
    public static final void access$updateUi(PhoneDialerActivity phoneDialerActivity) {
        phoneDialerActivity.updateUi();
    }

    public static final void access$refreshCallLog(PhoneDialerActivity phoneDialerActivity) {
        phoneDialerActivity.refreshCallLog();
    }

    public static final void access$setWelcome$p(PhoneDialerActivity phoneDialerActivity, boolean welcome) {
        phoneDialerActivity.welcome = welcome;
    }

    public static final void access$buildLayout(PhoneDialerActivity phoneDialerActivity) {
        phoneDialerActivity.buildLayout();
    }

    /**
     * Each message event is handed to showMessage and shown as a long toast.
     */
    private static final Unit onMessageEvent(PhoneDialerActivity phoneDialerActivity, Event resultEvent) {
        resultEvent.consume(message -> showMessage(phoneDialerActivity, (String) message));
        return Unit.INSTANCE;
    }

    private static final Unit showMessage(PhoneDialerActivity phoneDialerActivity, String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        Toast.makeText(phoneDialerActivity, message, Toast.LENGTH_LONG).show();
        return Unit.INSTANCE;
    }

    private static final Unit onCallsChanged(PhoneDialerActivity phoneDialerActivity, List list) {
        phoneDialerActivity.checkIncomingCall();
        return Unit.INSTANCE;
    }

    /**
     * Rebuilds the whole content for the current welcome flag. All view fields are nulled first so
     * the update methods never touch views from the previous page. The welcome page holds only
     * labels and action buttons and returns early. The keypad page builds the header bar, status,
     * number field with backspace, keypad, call button, suggestions container and two settings
     * buttons, then fills them.
     */
    private final void buildLayout() {
        this.statusView = null;
        this.numberView = null;
        this.callButton = null;
        this.defaultDialerButton = null;
        this.shortcutButton = null;
        this.fullScreenButton = null;
        this.suggestionsLayout = null;
        // The sign-in button is built for both pages: it heads the welcome page and is the third
        // header button on the keypad page.
        MaterialButton signInButton = createActionButton(R.string.assistant_login, () -> onAssistantButtonClick(this));
        if (this.welcome) {
            signInButton.setMinimumWidth(dpToPx(88));
            signInButton.setStrokeWidth(dpToPx(2));
            LinearLayout welcomePage = DialerBaseActivity.createPage$default(this, R.string.welcome_title, signInButton, 0, 4, null);
            welcomePage.setGravity(Gravity.CENTER);
            createButton(welcomePage, R.string.welcome_create_account, true, () -> onCreateAccountClick(this));
            String subtitle = getString(R.string.welcome_subtitle);
            Intrinsics.checkNotNullExpressionValue(subtitle, "getString(...)");
            TextView subtitleLabel = DialerBaseActivity.createLabel$default(this, subtitle, 14.0f, false, 4, null);
            subtitleLabel.setPadding(0, dpToPx(5), 0, dpToPx(24));
            welcomePage.addView(subtitleLabel);
            welcomePage.addView(new DialerLogoView(this), new LinearLayout.LayoutParams(dpToPx(72), dpToPx(72)));
            String title = getString(R.string.welcome_title);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            TextView titleLabel = createLabel(title, 34.0f, true);
            titleLabel.setPadding(0, dpToPx(12), 0, dpToPx(30));
            welcomePage.addView(titleLabel);
            DialerBaseActivity.createButton$default(this, welcomePage, R.string.welcome_continue, false, () -> onContinueClick(this), 4, null);
            DialerBaseActivity.createButton$default(this, welcomePage, R.string.welcome_messages, false, () -> onMessagesClick(this), 4, null);
            String helper = getString(R.string.welcome_continue_helper);
            Intrinsics.checkNotNullExpressionValue(helper, "getString(...)");
            TextView helperLabel = DialerBaseActivity.createLabel$default(this, helper, 14.0f, false, 4, null);
            helperLabel.setPadding(0, dpToPx(5), 0, 0);
            helperLabel.setAlpha(0.85f);
            welcomePage.addView(helperLabel);
            return;
        }
        LinearLayout headerBar = new LinearLayout(this);
        headerBar.setGravity(Gravity.CENTER_VERTICAL);
        headerBar.setPadding(dpToPx(16), 0, dpToPx(16), 0);
        // With an account the first header button opens the main app; without one it starts the
        // assistant for a result.
        MaterialButton mainActionButton = hasAccounts() ? createActionButton(R.string.launcher_open, () -> onOpenAppClick(this)) : createActionButton(R.string.phone_dialer_assistant_action, () -> onAssistantActionClick(this));
        MaterialButton shortcutActionButton = createActionButton(R.string.phone_dialer_shortcut_action, () -> onShortcutClick(this));
        this.shortcutButton = shortcutActionButton;
        // Each header button has width 0, so the row is shared by weight: 1.1, 1.65 and 0.65 out
        // of 3.4. The shortcut button gets about half (1.65/3.4 ≈ 49%) and the sign-in button
        // about a fifth (0.65/3.4 ≈ 19%). Each button also has 3dp margins on both sides.
        for (Pair pair : CollectionsKt.listOf(new Pair[]{TuplesKt.to(mainActionButton, 1.1f), TuplesKt.to(shortcutActionButton, 1.65f), TuplesKt.to(signInButton, 0.65f)})) {
            MaterialButton button = (MaterialButton) pair.component1();
            float floatValue = ((Number) pair.component2()).floatValue();
            LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, floatValue);
            buttonParams.setMarginStart(dpToPx(3));
            buttonParams.setMarginEnd(dpToPx(3));
            headerBar.addView(button, buttonParams);
        }
        LinearLayout page = createPage(R.string.phone_dialer_title, headerBar, LinearLayout.LayoutParams.MATCH_PARENT);
        TextView statusLabel = DialerBaseActivity.createLabel$default(this, "", 14.0f, false, 4, null);
        page.addView(statusLabel);
        this.statusView = statusLabel;
        String numberLabel = getString(R.string.phone_dialer_number_label);
        Intrinsics.checkNotNullExpressionValue(numberLabel, "getString(...)");
        TextView numberCaption = createLabel(numberLabel, 21.0f, true);
        numberCaption.setPadding(0, dpToPx(10), 0, dpToPx(7));
        page.addView(numberCaption);
        LinearLayout numberField = new LinearLayout(this);
        numberField.setGravity(Gravity.CENTER_VERTICAL);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(dpToPx(8));
        gradientDrawable.setColor(android.graphics.Color.TRANSPARENT);
        gradientDrawable.setStroke(dpToPx(2), getAccentColor());
        numberField.setBackground(gradientDrawable);
        numberField.setPadding(dpToPx(12), 0, dpToPx(4), 0);
        // The number is single-line and ellipsized at the start, so the latest digits stay visible
        // when it is long. It is an accessibility live region, so screen readers announce changes.
        TextView numberText = createLabel("", 23.0f, true);
        numberText.setSingleLine(true);
        numberText.setEllipsize(TextUtils.TruncateAt.START);
        numberText.setGravity(8388627);
        numberText.setTextDirection(View.TEXT_DIRECTION_LTR);
        numberText.setAccessibilityLiveRegion(View.ACCESSIBILITY_LIVE_REGION_POLITE);
        numberField.addView(numberText, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f));
        this.numberView = numberText;
        ImageButton backspaceButton = new ImageButton(this);
        backspaceButton.setImageResource(R.drawable.ic_backspace);
        backspaceButton.setColorFilter(android.graphics.Color.WHITE);
        backspaceButton.setScaleType(ImageView.ScaleType.FIT_CENTER);
        backspaceButton.setPadding(dpToPx(12), dpToPx(12), dpToPx(12), dpToPx(12));
        backspaceButton.setBackgroundResource(android.R.drawable.list_selector_background);
        backspaceButton.setContentDescription(getString(R.string.phone_dialer_backspace));
        backspaceButton.setOnClickListener(view -> onBackspaceClick(this, view));
        backspaceButton.setOnLongClickListener(view -> onBackspaceLongClick(this, view));
        numberField.addView(backspaceButton, new LinearLayout.LayoutParams(dpToPx(48), LinearLayout.LayoutParams.MATCH_PARENT));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dpToPx(48));
        layoutParams.bottomMargin = dpToPx(4);
        page.addView(numberField, layoutParams);
        // Both taps and long presses on a key append that key's character.
        buildKeypad(page, c -> onKeyPressed(this, ((Character) c).charValue()), c -> onKeyLongPressed(this, (Character) c));
        this.callButton = createButton(page, R.string.dialer_call, true, () -> onCallClick(this));
        LinearLayout suggestions = new LinearLayout(this);
        suggestions.setOrientation(LinearLayout.VERTICAL);
        page.addView(suggestions, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        this.suggestionsLayout = suggestions;
        this.defaultDialerButton = DialerBaseActivity.createButton$default(this, page, R.string.make_default, false, () -> onMakeDefaultClick(this), 4, null);
        this.fullScreenButton = DialerBaseActivity.createButton$default(this, page, R.string.phone_dialer_fullscreen_settings, false, () -> openFullScreenSettings(this), 4, null);
        // updateUi has to run after every view field is assigned. showCallLog gets a default-built
        // state when the view model has not published one yet.
        updateUi();
        CallLogState callLogState = (CallLogState) getViewModel().getCurrentState().getValue();
        if (callLogState == null) {
            callLogState = new CallLogState();
        }
        showCallLog(callLogState);
    }

    private static final Unit onAssistantButtonClick(PhoneDialerActivity phoneDialerActivity) {
        phoneDialerActivity.startActivity(AssistantActivity.Companion.createIntent(phoneDialerActivity));
        return Unit.INSTANCE;
    }

    private static final Unit onCreateAccountClick(PhoneDialerActivity phoneDialerActivity) {
        phoneDialerActivity.openAssistant();
        return Unit.INSTANCE;
    }

    /**
     * Adds a left-aligned, dimmed 13sp note under the suggestions header.
     */
    private final void addInfoText(LinearLayout layout, int textRes) {
        String string = getString(textRes);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        TextView view = DialerBaseActivity.createLabel$default(this, string, 13.0f, false, 4, null);
        view.setGravity(Gravity.START);
        view.setAlpha(0.78f);
        view.setPadding(0, 0, 0, dpToPx(8));
        layout.addView(view);
    }

    private static final Unit onMessagesClick(PhoneDialerActivity phoneDialerActivity) {
        phoneDialerActivity.startActivity(new Intent(phoneDialerActivity, SmsActivity.class));
        return Unit.INSTANCE;
    }

    /**
     * Opening the main app replaces this screen; finish removes the dialer from the back stack.
     */
    private static final Unit onOpenAppClick(PhoneDialerActivity phoneDialerActivity) {
        phoneDialerActivity.startActivity(new Intent(phoneDialerActivity, MainActivity.class));
        phoneDialerActivity.finish();
        return Unit.INSTANCE;
    }

    private static final Unit onAssistantActionClick(PhoneDialerActivity phoneDialerActivity) {
        phoneDialerActivity.openAssistant();
        return Unit.INSTANCE;
    }

    private static final Unit onShortcutClick(PhoneDialerActivity phoneDialerActivity) {
        PinShortcutHelper.INSTANCE.requestDialerShortcut(phoneDialerActivity);
        return Unit.INSTANCE;
    }

    private static final Unit onMakeDefaultClick(PhoneDialerActivity phoneDialerActivity) {
        phoneDialerActivity.requestDefaultDialer();
        return Unit.INSTANCE;
    }

    /**
     * Mirrors onRecordAudioPermissionResult for CALL_PHONE: it takes and clears the pending
     * number, retries placeSystemCall on a grant, and otherwise shows a toast.
     */
    private static final void onCallPermissionResult(PhoneDialerActivity phoneDialerActivity, Boolean granted) {
        String pending = phoneDialerActivity.pendingNumber;
        phoneDialerActivity.pendingNumber = null;
        if (granted.booleanValue() && pending != null) {
            phoneDialerActivity.placeSystemCall(pending);
        } else {
            phoneDialerActivity.showToast(R.string.call_permission_denied);
        }
    }

    /**
     * Creates the core if needed, then restores state. A fresh launch reads the intent, while a
     * recreation reads the bundle keys written in onSaveInstanceState, so the intent is not
     * applied again over the user's edits. It then builds the layout, installs the back handler,
     * and observes core messages, the telecom call list and the call-log state with this activity
     * as lifecycle owner.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LinphoneApplication.Companion companion = LinphoneApplication.Companion;
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        companion.ensureCoreExists(applicationContext, false, null, false, false);
        if (bundle == null) {
            Intent intent = getIntent();
            Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
            handleIntent(intent);
        } else {
            this.welcome = bundle.getBoolean("welcome");
            String string = bundle.getString("number");
            this.number = string == null ? "" : string;
            this.pendingNumber = bundle.getString("pending");
        }
        buildLayout();
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Signed-out users go back to the welcome page before leaving.
                if (!PhoneDialerActivity.access$getWelcome$p(PhoneDialerActivity.this)
                        && !PhoneDialerActivity.access$hasAccounts(PhoneDialerActivity.this)
                        && !Intrinsics.areEqual(PhoneDialerActivity.this.getIntent().getAction(), "android.intent.action.DIAL")) {
                    PhoneDialerActivity.access$setWelcome$p(PhoneDialerActivity.this, true);
                    PhoneDialerActivity.access$buildLayout(PhoneDialerActivity.this);
                    PhoneDialerActivity.access$refreshCallLog(PhoneDialerActivity.this);
                    return;
                }
                // Disabling first keeps the replayed press from re-entering this callback, so the
                // default back behavior runs; the callback stays disabled afterwards.
                setEnabled(false);
                PhoneDialerActivity.this.getOnBackPressedDispatcher().onBackPressed();
            }
        });
        LiveData messageEvents = companion.getCoreContext().getMessageEvents();
        Function1 messageCallback = event -> onMessageEvent(this, (Event) event);
        messageEvents.observe(this, new FunctionObserver(messageCallback));
        LiveData calls = CallManager.INSTANCE.getCallsLiveData();
        Function1 callsCallback = list -> onCallsChanged(this, (List) list);
        calls.observe(this, new FunctionObserver(callsCallback));
        LiveData state = getViewModel().getCurrentState();
        Function1 stateCallback = callLogState -> onCallLogStateChanged(this, (CallLogState) callLogState);
        state.observe(this, new FunctionObserver(stateCallback));
    }

    /**
     * setIntent keeps getIntent current for the back handler. State is then derived again from the
     * new intent and the page is rebuilt, which replaces any digits typed before.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
        buildLayout();
        refreshCallLog();
    }

    /**
     * Role, permissions and registration may have changed while the screen was hidden, so all
     * three are read again here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        updateUi();
        refreshCallLog();
        checkIncomingCall();
    }

    /**
     * Saves the three fields that onCreate reads back; the views are rebuilt from them rather than
     * restored.
     */
    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "outState");
        bundle.putBoolean("welcome", this.welcome);
        bundle.putString("number", this.number);
        bundle.putString("pending", this.pendingNumber);
        super.onSaveInstanceState(bundle);
    }

    @Override
    protected void onStart() {
        super.onStart();
        getCore().addListener(this.coreListener);
    }

    /**
     * Dismisses the history dialog, stops call-log observation and detaches the core listener
     * before the activity becomes invisible. onStart and onResume restore the listener and the
     * observation.
     */
    @Override
    protected void onStop() {
        AppCompatDialog dialog = this.historyDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        getViewModel().stopObserving();
        getCore().removeListener(this.coreListener);
        super.onStop();
    }

    /**
     * Builds one call-log row: a type icon, the name and details, and, when callNumberOf finds a
     * usable number, a click target plus a fill button that both copy it into the keypad. A 1dp
     * divider follows the row.
     */
    private final View createCallLogRow(MobileCallLog callRecord) {
        LinearLayout container = new LinearLayout(this);
        container.setOrientation(LinearLayout.VERTICAL);
        LinearLayout row = new LinearLayout(this);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setMinimumHeight(dpToPx(48));
        int type = callRecord.getType();
        // Incoming (1) and outgoing (2) calls get arrows in the accent color; every other type
        // shares "×" and a separate fixed color.
        String icon = type != CallLog.Calls.INCOMING_TYPE ? type != CallLog.Calls.OUTGOING_TYPE ? "×" : "↗" : "↙";
        int iconColor = callRecord.getType() != CallLog.Calls.OUTGOING_TYPE && callRecord.getType() != CallLog.Calls.INCOMING_TYPE ? -39831 : getAccentColor();
        TextView iconLabel = createLabel(icon, 22.0f, true);
        iconLabel.setTextColor(iconColor);
        row.addView(iconLabel, new LinearLayout.LayoutParams(dpToPx(36), LinearLayout.LayoutParams.WRAP_CONTENT));
        LinearLayout textColumn = new LinearLayout(this);
        textColumn.setOrientation(LinearLayout.VERTICAL);
        TextView nameLabel = createLabel(displayName(callRecord), 15.0f, true);
        nameLabel.setGravity(Gravity.START);
        nameLabel.setMaxLines(1);
        nameLabel.setEllipsize(TextUtils.TruncateAt.END);
        textColumn.addView(nameLabel);
        TextView detailsLabel = DialerBaseActivity.createLabel$default(this, formatCallTime(callRecord), 12.0f, false, 4, null);
        detailsLabel.setGravity(Gravity.START);
        detailsLabel.setAlpha(0.78f);
        textColumn.addView(detailsLabel);
        row.addView(textColumn, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
        if (callNumberOf(callRecord) != null) {
            textColumn.setOnClickListener(view -> onCallLogRowClick(this, callRecord, view));
            ImageButton fillButton = new ImageButton(this);
            fillButton.setImageResource(R.drawable.ic_fill_number);
            fillButton.setColorFilter(getAccentColor());
            fillButton.setScaleType(ImageView.ScaleType.FIT_CENTER);
            fillButton.setPadding(dpToPx(10), dpToPx(10), dpToPx(10), dpToPx(10));
            fillButton.setBackgroundResource(android.R.drawable.list_selector_background);
            fillButton.setContentDescription(getString(R.string.phone_dialer_fill_number, displayName(callRecord)));
            fillButton.setOnClickListener(view -> onFillNumberClick(this, callRecord, view));
            row.addView(fillButton, new LinearLayout.LayoutParams(dpToPx(48), dpToPx(48)));
        }
        container.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        View divider = new View(this);
        divider.setBackgroundColor(1079867027);
        container.addView(divider, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dpToPx(1)));
        return container;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Applies defaults by mask: bit 2 makes the uri null and bit 4 makes forceDial false. For
         * example, mask 6 gives createIntent(context, null, false), a plain launch intent.
         */
        public static Intent createIntent$default(Companion companion, Context context, Uri uri, boolean forceDial, int mask, Object obj) {
            return companion.createIntent(context, (mask & 2) != 0 ? null : uri, (mask & 4) != 0 ? false : forceDial);
        }

        /**
         * Returns a DIAL intent carrying the URI when forced or when the URI has a tel scheme in
         * any case; otherwise it returns a bare intent, for which handleIntent sets no number.
         * With forceDial and a null URI the intent has DIAL but no data, so the keypad opens empty
         * and never as the welcome page.
         */
        public final Intent createIntent(Context context, Uri uri, boolean forceDial) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, PhoneDialerActivity.class);
            if (!forceDial && !StringsKt.equals(uri != null ? uri.getScheme() : null, "tel", true)) {
                return intent;
            }
            intent.setAction("android.intent.action.DIAL");
            intent.setData(uri);
            return intent;
        }

        private Companion() {
        }
    }

    /** A plain launch intent (the forms the side menu calls). */
    public static Intent createIntent(Context context) {
        return Companion.createIntent(context, null, false);
    }

    /** With forceDial, the keypad opens empty. */
    public static Intent createIntent(Context context, boolean forceDial) {
        return Companion.createIntent(context, null, forceDial);
    }
}
