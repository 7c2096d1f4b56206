package app.linkify

import android.content.res.ColorStateList
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.dravelin.app.R
import org.linphone.core.ConsolidatedPresence
import viewmodel.ContactDetailsViewModel

/** Setters the bindings call for their image views. */
object BindingAdapters {
    /** The contact's picture; contacts here carry none, so every row shows the plain avatar. */
    @JvmStatic
    fun loadContactAvatar(view: ImageView, viewModel: ContactDetailsViewModel?) {
        view.setImageResource(R.drawable.avatar)
    }

    @JvmStatic
    fun setImageSource(view: ImageView, drawable: Int) {
        view.setImageResource(drawable)
    }

    /** Tints with a color resource; 0 clears the tint. */
    @JvmStatic
    fun setImageTint(view: ImageView, color: Int) {
        ImageViewCompat.setImageTintList(view, if (color == 0) null else ColorStateList.valueOf(ContextCompat.getColor(view.context, color)))
    }

    @JvmStatic
    fun setPresenceIcon(view: ImageView, presence: ConsolidatedPresence?) {
        when (presence) {
            ConsolidatedPresence.Online -> view.setImageResource(R.drawable.presence_online)
            ConsolidatedPresence.Busy, ConsolidatedPresence.DoNotDisturb -> view.setImageResource(R.drawable.presence_busy)
            else -> view.setImageDrawable(null)
        }
    }
}
