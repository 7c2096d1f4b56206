/*
 * Abstract data-binding base for a layout that holds a RecyclerView, a FragmentContainerView, a
 * nested ChatInputBinding and several image and text views. Concrete subclasses receive the view
 * model, item handler, item model and a set of click, touch and long-click listeners through the
 * abstract setters. Every such variable field is declared nullable, so a subclass must cope with
 * any of them being unset when it binds.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.dravelin.app.views.MarqueeTextView;

public abstract class MarqueeListBinding extends ViewDataBinding{

	@NonNull
	public final ImageView avatarImage;

	@NonNull
	public final RecyclerView recyclerView;

	/**
	 * searchBar is typed as a ChatInputBinding rather than a view, so the views it covers are
	 * reached through that object's own fields.
	 */
	@NonNull
	public final ChatInputBinding searchBar;

	@NonNull
	public final MarqueeTextView titleText;

	@NonNull
	public final FragmentContainerView fragmentContainer;

	@NonNull
	public final ImageView iconImage;

	@NonNull
	public final TextView subtitleText;

	@NonNull
	public final LinearLayout containerLayout;
	/**
	 * Passes the component, root and observed-field count to ViewDataBinding and stores the eight
	 * supplied references; no view is inspected or changed here.
	 */
	protected MarqueeListBinding(@NonNull Object _bindingComponent,
		@NonNull View _root,
		int _localFieldCount,
		@NonNull ImageView avatarImage,
		@NonNull RecyclerView recyclerView,
		@NonNull ChatInputBinding searchBar,
		@NonNull MarqueeTextView titleText,
		@NonNull FragmentContainerView fragmentContainer,
		@NonNull ImageView iconImage,
		@NonNull TextView subtitleText,
		@NonNull LinearLayout containerLayout) {
		super(_bindingComponent, _root, _localFieldCount);
		this.avatarImage = avatarImage;
		this.recyclerView = recyclerView;
		this.searchBar = searchBar;
		this.titleText = titleText;
		this.fragmentContainer = fragmentContainer;
		this.iconImage = iconImage;
		this.subtitleText = subtitleText;
		this.containerLayout = containerLayout;
	}

	/**
	 * The listener fields mix plain click listeners with one touch listener and one long-click
	 * listener, so each must go to the matching View setter.
	 */
	@Nullable
	protected models.ConferenceViewModel mListViewModel;
	@Nullable
	protected chat.CallStateViewModel mItemHandler;
	@Nullable
	protected View.OnClickListener mOnCloseClick;
	@Nullable
	protected View.OnClickListener mOnTertiaryClick;
	@Nullable
	protected chat.ChatRoomViewModel mItemModel;
	@Nullable
	protected android.view.View.OnClickListener mOnSecondaryClick;
	@Nullable
	protected android.view.View.OnTouchListener mOnTouch;
	@Nullable
	protected View.OnClickListener mOnPrimaryClick;
	@Nullable
	protected android.view.View.OnLongClickListener mOnLongClick;
	@Nullable
	protected View.OnClickListener mOnMoreClick;
	@Nullable
	protected View.OnClickListener mOnActionClick;

	/**
	 * Each abstract setter receives one variable, possibly null; how storing it schedules
	 * rebinding is left to the concrete subclass.
	 */
	public abstract void setListViewModel(@Nullable models.ConferenceViewModel ListViewModel);

	public abstract void setItemHandler(@Nullable chat.CallStateViewModel ItemHandler);

	public abstract void setOnCloseClick(@Nullable View.OnClickListener OnCloseClick);

	public abstract void setOnTertiaryClick(@Nullable View.OnClickListener OnTertiaryClick);

	public abstract void setItemModel(@Nullable chat.ChatRoomViewModel ItemModel);

	public abstract void setOnSecondaryClick(@Nullable android.view.View.OnClickListener OnSecondaryClick);

	public abstract void setOnTouch(@Nullable android.view.View.OnTouchListener OnTouch);

	public abstract void setOnPrimaryClick(@Nullable View.OnClickListener OnPrimaryClick);

	public abstract void setOnLongClick(@Nullable android.view.View.OnLongClickListener OnLongClick);

	public abstract void setOnMoreClick(@Nullable View.OnClickListener OnMoreClick);

	public abstract void setOnActionClick(@Nullable View.OnClickListener OnActionClick);
}
