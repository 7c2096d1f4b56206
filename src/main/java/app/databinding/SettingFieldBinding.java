/*
 * Binds a settings text field: an edit text inside a TextInputLayout plus an end icon, all in a
 * container. Setters store values and set dirty bits. executeBindings takes and clears those bits
 * and pushes input type, enabled state, text, hint and helper text to the views whose inputs
 * changed. Edits flow back through onTextChanged, which hands the current text to the
 * ActionHandler, and an end icon click goes through onClick to the edit text's commit with that
 * same handler. No LiveData is observed, so onFieldChange never reports a change.
 */
package app.databinding;

import android.text.InputType;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import actions.Action;
import remoteconfig.ViewBindingAdapters;
import com.google.android.material.textfield.TextInputLayout;
import com.dravelin.app.views.SettingTextInputEditText;
import handlers.ActionHandler;
import listeners.ClickListenerFactory;
import listeners.TextWatcherFactory;
import results.TextChangeResult;

public class SettingFieldBinding extends SettingsWidgetTextBinding implements ClickListenerFactory.ClickHandler, TextWatcherFactory.TextWatcherHandler {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  private final RelativeLayout container;

  private final View.OnClickListener clickListener;

  private final Action textWatcher;

  /**
   * Bits 0x1 to 0x20 mark inputType, textValue, editListener, helperTextValue, hintText and
   * inputEnabled; 0x40 is a full invalidate. 0x80 to 0x400 are branch marks set only on the local
   * copy in executeBindings.
   */
  private long dirtyFlags;

