/*
 * Tests DialPlanAdapter's filter over the dial plans of the core factory: by the start of a
 * country name, by calling code, and with a null constraint, which keeps every plan.
 */
package app.dialplan;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import com.dravelin.app.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.core.Factory;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DialPlanAdapterTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    private final DialPlanAdapter adapter = new DialPlanAdapter();

    /** Filters as the autocomplete field does, and waits for the result on the main thread. */
    private int filtered(CharSequence constraint) throws InterruptedException {
        // Android filters on a worker thread and reports on the main thread, so the loop sleeps 10
        // ms and idles Robolectric's main looper, up to 200 times, until the listener sets the
        // flag; on a timeout it returns whatever count the adapter holds then.
        boolean[] done = {false};
        adapter.getFilter().filter(constraint, count -> done[0] = true);
        for (int i = 0; i < 200 && !done[0]; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        return adapter.getCount();
    }

    @Test
    public void filtersByCountryPrefixOrCallingCodeAndIgnoresNull() throws Exception {
        new AutoCompleteTextView(context).setAdapter(adapter);
        assertEquals(1, filtered("ger"));
        // The row view shows the calling code of the one match in parentheses.
        TextView code = adapter.getView(0, null, new FrameLayout(context)).findViewById(R.id.callingCodeView);
        assertEquals("(49)", code.getText().toString());
        // Two plans match "35"; a null constraint gives back as many rows as the factory has
        // plans.
        assertEquals(2, filtered("35"));
        assertEquals(Factory.instance().getDialPlans().length, filtered(null));
    }
}
