/*
 * Binds a list item with a title and a subtitle to an ItemViewModel. The title shows a text
 * LiveData and a start icon chosen from five boolean LiveData, in priority order caller, speaker,
 * ringing, hold, then enabled or disabled. The subtitle shows a Spannable and is hidden when the
 * subtitle-present flag is false. Setters and LiveData callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings then reads those bits to decide which LiveData to re-register
 * and which views to update. Taps on either text view go through onCallbackClick to the view
 * model's onClick.
 */
package app.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.linkify.BindingAdapters;
import callback.ClickCallback;
import item.ItemViewModel;
import app.resids.DrawableIds;

public class ItemBinding extends BaseItemBinding implements ClickCallback.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No view is looked up by resource ID; all three views come from the layout's binding
        // tags.
        sViewsWithIds = null;
    }

    /**
     * Bits 0x1 to 0x80 mark the eight LiveData slots: title, caller, hold, ringing, subtitle,
     * speaker, enabled and subtitle present. 0x100 is the long-click listener, 0x200 the view
     * model, 0x400 count and 0x800 a full pass. The higher bits 0x1000 to 0x800000 are only ORed
     * into the local copy in executeBindings, to record each boolean's outcome.
     */
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout rootLayout;
    private final TextView titleText;
    private final TextView subtitleText;
    // listeners
    private final android.view.View.OnClickListener titleClickListener;
    private final android.view.View.OnClickListener subtitleClickListener;

    public ItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight observed-field slots, 0 to 7, one per LiveData read from the view model;
        // onFieldChange maps each slot to its dirty bit.
        super(bindingComponent, root, 8
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[2];
        this.subtitleText.setTag(null);
        setRootTag(root);
        // listeners
        titleClickListener = new ClickCallback(this, 1);
        subtitleClickListener = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 92 :
                setLongClickListener((android.view.View.OnLongClickListener) variable);
                return true;
            case 36 :
                setViewModel((ItemViewModel) variable);
                return true;
            case 79 :
                setCount((Integer) variable);
                return true;
        }
        return false;
    }

    /**
     * Bit 0x200 is in every LiveData mask. The next pass therefore re-reads title, caller,
     * subtitle and subtitle present from the new model, and reads the other flags as far as the
     * icon chain reaches. A null model clears the texts and drops those subscriptions.
     */
    public void setViewModel(ItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    /**
     * Bit 0x400 only reaches mask 0xc00, so a count change updates the root visibility without
     * reading any LiveData.
     */
    public void setCount(Integer Count) {
        this.count = Count;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    /**
     * Bit 0x100 with 0x800 forms mask 0x900, so only the title's long-click listener is re-set;
     * the subtitle never gets one.
     */
    public void setLongClickListener(android.view.View.OnLongClickListener LongClickListener) {
        this.longClickListener = LongClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeCallerData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeHoldData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeRingingData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4 :
                return onChangeSubtitleData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5 :
                return onChangeSpeakerData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 6 :
                return onChangeEnabledData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 7 :
                return onChangeSubtitlePresentData((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below sets its slot's bit only for field id 0, and returns true so a rebind
     * follows.
     */
    private boolean onChangeTitleData(androidx.lifecycle.MutableLiveData LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCallerData(androidx.lifecycle.MutableLiveData LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeHoldData(androidx.lifecycle.MutableLiveData LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRingingData(androidx.lifecycle.MutableLiveData LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSubtitleData(androidx.lifecycle.MutableLiveData LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSpeakerData(androidx.lifecycle.MutableLiveData LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeEnabledData(androidx.lifecycle.MutableLiveData LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSubtitlePresentData(androidx.lifecycle.MutableLiveData LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // dirty flag
        long dirtyFlags;
        // The flags are cleared under the lock, but the local copy is not final because this pass
        // ORs outcome bits into it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final android.view.View.OnLongClickListener longClickListener = this.longClickListener;
        final ItemViewModel viewModel = this.viewModel;
        final java.lang.Integer count = this.count;
        java.lang.String text;
        boolean caller;
        Spannable spannable;
        int subtitleVisibility;

        // Mask 0xaff means any LiveData bit, a new view model or a full pass. A count or
        // long-click change alone skips every LiveData read and leaves the locals at their
        // defaults.
        if ((dirtyFlags & 0xaffL) != 0) {
            if ((dirtyFlags & 0xa01L) != 0) {
                LiveData liveData1;
                if (viewModel != null) {
                    liveData1 = viewModel.getTitle();
                } else {
                    liveData1 = null;
                }
                updateLiveDataRegistration(0, liveData1);
                if (liveData1 != null) {
                    text = ((java.lang.String) liveData1.getValue());
                } else {
                    text = null;
                }
            } else {
                text = null;
            }
            // Caller heads the icon chain. Its outcome bit, 0x800000 when true and 0x400000 when
            // false, decides whether speaker is read at all.
            final long callerFlags = dirtyFlags & 0xa6eL;
            if (callerFlags != 0) {
                LiveData liveData6;
                if (viewModel != null) {
                    liveData6 = viewModel.getCaller();
                } else {
                    liveData6 = null;
                }
                updateLiveDataRegistration(1, liveData6);
                // A null LiveData or a null value unboxes to false.
                caller = ViewDataBinding.safeUnbox(liveData6 != null ? (java.lang.Boolean) liveData6.getValue() : null);
                if (callerFlags != 0) {
                    if (caller) {
                        dirtyFlags |= 0x800000L;
                    }
                    else {
                        dirtyFlags |= 0x400000L;
                    }
                }
            } else {
                caller = false;
            }
            if ((dirtyFlags & 0xa10L) != 0) {
                LiveData liveData3;
                if (viewModel != null) {
                    liveData3 = viewModel.getSubtitle();
                } else {
                    liveData3 = null;
                }
                updateLiveDataRegistration(4, liveData3);
                if (liveData3 != null) {
                    spannable = ((android.text.Spannable) liveData3.getValue());
                } else {
                    spannable = null;
                }
            } else {
                spannable = null;
            }
            // Example: a present value of true gives visibility 0 (VISIBLE), while false or null
            // gives 8 (GONE).
            final long subtitlePresentFlags = dirtyFlags & 0xa80L;
            if (subtitlePresentFlags != 0) {
                LiveData liveData4;
                if (viewModel != null) {
                    liveData4 = viewModel.getSubtitlePresent();
                } else {
                    liveData4 = null;
                }
                updateLiveDataRegistration(7, liveData4);
                final boolean subtitlePresent = ViewDataBinding.safeUnbox(liveData4 != null ? (java.lang.Boolean) liveData4.getValue() : null);
                if (subtitlePresentFlags != 0) {
                    dirtyFlags |= subtitlePresent ? 0x8000L : 0x4000L;
                }
                if (!subtitlePresent) {
                    subtitleVisibility = 8;
                } else {
                    subtitleVisibility = 0;
                }
            } else {
                subtitleVisibility = 0;
            }
        } else {
            caller = false;
            spannable = null;
            text = null;
            subtitleVisibility = 0;
        }
        // Count is used directly as a visibility constant, and null unboxes to 0 (VISIBLE).
        final int rootVisibility = (dirtyFlags & 0xc00L) != 0 ? ViewDataBinding.safeUnbox(count) : 0;
        // Speaker is read only when caller was false (bit 0x400000). In the same way, ringing is
        // read only when speaker is false, hold only when ringing is false, and enabled only when
        // hold is false. Example: caller false, speaker false and ringing true reads three flags
        // and stops; hold and enabled are neither read nor re-registered this pass.
        final long speakerFlags = dirtyFlags & 0x400000L;
        boolean speaker;
        if (speakerFlags != 0) {
            LiveData liveData2;
            if (viewModel != null) {
                liveData2 = viewModel.getSpeaker();
            } else {
                liveData2 = null;
            }
            updateLiveDataRegistration(5, liveData2);
            speaker = ViewDataBinding.safeUnbox(liveData2 != null ? (java.lang.Boolean) liveData2.getValue() : null);
            if (speakerFlags != 0) {
                if (speaker) {
                    dirtyFlags |= 0x200000L;
                }
                else {
                    dirtyFlags |= 0x100000L;
                }
            }
        } else {
            speaker = false;
        }
        final long ringingFlags = dirtyFlags & 0x100000L;
        boolean ringing;
        if (ringingFlags != 0) {
            LiveData liveData5;
            if (viewModel != null) {
                liveData5 = viewModel.getRinging();
            } else {
                liveData5 = null;
            }
            updateLiveDataRegistration(3, liveData5);
            ringing = ViewDataBinding.safeUnbox(liveData5 != null ? (java.lang.Boolean) liveData5.getValue() : null);
            if (ringingFlags != 0) {
                if (ringing) {
                    dirtyFlags |= 0x80000L;
                }
                else {
                    dirtyFlags |= 0x40000L;
                }
            }
        } else {
            ringing = false;
        }
        final long holdFlags = dirtyFlags & 0x40000L;
        boolean hold;
        if (holdFlags != 0) {
            LiveData liveData7;
            if (viewModel != null) {
                liveData7 = viewModel.getHold();
            } else {
                liveData7 = null;
            }
            updateLiveDataRegistration(2, liveData7);
            hold = ViewDataBinding.safeUnbox(liveData7 != null ? (java.lang.Boolean) liveData7.getValue() : null);
            if (holdFlags != 0) {
                if (hold) {
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }
            }
        } else {
            hold = false;
        }
        final long enabledFlags = dirtyFlags & 0x10000L;
        android.graphics.drawable.Drawable titleIcon;
        // Enabled has the lowest priority: it picks the enabled or disabled icon only when all
        // four higher flags are false.
        if (enabledFlags != 0) {
            LiveData liveData8;
            if (viewModel != null) {
                liveData8 = viewModel.getEnabled();
            } else {
                liveData8 = null;
            }
            updateLiveDataRegistration(6, liveData8);
            final boolean enabled = ViewDataBinding.safeUnbox(liveData8 != null ? (java.lang.Boolean) liveData8.getValue() : null);
            if (enabledFlags != 0) {
                dirtyFlags |= enabled ? 0x2000L : 0x1000L;
            }
            Context context;
            int iconId;
            if (enabled) {
                context = titleText.getContext();
                iconId = DrawableIds.iconEnabled;
            } else {
                context = titleText.getContext();
                iconId = DrawableIds.iconDisabled;
            }
            titleIcon = AppCompatResources.getDrawable(context, iconId);
        } else {
            titleIcon = null;
        }
        // Each step below either replaces the icon with a higher-priority one, or resets it to
        // null when its level was not read. An unread level means a higher flag is true, and that
        // flag sets the icon in a later step or through caller. Example: with caller and speaker
        // false and ringing true, this step resets to null, the ringing step sets the ringing icon
        // and the speaker step keeps it.
        if ((dirtyFlags & 0x40000L) != 0) {
            if (hold) {
                titleIcon = AppCompatResources.getDrawable(titleText.getContext(), DrawableIds.iconHold);
            }
        } else {
            titleIcon = null;
        }
        if ((dirtyFlags & 0x100000L) != 0) {
            if (ringing) {
                titleIcon = AppCompatResources.getDrawable(titleText.getContext(), DrawableIds.iconRinging);
            }
        } else {
            titleIcon = null;
        }
        if ((dirtyFlags & 0x400000L) != 0) {
            if (speaker) {
                titleIcon = AppCompatResources.getDrawable(titleText.getContext(), DrawableIds.iconSpeaker);
            }
        } else {
            titleIcon = null;
        }
        // Mask 0xa6e matches the caller read, so the icon is refreshed whenever any of the five
        // flags, the model or a full pass changed; caller true overrides every other level.
        final long titleIconFlags = dirtyFlags & 0xa6eL;
        final android.graphics.drawable.Drawable titleIcon1 = titleIconFlags != 0
                ? caller ? AppCompatResources.getDrawable(titleText.getContext(), DrawableIds.iconCaller) : titleIcon
                : null;
        // batch finished
        if ((dirtyFlags & 0xc00L) != 0) {
            this.rootLayout.setVisibility(rootVisibility);
        }
        // The listener objects are fixed at construction, so they and the binding flag are applied
        // only on a full pass.
        if ((dirtyFlags & 0x800L) != 0) {
            BindingAdapters.setBindingFlag(this.rootLayout, true);
            this.titleText.setOnClickListener(titleClickListener);
            this.subtitleText.setOnClickListener(subtitleClickListener);
        }
        if ((dirtyFlags & 0x900L) != 0) {
            this.titleText.setOnLongClickListener(longClickListener);
        }
        if ((dirtyFlags & 0xa01L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, text);
        }
        if (titleIconFlags != 0) {
            TextViewBindingAdapter.setDrawableStart(this.titleText, titleIcon1);
        }
        if ((dirtyFlags & 0xa10L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, spannable);
        }
        if ((dirtyFlags & 0xa80L) != 0) {
            this.subtitleText.setVisibility(subtitleVisibility);
        }
    }

    @Override
    public final void onCallbackClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                final ItemViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onClick();
                }
                break;
            }
            case 2: {
                final ItemViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onClick();
                }
                break;
            }
        }
    }
}
