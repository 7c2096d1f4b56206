/*
 * Checks that ChatLocation.Companion.fromChatMessage accepts well-formed pipe-separated location
 * texts and returns null for malformed ones; each case builds a message in one shared room and
 * checks only whether the result is null.
 */
package com.dravelin.app.activities.main.chat.location;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.linphone.core.ChatRoom;
import org.linphone.core.Factory;

public class ChatLocationTest {
    /**
     * A lowercase UUID of 36 characters; the rejected cases upper-case it or drop its first
     * character, leaving 35.
     */
    private static final String SESSION = "0f8fad5b-d9cb-469f-a165-70867728950e";
    private final ChatRoom room = Factory.instance().createCore(null, null, null)
            .getChatRoom(Factory.instance().createAddress("sip:bob@sip.example"));

    private ChatLocation parse(String text) {
        return ChatLocation.Companion.fromChatMessage(room.createMessageFromUtf8(text));
    }

    @Test
    public void malformedLocationMessagesAreRejected() {
        // The accepted texts mark the limits: an empty session field, latitude -90, longitude 180,
        // and exactly eight fields.
        assertNotNull(parse("HAMS-LOCATION-1||1000|0|false|48.8|2.3|false"));
        assertNotNull(parse("HAMS-LOCATION-1|" + SESSION + "|1000|901000|false|-90|180|true"));

        // field count
        assertNull(parse("HAMS-LOCATION-1||1000|0|false|48.8|2.3"));
        // Seven and nine fields are both refused. The over-long case is 203 characters: a
        // 33-character prefix, 160 zeros and a 10-character tail.
        assertNull(parse("HAMS-LOCATION-1||1000|0|false|48.8|2.3|false|x"));
        // latitude out of range
        assertNull(parse("HAMS-LOCATION-1||1000|0|false|90.01|2.3|false"));
        // over 200 characters, though well formed
        assertNull(parse("HAMS-LOCATION-1||1000|0|false|48." + "0".repeat(160) + "|2.3|false"));
        // session id: upper case, or one character short
        assertNull(parse("HAMS-LOCATION-1|" + SESSION.toUpperCase() + "|1000|901000|false|48.8|2.3|true"));
        assertNull(parse("HAMS-LOCATION-1|" + SESSION.substring(1) + "|1000|901000|false|48.8|2.3|true"));
    }
}
