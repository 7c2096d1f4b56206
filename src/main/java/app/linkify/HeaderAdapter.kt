package app.linkify

import android.content.Context
import android.view.View

/** An adapter whose list is cut into sections: HeaderDecoration draws a header above each first item. */
interface HeaderAdapter {
    fun isHeaderPosition(position: Int): Boolean

    fun createHeaderView(context: Context, position: Int): View
}
