/*
 * Binds a dialog layout to an ActionModel and click listeners. Each setter stores its value, sets
 * a bit in mDirtyFlags under the lock, notifies observers and requests a rebind. executeBindings
 * later takes and clears those bits and updates only the views they cover. The title and message
 * come from string resources formatted with the model's title and message, and the two button
 * views get the confirm and dismiss listeners.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.dialog.ActionModel;
import app.resids.StringIds;
import app.resids.ViewIds;

public class ActionDialogBinding extends BaseActionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts four views found by id into slots 6 to 9 of the bindings array, which go to the base
     * class; slots 0 to 5 hold the views this class keeps.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.dialog_content, 6);
        sViewsWithIds.put(ViewIds.dialog_icon, 7);
        sViewsWithIds.put(ViewIds.first_dialog_button, 8);
        sViewsWithIds.put(ViewIds.second_dialog_button, 9);
    }

    private final android.widget.RelativeLayout container;

    private final android.widget.TextView titleView;

    private final android.widget.TextView subtitleView;

    private final android.widget.LinearLayout buttonRow;

    private final android.widget.TextView positiveButton;

    private final android.widget.TextView negativeButton;
    // 0x1: dismiss listener, 0x4: summary, 0x8: confirm listener, 0x10: full rebind
    private long mDirtyFlags = -1L;

    public ActionDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings builds an array of 10 views, matching slots 0 through 9 read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActionDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[7]
                , (android.widget.LinearLayout) bindings[6]
                , (androidx.appcompat.widget.AppCompatButton) bindings[9]
                , (androidx.appcompat.widget.AppCompatButton) bindings[8]
        );

        this.container = (android.widget.RelativeLayout) bindings[0];
        // Each kept view's tag is cleared once it has been looked up.
        this.container.setTag(null);

        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);

        this.subtitleView = (android.widget.TextView) bindings[2];
        this.subtitleView.setTag(null);

        this.buttonRow = (android.widget.LinearLayout) bindings[3];
        this.buttonRow.setTag(null);

        this.positiveButton = (android.widget.TextView) bindings[4];
        this.positiveButton.setTag(null);

        this.negativeButton = (android.widget.TextView) bindings[5];
        this.negativeButton.setTag(null);
        // Links the root view back to this binding.
        setRootTag(root);

        // Schedules the first pass with only the full-rebind bit, which every mask in
        // executeBindings includes, so everything is bound once.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // This lock pairs with the one in executeBindings, so a bit set by a setter on another
        // thread is seen here.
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
        // The base constructor received a local field count of 0, so no observable field is
        // registered and there is nothing to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids return false. A value of the wrong type fails the cast with
        // ClassCastException.
        if (157 == variableId) {
            setDismissListener((android.view.View.OnClickListener) variable);
        } else if (88 == variableId) {
            setCancelListener((android.view.View.OnClickListener) variable);
        } else if (154 == variableId) {
            setSummary((ActionModel) variable);
        } else if (111 == variableId) {
            setConfirmListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCancelListener(View.OnClickListener cancelListener) {
        this.mCancelListener = cancelListener;
    }

    @Override
    public void setConfirmListener(View.OnClickListener confirmListener) {
        this.mConfirmListener = confirmListener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(111);
        // Bits accumulate until the pass runs, so several setter calls made before it are applied
        // together in one executeBindings.
        super.requestRebind();
    }

    @Override
    public void setSummary(ActionModel summary) {
        this.mSummary = summary;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    public void setDismissListener(View.OnClickListener dismissListener) {
        this.mDismissListener = dismissListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flags under the lock. A setter that runs during this pass sets
            // its bit again, so its change is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        final java.lang.String stringFormatTitleStringSummaryTitle;
        final java.lang.String stringFormatMessageStringSummaryMessage;

        // Fields are read into locals once, so the whole pass works with one value even if a
        // setter replaces a field meanwhile.
        final android.view.View.OnClickListener dismissListener = mDismissListener;
        final ActionModel summary = mSummary;
        final android.view.View.OnClickListener confirmListener = mConfirmListener;

        // 0x14 is the summary bit plus the full-rebind bit. Example: after only setSummary the
        // flags are 0x4. 0x4 & 0x14 = 0x4, so the texts are rebuilt, while 0x4 & 0x18 = 0 leaves
        // the confirm listener untouched.
        if ((dirtyFlags & 0x14L) != 0) {
            String summaryTitle1 = null;
            String summaryMessage1 = null;

            // A null summary leaves both format arguments null, but the resource strings are still
            // formatted and set.
            if (summary != null) {
                summaryTitle1 = summary.getTitle();
                summaryMessage1 = summary.getMessage();
            }

            stringFormatTitleStringSummaryTitle = String.format(titleView.getResources().getString(StringIds.action_dialog_title), summaryTitle1);
            stringFormatMessageStringSummaryMessage = String.format(subtitleView.getResources().getString(StringIds.action_dialog_message), summaryMessage1);
        } else {
            stringFormatTitleStringSummaryTitle = null;
            stringFormatMessageStringSummaryMessage = null;
        }

        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, stringFormatTitleStringSummaryTitle);
            TextViewBindingAdapter.setText(this.subtitleView, stringFormatMessageStringSummaryMessage);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // 0x18 covers the confirm bit and full rebind. A null listener removes any click
            // listener from the positive button.
            this.positiveButton.setOnClickListener(confirmListener);
        }
        // 0x11 covers the dismiss bit and full rebind.
        if ((dirtyFlags & 0x11L) != 0) {
            this.negativeButton.setOnClickListener(dismissListener);
        }
    }
}