  public SettingFieldBinding(DataBindingComponent bindingComponent, View root) {
    // Four slots, indices 0 to 3, all found through binding tags, since sViewsWithIds is null.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private SettingFieldBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (ImageView) bindings[1],
        (SettingTextInputEditText) bindings[3],
        (TextInputLayout) bindings[2]
        );
    this.dirtyFlags = -1L;
    this.container = (RelativeLayout) bindings[0];
    this.container.setTag(null);
    this.endIcon.setTag(null);
    this.editText.setTag(null);
    this.inputLayout.setTag(null);
    setRootTag(root);
    // listeners
    this.clickListener = new ClickListenerFactory(this, 1);
    this.textWatcher = new TextWatcherFactory(this, 2);
    invalidateAll();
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

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only bit 0x40 is set; every view-update mask contains it, and it alone attaches the
      // listeners.
      dirtyFlags = 64;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so there are no observed fields to react to.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (82 == variableId) {
      setInputType((Integer) variable);
    }
    else if (147 == variableId) {
      setTextValue((String) variable);
    }
    else if (90 == variableId) {
      setEditListener((ActionHandler) variable);
    }
    else if (138 == variableId) {
      setHelperTextValue((String) variable);
    }
    else if (39 == variableId) {
      setHintText((String) variable);
    }
    else if (54 == variableId) {
      setInputEnabled((Boolean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setHintText(String hintText) {
    // Bit 0x10 makes executeBindings set the layout's hint from hintText.
    this.hintText = hintText;
    synchronized (this) {
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(39);
    super.requestRebind();
  }
  @Override
  public void setInputEnabled(Boolean inputEnabled) {
    this.inputEnabled = inputEnabled;
    synchronized (this) {
      dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(54);
    super.requestRebind();
  }
  @Override
  public void setInputType(Integer inputType) {
    this.inputType = inputType;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(82);
    super.requestRebind();
  }
  @Override
  public void setEditListener(ActionHandler editListener) {
    this.editListener = editListener;
    synchronized (this) {
      // Bit 0x4 drives no view update; the handler is read when a callback fires, so a new one
      // takes effect at once.
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(90);
    super.requestRebind();
  }
  @Override
  public void setHelperTextValue(String helperTextValue) {
    this.helperTextValue = helperTextValue;
    synchronized (this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(138);
    super.requestRebind();
  }
  @Override
  public void setTextValue(String textValue) {
    // Bit 0x2 makes executeBindings set the edit text's content from textValue.
    this.textValue = textValue;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(147);
    super.requestRebind();
  }

  @Override
  public final TextChangeResult onTextChanged(int id) {
    ActionHandler editListener = this.editListener;
    if (editListener != null) {
        AppCompatEditText editText = this.editText;
        if(editText != null) {
            editText.getText();
            if(this.editText.getText() !=null){
                this.editText.getText().toString();
                editListener.onValueChanged(this.editText.getText().toString()) ;
            }
        }
    }
    return null;
  }
  @Override
  public final void onClick(int id, View view) {
    // The handler may be null and is passed to commit as it is.
    ActionHandler editListener = this.editListener;

    SettingTextInputEditText editText = this.editText;
    if(editText != null) editText.commit(editListener);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    int inputTypeInputTypeJavaLangObjectNullInt0 = 0;
    boolean inputTypeJavaLangObjectNull = false;
    boolean inputEnabledJavaLangObjectNullBoolean = true;
    boolean inputEnabledJavaLangObjectNull = false;
    boolean helperTextEnabled = false;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      // Taking and clearing under the lock means bits set during this pass schedule another pass.
      this.dirtyFlags = 0;
    }
    java.lang.Integer inputType = this.inputType;
    java.lang.String textValue = this.textValue;
    java.lang.String helperTextValue = this.helperTextValue;
    java.lang.String hintText = this.hintText;
    java.lang.Boolean inputEnabled = this.inputEnabled;
    if ((dirtyFlags & 0x41L) != 0) {
            inputTypeJavaLangObjectNull = inputType == null;
            if ((dirtyFlags & 0x41L) != 0) {
                if (inputTypeJavaLangObjectNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
    }

    // Null counts as length 0. For example, null or "" gives false and "Required" gives true. It
    // is also false when 0x48 is not dirty, but then the helper text is not applied.
    helperTextEnabled = (dirtyFlags & 0x48L) != 0 && (helperTextValue != null ? helperTextValue.length() : 0) > 0;

    if ((dirtyFlags & 0x60L) != 0)  {
             inputEnabledJavaLangObjectNull = inputEnabled == null;

             if ((dirtyFlags & 0x60L) != 0) {
                if (inputEnabledJavaLangObjectNull) {
                    dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
    }

    // A null inputEnabled keeps the default true. Outside mask 0x60 the value becomes false but is
    // unused, since setEnabled runs under the same mask.
    if ((dirtyFlags & 0x60L) != 0) {
        // a missing value leaves the field enabled
        if (!inputEnabledJavaLangObjectNull) {
            inputEnabledJavaLangObjectNullBoolean = inputEnabled;
        }
    } else {
        inputEnabledJavaLangObjectNullBoolean = false;
    }

    if ((dirtyFlags & 0x41L) != 0)  {
            // without an input type, plain text without suggestions
            if(inputTypeJavaLangObjectNull)
                inputTypeInputTypeJavaLangObjectNullInt0 = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS;
            else
                inputTypeInputTypeJavaLangObjectNullInt0  = inputType.intValue();
    }

    // The click listener, end icon setup and text watcher run only on a full invalidate, never
    // when a setter marks a bit.
    if ((dirtyFlags & 0x40L) != 0) {
        this.endIcon.setOnClickListener(this.clickListener);
        ViewBindingAdapters.setupEndIcon(this.editText, endIcon);
        ViewBindingAdapters.addTextWatcher(this.editText, this.textWatcher);
    }
    if ((dirtyFlags & 0x42L) != 0) {
        TextViewBindingAdapter.setText(this.editText, textValue);
    }
    if ((dirtyFlags & 0x41L) != 0) {
            // setInputType is skipped below API level 3.
            if (getBuildSdkInt() >= 3) {

                    this.editText.setInputType(inputTypeInputTypeJavaLangObjectNullInt0);
            }
    }
    if ((dirtyFlags & 0x60L) != 0) {
        this.inputLayout.setEnabled(inputEnabledJavaLangObjectNullBoolean);
    }
    if ((dirtyFlags & 0x50L) != 0) {
        this.inputLayout.setHint(hintText);
    }
    if ((dirtyFlags & 0x48L) != 0) {
        // The helper text and its enabled flag are updated together, so an empty value also turns
        // the helper line off.
        this.inputLayout.setHelperText(helperTextValue);
        this.inputLayout.setHelperTextEnabled(helperTextEnabled);
    }
  }

}
