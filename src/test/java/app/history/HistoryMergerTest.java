/*
 * Tests HistoryMerger.merge on two SIP logs started at 100 and 300 and three device rows dated
 * 200000, 400000 and 300000 with types 1, 3 and 2. The SIP dates sit on the same scale as the
 * device dates once multiplied by 1000, which the expected order bears out. keys() reads each
 * merged entry's key so the order and the filters can be compared as lists.
 */
package app.history;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.linphone.core.Address;
import org.linphone.core.Call;
import org.linphone.core.CallLog;
import org.linphone.core.Core;
import org.linphone.core.Factory;
import viewmodel.CallFilter;

public class HistoryMergerTest {
    private final Core core = Factory.instance().createCore(null, null, null);
    private final List<CallLogEntry> sip = Arrays.asList(new CallLogEntry(log(100)), new CallLogEntry(log(300)));
    private final List<MobileCallLog> mobile = Arrays.asList(
            new MobileCallLog(1, "0301234", null, null, 200_000, 5, 1, false),
            new MobileCallLog(2, "0305678", null, null, 400_000, 0, 3, false),
            new MobileCallLog(3, "0309999", null, null, 300_000, 0, 2, false));

    /**
     * Outgoing, successful calls to the same peer, differing only in start date.
     */
    private CallLog log(long startDate) {
        Address peer = Factory.instance().createAddress("sip:peer@sip.example");
        return core.createCallLog(peer, peer, Call.Dir.Outgoing, 0, startDate, startDate, Call.Status.Success, false, 0f);
    }

    private List<String> keys(CallFilter filter) {
        List<String> keys = new ArrayList<>();
        for (Object entry : HistoryMerger.merge(sip, mobile, filter)) keys.add(((HistoryEntry) entry).getKey());
        return keys;
    }

    @Test
    public void mergesNewestFirstWithTiesByKey() {
        // Trace: 400000 (mobile:2), then 300 s and 300000 ms tie, and hams:call-2 sorts before
        // mobile:3 by key, then 200000 (mobile:1) and 100 s (hams:call-1). A null filter gives the
        // same list as ALL.
        assertEquals(Arrays.asList("mobile:2", "hams:call-2", "mobile:3", "mobile:1", "hams:call-1"), keys(CallFilter.ALL));
        assertEquals(keys(CallFilter.ALL), keys(null));
    }

    @Test
    public void missedKeepsMobileType3AndConferenceDropsMobile() {
        // MISSED keeps only the device row of type 3, and CONFERENCE keeps no device row.
        assertEquals(Arrays.asList("mobile:2", "hams:call-2", "hams:call-1"), keys(CallFilter.MISSED));
        assertEquals(Arrays.asList("hams:call-2", "hams:call-1"), keys(CallFilter.CONFERENCE));
    }
}
