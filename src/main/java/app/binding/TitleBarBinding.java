/*
 * Holds references to a title bar's thumbnail and its two MarqueeTextView labels, plus a
 * FriendInfo slot. A subclass supplies the views through the protected constructor, which stores
 * them as given without null checks.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.dravelin.app.views.MarqueeTextView;

import app.friend.FriendInfo;

public abstract class TitleBarBinding extends ViewDataBinding {

    protected FriendInfo friendInfo;
    public final ImageView thumbnail;
    public final MarqueeTextView titleText;
    public final MarqueeTextView subtitleText;

    protected TitleBarBinding(Object component, View view, int localFieldCount, ImageView thumbnail, MarqueeTextView titleText, MarqueeTextView subtitleText) {
        super(component, view, localFieldCount);
        this.thumbnail = thumbnail;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
