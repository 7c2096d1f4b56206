package com.dravelin.app.activities.assistant;

import static com.dravelin.app.Screens.click;
import static com.dravelin.app.Screens.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.test.core.app.ApplicationProvider;
import com.dravelin.app.LinphoneApplication;
import com.dravelin.app.R;
import com.dravelin.app.Screens;
import com.dravelin.app.activities.main.MainActivity;
import com.dravelin.app.telecom.PhoneDialerActivity;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.core.Account;
import org.linphone.core.AccountParams;
import org.linphone.core.Core;
import org.linphone.core.Factory;
import org.linphone.core.RegistrationState;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import stubserver.WebServer;

/** The assistant's jobs, from its activity, against the web-server stand-in and its registrar. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AssistantActivityTest {
    /**
     * Extra key on the intent the dialer sends when it opens the assistant for a result. The
     * dialer test checks it to confirm the request came from that path.
     */
    private static final String RETURN_TO_PHONE = "com.dravelin.app.RETURN_TO_PHONE";
    private final Application app = ApplicationProvider.getApplicationContext();
    /**
     * Read when the test instance is built, after Robolectric has created this test's application.
     */
    private final Core core = LinphoneApplication.Companion.getCoreContext().getCore();

    /**
     * The view model factory caches the first test's Application: a later test's view models
     * would write that one's preference files, which the later test's screens do not read.
     */
    @Before
    public void startServer() {
        WebServer.start();
        // Clearing the private static field by reflection makes the next lookup build a new
        // factory around this test's Application.
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null);
    }

    private AssistantActivity launch(Intent intent) {
        // setup() drives create, start, resume and visibility, so the layout exists and clicks
        // work as soon as this returns.
        return Robolectric.buildActivity(AssistantActivity.class, intent).setup().get();
    }

    private AssistantActivity launch() {
        // Plain launch from the activity's own factory intent. The dialer test builds its request
        // through the dialer instead.
        return launch(AssistantActivity.Companion.createIntent(app));
    }

    private static EditText field(Activity activity, int id) {
        return activity.findViewById(id);
    }

    private static void type(Activity activity, int id, String text) {
        field(activity, id).setText(text);
        // Runs anything the text change posted before the caller's next step.
        ShadowLooper.idleMainLooper();
    }

    /** Waits for the request's answer (HTTPS on another thread) to come back as this toast. */
    private static void awaitToast(String text) {
        // Only the latest toast is polled, so an older toast with the same text must be cleared
        // first, which is why clickAndAwait resets before clicking.
        Screens.settle(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        // Cleared afterwards too, so this toast cannot satisfy the next wait.
        ShadowToast.reset();
    }

    private static void clickAndAwait(Activity activity, String button, String toast) throws InterruptedException {
        ShadowToast.reset();
        click(activity, button);
        awaitToast(toast);
    }

    private static void awaitFinish(Activity activity) {
        Screens.settle(activity::isFinishing);
    }

    private static String other(String code) {
        // Returns a six-digit code that always differs from the mailed one. For example, a mailed
        // 482913 gives 000000, and only a mailed 000000 gives 111111.
        return code.equals("000000") ? "111111" : "000000";
    }

    private static boolean shown(Activity activity, String text) {
        View view = find(activity, text);
        // Views of hidden steps can remain in the tree. isShown also requires every ancestor to be
        // visible.
        return view != null && view.isShown();
    }

    private String registeredUser() {
        Account account = core.getDefaultAccount();
        // Checking the state first makes a failed registration fail here, not later with a wrong
        // or missing name.
        assertEquals(RegistrationState.Ok, account.getState());
        return account.getParams().getIdentityAddress().getUsername();
    }

    private static void assertLeftForMain(Activity activity) {
        // getNextStartedActivity consumes the recorded intent, so a later call in the same test
        // sees the following one or null.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    private static void logIn(Activity activity, String username, String password) {
        type(activity, R.id.loginUsername, username);
        type(activity, R.id.loginPassword, password);
        // Callers assert right after this returns, with no settle, so the login outcome must be
        // reached within the looper idle that click performs.
        click(activity, "Log in");
    }

    /** Opens sign-up and asks for a code for this email. */
    private static void startSignup(Activity activity, String email) throws InterruptedException {
        click(activity, "Create an account");
        type(activity, R.id.signupName, "Ann Lee");
        type(activity, R.id.signupEmail, email);
        // Leaves the activity on the code-entry step for the tests that continue from there.
        clickAndAwait(activity, "Send code", "Verification code sent. Check your inbox and spam folder.");
    }

    @Test
    public void signUpByEmailHandsTheNewAccountToTheLogin() throws Exception {
        AssistantActivity activity = launch();
        click(activity, "Create an account");
        // Each invalid submission gets a toast for the first failing field: an empty name before
        // the email, and a malformed email before the mobile number.
        clickAndAwait(activity, "Send code", "Enter your name.");
        type(activity, R.id.signupName, "Ann Lee");
        type(activity, R.id.signupEmail, "ann.lee");
        clickAndAwait(activity, "Send code", "Enter a valid email address.");
        type(activity, R.id.signupEmail, "ann.lee@mail.example");
        type(activity, R.id.signupMobile, "555 0123");
        // A mobile number without a leading + and country code is rejected; a blank one is
        // allowed.
        clickAndAwait(activity, "Send code", "Enter your mobile number with +country code, for example +15555550123, or leave it blank.");
        // Spaces, parentheses and dashes are accepted. The stored number keeps only the + and the
        // digits, as checked at the end.
        type(activity, R.id.signupMobile, "+1 (555) 555-0123");
        clickAndAwait(activity, "Send code", "Verification code sent. Check your inbox and spam folder.");
        assertTrue(shown(activity, "Enter the code we emailed you"));
        assertFalse(field(activity, R.id.signupEmail).isEnabled());

        // Reads the code the server mailed to this address.
        String code = WebServer.mailbox("ann.lee@mail.example");
        type(activity, R.id.signupCode, other(code));
        clickAndAwait(activity, "Verify", "That code is incorrect. Please try again.");
        type(activity, R.id.signupCode, code);
        // Reset by hand rather than through clickAndAwait, because success is awaited through the
        // activity finishing. The toast is then checked with showedToast, which searches every
        // toast since the reset.
        ShadowToast.reset();
        click(activity, "Verify");
        // Back on the login screen, the handed-over credentials sign in by themselves.
        awaitFinish(activity);
        assertTrue(ShadowToast.showedToast("Your account is ready: signing you in"));
        // The username comes from the core's registered default account and is then looked up on
        // the server to compare the stored details.
        WebServer.Account account = WebServer.account(registeredUser());
        assertEquals("ann.lee@mail.example", account.getEmail());
        assertEquals("+15555550123", account.getMobile());
        // The password the core authenticates with equals the server's, so the login used exactly
        // the credentials the server stored.
        assertEquals(account.getPassword(), core.getDefaultAccount().findAuthInfo().getPassword());
        assertLeftForMain(activity);
    }

    /** The view model's countdown and the server's resend wait read the clock the test advances. */
    @Test
    @Config(instrumentedPackages = {"app.signup", "stubserver"})
    public void resendIsOfferedOnceTheCountdownEnds() throws Exception {
        AssistantActivity activity = launch();
        startSignup(activity, "resend@mail.example");
        // One simulated second after the code is sent, the button still counts down and is
        // disabled.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View resend = find(activity, "Resend code in 60s");
        assertNotNull(resend);
        assertFalse(resend.isEnabled());
        // 61 seconds in all pass the whole countdown, and the button shows its plain label
        // enabled.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertTrue(find(activity, "Resend code").isEnabled());
        // The server accepts the resend because its own wait has also elapsed on the advanced
        // clock.
        clickAndAwait(activity, "Resend code", "Verification code sent. Check your inbox and spam folder.");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // A successful resend restarts the countdown from the same value.
        assertNotNull(find(activity, "Resend code in 60s"));
    }

    @Test
    public void changeDetailsGoesBackToTheFormWithItsValues() throws Exception {
        AssistantActivity activity = launch();
        startSignup(activity, "change@mail.example");
        click(activity, "Change details");
        assertTrue(shown(activity, "Create your account"));
        assertTrue(shown(activity, "Send code"));
        assertFalse(field(activity, R.id.signupCode).isShown());
        assertTrue(field(activity, R.id.signupEmail).isEnabled());
        // getText returns an Editable, so toString is needed to compare it with a String.
        assertEquals("change@mail.example", field(activity, R.id.signupEmail).getText().toString());
    }

    @Test
    public void recoverByEmailHandsTheAccountToTheLogin() throws Exception {
        WebServer.Account account = WebServer.createAccount("Rita Roe", "rita.roe@mail.example", "");
        AssistantActivity activity = launch();
        click(activity, "Forgot your password?");
        type(activity, R.id.recoveryEmail, "rita.roe");
        clickAndAwait(activity, "Send code", "Enter a valid email address.");
        type(activity, R.id.recoveryEmail, "rita.roe@mail.example");
        // The answer is worded the same whatever the email, so only the mailbox read below proves
        // a code was sent.
        clickAndAwait(activity, "Send code", "If this email has an assigned Acme account, we have sent a code. Check your inbox and spam folder.");

        String code = WebServer.mailbox("rita.roe@mail.example");
        type(activity, R.id.recoveryCode, other(code));
        clickAndAwait(activity, "Verify", "That code is incorrect. Please try again.");
        type(activity, R.id.recoveryCode, code);
        click(activity, "Verify");
        awaitFinish(activity);
        assertTrue(ShadowToast.showedToast("Your account is recovered: signing you in"));
        // The recovered account is registered in the core under the server's username for it.
        assertEquals(account.getUsername(), registeredUser());
        assertLeftForMain(activity);
    }

    @Test
    public void loginWithTypedCredentialsOpensTheMainScreen() {
        WebServer.Account account = WebServer.createAccount("Tom Tu", "tom.tu@mail.example", "");
        AssistantActivity activity = launch();
        logIn(activity, account.getUsername(), account.getPassword());
        assertEquals(account.getUsername(), registeredUser());
        assertEquals("sip-server.example", core.getDefaultAccount().getParams().getIdentityAddress().getDomain());
        assertLeftForMain(activity);
    }

    @Test
    public void loginFromTheDialerAnswersItWithResultOk() {
        WebServer.Account account = WebServer.createAccount("Dee Dot", "dee.dot@mail.example", "");
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The dialer is started with the package's launcher intent, as the home screen would start
        // it.
        PhoneDialerActivity dialer = Robolectric.buildActivity(PhoneDialerActivity.class, launcher).setup().get();
        click(dialer, "Create account");
        // Only the request's intent is reused, to launch the assistant directly.
        Intent request = shadowOf(dialer).getNextStartedActivityForResult().intent;
        assertTrue(request.getBooleanExtra(RETURN_TO_PHONE, false));
        // Cleared so the later check on the dialer sees only what it starts after receiving the
        // result.
        shadowOf(dialer).clearNextStartedActivities();

        AssistantActivity activity = launch(request);
        logIn(activity, account.getUsername(), account.getPassword());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
        // In the return-to-phone case the assistant finishes with RESULT_OK and starts nothing
        // itself.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Robolectric does not pass results between these two controllers, so the assistant's
        // result code is fed to the dialer with the request intent.
        shadowOf(dialer).receiveResult(request, shadowOf(activity).getResultCode(), null);
        assertEquals(MainActivity.class.getName(), shadowOf(dialer).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongCredentialsStayOnTheLoginScreen() {
        WebServer.Account account = WebServer.createAccount("Val Vo", "val.vo@mail.example", "");
        AssistantActivity activity = launch();
        // An extra character makes the password wrong for a username that exists.
        logIn(activity, account.getUsername(), account.getPassword() + "x");
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Forbidden", ShadowToast.getTextOfLatestToast());
        // A failed login leaves no account in the core.
        assertEquals(0, core.getAccountList().length);
        assertTrue(shown(activity, "Log in"));
    }

    @Test
    public void rememberMeKeepsTheCredentialsUntilUnchecked() {
        WebServer.Account account = WebServer.createAccount("Max Mo", "max.mo@mail.example", "");
        AssistantActivity activity = launch();
        // Remember me starts out checked.
        assertTrue(((android.widget.CheckBox) activity.findViewById(R.id.rememberCheck)).isChecked());
        // The spaces around the username check that it is trimmed: the next launch shows the bare
        // username.
        logIn(activity, " " + account.getUsername() + " ", account.getPassword());
        assertLeftForMain(activity);

        // Accounts are removed so the next launch starts without the one just registered.
        core.clearAccounts();
        activity = launch();
        assertEquals(account.getUsername(), field(activity, R.id.loginUsername).getText().toString());
        assertEquals(account.getPassword(), field(activity, R.id.loginPassword).getText().toString());
        // Unchecking alone clears the saved credentials, with no further login, as the third
        // launch shows.
        click(activity, "Remember me");

        activity = launch();
        assertEquals("", field(activity, R.id.loginUsername).getText().toString());
        assertEquals("", field(activity, R.id.loginPassword).getText().toString());
        assertFalse(((android.widget.CheckBox) activity.findViewById(R.id.rememberCheck)).isChecked());
    }

    @Test
    public void confirmationDialogKeepsOrReplacesTheCurrentAccount() {
        AccountParams params = core.createAccountParams();
        params.setIdentityAddress(Factory.instance().createAddress("sip:1001@sip.example"));
        Account current = core.createAccount(params);
        // An existing account makes login ask before replacing it.
        core.addAccount(current);
        WebServer.Account account = WebServer.createAccount("Kim Ko", "kim.ko@mail.example", "");
        AssistantActivity activity = launch();

        logIn(activity, account.getUsername(), account.getPassword());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(find(dialog.getWindow().getDecorView(), "This device already has an account. Replace it with this one?"));
        // The negative button keeps the current account: one account remains and the activity
        // stays open.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertEquals(1, core.getAccountList().length);
        assertFalse(activity.isFinishing());

        // Logging in again shows the dialog again, so a refusal is not remembered.
        click(activity, "Log in");
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Replace", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Replacing swaps the account rather than adding one, so the count stays 1.
        assertEquals(1, core.getAccountList().length);
        assertEquals(account.getUsername(), registeredUser());
        assertLeftForMain(activity);
    }

    @Test
    public void privacyPolicyAndWebsiteLinksOpenTheirPages() {
        AssistantActivity activity = launch();
        click(activity, "Visit our website");
        assertEquals("https://website.example/", shadowOf(activity).getNextStartedActivity().getDataString());
        // The sign-up and recovery forms each carry the same privacy-policy link, and Back returns
        // to the login screen between them.
        click(activity, "Create an account");
        click(activity, "Privacy policy");
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://app.example/privacy-policy.html", page.getDataString());
        click(activity, "Back");
        click(activity, "Forgot your password?");
        click(activity, "Privacy policy");
        assertEquals("https://app.example/privacy-policy.html", shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
