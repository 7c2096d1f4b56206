/*
 * Base for a list item made of an icon, a title, a subtitle and an action row. Subclasses must
 * accept a click handler, a long-click handler, a position, a ListItemModel and a
 * CallStateViewModel, which they keep in the protected fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dravelin.app.views.MarqueeTextView;

import callstate.CallStateViewModel;
import items.ListItemModel;

public abstract class ItemTextBinding extends ViewDataBinding {
	public final LinearLayout mActionRow;
	protected View.OnClickListener mClickListener;
	protected CallStateViewModel mDataModel;
	public final ImageView mIcon;
	protected ListItemModel mItemModel;
	protected View.OnLongClickListener mLongClickListener;
	/**
	 * Boxed Integer, so the position may be null.
	 */
	protected Integer mPosition;
	public final MarqueeTextView mSubtitleView;
	public final MarqueeTextView mTitleView;

	protected ItemTextBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon,
			MarqueeTextView titleView, MarqueeTextView subtitleView, LinearLayout actionRow) {
		super(bindingComponent, root, localFieldCount);
		this.mIcon = icon;
		this.mTitleView = titleView;
		this.mSubtitleView = subtitleView;
		this.mActionRow = actionRow;
	}

	public abstract void setClickHandler(View.OnClickListener clickListener);

	public abstract void setDataModel(CallStateViewModel dataModel);

	public abstract void setItemModel(ListItemModel itemModel);

	public abstract void setLongClickHandler(View.OnLongClickListener longClickListener);

	public abstract void setPosition(Integer position);
}
