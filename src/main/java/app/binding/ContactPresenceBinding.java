/*
 * Binds one contact row: an avatar image and icon, a selection checkbox, a presence icon and a
 * name label whose text joins a custom or contact name with an optional badge count. Each setter
 * and each observed LiveData sets one bit in dirtyFlags and requests a rebind. executeBindings
 * then takes and clears the bits under the lock, recomputes only the values whose inputs changed
 * and pushes them to the views. Five LiveData sources, registered from the presence and contact
 * view models during executeBindings, feed back through onFieldChange, so a change in any of them
 * triggers the next pass. The checkbox listener is a ClickCallback built on onClick, which passes
 * the row's unreadCount value to the presence model.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.linkify.BindingAdapters;
import com.dravelin.app.R;

import callback.ClickCallback;

import viewmodel.CallStateViewModel;

import com.dravelin.app.views.MarqueeTextView;

import java.util.ArrayList;

import org.linphone.core.ConsolidatedPresence;
import org.linphone.core.Friend;

import viewmodel.ContactDetailsViewModel;

public class ContactPresenceBinding extends BaseContactItemBinding   implements ClickCallback.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray sparseIds;

    static {
        sparseIds =
                new SparseIntArray();
        // Only these two views are located by id; the other views of the row are found by
        // mapBindings through their binding tags and land in slots 0 to 6.
        sparseIds.put(R.id.contactInfoLayout, 7);
        sparseIds.put(R.id.contactInfoText, 8);
    }

    private final RelativeLayout contactRoot;

    private final ImageView avatarView;

    private final CheckBox selectedCheck;

    private final ImageView presenceIcon;

    private final View.OnClickListener checkClickListener;

    /**
     * Bits 0x1 to 0x10 mark the five observed LiveData slots, bits 0x20 to 0x800 the seven
     * setters, and 0x1000 a full rebind from invalidateAll. Higher bits are only set on the local
     * copy inside executeBindings, to record which branch of a condition was taken.
     */
    private long dirtyFlags = -1L;


    public ContactPresenceBinding(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 9, includes, sparseIds));
    }


    private ContactPresenceBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The 5 is the number of observed fields and matches the five onFieldChange cases and
        // registration slots 0 to 4 used in executeBindings.
        super(
                bindingComponent,
                root,
                5,
                (ImageView) bindings[3],
                (TextView) bindings[8],
                (ImageView) bindings[5],
                (LinearLayout) bindings[7],
                (MarqueeTextView) bindings[6]);
        // Clears the tags that mapBindings used to find each view once the view has been stored.
        this.contactImage.setTag(null);
        this.contactIcon.setTag(null);
        this.contactRoot = (RelativeLayout) bindings[0];
        this.contactRoot.setTag(null);
        this.avatarView = (ImageView) bindings[1];
        this.avatarView.setTag(null);
        this.selectedCheck = (CheckBox) bindings[2];
        this.selectedCheck.setTag(null);
        this.presenceIcon = (ImageView) bindings[4];
        this.presenceIcon.setTag(null);
        this.contactName.setTag(null);
        setRootTag(root);
        // listeners
        this.checkClickListener = new ClickCallback(this, 1);
        this.invalidateAll();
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
            // 0x1000 is the one bit that every view-writing block of executeBindings tests, so
            // setting it alone makes the next pass recompute and apply everything.
            dirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the contact LiveData and sets 0x1, slot 1 the selected-calls list (0x2), slot
        // 2 the selection-mode flag (0x4), slot 3 the display name (0x8) and slot 4 the presence
        // status (0x10); any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelContact((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2:
                return onChangeViewModelStatus((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3:
                return onChangeViewModelDisplayName((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4:
                return onChangeViewModelDetails((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContact(androidx.lifecycle.MutableLiveData ViewModelContact, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, marks the row dirty; returning
        // true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatus(androidx.lifecycle.MutableLiveData ViewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisplayName(androidx.lifecycle.MutableLiveData ViewModelDisplayName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetails(androidx.lifecycle.MutableLiveData ViewModelDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (41 == variableId) {
            setOkClickListener((View.OnClickListener) variable);
        } else if (129 == variableId) {
            setPresenceModel((CallStateViewModel) variable);
        } else if (66 == variableId) {
            setBadgeCount((Integer) variable);
        } else if (23 == variableId) {
            setCancelClickListener((View.OnClickListener) variable);
        } else if (92 == variableId) {
            setLongClickListener((View.OnLongClickListener) variable);
        } else if (110 == variableId) {
            setUnreadCount((Integer) variable);
        }  else if (154 == variableId) {
            setContactModel((ContactDetailsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCancelClickListener(@Nullable View.OnClickListener CancelClickListener) {
        this.cancelClickListener = CancelClickListener;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setOkClickListener(@Nullable View.OnClickListener OkClickListener) {
        this.okClickListener = OkClickListener;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setBadgeCount(@Nullable Integer BadgeCount) {
        this.badgeCount = BadgeCount;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void setLongClickListener(@Nullable View.OnLongClickListener LongClickListener) {
        this.longClickListener = LongClickListener;
        synchronized(this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    @Override
    public void setUnreadCount(@Nullable Integer UnreadCount) {
        this.unreadCount = UnreadCount;
        synchronized(this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Override
    public void setPresenceModel(@Nullable CallStateViewModel PresenceModel) {
        this.presenceModel = PresenceModel;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Override
    public void setContactModel(@Nullable ContactDetailsViewModel ContactModel) {
        this.contactModel = ContactModel;
        synchronized(this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    /**
     * Reads the fields when the click happens, so it uses the latest unreadCount and
     * presenceModel; with no presence model the click does nothing.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // callbackArg_0 = click

        Integer unreadCount
                  = this.unreadCount;

        CallStateViewModel presenceModel = this.presenceModel;

        if(presenceModel != null) {
            // unreadCount may be null here and is passed on unchanged.
            presenceModel.selectPosition(unreadCount);
        }

    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset in one synchronized step, so a setter that runs during
        // this pass sets a fresh bit and causes another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works on one consistent set of
        // values.
        android.view.View.OnClickListener okClickListener = this.okClickListener;

        CallStateViewModel presenceModel = this.presenceModel;

        Integer badgeCount = this.badgeCount;

        android.view.View.OnClickListener cancelClickListener = this.cancelClickListener;

        android.view.View.OnLongClickListener longClickListener = this.longClickListener;

        Integer unreadCount = this.unreadCount;

        ContactDetailsViewModel contactModel = this.contactModel;

        ArrayList selectedCalls;
        int selectedCheckVisibility;
        boolean avatarEnabled;
        // 0x1446 joins the inputs of the selected-calls list (0x1442: full rebind, unreadCount,
        // presence model, slot 1) and of selection mode (0x1044: full rebind, presence model, slot
        // 2).
        if ((dirtyFlags & 0x1446L) != 0L) {
            if ((dirtyFlags & 0x1442L) != 0L) {
                LiveData selectedCallsData;
                if (presenceModel != null) {
                    selectedCallsData = presenceModel.getSelectedCalls();
                } else {
                    selectedCallsData = null;
                }
                // Registering slot 1 on each pass follows a replaced or null presence model; later
                // changes to the list come back through onFieldChange as bit 0x2.
                updateLiveDataRegistration(1, selectedCallsData);
                if (selectedCallsData != null) {
                    selectedCalls = (ArrayList) selectedCallsData.getValue();
                } else {
                    selectedCalls = null;
                }
            } else {
                selectedCalls = null;
            }
            long editionDirty = dirtyFlags & 0x1044L;
            if (editionDirty != 0L) {
                LiveData editionData;
                if (presenceModel != null) {
                    editionData = presenceModel.selectionMode();
                } else {
                    editionData = null;
                }
                updateLiveDataRegistration(2, editionData);
                // safeUnbox turns a missing or null mode into false. For example, mode true gives
                // a VISIBLE checkbox and a disabled avatar, while false or null gives GONE and
                // enabled.
                boolean editionMode = ViewDataBinding.safeUnbox(editionData != null ? (Boolean) editionData.getValue() : null);
                if (editionDirty != 0L) {
                    dirtyFlags |= editionMode ? 65536L : 32768L;
                }
                selectedCheckVisibility = editionMode ? View.VISIBLE : View.GONE;
                avatarEnabled = ViewDataBinding.safeUnbox(!editionMode);
            } else {
                avatarEnabled = false;
                selectedCheckVisibility = 0;
            }
        } else {
            avatarEnabled = false;
            selectedCalls = null;
            selectedCheckVisibility = 0;
        }
        long badgeDirty = dirtyFlags & 0x1889L;
        boolean badgeCountGreaterThan1;
        if (badgeDirty != 0L) {
            // A null badgeCount unboxes to 0, so only counts of 2 or more set bit 0x40000, which
            // later produces the badge suffix.
            badgeCountGreaterThan1 = ViewDataBinding.safeUnbox(badgeCount) > 1;
            if (badgeDirty != 0L) {
                if (badgeCountGreaterThan1) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
        } else {
            badgeCountGreaterThan1 = false;
        }
        // The checkbox is checked when the selected-calls list contains the row's unreadCount
        // value; a null list leaves it unchecked.
        boolean selected = (dirtyFlags & 0x1442L) != 0L && selectedCalls != null ? selectedCalls.contains(unreadCount) : false;
        int iconResource;
        int contactIconVisibility;
        ConsolidatedPresence presence;
        int presenceIconVisibility;
        int iconTint;
        boolean hasCustomName;
        if ((dirtyFlags & 0x1899L) != 0L) {
            long contactDirty = dirtyFlags & 0x1800L;
            // The icon resource and tint are read only when the contact model or the full-rebind
            // bit changed and a model exists; otherwise both stay 0.
            if (contactDirty != 0L && contactModel != null) {
                iconResource = contactModel.getIconResource();
                iconTint = contactModel.getIconTint();
            } else {
                iconResource = 0;
                iconTint = 0;
            }
            if ((dirtyFlags & 0x1889L) != 0L) {
                if (contactModel != null) {
                    hasCustomName = contactModel.hasCustomName();
                } else {
                    hasCustomName = false;
                }
                if (contactDirty != 0L) {
                    dirtyFlags |= hasCustomName ? 4194304L : 2097152L;
                }
                if ((dirtyFlags & 0x81889L) != 0L) {
                    // hasCustomName decides which name source is read below: bit 0x1000000 for the
                    // custom name, or bit 0x800000 for the Friend name taken from the contact
                    // LiveData.
                    if (hasCustomName) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                // The contact icon is hidden only when a custom name exists; in every other case
                // it stays VISIBLE.
                contactIconVisibility = (dirtyFlags & 0x1800L) != 0L && hasCustomName ? View.GONE : View.VISIBLE;
            } else {
                contactIconVisibility = 0;
                hasCustomName = false;
            }
            long presenceDirty = dirtyFlags & 0x1810L;
            if (presenceDirty != 0L) {
                LiveData presenceData;
                if (contactModel != null) {
                    presenceData = contactModel.getPresenceStatus();
                } else {
                    presenceData = null;
                }
                // Slot 4 is registered again on each pass, so presence updates come back as bit
                // 0x10.
                updateLiveDataRegistration(4, presenceData);
                if (presenceData != null) {
                    presence = (ConsolidatedPresence) presenceData.getValue();
                } else {
                    presence = null;
                }
                boolean offline = presence == ConsolidatedPresence.Offline;
                if (presenceDirty != 0L) {
                    dirtyFlags |= offline ? 16384L : 8192L;
                }
                // Any presence other than Offline, null included, leaves the presence icon
                // VISIBLE.
                presenceIconVisibility = offline ? View.GONE : View.VISIBLE;
            } else {
                presence = null;
                presenceIconVisibility = 0;
            }
        } else {
            iconTint = 0;
            hasCustomName = false;
            presence = null;
            presenceIconVisibility = 0;
            contactIconVisibility = 0;
            iconResource = 0;
        }
        String badgeText;
        if ((dirtyFlags & 0x40000L) != 0L) {
            // For example, badgeCount 3 gives badgeText " (3)".
            String badgePrefix = " (" + badgeCount;
            badgeText = badgePrefix + ")";
        } else {
            badgeText = null;
        }
        String customName;
        String name;
        boolean nameMissing;
        if ((dirtyFlags & 0x1800000L) != 0L) {
            if ((dirtyFlags & 0x800000L) != 0L) {
                LiveData contact;
                if (contactModel != null) {
                    contact = contactModel.getContact();
                } else {
                    contact = null;
                }
                nameMissing = false;
                // Slot 0 tracks the contact LiveData, so a new Friend value sets bit 0x1, which is
                // part of the name mask and rebuilds the label.
                updateLiveDataRegistration(0, contact);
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
            } else {
                nameMissing = false;
                name = null;
            }
            if ((dirtyFlags & 0x1000000L) != 0L && contactModel != null) {
                customName = contactModel.getCustomName();
            } else {
                customName = null;
            }
        } else {
            nameMissing = false;
            name = null;
            customName = null;
        }
        long nameDirty = dirtyFlags & 0x1889L;
        if (nameDirty != 0L) {
            // A badge of 0, 1 or null turns the suffix into an empty string, so the concatenation
            // below adds nothing.
            if (!badgeCountGreaterThan1) {
                badgeText = "";
            }
            if (hasCustomName) {
                name = customName;
            }
            // A null name, including a null custom name when hasCustomName is true, marks the name
            // as missing and sets 0x100000, so the display name is fetched next.
            if (name == null) {
                nameMissing = true;
            }
            if (nameDirty != 0L) {
                dirtyFlags = nameMissing ? dirtyFlags | 0x100000L : dirtyFlags | 0x80000L;
            }
        } else {
            badgeText = null;
            name = null;
        }
        String displayName;
        if ((dirtyFlags & 0x100000L) != 0L) {
            LiveData displayNameData;
            if (contactModel != null) {
                displayNameData = contactModel.getDisplayName();
            } else {
                displayNameData = null;
            }
            // Slot 3 is registered here only when the name is missing; display-name changes then
            // come back as bit 0x8.
            updateLiveDataRegistration(3, displayNameData);
            if (displayNameData != null) {
                displayName = (String) displayNameData.getValue();
            } else {
                displayName = null;
            }
        } else {
            displayName = null;
        }
        // For example, the name "Front desk" with badgeCount 3 gives "Front desk (3)"; with no
        // usable name the display name takes its place, followed by the same suffix.
        boolean nameTextDirty = (dirtyFlags & 0x1889L) != 0L;
        String nameText;
        if (nameTextDirty) {
            // fall back to the display name when no contact name is known
            nameText = (!nameMissing ? name : displayName) + badgeText;
        } else {
            nameText = null;
        }
        // batch finished
        if ((dirtyFlags & 0x1800L) != 0L) {
            // The avatar and the contact icon's image, tint and visibility are written together
            // whenever the contact model changes or a full rebind runs.
            BindingAdapters.loadContactAvatar(this.contactImage, contactModel);
            BindingAdapters.setImageSource(this.contactIcon, iconResource);
            BindingAdapters.setImageTint(this.contactIcon, iconTint);
            this.contactIcon.setVisibility(contactIconVisibility);
        }
        if ((dirtyFlags & 0x1100L) != 0L) {
            // The listeners on the row root are replaced only when their own setter ran (0x100 or
            // 0x200) or on a full rebind.
            this.contactRoot.setOnClickListener(cancelClickListener);
        }
        if ((dirtyFlags & 0x1200L) != 0L) {
            this.contactRoot.setOnLongClickListener(longClickListener);
        }
        if ((dirtyFlags & 0x1044L) != 0L) {
            this.avatarView.setEnabled(avatarEnabled);
            this.selectedCheck.setVisibility(selectedCheckVisibility);
        }
        if ((dirtyFlags & 0x1020L) != 0L) {
            this.avatarView.setOnClickListener(okClickListener);
        }
        if ((dirtyFlags & 0x1442L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.selectedCheck, selected);
        }
        if ((dirtyFlags & 0x1000L) != 0L) {
            // The checkbox listener stays the same for the life of the binding, so it is attached
            // only on a full rebind.
            this.selectedCheck.setOnClickListener(checkClickListener);
        }
        if ((dirtyFlags & 0x1810L) != 0L) {
            // presence is null when there is no contact model or no value yet, and is handed to
            // the adapter as it is.
            BindingAdapters.setPresenceIcon(this.presenceIcon, presence);
            this.presenceIcon.setVisibility(presenceIconVisibility);
        }
        if (nameTextDirty) {
            TextViewBindingAdapter.setText(this.contactName, nameText);
        }
    }
}
