/*
 * Binds one contact or call-log row: avatar, selection check box, status badge, presence icon and
 * a name line built from a ListEntry, plus selection state from RowState. Setters and LiveData
 * callbacks only record bits in dirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock, derives every value from the fields, and touches only the
 * views whose inputs changed. Five LiveData slots (contact, items, enabled, display name,
 * presence) are re-registered on each pass so their changes come back through onFieldChange. A
 * check box click reaches onClick, which asks RowState to select this row's totalCount.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import remoteconfig.ViewBindingAdapters;
import app.calllog.ListEntry;
import com.dravelin.app.views.MarqueeTextView;
import listeners.ClickListenerFactory;
import resources.ViewIds;
import viewmodels.RowState;

import java.util.ArrayList;

import org.linphone.core.ConsolidatedPresence;
import org.linphone.core.Friend;

public class ContactItemBinding2 extends ContactItemBindingBase implements ClickListenerFactory.ClickHandler {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 7 and 8 of the bindings array are found by view id; the other slots are found by
    // mapBindings through the views' binding tags, which the constructor then clears with
    // setTag(null).
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.detailsLayout, 7);
    sViewsWithIds.put(ViewIds.secondaryText, 8);
  }

  private final ImageView avatar;

  private final RelativeLayout container;

  private final CheckBox checkBox;

  private final View.OnClickListener checkClickListener;

  private final ImageView presenceIcon;

  /**
   * Pending work as bits: 0x1 to 0x10 mark the five observed LiveData slots, 0x20 to 0x800 the
   * setter variables, and 0x1000 a full invalidate. Higher bits are only set on the local copy
   * inside executeBindings, to record which branch a value took.
   */
  private long dirtyFlags;

  public ContactItemBinding2(DataBindingComponent bindingComponent, View root) {
    // Nine slots, indices 0 to 8, matching the casts in the private constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ContactItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 5 matches slots 0 to 4 passed to updateLiveDataRegistration in
    // executeBindings.
    super(bindingComponent, root, 5,
        (ImageView) bindings[3],
        (TextView) bindings[8],
        (ImageView) bindings[5],
        (LinearLayout) bindings[7],
        (MarqueeTextView) bindings[6]
        );
    // -1 sets every bit; invalidateAll at the end narrows it to 0x1000, which every top-level mask
    // in executeBindings contains, so the first pass binds everything.
    this.dirtyFlags = -1L;
    this.thumbnail.setTag(null);
    this.badge.setTag(null);
    this.container = (RelativeLayout) bindings[0];
    this.container.setTag(null);
    this.avatar = (ImageView) bindings[1];
    this.avatar.setTag(null);
    this.checkBox = (CheckBox) bindings[2];
    this.checkBox.setTag(null);
    this.presenceIcon = (ImageView) bindings[4];
    this.presenceIcon.setTag(null);
    this.nameText.setTag(null);
    setRootTag(root);
    // listeners
    this.checkClickListener = new ClickListenerFactory(this, 1);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any remaining bit, including a bare full invalidate, counts as pending.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This assigns rather than ORs: 0x1000 alone is enough because every view-update mask
      // contains it.
      dirtyFlags = 4096;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids are the slots used by updateLiveDataRegistration: 0 contact, 1 items, 2
    // enabled, 3 display name, 4 presence. An unknown slot returns false, so no rebind is
    // requested.
    switch (localFieldId) {
        case 0 :
            return onTitleChanged((androidx.lifecycle.LiveData) object, fieldId);
        case 1 :
            return onNameChanged((androidx.lifecycle.LiveData) object, fieldId);
        case 2 :
            return onStateChanged((androidx.lifecycle.LiveData) object, fieldId);
        case 3 :
            return onUnreadChanged((androidx.lifecycle.LiveData) object, fieldId);
        case 4 :
            return onLoadingChanged((androidx.lifecycle.LiveData) object, fieldId);
    }
    return false;
  }
  private boolean onTitleChanged(androidx.lifecycle.LiveData object, int fieldId) {
    // Only fieldId 0 marks slot 0 (the contact LiveData) dirty as bit 0x1, which is part of mask
    // 0x1889, so the name line is rebuilt; other ids report no change.
    if (fieldId == 0) {
      synchronized (this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onNameChanged(androidx.lifecycle.LiveData object, int fieldId) {
    // Slot 1 holds RowState items; bit 0x2 re-reads the selected list and the check state.
    if (fieldId == 0) {
      synchronized (this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onStateChanged(androidx.lifecycle.LiveData object, int fieldId) {
    // Slot 2 holds RowState enabled; bit 0x4 updates the check box visibility and the avatar's
    // enabled state.
    if (fieldId == 0) {
      synchronized (this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onUnreadChanged(androidx.lifecycle.LiveData object, int fieldId) {
    // Slot 3 holds the display name LiveData; bit 0x8 is in mask 0x1889, so the name line is
    // rebuilt.
    if (fieldId == 0) {
      synchronized (this) {
          dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onLoadingChanged(androidx.lifecycle.LiveData object, int fieldId) {
    // Slot 4 holds the presence LiveData; bit 0x10 redraws the presence icon and its visibility.
    if (fieldId == 0) {
      synchronized (this) {
          dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Ids not listed return false and change nothing; a value of the wrong type throws
    // ClassCastException at the cast.
    boolean variableSet = true;
    if (42 == variableId) {
      setAvatarClickListener((View.OnClickListener) variable);
    }
    else if (131 == variableId) {
      setViewModel((RowState) variable);
    }
    else if (67 == variableId) {
      setUnreadCount((Integer) variable);
    }
    else if (24 == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else if (93 == variableId) {
      setLongClickListener((View.OnLongClickListener) variable);
    }
    else if (112 == variableId) {
      setTotalCount((Integer) variable);
    }
    else if (156 == variableId) {
      setCallModel((ListEntry) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setClickListener(View.OnClickListener clickListener) {
    // Each setter stores the value first, then sets its bit under the lock; views are only touched
    // when executeBindings runs. Bit 0x100 only rebinds the container's click listener.
    this.clickListener = clickListener;
    synchronized (this) {
      dirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }
  @Override
  public void setAvatarClickListener(View.OnClickListener avatarClickListener) {
    // Bit 0x20 only reaches the avatar's click listener.
    this.avatarClickListener = avatarClickListener;
    synchronized (this) {
      dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(42);
    super.requestRebind();
  }
  @Override
  public void setUnreadCount(Integer unreadCount) {
    // Bit 0x80 is in mask 0x1889, so a new count rebuilds the name line.
    this.unreadCount = unreadCount;
    synchronized (this) {
      dirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(67);
    super.requestRebind();
  }
  @Override
  public void setLongClickListener(View.OnLongClickListener longClickListener) {
    // Bit 0x200 only rebinds the container's long click listener.
    this.longClickListener = longClickListener;
    synchronized (this) {
      dirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(93);
    super.requestRebind();
  }
  @Override
  public void setTotalCount(Integer totalCount) {
    // totalCount acts as this row's key: bit 0x400 re-checks whether the items list contains it,
    // and onClick passes it to select.
    this.totalCount = totalCount;
    synchronized (this) {
      dirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(112);
    super.requestRebind();
  }
  @Override
  public void setViewModel(RowState viewModel) {
    // Bit 0x40 re-reads both the items and enabled LiveData from the new RowState and moves slots
    // 1 and 2 to them.
    this.rowState = viewModel;
    synchronized (this) {
      dirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(131);
    super.requestRebind();
  }
  @Override
  public void setCallModel(ListEntry callModel) {
    // Bit 0x800 redraws the thumbnail, badge, presence and name line.
    this.callModel = callModel;
    synchronized (this) {
      dirtyFlags |= 0x800L;
    }
    notifyPropertyChanged(156);
    super.requestRebind();
  }

  @Override
  public final void onClick(int id, View view) {
    if (rowState != null) {
        rowState.select(totalCount);
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Taking and clearing under the lock means bits set by another thread during this pass
      // schedule a new pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    View.OnClickListener avatarClickListener = this.avatarClickListener;
    RowState rowState = this.rowState;
    Integer unreadCount = this.unreadCount;
    View.OnClickListener clickListener = this.clickListener;
    View.OnLongClickListener longClickListener = this.longClickListener;
    Integer totalCount = this.totalCount;
    ListEntry callModel = this.callModel;
    ArrayList selectedItemsLiveData = null;
    boolean viewModelIsEnabledJavaLangBooleanFalse = false;
    int viewModelIsEnabledJavaLangBooleanFalseViewVISIBLEViewGONE = 0;
    String unreadCountJavaLangIntegerFalseInt0 = null;
    int unreadCountGt1 = 0;
    String callModelGetSubtitle = null;
    int isMissedViewVISIBLEViewGONE = 0;
    boolean callModelIsMissed = false;
    LiveData viewModelItems = null;
    String nameTextStr = null;
    LiveData callModelGetContact = null;
    LiveData callModelGetDisplayName = null;
    ConsolidatedPresence presenceGetValue = null;
    LiveData callModelGetPresence = null;
    Friend callModelGetContactGetValueJavaLangObjectNull = null;
    String callModelGetDisplayNameGetValueJavaLangObjectNull = null;
    String titleText = null;
    boolean isSelected = false;
    int callModelGetIconResJavaLangObjectNullInt0 = 0;
    int callModelGetColor = 0;
    int presenceGetValueOfflineViewGONEViewVISIBLE = 0;
    boolean presenceGetValueOfflineBoolean = false;
    LiveData viewModelIsEnabled = null;
    Boolean viewModelIsEnabledJavaLangObjectNull = null;

    if ((dirtyFlags & 0x1446L) != 0) {

        if ((dirtyFlags & 0x1442L) != 0) {
            if (rowState != null) {
                // read viewModel.items
                viewModelItems = rowState.getItems();
            }
            // This is called even when viewModelItems is null, which drops the old registration,
            // so slot 1 always follows the current RowState.
            updateLiveDataRegistration(1, viewModelItems);

            if (viewModelItems != null) {
                // read viewModel.items.getValue()
                selectedItemsLiveData = (ArrayList) viewModelItems.getValue();
            }
        }

        if ((dirtyFlags & 0x1044L) != 0) {
            if (rowState != null) {
                // read viewModel.isEnabled
                viewModelIsEnabled = rowState.getEnabled();
            }
            updateLiveDataRegistration(2, viewModelIsEnabled);

            if (viewModelIsEnabled != null) {
                // read viewModel.isEnabled.getValue()
                viewModelIsEnabledJavaLangObjectNull = (Boolean) viewModelIsEnabled.getValue();
            }

            // safeUnbox turns a null Boolean into false, so a missing value hides the check box.
            // The same variable is later overwritten with its negation.
            viewModelIsEnabledJavaLangBooleanFalse = ViewDataBinding.safeUnbox(viewModelIsEnabledJavaLangObjectNull);
            if ((dirtyFlags & 0x1044L) != 0) {
                if (viewModelIsEnabledJavaLangBooleanFalse) {
                        // Branch bits only mark which side was taken; they live on the local copy
                        // and are discarded at the end of the pass.
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }

            // read viewModel.isEnabled ? View.VISIBLE : View.GONE
            viewModelIsEnabledJavaLangBooleanFalseViewVISIBLEViewGONE = viewModelIsEnabledJavaLangBooleanFalse ? View.VISIBLE : View.GONE;
            // read !viewModel.isEnabled
            viewModelIsEnabledJavaLangBooleanFalse = ViewDataBinding.safeUnbox(!viewModelIsEnabledJavaLangBooleanFalse);
        }
    }

    if ((dirtyFlags & 0x1889L) != 0) {
        // safeUnbox maps null to 0. For example, 3 gives unreadCountGt1 = 1 and branch bit
        // 0x100000, which later appends " (3)"; 1 or 0 give no suffix.
        if (ViewDataBinding.safeUnbox(unreadCount) > 1) {
                unreadCountGt1 = 1;
        } else {
            unreadCountGt1 = 0;
        }

        if ((dirtyFlags & 0x1889L) != 0) {
            if (unreadCountGt1 != 0) {
                    dirtyFlags |= 0x100000L;
            }
            else {
                    dirtyFlags |= 0x80000L;
            }
        }
    }

    // totalCount is compared by equals against the list entries; with no items list the box stays
    // unchecked.
    if ((dirtyFlags & 0x1442L) != 0 && selectedItemsLiveData != null)  {
        //lets check if selected
        isSelected = selectedItemsLiveData.contains(totalCount);
    }

    if ((dirtyFlags & 0x1899L) != 0) {

        // Icon resource and color are read only under mask 0x1800; otherwise they stay 0, but they
        // are then not applied, because the badge block uses the same mask.
        if ((dirtyFlags & 0x1800L) != 0 && callModel != null) {
            callModelGetIconResJavaLangObjectNullInt0 = callModel.getIconRes();
            callModelGetColor = callModel.getColor();
        }

        // isMissed picks the text source: missed entries set 0x40000 (subtitle), others set
        // 0x20000 (resolved name).
        if ((dirtyFlags & 0x1889L) != 0) {
            if (callModel != null) {
                callModelIsMissed = callModel.isMissed();
            }
            if ((dirtyFlags & 0x1889L) != 0) {
                if (callModelIsMissed) {
                    dirtyFlags |= 0x40000L;
                }
                else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x1800L) != 0) {
                if (callModelIsMissed) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }

            // the badge is hidden for missed entries
            isMissedViewVISIBLEViewGONE = (dirtyFlags & 0x1800L) != 0 && callModelIsMissed ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x1810L) != 0) {
            if (callModel != null) {
                callModelGetPresence = callModel.getPresence();
            }
            // Slot 4 follows the current callModel's presence; a null callModel unregisters it.
            updateLiveDataRegistration(4, callModelGetPresence);

            if (callModelGetPresence != null) {
                presenceGetValue = (ConsolidatedPresence) callModelGetPresence.getValue();
            }

            // A null presence is not Offline, so the icon stays visible when no presence value is
            // known.
            presenceGetValueOfflineBoolean = presenceGetValue == ConsolidatedPresence.Offline;

            if ((dirtyFlags & 0x1810L) != 0) {
                if (presenceGetValueOfflineBoolean) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
            }

            // read presence.value == ConsolidatedPresence.Offline ? View.GONE : View.VISIBLE
            presenceGetValueOfflineViewGONEViewVISIBLE = presenceGetValueOfflineBoolean ? View.GONE : View.VISIBLE;
        }
    }

    // Runs only for entries that are not missed: the contact and display name LiveData are
    // registered in slots 0 and 3 and their values read.
    if ((dirtyFlags & 0x20000L) != 0) {
        if (callModel != null) {
            callModelGetContact = callModel.getContact();
            callModelGetDisplayName = callModel.getDisplayName();
        }
        updateLiveDataRegistration(0, callModelGetContact);
        updateLiveDataRegistration(3, callModelGetDisplayName);

        if (callModelGetContact != null) {
            // read callModel.contact
            callModelGetContactGetValueJavaLangObjectNull = (Friend) callModelGetContact.getValue();
        }
        if (callModelGetDisplayName != null) {
            // read callModel.displayName
            callModelGetDisplayNameGetValueJavaLangObjectNull = (String) callModelGetDisplayName.getValue();
        }
        if (callModel != null) {
            // resolveName receives the contact's name, or null when there is no contact, together
            // with the display name.
            titleText = callModel.resolveName(callModelGetContactGetValueJavaLangObjectNull != null ? callModelGetContactGetValueJavaLangObjectNull.getName() : null, callModelGetDisplayNameGetValueJavaLangObjectNull);
        }
    }

    // Missed entries show the subtitle in the name line instead of the resolved name.
    if ((dirtyFlags & 0x40000L) != 0 && callModel != null) {
        callModelGetSubtitle = callModel.getSubtitle();
    }

    // For example, unreadCount 5 gives " (5)".
    if ((dirtyFlags & 0x100000L) != 0) {
        unreadCountJavaLangIntegerFalseInt0 = " (" + unreadCount + ")";
    }

    // For example, an entry that is not missed, titled "Office", with unreadCount 3, becomes
    // "Office (3)"; with a count of 1 it stays "Office".
    if ((dirtyFlags & 0x1889L) != 0) {
        if (callModelIsMissed) {
            nameTextStr = callModelGetSubtitle;
        } else {
            nameTextStr = titleText;
        }

        if (unreadCountGt1 == 0) {
            nameTextStr = nameTextStr + "";
        }
        else {
            nameTextStr = nameTextStr + unreadCountJavaLangIntegerFalseInt0;
        }
    }

    // Mask 0x1800 covers callModel and a full invalidate.
    if ((dirtyFlags & 0x1800L) != 0) {
        ViewBindingAdapters.setCallModel(this.thumbnail, callModel);
        ViewBindingAdapters.setStatusIcon(this.badge, callModelGetIconResJavaLangObjectNullInt0);
        ViewBindingAdapters.setStatusColor(this.badge, callModelGetColor);
        this.badge.setVisibility(isMissedViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x1100L) != 0) {
        this.container.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x1200L) != 0) {
        this.container.setOnLongClickListener(longClickListener);
    }
    if ((dirtyFlags & 0x1044L) != 0) {
        // By now the variable holds !enabled, so the avatar is disabled while the check box is
        // shown, and enabled while it is hidden.
        if(viewModelIsEnabledJavaLangBooleanFalse) {
            avatar.setEnabled(true);
        } else {
            avatar.setEnabled(false);
        }

        this.checkBox.setVisibility(viewModelIsEnabledJavaLangBooleanFalseViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x1020L) != 0) {
        this.avatar.setOnClickListener(avatarClickListener);
    }
    // The check state follows the items list, RowState and totalCount.
    if ((dirtyFlags & 0x1442L) != 0) {
        CompoundButtonBindingAdapter.setChecked(this.checkBox, isSelected);
    }
    // Only on a full invalidate, so the listener is attached once per invalidateAll.
    if ((dirtyFlags & 0x1000L) != 0) {
        this.checkBox.setOnClickListener(this.checkClickListener);
    }
    if ((dirtyFlags & 0x1810L) != 0) {
        ViewBindingAdapters.setPresence(this.presenceIcon, presenceGetValue);
        this.presenceIcon.setVisibility(presenceGetValueOfflineViewGONEViewVISIBLE);
    }
    // The text changes whenever the contact, display name, unread count, callModel or a full
    // invalidate is dirty.
    if ((dirtyFlags & 0x1889L) != 0) {
        TextViewBindingAdapter.setText(this.nameText, nameTextStr);
    }
  }

}
