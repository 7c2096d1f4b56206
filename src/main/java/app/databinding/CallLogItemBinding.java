/*
 * Binds a root LinearLayout and two TextViews to an ItemModel, a long-click listener and an
 * Integer used as the root's visibility. Eight LiveData values from the model are observed in
 * slots 0 to 7, and each sets one low dirty bit; the setters set bits 0x100 to 0x400 and
 * invalidateAll sets 0x800. executeBindings takes the bits, fetches only the LiveData whose inputs
 * changed, and adds high bits to its local copy while walking a chain of boolean icon flags that
 * picks one drawable for the title. Clicks on either text view go to onItemClicked.
 */
package app.databinding;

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

import callback.BindingClickListener;
import model.ItemModel;
import remoteconfig.ViewBindingAdapters;
import app.resources.DrawableIds;

public class CallLogItemBinding extends ItemLongPressBinding implements BindingClickListener.ClickListenerOwner {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdMap;

    /**
     * Bits: 0x1 title, 0x2 fourth icon, 0x4 first icon, 0x8 second icon, 0x10 subtitle, 0x20 third
     * icon, 0x40 icon on/off, 0x80 subtitle visible (one per LiveData slot), 0x100 long-click
     * listener, 0x200 view model, 0x400 count, 0x800 full invalidation.
     */
    private long dirtyFlags = -1;

    private final LinearLayout rootLayout;
    private final TextView titleView;
    private final TextView subtitleView;
    private final View.OnClickListener subtitleClickListener;
    private final View.OnClickListener titleClickListener;

    static {
        viewIdMap = null;
    }

    public CallLogItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    private CallLogItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 matches the eight LiveData slots, 0 to 7, that executeBindings registers.
        super(bindingComponent, root, 8);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[2];
        this.subtitleView.setTag(null);

