/*
 * Tests HamsApi and InstallationManager.updateNearby against the test web server, using the app's
 * own core. signIn adds an account and its auth info to the core as the login leaves them, and
 * each server account gets a fresh email from a static counter. The suspend calls run through
 * runBlocking with the continuation passed by hand. The tests cover fetching news, signing in
 * again after tokens expire, the unlock attempt limit, and when a trial claim stores the password.
 */
package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.dravelin.app.LinphoneApplication;
import java.io.IOException;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.core.Account;
import org.linphone.core.AccountParams;
import org.linphone.core.AuthInfo;
import org.linphone.core.Core;
import org.linphone.core.Factory;
import org.robolectric.RobolectricTestRunner;
import stubserver.WebServer;

/** HamsApi (and the installation's updates on top of it) against the web-server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HamsApiTest {
    /**
     * Expected both when the server refuses a sign-in after tokens expire and when a trial claim
     * uses a wrong password.
     */
    private static final String SIGN_IN = "Please sign in with your assigned Acme account to claim trial credit.";
    private final Core core = LinphoneApplication.Companion.getCoreContext().getCore();
    private static int accounts;

    @Before
    public void start() {
        WebServer.start();
    }

    private static WebServer.Account serverAccount(String name) {
        accounts++;
        return WebServer.createAccount(name, "user" + accounts + "@mail.example", "");
    }

    /** The account as the assistant's login leaves it: identity and auth info. */
    private Account signIn(WebServer.Account account) {
        // Adds the account and its credentials to the core but does not make it the default; each
        // test does that when it needs to.
        AccountParams params = core.createAccountParams();
        params.setIdentityAddress(Factory.instance().createAddress("sip:" + account.getUsername() + "@sip-server.example"));
        Account added = core.createAccount(params);
        core.addAccount(added);
        core.addAuthInfo(new AuthInfo(account.getUsername(), account.getPassword(), "sip-server.example"));
        return added;
    }

    private static JSONObject nearby(double latitude, double longitude) throws Exception {
        // Sends a position through updateNearby, with null as its third argument, and blocks until
        // the server's JSON reply comes back.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                InstallationManager.INSTANCE.updateNearby(latitude, longitude, null, cont));
    }

    /** The entry of this user in a nearby reply. */
    private static JSONObject user(JSONObject reply, String username) throws Exception {
        // Linear search of the reply's users array; null when the username is not in it.
        JSONArray users = reply.getJSONArray("users");
        for (int i = 0; i < users.length(); i++) {
            if (users.getJSONObject(i).getString("username").equals(username)) return users.getJSONObject(i);
        }
        return null;
    }

    private static boolean unlock(String password, boolean cli) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> HamsApi.INSTANCE.unlock(password, cli, cont));
    }

    private static void claim(String username, String password) throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> HamsApi.INSTANCE.claimTrialCredit(username, password, cont));
    }

    @Test
    public void newsIsFetched() throws Exception {
        WebServer.addNews("Maintenance", "Calls may drop tonight at 22:00.");
        JSONObject news = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> HamsApi.INSTANCE.fetchNews(cont));
        JSONArray items = news.getJSONArray("items");
        JSONObject last = items.getJSONObject(items.length() - 1);
        assertEquals("Maintenance", last.getString("title"));
        assertEquals("Calls may drop tonight at 22:00.", last.getString("body"));
    }

    @Test
    public void anUpdateSignsInAgainAfterA401() throws Exception {
        WebServer.Account bob = serverAccount("Bob Stone");
        WebServer.account(bob.getUsername()).setCountryCode("FR");
        core.setDefaultAccount(signIn(bob));
        // The first account, default now and with country FR on the server, reports its position;
        // after a second account becomes default, the reply to the second account's update still
        // lists the first one with its name and country.
        nearby(48.9, 2.4);
        core.setDefaultAccount(signIn(serverAccount("Ann Lee")));
        JSONObject user = user(nearby(48.9, 2.3), bob.getUsername());
        assertEquals("Bob Stone", user.getString("name"));
        assertEquals("FR", user.getString("country_code"));

        // With the tokens expired, the next update throws the sign-in message, and the one after
        // it succeeds, so a new sign-in happened in between.
        WebServer.expireTokens();
        IllegalStateException refused = assertThrows(IllegalStateException.class, () -> nearby(48.9, 2.3));
        assertEquals(SIGN_IN, refused.getMessage());
        assertEquals("Bob Stone", user(nearby(48.9, 2.3), bob.getUsername()).getString("name"));
    }

    @Test
    public void unlockChecksThePasswordAndBlocksAfterFiveWrongOnes() throws Exception {
        // The master password unlocks only with cli false and the cli password only with cli true;
        // finally puts back the server's usual passwords for the other tests.
        WebServer.setUnlockPasswords("master-7", "cli-7");
        try {
            assertTrue(unlock("master-7", false));
            assertFalse(unlock("cli-7", false));
            assertTrue(unlock("cli-7", true));
            // Five wrong guesses in a row; the sixth attempt throws IOException with the 15-minute
            // lockout message even with the right password.
            for (int i = 0; i < 5; i++) assertFalse(unlock("guess" + i, false));
            IOException blocked = assertThrows(IOException.class, () -> unlock("master-7", false));
            assertEquals("Too many attempts. Try again in 15 minutes.", blocked.getMessage());
        } finally {
            WebServer.setUnlockPasswords("master", "cli");
        }
    }

    @Test
    public void trialCreditKeepsThePasswordOnlyForTheSignedInUser() throws Exception {
        WebServer.Account ann = serverAccount("Ann Lee");
        Account account = signIn(ann);
        core.setDefaultAccount(account);
        // PasswordStore keys a saved password by this SIP identity together with the username.
        String sip = account.getParams().getIdentityAddress().asStringUriOnly();

        // A username other than the signed-in account's is refused as a changed account, and a
        // wrong password with the sign-in message; neither leaves a password stored.
        IllegalStateException changed = assertThrows(IllegalStateException.class, () -> claim("1", ann.getPassword()));
        assertEquals("Account changed. Reopen Get Trial Credit.", changed.getMessage());
        IllegalStateException wrong = assertThrows(IllegalStateException.class, () -> claim(ann.getUsername(), "wrong"));
        assertEquals(SIGN_IN, wrong.getMessage());
        assertNull(PasswordStore.INSTANCE.load(sip, ann.getUsername()));

        claim(ann.getUsername(), ann.getPassword());
        assertEquals(ann.getPassword(), PasswordStore.INSTANCE.load(sip, ann.getUsername()));
    }
}
