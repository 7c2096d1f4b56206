/*
 * Holds the views of a detail row (three LinearLayout rows, an avatar, a status icon and a label)
 * and a protected CallViewModel slot for subclasses. It only stores what its constructor is given.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dravelin.app.views.MarqueeTextView;

import calls.CallViewModel;

public abstract class DetailRowBinding extends ViewDataBinding {
	public final ImageView mAvatar;
	public final LinearLayout mBottomRow;
	public final MarqueeTextView mLabel;
	public final LinearLayout mMiddleRow;
	protected CallViewModel mModel;
	public final ImageView mStatusIcon;
	public final LinearLayout mTopRow;

	protected DetailRowBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout topRow,
			ImageView avatar, ImageView statusIcon, LinearLayout middleRow, LinearLayout bottomRow,
			MarqueeTextView label) {
		// localFieldCount goes to ViewDataBinding as the number of observed fields the subclass
		// uses.
		super(bindingComponent, root, localFieldCount);
		this.mTopRow = topRow;
		this.mAvatar = avatar;
		this.mStatusIcon = statusIcon;
		this.mMiddleRow = middleRow;
		this.mBottomRow = bottomRow;
		this.mLabel = label;
	}
}