        setRootTag(root);
        // Both listeners end in onItemClicked; ids 1 and 2 only tell the title and subtitle apart
        // in onClick.
        subtitleClickListener = new BindingClickListener(this, 2);
        titleClickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning is enough because every input mask in executeBindings includes 0x800.
            dirtyFlags = 0x800L;
        }
        requestRebind();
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

    /**
     * Each onFieldNChanged marks only its own slot's bit, and only for field id 0; any other id
     * returns false and causes no rebind.
     */
    private boolean onField0Changed(LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }

        return false;
    }

    private boolean onField1Changed(LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }

        return false;
    }

    private boolean onField2Changed(LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }

        return false;
    }

    private boolean onField3Changed(LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }

        return false;
    }

    private boolean onField4Changed(LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }

        return false;
    }

    private boolean onField5Changed(LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }

        return false;
    }

    private boolean onField6Changed(LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }

        return false;
    }

    private boolean onField7Changed(LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }

        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration, so case N must
        // match the slot that executeBindings uses for that LiveData.
        switch (localFieldId) {
            case 0: {
                return onField0Changed((LiveData) object, fieldId);
            }
            case 1: {
                return onField1Changed((LiveData) object, fieldId);
            }
            case 2: {
                return onField2Changed((LiveData) object, fieldId);
            }
            case 3: {
                return onField3Changed((LiveData) object, fieldId);
            }
            case 4: {
                return onField4Changed((LiveData) object, fieldId);
            }
            case 5: {
                return onField5Changed((LiveData) object, fieldId);
            }
            case 6: {
                return onField6Changed((LiveData) object, fieldId);
            }
            case 7: {
                return onField7Changed((LiveData) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 93, 37 and 80 select the long-click listener, the item model and the count; any
        // other id returns false.
        if (93 == variableId) {
            setLongClickListener((View.OnLongClickListener) variable);
        } else if (37 == variableId) {
            setViewModel((ItemModel) variable);
        } else if (80 == variableId) {
            setCount((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ItemModel ViewModel) {
        this.itemModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    public void setCount(Integer Count) {
        // The count is stored as selectedIndex and later passed straight to setVisibility on the
        // root, so 0 shows the row and 8 (View.GONE) hides it.
        this.selectedIndex = Count;
        synchronized (this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public final void onClick(int id, View view) {
        ItemModel viewModel;
        switch (id) {
            case 2: {
                viewModel = itemModel;
                if (viewModel != null) {
                    viewModel.onItemClicked();
                }
                break;
            }
            case 1: {
                viewModel = itemModel;
                if (viewModel != null) {
                    viewModel.onItemClicked();
                }
                break;
            }
            default:
                break;
        }
    }

    public void setLongClickListener(View.OnLongClickListener LongClickListener) {
        // Only bit 0x100 or a full invalidation (mask 0x900) reattaches this listener, so changing
        // it leaves the text and icons untouched.
        this.longClickListener = LongClickListener;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Working on a local copy lets this pass add its own branch bits above 0x800 without
            // them reaching the field; changes that arrive meanwhile set fresh bits for the next
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        View.OnLongClickListener longClickListener = this.longClickListener;
        ItemModel viewModel = itemModel;
        Integer selectedIndex = this.selectedIndex;
        String title = null;
        boolean fourthIconShown = false;
        Spannable subtitle = null;
        int subtitleVisibility = 0;

        // 0xaff means any LiveData slot, the model or a full invalidation; a change to the count
        // or the listener alone skips every model fetch.
        if ((dirtyFlags & 0xaffL) != 0) {
            if ((dirtyFlags & 0xa01L) != 0) {
                LiveData<String> titleData = null;
                if (viewModel != null) {
                    titleData = viewModel.getTitle();
                }

                updateLiveDataRegistration(0, titleData);

                if (titleData != null) {
                    title = titleData.getValue();
                }
            }
            // 0xa6e means any icon LiveData (slots 1, 2, 3, 5, 6), a new model or a full
            // invalidation; each of them recomputes the whole icon choice, starting with the
            // fourth icon.
            if ((dirtyFlags & 0xa6eL) != 0) {
                LiveData<Boolean> fourthIconData = null;
                if (viewModel != null) {
                    fourthIconData = viewModel.isFourthIconShown();
                }

                updateLiveDataRegistration(1, fourthIconData);

                fourthIconShown = safeUnbox(fourthIconData != null ? fourthIconData.getValue() : null);
                // Bit 0x400000 records that the fourth icon is off, and only then is the third
                // icon examined; a null LiveData or value unboxes to false and so continues the
                // chain.
                if ((dirtyFlags & 0xa6eL) != 0) {
                    if (fourthIconShown) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
            }
            if ((dirtyFlags & 0xa10L) != 0) {
                LiveData<Spannable> subtitleData = null;
                if (viewModel != null) {
                    subtitleData = viewModel.getSubtitle();
                }

                updateLiveDataRegistration(4, subtitleData);

                if (subtitleData != null) {
                    subtitle = subtitleData.getValue();
                }
            }
            if ((dirtyFlags & 0xa80L) != 0) {
                LiveData<Boolean> subtitleVisibleData = null;
                if (viewModel != null) {
                    subtitleVisibleData = viewModel.isSubtitleVisible();
                }

                updateLiveDataRegistration(7, subtitleVisibleData);

                // A null value unboxes to false, so a missing flag hides the subtitle with
                // View.GONE.
                boolean subtitleShown = safeUnbox(subtitleVisibleData != null ? subtitleVisibleData.getValue() : null);
                if ((dirtyFlags & 0xa80L) != 0) {
                    if (subtitleShown) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                subtitleVisibility = subtitleShown ? View.VISIBLE : View.GONE;
            }
        }
        int rootVisibility = 0;
        if ((dirtyFlags & 0xc00L) != 0) {
            // 0xc00 means a count change or a full invalidation; a null count unboxes to 0, which
            // is View.VISIBLE.
            rootVisibility = safeUnbox(selectedIndex);
        }
        boolean thirdIconShown = false;
        // Each step runs only when the previous flag was false: third if fourth is off, second if
        // third is off (0x100000), first if second is off (0x40000), and on/off if first is off
        // (0x10000). Only the LiveData reached in this chain are registered again on this pass.
        if ((dirtyFlags & 0x400000L) != 0) {
            LiveData<Boolean> thirdIconData = null;
            if (viewModel != null) {
                thirdIconData = viewModel.isThirdIconShown();
            }

            updateLiveDataRegistration(5, thirdIconData);

            thirdIconShown = safeUnbox(thirdIconData != null ? thirdIconData.getValue() : null);
            if ((dirtyFlags & 0x400000L) != 0) {
                if (thirdIconShown) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
        }
        boolean secondIconShown = false;
        if ((dirtyFlags & 0x100000L) != 0) {
            LiveData<Boolean> secondIconData = null;
            if (viewModel != null) {
                secondIconData = viewModel.isSecondIconShown();
            }

            updateLiveDataRegistration(3, secondIconData);

            secondIconShown = safeUnbox(secondIconData != null ? secondIconData.getValue() : null);
            if ((dirtyFlags & 0x100000L) != 0) {
                if (secondIconShown) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
        }
        boolean firstIconShown = false;
        if ((dirtyFlags & 0x40000L) != 0) {
            LiveData<Boolean> firstIconData = null;
            if (viewModel != null) {
                firstIconData = viewModel.isFirstIconShown();
            }

            updateLiveDataRegistration(2, firstIconData);

            firstIconShown = safeUnbox(firstIconData != null ? firstIconData.getValue() : null);
            if ((dirtyFlags & 0x40000L) != 0) {
                if (firstIconShown) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
        }
        Drawable iconDrawable = null;
        if ((dirtyFlags & 0x10000L) != 0) {
            LiveData<Boolean> iconOnData = null;
            if (viewModel != null) {
                iconOnData = viewModel.isIconOn();
            }

            updateLiveDataRegistration(6, iconOnData);

            boolean iconOn = safeUnbox(iconOnData != null ? iconOnData.getValue() : null);
            if ((dirtyFlags & 0x10000L) != 0) {
                if (iconOn) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            Context context;
            int iconId;
            // This fallback runs when none of the four flags is set; the choice follows isIconOn,
            // which counts as false when its value is null.
            if (iconOn) {
                context = this.titleView.getContext();
                iconId = DrawableIds.iconOn;
            } else {
                context = this.titleView.getContext();
                iconId = DrawableIds.iconOff;
            }
            iconDrawable = AppCompatResources.getDrawable(context, iconId);
        }

        // title icon precedence: fourth, third, second, first, then the on/off icon
        if ((dirtyFlags & 0x40000L) != 0) {
            if (firstIconShown) {
                iconDrawable = AppCompatResources.getDrawable(this.titleView.getContext(), DrawableIds.iconFirst);
            }
        } else {
            // Reached when the second flag was true or the chain stopped earlier. Example: fourth
            // false, third false, second true sets 0x400000 and 0x100000 but not 0x40000, so this
            // clears iconDrawable, the next step sets iconSecond, and the third step keeps it.
            iconDrawable = null;
        }
        if ((dirtyFlags & 0x100000L) != 0) {
            if (secondIconShown) {
                iconDrawable = AppCompatResources.getDrawable(this.titleView.getContext(), DrawableIds.iconSecond);
            }
        } else {
            iconDrawable = null;
        }
        if ((dirtyFlags & 0x400000L) != 0) {
            if (thirdIconShown) {
                iconDrawable = AppCompatResources.getDrawable(this.titleView.getContext(), DrawableIds.iconThird);
            }
        } else {
            // Reached when the fourth icon is on or no icon recompute happened; titleDrawable then
            // either takes the fourth icon or is not applied.
            iconDrawable = null;
        }
        Drawable titleDrawable = null;
        if ((dirtyFlags & 0xa6eL) != 0) {
            // With all four flags false, iconDrawable still holds the on/off drawable, because
            // each earlier step kept it when its own flag was false.
            titleDrawable = fourthIconShown ? AppCompatResources.getDrawable(this.titleView.getContext(), DrawableIds.iconFourth) : iconDrawable;
        }

        if ((dirtyFlags & 0xc00L) != 0) {
            this.rootLayout.setVisibility(rootVisibility);
        }
        // Clickability and click listeners are set only on a full invalidation, since the listener
        // objects never change.
        if ((dirtyFlags & 0x800L) != 0) {
            ViewBindingAdapters.setClickable(this.rootLayout, true);
            this.titleView.setOnClickListener(titleClickListener);
            this.subtitleView.setOnClickListener(subtitleClickListener);
        }
        if ((dirtyFlags & 0x900L) != 0) {
            this.titleView.setOnLongClickListener(longClickListener);
        }
        if ((dirtyFlags & 0xa01L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0xa6eL) != 0) {
            // Uses the same 0xa6e mask that computed titleDrawable, so a null left by a skipped
            // computation is never applied.
            TextViewBindingAdapter.setDrawableStart(this.titleView, titleDrawable);
        }
        if ((dirtyFlags & 0xa10L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
        // subtitleVisibility starts at 0, but the same 0xa80 mask that gates this line also gated
        // its computation, so the value here is always the computed one.
        if ((dirtyFlags & 0xa80L) != 0) {
            this.subtitleView.setVisibility(subtitleVisibility);
        }
    }
}
