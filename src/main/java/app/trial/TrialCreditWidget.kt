package app.trial

import android.graphics.Typeface
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.account.HamsApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.linphone.core.tools.Log

/**
 * The account service's news in the container: a title and a text per item. With hideWhenEmpty the
 * container is hidden while there is none. The last news stays when a load fails.
 */
class TrialCreditWidget(
    private val fragment: Fragment,
    private val container: FrameLayout,
    private val hideWhenEmpty: Boolean,
) {
    private val items = LinearLayout(container.context).apply { orientation = LinearLayout.VERTICAL }
    private var loading: Job? = null

    init {
        container.addView(items)
        if (hideWhenEmpty) container.visibility = View.GONE
    }

    fun loadNews() {
        loading?.cancel()
        loading = fragment.viewLifecycleOwner.lifecycleScope.launch {
            val news = try {
                HamsApi.fetchNews().optJSONArray("items")
            } catch (e: Exception) {
                Log.e("[Trial Credit] News not loaded: ${e.message}")
                return@launch
            } ?: return@launch
            items.removeAllViews()
            for (i in 0 until news.length()) {
                val item = news.getJSONObject(i)
                items.addView(TextView(container.context).apply {
                    text = item.optString("title")
                    setTypeface(typeface, Typeface.BOLD)
                })
                items.addView(TextView(container.context).apply { text = item.optString("body") })
            }
            if (hideWhenEmpty) container.visibility = if (news.length() == 0) View.GONE else View.VISIBLE
        }
    }

    /** Stops a load in progress; the next loadNews loads again. */
    fun dispose() {
        loading?.cancel()
        loading = null
    }
}
