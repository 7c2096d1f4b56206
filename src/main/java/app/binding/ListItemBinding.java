/*
 * Renders a ListViewModel's entries LiveData into a LinearLayout. Whenever the list, the view
 * model or a full rebind is pending, executeBindings re-reads getEntries, re-observes it on slot 0
 * and passes the ArrayList to BindingAdapters.setEntries with the list_entry_item layout. The
 * header image and header layout come from the superclass and are found by id rather than by tag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.linkify.BindingAdapters;
import app.list.ListViewModel;
import app.resids.R;

import java.util.ArrayList;

public class ListItemBinding extends ItemSearchResultBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    /**
     * bindings[0], the root; its binding tag is cleared in the constructor.
     */
    private final RelativeLayout rootLayout;

    /**
     * bindings[1], the container that setEntries fills.
     */
    private final LinearLayout listContainer;

    /**
     * Bits 0x1 for the entries LiveData, 0x2 for the view model and 0x4 for a full rebind. Starts
     * at -1L so a bind is pending from the start.
     */
    private long mDirtyFlags = -1L;

    public ListItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        switch(localFieldId) {

            case 0:

                // Slot 0 is the only observed LiveData, the entries list.
                return onListChanged((MutableLiveData) obj, fieldId);

            default:
                return false;

        }
    }

    private boolean onListChanged(MutableLiveData lifecycle,
                                  int fieldId) {
        switch (fieldId) {

            case 0:

                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            
        }
        return false;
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
            // 0x4 is inside the 0x7 mask, so a full rebind re-reads and re-sends the list.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        boolean variableSet = true;
        // 154 is the view model's variable id; any other id returns false.
        if (154 == variableId) {

            setViewModel((ListViewModel) variable);
        }

        else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * @param viewModel Variable to set
     */
    @Override
    public void setViewModel(ListViewModel viewModel) {

        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ListViewModel viewModel = this.viewModel;
        // All three bits feed the one output, so any of them re-sends the whole list.
        long entriesFlags = dirtyFlags & 0x7L;
        ArrayList viewModelGetList = null;

        if (entriesFlags != 0) {
                LiveData entriesData;
                if (viewModel != null) {
                    entriesData = viewModel.getEntries();
                } else {
                    entriesData = null;
                }
                // With a null model or null LiveData, slot 0 is left unobserved and setEntries
                // receives a null list.
                updateLiveDataRegistration(0, entriesData);
                if (entriesData != null) {
                    viewModelGetList = (ArrayList) entriesData.getValue();
                }
        }
        // batch finished
        if (entriesFlags != 0) {
            BindingAdapters.setEntries(listContainer, viewModelGetList, R.layout.list_entry_item);
        }
    }

    private ListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One LiveData slot; bindings[3] is the header image and bindings[2] the header layout.
        // Both are found through sViewsWithIds, so their tags are not cleared.
        super(bindingComponent, root, 1
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.listContainer = (LinearLayout) bindings[1];
        this.listContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to binding indices for the views that mapBindings locates by id.
        sViewsWithIds.put(R.id.header_layout, 2);
        sViewsWithIds.put(R.id.header_image, 3);
    }

}
