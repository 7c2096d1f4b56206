/*
 * Tests BalanceLookup's balance and sign-up email lookups against the test web server under
 * Robolectric. Each test makes its own server account through account(), and fetch and signupEmail
 * call the suspend functions through runBlocking. Time passes only through after(), which moves
 * Robolectric's clock, so cache ages and throttle windows are exact. BalanceLookup is a singleton,
 * so online() empties its cache and zeroes its retry-after deadline before each test, and
 * unthrottle() stops the server's throttling afterwards.
 */
package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import androidx.test.core.app.ApplicationProvider;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowSystemClock;
import stubserver.WebServer;

/** BalanceLookup against the web-server stand-in: lookups, its cache, its throttles, the sign-up email. */
@RunWith(RobolectricTestRunner.class)
public class BalanceLookupTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private final ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
    /**
     * Static so it keeps counting across tests, giving each new account its own email address.
     */
    private static int accounts;

    @Before
    public void online() throws Exception {
        WebServer.start();
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // Gives the active network the internet capability; offline() later turns the default
        // network off instead.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        // BalanceLookup is an object that outlives the test; the clock starts again in each test.
        BalanceLookup.INSTANCE.clearCache();
        // The deadline is a private static field, so it is reached by reflection with a null
        // target; 0 lies before any clock time, so the first lookup of a test is not held back.
        Field retryAfter = BalanceLookup.class.getDeclaredField("retryAfterUntil");
        retryAfter.setAccessible(true);
        retryAfter.setLong(null, 0L);
    }

    @After
    public void unthrottle() {
        WebServer.throttle(0);
    }

    private static WebServer.Account account(String balance) {
        accounts++;
        WebServer.Account account = WebServer.createAccount("Ann Lee", "ann" + accounts + "@mail.example", "");
        WebServer.setBalance(account.getUsername(), balance, "fresh");
        return account;
    }

    private static BalanceLookup.AccountData fetch(WebServer.Account account, List<BalanceLookup.AccountData> stale, boolean force) throws Exception {
        // Java has to pass the continuation itself: runBlocking runs the suspend call on this
        // thread. A null list passes no callback; otherwise each value handed to the callback is
        // added to the list.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> BalanceLookup.INSTANCE.fetchBalance(
                account.getUsername(), account.getPassword(), stale == null ? null : data -> { stale.add(data); return Unit.INSTANCE; }, force, cont));
    }

    private static BalanceLookup.AccountData fetch(WebServer.Account account) throws Exception {
        return fetch(account, null, false);
    }

    private static String signupEmail(WebServer.Account account) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                BalanceLookup.INSTANCE.lookupSignupEmail(account.getUsername(), account.getPassword(), cont));
    }

    private void offline() {
        shadowOf(connectivity).setDefaultNetworkActive(false);
    }

    private static void after(Duration time) {
        ShadowSystemClock.advanceBy(time);
    }

    @Test
    public void balanceIsLookedUpAndTheInstallationIdentified() throws Exception {
        WebServer.Account account = account("12.500");
        BalanceLookup.AccountData data = fetch(account);
        assertEquals("12.500", data.getBalance());
        assertEquals("fresh", data.getStatus());
        assertEquals(account.getAccountId(), data.getAccountId());
        assertEquals("Ann Lee", data.getName());
        assertNotNull(data.getUpdatedAt());
        assertEquals(1, WebServer.installations(account.getUsername()).size());
    }

    @Test
    public void offlineTheStoredBalanceComesBackStale() throws Exception {
        WebServer.Account ann = account("12.500");
        fetch(ann);
        fetch(account("3.000"));
        WebServer.setBalance(ann.getUsername(), "99.000", "fresh");
        offline();
        // The other account's lookup replaced Ann's in memory: this one is read from the preferences.
        BalanceLookup.AccountData data = fetch(ann);
        // Offline, the server's 99.000 is out of reach, so the balance stored by the first lookup
        // comes back, marked stale.
        assertEquals("12.500", data.getBalance());
        assertEquals("stale", data.getStatus());
    }

    @Test
    public void theOldBalanceGoesToTheCallbackBeforeTheNewOneComes() throws Exception {
        WebServer.Account account = account("12.500");
        fetch(account);
        WebServer.setBalance(account.getUsername(), "15.000", "fresh");
        // Sixteen minutes on, the stored balance is old enough for a new server lookup; the
        // callback gets the stored 12.500 once, as stale, and the call then returns 15.000.
        after(Duration.ofMinutes(16));
        List<BalanceLookup.AccountData> stale = new ArrayList<>();
        BalanceLookup.AccountData data = fetch(account, stale, false);
        assertEquals(1, stale.size());
        assertEquals("12.500", stale.get(0).getBalance());
        assertEquals("stale", stale.get(0).getStatus());
        assertEquals("15.000", data.getBalance());
        assertEquals("fresh", data.getStatus());
    }

    @Test
    public void aForcedRefreshWaitsAMinuteAndAnIdentifiedOneFifteen() throws Exception {
        WebServer.Account account = account("12.500");
        fetch(account);
        WebServer.setBalance(account.getUsername(), "15.000", "fresh");
        // At 30 s a forced refresh is still inside its minute and gets the cached 12.500; at 4 min
        // 30 s an unforced lookup is still within fifteen minutes and gets the cache too, while a
        // forced one is past the minute and gets 15.000.
        after(Duration.ofSeconds(30));
        assertEquals("12.500", fetch(account, null, true).getBalance());
        after(Duration.ofMinutes(4));
        assertEquals("12.500", fetch(account).getBalance());
        assertEquals("15.000", fetch(account, null, true).getBalance());
    }

    @Test
    public void retryAfterBlocksEveryLookupUntilItPasses() throws Exception {
        WebServer.Account account = account("12.500");
        fetch(account);
        after(Duration.ofMinutes(16));
        // The server refuses with a 120 s retry-after, so the lookup falls back to the stored
        // balance, marked stale.
        WebServer.throttle(120);
        BalanceLookup.AccountData refused = fetch(account);
        assertEquals("12.500", refused.getBalance());
        assertEquals("stale", refused.getStatus());
        WebServer.throttle(0);
        WebServer.setBalance(account.getUsername(), "20.000", "fresh");
        // The server no longer throttles, yet at 61 s the forced lookup still returns 12.500: the
        // client holds back every lookup until its 120 s pass, and at 121 s it gets 20.000.
        after(Duration.ofSeconds(61));
        assertEquals("12.500", fetch(account, null, true).getBalance());
        after(Duration.ofSeconds(60));
        assertEquals("20.000", fetch(account, null, true).getBalance());
    }

    @Test
    public void theSignupEmailIsLookedUpOnce() throws Exception {
        WebServer.Account account = account("1.000");
        assertEquals(account.getEmail(), signupEmail(account));
        WebServer.throttle(600);
        // The server now throttles, so the same email must come from the cache of the first
        // lookup.
        assertEquals(account.getEmail(), signupEmail(account));
    }

    @Test
    public void clearingTheCacheForgetsBalancesAndEmails() throws Exception {
        WebServer.Account account = account("12.500");
        fetch(account);
        signupEmail(account);
        BalanceLookup.INSTANCE.clearCache();
        WebServer.throttle(600);
        // With the cache cleared, the email lookup meets the throttled server and gives null;
        // offline, the balance lookup has nothing stored either and gives null.
        assertNull(signupEmail(account));
        offline();
        assertNull(fetch(account));
    }
}
