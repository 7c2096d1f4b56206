/*
 * Binds one contact row to a ContactViewModel and a click listener. The row shows an avatar, a
 * title and subtitle, a presence icon, a "me" marker, a badge and a mute overlay. Three LiveData
 * values from the model (visibility, presence and mute) are observed in slots 0 to 2. When one of
 * them changes, onFieldChange sets its dirty bit and the base class schedules a rebind.
 * executeBindings snapshots and clears the bits, re-reads only what changed, re-registers the
 * LiveData for the current model, and writes only the affected views. The setters and the observer
 * callbacks share dirtyFlags under the binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import org.linphone.core.ConsolidatedPresence;

import remoteconfig.ViewBindingAdapters;
import contacts.ContactViewModel;
import app.resources.ViewIds;

public class ContactItemBinding extends ContactBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * contact_container is found by id and placed in slot 10, the last of the 11 slots that
     * mapBindings fills. Unlike the tagged views, its tag is never cleared.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.contact_container, 10);
    }

    /**
     * From their use below: mboundView3 holds the presence icon, mboundView4 shows when there is
     * an avatar, mboundView5 and mboundView6 hold the title and subtitle, and mboundView9 is the
     * mute overlay.
     */
    private final FrameLayout mboundView0;
    private final RelativeLayout mboundView1;
    private final ImageView mboundView3;
    private final ImageView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final View mboundView9;
    // dirty bits: 0x1 visibleLive, 0x2 presenceLive, 0x4 muteLive, 0x8 viewModel, 0x10 onClick, 0x20 all
    private long dirtyFlags = -1;

    public ContactItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ContactItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 reserves observer slots 0 to 2, which match the three cases in
        // onFieldChange and the three updateLiveDataRegistration calls.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            );
        this.contactImage.setTag(null);
        this.badge.setTag(null);
        this.meIndicator.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);

        setRootTag(root);
        // It runs after every view field is assigned, so the first pass can write to all of them.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot to bit mapping: slot 0 (visibleLive) sets 0x1, slot 1 (presenceLive) sets 0x2 and
        // slot 2 (muteLive) sets 0x4; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisibleLive((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelPresenceLive((androidx.lifecycle.LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelMuteLive((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVisibleLive(androidx.lifecycle.LiveData ViewModelVisibleLive, int fieldId) {
        // Only field id 0 is acted on. Returning true tells the base class that a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPresenceLive(androidx.lifecycle.LiveData ViewModelPresenceLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelMuteLive(androidx.lifecycle.LiveData ViewModelMuteLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Ids other than these two return false and leave the state unchanged.
        if (37 == variableId) {
            setViewModel((ContactViewModel) value);
        }
        else if (24 == variableId) {
            setOnClick((android.view.View.OnClickListener) value);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClick(View.OnClickListener onClick) {
        this.mOnClick = onClick;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setViewModel(ContactViewModel viewModel) {
        // Bit 0x8 is part of the visible, presence and mute masks, so a new model re-reads and
        // re-registers all three LiveData values, as well as its title, subtitle, avatar and "me"
        // flag.
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ContactViewModel viewModel = mViewModel;
        View.OnClickListener onClick = mOnClick;
        Boolean noValue = null;
        int badgeVisibility;
        int iconVisibility;
        int subtitleVisibility;
        int presenceVisibility;
        boolean enabled;
        String subtitle;
        int meVisibility;
        String title;
        int overlayVisibility;
        ConsolidatedPresence presence;
        // 0x2f covers every bit except onClick (0x10), so replacing only the click listener skips
        // all reads from the model.
        if ((0x2fL & dirtyFlags) != 0L) {
            long visibleDirty = dirtyFlags & 0x29L;
            if (visibleDirty != 0L) {
                LiveData visibleLive;
                if (viewModel != null) {
                    visibleLive = viewModel.getVisibleLive();
                } else {
                    visibleLive = null;
                }
                // Re-registering slot 0 moves the observer to the current model's LiveData, so a
                // previous model no longer triggers rebinds; passing null removes the observation.
                updateLiveDataRegistration(0, visibleLive);
                // safeUnbox turns a null into false. So a missing model, LiveData or value hides
                // the badge as INVISIBLE, which keeps its space in the layout.
                boolean visible = ViewDataBinding.safeUnbox(visibleLive != null ? (Boolean) visibleLive.getValue() : null);
                if (visibleDirty != 0L) {
                    dirtyFlags |= visible ? 0x20000L : 0x10000L;
                }
                if (!visible) {
                    badgeVisibility = View.INVISIBLE;
                } else {
                    badgeVisibility = View.VISIBLE;
                }
            } else {
                badgeVisibility = View.VISIBLE;
            }
            long viewModelDirty = dirtyFlags & 0x28L;
            int goneVisibility = View.GONE;
            if (viewModelDirty != 0L) {
                boolean hasAvatar;
                boolean isMe;
                if (viewModel != null) {
                    subtitle = viewModel.getSubtitle();
                    // With no model, both flags are false, so the avatar icon is GONE and the "me"
                    // marker is INVISIBLE.
                    hasAvatar = viewModel.getHasAvatar();
                    isMe = viewModel.isMe();
                    title = viewModel.getTitle();
                } else {
                    hasAvatar = false;
                    isMe = false;
                    subtitle = null;
                    title = null;
                }
                if (viewModelDirty != 0L) {
                    dirtyFlags |= hasAvatar ? 0x800L : 0x400L;
                }
                if ((dirtyFlags & 0x28L) != 0L) {
                    dirtyFlags |= isMe ? 0x80L : 0x40L;
                }
                iconVisibility = hasAvatar ? View.VISIBLE : View.GONE;
                // The "me" marker uses INVISIBLE rather than GONE, so the row keeps the same
                // layout whether or not it is the user's own entry.
                if (isMe) {
                    meVisibility = View.VISIBLE;
                } else {
                    meVisibility = View.INVISIBLE;
                }
                boolean sameText;
                // Worked cases: a title and subtitle of "Ann" and "Ann" give sameText = true, so
                // the subtitle is GONE; a null subtitle gives false, so it stays VISIBLE.
                if (subtitle != null) {
                    sameText = subtitle.equals(title);
                } else {
                    sameText = false;
                }
                if ((dirtyFlags & 0x28L) != 0L) {
                    dirtyFlags |= sameText ? 0x8000L : 0x4000L;
                }
                // the subtitle is hidden when it repeats the title
                subtitleVisibility = sameText ? View.GONE : View.VISIBLE;
            } else {
                subtitle = null;
                title = null;
                iconVisibility = View.VISIBLE;
                subtitleVisibility = View.VISIBLE;
                meVisibility = View.VISIBLE;
            }
            long presenceDirty = dirtyFlags & 0x2aL;
            if (presenceDirty != 0L) {
                LiveData presenceLive;
                if (viewModel != null) {
                    presenceLive = viewModel.getPresenceLive();
                } else {
                    presenceLive = null;
                }
                updateLiveDataRegistration(1, presenceLive);
                if (presenceLive != null) {
                    presence = (ConsolidatedPresence) presenceLive.getValue();
                } else {
                    presence = null;
                }
                // Only the Offline value hides the presence icon. A null presence (no model or no
                // value yet) stays VISIBLE and is passed to setPresenceIcon as null.
                boolean offline = presence == ConsolidatedPresence.Offline;
                if (presenceDirty != 0L) {
                    dirtyFlags |= offline ? 0x200L : 0x100L;
                }
                if (offline) {
                    presenceVisibility = View.GONE;
                } else {
                    presenceVisibility = View.VISIBLE;
                }
            } else {
                presence = null;
                presenceVisibility = View.VISIBLE;
            }
            long muteDirty = dirtyFlags & 0x2cL;
            if (muteDirty != 0L) {
                LiveData muteLive;
                if (viewModel != null) {
                    muteLive = viewModel.getMuteLive();
                } else {
                    muteLive = null;
                }
                updateLiveDataRegistration(2, muteLive);
                // A missing mute value unboxes to false. Worked cases: muted = false makes the
                // overlay GONE and the row enabled; muted = true makes the overlay VISIBLE and the
                // row disabled.
                boolean muted = ViewDataBinding.safeUnbox(muteLive != null ? (Boolean) muteLive.getValue() : noValue);
                if (muteDirty != 0L) {
                    dirtyFlags |= muted ? 0x2000L : 0x1000L;
                }
                overlayVisibility = muted ? View.VISIBLE : goneVisibility;
                enabled = ViewDataBinding.safeUnbox(!muted);
            } else {
                enabled = false;
                overlayVisibility = View.VISIBLE;
            }
        } else {
            // These defaults are never written to views, because every write below is guarded by a
            // mask that falls within 0x2f.
            title = null;
            subtitle = null;
            presence = null;
            meVisibility = View.VISIBLE;
            badgeVisibility = View.VISIBLE;
            iconVisibility = View.VISIBLE;
            overlayVisibility = View.VISIBLE;
            subtitleVisibility = View.VISIBLE;
            presenceVisibility = View.VISIBLE;
            enabled = false;
        }
        long clickDirty = 0x30L & dirtyFlags;
        // Everything that comes directly from the model is written in one group. The avatar
        // adapter receives the model itself and may be given null.
        if ((dirtyFlags & 0x28L) != 0L) {
            ViewBindingAdapters.setContactAvatar(contactImage, viewModel);
            meIndicator.setVisibility(meVisibility);
            mboundView4.setVisibility(iconVisibility);
            TextViewBindingAdapter.setText(mboundView5, title);
            mboundView6.setVisibility(subtitleVisibility);
            TextViewBindingAdapter.setText(mboundView6, subtitle);
        }
        if ((dirtyFlags & 0x29L) != 0L) {
            badge.setVisibility(badgeVisibility);
        }
        // Bit 0x30 is onClick plus the full-rebind bit, so the listener is set on the first pass
        // and whenever setOnClick runs. A null listener is set as given.
        if (clickDirty != 0L) {
            mboundView1.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x2cL) != 0L) {
            // Row enablement and the mute overlay are written together, because both come from the
            // same muted value.
            mboundView1.setEnabled(enabled);
            mboundView9.setVisibility(overlayVisibility);
        }
        if ((dirtyFlags & 0x2aL) != 0L) {
            ViewBindingAdapters.setPresenceIcon(mboundView3, presence);
            mboundView3.setVisibility(presenceVisibility);
        }
    }
}
