/*
 * Binds a list item whose count decides whether the content area shows. A list model's LiveData of
 * items fills the footer, and the icon forwards clicks to the presenter's onToggle. Setters and
 * LiveData changes set bits in mDirtyFlags and request a rebind, and executeBindings takes those
 * bits and updates only the matching views. The items LiveData is observed through local field
 * slot 0, so its changes come back through onFieldChange.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.call.CallPresenter;
import app.call.ListViewModel;
import app.callback.ClickCallback;
import app.linkify.BindingAdapters;
import app.resids.LayoutIds;
import app.resids.ViewIds;

public class FilterListBinding extends BaseItemBinding implements ClickCallback.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.divider, 3);
        // These ids place the divider and the scroll view in slots 3 and 4 of the bindings array.
        sViewsWithIds.put(ViewIds.scroll_view, 4);
    }

    /**
     * Created once in the constructor and attached to the icon on full rebind; clicks arrive at
     * onClick.
     */
    private final android.view.View.OnClickListener mToggleClickListener;
    // 0x1: items changed, 0x2: count, 0x4: item model, 0x8: presenter, 0x10: full rebind
    private long mDirtyFlags = -1L;

    public FilterListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots match indices 0 through 4 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FilterListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the items LiveData.
        super(bindingComponent, root, 1
                , (android.view.View) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[2]
                , (androidx.core.widget.NestedScrollView) bindings[4]
        );

        this.icon.setTag(null);

        this.content.setTag(null);

        this.footer.setTag(null);
        setRootTag(root);

        // Built before invalidateAll so that it exists when the first full pass attaches it to the
        // icon.
        mToggleClickListener = new ClickCallback(this, 1);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only registered field; executeBindings fills it through
                // updateLiveDataRegistration.
                return onChangeData((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(androidx.lifecycle.MutableLiveData data, int fieldId) {
        // Only field id 0 marks the items dirty. Returning true tells the base class that a rebind
        // is needed.
        if (fieldId == 0) {
            {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (79 == variableId) {
            setCount((Integer) variable);
        } else if (135 == variableId) {
            setItemModel((ListViewModel) variable);
        } else if (30 == variableId) {
            setItemPresenter((CallPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItemPresenter(CallPresenter itemPresenter) {
        this.mItemPresenter = itemPresenter;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    public void setCount(Integer count) {
        this.mCount = count;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    public void setItemModel(ListViewModel itemModel) {
        this.mItemModel = itemModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // The presenter is read at click time, so a presenter set after the last pass is still
        // used; with no presenter the click is ignored.
        final CallPresenter presenter = mItemPresenter;

        boolean presenterNotNull = (presenter) != (null);
        if (presenterNotNull) {
            presenter.onToggle();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        final int countInt;
        final java.util.ArrayList itemModelItems;

        final Integer count = mCount;
        final ListViewModel itemModel = mItemModel;

        // 0x12 is the count bit plus full rebind; safeUnbox turns a null count into 0.
        if ((dirtyFlags & 0x12L) != 0) {
            countInt = androidx.databinding.ViewDataBinding.safeUnbox(count);
        } else {
            countInt = 0;
        }
        // 0x15 covers an items change, a new item model and full rebind, because each of these can
        // change which LiveData is watched or what value it holds.
        if ((dirtyFlags & 0x15L) != 0) {

            final LiveData items = (itemModel) != (null)
                    ? itemModel.getItems()
                    : null;

            // Re-registers slot 0 with the current LiveData. When there is no model, passing null
            // drops the previous observation.
            updateLiveDataRegistration(0, items);

            if (items != null) {
                // The value is cast to ArrayList and may itself be null.
                itemModelItems = ((java.util.ArrayList) items.getValue());
            } else {
                itemModelItems = null;
            }
        } else {
            itemModelItems = null;
        }

        // The listener and the active state never change, so they are applied only on full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            this.icon.setOnClickListener(mToggleClickListener);
            BindingAdapters.setActive(this.content, true);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Example: a count of 3 shows the content. A null count or a count of 0 gives 0, which
            // hides the content with GONE so it also takes no layout space.
            this.content.setVisibility(countInt > 0 ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Receives null when there is no model, no LiveData or no value.
            BindingAdapters.setAdapterItems(this.footer, itemModelItems, LayoutIds.item_person);
        }
    }

}
