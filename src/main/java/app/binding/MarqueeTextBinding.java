/*
 * Binds a marquee text view to a DetailViewModel. The model's title LiveData supplies the text,
 * and clicks on the root container pass the model's item id to its ActionHandler. setDetail and
 * title changes set bits in mDirtyFlags and request a rebind. executeBindings applies those bits,
 * and it attaches the click listener only on a full rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.actions.ActionHandler;
import app.callback.ClickCallback;
import app.detail.DetailViewModel;

public class MarqueeTextBinding extends BaseMarqueeBinding implements ClickCallback.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No lookup by id is used: both views are set from the bindings array and their tags cleared,
     * so the array needs only two slots.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // 0x1: title changed, 0x2: detail set, 0x4: full rebind
    private long mDirtyFlags = -1L;

    private final android.widget.RelativeLayout container;

    /**
     * One listener instance, created in the constructor before invalidateAll, is reused by every
     * full rebind.
     */
    private final android.view.View.OnClickListener clickListener;

    public MarqueeTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private MarqueeTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the title LiveData; bindings[1] becomes the
        // base class's marqueeView.
        super(bindingComponent, root, 1
                , (com.dravelin.app.views.MarqueeTextView) bindings[1]
        );

        this.container = (android.widget.RelativeLayout) bindings[0];
        this.container.setTag(null);

        this.marqueeView.setTag(null);
        setRootTag(root);

        clickListener = new ClickCallback(this, 1);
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(androidx.lifecycle.MutableLiveData data, int fieldId) {
        // Field id 0 marks the title dirty, and returning true triggers a rebind; other ids are
        // ignored.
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
        if (36 == variableId) {
            setDetail((DetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDetail(DetailViewModel detail) {
        this.detail = detail;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // The model and its handler are read at click time. If either is null the click does
        // nothing; otherwise the handler receives the model's item id.
        final DetailViewModel viewModel = detail;

        boolean viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {
            final ActionHandler handler = viewModel.getActionHandler();

            boolean handlerNotNull = (handler) != (null);
            if (handlerNotNull) {
                final String description = viewModel.getItemId();
                handler.handle(description);
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        final java.lang.String detailTitle;

        final DetailViewModel viewModel = detail;

        // 0x7 is every bit this class uses, so any pending change re-reads the title.
        if ((dirtyFlags & 0x7L) != 0) {

            final LiveData title = (viewModel) != (null)
                    ? viewModel.getTitle()
                    : null;

            // Watches the current title LiveData in slot 0; a null model passes null and drops the
            // old observation.
            updateLiveDataRegistration(0, title);

            if (title != null) {
                // Example: when the title LiveData holds a value, that text is set; a null model
                // or an empty LiveData sets null text.
                detailTitle = (String) title.getValue();
            } else {
                detailTitle = null;
            }
        } else {
            detailTitle = null;
        }

        if ((dirtyFlags & 0x4L) != 0) {
            // The listener never changes, so it is attached only on full rebind.
            this.container.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.marqueeView, detailTitle);
        }
    }
}
