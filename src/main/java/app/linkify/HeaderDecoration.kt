/*
 * Adds space above chosen RecyclerView rows and paints a header view into it. getItemOffsets asks
 * the adapter whether a row's adapter position is a header position. If it is, it builds and sizes
 * a header, caches it by position and pushes the row down by the header's height. onDraw then
 * walks the visible children and draws each matching header just above its child. The headers are
 * never added to the view tree.
 */
package app.linkify

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** Draws a header view above every item that the adapter marks as a header position. */
class HeaderDecoration(
    private val context: Context,
    private val adapter: HeaderAdapter,
) : RecyclerView.ItemDecoration() {
    /**
     * Header views keyed by adapter position, filled by getItemOffsets and removed for rows that
     * are not headers.
     */
    private val headerViews = SparseArray<View>()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The adapter position is used here, matching how onDraw looks children up.
        val position = parent.getChildAdapterPosition(view)
        if (position != RecyclerView.NO_POSITION && adapter.isHeaderPosition(position)) {
            val header = adapter.createHeaderView(view.context, position)
            headerViews.put(position, header)
            measureAndLayout(header, parent)
            // The header was laid out just above, so its height is the measured one; a 48 px
            // header leaves a 48 px gap above the row.
            outRect.top = header.height
        } else {
            headerViews.remove(position)
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || !adapter.isHeaderPosition(position)) continue
            // A position missing from the cache gets a new header, built from the decoration's own
            // context and sized before drawing.
            val header = headerViews[position] ?: adapter.createHeaderView(context, position).also { measureAndLayout(it, parent) }
            canvas.save()
            // The header's bottom edge lands on the child's top: a child at y = 200 with a 48 px
            // header is drawn from y = 152.
            canvas.translate(0f, child.y - header.height)
            header.draw(canvas)
            canvas.restore()
        }
    }

    // Header views are never attached to the parent, so they are measured and laid out by hand.
    private fun measureAndLayout(view: View, parent: RecyclerView) {
        if (view.layoutParams == null) {
            view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        // The parent's full size is passed as EXACTLY and getChildMeasureSpec subtracts the
        // padding. A MATCH_PARENT width therefore fills the parent width minus horizontal padding.
        // A WRAP_CONTENT height may grow up to the remaining height.
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.EXACTLY)
        val childWidth = ViewGroup.getChildMeasureSpec(widthSpec,
            parent.paddingLeft + parent.paddingRight, view.layoutParams.width)
        val childHeight = ViewGroup.getChildMeasureSpec(heightSpec,
            parent.paddingTop + parent.paddingBottom, view.layoutParams.height)
        view.measure(childWidth, childHeight)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }
}
