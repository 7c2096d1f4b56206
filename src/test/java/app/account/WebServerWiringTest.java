package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubserver.WebServer;

/** SignupApi and RecoveryApi reach the web-server stand-in at their own https URLs. */
@RunWith(RobolectricTestRunner.class)
public class WebServerWiringTest {
    private static final String EMAIL = "ann.lee@mail.example";

    private static JSONObject signup(String action, JSONObject body) throws Exception {
        return BuildersKt.runBlocking(Dispatchers.getUnconfined(), (scope, cont) -> SignupApi.INSTANCE.request(action, body, cont));
    }

    private static JSONObject recovery(String action, JSONObject body) throws Exception {
        return BuildersKt.runBlocking(Dispatchers.getUnconfined(), (scope, cont) -> RecoveryApi.INSTANCE.request(action, body, cont));
    }

    @Test
    public void signupCreatesTheAccountAndRecoveryReturnsIt() throws Exception {
        WebServer.start();
        String challenge = signup("start", new JSONObject().put("name", "Ann Lee").put("email", EMAIL).put("mobile", "")).getString("challenge");
        SignupApi.SignupException wrong = assertThrows(SignupApi.SignupException.class,
                () -> signup("verify", new JSONObject().put("challenge", challenge).put("code", "x")));
        assertEquals("invalid_code", wrong.getReason());
        JSONObject done = signup("verify", new JSONObject().put("challenge", challenge).put("code", WebServer.mailbox(EMAIL)));
        assertEquals("complete", done.getString("status"));
        WebServer.Account account = WebServer.account(done.getString("username"));
        assertEquals(done.getString("password"), account.getPassword());
        assertEquals(done.getString("account_id"), account.getAccountId());

        String again = recovery("start", new JSONObject().put("email", EMAIL)).getString("challenge");
        JSONObject recovered = recovery("verify", new JSONObject().put("challenge", again).put("code", WebServer.mailbox(EMAIL)));
        assertEquals(account.getUsername(), recovered.getString("username"));
        assertEquals(account.getPassword(), recovered.getString("password"));
    }
}
