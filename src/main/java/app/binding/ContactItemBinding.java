/*
 * Binds one contact row. Plain getters on the view model set the avatar, call icon, address,
 * action-button visibility and divider. LiveData the row observes sets the action-button image,
 * the contact and the display name. Setters and change callbacks OR bits into mDirtyFlags;
 * executeBindings swaps them out under the lock, recomputes only what the set bits need and writes
 * only those views. A tap on the action button reaches the view model's action handler through a
 * ClickCallback.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.R;
import app.callback.ClickCallback;
import app.contact.ContactViewModel;
import app.linkify.BindingAdapters;

import org.linphone.core.Friend;

public  class ContactItemBinding extends AbstractContactItemBinding implements ClickCallback.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The item layout id is mapped to slot 7, which the constructor passes to super.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_layout, 7);
    }

    private final RelativeLayout root;
    private final ImageView avatarImage;
    private final ImageView callIcon;
    private final TextView nameText;
    private final TextView addressText;
    private final ImageView actionButton;
    private final View divider;
    private final View.OnClickListener clickListener;
    // Each bit marks a bound value that has to be applied again.
    private long mDirtyFlags;

    /**
     * mapBindings fills an eight-slot array: slots 0 to 6 are the row's views and slot 7 is the
     * item layout.
     */
    public ContactItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Super receives 3 as the number of observed local fields, matching ids 0 to 2 in
     * onFieldChange; the single click listener is created here with id 1 and attached only in a
     * full-invalidation pass.
     */
    private ContactItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
                , (RelativeLayout) bindings[7]);
        this.mDirtyFlags = -1L;
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag((Object) null);
        this.avatarImage = (ImageView) bindings[1];
        this.avatarImage.setTag((Object) null);
        this.callIcon = (ImageView) bindings[2];
        this.callIcon.setTag((Object) null);
        this.nameText = (TextView) bindings[3];
        this.nameText.setTag((Object) null);
        this.addressText = (TextView) bindings[4];
        this.addressText.setTag((Object) null);
        this.actionButton = (ImageView) bindings[5];
        this.actionButton.setTag((Object) null);
        this.divider = (View) bindings[6];
        this.divider.setTag((Object) null);
        this.setRootTag(root);
        this.clickListener = new ClickCallback(this, 1);
        this.invalidateAll();
    }

    /**
     * Reached through local field 2, registered for the contact LiveData; bit 4 is part of mask
     * 30, so the shown name is recomputed.
     */
    private boolean onChangeModelMuted(MutableLiveData LiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        }
    }

    /**
     * Reached through local field 1, registered for the display-name LiveData; bit 2 is part of
     * mask 30, which re-reads the contact and, if it has no name, the display name.
     */
    private boolean onChangeModelActive(MutableLiveData LiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        }
    }

    /**
     * Reached through local field 0, registered for the action-checked LiveData; bit 1 is part of
     * mask 25, which picks the action button's image.
     */
    private boolean onChangeModelName(MutableLiveData LiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Bit 16 appears in every mask executeBindings tests, including the one that attaches the
     * click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeModelName((MutableLiveData) object, fieldId);
            case 1:
                return this.onChangeModelActive((MutableLiveData) object, fieldId);
            case 2:
                return this.onChangeModelMuted((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only variable id 36 is accepted; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (36 == variableId) {
            this.setViewModel((ContactViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Bit 8 appears in masks 24, 25 and 30, so a new model refreshes every view; the click
     * listener is not attached again.
     */
    @Override
    public void setViewModel(ContactViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(36);
        super.requestRebind();
    }


    /**
     * The callback id is not used because the row has a single listener; the model is read at tap
     * time, and a tap with no model does nothing.
     */
    @Override
    public final void onClick(int id, View view) {
        ContactViewModel model = this.viewModel;
        if (model != null) {
            model.onActionClick();
        }

    }

    @Override
    protected void executeBindings() {
        long dirty = 0L;
        boolean activeVal = false;
        boolean mutedVal = false;
        int callVisibility = 0;
        int actionVisibility = 0;
        int dividerVisibility = 0;
        // Swaps the flags out under the lock so that changes during the pass are kept for the next
        // one.
        synchronized (this) {
            dirty = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ContactViewModel model = this.viewModel;
        String addressText = null;
        Drawable actionIcon=null;
        boolean haveContact = false;
        boolean noDisplayName = false;
        String contactName = null;
        String contactText = null;
        if ((dirty & 31L) != 0L) {

            // Mask 24 (16|8) covers these getter-backed values, which change only with a new model
            // or a full invalidation. With no model all three flags stay false, so the call icon,
            // action button and divider are GONE and the address is null.
            if ((dirty & 24L) != 0L){
                if(model!=null) {
                    mutedVal = model.isCallIconVisible();
                    activeVal = model.isActionVisible();
                    haveContact =  model.isDividerVisible();
                    addressText = model.getAddress();
                }
                if ((dirty & 24L) != 0L) {
                    dirty |= mutedVal?4096:2048;
                }
                if ((dirty & 24L) != 0L) {
                    dirty |= activeVal?64:32;
                }
                if ((dirty & 24L) != 0L) {
                    dirty |= haveContact ? 256 : 128;
                }
                callVisibility = mutedVal?View.VISIBLE: View.GONE;
                actionVisibility = activeVal?View.VISIBLE: View.GONE;
                dividerVisibility = haveContact?View.VISIBLE: View.GONE;

            }

            // Mask 25 (16|8|1): a null LiveData or value unboxes to false and picks the unchecked
            // drawable, while true picks the checked one; both branches load it from the button's
            // own context.
            if ((dirty & 25L) != 0L) {

                LiveData isActiveLiveData = null;
                if(model!=null) {
                    isActiveLiveData = model.getActionChecked();

                }

                this.updateLiveDataRegistration(0, isActiveLiveData);
                boolean isActive = ViewDataBinding.safeUnbox(isActiveLiveData != null ? (Boolean)isActiveLiveData.getValue() : null);
                if ((dirty & 25) != 0) {
                    dirty |= isActive?16384:8192;
                }

                actionIcon = AppCompatResources.getDrawable(isActive ? this.actionButton.getContext() : this.actionButton.getContext(), isActive ? R.drawable.action_checked : R.drawable.action_unchecked);
            }

            // Mask 30 (16|8|4|2): noDisplayName is true when there is no contact or its name is
            // null, and bit 1024 is then OR-ed into the local copy so that the display name is
            // read below.
            if ((dirty & 30L) != 0L) {
                LiveData contactLiveData = null;
                if(model!=null) {
                    contactLiveData = model.getContact();
                }

                this.updateLiveDataRegistration(2, contactLiveData);
                Friend contact = contactLiveData != null ? (Friend)contactLiveData.getValue() : null;
                if(contact!=null){
                    contactName = contact.getName();
                }
                noDisplayName = (contactName == null);

                if ((dirty & 30L) != 0L) {
                    if(noDisplayName){
                        dirty |= 1024L;
                    } else {
                        dirty |= 512L;
                    }
                }
            }

        }

        String nameString = null;
        // Entered only through bit 1024, so local field 1 is re-registered only when the contact
        // has no name; e.g. for a contact named Ann this is skipped and Ann is shown, while a null
        // contact shows the display name or null.
        if ((dirty & 1024L) != 0L) {

            LiveData displayNameLiveData = null;
            if(model!=null) {
                displayNameLiveData = model.getDisplayName();
            }
            this.updateLiveDataRegistration(1, displayNameLiveData);
            nameString = displayNameLiveData != null ? (String)displayNameLiveData.getValue() : null;
        }

        // Without a contact name the display name is shown instead.
        if((dirty & 30L) != 0L) {
            if(noDisplayName){
                contactText = nameString;
            } else {
                contactText = contactName;
            }

        }

        // The avatar loader receives the whole model rather than a single field.
        if ((24L & dirty) != 0L) {
            BindingAdapters.loadAvatar(this.avatarImage, model);
            this.callIcon.setVisibility(callVisibility);
            TextViewBindingAdapter.setText(this.addressText, addressText);
            this.actionButton.setVisibility(actionVisibility);
            this.divider.setVisibility(dividerVisibility);
        }

        // Written under mask 30, the same mask that computed contactText.
        if ((30L & dirty) != 0L) {
            TextViewBindingAdapter.setText(this.nameText, contactText);
        }

        // Attached only on full invalidation (bit 16); the same listener object stays for later
        // model changes.
        if ((16L & dirty) != 0L) {
            this.actionButton.setOnClickListener(this.clickListener);
        }

        if ((25L & dirty) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.actionButton, actionIcon);
        }

    }

}
