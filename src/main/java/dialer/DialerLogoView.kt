/*
 * Draws a disc in the accent colour, centred in the view.
 */
package dialer

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import com.dravelin.app.R

/** The welcome page's logo: a plain accent-coloured disc. */
class DialerLogoView(context: Context) : View(context) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = context.getColor(R.color.accent) }

    override fun onDraw(canvas: Canvas) {
        // The radius is half the shorter side, so a 200 by 100 view gets a disc of radius 50.
        canvas.drawCircle(width / 2f, height / 2f, minOf(width, height) / 2f, paint)
    }
}
