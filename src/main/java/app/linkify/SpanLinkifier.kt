/*
 * Marks every regex match of each added rule with a clickable span in a copy of the text, and
 * passes the matched substring to that rule's listener when tapped. Rules apply in the order
 * added, and addRule returns this so calls can be chained before linkify.
 */
package app.linkify

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import java.util.regex.Pattern

class SpanLinkifier {
    private val rules = mutableListOf<MatchRule>()

    fun addRule(pattern: Pattern, listener: OnMatchListener): SpanLinkifier {
        rules.add(MatchRule(pattern, listener))
        return this
    }

    fun linkify(text: CharSequence): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder(text)

        rules.forEach {
            // Matching runs over the builder itself, since setSpan leaves the characters and their
            // offsets unchanged.
            val matcher = it.pattern.matcher(spannableStringBuilder)

            while (matcher.find()) {
                val start = matcher.start()
                val end = matcher.end()
                // Exclusive flags keep text inserted later at either edge out of the link.
                spannableStringBuilder.setSpan(RuleSpan(it), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        return spannableStringBuilder
    }

    interface OnMatchListener {
        fun onMatch(text: String)
    }

    inner class MatchRule(val pattern: Pattern, val listener: OnMatchListener)

    inner class RuleSpan(private val rule: MatchRule) : ClickableSpan() {
        override fun onClick(widget: View) {
            val spanned = (widget as TextView).text as Spanned
            // Bounds are read from the displayed text at click time, not from the stored match
            // offsets.
            val subText = spanned.subSequence(spanned.getSpanStart(this), spanned.getSpanEnd(this))

            rule.listener.onMatch(subText.toString())
        }
    }
}
