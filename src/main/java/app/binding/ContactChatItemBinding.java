/*
 * Binds one chat-room row layout, including a nested chat-input binding (searchBar), to a
 * ChatRoomViewModel item model, a CallStateViewModel item handler, a ConferenceViewModel list
 * model and a set of click, long-click and touch listeners. Each setter and each observed LiveData
 * change ORs its own bit into mDirtyFlags under the object lock and asks for a rebind.
 * executeBindings then takes and clears that mask, reads only the values whose bits are set, ORs
 * in extra marks that steer later branches, and writes only to views whose masks match. Values
 * forwarded to searchBar are applied first, and the nested binding is executed last in the same
 * pass. Setters can come in any order, since nothing reaches the views until the next
 * executeBindings.
 */
package app.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickCallback;
import conference.ConferenceViewModel;
import resources.R;
import utils.ImageBindings;
import viewmodels.CallStateViewModel;
import viewmodels.ChatRoomViewModel;

import com.dravelin.app.views.MarqueeTextView;

import org.linphone.core.ConsolidatedPresence;
import org.linphone.core.Friend;

/**
 * The views iconImage, searchBar, statusText, actionImage and titleText, and the m-prefixed
 * variable fields, are not declared here, so they come from MarqueeListBinding through the super
 * call in the private constructor. onCallbackClick receives clicks from the single ClickCallback
 * built in the constructor.
 */
public class ContactChatItemBinding extends MarqueeListBinding implements ClickCallback.ClickHandler {
    /**
     * Sized 16 to match the view slots 0 to 15 that mapBindings fills in the constructor.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(16);
    /**
     * Maps views that have ids but no binding expressions to their slot in the objects array, so
     * mapBindings can still find them.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Built once in the constructor with source id 1. Attached to mboundView6 only when the
     * full-rebind bit 0x10000000 is set.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Root view from slot 0; the constructor clears its tag and setRootTag marks the root as owned
     * by this binding.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final MarqueeTextView mboundView2;
    @NonNull
    private final MarqueeTextView mboundView3;
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    private final ImageView mboundView7;
    @NonNull
    private final ImageView mboundView9;
    /**
     * Bitmask of pending work, read and written only inside synchronized(this). Bits 0 to 16 match
     * the observed LiveData slots handled in onFieldChange. Bits 17 to 27 are set by the variable
     * setters, and bit 28 means rebind everything. Bits above 28 are never stored here;
     * executeBindings ORs them into its local copy to record which branch a derived value took.
     */
    private long mDirtyFlags;

    static {
        // The chat_room_sending layout is included at the root (index 0) and lands in slot 12,
        // which the constructor casts to ChatInputBinding and passes up as searchBar.
        sIncludes.setIncludes(0, new String[]{"chat_room_sending"}, new int[]{12}, new int[]{R.layout.chat_room_sending});
        // Slots 13, 14 and 15 hold the content layout, the fragment container and the recycler
        // view. The constructor hands these to the super constructor and never clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 13);
        sViewsWithIds.put(R.id.fragment_container, 14);
        sViewsWithIds.put(R.id.recycler_view, 15);
    }

