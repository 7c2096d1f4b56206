/*
 * Tests that a RemoteConfig fetch copies the test server's config into its getters and sets an
 * account's proxy from the tlsurl value. Fetches run in the background and each one logs a line
 * starting with "[Remote Config]", so awaitFetches counts those lines; awaitProxy idles the main
 * looper until the account's server address changes. Both give up after 20 s. The finally block
 * puts back the server's usual values for the other tests.
 */
package app.linkify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dravelin.app.LinphoneApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.core.Account;
import org.linphone.core.AccountParams;
import org.linphone.core.Address;
import org.linphone.core.Core;
import org.linphone.core.Factory;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import stubserver.WebServer;

/** The remote config that the app's start fetches, and what it does to the accounts. */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {
    /**
     * The app's own core, so the fetch sees the account this test adds.
     */
    private final Core core = LinphoneApplication.Companion.getCoreContext().getCore();

    /** Waits until this many fetches have ended (each logs one line), the first one being the start's. */
    private static void awaitFetches(int count) throws InterruptedException {
        // The count includes every fetch since the app started, so callers pass the running total.
        long deadline = System.currentTimeMillis() + 20_000;
        while (ShadowLog.getLogs().stream().filter(item -> item.msg.startsWith("[Remote Config]")).count() < count) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError("fetch " + count + " did not end");
            Thread.sleep(10);
        }
    }

    /** Runs the main-thread work of the fetches until the account's proxy is this one. */
    private static void awaitProxy(Account account, String uri) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20_000;
        while (true) {
            ShadowLooper.idleMainLooper();
            Address proxy = account.getParams().getServerAddress();
            if (proxy != null && proxy.asStringUriOnly().equals(uri)) return;
            if (System.currentTimeMillis() > deadline) throw new AssertionError("proxy is " + (proxy == null ? null : proxy.asStringUriOnly()));
            Thread.sleep(10);
        }
    }

    @Test
    public void theConfigIsFetchedAndABadTlsHostRefused() throws Exception {
        WebServer.start();
        WebServer.setConfig("tlsurl", "tls.acme.example:5061");
        WebServer.setConfig("whatsapp", "+15555550199");
        AccountParams params = core.createAccountParams();
        params.setIdentityAddress(Factory.instance().createAddress("sip:1001@sip-server.example"));
        Account account = core.createAccount(params);
        core.addAccount(account);
        try {
            // The start's fetch may have run before the server did; a second one sees this config.
            awaitFetches(1);
            RemoteConfig.INSTANCE.fetchAsync();
            awaitFetches(2);
            // tlsurl "tls.acme.example:5061" becomes the proxy sip:tls.acme.example:5061, and the
            // SIP URI adds transport=tls.
            awaitProxy(account, "sip:tls.acme.example:5061");
            assertTrue(RemoteConfig.INSTANCE.hasConfig());
            assertEquals("+15555550199", RemoteConfig.INSTANCE.getWhatsapp());
            assertEquals("sip-server.example", RemoteConfig.INSTANCE.getVoipServer());
            assertEquals("sip:tls.acme.example:5061;transport=tls", RemoteConfig.INSTANCE.getSipUri());

            // A localhost host is refused: proxy and SIP URI go to tls-server.example without a
            // port, while getValue still returns the raw value.
            WebServer.setConfig("tlsurl", "localhost:5061");
            RemoteConfig.INSTANCE.fetchAsync();
            awaitFetches(3);
            awaitProxy(account, "sip:tls-server.example");
            assertEquals("sip:tls-server.example;transport=tls", RemoteConfig.INSTANCE.getSipUri());
            assertEquals("localhost:5061", RemoteConfig.INSTANCE.getValue("tlsurl"));
        } finally {
            WebServer.setConfig("tlsurl", "tls-server.example:5061");
            WebServer.setConfig("whatsapp", "+15555550123");
        }
    }
}
