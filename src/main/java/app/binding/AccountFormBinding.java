/*
 * Binds a signup form to a SignupViewModel. Eight LiveData values (mobile, canResend, code, email,
 * loading, resendLabel, codeSent, name) are watched in slots 0 to 7, and each change sets one bit
 * in mDirtyFlags through onFieldChange. executeBindings takes those bits, re-reads only the
 * affected values and writes them to the views. Four inverse listeners write typed text back into
 * code, email, mobile and name. Clicks reach onClick with an action id, which calls onSubmit,
 * resendCode or reset. The included loading binding is kept in step through invalidateAll,
 * setLifecycleOwner, hasPendingBindings and executeBindings.
 */
package app.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.ClickCallback;
import app.databinding.LoadingBinding;
import app.signup.SignupViewModel;

import com.dravelin.app.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class AccountFormBinding extends EmailSignupBinding implements ClickCallback.ClickHandler {
    /**
     * Describes the included wait_layout, which mapBindings places in slot 10 under the root view
     * in slot 0.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lets mapBindings place the views with these two ids in slots 11 and 12, which the private
     * constructor passes to the superclass.
     */
    private static final SparseIntArray sViewsWithIds;
    private InverseBindingListener firstTextListener;
    private InverseBindingListener secondTextListener;
    private InverseBindingListener thirdTextListener;
    private InverseBindingListener fourthTextListener;
    private final RelativeLayout rootLayout;
    private final TextInputLayout inputLayout;
    private final TextView titleView;
    private final LoadingBinding waitLayoutBinding;
    private final View.OnClickListener cancelClickListener;
    private final View.OnClickListener backClickListener;
    private final View.OnClickListener saveClickListener;
    /**
     * Bits 0 to 7 mark a changed LiveData in slot order (mobile, canResend, code, email, loading,
     * resendLabel, codeSent, name). Bit 8 (256) marks a new view model and bit 9 (512) a full
     * invalidation. Every read and write of this field is made under synchronized(this).
     */
    private long mDirtyFlags;
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included loading binding gets the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.waitLayoutBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending if any of this binding's dirty bits is set or the included loading
        // binding has work. The lock covers only the read of mDirtyFlags.
        synchronized(this){
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.waitLayoutBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This replaces the flags with bit 9 alone rather than ORing it in. Every mask in
            // executeBindings includes 0x200, so the next pass re-reads every value. It also
            // re-attaches the click listeners and text watchers, which only this bit triggers.
            this.mDirtyFlags = 512L;
        }
        this.waitLayoutBinding.invalidateAll();
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object _sender, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so case 3 is the email
        // LiveData. An unknown slot returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeField0((MutableLiveData) _sender, fieldId);
            case 1 :
                return onChangeField1((MutableLiveData) _sender, fieldId);
            case 2 :
                return onChangeField2((MutableLiveData) _sender, fieldId);
            case 3 :
                return onChangeField3((MutableLiveData) _sender, fieldId);
            case 4 :
                return onChangeField4((MutableLiveData) _sender, fieldId);
            case 5 :
                return onChangeField5((MutableLiveData) _sender, fieldId);
            case 6 :
                return onChangeField6((MutableLiveData) _sender, fieldId);
            case 7 :
                return onChangeField7((MutableLiveData) _sender, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0 (1L), the mobile bit. The seven methods below do the same for bits 1 to 7 in slot
     * order.
     */
    private boolean onChangeField0(MutableLiveData Field, int fieldId) {
        // Only fieldId 0 counts as a change. Any other id returns false and leaves mDirtyFlags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField1(MutableLiveData Field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField2(MutableLiveData Field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField3(MutableLiveData Field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField4(MutableLiveData Field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField5(MutableLiveData Field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField6(MutableLiveData Field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField7(MutableLiveData Field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 154 is the same variable id that setViewModel reports. Any other id is ignored, and the
        // method returns false to show the variable was not set.
        if (154 == variableId) {
            setViewModel((SignupViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void setViewModel(SignupViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 8 is in every LiveData mask, so a new model makes the next pass fetch and
            // register all eight values from it again.
            this.mDirtyFlags |= 256L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives during this
            // pass therefore sets fresh bits and is handled in the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SignupViewModel viewModel = this.viewModel;
        boolean inputsEnabled = false;
        String viewModelNameGet = null;
        String viewModelCodeGet = null;
        boolean backEnabled = false;
        String viewModelEmailGet = null;
        boolean viewModelCanResendGet = false;
        String backButtonText = null;
        String titleText = null;
        String viewModelResendLabelGet = null;
        Boolean viewModelLoadingGet = null;
        String viewModelMobileGet = null;
        int codeSentVisibility = 0;

        // 0x3ff covers bits 0 to 9. Every mask below falls inside it, so with no bits set nothing
        // is read and no view is touched.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // Each read block runs on its own field bit, bit 8 or bit 9. Here 0x301 = 0x200 |
            // 0x100 | 0x1, so an email change (8L) skips this block while a new model runs it.
            if ((dirtyFlags & 0x301L) != 0) {
                LiveData viewModelMobile = null;
                if (viewModel != null) {
                    viewModelMobile = viewModel.getMobile();
                }
                // Registers the current mobile LiveData in slot 0, so its later changes come back
                // as onFieldChange case 0. With no model, null is registered and the value stays
                // null.
                updateLiveDataRegistration(0, viewModelMobile);
                if (viewModelMobile != null) {
                    viewModelMobileGet = (String) viewModelMobile.getValue();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                LiveData viewModelCanResend = null;
                if (viewModel != null) {
                    viewModelCanResend = viewModel.getCanResend();
                }
                updateLiveDataRegistration(1, viewModelCanResend);
                // safeUnbox turns a missing LiveData or a null value into false, and false
                // disables cancelButton further down.
                viewModelCanResendGet = ViewDataBinding.safeUnbox(viewModelCanResend != null ? (Boolean) viewModelCanResend.getValue() : null);
            }
            if ((dirtyFlags & 0x304L) != 0) {
                LiveData viewModelCode = null;
                if (viewModel != null) {
                    viewModelCode = viewModel.getCode();
                }
                updateLiveDataRegistration(2, viewModelCode);
                if (viewModelCode != null) {
                    viewModelCodeGet = (String) viewModelCode.getValue();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                LiveData viewModelEmail = null;
                if (viewModel != null) {
                    viewModelEmail = viewModel.getEmail();
                }
                updateLiveDataRegistration(3, viewModelEmail);
                if (viewModelEmail != null) {
                    viewModelEmailGet = (String) viewModelEmail.getValue();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                LiveData viewModelLoading = null;
                if (viewModel != null) {
                    viewModelLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(4, viewModelLoading);
                if (viewModelLoading != null) {
                    viewModelLoadingGet = (Boolean) viewModelLoading.getValue();
                }
                // A null loading value unboxes to false, so the submit button stays enabled.
                backEnabled = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(viewModelLoadingGet));
            }
            if ((dirtyFlags & 0x320L) != 0) {
                LiveData viewModelResendLabel = null;
                if (viewModel != null) {
                    viewModelResendLabel = viewModel.getResendLabel();
                }
                updateLiveDataRegistration(5, viewModelResendLabel);
                if (viewModelResendLabel != null) {
                    viewModelResendLabelGet = (String) viewModelResendLabel.getValue();
                }
            }
            long codeSentFlags = dirtyFlags & 0x340L;
            if (codeSentFlags != 0) {
                LiveData viewModelCodeSent = null;
                if (viewModel != null) {
                    viewModelCodeSent = viewModel.getCodeSent();
                }
                updateLiveDataRegistration(6, viewModelCodeSent);
                // A null codeSent also unboxes to false, so the form takes the not-sent state.
                boolean viewModelCodeSentGet = ViewDataBinding.safeUnbox(viewModelCodeSent != null ? (Boolean) viewModelCodeSent.getValue() : null);
                if (codeSentFlags != 0) {
                    // mark the expressions that depend on codeSent as dirty
                    dirtyFlags |= viewModelCodeSentGet ? 43008L : 21504L;
                }
                // When codeSent is true, the input layout and the save and cancel buttons are
                // shown. When it is false or null, they get GONE.
                codeSentVisibility = viewModelCodeSentGet ? View.VISIBLE : View.GONE;
                // The submit button's label also depends on codeSent and is loaded from that
                // button's own resources.
                backButtonText = this.submitButton.getResources().getString(viewModelCodeSentGet ? R.string.buttonCodeSent : R.string.buttonCodeNotSent);
                boolean notCodeSent = !viewModelCodeSentGet;
                Resources resources;
                int titleId;
                if (viewModelCodeSentGet) {
                    resources = this.titleView.getResources();
                    titleId = R.string.titleCodeSent;
                } else {
                    resources = this.titleView.getResources();
                    titleId = R.string.titleCodeNotSent;
                }
                titleText = resources.getString(titleId);
                // Example: codeSent true gives inputsEnabled false, so the second to fourth inputs
                // lock once the code is sent.
                inputsEnabled = ViewDataBinding.safeUnbox(notCodeSent);
            }
            if ((dirtyFlags & 0x380L) != 0) {
                LiveData viewModelName = null;
                if (viewModel != null) {
                    viewModelName = viewModel.getName();
                }
                updateLiveDataRegistration(7, viewModelName);
                if (viewModelName != null) {
                    viewModelNameGet = (String) viewModelName.getValue();
                }
            }
        }
        // The view updates run after all reads, and each one uses the same mask as the block that
        // computed its value. This stops a default such as null text from being written for a
        // value this pass did not re-read.
        if ((dirtyFlags & 0x310L) != 0) {
            this.waitLayoutBinding.setLoading(viewModelLoadingGet);
            // Example: loading true gives backEnabled false, so the submit button is disabled
            // while the same loading value is passed to waitLayoutBinding.
            this.submitButton.setEnabled(backEnabled);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleText);
            this.inputLayout.setVisibility(codeSentVisibility);
            this.saveButton.setVisibility(codeSentVisibility);
            // firstInput is not in this list, so the code field stays editable whatever codeSent
            // is.
            this.secondInput.setEnabled(inputsEnabled);
            this.thirdInput.setEnabled(inputsEnabled);
            this.fourthInput.setEnabled(inputsEnabled);
            this.cancelButton.setVisibility(codeSentVisibility);
            TextViewBindingAdapter.setText(this.submitButton, backButtonText);
        }
        // Only bit 9 attaches the listeners. That happens on the first pass after the
        // constructor's invalidateAll and on later invalidateAll calls, not on ordinary value
        // changes.
        if ((dirtyFlags & 0x200L) != 0) {
            this.saveButton.setOnClickListener(saveClickListener);
            // The before, on and after callbacks are null, which leaves only the inverse listener
            // that pushes edits back to the model.
            TextViewBindingAdapter.setTextWatcher(this.firstInput, null, null, null, firstTextListener);
            TextViewBindingAdapter.setTextWatcher(this.secondInput, null, null, null, secondTextListener);
            TextViewBindingAdapter.setTextWatcher(this.thirdInput, null, null, null, thirdTextListener);
            TextViewBindingAdapter.setTextWatcher(this.fourthInput, null, null, null, fourthTextListener);
            this.cancelButton.setOnClickListener(cancelClickListener);
            this.submitButton.setOnClickListener(backClickListener);
        }
        // Each input's text is set under its own field's mask, so an edit in one input does not
        // rewrite the others.
        if ((dirtyFlags & 0x304L) != 0) {
            TextViewBindingAdapter.setText(this.firstInput, viewModelCodeGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            TextViewBindingAdapter.setText(this.secondInput, viewModelEmailGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindingAdapter.setText(this.thirdInput, viewModelMobileGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            TextViewBindingAdapter.setText(this.fourthInput, viewModelNameGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            this.cancelButton.setEnabled(viewModelCanResendGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            TextViewBindingAdapter.setText(this.cancelButton, viewModelResendLabelGet);
        }
        // Runs the included loading binding in the same pass, after its loading value has been set
        // above.
        ViewDataBinding.executeBindingsOn(this.waitLayoutBinding);
    }
    public AccountFormBinding(DataBindingComponent bindingComponent, View root) {
        // 13 is the size of the binding array, covering slots 0 to 12 used by the constructor and
        // the static tables.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AccountFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of LiveData slots, matching the eight cases in onFieldChange.
        super(bindingComponent, root, 8
            , (AppCompatButton) bindings[11]
            , (AppCompatButton) bindings[9]
            , (TextInputEditText) bindings[6]
            , (TextInputEditText) bindings[3]
            , (TextInputEditText) bindings[4]
            , (TextInputEditText) bindings[2]
            , (TextView) bindings[12]
            , (AppCompatButton) bindings[8]
            , (AppCompatButton) bindings[7]
            );
        // Two-way binding: typing in firstInput writes the text back into the code LiveData
        // through setValue. The edit is dropped if the model or that LiveData is null.
        this.firstTextListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.code
                String callbackArg0 = TextViewBindingAdapter.getTextString(AccountFormBinding.this.firstInput);
                // The model is read when the edit happens, so edits go to whichever model
                // setViewModel stored last.
                SignupViewModel viewModel = AccountFormBinding.this.viewModel;
                if (viewModel != null) {
                    MutableLiveData viewModelCode = viewModel.getCode();
                    if (viewModelCode != null) {
                        viewModelCode.setValue(callbackArg0);
                    }
                }
            }
        };
        // Works like the code listener, but reads secondInput and writes to email. secondInput is
        // disabled while codeSent is true, so edits come only in the not-sent state.
        this.secondTextListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.email
                String callbackArg0 = TextViewBindingAdapter.getTextString(AccountFormBinding.this.secondInput);
                SignupViewModel viewModel = AccountFormBinding.this.viewModel;
                if (viewModel != null) {
                    MutableLiveData viewModelEmail = viewModel.getEmail();
                    if (viewModelEmail != null) {
                        viewModelEmail.setValue(callbackArg0);
                    }
                }
            }
        };
        this.thirdTextListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.mobile
                String callbackArg0 = TextViewBindingAdapter.getTextString(AccountFormBinding.this.thirdInput);
                SignupViewModel viewModel = AccountFormBinding.this.viewModel;
                if (viewModel != null) {
                    MutableLiveData viewModelMobile = viewModel.getMobile();
                    if (viewModelMobile != null) {
                        viewModelMobile.setValue(callbackArg0);
                    }
                }
            }
        };
        this.fourthTextListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.name
                String callbackArg0 = TextViewBindingAdapter.getTextString(AccountFormBinding.this.fourthInput);
                SignupViewModel viewModel = AccountFormBinding.this.viewModel;
                if (viewModel != null) {
                    MutableLiveData viewModelName = viewModel.getName();
                    if (viewModelName != null) {
                        viewModelName.setValue(callbackArg0);
                    }
                }
            }
        };
        // The invalidateAll call at the end of the constructor replaces this with 512, so the
        // first pass is driven by bit 9.
        this.mDirtyFlags = -1L;
        // Clears the tags that mapBindings used to find each view, now that the views are held in
        // fields.
        this.saveButton.setTag(null);
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.thirdInput.setTag(null);
        this.fourthInput.setTag(null);
        this.cancelButton.setTag(null);
        this.submitButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.waitLayoutBinding = (LoadingBinding) bindings[10];
        // Links the included loading binding to this one as a contained binding.
        setContainedBinding(this.waitLayoutBinding);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.inputLayout = (TextInputLayout) bindings[5];
        this.inputLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.cancelClickListener = new ClickCallback(this, 2);
        this.saveClickListener = new ClickCallback(this, 3);
        this.backClickListener = new ClickCallback(this, 1);
        // This must run after every view and listener is assigned, because it sets bit 9 and
        // requests the first bind, which uses them.
        invalidateAll();
    }
@Override
public final void onClick(int action, View view) {
    // The model is read once per click. If no model is set, each click does nothing.
    SignupViewModel viewModel = this.viewModel;


    switch(action) {
        // The submit button (id 1) triggers onSubmit.
        case 1: {
            if (viewModel != null) {
                viewModel.onSubmit();
            }



            break;
        }
        // Action 2 comes from cancelButton, whose label comes from resendLabel and whose enabled
        // state comes from canResend.
        case 2: {
            if (viewModel != null) {
                viewModel.resendCode();
            }



            break;
        }
        // Action 3 comes from saveButton, which is visible only while codeSent is true.
        case 3: {
            if (viewModel != null) {
                viewModel.reset();
            }



            break;
        }
    }
}
     static {
         // 13 matches the array size that the constructor passes to mapBindings.
         sIncludes = new ViewDataBinding.IncludedLayouts(13);
         // The loading layout is included under the root view (slot 0) and lands in slot 10, which
         // the constructor casts to LoadingBinding.
         sIncludes.setIncludes(0, new String[]{"wait_layout"}, new int[]{10}, new int[]{R.layout.waitLayout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.secondaryButton, 11);
        sViewsWithIds.put(R.id.infoText, 12);
    }
}
