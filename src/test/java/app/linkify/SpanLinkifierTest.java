/*
 * Tests that SpanLinkifier turns each match of a rule's pattern into a ClickableSpan whose click
 * hands the matched text to that rule's callback.
 */
package app.linkify;

import static org.junit.Assert.assertEquals;

import android.text.style.ClickableSpan;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpanLinkifierTest {
    @Test
    public void clickOnAMatchGivesItsText() {
        List<String> clicked = new ArrayList<>();
        CharSequence text = new SpanLinkifier()
                .addRule(Pattern.compile("#\\w+"), clicked::add)
                .linkify("call #ops or #sales");
        TextView view = new TextView(ApplicationProvider.getApplicationContext());
        // SPANNABLE keeps the spans in the view's text so getSpans finds them; clicking each one
        // must give the two matches in text order, each once.
        view.setText(text, TextView.BufferType.SPANNABLE);
        for (ClickableSpan span : ((android.text.Spanned) view.getText()).getSpans(0, text.length(), ClickableSpan.class)) {
            span.onClick(view);
        }
        assertEquals(List.of("#ops", "#sales"), clicked);
    }
}
