/*
 * Binds a contact row layout to a CallViewModel and keeps a dirty-bit word that records which
 * parts of the row must be redrawn on the next pass. The view model setter and invalidateAll set
 * bits and ask for a rebind. Changes in the four observed LiveData slots each set one bit through
 * onFieldChange. executeBindings takes and clears the bits under the lock, reads and re-registers
 * only the LiveData the set bits cover, then writes the name text, label, contact image and the
 * visibility of the end image and container. A click on the end image is passed to whichever view
 * model is set when the click happens.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dravelin.app.views.MarqueeTextView;

import org.linphone.core.Friend;

import app.linkify.BindingAdapters;
import callback.ClickCallback;
import calls.CallViewModel;

public class ContactRowBinding extends ContactRowBaseBinding implements ClickCallback.ClickHandler {
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = null;
	/**
	 * Built once with callback id 1; onItemClick ignores the id because this is the only listener
	 * in the row.
	 */
	private final View.OnClickListener mClickListener;
	/**
	 * Starts with every bit set, so the binding reports pending work until the constructor's
	 * invalidateAll narrows it to bit 32. Stored bits: 1 container LiveData, 2 display name
	 * LiveData, 4 contact LiveData, 8 end image LiveData, 16 new view model, 32 full refresh.
	 */
	private long mDirtyFlags = -1L;
	private final MarqueeTextView mNameView;
	private final RelativeLayout mRootLayout;

	public ContactRowBinding(DataBindingComponent bindingComponent, View root) {
		// mapBindings fills six slots from the layout, and the private constructor reads slots 0
		// to 5 by fixed index, so the layout and these indices must change together.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}

	private ContactRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 4 is the number of LiveData registration slots, numbered 0 to 3 in executeBindings.
		super(bindingComponent, root, 4, (ImageView) bindings[1], (ImageView) bindings[2], (MarqueeTextView) bindings[5],
				(LinearLayout) bindings[3]);
		// Each mapped view has its tag cleared once it has been looked up.
		this.startImage.setTag((Object) null);
		this.endImage.setTag((Object) null);
		this.mRootLayout = (RelativeLayout) bindings[0];
		this.mRootLayout.setTag((Object) null);
		this.mNameView = (MarqueeTextView) bindings[4];
		this.mNameView.setTag((Object) null);
		this.marqueeText.setTag((Object) null);
		this.containerLayout.setTag((Object) null);
		this.setRootTag(root);
		this.mClickListener = new ClickCallback(this, 1);
		// Called last so every view and the click listener exist before the first rebind is
		// requested.
		this.invalidateAll();
	}

	/**
	 * Receives slot 0, which executeBindings registers for the model's container visibility; bit 1
	 * reruns only the container part. Returns true only for field id 0, the case where the whole
	 * LiveData value changed.
	 */
	private boolean onChangeDisplayData(MutableLiveData data, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 1L;
			}

			return true;
		} else {
			return false;
		}
	}

	/**
	 * Receives slot 1, the display name LiveData; bit 2 reruns the name text.
	 */
	private boolean onChangeNameData(MutableLiveData data, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 2L;
			}

			return true;
		} else {
			return false;
		}
	}

	/**
	 * Receives slot 2, the contact LiveData; bit 4 also reruns the name text, because the name is
	 * read from the contact first.
	 */
	private boolean onChangeStatusData(MutableLiveData data, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 4L;
			}

			return true;
		} else {
			return false;
		}
	}

	/**
	 * Receives slot 3, the end image visibility LiveData; bit 8 reruns only the end image
	 * visibility.
	 */
	private boolean onChangeVisibilityData(MutableLiveData data, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 8L;
			}

			return true;
		} else {
			return false;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Any set bit counts as pending, including the -1 start value.
			if (this.mDirtyFlags != 0L) {
				return true;
			}
		}

		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// An assignment rather than an OR: bit 32 is in every mask executeBindings reads from
			// this field, so it forces a full redraw and any narrower bits would add nothing.
			this.mDirtyFlags = 32L;
		}

		this.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object value, int fieldId) {
		// Routes the registration slot to its handler. An unknown slot returns false, so no rebind
		// is scheduled.
		if (localFieldId != 0) {
			if (localFieldId != 1) {
				if (localFieldId != 2) {
					if (localFieldId != 3) {
						return false;
					} else {
						return this.onChangeVisibilityData((MutableLiveData) value, fieldId);
					}
				} else {
					return this.onChangeStatusData((MutableLiveData) value, fieldId);
				}
			} else {
				return this.onChangeNameData((MutableLiveData) value, fieldId);
			}
		} else {
			return this.onChangeDisplayData((MutableLiveData) value, fieldId);
		}
	}

	@Override
	public boolean setVariable(int variableId, Object value) {
		// Only variable id 36 is accepted. Any other id returns false, so the caller knows this
		// layout does not use it.
		if (36 == variableId) {
			this.setViewModel((CallViewModel) value);
			return true;
		} else {
			return false;
		}
	}

	public void setViewModel(CallViewModel viewModel) {
		this.mViewModel = viewModel;
		synchronized (this) {
			// Bit 16 is in every mask that reads the view model, so a new model refreshes all
			// values taken from it. The click listener is not reattached, because that needs bit
			// 32.
			this.mDirtyFlags |= 16L;
		}

		this.notifyPropertyChanged(36);
		super.requestRebind();
	}

	@Override
	public final void onItemClick(int callbackId, View view) {
		// The model is read when the click happens, so a model set after binding still receives
		// clicks. With no model, the click does nothing.
		CallViewModel viewModel = this.mViewModel;
		if (viewModel != null) {
			viewModel.onEndImageClick();
		}

	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		// Bits are taken and cleared under the lock, so bits that a LiveData change sets during
		// this pass are kept for the next one.
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		CallViewModel viewModel = this.mViewModel;
		String name;
		boolean useDisplayName;
		String label;
		int containerVisibility;
		int endImageVisibility;
		// 63 covers bits 1 to 32. Bits 64 to 2048 are never stored in the field; they are only
		// added to this local copy below.
		if ((dirtyFlags & 63L) != 0L) {
			long containerFlags = dirtyFlags & 49L;
			if (containerFlags != 0L) {
				LiveData containerVisible;
				if (viewModel != null) {
					containerVisible = viewModel.getContainerVisible();
				} else {
					containerVisible = null;
				}

				// Re-registering on each pass moves the observer to the current model's LiveData,
				// or drops it when there is no model.
				this.updateLiveDataRegistration(0, containerVisible);
				// safeUnbox turns a missing LiveData or a null value into false, which hides the
				// container.
				boolean visible = ViewDataBinding
						.safeUnbox(containerVisible != null ? (Boolean) containerVisible.getValue() : null);
				if (containerFlags != 0L) {
					if (visible) {
						dirtyFlags |= 2048L;
					} else {
						dirtyFlags |= 1024L;
					}
				}

				// 0 and 4 are View.VISIBLE and View.INVISIBLE, so a hidden container still keeps
				// its space. Example: no model gives visible false, so the container gets 4.
				if (visible) {
					containerVisibility = 0;
				} else {
					containerVisibility = 4;
				}
			} else {
				containerVisibility = 0;
			}

			// 54 is bits 2, 4, 16 and 32, so a change in either the contact or the display name
			// recomputes the name.
			long nameFlags = dirtyFlags & 54L;
			if (nameFlags != 0L) {
				LiveData contact;
				if (viewModel != null) {
					contact = viewModel.getContact();
				} else {
					contact = null;
				}

				this.updateLiveDataRegistration(2, contact);
				Friend friend;
				if (contact != null) {
					friend = (Friend) contact.getValue();
				} else {
					friend = null;
				}

				if (friend != null) {
					name = friend.getName();
				} else {
					name = null;
				}

				// Example: a contact LiveData that holds no Friend, or a Friend whose getName()
				// returns null, sets useDisplayName and therefore bit 512.
				useDisplayName = name == null;

				// Bit 512 makes the display name load as a fallback for a contact without a name
				if (nameFlags != 0L) {
					if (useDisplayName) {
						dirtyFlags |= 512L;
					} else {
						dirtyFlags |= 256L;
					}
				}
			} else {
				// With no name bits, the name text is not written at all, so these values are only
				// placeholders.
				name = null;
				useDisplayName = false;
			}

			// The label comes from a plain getter rather than from LiveData, so it refreshes only
			// on a new model or a full refresh.
			if ((dirtyFlags & 48L) != 0L && viewModel != null) {
				label = viewModel.getLabel();
			} else {
				label = null;
			}

			long endImageFlags = dirtyFlags & 56L;
			if (endImageFlags != 0L) {
				LiveData endImageVisible;
				if (viewModel != null) {
					endImageVisible = viewModel.getEndImageVisible();
				} else {
					endImageVisible = null;
				}

				// Changes in slot 3 come back through onChangeVisibilityData as bit 8.
				this.updateLiveDataRegistration(3, endImageVisible);
				boolean visible = ViewDataBinding
						.safeUnbox(endImageVisible != null ? (Boolean) endImageVisible.getValue() : null);
				if (endImageFlags != 0L) {
					if (visible) {
						dirtyFlags |= 128L;
					} else {
						dirtyFlags |= 64L;
					}
				}

				if (visible) {
					endImageVisibility = 0;
				} else {
					endImageVisibility = 4;
				}
			} else {
				endImageVisibility = 0;
			}
		} else {
			name = null;
			endImageVisibility = 0;
			containerVisibility = 0;
			useDisplayName = false;
			label = null;
		}

		String displayName;
		// The display name LiveData is read and registered in slot 1 only when the contact has no
		// name; otherwise slot 1 is left as it was.
		if ((dirtyFlags & 512L) != 0L) {
			LiveData displayNameData;
			if (viewModel != null) {
				displayNameData = viewModel.getDisplayName();
			} else {
				displayNameData = null;
			}

			this.updateLiveDataRegistration(1, displayNameData);
			if (displayNameData != null) {
				displayName = (String) displayNameData.getValue();
			} else {
				displayName = null;
			}
		} else {
			displayName = null;
		}

		// Example: a contact name of null with a display name value of "Guest" gives "Guest". A
		// non-null contact name is kept unchanged.
		long nameFlags = dirtyFlags & 54L;
		if (nameFlags != 0L) {
			if (useDisplayName) {
				name = displayName;
			}
		} else {
			name = null;
		}

		if ((dirtyFlags & 48L) != 0L) {
			// The image adapter receives the whole view model, so only bits 16 and 32 redraw the
			// contact image.
			BindingAdapters.bindContactImage(this.startImage, viewModel);
			TextViewBindingAdapter.setText(this.marqueeText, label);
		}

		if ((dirtyFlags & 32L) != 0L) {
			// The listener object never changes, so it is attached only on a full refresh.
			this.endImage.setOnClickListener(this.mClickListener);
		}

		if ((dirtyFlags & 56L) != 0L) {
			this.endImage.setVisibility(endImageVisibility);
		}

		if (nameFlags != 0L) {
			TextViewBindingAdapter.setText(this.mNameView, name);
		}

		if ((dirtyFlags & 49L) != 0L) {
			this.containerLayout.setVisibility(containerVisibility);
		}

	}
}
