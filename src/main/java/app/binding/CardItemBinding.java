/*
 * Binds one card row to an ItemViewModel, a long-click listener and a badge count. It shows the
 * title text, picks one start drawable from several boolean LiveData states, hides the row unless
 * the count is positive, and forwards row clicks to the view model. Setters and LiveData change
 * callbacks only OR bits into dirtyFlags under the object lock and then request a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose inputs
 * changed, recording in higher local bits which branch each state took.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.R;
import app.callback.ClickCallback;
import app.item.ItemViewModel;
import app.view.ViewAdapter;

public class CardItemBinding extends ItemBindingBase implements ClickCallback.ClickHandler {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	@NonNull
	private final RelativeLayout container;
	@NonNull
	private final TextView titleView;
	/**
	 * Built once in the private constructor as a ClickCallback with id 1 that calls back into
	 * onClick; it is installed on the container only when the full-rebind bit 0x200 is set.
	 */
	@NonNull
	private final View.OnClickListener clickCallback;
	/**
	 * The index is not checked. The view model field is read once into a local, so the null check
	 * and the call use the same reference; with no view model the click does nothing.
	 */
	@Override
	public final void onClick(int index, @NonNull View view) {
		ItemViewModel item = viewModel;
		if (item != null) {
			item.onItemClick();
		}
	}
	/**
	 * Pending-change bitmask. LiveData changes set 0x1 to 0x20, setLongClick sets 0x40,
	 * setViewModel sets 0x80, setBadgeCount sets 0x100 and invalidateAll sets 0x200. Every read
	 * and write is inside synchronized(this), so bits set from other threads are not lost.
	 */
	private long dirtyFlags;

	static {
		sIncludes = null;
		sViewsWithIds = null;
	}

	/**
	 * Maps the layout's two views into slots 0 and 1. The -1 stored here is replaced at once by
	 * invalidateAll, which leaves only the full-rebind bit 0x200, so the first pass sets every
	 * view.
	 */
	public CardItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this (bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
		// initialize
		dirtyFlags = -1L;
		// invalidate
		invalidateAll();
	}

	private CardItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
		// The 6 matches local field ids 0 to 5, which onFieldChange dispatches and executeBindings
		// passes to updateLiveDataRegistration.
		super(bindingComponent, root, 6);
		// initialize
		container = (RelativeLayout)bindings[0];
		// Each mapped view's tag is cleared once the view is held in a field.
		container.setTag(null);
		titleView = (TextView)bindings[1];
		titleView.setTag(null);
		// root tag
		setRootTag(root);
		// bind listeners
		this.clickCallback = new ClickCallback(this, 1);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return dirtyFlags != 0L;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) { 
			// invalidate
			dirtyFlags = 0x200L;
		}
		// request rebind
		requestRebind();
	}

	@Override
	public boolean setVariable(int variable, @Nullable Object value) {
		if (92 == variable) {
			setOnLongClick((View.OnLongClickListener)value);
			return true;
		}
		if (36 == variable) {
			setViewModel((ItemViewModel)value);
			return true;
		}
		if (79 == variable) {
			setBadgeCount((Integer)value);
			return true;
		}
		else {
			return false;
		}
	}

	@Override
	protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
		switch (localFieldId) {
			case 0: {
				return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData)object, fieldId);
			}
			case 1: {
				return onChangeViewModelCount((androidx.lifecycle.MutableLiveData)object, fieldId);
			}
			case 2: {
				return onChangeViewModelState((androidx.lifecycle.MutableLiveData)object, fieldId);
			}
			case 3: {
				return onChangeViewModelSubtitle((androidx.lifecycle.MutableLiveData)object, fieldId);
			}
			case 4: {
				return onChangeViewModelLabel((androidx.lifecycle.MutableLiveData)object, fieldId);
			}
			case 5: {
				return onChangeViewModelIcon((androidx.lifecycle.MutableLiveData)object, fieldId);
			}
			default: {
				return false;
			}
		}
	}

	/**
	 * Only fieldId 0, a change of the LiveData's own value, marks a bit and returns true. Any
	 * other id returns false and leaves dirtyFlags unchanged; the five helpers below work the same
	 * way.
	 */
	private boolean onChangeViewModelTitle(@Nullable androidx.lifecycle.MutableLiveData owner, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		else {
			return false;
		}
	}

	private boolean onChangeViewModelCount(@Nullable androidx.lifecycle.MutableLiveData owner, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x2L;
			}
			return true;
		}
		else {
			return false;
		}
	}

	private boolean onChangeViewModelState(@Nullable androidx.lifecycle.MutableLiveData owner, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x4L;
			}
			return true;
		}
		else {
			return false;
		}
	}

	private boolean onChangeViewModelSubtitle(@Nullable androidx.lifecycle.MutableLiveData owner, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x8L;
			}
			return true;
		}
		else {
			return false;
		}
	}

	private boolean onChangeViewModelLabel(@Nullable androidx.lifecycle.MutableLiveData owner, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x10L;
			}
			return true;
		}
		else {
			return false;
		}
	}

	private boolean onChangeViewModelIcon(@Nullable androidx.lifecycle.MutableLiveData owner, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x20L;
			}
			return true;
		}
		else {
			return false;
		}
	}

	/**
	 * Each setter stores its value, marks its bit under the lock, notifies the variable id and
	 * then requests a rebind. The bit is set before the request, so the scheduled pass sees it.
	 */
	public void setViewModel(@Nullable ItemViewModel value) {
		viewModel = value;
		synchronized (this) { 
			// invalidate
			dirtyFlags |= 0x80L;
		}
		notifyPropertyChanged(36);
		super.requestRebind();
	}

	public void setBadgeCount(@Nullable Integer value) {
		count = value;
		synchronized (this) { 
			// invalidate
			dirtyFlags |= 0x100L;
		}
		notifyPropertyChanged(79);
		super.requestRebind();
	}

	public void setOnLongClick(@Nullable View.OnLongClickListener value) {
		this.longClickListener = value;
		synchronized (this) { 
			// invalidate
			dirtyFlags |= 0x40L;
		}
		notifyPropertyChanged(92);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		// get dirty flags
		synchronized (this) { 
			dirtyFlags = this.dirtyFlags;
			// reset
			this.dirtyFlags = 0L;
		}
		View.OnLongClickListener longClickListener = this.longClickListener;
		ItemViewModel viewModel = this.viewModel;
		Integer count = this.count;
		String viewModelTitleValue;
		boolean highlighted;

		// 0x2bf is every bit except the long-click and badge bits. 0x281 (full, view model, title)
		// is the subset that needs the title.
		if ((dirtyFlags & 0x2bfL) != 0L) { 
			if ((dirtyFlags & 0x281L) != 0L) {
				// read viewModel.title
				LiveData viewModelTitle = (viewModel != null) ? viewModel.getTitle() : null;
				updateLiveDataRegistration(0, viewModelTitle);
				// read viewModel.title.value
				viewModelTitleValue = (viewModelTitle != null) ? (String) viewModelTitle.getValue() : null;
			}
			else {
				viewModelTitleValue = null;
			}
			// A missing view model or LiveData yields null, which safeUnbox turns into false, so
			// the state counts as not highlighted.
			if ((dirtyFlags & 0x2beL) != 0L) {
				// read viewModel.highlighted
				LiveData viewModelHighlighted = (viewModel != null) ? viewModel.isHighlighted() : null;
				updateLiveDataRegistration(1, viewModelHighlighted);
				// read viewModel.highlighted.value
				highlighted = ViewDataBinding.safeUnbox(viewModelHighlighted != null ? (Boolean) viewModelHighlighted.getValue() : null);
				// These bits exist only in the local copy. Only 0x40000 (not highlighted) lets the
				// locked read below run.
				if (highlighted) {
					dirtyFlags |= 0x80000L;
				}
				else {
					dirtyFlags |= 0x40000L;
				}
			}
			else {
				highlighted = false;
			}
		}
		else {
			highlighted = false;
			viewModelTitleValue = null;
		}
		// read count
		int countValue = ((dirtyFlags & 0x300L) != 0L) ? ViewDataBinding.safeUnbox(count) : 0;

		boolean locked;
		// Each read in this chain runs only when the state before it was false. Not highlighted
		// sets 0x40000, not locked sets 0x10000, not flagged sets 0x4000, and not checked sets
		// 0x1000, which lets active be read.
		if ((dirtyFlags & 0x40000L) != 0L) { 
			// read viewModel.locked
			LiveData viewModelLocked = (viewModel != null) ? viewModel.isLocked() : null;
			updateLiveDataRegistration(4, viewModelLocked);
			locked = ViewDataBinding.safeUnbox(viewModelLocked != null ? (Boolean) viewModelLocked.getValue() : null);
			if (locked) {
				dirtyFlags |= 0x20000L;
			}
			else {
				dirtyFlags |= 0x10000L;
			}
		}
		else {
			locked = false;
		}

		boolean flagged;
		if ((dirtyFlags & 0x10000L) != 0L) { 
			// read viewModel.flagged
			LiveData viewModelFlagged = (viewModel != null) ? viewModel.isFlagged() : null;
			updateLiveDataRegistration(3, viewModelFlagged);
			flagged = ViewDataBinding.safeUnbox(viewModelFlagged != null ? (Boolean) viewModelFlagged.getValue() : null);
			if (flagged) {
				dirtyFlags |= 0x8000L;
			}
			else {
				dirtyFlags |= 0x4000L;
			}
		}
		else {
			flagged = false;
		}

		boolean checked;
		if ((dirtyFlags & 0x4000L) != 0L) { 
			// read viewModel.checked
			LiveData viewModelChecked = (viewModel != null) ? viewModel.isChecked() : null;
			updateLiveDataRegistration(2, viewModelChecked);
			checked = ViewDataBinding.safeUnbox(viewModelChecked != null ? (Boolean) viewModelChecked.getValue() : null);
			if (checked) {
				dirtyFlags |= 0x2000L;
			}
			else {
				dirtyFlags |= 0x1000L;
			}
		}
		else {
			checked = false;
		}

		Drawable statesDrawable;
		if ((dirtyFlags & 0x1000L) != 0L) { 
			// read viewModel.active
			LiveData viewModelActive = (viewModel != null) ? viewModel.isActive() : null;
			updateLiveDataRegistration(5, viewModelActive);
			boolean active = ViewDataBinding.safeUnbox(viewModelActive != null ? (Boolean) viewModelActive.getValue() : null);
			if (active) {
				dirtyFlags |= 0x800L;
			}
			else {
				dirtyFlags |= 0x400L;
			}
			// The active and inactive drawables are the fallback, kept only when every earlier
			// state is false.
			statesDrawable = AppCompatResources.getDrawable(this.titleView.getContext(), active ? R.drawable.item_active : R.drawable.item_inactive);
		}
		else {
			statesDrawable = null;
		}
		// the first state that holds picks the drawable: highlighted, locked, flagged, checked, then active
		if ((dirtyFlags & 0x4000L) != 0L) { 
			if (checked) {
				statesDrawable = AppCompatResources.getDrawable(this.titleView.getContext(), R.drawable.item_checked);
			}
		}
		else {
			statesDrawable = null;
		}
		// Trace with highlighted and locked false and flagged true. Bit 0x4000 is unset, so the
		// branch above nulled the drawable. Bit 0x10000 is set, so item_flagged is chosen here.
		// Bit 0x40000 is set but locked is false, so item_flagged stays.
		if ((dirtyFlags & 0x10000L) != 0L) { 
			if (flagged) {
				statesDrawable = AppCompatResources.getDrawable(this.titleView.getContext(), R.drawable.item_flagged);
			}
		}
		else {
			statesDrawable = null;
		}
		if ((dirtyFlags & 0x40000L) != 0L) { 
			if (locked) {
				statesDrawable = AppCompatResources.getDrawable(this.titleView.getContext(), R.drawable.item_locked);
			}
		}
		else {
			statesDrawable = null;
		}
		// Highlighted overrides the chain. When no state bit is dirty the value is null, but
		// setDrawableStart below is skipped in that case anyway.
		Drawable titleDrawable = ((dirtyFlags & 0x2beL) != 0L)
				? (highlighted ? AppCompatResources.getDrawable(this.titleView.getContext(), R.drawable.item_highlighted) : statesDrawable)
				: null;

		// The click listener and clickable flag depend on no variable, so only a full rebind
		// applies them.
		if ((dirtyFlags & 0x200L) != 0L) { 

			this.container.setOnClickListener(this.clickCallback);
			ViewAdapter.setClickable(this.container, true);
		}
		if ((dirtyFlags & 0x240L) != 0L) { 
			// read onLongClick

			this.container.setOnLongClickListener(longClickListener);
		}
		// A count above zero shows the container. Zero, a negative count, or null (unboxed to 0)
		// sets it to GONE.
		if ((dirtyFlags & 0x300L) != 0L) { 
			// read count
			this.container.setVisibility(countValue > 0 ? View.VISIBLE : View.GONE);
		}
		if ((dirtyFlags & 0x281L) != 0L) { 
			TextViewBindingAdapter.setText(this.titleView, viewModelTitleValue);
		}
		if ((dirtyFlags & 0x2beL) != 0L) { 
			TextViewBindingAdapter.setDrawableStart(this.titleView, titleDrawable);
		}
	}
}
