/*
 * Binds one contact row of a list to a ListEntry view model, a SettingsEntry presence setting and
 * two click listeners supplied from outside. Setters and LiveData observers only set bits in
 * dirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and refreshes only the views whose inputs changed. Seven LiveData values, read from the
 * view model and the setting, are observed under local field ids 0 to 6, and their change
 * callbacks come back through onFieldChange. Clicks on the row's internal listeners go through
 * onCheckedOrClick to the view model. The included wait layout is invalidated, given the lifecycle
 * owner and executed together with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;

import app.resources.ViewIds;
import app.resources.LayoutIds;
import app.calllog.ListEntry;
import remoteconfig.ViewBindingAdapters;
import settings.SettingsEntry;
import org.linphone.core.ConsolidatedPresence;
import org.linphone.core.Friend;
import callback.BindingClickListener;

public class FriendItemBinding extends FriendItemBaseBinding implements BindingClickListener.ClickListenerOwner {

    /**
     * Describes the one included layout: the root (slot 0) contains wait_layout, whose binding is
     * placed in bindings slot 13.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps the details layout id to bindings slot 14, so mapBindings finds that view even though
     * no binding expression uses it.
     */
    private static final SparseIntArray VIEW_IDS;

    /**
     * dirty flag
     */
    private long dirtyFlags = -1;

    /**
     * views
     */
    private final ImageView acceptButton;
    private final LinearLayout actionLayout;
    private final ImageView presenceIcon;
    private final RelativeLayout callLayout;
    /**
     * Internal click listeners built in the constructor; each hands a fixed source id to
     * onCheckedOrClick, which picks the view-model action from it.
     */
    private final View.OnClickListener onChatClickListener;
    private final View.OnClickListener onCallClickListener;
    private final View.OnClickListener onInfoClickListener;
    private final ImageView callButton;
    private final RelativeLayout rootLayout;
    private final LinearLayout infoLayout;
    private final ImageView declineButton;
    private final TextView displayNameText;
    private final ImageView chatButton;
    private final WaitLayoutBinding waitLayout;
    private final LinearLayout callActionsLayout;

    static {
        // Fifteen slots: 0 to 12 are views with binding expressions, 13 is the included wait
        // layout and 14 is the id-only details layout.
        INCLUDES = new ViewDataBinding.IncludedLayouts(15);
        INCLUDES.setIncludes(0, new String[] {"wait_layout"}, new int[] {13}, new int[] {LayoutIds.waitLayout});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(ViewIds.detailsLayout, 14);
    }

    /**
     * Walks the inflated view tree once into a 15-entry array and hands it to the private
     * constructor, which casts each slot to its view type.
     */
    public FriendItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, INCLUDES, VIEW_IDS));
    }

    private FriendItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable local fields, matching cases 0 to 6 in onFieldChange;
        // slots 4, 1 and 14 are passed to the base class.
        super(bindingComponent, root, 7,
                (ImageView) bindings[4], (ImageView) bindings[1],
                (LinearLayout) bindings[14]);
        // Clears the tags that mapBindings used to locate these views.
        this.avatarView.setTag(null);
        this.indicatorIcon.setTag(null);
        this.rootLayout  = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.waitLayout = (WaitLayoutBinding) bindings[13];
        // Registers the included binding as a child of this one.
        setContainedBinding(waitLayout);
        this.infoLayout = (LinearLayout) bindings[10];
        this.infoLayout.setTag(null);
        this.callLayout = (RelativeLayout) bindings[11];
        this.callLayout.setTag(null);
        this.actionLayout = (LinearLayout) bindings[12];
        this.actionLayout.setTag(null);
        this.acceptButton = (ImageView) bindings[2];
        this.acceptButton.setTag(null);
        this.declineButton = (ImageView) bindings[3];
        this.declineButton.setTag(null);
        this.presenceIcon = (ImageView) bindings[5];
        this.presenceIcon.setTag(null);
        this.displayNameText = (TextView) bindings[6];
        this.displayNameText.setTag(null);
        this.chatButton = (ImageView) bindings[7];
        this.chatButton.setTag(null);
        this.callActionsLayout = (LinearLayout) bindings[8];
        this.callActionsLayout.setTag(null);
        this.callButton = (ImageView) bindings[9];
        this.callButton.setTag(null);
        // Tags the root view with this binding so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        this.onChatClickListener = new BindingClickListener(this, 2);
        // Source ids 2, 3 and 1 select respond(false), respond(true) and showInfo in
        // onCheckedOrClick.
        this.onCallClickListener = new BindingClickListener(this, 3);
        this.onInfoClickListener = new BindingClickListener(this, 1);
        // Sets the full-refresh bit, so the first executeBindings fills every view.
        invalidateAll();
    }

    /**
     * Bit layout of dirtyFlags as this class uses it: 0x1 contact, 0x2 display name, 0x4 presence
     * status, 0x8 entries, 0x10 waiting, 0x20 presence-icon visibility and 0x40 accept-hidden (the
     * LiveData observed under local ids 0 to 6). The remaining bits are 0x80 presence setting,
     * 0x100 chat listener, 0x200 call listener, 0x400 view model and 0x800 full refresh. Each
     * onChange method marks its bit only for fieldId 0 and returns true so a rebind is scheduled.
     */
    private boolean onChangeContactPresenceFlag(androidx.lifecycle.LiveData field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeContactFlag(androidx.lifecycle.LiveData field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNameFlag(androidx.lifecycle.LiveData field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStatusFlag(androidx.lifecycle.LiveData field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCallFlag(androidx.lifecycle.LiveData field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDisplayFlag(androidx.lifecycle.LiveData field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePresenceFlag(androidx.lifecycle.LiveData field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reports pending work if any bit is still set here or if the included wait layout has its own
     * pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.waitLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigns rather than ORs 0x800: that bit is in every refresh mask of executeBindings, so any
     * other bits are redundant until the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x800L;
        }
        this.waitLayout.invalidateAll();
        super.requestRebind();
    }

    /**
     * Dispatches a LiveData change by the local field id under which updateLiveDataRegistration
     * registered it; an unknown id returns false and marks nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object field, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContactFlag((androidx.lifecycle.LiveData) field, fieldId);
            case 1 :
                return onChangeNameFlag((androidx.lifecycle.LiveData) field, fieldId);
            case 2 :
                return onChangeStatusFlag((androidx.lifecycle.LiveData) field, fieldId);
            case 3 :
                return onChangeDisplayFlag((androidx.lifecycle.LiveData) field, fieldId);
            case 4 :
                return onChangePresenceFlag((androidx.lifecycle.LiveData) field, fieldId);
            case 5 :
                return onChangeContactPresenceFlag((androidx.lifecycle.LiveData) field, fieldId);
            case 6 :
                return onChangeCallFlag((androidx.lifecycle.LiveData) field, fieldId);
        }
        return false;
    }

    /**
     * Passes the owner on to the included binding too, since LiveData observation there also needs
     * a lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.waitLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Generic entry point keyed by variable id; it returns false for an id this layout does not
     * declare, so the caller can tell the value was ignored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (135 == variableId) {
            setPresence((SettingsEntry) variable);
        }
        else if (28 == variableId) {
            setChatClickListener((View.OnClickListener) variable);
        }
        else if (103 == variableId) {
            setCallClickListener((View.OnClickListener) variable);
        }
        else if (156 == variableId) {
            setContactViewModel((ListEntry) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Like the other setters, this stores the value, sets its own dirty bit under the lock,
     * notifies the property id and requests a rebind; the views change only later, in
     * executeBindings.
     */
    @Override
    public void setChatClickListener(View.OnClickListener chatClickListener) {
        this.chatClickListener = chatClickListener;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setCallClickListener(View.OnClickListener callClickListener) {
        this.callClickListener = callClickListener;
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    public void setPresence(SettingsEntry presence) {
        this.presenceSettings = presence;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    public void setContactViewModel(ListEntry contactViewModel) {
        this.contactViewModel = contactViewModel;
        synchronized (this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    /**
     * Each case reads the current view model at click time, and a click is dropped when no view
     * model is set.
     */
    @Override
    public final void onCheckedOrClick(int sourceId, View callbackArg_0) {
        // concrete click handler
        switch (sourceId) {
            case 1: {
                ListEntry contactViewModelOb = this.contactViewModel;
                if (contactViewModelOb != null)
                    contactViewModelOb.showInfo();
                return;
            }
            case 2: {
                ListEntry contactViewModelOb = this.contactViewModel;
                if (contactViewModelOb != null)
                    contactViewModelOb.respond(false);
                return;
            }
            case 3: {
                ListEntry contactViewModelOb = this.contactViewModel;
                if (contactViewModelOb != null)
                    contactViewModelOb.respond(true);
                return;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // Copies and clears dirtyFlags under the lock, so a change that arrives during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlagsOb;
        synchronized (this) {
            dirtyFlagsOb = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SettingsEntry presenceOb = this.presenceSettings;
        View.OnClickListener chatClickListenerOb = this.chatClickListener;
        View.OnClickListener callClickListenerOb = this.callClickListener;
        ListEntry contactViewModelOb = this.contactViewModel;
        // each dirty bit mask selects the bindings that have to be refreshed
        long presenceDirty = dirtyFlagsOb & 0x8a0L;
        int indicatorVisibility;
        // 0x8a0 covers full refresh, the presence setting and its icon-visible LiveData. With no
        // setting, null unboxes to false and the indicator gets 8 (View.GONE).
        if (presenceDirty != 0L) {
            LiveData presenceIconVisible;
            if (presenceOb != null) {
                presenceIconVisible = presenceOb.getIconVisible();
            } else {
                presenceIconVisible = null;
            }
            // Re-registering on each pass moves the observer to the current LiveData, or drops it
            // when the value is null.
            updateLiveDataRegistration(5, presenceIconVisible);
            boolean iconVisible = ViewDataBinding.safeUnbox(presenceIconVisible != null ? (Boolean) presenceIconVisible.getValue() : null);
            if (presenceDirty != 0L) {
                dirtyFlagsOb |= iconVisible ? 524288L : 262144L;
            }
            if (!iconVisible) {
                indicatorVisibility = 8;
            } else {
                indicatorVisibility = 0;
            }
        } else {
            indicatorVisibility = 0;
        }
        int hasContact;
        int declineVisibility;
        String displayNameValue;
        boolean hideAccept;
        ConsolidatedPresence presence;
        int presenceVisibility;
        ArrayList entries;
        boolean actionsVisible;
        Boolean waiting;
        // 0xc5f covers the view model, full refresh and every view-model LiveData bit. When only
        // the setting or a listener changed, this block is skipped; its defaults are then never
        // written to a view, because every mask that uses them lies inside 0xc5f.
        if ((0xc5fL & dirtyFlagsOb) != 0L) {
            String contactName;
            // The contact is read when the contact, the display name, the accept-hidden value or
            // the view model changed, because the name, decline visibility and accept visibility
            // all depend on it.
            if ((dirtyFlagsOb & 0xc43L) != 0L) {
                LiveData contact;
                if (contactViewModelOb != null) {
                    contact = contactViewModelOb.getContact();
                } else {
                    contact = null;
                }
                updateLiveDataRegistration(0, contact);
                Friend friend;
                if (contact != null) {
                    friend = (Friend) contact.getValue();
                } else {
                    friend = null;
                }
                long contactDirty = dirtyFlagsOb & 0xc41L;
                if (contactDirty != 0L) {
                    if (friend != null) {
                        hasContact = 1;
                    } else {
                        hasContact = 0;
                    }
                    if (contactDirty != 0L) {
                        if (hasContact != 0) {
                            // These two bits record whether a contact exists; only the no-contact
                            // bit 0x10000000 causes the accept-hidden LiveData to be read further
                            // down.
                            dirtyFlagsOb |= 0x20000000L;
                        } else {
                            dirtyFlagsOb |= 0x10000000L;
                        }
                    }
                } else {
                    hasContact = 0;
                }
                // The contact's own name is fetched only when the display text is being refreshed,
                // and it is null without a contact.
                contactName = (dirtyFlagsOb & 0xc03L) != 0L && friend != null ? friend.getName() : null;
                long declineDirty = dirtyFlagsOb & 0xc01L;
                if (declineDirty != 0L) {
                    int noContact;
                    if (friend == null) {
                        noContact = 1;
                    } else {
                        noContact = 0;
                    }
                    if (declineDirty != 0L) {
                        dirtyFlagsOb |= noContact != 0 ? 33554432L : 16777216L;
                    }
                    // No contact hides the decline button (8); a contact shows it (0).
                    if (noContact != 0) {
                        declineVisibility = 8;
                    } else {
                        declineVisibility = 0;
                    }
                } else {
                    declineVisibility = 0;
                }
            } else {
                declineVisibility = 0;
                hasContact = 0;
                contactName = null;
            }
            if ((dirtyFlagsOb & 0xc03L) != 0L) {
                LiveData displayName;
                if (contactViewModelOb != null) {
                    displayName = contactViewModelOb.getDisplayName();
                } else {
                    displayName = null;
                }
                updateLiveDataRegistration(1, displayName);
                String displayNameGet = displayName != null ? (String) displayName.getValue() : null;
                if (contactViewModelOb != null) {
                    // resolveDisplayName receives both the contact name and the display-name
                    // LiveData value and returns the text shown.
                    displayNameValue = contactViewModelOb.resolveDisplayName(contactName, displayNameGet);
                } else {
                    displayNameValue = null;
                }
            } else {
                displayNameValue = null;
            }
            long presenceStatusDirty = dirtyFlagsOb & 0xc04L;
            if (presenceStatusDirty != 0L) {
                LiveData presenceStatus;
                if (contactViewModelOb != null) {
                    presenceStatus = contactViewModelOb.getPresenceStatus();
                } else {
                    presenceStatus = null;
                }
                // hideAccept starts true and is changed later only when no contact exists.
                hideAccept = true;
                updateLiveDataRegistration(2, presenceStatus);
                if (presenceStatus != null) {
                    presence = (ConsolidatedPresence) presenceStatus.getValue();
                } else {
                    presence = null;
                }
                int offline;
                // Only ConsolidatedPresence.Offline hides the presence icon. A null status counts
                // as not offline, so the icon stays visible.
                if (presence == ConsolidatedPresence.Offline) {
                    offline = 1;
                } else {
                    offline = 0;
                }
                if (presenceStatusDirty != 0L) {
                    dirtyFlagsOb |= offline != 0 ? 8192L : 4096L;
                }
                presenceVisibility = offline != 0 ? 8 : 0;
            } else {
                hideAccept = true;
                presenceVisibility = 0;
                presence = null;
            }
            if ((dirtyFlagsOb & 0xc08L) != 0L) {
                LiveData entriesData;
                if (contactViewModelOb != null) {
                    entriesData = contactViewModelOb.getEntries();
                } else {
                    entriesData = null;
                }
                updateLiveDataRegistration(3, entriesData);
                if (entriesData != null) {
                    entries = (ArrayList) entriesData.getValue();
                } else {
                    entries = null;
                }
            } else {
                entries = null;
            }
            long viewModelDirty = dirtyFlagsOb & 0xc00L;
            // On a view-model change, areActionsVisible decides whether the info and call-action
            // lookups run. True sets 0x808000, which enables both lookups below; false sets
            // 0x404000, which skips them.
            if (viewModelDirty != 0L) {
                if (contactViewModelOb != null) {
                    actionsVisible = contactViewModelOb.areActionsVisible();
                } else {
                    actionsVisible = false;
                }
                if (viewModelDirty != 0L) {
                    dirtyFlagsOb |= actionsVisible ? 8421376L : 4210688L;
                }
            } else {
                actionsVisible = false;
            }
            if ((dirtyFlagsOb & 0xc10L) != 0L) {
                LiveData waitingData;
                if (contactViewModelOb != null) {
                    waitingData = contactViewModelOb.getWaiting();
                } else {
                    waitingData = null;
                }
                updateLiveDataRegistration(4, waitingData);
                if (waitingData != null) {
                    waiting = (Boolean) waitingData.getValue();
                } else {
                    waiting = null;
                }
            } else {
                waiting = null;
            }
        } else {
            hideAccept = true;
            declineVisibility = 0;
            presenceVisibility = 0;
            hasContact = 0;
            actionsVisible = false;
            presence = null;
            displayNameValue = null;
            entries = null;
            waiting = null;
        }
        boolean callActionsShown;
        // Bit 0x800000 is set only when actions are visible. isCallActionsHidden is inverted here,
        // and a null view model counts as not hidden.
        if ((dirtyFlagsOb & 0x800000L) != 0L) {
            callActionsShown = !(contactViewModelOb != null ? contactViewModelOb.isCallActionsHidden() : false);
        } else {
            callActionsShown = false;
        }
        boolean infoShown;
        if ((dirtyFlagsOb & 0x8000L) != 0L && contactViewModelOb != null) {
            infoShown = contactViewModelOb.isInfoVisible();
        } else {
            infoShown = false;
        }
        boolean acceptHidden;
        // Read only when no contact exists (bit 0x10000000 from above); a null value unboxes to
        // false.
        if ((dirtyFlagsOb & 0x10000000L) != 0L) {
            LiveData acceptHiddenData;
            if (contactViewModelOb != null) {
                acceptHiddenData = contactViewModelOb.getAcceptHidden();
            } else {
                acceptHiddenData = null;
            }
            updateLiveDataRegistration(6, acceptHiddenData);
            acceptHidden = ViewDataBinding.safeUnbox(acceptHiddenData != null ? (Boolean) acceptHiddenData.getValue() : null);
        } else {
            acceptHidden = false;
        }
        long actionsDirty = dirtyFlagsOb & 0xc00L;
        int infoVisibility;
        int callActionsVisibility;
        // With actions hidden, both panels are forced to 8 whatever the view model reports.
        // Example: areActionsVisible true, isInfoVisible false and isCallActionsHidden false give
        // info 8 and call actions 0.
        if (actionsDirty != 0L) {
            if (!actionsVisible) {
                infoShown = false;
            }
            if (!actionsVisible) {
                callActionsShown = false;
            }
            if (actionsDirty != 0L) {
                dirtyFlagsOb |= infoShown ? 134217728L : 67108864L;
            }
            if ((dirtyFlagsOb & 0xc00L) != 0L) {
                dirtyFlagsOb |= callActionsShown ? 131072L : 65536L;
            }
            infoVisibility = infoShown ? 0 : 8;
            callActionsVisibility = callActionsShown ? 0 : 8;
        } else {
            callActionsVisibility = 0;
            infoVisibility = 0;
        }
        long acceptDirty = dirtyFlagsOb & 0xc41L;
        int acceptVisibility;
        if (acceptDirty != 0L) {
            // With a contact, hideAccept stays true and the accept button is hidden. Without one
            // it follows acceptHidden, so a null or false value shows the button (0).
            if (hasContact == 0) {
                hideAccept = acceptHidden;
            }
            if (acceptDirty != 0L) {
                dirtyFlagsOb |= hideAccept ? 2097152L : 1048576L;
            }
            acceptVisibility = hideAccept ? 8 : 0;
        } else {
            acceptVisibility = 0;
        }
        // The avatar is loaded from the view model object only when that object is replaced or on
        // a full refresh; contact LiveData changes alone do not reload it.
        if ((dirtyFlagsOb & 0xc00L) != 0L) {
            ViewBindingAdapters.loadContactPicture(this.avatarView, contactViewModelOb);
            this.infoLayout.setVisibility(infoVisibility);
            this.callActionsLayout.setVisibility(callActionsVisibility);
        }
        if ((dirtyFlagsOb & 0x8a0L) != 0L) {
            this.indicatorIcon.setVisibility(indicatorVisibility);
        }
        if ((dirtyFlagsOb & 0xc10L) != 0L) {
            this.waitLayout.setWaiting(waiting);
        }
        // Internal listeners are attached only on a full refresh, because they are final and never
        // change.
        if ((dirtyFlagsOb & 0x800L) != 0L) {
            this.callLayout.setOnClickListener(onCallClickListener);
            this.chatButton.setOnClickListener(onInfoClickListener);
            this.callButton.setOnClickListener(onChatClickListener);
        }
        if ((dirtyFlagsOb & 0xc08L) != 0L) {
            ViewBindingAdapters.setEntries(this.actionLayout, entries, LayoutIds.actionEntry);
        }
        // Masks 0xa00 and 0x900 limit each external listener to a full refresh or to its own
        // setter.
        if ((dirtyFlagsOb & 0xa00L) != 0L) {
            this.acceptButton.setOnClickListener(callClickListenerOb);
        }
        if ((dirtyFlagsOb & 0xc41L) != 0L) {
            this.acceptButton.setVisibility(acceptVisibility);
        }
        if ((dirtyFlagsOb & 0x900L) != 0L) {
            this.declineButton.setOnClickListener(chatClickListenerOb);
        }
        if ((dirtyFlagsOb & 0xc01L) != 0L) {
            this.declineButton.setVisibility(declineVisibility);
        }
        // The presence icon's image and visibility both come from the same status read above.
        if ((dirtyFlagsOb & 0xc04L) != 0L) {
            ViewBindingAdapters.setPresenceIcon(this.presenceIcon, presence);
            this.presenceIcon.setVisibility(presenceVisibility);
        }
        if ((dirtyFlagsOb & 0xc03L) != 0L) {
            TextViewBindingAdapter.setText(this.displayNameText, displayNameValue);
        }
        // Runs the included wait layout's pending bindings now, after its waiting value was set
        // above.
        ViewDataBinding.executeBindingsOn(this.waitLayout);
    }
}
