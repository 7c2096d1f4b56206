/*
 * Binds a call-controls layout to a CallViewModel, an optional options click listener and a
 * nullable Boolean enabled flag, and keeps the avatar, name, subtitle, presence icon, security
 * icons and action buttons in step with them. Each setter and each observed LiveData change sets a
 * bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears the bits, reads
 * only the values those bits need, and pushes them into the views. LiveData values are watched
 * through numbered registration slots 0 to 6, whose changes come back through onFieldChange.
 * Button taps come back through onClick and reach the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.resources.ViewIds;
import callbacks.BindingClickListener;
import org.linphone.core.ChatRoom;
import org.linphone.core.ConsolidatedPresence;
import org.linphone.core.Friend;
import remoteconfig.ViewBindingAdapters;
import viewmodels.CallViewModel;

public class CallControlsBinding extends CallBinding  implements BindingClickListener.ClickListenerOwner {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Puts the views found by id rather than by binding tag into slots 10 and 11 of the
     * twelve-slot bindings array, which the private constructor casts to the RelativeLayout and
     * Barrier.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView presenceIcon;
    @NonNull
    private final ImageView clearTextIcon;
    @NonNull
    private final ImageView encryptedIcon;
    /**
     * Holds a fixed BindingClickListener with index 2, so taps on the secondary button reach
     * onSecondaryClick through onClick.
     */
    @Nullable
    private final android.view.View.OnClickListener rightClickListener;
    /**
     * Index 1 routes primary button taps to onPrimaryClick through onClick.
     */
    @Nullable
    private final android.view.View.OnClickListener leftClickListener;
    /**
     * Low bits mark the source of a change: 0x1 security level, 0x2 display name, 0x4 presence,
     * 0x8 show-controls, 0x10 contact, 0x20 actions-enabled, 0x40 show-primary, 0x80 click
     * listener, 0x100 view model, 0x200 enabled flag, 0x400 full rebind. Higher bits are set only
     * inside executeBindings to record which branch a value took.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.relativeLayout, 10);
        sViewsWithIds.put(ViewIds.barrier, 11);
    }

    public CallControlsBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        // Asks mapBindings for 12 slots, one per tagged or id-mapped view that the private
        // constructor casts.
        this(component, root, ViewDataBinding.mapBindings(component, root, 12, sIncludes, sViewsWithIds));
    }

    private CallControlsBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The count of 7 is the number of observable slots, matching the slot indices 0 to 6
        // passed to updateLiveDataRegistration below.
        super(component, root, 7, (androidx.constraintlayout.widget.Barrier) bindings[11], (android.widget.RelativeLayout) bindings[10], (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[5], (com.dravelin.app.views.MarqueeTextView) bindings[8], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7], (com.dravelin.app.views.MarqueeTextView) bindings[9]);
        // The -1 is overwritten by invalidateAll at the end of the constructor, which leaves only
        // the full-rebind bit 0x400 set.
        this.mDirtyFlags = -1L;
        // Clears the binding tags that mapBindings used to locate the views.
        this.avatar.setTag(null);
        this.optionsButton.setTag(null);
        this.nameText.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.presenceIcon = (ImageView) bindings[2];
        this.presenceIcon.setTag(null);
        this.clearTextIcon = (ImageView) bindings[3];
        this.clearTextIcon.setTag(null);
        this.encryptedIcon = (ImageView) bindings[4];
        this.encryptedIcon.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        this.rightClickListener = new BindingClickListener(this, 2);
        this.leftClickListener = new BindingClickListener(this, 1);
        // Forces the first pass to set every view, including the button listeners that only the
        // 0x400 bit applies.
        this.invalidateAll();
    }

    /**
     * Slot 6 holds the show-primary-action LiveData. Only field id 0 marks bit 0x40, and any other
     * id returns false so no rebind is queued.
     */
    private boolean onChangeFlag6(@NonNull LiveData lifecycleOwner, int id) {
        if (id != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
            return true;
        }
    }

    /**
     * Slot 5 holds the actions-enabled LiveData and maps to bit 0x20.
     */
    private boolean onChangeFlag5(@NonNull LiveData lifecycleOwner, int id) {
        if (id != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
            return true;
        }
    }

    /**
     * Slot 4 holds the contact LiveData. Bit 0x10 drives the name text.
     */
    private boolean onChangeContact(@NonNull LiveData lifecycleOwner, int id) {
        if (id != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
            return true;
        }
    }

    /**
     * Slot 1 holds the display-name LiveData. It is registered only while the contact has no name.
     */
    private boolean onChangeDisplayName(@NonNull LiveData lifecycleOwner, int id) {
        if (id != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
            return true;
        }
    }

    /**
     * Slot 2 holds the presence LiveData and maps to bit 0x4.
     */
    private boolean onChangePresence(@NonNull LiveData lifecycleOwner, int id) {
        if (id != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
            return true;
        }
    }

    /**
     * Slot 0 holds the security-level LiveData. It is registered only while the enabled flag is
     * true.
     */
    private boolean onChangeSecurityLevel(@NonNull LiveData lifecycleOwner, int id) {
        if (id != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
            return true;
        }
    }

    /**
     * Slot 3 holds the show-controls LiveData and maps to bit 0x8.
     */
    private boolean onChangeShowFlag(@NonNull LiveData lifecycleOwner, int id) {
        if (id != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8L;
            return true;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from a setter call or an observed change until executeBindings clears the
            // flags.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which loses nothing: every mask in executeBindings includes
            // 0x400, so a full pass covers all pending bits.
            this.mDirtyFlags = 1024L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeSecurityLevel(((LiveData) object), fieldId);
            case 1:
                return this.onChangeDisplayName(((LiveData) object), fieldId);
            case 2:
                return this.onChangePresence(((LiveData) object), fieldId);
            case 3:
                return this.onChangeShowFlag(((LiveData) object), fieldId);
            case 4:
                return this.onChangeContact(((LiveData) object), fieldId);
            case 5:
                return this.onChangeFlag5(((LiveData) object), fieldId);
            case 6:
                return this.onChangeFlag6(((LiveData) object), fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (119 == variableId) {
            setClickListener(((android.view.View.OnClickListener) variable));
            return true;
        } else if (37 == variableId) {
            this.setViewModel(((CallViewModel) variable));
            return true;
        } else if (83 == variableId) {
            this.setEnabledFlag(((Boolean) variable));
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setViewModel(@Nullable CallViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x100L;
        }
        this.notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setEnabledFlag(@Nullable Boolean EnabledFlag) {
        this.mEnabledFlag = EnabledFlag;
        synchronized (this) {
            this.mDirtyFlags |= 0x200L;
        }
        this.notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x80L;
        }
        this.notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    public final void onClick(int index, android.view.View view) {
        Object callback;
        switch (index) {
            case 1:
                callback = this.mViewModel;
                if (callback != null) {
                    ((CallViewModel) callback).onPrimaryClick();
                }
                break;
            case 2:
                callback = this.mViewModel;
                if (callback != null) {
                    ((CallViewModel) callback).onSecondaryClick();
                }
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed under the lock before any view is touched. A change that
        // arrives during the pass therefore sets fresh bits and schedules another pass instead of
        // being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        View.OnClickListener clickListener = this.mClickListener;
        CallViewModel viewModel = this.mViewModel;
        Boolean enabledFlag = this.mEnabledFlag;

        ConsolidatedPresence presence;
        int presenceVisibility;
        int securityIcon;
        String subtitle;
        LiveData showControlsData;
        Boolean showControlsValue;
        boolean contactNameMissing;
        int primaryVisibility;
        int securityColor;
        int optionsVisibility;
        String contactName;
        boolean showPrimary;
        boolean showControls;
        // 0x57e covers every LiveData bit except the security level, plus the view model and
        // full-rebind bits.
        if ((dirtyFlags & 0x57eL) != 0L) {
            long presenceFlags = dirtyFlags & 0x504L;
            if (presenceFlags != 0L) {
                LiveData presenceData;
                if (viewModel != null) {
                    presenceData = viewModel.getPresence();
                } else {
                    presenceData = null;
                }
                // Re-registering slot 2 on each pass keeps the observer on the current model's
                // LiveData. A null argument drops the old registration.
                updateLiveDataRegistration(2, presenceData);
                if (presenceData != null) {
                    presence = (ConsolidatedPresence) presenceData.getValue();
                } else {
                    presence = null;
                }
                boolean isOffline = presence == ConsolidatedPresence.Offline;
                if (presenceFlags != 0L) {
                    dirtyFlags |= isOffline ? 65536L : 32768L;
                }
                // 8 and 0 are View.GONE and View.VISIBLE. Only Offline hides the icon, so a null
                // presence, as with no view model, leaves it visible.
                presenceVisibility = isOffline ? 8 : 0;
            } else {
                presence = null;
                presenceVisibility = 0;
            }
            // Subtitle, security icon and security color are plain getters rather than LiveData,
            // so they refresh only when the view model is set or everything is invalidated.
            if ((dirtyFlags & 0x500L) != 0L && viewModel != null) {
                securityIcon = viewModel.getSecurityIcon();
                subtitle = viewModel.getSubtitle();
                securityColor = viewModel.getSecurityLevelColor();
            } else {
                subtitle = null;
                securityIcon = 0;
                securityColor = 0;
            }
            if ((dirtyFlags & 0x528L) != 0L) {
                if (viewModel != null) {
                    showControlsData = viewModel.getShowControls();
                } else {
                    showControlsData = null;
                }
                updateLiveDataRegistration(3, showControlsData);
                if (showControlsData != null) {
                    showControlsValue = (Boolean) showControlsData.getValue();
                } else {
                    showControlsValue = null;
                }
                showControls = ViewDataBinding.safeUnbox(showControlsValue);
                // Setting 0x40000 when the controls are shown is what later allows the
                // actions-enabled LiveData to be read. 0x20000 marks the hidden case, where it is
                // skipped.
                if ((dirtyFlags & 0x20000528L) != 0L) {
                    if (showControls) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x508L) != 0L) {
                    if (showControls) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
                // For example, with showControls false and bit 0x8 dirty, the options button
                // becomes GONE (8).
                optionsVisibility = ((dirtyFlags & 0x508L) != 0L && !showControls) ? 8 : 0;
            } else {
                showControlsData = null;
                showControlsValue = null;
                showControls = false;
                optionsVisibility = 0;
            }
            long contactFlags = dirtyFlags & 0x512L;
            if (contactFlags != 0L) {
                LiveData contactData;
                if (viewModel != null) {
                    contactData = viewModel.getContact();
                } else {
                    contactData = null;
                }
                updateLiveDataRegistration(4, contactData);
                Friend friend;
                if (contactData != null) {
                    friend = (Friend) contactData.getValue();
                } else {
                    friend = null;
                }
                if (friend != null) {
                    contactName = friend.getName();
                } else {
                    contactName = null;
                }
                // A missing name sets branch bit 0x400000, which makes the second block read and
                // register the display-name LiveData. A named contact sets 0x200000 and skips it.
                contactNameMissing = contactName == null;
                if (contactFlags != 0L) {
                    if (contactNameMissing) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
            } else {
                contactName = null;
                contactNameMissing = false;
            }
            if ((dirtyFlags & 0x568L) != 0L) {
                LiveData showPrimaryData;
                if (viewModel != null) {
                    showPrimaryData = viewModel.getShowPrimaryAction();
                } else {
                    showPrimaryData = null;
                }
                updateLiveDataRegistration(6, showPrimaryData);
                showPrimary = ViewDataBinding.safeUnbox(showPrimaryData != null ? (Boolean) showPrimaryData.getValue() : null);
                // Primary visibility depends only on the show-primary value, so it uses the
                // narrower mask 0x540.
                if ((dirtyFlags & 0x540L) != 0L) {
                    dirtyFlags |= showPrimary ? 67108864L : 33554432L;
                }
                if ((dirtyFlags & 0x568L) != 0L) {
                    // 0x20000000 marks the primary action as hidden. That bit later causes
                    // show-controls and actions-enabled to be fetched again, because the secondary
                    // button's visibility then depends on them.
                    if (showPrimary) {
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
                primaryVisibility = ((dirtyFlags & 0x540L) != 0L && !showPrimary) ? 8 : 0;
            } else {
                showPrimary = false;
                primaryVisibility = 0;
            }
        } else {
            contactName = null;
            presence = null;
            subtitle = null;
            showControlsData = null;
            showControlsValue = null;
            securityColor = 0;
            optionsVisibility = 0;
            showPrimary = false;
            presenceVisibility = 0;
            primaryVisibility = 0;
            securityIcon = 0;
            contactNameMissing = false;
            showControls = false;
        }

        // 0x701 collects the enabled flag, the security level, the view model and the full-rebind
        // bit, since icon visibility depends on all of them.
        long enabledFlags = dirtyFlags & 0x701L;
        boolean enabled;
        if (enabledFlags != 0L) {
            enabled = ViewDataBinding.safeUnbox(enabledFlag);
            if (enabledFlags != 0L) {
                if (enabled) {
                    // 0x104000 asks the next block to fetch the security level for both icons.
                    // 0x82000, set when disabled, leaves it unread.
                    dirtyFlags |= 0x104000L;
                } else {
                    dirtyFlags |= 0x82000L;
                }
            }
        } else {
            enabled = false;
        }

        boolean clearText;
        String displayName;
        boolean encrypted;
        if ((dirtyFlags & 0x20504000L) != 0L) {
            if ((dirtyFlags & 0x104000L) != 0L) {
                LiveData securityLevelData;
                if (viewModel != null) {
                    securityLevelData = viewModel.getSecurityLevel();
                } else {
                    securityLevelData = null;
                }
                updateLiveDataRegistration(0, securityLevelData);
                ChatRoom.SecurityLevel level;
                if (securityLevelData != null) {
                    level = (ChatRoom.SecurityLevel) securityLevelData.getValue();
                } else {
                    level = null;
                }
                // The two tests are exclusive: ClearText shows the clear-text icon, and any other
                // level, including null, counts as encrypted.
                clearText = (dirtyFlags & 0x4000L) != 0L && level == ChatRoom.SecurityLevel.ClearText;
                encrypted = (dirtyFlags & 0x100000L) != 0L && level != ChatRoom.SecurityLevel.ClearText;
            } else {
                encrypted = false;
                clearText = false;
            }
            if ((dirtyFlags & 0x400000L) != 0L) {
                LiveData displayNameData;
                if (viewModel != null) {
                    displayNameData = viewModel.getDisplayName();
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
            // Reached when the primary action is hidden. If the view model is null,
            // showControlsData keeps the value from the first block, and the earlier
            // showControlsValue is the fallback when the data is null.
            if ((dirtyFlags & 0x20000000L) != 0L) {
                if (viewModel != null) {
                    showControlsData = viewModel.getShowControls();
                }
                updateLiveDataRegistration(3, showControlsData);
                showControls = ViewDataBinding.safeUnbox(showControlsData != null ? (Boolean) showControlsData.getValue() : showControlsValue);
                if ((dirtyFlags & 0x20000528L) != 0L) {
                    if (showControls) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x508L) != 0L) {
                    if (showControls) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
            }
        } else {
            displayName = null;
            encrypted = false;
            clearText = false;
        }

        long iconFlags = dirtyFlags & 0x701L;
        int clearTextVisibility;
        int encryptedVisibility;
        if (iconFlags != 0L) {
            // Security icons are only shown while the flag is set
            if (!enabled) {
                clearText = false;
            }
            if (!enabled) {
                encrypted = false;
            }
            // 4096 and 2048 only record which branch clearText took, and 16777216 and 8388608 do
            // the same for encrypted.
            if (iconFlags != 0L) {
                dirtyFlags |= clearText ? 4096L : 2048L;
            }
            if ((dirtyFlags & 0x701L) != 0L) {
                dirtyFlags |= encrypted ? 16777216L : 8388608L;
            }
            // For example, with enabled true and level ClearText, the clear-text icon becomes
            // VISIBLE (0) and the encrypted icon GONE (8).
            clearTextVisibility = clearText ? 0 : 8;
            encryptedVisibility = encrypted ? 0 : 8;
        } else {
            encryptedVisibility = 0;
            clearTextVisibility = 0;
        }

        // Falls back to the display name when the contact has no name
        String name = (dirtyFlags & 0x512L) != 0L ? contactNameMissing ? displayName : contactName : null;

        boolean actionsEnabled;
        // Actions-enabled is read and registered in slot 5 only when show-controls was true, so
        // while the controls are hidden it stays unobserved and counts as false.
        if ((dirtyFlags & 0x40000L) != 0L) {
            LiveData actionsEnabledData;
            if (viewModel != null) {
                actionsEnabledData = viewModel.getActionsEnabled();
            } else {
                actionsEnabledData = null;
            }
            updateLiveDataRegistration(5, actionsEnabledData);
            actionsEnabled = ViewDataBinding.safeUnbox(actionsEnabledData != null ? (Boolean) actionsEnabledData.getValue() : null);
        } else {
            actionsEnabled = false;
        }
        int secondaryDisabledVisibility;
        if ((dirtyFlags & 0x20000528L) != 0L) {
            // Hidden controls always disable both action buttons, whatever the actions-enabled
            // LiveData holds.
            if (!showControls) {
                actionsEnabled = false;
            }
            if ((dirtyFlags & 0x20000000L) != 0L) {
                dirtyFlags |= actionsEnabled ? 4294967296L : 2147483648L;
            }
            // The secondary button is hidden for disabled actions only on the branch where the
            // primary action is also hidden.
            secondaryDisabledVisibility = (dirtyFlags & 0x20000000L) != 0L && !actionsEnabled ? 8 : 0;
        } else {
            secondaryDisabledVisibility = 0;
            actionsEnabled = false;
        }
        // For example, with showPrimary false, showControls true and actionsEnabled false, the
        // secondary button becomes GONE. With actionsEnabled true it becomes VISIBLE.
        boolean secondaryChanged = (dirtyFlags & 0x568L) != 0L;
        // The secondary action is hidden while the primary one is shown
        int secondaryVisibility = secondaryChanged ? showPrimary ? 8 : secondaryDisabledVisibility : 0;

        // Each view is written only when a bit it depends on is set, so a change in one LiveData
        // does not redraw unrelated views.
        if ((dirtyFlags & 0x500L) != 0L) {
            ViewBindingAdapters.bindAvatar(this.avatar, viewModel);
            ViewBindingAdapters.setIconResource(this.encryptedIcon, securityIcon);
            ViewBindingAdapters.setTintColor(this.encryptedIcon, securityColor);
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
        if ((dirtyFlags & 0x480L) != 0L) {
            this.optionsButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x508L) != 0L) {
            this.optionsButton.setVisibility(optionsVisibility);
        }
        if ((dirtyFlags & 0x512L) != 0L) {
            TextViewBindingAdapter.setText(this.nameText, name);
        }
        if ((dirtyFlags & 0x528L) != 0L) {
            this.primaryButton.setEnabled(actionsEnabled);
            this.secondaryButton.setEnabled(actionsEnabled);
        }
        // The primary and secondary listeners never change, so they are attached only on a full
        // rebind.
        if ((dirtyFlags & 0x400L) != 0L) {
            this.primaryButton.setOnClickListener(this.leftClickListener);
            this.secondaryButton.setOnClickListener(this.rightClickListener);
        }
        if ((dirtyFlags & 0x540L) != 0L) {
            this.primaryButton.setVisibility(primaryVisibility);
        }
        if (secondaryChanged) {
            this.secondaryButton.setVisibility(secondaryVisibility);
        }
        // The presence icon is cleared when the value is null, as when there is no view model, and
        // hidden when the value is Offline.
        if ((dirtyFlags & 0x504L) != 0L) {
            this.presenceIcon.setVisibility(presenceVisibility);
            ViewBindingAdapters.setPresenceIcon(presenceIcon, presence);
        }
        // With the enabled flag false, both security icons end up GONE here whatever the security
        // level.
        if ((dirtyFlags & 0x701L) != 0L) {
            this.clearTextIcon.setVisibility(clearTextVisibility);
            this.encryptedIcon.setVisibility(encryptedVisibility);
        }
    }

}
