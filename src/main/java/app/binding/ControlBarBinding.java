/*
 * Binds a CallPresenter and an Integer counter to a bar of three buttons inside a LinearLayout.
 * The buttons' selected states and the bar's translationY come from three presenter LiveData
 * values, the bar's visibility comes from the counter, and button clicks go back to the presenter.
 * Handlers and setters set bits in mDirtyFlags under the lock and request a rebind;
 * executeBindings snapshots and clears them and updates only views whose masks are hit. The second
 * button's selection is derived from the other two, and click listeners are installed only on a
 * full rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.call.CallPresenter;
import app.callback.ClickCallback;
import app.linkify.BindingAdapters;

public class ControlBarBinding extends BaseControlBarBinding implements ClickCallback.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    /**
     * Each ClickCallback is created once in the constructor and forwards to onClick with its
     * source id, 1 to 3.
     */
    private final View.OnClickListener clickListenerSecond;
    private final View.OnClickListener clickListenerThird;

    /**
     * Starts at -1L so every bit is set and a bind is pending before the first pass; accessed only
     * under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    private final View.OnClickListener clickListenerFirst;

    public ControlBarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Slots as registered in executeBindings: 0 isThirdSelected, 1 isFirstSelected, 2
        // getTranslationY. Each handler sets bit 1 << slot.
        switch(localFieldId) {

            case 0:

                return onVideoChanged((MutableLiveData) obj, fieldId);

            case 1:

                return onMuteChanged((MutableLiveData) obj, fieldId);

            case 2:

                return onPlayingChanged((MutableLiveData) obj, fieldId);

            default:
                return false;

        }
    }

    private boolean onPlayingChanged(MutableLiveData lifecycle,
                                     int fieldId) {
        switch (fieldId) {

            case 0:

                synchronized (this) {
                    // Slot 2, translationY.
                    mDirtyFlags |= 0x4L;
                }
                return true;
            
        }
        return false;
    }

    private boolean onMuteChanged(MutableLiveData owner,
                                  int fieldId) {
        switch (fieldId) {

            case 0:

                synchronized (this) {
                    // Slot 1, the first button's selection.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            
        }
        return false;
    }

    private boolean onVideoChanged(MutableLiveData owner,
                                   int fieldId) {
        switch (fieldId) {

            case 0:

                synchronized (this) {
                    // Slot 0, the third button's selection.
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
            // 0x20 alone is enough because every mask in executeBindings includes it. Only this
            // bit installs the click listeners and layout animation.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        boolean variableSet = true;
        // 79 is the counter's variable id and 30 the presenter's; any other id returns false.
        if (79 == variableId) {

            setCounter((Integer) variable);
        }

        else if (30 == variableId) {

            setViewModel((CallPresenter) variable);
        }

        else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * @param viewModel Variable to set
     */
    public void setViewModel(CallPresenter viewModel) {

        this.viewModel = viewModel;
        synchronized (this) {
            // 0x10 is in the selection and translation masks but not in 0x28, so a new presenter
            // does not reapply the counter visibility.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * @param counter Variable to set
     */
    public void setCounter(Integer counter) {

        this.counter = counter;
        synchronized (this) {
            // 0x8 feeds only the visibility update under mask 0x28.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg) {
        switch (sourceId) {
            // Source ids match those given to each ClickCallback in the constructor. A null
            // presenter turns the click into a no-op.
            case 1: {
                // localize variables for thread safety
                // viewModel
                CallPresenter viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onFirstButtonClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                CallPresenter viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onSecondButtonClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                CallPresenter viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onThirdButtonClicked();
                }
                break;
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
        // Bits 0x1-0x4 mark the observed LiveData fields, 0x8 the counter, 0x10 the view model
        // and 0x20 a full rebind; higher bits record which branch of a derived expression was taken.
        Integer counter = this.counter;
        CallPresenter viewModel = this.viewModel;
        boolean secondSelected = false;
        // The counter is used directly as a View visibility. Example: 8 hides the bar, and null
        // unboxes to 0, which shows it.
        int counterVisibility = (dirtyFlags & 0x28L) != 0L ? ViewDataBinding.safeUnbox(counter) : 0;
        float translationY = 0.0F;
        boolean thirdNotSelected;
        Boolean firstSelectedValue;
        boolean thirdSelected;
        LiveData firstSelectedData;
        boolean firstSelected;
        if ((dirtyFlags & 0x37L) != 0) {
            // 0x33 covers the third button's slot (0x1) and also 0x2, because the second button's
            // state needs the first button's value.
            long thirdFlags = dirtyFlags & 0x33L;
            if (thirdFlags != 0) {
                LiveData thirdSelectedData;
                if (viewModel != null) {
                    thirdSelectedData = viewModel.isThirdSelected();
                } else {
                    thirdSelectedData = null;
                }
                updateLiveDataRegistration(0, thirdSelectedData);
                thirdSelected = ViewDataBinding.safeUnbox(thirdSelectedData != null ? (Boolean) thirdSelectedData.getValue() : null);
                thirdNotSelected = !thirdSelected;
                if (thirdFlags != 0) {
                    if (!thirdSelected) {
                        // 0x80 records that the third button is not selected, which triggers the
                        // first-selection re-read below.
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
            } else {
                thirdSelected = false;
                thirdNotSelected = false;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    firstSelectedData = viewModel.isFirstSelected();
                } else {
                    firstSelectedData = null;
                }
                updateLiveDataRegistration(1, firstSelectedData);
                if (firstSelectedData != null) {
                    firstSelectedValue = (Boolean) firstSelectedData.getValue();
                } else {
                    firstSelectedValue = null;
                }
                firstSelected = ViewDataBinding.safeUnbox(firstSelectedValue);
            } else {
                firstSelected = false;
                firstSelectedData = null;
                firstSelectedValue = null;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData translationYData;
                if (viewModel != null) {
                    translationYData = viewModel.getTranslationY();
                } else {
                    translationYData = null;
                }
                updateLiveDataRegistration(2, translationYData);
                // A null Float unboxes to 0f, which leaves the bar untranslated.
                translationY = ViewDataBinding.safeUnbox(translationYData != null ? (Float) translationYData.getValue() : null);
            }
        } else {
            thirdSelected = false;
            thirdNotSelected = false;
            firstSelected = false;
            translationY = 0.0F;
            firstSelectedData = null;
            firstSelectedValue = null;
        }
        boolean firstNotSelected;
        // If only slot 0 changed, the earlier block left firstSelected false, so the value is read
        // again here to derive the second button.
        if ((dirtyFlags & 0x80L) != 0) {
            if (viewModel != null) {
                firstSelectedData = viewModel.isFirstSelected();
            }
            updateLiveDataRegistration(1, firstSelectedData);
            firstSelected = ViewDataBinding.safeUnbox(firstSelectedData != null ? (Boolean) firstSelectedData.getValue() : firstSelectedValue);
            firstNotSelected = !firstSelected;
        } else {
            firstNotSelected = false;
        }
        long secondFlags = dirtyFlags & 0x33L;
        // Example: first and third both unselected selects the second button; if either is
        // selected, secondSelected stays false.
        if (secondFlags != 0 && thirdNotSelected) {
            secondSelected = firstNotSelected;
        }
        // setTranslationY is used only on SDK 11 and up.
        if ((dirtyFlags & 0x34L) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            controlsLayout.setTranslationY(translationY);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            controlsLayout.setVisibility(counterVisibility);
        }

        if ((dirtyFlags & 0x20L) != 0) {
            // Runs only on a full rebind, so presenter or LiveData changes never reinstall these.
            BindingAdapters.setAnimateLayoutChanges(controlsLayout, true);
            firstButton.setOnClickListener(clickListenerFirst);
            secondButton.setOnClickListener(clickListenerSecond);
            thirdButton.setOnClickListener(clickListenerThird);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            firstButton.setSelected(firstSelected);
        }
        if (secondFlags != 0) {
            secondButton.setSelected(secondSelected);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            thirdButton.setSelected(thirdSelected);
        }
    }

    private ControlBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 3 LiveData slots; bindings[0] is the bar and bindings[1] to bindings[3] are the
        // three buttons.
        super(bindingComponent, root, 3
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            );
        this.controlsLayout.setTag(null);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        setRootTag(root);
        // listeners
        clickListenerSecond = new ClickCallback(this, 2);
        clickListenerThird = new ClickCallback(this, 3);
        clickListenerFirst = new ClickCallback(this, 1);
        // Runs after the three listeners are assigned, so the 0x20 pass installs real listeners.
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

}
