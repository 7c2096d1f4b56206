/*
 * Binds one action row: the model's text is formatted into the title view, and a listener is
 * attached to the action view, while the icon, button container and two buttons go to the base
 * class. setModel and setActionClickListener store a value, set a bit in mDirtyFlags, notify their
 * id and request a rebind. executeBindings later takes and clears those bits under the lock and
 * updates only the views whose bits were set. invalidateAll sets bit 0x10, which both masks
 * include, so every binding is reapplied.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import models.ActionModel;
import resources.Strings;
import resources.ViewIds;

public class ActionRowBinding extends BaseActionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps four layout view ids to binding slots 4 through 7 so mapBindings can place them;
        // slots 0 to 3 have no entry here and are read by index in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.layoutButtons, 4);
        sViewsWithIds.put(ViewIds.icon, 5);
        sViewsWithIds.put(ViewIds.rightButton, 6);
        sViewsWithIds.put(ViewIds.leftButton, 7);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView actionView;
    @NonNull
    private final LinearLayout contentLayout;

    public ActionRowBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        // mapBindings fills an 8-slot array that the private constructor indexes directly, so the
        // slot count, the id table and the casts below must agree.
        this(component, root, mapBindings(component, root, 8, sIncludes, sViewsWithIds));
    }

    private ActionRowBinding(DataBindingComponent component, View root,
            Object[] bindings) {
        // Slots 5, 4, 7 and 6 reach the base class in that order, matching the id table's icon,
        // layoutButtons, leftButton and rightButton; the 0 means no observable field is tracked.
        super(component, root, 0
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[4]
                , (androidx.appcompat.widget.AppCompatButton) bindings[7]
                , (androidx.appcompat.widget.AppCompatButton) bindings[6]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Each held view's tag is cleared once the view is stored in its field.
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.actionView = (TextView) bindings[3];
        this.actionView.setTag(null);
        setRootTag(root);
        // A full invalidate here makes the first executeBindings set both the title and the action
        // listener.
        invalidateAll();
    }
    /**
     * Bit 0x4 marks the model, 0x8 the action listener and 0x10 a full invalidate; the initial -1L
     * is replaced by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so every change notice is reported as not handled.
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each id is the one its setter passes to notifyPropertyChanged; an unknown id returns
        // false, and a value of the wrong type fails the cast with ClassCastException.
        if (157 == variableId) {
            setRightClickListener((android.view.View.OnClickListener) variable);
        } else if (88 == variableId) {
            setLeftClickListener((android.view.View.OnClickListener) variable);
        } else if (154 == variableId) {
            setModel((ActionModel) variable);
        } else if (111 == variableId) {
            setActionClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLeftClickListener(@Nullable android.view.View.OnClickListener leftClickListener) {
        // Stores the listener only: no dirty bit is set, no rebind is requested, and
        // executeBindings here never reads it, which also holds for setRightClickListener.
        this.leftClickListener = leftClickListener;
    }

    public void setActionClickListener(@Nullable android.view.View.OnClickListener actionClickListener) {
        this.actionClickListener = actionClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    public void setModel(@Nullable ActionModel model) {
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    public void setRightClickListener(@Nullable android.view.View.OnClickListener rightClickListener) {
        this.rightClickListener = rightClickListener;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the bits inside one lock means a setter running meanwhile sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActionModel model = this.model;
        android.view.View.OnClickListener actionClickListener = this.actionClickListener;
        java.lang.String titleText = null;

        // 0x14 is the model bit plus the invalidate bit; after only setModel the flags are 0x4, so
        // 0x4 & 0x14 is nonzero and the title is rebuilt, while 0x4 & 0x18 is zero and the
        // listener is left alone.
        if ((dirtyFlags & 0x14L) != 0) {
            if (model != null) {
                titleText = model.getText();
            }
            // The format is applied even when the model is null, so the title view still receives
            // the formatted text with a null argument.
            titleText = String.format(this.titleView.getResources().getString(Strings.titleFormat), titleText);
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleText);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.actionView.setOnClickListener(actionClickListener);
        }
    }
}
