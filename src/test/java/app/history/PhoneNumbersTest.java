/*
 * Tests PhoneNumbers.toE164: a national number needs a region, given here padded and in lower
 * case, and gets null with an unknown or null region, while a number with a leading plus keeps its
 * own country code whatever the region.
 */
package app.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PhoneNumbersTest {
    private final PhoneNumbers numbers = PhoneNumbers.instance;

    @Test
    public void nationalNumbersUseTheRegion() {
        assertEquals("+4930123456", numbers.toE164("030 123456", " de "));
        assertNull(numbers.toE164("030 123456", "XX"));
        assertNull(numbers.toE164("030 123456", null));
    }

    @Test
    public void internationalNumbersIgnoreTheRegion() {
        assertEquals("+14155550123", numbers.toE164("+1 (415) 555-0123", null));
        // A plus after a digit, a letter, or a country code starting with 0 all give null.
        assertNull(numbers.toE164("1+415", "US"));
        assertNull(numbers.toE164("+1 415 x", "US"));
        assertNull(numbers.toE164("+0123456", null));
    }
}
