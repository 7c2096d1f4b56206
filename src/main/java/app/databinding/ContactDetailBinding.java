/*
 * Binds a contact presenter to a detail row: texts, visibilities, an avatar resource and four
 * click targets. Setting the presenter marks bit 0x1 and invalidateAll marks 0x2. executeBindings
 * reads every value from the presenter in one pass when either bit is dirty. Click listeners are
 * attached only on invalidation, because the four listener objects are created once and never
 * change. Each listener carries a source id that onClick routes to a presenter method. The
 * presenter is not observed, so changes inside it appear only after it is set again or the binding
 * is invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import remoteconfig.ViewBindingAdapters;
import app.resources.ResourceIds;
import callback.BindingClickListener;
import contacts.ContactPresenter;

public class ContactDetailBinding extends BaseContactDetailBinding implements BindingClickListener.ClickListenerOwner {

    /**
     * No included layouts. The six id-mapped views (barriers, divider, labels) take slots 10 to
     * 15, after the root at 0 and the nine bound views at 1 to 9.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ResourceIds.content_barrier, 10);
        viewIdMap.put(ResourceIds.divider, 11);
        viewIdMap.put(ResourceIds.first_label, 12);
        viewIdMap.put(ResourceIds.second_label, 13);
        viewIdMap.put(ResourceIds.top_barrier, 14);
        viewIdMap.put(ResourceIds.bottom_barrier, 15);
    }
    // bit set of the bindings that still have to be evaluated
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener onClickListener1;
    @Nullable
    private final android.view.View.OnClickListener onClickListener2;
    @Nullable
    private final android.view.View.OnClickListener onClickListener3;
    @Nullable
    private final android.view.View.OnClickListener onClickListener4;

    public ContactDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must produce 16 slots to match the indices the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includes, viewIdMap));
    }
    private ContactDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, so nothing in this binding is watched for changes.
        super(bindingComponent, root, 0
            , (View) bindings[11]
            , (Barrier) bindings[15]
            , (Barrier) bindings[14]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (Group) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (Barrier) bindings[10]
            );
        // Each view's tag is cleared once the view has been looked up from bindings.
        this.nameText.setTag(null);
        this.secondaryText.setTag(null);
        this.avatarImage.setTag(null);
        this.headerText.setTag(null);
        this.descriptionText.setTag(null);
        this.stateGroup.setTag(null);
        this.statusText.setTag(null);
        this.timeText.setTag(null);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.actionLabel.setTag(null);
        setRootTag(root);
        // These ids are the sourceId values onClick switches on. rootLayout (1) calls TTS,
        // nameText (2) calls onContactDetailBeTapped, secondaryText (3) calls handleError and
        // actionLabel (4) calls handleAction. The numbering of the listener fields does not follow
        // these ids.
        this.onClickListener1 = new BindingClickListener(this, 4);
        this.onClickListener2 = new BindingClickListener(this, 2);
        this.onClickListener3 = new BindingClickListener(this, 3);
        this.onClickListener4 = new BindingClickListener(this, 1);
        this.invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps a presenter change made during the pass for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The presenter is read once, so all values in this pass come from the same object.
        ContactPresenter contactViewModel = this.contactViewModel;
        // 0x3 means the presenter was replaced or the binding was invalidated. Either way, every
        // value is read again.
        long variableDirty = dirtyFlags & 0x3L;
        String name = null;
        int visible = 0;
        String actionText;
        String header;
        String status;
        String time;
        String secondary;
        int secondaryVisibility;
        int stateVisibility;
        String description;
        int descriptionVisibility;
        int nameVisibility;
        int avatarVisibility;
        int avatarResource;
        int actionVisibility;
        if (variableDirty != 0L) {
            String contactHeader;
            String contactName;
            boolean nameVisible;
            boolean avatarVisible;
            boolean actionVisible;
            boolean secondaryVisible;
            boolean descriptionVisible;
            boolean stateVisible;
            if (contactViewModel != null) {
                contactHeader = contactViewModel.getHeader();
                contactName = contactViewModel.getName();
                nameVisible = contactViewModel.isNameVisible();
                avatarVisible = contactViewModel.isAvatarVisible();
                actionVisible = contactViewModel.isActionVisible();
                actionText = contactViewModel.getActionText();
                avatarResource = contactViewModel.getAvatarResource();
                description = contactViewModel.getDescription();
                secondaryVisible = contactViewModel.isSecondaryVisible();
                descriptionVisible = contactViewModel.isDescriptionVisible();
                stateVisible = contactViewModel.isStateVisible();
                secondary = contactViewModel.getSecondary();
                status = contactViewModel.getStatus();
                time = contactViewModel.getTime();
            } else {
                // With a null presenter, all texts are null, the avatar resource is 0 and every
                // flag is false. Below, that makes each flagged view GONE.
                contactHeader = null;
                time = null;
                contactName = null;
                actionText = null;
                description = null;
                secondary = null;
                status = null;
                nameVisible = false;
                avatarVisible = false;
                actionVisible = false;
                avatarResource = 0;
                secondaryVisible = false;
                descriptionVisible = false;
                stateVisible = false;
            }
            // These bits record each visibility outcome in pairs (4/8, 256/512, 1024/2048, 64/128,
            // 16/32). The view updates below test only 0x2 and 0x3.
            if (variableDirty != 0L) {
                dirtyFlags |= nameVisible ? 8L : 4L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= avatarVisible ? 512L : 256L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= actionVisible ? 2048L : 1024L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= secondaryVisible ? 128L : 64L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= descriptionVisible ? 32L : 16L;
            }
            // For example, nameVisible true gives 0 (VISIBLE) and false gives 8 (GONE). The same
            // rule holds for the avatar, action, secondary and description views.
            nameVisibility = nameVisible ? 0 : 8;
            avatarVisibility = avatarVisible ? 0 : 8;
            header = contactHeader;
            name = contactName;
            dirtyFlags = (dirtyFlags & 3L) != 0L ? dirtyFlags | (stateVisible ? 8192L : 4096L) : dirtyFlags;
            actionVisibility = actionVisible ? 0 : 8;
            secondaryVisibility = secondaryVisible ? 0 : 8;
            // The state group follows the same rule with visible (0) as the shown value:
            // stateVisible false gives 8 and true gives 0.
            stateVisibility = !stateVisible ? 8 : visible;
            descriptionVisibility = descriptionVisible ? 0 : 8;
        } else {
            // Neither bit is dirty. These defaults are never applied, because every view update
            // below also requires 0x2 or 0x3.
            secondary = null;
            header = null;
            status = null;
            time = null;
            actionText = null;
            actionVisibility = 0;
            avatarResource = 0;
            avatarVisibility = 0;
            descriptionVisibility = 0;
            stateVisibility = 0;
            nameVisibility = 0;
            secondaryVisibility = 0;
            description = null;
        }
        // The listeners are final, so they are attached only on invalidation (0x2), which the
        // constructor always triggers. Setting a new presenter does not attach them again.
        if ((dirtyFlags & 0x2L) != 0) {
            this.nameText.setOnClickListener(onClickListener2);
            this.secondaryText.setOnClickListener(onClickListener3);
            this.rootLayout.setOnClickListener(onClickListener4);
            this.actionLabel.setOnClickListener(onClickListener1);
        }
        // All texts and visibilities are written together. There is no per-property mask, because
        // the presenter is not observed.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(nameText, name);
            this.nameText.setVisibility(nameVisibility);
            TextViewBindingAdapter.setText(secondaryText, secondary);
            this.secondaryText.setVisibility(secondaryVisibility);
            // Resource 0, which comes from a null presenter, is passed to the adapter unchanged.
            ViewBindingAdapters.setImageResource(avatarImage, avatarResource);
            this.avatarImage.setVisibility(avatarVisibility);
            TextViewBindingAdapter.setText(headerText, header);
            TextViewBindingAdapter.setText(descriptionText, description);
            this.descriptionText.setVisibility(descriptionVisibility);
            this.stateGroup.setVisibility(stateVisibility);
            TextViewBindingAdapter.setText(statusText, status);
            TextViewBindingAdapter.setText(timeText, time);
            TextViewBindingAdapter.setText(actionLabel, actionText);
            this.actionLabel.setVisibility(actionVisibility);
            // setContentDescription exists from API level 4, hence the guard. The avatar is
            // described with the same description text shown in descriptionText.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.avatarImage.setContentDescription(description);
            }
        }
    }

    @Override
    public final void onClick(int sourceId , android.view.View view) {
        // The presenter is read at click time, not bind time, so a presenter that was set but not
        // yet bound is already the one called. A null presenter or an unknown id does nothing.
        final ContactPresenter contactViewModel = this.contactViewModel;
        boolean contactViewModelJavaLangObjectNull = false;

        contactViewModelJavaLangObjectNull = (contactViewModel) != (null);
        if (contactViewModelJavaLangObjectNull) {
            switch(sourceId) {
                case 2: {
                    contactViewModel.onContactDetailBeTapped();
                    break;
                }
                case 1: {
                    contactViewModel.TTS();
                    break;
                }
                case 4: {
                    contactViewModel.handleAction();
                    break;
                }
                case 3: {
                    contactViewModel.handleError();
                    break;
                }
            }
        }
    }
    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags count, since it has no includes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside both masks, so this re-applies the listeners and every text and
                // visibility.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 156 is accepted; any other id returns false.
        if (156 == variableId) {
            setContactViewModel((ContactPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContactViewModel(@Nullable ContactPresenter ContactViewModel) {
        // The field is assigned at once, so onClick uses the new presenter immediately. The views
        // update only on the next pass, which bit 0x1 triggers.
        this.contactViewModel = ContactViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }

}
