/*
 * Binds a form row to a FormViewModel. Six observed LiveData values drive a busy indicator in an
 * included wait layout, a label, the input text, and the helper, error and hint visibility. Edits
 * flow back into the view model's text, and the submit button calls submit. setViewModel and the
 * observer callbacks only OR bits into dirtyFlags and request a rebind; executeBindings takes a
 * snapshot, clears the bits and updates the matching views. Bits 0x1 to 0x20 are busy, error,
 * helper, label, hint and text, 0x40 is the view model and 0x80 a full refresh. The wait layout is
 * invalidated, given the lifecycle owner and rebound together with this binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.resids.AppResources;
import app.signup.FormViewModel;
import callback.ClickCallback;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Implementing ClickHandler lets the ClickCallback built in the constructor send submit-button
 * clicks to onClick.
 */
public class TextInputBinding extends TextInputBase implements ClickCallback.ClickHandler  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots match mapBindings below: the included wait layout goes in slot 7, and the
        // fragment container is found by its view id and placed in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"wait_layout"}, new int[] {7}, new int[] {AppResources.Layouts.wait_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.Ids.fragmentContainer, 8);
    }

    private final RelativeLayout rootLayout;

    private final WaitLayoutBinding waitLayout;

    /**
     * A single listener is created once and attached only on a full refresh.
     */
    private final View.OnClickListener clickHandler;

    private final TextView labelView;

    private final TextInputEditText inputField;

    private final TextView submitButton;

    /**
     * -1 keeps every bit dirty until invalidateAll narrows it to 0x80.
     */
    private long dirtyFlags = -1;

    /**
     * Two-way path: each edit is passed to setValue on the view model's text holder, the same holder
     * observed in slot 5. Nothing happens while the view model or that holder is null.
     */
    private InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {

            // setValue on the holder fires slot 5 and marks 0x20, so each edit also leads to a
            // pass that re-evaluates whether submit is enabled.
            String valueToString = TextViewBindingAdapter.getTextString(inputField);

            FormViewModel viewModel = TextInputBinding.this.viewModel;
            if (viewModel != null) {

                androidx.lifecycle.MutableLiveData data = viewModel.getText();

                if (data != null) {
                    data.setValue(valueToString);
                }
            }
        }
    };

    @SuppressWarnings("all")
    public TextInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Slot layout: 0 root, 1 to 3 passed to the base, 4 to 6 label, input and submit, 7 wait
        // layout, 8 fragment container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private TextInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, @SuppressWarnings("all") Object[] bindings) {
        // Six observed local fields, matching slots 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (FragmentContainerView) bindings[8]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.waitLayout = (WaitLayoutBinding) bindings[7];
        // Registers waitLayout as a child binding of this one.
        setContainedBinding(this.waitLayout);
        this.labelView = (TextView) bindings[4];
        this.labelView.setTag(null);
        this.inputField = (TextInputEditText) bindings[5];
        this.inputField.setTag(null);
        this.submitButton = (TextView) bindings[6];
        this.submitButton.setTag(null);
        this.helperView.setTag(null);
        this.errorView.setTag(null);
        this.hintView.setTag(null);
        setRootTag(root);
        // listeners
        clickHandler = new ClickCallback(this, 1);
        // Runs last so the first pass sees 0x80, attaches the watcher and listener, and fills
        // every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either this binding or the wait layout counts as pending.
        if (waitLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x80L;
        }
        // The wait layout is refreshed together with this binding, so its busy state is rebuilt as
        // well.
        waitLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots: 0 busy, 1 error, 2 helper, 3 label, 4 hint, 5 text; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onDataZeroChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onDataOneChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onDataTwoChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onDataThreeChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4 :
                return onDataFourChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5 :
                return onDataFiveChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks a bit; each handler below follows the same pattern for its own bit,
     * from 0x2 up to 0x20.
     */
    private boolean onDataZeroChanged(androidx.lifecycle.MutableLiveData Data, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onDataOneChanged(androidx.lifecycle.MutableLiveData Data, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onDataTwoChanged(androidx.lifecycle.MutableLiveData Data, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onDataThreeChanged(androidx.lifecycle.MutableLiveData Data, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onDataFourChanged(androidx.lifecycle.MutableLiveData Data, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onDataFiveChanged(androidx.lifecycle.MutableLiveData Data, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same lifecycle owner so its LiveData observers follow the
        // same lifecycle.
        waitLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 154 is handled; any other id returns false, and a wrong type fails the cast.
        if (154 == variableId) {
            setViewModel((FormViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(FormViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    /**
     * sourceId and view are ignored; a click while no view model is set does nothing.
     */
    @Override
    public final void onClick(int sourceId, View view) {
        FormViewModel viewModel = this.viewModel;

            if (viewModel != null) {
                viewModel.submit();
            }
    }

    @Override
    protected void executeBindings() {
        // each dirty bit marks one observed value or variable; 0x80 forces a full rebind
        long dirtyFlags;
        // The snapshot is taken and cleared under the lock so changes that arrive mid-pass are
        // kept for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FormViewModel viewModel = this.viewModel;
        int errorVisibility;
        String text;
        Boolean busy;
        String label;
        int hintVisibility;
        int helperVisibility;
        boolean submitEnabled;

        // 0xff covers every bit, so any dirty bit enters the reading block; e.g. 0x40 alone
        // matches all six masks, since each contains 0x40, and all six holders are re-registered.
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                LiveData busyData = null;
                if (viewModel != null) {
                    busyData = viewModel.getBusy();
                }
                updateLiveDataRegistration(0, busyData);
                // busy stays a boxed Boolean, null when there is no view model or value, and is
                // handed to setBusy as it is.
                busy = null;
                if (busyData != null) {
                    busy = (Boolean) busyData.getValue();
                }
            } else {
                busy = null;
            }
            long errorDirty = dirtyFlags & 0xc2L;
            // hintVisibility defaults to GONE and becomes VISIBLE only when the hint value is
            // true.
            hintVisibility = View.GONE;
            if (errorDirty != 0) {
                LiveData errorData = null;
                if (viewModel != null) {
                    errorData = viewModel.getErrorVisible();
                }
                updateLiveDataRegistration(1, errorData);
                // safeUnbox turns a null value into false, so a missing holder hides the error;
                // helper and hint follow the same rule.
                boolean showError = ViewDataBinding.safeUnbox(errorData != null ? (Boolean) errorData.getValue() : null);
                if (errorDirty != 0) {
                    dirtyFlags |= showError ? 0x2000L : 0x1000L;
                }
                errorVisibility = showError ? View.VISIBLE : View.GONE;
            } else {
                errorVisibility = 0;
            }
            long helperDirty = dirtyFlags & 0xc4L;
            if (helperDirty != 0) {
                LiveData helperData = null;
                if (viewModel != null) {
                    helperData = viewModel.getHelperVisible();
                }
                updateLiveDataRegistration(2, helperData);
                boolean showHelper = ViewDataBinding.safeUnbox(helperData != null ? (Boolean) helperData.getValue() : null);
                if (helperDirty != 0) {
                    dirtyFlags |= showHelper ? 0x800L : 0x400L;
                }
                helperVisibility = showHelper ? View.VISIBLE : View.GONE;
            } else {
                helperVisibility = 0;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                LiveData labelData = null;
                if (viewModel != null) {
                    labelData = viewModel.getLabel();
                }
                updateLiveDataRegistration(3, labelData);
                label = null;
                if (labelData != null) {
                    label = (String) labelData.getValue();
                }
            } else {
                label = null;
            }
            long hintDirty = dirtyFlags & 0xd0L;
            if (hintDirty != 0) {
                LiveData hintData = null;
                if (viewModel != null) {
                    hintData = viewModel.getHintVisible();
                }
                updateLiveDataRegistration(4, hintData);
                boolean showHint = ViewDataBinding.safeUnbox(hintData != null ? (Boolean) hintData.getValue() : null);
                if (hintDirty != 0) {
                    dirtyFlags |= showHint ? 0x200L : 0x100L;
                }
                if (showHint) {
                    hintVisibility = View.VISIBLE;
                }
            } else {
                hintVisibility = 0;
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                LiveData textData = null;
                if (viewModel != null) {
                    textData = viewModel.getText();
                }
                updateLiveDataRegistration(5, textData);
                text = null;
                if (textData != null) {
                    text = (String) textData.getValue();
                }
                // Submit is enabled only for non-empty text; null counts as length 0, so null and
                // "" disable it and "a" enables it.
                submitEnabled = (text != null ? text.length() : 0) > 0;
            } else {
                text = null;
                submitEnabled = false;
            }
        } else {
            text = null;
            busy = null;
            label = null;
            submitEnabled = false;
            helperVisibility = 0;
            errorVisibility = 0;
            hintVisibility = 0;
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.waitLayout.setBusy(busy);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.labelView, label);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.inputField, text);
            this.submitButton.setEnabled(submitEnabled);
        }
        // Only a full refresh attaches the watcher and click listener; setViewModel does not
        // re-attach them because both read this.viewModel at the time of the event.
        if ((dirtyFlags & 0x80L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, textWatcher);
            this.submitButton.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.helperView.setVisibility(helperVisibility);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.errorView.setVisibility(errorVisibility);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.hintView.setVisibility(hintVisibility);
        }
        // Runs the wait layout's pending bindings in this same pass, so the busy value set above
        // shows at once.
        ViewDataBinding.executeBindingsOn(waitLayout);
    }
}