    /**
     * Public entry point: mapBindings walks the inflated view tree and returns an array of 16
     * objects indexed by the slot numbers used in the private constructor.
     */
    public ContactChatItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ContactChatItemBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The 17 passed up is the number of observable slots, matching cases 0 to 16 in
        // onFieldChange. The remaining arguments assign the inherited views from their slots, for
        // example slot 12 becomes searchBar and slot 8 becomes statusText.
        super(bindingComponent, root, 17, (ImageView) objects[1], (RecyclerView) objects[15], (ChatInputBinding) objects[12], (MarqueeTextView) objects[4], (FragmentContainerView) objects[14], (ImageView) objects[7], (TextView) objects[8], (LinearLayout) objects[13]);
        // All bits are set so the binding counts as pending from the start; invalidateAll at the
        // end replaces this with the single full-rebind bit 0x10000000.
        this.mDirtyFlags = -1;
        // Clearing each tag removes the binding marker placed on the view, so the view is not
        // taken for an unbound one later.
        this.iconImage.setTag(null);
        // Registers searchBar as a child binding of this one, so its pending state and rebinds are
        // linked to this row.
        setContainedBinding(this.searchBar);
        this.statusText.setTag(null);
        this.mboundView0 = (RelativeLayout) objects[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (RelativeLayout) objects[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) objects[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (MarqueeTextView) objects[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (MarqueeTextView) objects[3];
        this.mboundView3.setTag(null);
        // The field names do not follow the slot numbers here: mboundView6 holds slot 5 and
        // mboundView7 holds slot 6.
        this.mboundView6 = (ImageView) objects[5];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) objects[6];
        this.mboundView7.setTag(null);
        this.mboundView9 = (ImageView) objects[9];
        this.mboundView9.setTag(null);
        this.actionImage.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback1 = new ClickCallback(this, 1);
        // Schedules the first executeBindings. Until it runs, no variable or LiveData value has
        // reached any view.
        invalidateAll();
    }

    /**
     * Reports pending work if this row has any dirty bit, or if the included searchBar binding
     * still has its own pending bindings.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, because the nested binding guards its own state.
        return this.searchBar.hasPendingBindings();
    }

    /**
     * Sets only bit 0x10000000, the full-rebind bit. Every per-view mask in executeBindings
     * includes that bit, so each view is written on the next pass, whatever its other bits are.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 268435456;
        }
        // Also resets the nested binding, so the next pass rebinds searchBar completely as well.
        this.searchBar.invalidateAll();
        requestRebind();
    }

    /**
     * Called when a LiveData registered through updateLiveDataRegistration changes. bindingIndex
     * is the slot number passed at registration. Each handler sets the dirty bit equal to 1
     * shifted left by that index, for example slot 11 (unread count) sets 0x800. An unknown slot
     * returns false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int bindingIndex, Object obj, int fieldId) {
        switch (bindingIndex) {
            case 0:
                return onChangeItemModelContact((MutableLiveData) obj, fieldId);
            case 1:
                return onChangeItemModelShowBadge((MutableLiveData) obj, fieldId);
            case 2:
                return onChangeItemModelSubject((MutableLiveData) obj, fieldId);
            case 3:
                return onChangeItemHandlerHideBadges((MutableLiveData) obj, fieldId);
            case 4:
                return onChangeItemModelDisplayName((MutableLiveData) obj, fieldId);
            case 5:
                return onChangeItemModelPresence((MutableLiveData) obj, fieldId);
            case 6:
                return onChangeItemModelStatusIcon((MutableLiveData) obj, fieldId);
            case 7:
                return onChangeSearchBar((ChatInputBinding) obj, fieldId);
            case 8:
                return onChangeItemModelStatusIconColor((MutableLiveData) obj, fieldId);
            case 9:
                return onChangeItemModelSubtitle((MutableLiveData) obj, fieldId);
            case 10:
                return onChangeItemModelInfoVisible((MutableLiveData) obj, fieldId);
            case 11:
                return onChangeItemModelUnreadCount((MutableLiveData) obj, fieldId);
            case 12:
                return onChangeItemModelPresenceStatus((MutableLiveData) obj, fieldId);
            case 13:
                return onChangeItemModelBadgeTranslationY((MutableLiveData) obj, fieldId);
            case 14:
                return onChangeItemModelInfoText((MutableLiveData) obj, fieldId);
            case 15:
                return onChangeItemHandlerActionsDisabled((MutableLiveData) obj, fieldId);
            case 16:
                return onChangeListViewModelIconVisible((MutableLiveData) obj, fieldId);
            default:
                return false;
        }
    }

    /**
     * Like each handler below, it accepts only fieldId 0, meaning the whole observed value
     * changed. Any other fieldId returns false and leaves the mask alone, so no rebind follows.
     */
    private boolean onChangeItemModelShowBadge(MutableLiveData observedValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeItemModelSubject(MutableLiveData observedValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onChangeItemHandlerHideBadges(MutableLiveData observedValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        return true;
    }

    private boolean onChangeItemModelDisplayName(MutableLiveData observedValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        return true;
    }

    private boolean onChangeItemModelPresence(MutableLiveData observedValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        return true;
    }

    private boolean onChangeItemModelStatusIcon(MutableLiveData observedValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
        }
        return true;
    }

    /**
     * The only handler that receives a binding rather than a LiveData; it marks bit 0x80 when the
     * included searchBar reports a change on field 0.
     */
    private boolean onChangeSearchBar(ChatInputBinding chatInputBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x80L;
        }
        return true;
    }

    private boolean onChangeItemModelStatusIconColor(MutableLiveData observedValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x100L;
        }
        return true;
    }

