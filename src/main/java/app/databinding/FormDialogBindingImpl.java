/*
 * Binds the recovery form's views to a RecoveryViewModel. Six of its LiveData values drive the
 * email and code text, the visibility and enabled state of the code controls, the resend label and
 * the wait overlay, while edits in the two text boxes flow back into the email and code LiveData.
 * setState and observed changes set bits in dirtyFlags and request a rebind. executeBindings then
 * takes and clears the bits under the lock and refreshes only the matching views, or all of them
 * when the state or the whole binding is new. Clicks arrive through ClickCallback as action ids 1
 * to 3 and go to submit, resend or clearDraft.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import callback.ClickCallback;
import app.recovery.RecoveryViewModel;

import com.dravelin.app.R;

import com.google.android.material.textfield.TextInputEditText;

/**
 * The recovery form (layout email_recovery): button0 is the back button, password the email
 * input, name the code input, signup the submit button, login the resend button, button1 the
 * change-email button and textView2 the privacy link. Bits 0-5 of dirtyFlags are the observed
 * email, code, codeSent, busy, resendEnabled and resendLabel, bit 6 a new state, bit 7 a full
 * invalidation.
 */
public class FormDialogBindingImpl extends FormDialogBinding implements ClickCallback.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are nine slots: the root at 0, the bound views at 1 to 7, and the included wait
        // layout at 8, which mapBindings supplies as a LoadingBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"wait_layout"}, new int[]{8}, new int[]{R.layout.waitLayout});
        sViewsWithIds = new SparseIntArray();
        // These two views have ids but no bindings of their own; mapping them to slots 6 and 7
        // lets the constructor hand them to the superclass.
        sViewsWithIds.put(R.id.recoveryBack, 6);
        sViewsWithIds.put(R.id.recoveryPrivacy, 7);
    }

    private final LoadingBinding waitLayoutBinding;
    private final InverseBindingListener emailTextListener;
    private final InverseBindingListener codeTextListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x80 before the
     * first executeBindings.
     */
    private long dirtyFlags = -1L;

    public FormDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FormDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six is the number of observed LiveData fields, matching local ids 0 to 5 in
        // executeBindings; the slot order maps each view onto the superclass's field.
        super(bindingComponent, root, 6,
            (AppCompatButton) bindings[6],
            (AppCompatButton) bindings[5],
            (TextInputEditText) bindings[2],
            (TextInputEditText) bindings[1],
            (TextView) bindings[7],
            (AppCompatButton) bindings[4],
            (AppCompatButton) bindings[3]);
        // Each text change is written into the state's email LiveData; with no state the edit
        // stays only in the view. The observed change then calls setText, which skips text that is
        // already equal, so the edit does not loop.
        this.emailTextListener = () -> {
            RecoveryViewModel state = FormDialogBindingImpl.this.state;
            if (state != null) state.getEmail().setValue(TextViewBindingAdapter.getTextString(password));
        };
        this.codeTextListener = () -> {
            RecoveryViewModel state = FormDialogBindingImpl.this.state;
            if (state != null) state.getCode().setValue(TextViewBindingAdapter.getTextString(name));
        };
        ((View) bindings[0]).setTag(null);
        button1.setTag(null);
        name.setTag(null);
        password.setTag(null);
        login.setTag(null);
        signup.setTag(null);
        waitLayoutBinding = (LoadingBinding) bindings[8];
        // Routes the wait layout's rebind requests through this binding, whose executeBindings
        // runs the wait layout at its end.
        setContainedBinding(waitLayoutBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding observes LiveData too, so it is given the same owner.
        waitLayoutBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 7 is set: executeBindings treats it as a full refresh and also installs the
            // text watchers and click listeners.
            dirtyFlags = 0x80L;
        }
        waitLayoutBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work in either this binding or the wait layout counts.
            if (dirtyFlags != 0) return true;
        }
        return waitLayoutBinding.hasPendingBindings();
    }

    /** No BR ids in this build: the fragment sets the variable with setState. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void setState(RecoveryViewModel state) {
        this.state = state;
        synchronized (this) {
            // Bit 6 refreshes every value against the new state but, unlike bit 7, leaves the
            // listeners as they are.
            dirtyFlags |= 0x40L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 is the whole-value change that LiveData observation reports; local ids above 5
        // are not observed here. For example, a change to resendEnabled (local id 4) sets bit
        // 0x10.
        if (fieldId != 0 || localFieldId > 5) return false;
        synchronized (this) {
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    /** Registers the LiveData under its local field id and returns its value (null without one). */
    private Object observe(int localFieldId, LiveData<?> data) {
        // Registering a different LiveData in a slot drops the old one, so a replaced state no
        // longer marks fields dirty.
        updateLiveDataRegistration(localFieldId, data);
        return data == null ? null : data.getValue();
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so a change arriving during this
            // pass sets fresh bits for the next one.
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        RecoveryViewModel state = this.state;
        // 0xc0 covers bits 6 and 7, a new state or a full invalidation, and either one makes every
        // branch below run.
        boolean all = (dirty & 0xc0L) != 0;
        if (all || (dirty & 0x1L) != 0) {
            // Each LiveData is registered inside its own branch, so the first pass, which always
            // has bit 7 set, registers all six.
            TextViewBindingAdapter.setText(password, (String) observe(0, state == null ? null : state.getEmail()));
        }
        if (all || (dirty & 0x2L) != 0) {
            TextViewBindingAdapter.setText(name, (String) observe(1, state == null ? null : state.getCode()));
        }
        if (all || (dirty & 0x4L) != 0) {
            // safeUnbox turns null, from no state or no value, into false, so the code controls
            // start hidden and the email box enabled.
            boolean codeSent = ViewDataBinding.safeUnbox((Boolean) observe(2, state == null ? null : state.getCodeSent()));
            int visibility = codeSent ? View.VISIBLE : View.GONE;
            // Once a code is sent the email is fixed until "change email" drops the challenge.
            password.setEnabled(!codeSent);
            name.setVisibility(visibility);
            login.setVisibility(visibility);
            button1.setVisibility(visibility);
            signup.setText(codeSent ? R.string.buttonCodeSent : R.string.buttonCodeNotSent);
        }
        if (all || (dirty & 0x8L) != 0) {
            Boolean busy = (Boolean) observe(3, state == null ? null : state.getBusy());
            // A null busy counts as not busy, so submit stays enabled, while the raw Boolean is
            // passed on to the wait layout.
            signup.setEnabled(!ViewDataBinding.safeUnbox(busy));
            waitLayoutBinding.setLoading(busy);
        }
        if (all || (dirty & 0x10L) != 0) {
            login.setEnabled(ViewDataBinding.safeUnbox((Boolean) observe(4, state == null ? null : state.getResendEnabled())));
        }
        if (all || (dirty & 0x20L) != 0) {
            TextViewBindingAdapter.setText(login, (String) observe(5, state == null ? null : state.getResendLabel()));
        }
        // Listeners are installed only on a full invalidation; each click callback carries an
        // action id that onClick maps to a state method.
        if ((dirty & 0x80L) != 0) {
            TextViewBindingAdapter.setTextWatcher(password, null, null, null, emailTextListener);
            TextViewBindingAdapter.setTextWatcher(name, null, null, null, codeTextListener);
            signup.setOnClickListener(new ClickCallback(this, 1));
            login.setOnClickListener(new ClickCallback(this, 2));
            button1.setOnClickListener(new ClickCallback(this, 3));
        }
        // Runs the wait layout's pending bindings in this same pass, right after setLoading.
        ViewDataBinding.executeBindingsOn(waitLayoutBinding);
    }

    @Override
    public final void onClick(int action, View view) {
        RecoveryViewModel state = this.state;
        // Clicks made before setState are ignored.
        if (state == null) return;
        switch (action) {
            case 1: state.submit(); break;
            case 2: state.resend(); break;
            case 3: state.clearDraft(); break;
        }
    }
}
