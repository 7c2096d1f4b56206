/*
 * Checks that RecoveryEnvelope.seal output passes parseAndVerify when the installation id,
 * sequence and last number match, that an empty payload seals to an empty ciphertext, and that a
 * different sequence, an altered iv field, or 2 in place of 3 as seal's fourth argument are
 * refused.
 */
package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.nio.charset.StandardCharsets;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecoveryEnvelopeTest {
    private static final String ID = "0123abcd-0123-4567-89ab-0123456789ab";

    private static byte[] bytes(JSONObject envelope) {
        // Verification reads the envelope as UTF-8 bytes of its JSON, so the sealed object is
        // turned into those bytes first.
        return envelope.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Test
    public void sealedEnvelopesVerify() throws Exception {
        JSONObject sealed = RecoveryEnvelope.INSTANCE.seal("calls".getBytes(StandardCharsets.UTF_8), ID, 7, 3, 1700);
        assertEquals(ID, RecoveryEnvelope.INSTANCE.parseAndVerify(bytes(sealed), ID, 7, 1700).getString("installation_id"));
        JSONObject empty = RecoveryEnvelope.INSTANCE.seal(new byte[0], ID, 1, 3, 1700);
        assertEquals("", RecoveryEnvelope.INSTANCE.parseAndVerify(bytes(empty), ID, 1, 1700).getString("ciphertext"));
    }

    @Test
    public void tamperedOrOtherSequenceIsRefused() throws Exception {
        JSONObject sealed = RecoveryEnvelope.INSTANCE.seal("calls".getBytes(StandardCharsets.UTF_8), ID, 7, 3, 1700);
        // Sealed with sequence 7, so verifying with 8 throws IllegalStateException, as does the
        // envelope whose iv field is replaced.
        assertThrows(IllegalStateException.class, () -> RecoveryEnvelope.INSTANCE.parseAndVerify(bytes(sealed), ID, 8, 1700));
        sealed.put("iv", "AAAA");
        assertThrows(IllegalStateException.class, () -> RecoveryEnvelope.INSTANCE.parseAndVerify(bytes(sealed), ID, 7, 1700));
        assertThrows(IllegalArgumentException.class, () -> RecoveryEnvelope.INSTANCE.seal(new byte[1], ID, 7, 2, 1700));
    }
}
