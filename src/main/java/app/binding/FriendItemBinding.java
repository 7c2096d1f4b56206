/*
 * Binds one list row to a ContactViewModel, observing six of its LiveData values to drive a
 * progress bar, several image views, a name text and a divider background. Each observed LiveData
 * owns one observer slot and one dirty bit; its change handler marks that bit. executeBindings
 * turns the set bits into a narrow set of reads and view updates through fixed masks. Some values
 * are read only on demand: the display name only when the contact has no name, and the loading
 * flag again when the contact is not visible. Setting the view model or invalidating sets a bit
 * that every mask includes, so the whole row is rebuilt.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import adapters.BindingAdapters;
import app.resids.DrawableIds;
import app.resids.ResourceIds;
import app.resids.StringIds;
import viewmodel.ContactViewModel;

import org.linphone.core.Friend;

public class FriendItemBinding extends ControlBarBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits 0x1 loading, 0x2 display name, 0x4 presence, 0x8 visible, 0x10 enabled and 0x20 contact
     * match observer slots 0 to 5. 0x40 means the view model was set and 0x80 a full refresh; -1
     * starts everything dirty.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;
    private final ImageView mboundView2;

    static {
        // The barrier has no binding expression and takes slot 8, which is why 9 slots are mapped.
        sViewsWithIds.put(ResourceIds.barrier, 8);
    }

    public FriendItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    /**
     * Each handler below is reached through onFieldChange for its slot and sets only that slot's
     * bit, and only for fieldId 0.
     */
    private boolean onChangeViewModelContact(MutableLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelName(MutableLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelIsVisible(MutableLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelIsLoading(MutableLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelHasPresence(MutableLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelEnabled(MutableLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is part of every mask built from the low bits in executeBindings, so this alone
            // refreshes every bound view.
            mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object viewModel, int fieldId) {
        // Indices follow the slot numbers passed to updateLiveDataRegistration in executeBindings;
        // slot 1 holds the display name LiveData.
        switch (index) {
            case 0:
                return onChangeViewModelIsLoading((MutableLiveData) viewModel, fieldId);
            case 1:
                return onChangeViewModelName((MutableLiveData) viewModel, fieldId);
            case 2:
                return onChangeViewModelHasPresence((MutableLiveData) viewModel, fieldId);
            case 3:
                return onChangeViewModelIsVisible((MutableLiveData) viewModel, fieldId);
            case 4:
                return onChangeViewModelEnabled((MutableLiveData) viewModel, fieldId);
            case 5:
                return onChangeViewModelContact((MutableLiveData) viewModel, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (36 == variableId) {
            setViewModel((ContactViewModel) value);
            return true;
        }
        return false;
    }

    public void setViewModel(ContactViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x40, like 0x80, is in every low-bit mask, so a new model rereads and re-observes
            // all of its LiveData.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ContactViewModel model = this.viewModel;
        // True when the contact is visible or still loading; otherwise the name gets a suffix
        boolean visibleOrLoading = true;
        String text = null;
        int muteVisibility = 0;
        LiveData isLoadingData;
        Boolean isLoadingValue;
        boolean isLoading;
        int progressVisibility;
        int shareVisibility;
        boolean isVisible;
        String name;
        int nameMissing;
        int enabledVisibility;
        Drawable background;
        // Any of the eight low bits means at least one group below may need work.
        if ((0xffL & dirtyFlags) != 0L) {
            // Loading is reread on its own change, a new model or a full refresh; the progress bar
            // is shown (0) while loading and gone (8) otherwise.
            long loadingFlags = dirtyFlags & 0xc1L;
            if (loadingFlags != 0L) {
                if (model != null) {
                    isLoadingData = model.getIsLoading();
                } else {
                    isLoadingData = null;
                }
                updateLiveDataRegistration(0, isLoadingData);
                if (isLoadingData != null) {
                    isLoadingValue = (Boolean) isLoadingData.getValue();
                } else {
                    isLoadingValue = null;
                }
                isLoading = ViewDataBinding.safeUnbox(isLoadingValue);
                if (loadingFlags != 0L) {
                    if (isLoading) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                progressVisibility = isLoading ? 0 : 8;
            } else {
                progressVisibility = 0;
                isLoading = false;
                isLoadingData = null;
                isLoadingValue = null;
            }
            long presenceFlags = dirtyFlags & 0xc4L;
            if (presenceFlags != 0L) {
                LiveData hasPresenceData;
                if (model != null) {
                    hasPresenceData = model.getHasPresence();
                } else {
                    hasPresenceData = null;
                }
                updateLiveDataRegistration(2, hasPresenceData);
                boolean hasPresence = ViewDataBinding.safeUnbox(hasPresenceData != null ? (Boolean) hasPresenceData.getValue() : null);
                if (presenceFlags != 0L) {
                    dirtyFlags |= hasPresence ? 131072L : 65536L;
                }
                // Missing presence data unboxes to false and hides the share button.
                if (!hasPresence) {
                    shareVisibility = 8;
                } else {
                    shareVisibility = 0;
                }
            } else {
                shareVisibility = 0;
            }
            // The name text depends on loading, display name, visibility and contact, so any of
            // those bits recomputes it. A change to the contact alone (0x20) touches only this
            // group and the final setText.
            long nameFlags = dirtyFlags & 0xebL;
            if (nameFlags != 0L) {
                LiveData isVisibleData;
                LiveData contact;
                if (model != null) {
                    isVisibleData = model.getIsVisible();
                    contact = model.getContact();
                } else {
                    isVisibleData = null;
                    contact = null;
                }
                updateLiveDataRegistration(3, isVisibleData);
                updateLiveDataRegistration(5, contact);
                Boolean isVisibleValue = isVisibleData != null ? (Boolean) isVisibleData.getValue() : null;
                Friend friend;
                if (contact != null) {
                    friend = (Friend) contact.getValue();
                } else {
                    friend = null;
                }
                isVisible = ViewDataBinding.safeUnbox(isVisibleValue);
                if (nameFlags != 0L) {
                    if (isVisible) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                // A null friend or a friend without a name sets nameMissing, which then sets 0x800
                // so the display name is fetched in its place.
                if (friend != null) {
                    name = friend.getName();
                } else {
                    name = null;
                }
                if (name == null) {
                    nameMissing = 1;
                } else {
                    nameMissing = 0;
                }
                if ((dirtyFlags & 0xebL) != 0L) {
                    if (nameMissing != 0) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
            } else {
                isVisible = false;
                nameMissing = 0;
                name = null;
            }
            long enabledFlags = dirtyFlags & 0xd0L;
            if (enabledFlags != 0L) {
                LiveData isEnabledData;
                if (model != null) {
                    isEnabledData = model.getIsEnabled();
                } else {
                    isEnabledData = null;
                }
                updateLiveDataRegistration(4, isEnabledData);
                boolean isEnabled = ViewDataBinding.safeUnbox(isEnabledData != null ? (Boolean) isEnabledData.getValue() : null);
                if (enabledFlags != 0L) {
                    dirtyFlags |= isEnabled ? 2097152L : 1048576L;
                }
                // A disabled item hides the image view held in mboundView2.
                if (!isEnabled) {
                    enabledVisibility = 8;
                } else {
                    enabledVisibility = 0;
                }
            } else {
                enabledVisibility = 0;
            }
            // isFavorite is a plain method rather than LiveData, so the background is rechosen
            // only for a new model or a full refresh.
            long favoriteFlags = dirtyFlags & 0xc0L;
            if (favoriteFlags != 0L) {
                boolean isFavorite;
                if (model != null) {
                    isFavorite = model.isFavorite();
                } else {
                    isFavorite = false;
                }
                if (favoriteFlags != 0L) {
                    dirtyFlags |= isFavorite ? 33554432L : 16777216L;
                }
                // The drawable is resolved with the divider's own context and later applied as the
                // divider's background.
                background = AppCompatResources.getDrawable(this.divider.getContext(), isFavorite ? DrawableIds.favoriteBackground : DrawableIds.defaultBackground);
            } else {
                background = null;
            }
        } else {
            progressVisibility = 0;
            shareVisibility = 0;
            isVisible = false;
            nameMissing = 0;
            enabledVisibility = 0;
            isLoading = false;
            isLoadingData = null;
            isLoadingValue = null;
            name = null;
            background = null;
        }
        // 0x40000 marks a contact that is not visible; the loading flag then decides the text even
        // if its own group was skipped. Example: only isVisible changed, giving flags 0x8; 0x8 &
        // 0xc1 is 0, so loading was not read above and is read here. When the model has no loading
        // LiveData, the earlier boxed value is used.
        if ((dirtyFlags & 0x40000L) != 0L) {
            if (model != null) {
                isLoadingData = model.getIsLoading();
            }
            updateLiveDataRegistration(0, isLoadingData);
            isLoading = ViewDataBinding.safeUnbox(isLoadingData != null ? (Boolean) isLoadingData.getValue() : isLoadingValue);
            if ((dirtyFlags & 0xc1L) != 0L) {
                if (isLoading) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
        }
        String displayName;
        // Read and observed in slot 1 only when the contact itself has no name.
        if ((dirtyFlags & 0x800L) != 0L) {
            LiveData displayNameData;
            if (model != null) {
                displayNameData = model.getDisplayName();
            } else {
                displayNameData = null;
            }
            updateLiveDataRegistration(1, displayNameData);
            if (displayNameData != null) {
                displayName = (String) displayNameData.getValue();
            } else {
                displayName = null;
            }
        } else {
            displayName = null;
        }
        int closeVisibility;
        if ((dirtyFlags & 0xebL) != 0L) {
            if (nameMissing != 0) {
                name = displayName;
            }
            // After this, visibleOrLoading equals isVisible || isLoading.
            if (!isVisible) {
                visibleOrLoading = isLoading;
            }
            if ((dirtyFlags & 0xc9L) != 0L) {
                dirtyFlags |= visibleOrLoading ? 8704L : 4352L;
            }
            if ((dirtyFlags & 0xebL) != 0L) {
                dirtyFlags |= visibleOrLoading ? 32768L : 16384L;
            }
            if ((dirtyFlags & 0xc9L) != 0L) {
                // Close and mute are opposites: while visible or loading the close button is gone
                // and mute is shown, otherwise close is shown and mute is gone.
                closeVisibility = visibleOrLoading ? 8 : 0;
                if (!visibleOrLoading) {
                    muteVisibility = 8;
                }
            } else {
                closeVisibility = 0;
            }
            // Example: a contact that is neither visible nor loading gets its name, a space and
            // the suffix string; otherwise the name stands alone.
            text = name + (visibleOrLoading ? "" : " " + this.durationText.getResources().getString(StringIds.contactNameSuffix));
        } else {
            closeVisibility = 0;
        }
        if ((dirtyFlags & 0xc1L) != 0L) {
            this.progressBar.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0xd0L) != 0L) {
            this.mboundView2.setVisibility(enabledVisibility);
        }
        if ((dirtyFlags & 0xc9L) != 0L) {
            this.muteButton.setVisibility(muteVisibility);
            this.closeButton.setVisibility(closeVisibility);
        }
        if ((dirtyFlags & 0xc0L) != 0L) {
            // Reapplied only for a new model or a full refresh, since it receives the model itself
            // rather than one of its LiveData values.
            BindingAdapters.setLinkify(this.muteButton, model);
            ViewBindingAdapter.setBackground(this.divider, background);
        }
        if ((dirtyFlags & 0xc4L) != 0L) {
            this.shareButton.setVisibility(shareVisibility);
        }
        if ((dirtyFlags & 0xebL) != 0L) {
            // The text is reset whenever any bit in the name mask was dirty, even if only the
            // contact changed.
            TextViewBindingAdapter.setText(this.durationText, text);
        }
    }

    /**
     * 6 is the number of observed LiveData slots. Each mapped view's tag is cleared, and
     * invalidateAll schedules the first full bind.
     */
    private FriendItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6, (Barrier) bindings[8], (ProgressBar) bindings[6], (ImageView) bindings[3], (ImageView) bindings[7], (TextView) bindings[5],
                (ImageView) bindings[4], (View) bindings[1]);
        this.progressBar.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.muteButton.setTag(null);
        this.shareButton.setTag(null);
        this.durationText.setTag(null);
        this.closeButton.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