    private boolean onChangeItemModelSubtitle(MutableLiveData observedValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x200L;
        }
        return true;
    }

    private boolean onChangeItemModelInfoVisible(MutableLiveData observedValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x400L;
        }
        return true;
    }

    private boolean onChangeItemModelUnreadCount(MutableLiveData observedValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x800L;
        }
        return true;
    }

    private boolean onChangeItemModelPresenceStatus(MutableLiveData observedValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1000L;
        }
        return true;
    }

    private boolean onChangeItemModelBadgeTranslationY(MutableLiveData observedValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x2000L;
        }
        return true;
    }

    private boolean onChangeItemModelInfoText(MutableLiveData observedValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x4000L;
        }
        return true;
    }

    private boolean onChangeItemHandlerActionsDisabled(MutableLiveData observedValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x8000L;
        }
        return true;
    }

    private boolean onChangeListViewModelIconVisible(MutableLiveData observedValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x10000L;
        }
        return true;
    }

    private boolean onChangeItemModelContact(MutableLiveData observedValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    /**
     * Passes the same lifecycle owner to searchBar, so LiveData values in the nested binding are
     * observed with the same lifecycle as this row's.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.searchBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a generic variable id to its typed setter and returns true. Any id not listed
     * returns false and the value is dropped. A value of the wrong type fails the cast and throws
     * ClassCastException.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (11 == variableId) {
            setOnPrimaryClick((View.OnClickListener) variable);
            return true;
        } else if (96 == variableId) {
            setOnActionClick((View.OnClickListener) variable);
            return true;
        } else if (156 == variableId) {
            setOnTouch((View.OnTouchListener) variable);
            return true;
        } else if (65 == variableId) {
            setOnTertiaryClick((View.OnClickListener) variable);
            return true;
        } else if (21 == variableId) {
            setItemHandler((CallStateViewModel) variable);
            return true;
        } else if (125 == variableId) {
            setOnMoreClick((View.OnClickListener) variable);
            return true;
        } else if (133 == variableId) {
            setListViewModel((ConferenceViewModel) variable);
            return true;
        } else if (17 == variableId) {
            setOnSecondaryClick((View.OnClickListener) variable);
            return true;
        } else if (97 == variableId) {
            setOnLongClick((View.OnLongClickListener) variable);
            return true;
        } else if (124 == variableId) {
            setOnCloseClick((View.OnClickListener) variable);
            return true;
        } else if (154 != variableId) {
            return false;
        } else {
            setItemModel((ChatRoomViewModel) variable);
            return true;
        }
    }

    /**
     * Stores the listener in mOnTertiaryClick and marks bit 0x20000. executeBindings reads that
     * field back and passes it to searchBar.setOnPrimaryClick.
     */
    @Override
    public void setOnPrimaryClick(@Nullable View.OnClickListener onClickListener) {
        this.mOnTertiaryClick = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Stored in mOnActionClick under bit 0x1000000; executeBindings forwards it to
     * searchBar.setOnSecondaryClick.
     */
    @Override
    public void setOnSecondaryClick(@Nullable View.OnClickListener onClickListener) {
        this.mOnActionClick = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 16777216;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Bit 0x200000 is part of the showBadge and action-enabled masks, so a new handler re-reads
     * hideBadges and actionsDisabled. It is also forwarded to searchBar.
     */
    @Override
    public void setItemHandler(@Nullable CallStateViewModel callStateViewModel) {
        this.mItemHandler = callStateViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2097152;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * Stored in mOnMoreClick under bit 0x100000; executeBindings sets it as the click listener of
     * mboundView7.
     */
    @Override
    public void setOnTertiaryClick(@Nullable View.OnClickListener onClickListener) {
        this.mOnMoreClick = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 1048576;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    /**
     * Stored in mOnPrimaryClick under bit 0x40000; executeBindings sets it as the click listener
     * of actionImage.
     */
    @Override
    public void setOnActionClick(@Nullable View.OnClickListener onClickListener) {
        this.mOnPrimaryClick = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 262144;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    /**
     * Bit 0x2000000 only guards actionImage's long-click listener.
     */
    @Override
    public void setOnLongClick(@Nullable View.OnLongClickListener onLongClickListener) {
        this.mOnLongClick = onLongClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 33554432;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    /**
     * Bit 0x4000000 only guards the click listener of the badge container mboundView10.
     */
    @Override
    public void setOnCloseClick(@Nullable View.OnClickListener onClickListener) {
        this.mOnCloseClick = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    /**
     * sourceId is not checked because mCallback1 is the only callback. The item model is read at
     * click time, so a click after setItemModel(null) does nothing.
     */
    @Override // callback.ClickCallback.ClickHandler
    public final void onCallbackClick(int sourceId, View v) {
        ChatRoomViewModel chatRoomViewModel = this.mItemModel;
        if (chatRoomViewModel != null) {
            chatRoomViewModel.onIconClick();
        }
    }

    /**
     * Stored in mOnSecondaryClick under bit 0x400000; executeBindings sets it as the click
     * listener of the status icon mboundView9.
     */
    @Override
    public void setOnMoreClick(@Nullable View.OnClickListener onClickListener) {
        this.mOnSecondaryClick = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 4194304;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    /**
     * Bit 0x800000 is part of the icon mask 0x10810000, so a new list model re-reads
     * getIconVisible and updates iconImage.
     */
    @Override
    public void setListViewModel(@Nullable ConferenceViewModel conferenceViewModel) {
        this.mListViewModel = conferenceViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    /**
     * Bit 0x8000000 is part of almost every item-derived mask, so a new item model re-reads and
     * re-registers all of its LiveData values in the next pass.
     */
    @Override
    public void setItemModel(@Nullable ChatRoomViewModel chatRoomViewModel) {
        this.mItemModel = chatRoomViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 134217728;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    public void setOnTouch(@Nullable View.OnTouchListener onTouchListener) {
        this.mOnTouch = onTouchListener;
        synchronized (this) {
            this.mDirtyFlags |= 524288;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    /**
     * Works in three stages: compute the values whose input bits are dirty, OR derived marks into
     * the local dirtyFlags to record which branch each condition took, then write to the views
     * whose masks match. The later stages test those marks, so the order of the blocks below
     * matters.
     */
    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the mask under the lock means a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener onTertiaryClick = this.mOnTertiaryClick;
        View.OnClickListener onPrimaryClick = this.mOnPrimaryClick;
        View.OnTouchListener onTouch = this.mOnTouch;
        View.OnClickListener onMoreClick = this.mOnMoreClick;
        CallStateViewModel itemHandler = this.mItemHandler;
        View.OnClickListener onSecondaryClick = this.mOnSecondaryClick;
        ConferenceViewModel listViewModel = this.mListViewModel;
        View.OnClickListener onActionClick = this.mOnActionClick;
        View.OnLongClickListener onLongClick = this.mOnLongClick;
        View.OnClickListener onCloseClick = this.mOnCloseClick;
        ChatRoomViewModel itemModel = this.mItemModel;
        // Bits 16 (iconVisible LiveData), 23 (setListViewModel) and 28 (full rebind). With no list
        // model, iconVisibleData is null, safeUnbox gives false and the icon becomes GONE (8).
        long iconFlags = dirtyFlags & 0x10810000L;
        String emptyTitle = null;
        int iconVisibility;
        if (iconFlags != 0L) {
            LiveData iconVisibleData;
            if (listViewModel != null) {
                iconVisibleData = listViewModel.getIconVisible();
            } else {
                iconVisibleData = null;
            }
            // Re-registering slot 16 with the current LiveData follows a new list model. Passing
            // null drops the old registration.
            updateLiveDataRegistration(16, iconVisibleData);
            boolean iconVisible = ViewDataBinding.safeUnbox(iconVisibleData != null ? (Boolean) iconVisibleData.getValue() : null);
            if (iconFlags != 0L) {
                dirtyFlags |= iconVisible ? 17592186044416L : 8796093022208L;
            }
            if (!iconVisible) {
                iconVisibility = 8;
            } else {
                iconVisibility = 0;
            }
        } else {
            iconVisibility = 0;
        }
        float badgeTranslationY = 0.0F;
        int online;
        int infoVisibility;
        String presenceStatus;
        int unreadCount;
        int groupVisibility;
        String infoText;
        boolean oneToOne;
        int oneToOneVisibility;
        int statusIcon;
        int noUnread;
        boolean showBadge;
        boolean actionEnabled;
        int statusIconColor;
        int statusIconVisibility;
        String subtitle;
        Drawable badgeBackground;
        // Gate for every value derived from the item model or item handler. When none of its bits
        // are set, the else branch gives all of them defaults that the later per-view checks never
        // write.
        if ((dirtyFlags & 0x1820ff7fL) != 0L) {
            // Bits 1 (showBadge), 3 (hideBadges), 21 (item handler), 27 (item model) and 28. The
            // mark 0x10000000000 set for showBadge true is what later allows hideBadges to be read
            // at all.
            long showBadgeFlags = dirtyFlags & 0x1820000aL;
            if (showBadgeFlags != 0L) {
                LiveData showBadgeData;
                if (itemModel != null) {
                    showBadgeData = itemModel.getShowBadge();
                } else {
                    showBadgeData = null;
                }
                updateLiveDataRegistration(1, showBadgeData);
                showBadge = ViewDataBinding.safeUnbox(showBadgeData != null ? (Boolean) showBadgeData.getValue() : null);
                if (showBadgeFlags != 0L) {
                    if (showBadge) {
                        dirtyFlags |= 0x10000000000L;
                    } else {
                        dirtyFlags |= 0x8000000000L;
                    }
                }
            } else {
                showBadge = false;
            }
            // Online is assumed here and cleared later, either when the presence is Offline or
            // when the room is not one-to-one.
            online = 1;
            if ((dirtyFlags & 0x18000040L) != 0L) {
                LiveData statusIconData;
                if (itemModel != null) {
                    statusIconData = itemModel.getStatusIcon();
                } else {
                    statusIconData = null;
                }
                updateLiveDataRegistration(6, statusIconData);
                statusIcon = ViewDataBinding.safeUnbox(statusIconData != null ? (Integer) statusIconData.getValue() : null);
            } else {
                statusIcon = 0;
            }
            if ((dirtyFlags & 0x18000100L) != 0L) {
                LiveData statusIconColorData;
                if (itemModel != null) {
                    statusIconColorData = itemModel.getStatusIconColor();
                } else {
                    statusIconColorData = null;
                }
                updateLiveDataRegistration(8, statusIconColorData);
                statusIconColor = ViewDataBinding.safeUnbox(statusIconColorData != null ? (Integer) statusIconColorData.getValue() : null);
            } else {
                statusIconColor = 0;
            }
            if ((dirtyFlags & 0x18000200L) != 0L) {
                LiveData subtitleData;
                if (itemModel != null) {
                    subtitleData = itemModel.getSubtitle();
                } else {
                    subtitleData = null;
                }
                updateLiveDataRegistration(9, subtitleData);
                if (subtitleData != null) {
                    subtitle = (String) subtitleData.getValue();
                } else {
                    subtitle = null;
                }
            } else {
                subtitle = null;
            }
            // A null or missing infoVisible value unboxes to false, so titleText becomes GONE (8);
            // true gives VISIBLE (0).
            long infoFlags = dirtyFlags & 0x18000400L;
            if (infoFlags != 0L) {
                LiveData infoVisibleData;
                if (itemModel != null) {
                    infoVisibleData = itemModel.getInfoVisible();
                } else {
                    infoVisibleData = null;
                }
                updateLiveDataRegistration(10, infoVisibleData);
                boolean infoVisible = ViewDataBinding.safeUnbox(infoVisibleData != null ? (Boolean) infoVisibleData.getValue() : null);
                infoVisibility = infoVisible ? 0 : 8;
                if (infoFlags != 0L) {
                    dirtyFlags |= infoVisible ? 70368744177664L : 35184372088832L;
                }
            } else {
                infoVisibility = 0;
            }
            // getStatusIconVisible is a plain getter, not LiveData, so it is read only on a new
            // item model or a full rebind, not on later value changes.
            long statusIconFlags = dirtyFlags & 0x18000000L;
            if (statusIconFlags != 0L) {
                boolean statusIconVisible;
                if (itemModel != null) {
                    statusIconVisible = itemModel.getStatusIconVisible();
                } else {
                    statusIconVisible = false;
                }
                if (statusIconFlags != 0L) {
                    dirtyFlags |= statusIconVisible ? 17179869184L : 8589934592L;
                }
                if (!statusIconVisible) {
                    statusIconVisibility = 8;
                } else {
                    statusIconVisibility = 0;
                }
            } else {
                statusIconVisibility = 0;
            }
            // The unread block picks both the badge background and its text. For example, a count
            // of 3 makes noUnread 0, which ORs in bit 0x20000000000000, so "3" is built below. A
            // count of 0 sets noUnread to 1, chooses badge_empty and leaves that bit clear.
            long unreadFlags = dirtyFlags & 0x18000800L;
            if (unreadFlags != 0L) {
                LiveData unreadCountData;
                if (itemModel != null) {
                    unreadCountData = itemModel.getUnreadCount();
                } else {
                    unreadCountData = null;
                }
                updateLiveDataRegistration(11, unreadCountData);
                unreadCount = ViewDataBinding.safeUnbox(unreadCountData != null ? (Integer) unreadCountData.getValue() : null);
                // A null count unboxes to 0 and is treated as no unread messages.
                if (unreadCount == 0) {
                    noUnread = 1;
                } else {
                    noUnread = 0;
                }
                if (unreadFlags != 0L) {
                    dirtyFlags |= noUnread != 0 ? 22517998136852480L : 11258999068426240L;
                }
                Context context;
                int backgroundId;
                if (noUnread != 0) {
                    // The drawable is resolved with the badge text view's own context.
                    context = this.mboundView11.getContext();
                    backgroundId = R.drawable.badge_empty;
                } else {
                    context = this.mboundView11.getContext();
                    backgroundId = R.drawable.badge_unread;
                }
                badgeBackground = AppCompatResources.getDrawable(context, backgroundId);
            } else {
                unreadCount = 0;
                noUnread = 0;
                badgeBackground = null;
            }
            if ((dirtyFlags & 0x18001000L) != 0L) {
                LiveData presenceStatusData;
                if (itemModel != null) {
                    presenceStatusData = itemModel.getPresenceStatus();
                } else {
                    presenceStatusData = null;
                }
                updateLiveDataRegistration(12, presenceStatusData);
                if (presenceStatusData != null) {
                    presenceStatus = (String) presenceStatusData.getValue();
                } else {
                    presenceStatus = null;
                }
            } else {
                presenceStatus = null;
            }
            // Bits 15 (actionsDisabled), 21 (item handler), 27 and 28. actionEnabled true ORs in
            // 0x1000000000000, the only case in which actionsDisabled is read.
            long actionFlags = dirtyFlags & 0x18208000L;
            if (actionFlags != 0L) {
                if (itemModel != null) {
                    actionEnabled = itemModel.getActionEnabled();
                } else {
                    actionEnabled = false;
                }
                if (actionFlags != 0L) {
                    if (actionEnabled) {
                        dirtyFlags |= 0x1000000000000L;
                    } else {
                        dirtyFlags |= 0x800000000000L;
                    }
                }
            } else {
                actionEnabled = false;
            }
            if ((dirtyFlags & 0x18002000L) != 0L) {
                LiveData translationData;
                if (itemModel != null) {
                    translationData = itemModel.getBadgeTranslationY();
                } else {
                    translationData = null;
                }
                updateLiveDataRegistration(13, translationData);
                // Unlike the other values, badgeTranslationY keeps 0.0F when this block is
                // skipped, but mboundView11 is only moved under the same mask.
                badgeTranslationY = ViewDataBinding.safeUnbox(translationData != null ? (Float) translationData.getValue() : null);
            }
            // Bits 0 (contact), 2 (subject), 4 (displayName), 5 (presence), 27 and 28: every input
            // that depends on whether the room is one-to-one.
            if ((dirtyFlags & 0x18000035L) != 0L) {
                if (itemModel != null) {
                    oneToOne = itemModel.isOneToOne();
                } else {
                    oneToOne = false;
                }
                // For title inputs, one-to-one sets mark 0x1000000000 so the contact is read, and
                // a group room sets 0x800000000 so the subject is read. Only the chosen one is
                // fetched.
                if ((dirtyFlags & 0x18000015L) != 0L) {
                    if (oneToOne) {
                        dirtyFlags |= 0x1000000000L;
                    } else {
                        dirtyFlags |= 0x800000000L;
                    }
                }
                if ((dirtyFlags & 0x18000000L) != 0L) {
                    dirtyFlags |= oneToOne ? 1126174784749568L : 563087392374784L;
                }
                // For presence inputs in a one-to-one room, mark 0x100000000000000 allows the
                // presence LiveData to be read; group rooms never read it.
                if ((dirtyFlags & 0x18000020L) != 0L) {
                    dirtyFlags |= oneToOne ? 72057594037927936L : 36028797018963968L;
                }
                // Group and one-to-one visibilities are opposites: a one-to-one room gives
                // groupVisibility 8 and oneToOneVisibility 0. They are recomputed only on a new
                // item model or a full rebind, since isOneToOne is not observed.
                if ((dirtyFlags & 0x18000000L) != 0L) {
                    groupVisibility = oneToOne ? 8 : 0;
                    if (oneToOne) {
                        oneToOneVisibility = 0;
                    } else {
                        oneToOneVisibility = 8;
                    }
                } else {
                    groupVisibility = 0;
                    oneToOneVisibility = 0;
                }
            } else {
                oneToOne = false;
                groupVisibility = 0;
                oneToOneVisibility = 0;
            }
            if ((dirtyFlags & 0x18004000L) != 0L) {
                LiveData infoTextData;
                if (itemModel != null) {
                    infoTextData = itemModel.getInfoText();
                } else {
                    infoTextData = null;
                }
                updateLiveDataRegistration(14, infoTextData);
                if (infoTextData != null) {
                    infoText = (String) infoTextData.getValue();
                } else {
                    infoText = null;
                }
            } else {
                infoText = null;
            }
        } else {
            online = 1;
            badgeBackground = null;
            presenceStatus = null;
            subtitle = null;
            badgeTranslationY = 0.0F;
            oneToOneVisibility = 0;
            statusIconVisibility = 0;
            groupVisibility = 0;
            showBadge = false;
            unreadCount = 0;
            statusIconColor = 0;
            actionEnabled = false;
            noUnread = 0;
            oneToOne = false;
            statusIcon = 0;
            infoVisibility = 0;
            infoText = null;
        }
        // Built only when mark 0x20000000000000 shows a non-zero count, for example "12" for 12
        // unread; otherwise null.
        String unreadCountText = (dirtyFlags & 0x20000000000000L) != 0L ? String.valueOf(unreadCount) : null;
        boolean badgeNotHidden;
        boolean actionsNotDisabled;
        // Runs only when showBadge was true (mark 0x10000000000) or actionEnabled was true (mark
        // 0x1000000000000). This keeps hideBadges and actionsDisabled unobserved while they cannot
        // affect the row.
        if ((dirtyFlags & 0x1010000000000L) != 0L) {
            if ((dirtyFlags & 0x10000000000L) != 0L) {
                LiveData hideBadgesData;
                if (itemHandler != null) {
                    hideBadgesData = itemHandler.getHideBadges();
                } else {
                    hideBadgesData = null;
                }
                updateLiveDataRegistration(3, hideBadgesData);
                // A null handler or a null value unboxes to false, so the badge counts as not
                // hidden.
                badgeNotHidden = !ViewDataBinding.safeUnbox(hideBadgesData != null ? (Boolean) hideBadgesData.getValue() : null);
            } else {
                badgeNotHidden = false;
            }
            if ((dirtyFlags & 0x1000000000000L) != 0L) {
                LiveData actionsDisabledData;
                if (itemHandler != null) {
                    actionsDisabledData = itemHandler.getActionsDisabled();
                } else {
                    actionsDisabledData = null;
                }
                updateLiveDataRegistration(15, actionsDisabledData);
                actionsNotDisabled = !ViewDataBinding.safeUnbox(actionsDisabledData != null ? (Boolean) actionsDisabledData.getValue() : null);
            } else {
                actionsNotDisabled = false;
            }
        } else {
            badgeNotHidden = false;
            actionsNotDisabled = false;
        }
        int contactNameMissing;
        String subject;
        String contactName;
        // Marks 0x1000000000 and 0x800000000 from the one-to-one branch, plus 0x100000000000000
        // from the presence branch, decide which of contact, subject and presence to read.
        if ((dirtyFlags & 0x100001800000000L) != 0L) {
            long contactFlags = dirtyFlags & 0x1000000000L;
            if (contactFlags != 0L) {
                LiveData contact;
                if (itemModel != null) {
                    contact = itemModel.getContact();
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
                // A contact without a Friend value and a Friend whose getName returns null both
                // set contactNameMissing. Its mark 0x40000000 later makes the display name the
                // title.
                if (friend != null) {
                    contactName = friend.getName();
                } else {
                    contactName = null;
                }
                if (contactName == null) {
                    contactNameMissing = 1;
                } else {
                    contactNameMissing = 0;
                }
                if (contactFlags != 0L) {
                    dirtyFlags |= contactNameMissing != 0 ? 1073741824L : 536870912L;
                }
            } else {
                contactNameMissing = 0;
                contactName = null;
            }
            if ((dirtyFlags & 0x800000000L) != 0L) {
                LiveData subjectData;
                if (itemModel != null) {
                    subjectData = itemModel.getSubject();
                } else {
                    subjectData = null;
                }
                updateLiveDataRegistration(2, subjectData);
                if (subjectData != null) {
                    subject = (String) subjectData.getValue();
                } else {
                    subject = null;
                }
            } else {
                subject = null;
            }
            if ((dirtyFlags & 0x100000000000000L) != 0L) {
                LiveData presenceData;
                if (itemModel != null) {
                    presenceData = itemModel.getPresence();
                } else {
                    presenceData = null;
                }
                updateLiveDataRegistration(5, presenceData);
                // Only an Offline value clears online. A null LiveData or null value compares
                // unequal to Offline, so the status text stays visible in a one-to-one room.
                if ((presenceData != null ? (ConsolidatedPresence) presenceData.getValue() : null) == ConsolidatedPresence.Offline) {
                    online = 0;
                }
            } else {
                // When the presence mark is absent, online is cleared; the presence block below
                // only uses it when bit 0x20, 27 or 28 is set.
                online = 0;
            }
        } else {
            contactName = null;
            subject = null;
            online = 0;
            contactNameMissing = 0;
        }
        // Same mask as the showBadge block. The badge container is VISIBLE only when showBadge is
        // true and hideBadges is not true; with showBadge false, any value read for hideBadges is
        // ignored.
        long badgeFlags = dirtyFlags & 0x1820000aL;
        int badgeVisibility;
        if (badgeFlags != 0L) {
            if (!showBadge) {
                badgeNotHidden = false;
            }
            if (badgeFlags != 0L) {
                dirtyFlags |= badgeNotHidden ? 4398046511104L : 2199023255552L;
            }
            if (!badgeNotHidden) {
                badgeVisibility = 8;
            } else {
                badgeVisibility = 0;
            }
        } else {
            badgeVisibility = 0;
        }
        boolean actionButtonEnabled;
        if ((dirtyFlags & 0x18208000L) != 0L) {
            // The more button is enabled only when the item allows the action and the handler's
            // actionsDisabled is not true.
            actionButtonEnabled = !actionEnabled ? false : actionsNotDisabled;
        } else {
            actionButtonEnabled = false;
        }
        String unreadText;
        if ((dirtyFlags & 0x18000800L) != 0L) {
            // With no unread messages the badge shows an empty string instead of "0".
            unreadText = noUnread != 0 ? "" : unreadCountText;
        } else {
            unreadText = null;
        }
        // Example: a group room always gets statusText GONE. A one-to-one room whose presence is
        // Online keeps online 1 and gets VISIBLE.
        long presenceFlags = dirtyFlags & 0x18000020L;
        int presenceVisibility;
        if (presenceFlags != 0L) {
            if (!oneToOne) {
                online = 0;
            }
            if (presenceFlags != 0L) {
                dirtyFlags |= online != 0 ? 4294967296L : 2147483648L;
            }
            presenceVisibility = online != 0 ? 0 : 8;
        } else {
            presenceVisibility = 0;
        }
        String displayName;
        // Mark 0x40000000 is set only when a one-to-one contact has no name, so the display name
        // is read and observed only as that fallback.
        if ((dirtyFlags & 0x40000000L) != 0L) {
            LiveData displayNameData;
            if (itemModel != null) {
                displayNameData = itemModel.getDisplayName();
            } else {
                displayNameData = null;
            }
            updateLiveDataRegistration(4, displayNameData);
            if (displayNameData != null) {
                displayName = (String) displayNameData.getValue();
            } else {
                displayName = null;
            }
        } else {
            displayName = null;
        }
        long titleFlags = dirtyFlags & 0x18000015L;
        // titleFlags covers bits 0, 2, 4, 27 and 28 and cannot be negative, so titleChanged is 0
        // or 1. For a one-to-one room whose title inputs are dirty but where mark 0x1000000000 is
        // absent, the title resolves to null. emptyTitle is null, so an unchanged title is never
        // written.
        int titleChanged = titleFlags < 0L ? -1 : titleFlags == 0L ? 0 : 1;
        // one-to-one rooms show the contact name (or the display name as fallback), others the subject
        String title = titleChanged != 0 ? oneToOne ? (dirtyFlags & 0x1000000000L) != 0L ? contactNameMissing != 0 ? displayName : contactName : null : subject : emptyTitle;
        // The remaining steps write each view only when its mask matches. Each mask combines its
        // inputs with bit 0x10000000, so a full rebind touches every view.
        if ((dirtyFlags & 0x10810000L) != 0L) {
            this.iconImage.setVisibility(iconVisibility);
        }
        // The item model reaches searchBar only on a new item model or a full rebind; its own
        // LiveData changes are then handled by the nested binding.
        if ((dirtyFlags & 0x18000000L) != 0L) {
            this.searchBar.setItemModel(itemModel);
            this.mboundView3.setVisibility(groupVisibility);
            this.mboundView6.setVisibility(oneToOneVisibility);
            this.mboundView7.setVisibility(groupVisibility);
            this.mboundView9.setVisibility(statusIconVisibility);
        }
        if ((dirtyFlags & 0x10200000L) != 0L) {
            this.searchBar.setItemHandler(itemHandler);
        }
        if ((dirtyFlags & 0x10020000L) != 0L) {
            // The listener set through setOnPrimaryClick, held in mOnTertiaryClick, is what
            // searchBar receives as its primary click.
            this.searchBar.setOnPrimaryClick(onTertiaryClick);
        }
        if ((dirtyFlags & 0x10080000L) != 0L) {
            this.searchBar.setOnTouch(onTouch);
        }
        if ((dirtyFlags & 0x11000000L) != 0L) {
            this.searchBar.setOnSecondaryClick(onActionClick);
        }
        if ((dirtyFlags & 0x18001000L) != 0L) {
            TextViewBindingAdapter.setText(this.statusText, presenceStatus);
        }
        if ((dirtyFlags & 0x18000020L) != 0L) {
            this.statusText.setVisibility(presenceVisibility);
        }
        if ((dirtyFlags & 0x14000000L) != 0L) {
            // mboundView10 holds the unread badge; its click listener and its visibility are set
            // under separate masks.
            this.mboundView10.setOnClickListener(onCloseClick);
        }
        if ((dirtyFlags & 0x1820000aL) != 0L) {
            this.mboundView10.setVisibility(badgeVisibility);
        }
        if ((dirtyFlags & 0x18000800L) != 0L) {
            ViewBindingAdapter.setBackground(this.mboundView11, badgeBackground);
            TextViewBindingAdapter.setText(this.mboundView11, unreadText);
        }
        // setTranslationY exists only from API level 11, so the offset is skipped on older builds.
        if ((dirtyFlags & 0x18002000L) != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.mboundView11.setTranslationY(badgeTranslationY);
        }
        if (titleChanged != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, title);
        }
        if ((dirtyFlags & 0x18000200L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView3, subtitle);
        }
        if ((dirtyFlags & 0x10000000L) != 0L) {
            // mCallback1 never changes, so it needs setting only on a full rebind.
            this.mboundView6.setOnClickListener(this.mCallback1);
        }
        if ((dirtyFlags & 0x10100000L) != 0L) {
            this.mboundView7.setOnClickListener(onMoreClick);
        }
        if ((dirtyFlags & 0x18208000L) != 0L) {
            // Uses the same mask as actionFlags, so a handler change or an actionsDisabled change
            // re-enables or disables mboundView7.
            this.mboundView7.setEnabled(actionButtonEnabled);
        }
        if ((dirtyFlags & 0x18000040L) != 0L) {
            // The resource id and tint come from separate LiveData slots, 6 and 8, so each is
            // applied on its own change.
            ImageBindings.setImageResourceId(this.mboundView9, statusIcon);
        }
        if ((dirtyFlags & 0x10400000L) != 0L) {
            this.mboundView9.setOnClickListener(onSecondaryClick);
        }
        if ((dirtyFlags & 0x18000100L) != 0L) {
            ImageBindings.setImageTint(this.mboundView9, statusIconColor);
        }
        if ((dirtyFlags & 0x10040000L) != 0L) {
            this.actionImage.setOnClickListener(onPrimaryClick);
        }
        if ((dirtyFlags & 0x12000000L) != 0L) {
            this.actionImage.setOnLongClickListener(onLongClick);
        }
        // titleText shows the item model's info text and is shown or hidden by infoVisible.
        if ((dirtyFlags & 0x18004000L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, infoText);
        }
        if ((dirtyFlags & 0x18000400L) != 0L) {
            this.titleText.setVisibility(infoVisibility);
        }
        // Runs the nested binding's pending work now, after all forwarded values are set, so
        // searchBar updates in the same frame as this row.
        ViewDataBinding.executeBindingsOn(this.searchBar);
    }

}
