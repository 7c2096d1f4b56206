/*
 * Binds a ListViewModel2 and five click listeners to a sliding-pane panel with five images, a
 * title text and an empty-list text. Boolean LiveData from the view model decide which images
 * show, which title string appears and whether the title shows. The item list decides the empty
 * text and whether the fifth image is enabled. Setters and LiveData changes OR bits into
 * dirtyFlags and request a rebind. executeBindings takes and clears them, derives each state in a
 * fixed order, marks branch choices in higher local bits, and writes only views whose inputs
 * changed.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import java.util.ArrayList;

import app.R;
import app.panel.ListViewModel2;

public class MainPanelBindingImpl extends MainPanelBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// Views found by id fill slots 8 to 11 and go to the superclass along with slot 0, the
		// SlidingPaneLayout root. Slots 1 to 7 are the views kept in this class.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.top_bar,8);
		sViewsWithIds.put(R.id.detail_fragment_container,9);
		sViewsWithIds.put(R.id.recycler_view,10);
		sViewsWithIds.put(R.id.fragment_container,11);
	}
	@NonNull
	private final TextView titleText;
	@NonNull
	private final android.widget.ImageView firstImage;
	@NonNull
	private final TextView emptyView;
	/**
	 * LiveData ids 0 to 4 set 0x1, 0x2, 0x4, 0x8 and 0x10. The setters set 0x20 (second), 0x40
	 * (fourth), 0x80 (third), 0x100 (first), 0x200 (fifth) and 0x400 (view model). 0x800 means
	 * full rebind. All access is under synchronized(this).
	 */
	private long dirtyFlags;
	@NonNull
	private final ImageView fifthImage;
	@NonNull
	private final ImageView fourthImage;
	@NonNull
	private final ImageView thirdImage;
	@NonNull
	private final ImageView secondImage;

	public MainPanelBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this (bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
		// initialize
		dirtyFlags = -1L;
		// invalidate
		invalidateAll();
	}

	private MainPanelBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
		// The 5 matches local field ids 0 to 4 used by updateLiveDataRegistration.
		super(bindingComponent, root, 5, (RecyclerView)bindings[10], (FragmentContainerView)bindings[11], (FragmentContainerView)bindings[9], (SlidingPaneLayout)bindings[0], (LinearLayout)bindings[8]);
		// initialize
		firstImage = (ImageView)bindings[1];
		firstImage.setTag(null);
		secondImage = (ImageView)bindings[2];
		secondImage.setTag(null);
		thirdImage = (ImageView)bindings[3];
		thirdImage.setTag(null);
		fourthImage = (ImageView)bindings[4];
		fourthImage.setTag(null);
		fifthImage = (ImageView)bindings[5];
		fifthImage.setTag(null);
		titleText = (TextView)bindings[6];
		titleText.setTag(null);
		emptyView = (TextView)bindings[7];
		emptyView.setTag(null);
		slidingPanelView.setTag(null);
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
		// 0x800 appears in every mask in executeBindings, so assigning it still forces every view
		// to be set.
		synchronized (this) { 
			// invalidate
			dirtyFlags = 0x800L;
		}
		// request rebind
		requestRebind();
	}

	@Override
	public boolean setVariable(int variable, @Nullable Object value) {
		if (18 == variable) {
			setSecondClickListener((View.OnClickListener)value);
			return true;
		}
		if (102 == variable) {
			setFourthClickListener((View.OnClickListener)value);
			return true;
		}
		if (49 == variable) {
			setThirdClickListener((View.OnClickListener)value);
			return true;
		}
		if (16 == variable) {
			setFirstClickListener((View.OnClickListener)value);
			return true;
		}
		if (103 == variable) {
			setFifthClickListener((View.OnClickListener)value);
			return true;
		}
		if (154 == variable) {
			setViewModel((ListViewModel2)value);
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
				return onChangeViewModelEnabled((androidx.lifecycle.MutableLiveData)object, fieldId);
			}
			case 1: {
				return onChangeViewModelFooter((androidx.lifecycle.MutableLiveData)object, fieldId);
			}
			case 2: {
				return onChangeViewModelSelected((androidx.lifecycle.MutableLiveData)object, fieldId);
			}
			case 3: {
				return onChangeViewModelHeader((androidx.lifecycle.MutableLiveData)object, fieldId);
			}
			case 4: {
				return onChangeViewModelVisible((androidx.lifecycle.MutableLiveData)object, fieldId);
			}
			default: {
				return false;
			}
		}
	}

	private boolean onChangeViewModelEnabled(@Nullable androidx.lifecycle.MutableLiveData owner, int fieldId) {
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

	private boolean onChangeViewModelFooter(@Nullable androidx.lifecycle.MutableLiveData owner, int fieldId) {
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

	private boolean onChangeViewModelSelected(@Nullable androidx.lifecycle.MutableLiveData owner, int fieldId) {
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

	private boolean onChangeViewModelHeader(@Nullable androidx.lifecycle.MutableLiveData owner, int fieldId) {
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

	private boolean onChangeViewModelVisible(@Nullable androidx.lifecycle.MutableLiveData owner, int fieldId) {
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

	/**
	 * Each setter writes the superclass field, marks its own bit under the lock, notifies its
	 * variable id and then requests a rebind.
	 */
	@Override
	public void setFirstClickListener(@Nullable View.OnClickListener value) {
		super.firstClickListener = value;
		synchronized (this) { 
			// invalidate
			dirtyFlags |= 0x100L;
		}
		notifyPropertyChanged(16);
		super.requestRebind();
	}
	@Override
	public void setSecondClickListener(@Nullable View.OnClickListener value) {
		super.secondClickListener = value;
		synchronized (this) { 
			// invalidate
			dirtyFlags |= 0x20L;
		}
		notifyPropertyChanged(18);
		super.requestRebind();
	}
	@Override
	public void setThirdClickListener(@Nullable View.OnClickListener value) {
		super.thirdClickListener = value;
		synchronized (this) { 
			// invalidate
			dirtyFlags |= 0x80L;
		}
		notifyPropertyChanged(49);
		super.requestRebind();
	}
	@Override
	public void setFourthClickListener(@Nullable View.OnClickListener value) {
		super.fourthClickListener = value;
		synchronized (this) { 
			// invalidate
			dirtyFlags |= 0x40L;
		}
		notifyPropertyChanged(102);
		super.requestRebind();
	}
	@Override
	public void setFifthClickListener(@Nullable View.OnClickListener value) {
		super.fifthClickListener = value;
		synchronized (this) { 
			// invalidate
			dirtyFlags |= 0x200L;
		}
		notifyPropertyChanged(103);
		super.requestRebind();
	}
	@Override
	public void setViewModel(@Nullable ListViewModel2 value) {
		super.viewModel = value;
		synchronized (this) { 
			// invalidate
			dirtyFlags |= 0x400L;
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
		View.OnClickListener secondClickListener = this.secondClickListener;
		View.OnClickListener fourthClickListener = this.fourthClickListener;
		View.OnClickListener thirdClickListener = this.thirdClickListener;
		View.OnClickListener firstClickListener = this.firstClickListener;
		View.OnClickListener fifthClickListener = this.fifthClickListener;
		ListViewModel2 viewModel = this.viewModel;
		boolean firstEnabled;
		boolean secondEnabled;
		int firstImageVisibility;
		boolean fifthImageHidden;
		int fourthImageVisibility;
		int emptyViewVisibility;
		boolean hasItems;

		// 0xc1f is full, view model, or any of the five LiveData bits. 0xc13 below narrows this to
		// full, view model, first, second or visible.
		if ((dirtyFlags & 0xc1fL) != 0L) { 
			if ((dirtyFlags & 0xc13L) != 0L) {
				// read viewModel.firstEnabled and viewModel.secondEnabled
				LiveData viewModelFirstEnabled;
				LiveData viewModelSecondEnabled;
				if (viewModel != null) {
					viewModelFirstEnabled = viewModel.isFirstEnabled();
					viewModelSecondEnabled = viewModel.isSecondEnabled();
				}
				else {
					viewModelFirstEnabled = null;
					viewModelSecondEnabled = null;
				}
				updateLiveDataRegistration(0, viewModelFirstEnabled);
				updateLiveDataRegistration(1, viewModelSecondEnabled);
				Boolean viewModelFirstEnabledValue = (viewModelFirstEnabled != null) ? (Boolean) viewModelFirstEnabled.getValue() : null;
				Boolean viewModelSecondEnabledValue = (viewModelSecondEnabled != null) ? (Boolean) viewModelSecondEnabled.getValue() : null;
				firstEnabled = ViewDataBinding.safeUnbox(viewModelFirstEnabledValue);
				secondEnabled = ViewDataBinding.safeUnbox(viewModelSecondEnabledValue);
				// 0x10000 (first not enabled) is one of the bits that later allows visible to be
				// read.
				dirtyFlags |= firstEnabled ? 0x20000L : 0x10000L;
				if ((dirtyFlags & 0xc11L) != 0L) {
					if (firstEnabled) {
						dirtyFlags |= 0x800000L;
					}
					else {
						dirtyFlags |= 0x400000L;
					}
				}
				if ((dirtyFlags & 0xc02L) != 0L) {
					dirtyFlags |= secondEnabled ? 0x200000L : 0x100000L;
				}
				if ((dirtyFlags & 0xc13L) != 0L) {
					dirtyFlags |= secondEnabled ? 0x8000000L : 0x4000000L;
				}
				// 8 is View.GONE and 0 is View.VISIBLE. The first image hides whenever
				// secondEnabled is false.
				firstImageVisibility = ((dirtyFlags & 0xc02L) != 0L && !secondEnabled) ? 8 : 0;
			}
			else {
				firstImageVisibility = 0;
				firstEnabled = false;
				secondEnabled = false;
			}
			// This starts true and can become false only later, when neither first nor second is
			// enabled.
			fifthImageHidden = true;
			if ((dirtyFlags & 0xc04L) != 0L) {
				// read viewModel.thirdEnabled
				LiveData viewModelThirdEnabled = (viewModel != null) ? viewModel.isThirdEnabled() : null;
				updateLiveDataRegistration(2, viewModelThirdEnabled);
				boolean thirdEnabled = ViewDataBinding.safeUnbox(viewModelThirdEnabled != null ? (Boolean) viewModelThirdEnabled.getValue() : null);
				dirtyFlags |= thirdEnabled ? 0x800000000L : 0x400000000L;
				// The fourth image shows only when thirdEnabled is true.
				fourthImageVisibility = thirdEnabled ? 0 : 8;
			}
			else {
				fourthImageVisibility = 0;
			}
			if ((dirtyFlags & 0xc08L) != 0L) {
				// read viewModel.items
				LiveData viewModelItems = (viewModel != null) ? viewModel.getItems() : null;
				updateLiveDataRegistration(3, viewModelItems);
				ArrayList<?> items = (viewModelItems != null) ? (ArrayList<?>) viewModelItems.getValue() : null;
				// A null list counts as not empty: the empty text is GONE and the fifth image is
				// enabled. An empty list shows the text and disables the image.
				boolean itemsEmpty = (items != null) ? items.isEmpty() : false;
				dirtyFlags |= itemsEmpty ? 0x2000000L : 0x1000000L;
				emptyViewVisibility = itemsEmpty ? 0 : 8;
				hasItems = !itemsEmpty;
			}
			else {
				emptyViewVisibility = 0;
				hasItems = false;
			}
		}
		else {
			fifthImageHidden = true;
			fourthImageVisibility = 0;
			emptyViewVisibility = 0;
			firstImageVisibility = 0;
			firstEnabled = false;
			secondEnabled = false;
			hasItems = false;
		}

		boolean anyEnabled;
		// anyEnabled is first or second. When it is false, 0x40000000 makes visible be read again
		// below.
		if ((dirtyFlags & 0xc13L) != 0L) {
			anyEnabled = secondEnabled ? true : firstEnabled;
			if (anyEnabled) {
				dirtyFlags |= 0x80000000L;
			}
			else {
				dirtyFlags |= 0x40000000L;
			}
		}
		else {
			anyEnabled = false;
		}

		boolean visible;
		LiveData viewModelVisible;
		Boolean viewModelVisibleValue;
		String titleString;
		// 0x410000 holds only bits set when firstEnabled is false, so visible is read only then.
		// With firstEnabled true it stays false, which does not change the result, since
		// firstEnabled alone shows the second image and the title.
		if ((dirtyFlags & 0x410000L) != 0L) {
			// read viewModel.visible
			viewModelVisible = (viewModel != null) ? viewModel.isVisible() : null;
			updateLiveDataRegistration(4, viewModelVisible);
			viewModelVisibleValue = (viewModelVisible != null) ? (Boolean) viewModelVisible.getValue() : null;
			visible = ViewDataBinding.safeUnbox(viewModelVisibleValue);
			if ((dirtyFlags & 0x400000L) != 0L) {
				dirtyFlags |= visible ? 0x20000000L : 0x10000000L;
				// Without firstEnabled, the title is panel_title_visible when visible is true,
				// else panel_title_default.
				titleString = this.titleText.getResources().getString(visible ? R.string.panel_title_visible : R.string.panel_title_default);
			}
			else {
				titleString = null;
			}
		}
		else {
			titleString = null;
			viewModelVisibleValue = null;
			visible = false;
			viewModelVisible = null;
		}

		boolean firstEnabledOrVisible;
		int secondImageVisibility;
		if ((dirtyFlags & 0xc13L) != 0L) {
			// The second image shows when firstEnabled or visible holds, and is GONE otherwise.
			firstEnabledOrVisible = firstEnabled ? true : visible;
			if ((dirtyFlags & 0xc11L) != 0L) {
				dirtyFlags |= firstEnabledOrVisible ? 0x2000L : 0x1000L;
			}
			dirtyFlags |= firstEnabledOrVisible ? 0x80000L : 0x40000L;
			secondImageVisibility = ((dirtyFlags & 0xc11L) != 0L) ? (firstEnabledOrVisible ? 0 : 8) : 0;
		}
		else {
			secondImageVisibility = 0;
			firstEnabledOrVisible = false;
		}
		// Traces: first true gives panel_title_first. First false and visible true gives
		// panel_title_visible. Both false gives panel_title_default.
		if ((dirtyFlags & 0xc11L) != 0L) {
			if (firstEnabled) {
				titleString = this.titleText.getResources().getString(R.string.panel_title_first);
			}
		}
		else {
			titleString = null;
		}

		int titleTextVisibility;
		if ((dirtyFlags & 0xc13L) != 0L) {
			// The title text shows when any of firstEnabled, visible or secondEnabled holds.
			boolean titleShown = firstEnabledOrVisible ? true : secondEnabled;
			dirtyFlags |= titleShown ? 0x8000L : 0x4000L;
			titleTextVisibility = titleShown ? 0 : 8;
		}
		else {
			titleTextVisibility = 0;
		}

		if ((dirtyFlags & 0x40000000L) != 0L) {
			// read viewModel.visible when neither first nor second is enabled
			LiveData viewModelVisibleCurrent = (viewModel != null) ? viewModel.isVisible() : viewModelVisible;
			updateLiveDataRegistration(4, viewModelVisibleCurrent);
			visible = ViewDataBinding.safeUnbox(viewModelVisibleCurrent != null ? (Boolean) viewModelVisibleCurrent.getValue() : viewModelVisibleValue);
			if ((dirtyFlags & 0x400000L) != 0L) {
				dirtyFlags |= visible ? 0x20000000L : 0x10000000L;
			}
		}

		int fifthImageVisibility;
		if ((dirtyFlags & 0xc13L) != 0L) {
			// Traces: first, second and visible all false makes fifthImageHidden false, so the
			// image is VISIBLE. Visible true makes it GONE. Either enabled flag keeps it true, so
			// it is GONE.
			if (!anyEnabled) {
				fifthImageHidden = visible;
			}
			dirtyFlags |= fifthImageHidden ? 0x200000000L : 0x100000000L;
			fifthImageVisibility = !fifthImageHidden ? 0 : 8;
		}
		else {
			fifthImageVisibility = 0;
		}

		if ((dirtyFlags & 0x900L) != 0L) { 

			this.firstImage.setOnClickListener(firstClickListener);
		}
		if ((dirtyFlags & 0xc02L) != 0L) { 

			this.firstImage.setVisibility(firstImageVisibility);
		}
		if ((dirtyFlags & 0x820L) != 0L) { 

			this.secondImage.setOnClickListener(secondClickListener);
		}
		if ((dirtyFlags & 0xc11L) != 0L) { 

			this.secondImage.setVisibility(secondImageVisibility);
		
			TextViewBindingAdapter.setText(this.titleText, titleString);
		}
		// thirdImage receives the listener stored by setFifthClickListener (bit 0x200).
		// fifthImage, below, receives the one from setThirdClickListener (bit 0x80).
		if ((dirtyFlags & 0xa00L) != 0L) { 

			this.thirdImage.setOnClickListener(fifthClickListener);
		}
		if ((dirtyFlags & 0xc04L) != 0L) { 

			this.fourthImage.setVisibility(fourthImageVisibility);
		}
		if ((dirtyFlags & 0x840L) != 0L) { 

			this.fourthImage.setOnClickListener(fourthClickListener);
		}
		if ((dirtyFlags & 0x880L) != 0L) { 

			this.fifthImage.setOnClickListener(thirdClickListener);
		}
		if ((dirtyFlags & 0xc08L) != 0L) { 
			
			// Both the fifth image's enabled state and the empty text follow the item list, under
			// the same bit 0x8.
			this.fifthImage.setEnabled(hasItems);

			this.emptyView.setVisibility(emptyViewVisibility);
		}
		if ((dirtyFlags & 0xc13L) != 0L) { 
			
			this.fifthImage.setVisibility(fifthImageVisibility);

			this.titleText.setVisibility(titleTextVisibility);
		}
	}
}
