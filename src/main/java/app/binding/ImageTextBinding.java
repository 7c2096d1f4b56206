/*
 * Binds a toolbar ItemViewModel and a click listener to a layout holding an icon and a text. The
 * item's text LiveData fills the text view and the listener goes on the icon. Setters and the
 * LiveData change callback OR bits into dirtyFlags under the lock and request a rebind.
 * executeBindings takes and clears those bits and touches only the views they cover. Two views
 * found by id are handed to the superclass rather than kept here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.R;
import app.toolbar.ItemViewModel;

public class ImageTextBinding extends ButtonBarBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	@NonNull
	private final ImageView iconView;
	@NonNull
	private final RelativeLayout container;
	@NonNull
	private final TextView textView;
	/**
	 * Bit 0x1 is the item text LiveData, 0x2 the click listener, 0x4 the item and 0x8 a full
	 * rebind. All access is inside synchronized(this).
	 */
	private long dirtyFlags;

	static {
		sIncludes = null;
		// The views with ids top_bar and bar_icon land in slots 3 and 4, which the private
		// constructor passes to the superclass. Slots 0 to 2 are the views this class keeps.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.top_bar,3);
		sViewsWithIds.put(R.id.bar_icon,4);
	}

	public ImageTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this (bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
		// initialize
		dirtyFlags = -1L;
		// invalidate
		invalidateAll();
	}

	private ImageTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
		// The 1 matches the single local field id 0, which is used for the item text LiveData.
		super(bindingComponent, root, 1, (ImageView)bindings[4], (LinearLayout)bindings[3]);
		// initialize
		container = (RelativeLayout)bindings[0];
		container.setTag(null);
		iconView = (ImageView)bindings[1];
		iconView.setTag(null);
		textView = (TextView)bindings[2];
		textView.setTag(null);
		// root tag
		setRootTag(root);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return dirtyFlags != 0L;
		}
	}

	@Override
	public void invalidateAll() {
		// 0x8 is part of both masks in executeBindings, so assigning it still triggers a full
		// rebind.
		synchronized (this) { 
			// invalidate
			dirtyFlags = 0x8L;
		}
		// request rebind
		requestRebind();
	}

	@Override
	public boolean setVariable(int variable, @Nullable Object value) {
		if (57 == variable) {
			setClickListener((View.OnClickListener)value);
			return true;
		}
		if (154 == variable) {
			setItem((ItemViewModel)value);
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
				return onChangeViewModelText((androidx.lifecycle.MutableLiveData)object, fieldId);
			}
			default: {
				return false;
			}
		}
	}

	/**
	 * Only fieldId 0, a change of the LiveData's own value, marks 0x1 and returns true.
	 */
	private boolean onChangeViewModelText(@Nullable androidx.lifecycle.MutableLiveData owner, int fieldId) {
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

	@Override
	public void setClickListener(@Nullable View.OnClickListener value) {
		this.clickListener = value;
		synchronized (this) { 
			// invalidate
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(57);
		super.requestRebind();
	}

	@Override
	public void setItem(@Nullable ItemViewModel value) {
		this.item = value;
		synchronized (this) { 
			// invalidate
			dirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(154);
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
		View.OnClickListener clickListener = this.clickListener;
		ItemViewModel item = this.item;
		String itemTextValue = null;

		// 0xd is full, item or text change. With no item or no text LiveData the value stays null,
		// and setText then receives null.
		if ((dirtyFlags & 0xdL) != 0L) { 
			// read item.text
			LiveData itemText = (item != null) ? item.getText() : null;
			updateLiveDataRegistration(0, itemText);
			if (itemText != null) {
				// read item.text.value
				itemTextValue = (String) itemText.getValue();
			}
		}

		// 0xa is full or listener change. A null listener is passed through as is.
		if ((dirtyFlags & 0xaL) != 0L) { 

			this.iconView.setOnClickListener(clickListener);
		}
		if ((dirtyFlags & 0xdL) != 0L) { 
		
			TextViewBindingAdapter.setText(this.textView, itemTextValue);
		}
	}
}
