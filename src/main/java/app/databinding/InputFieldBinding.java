/*
 * Abstract base for an input field: a SettingTextInputEditText inside a TextInputLayout, both
 * exposed as public final fields, with an InputViewModel kept in mViewModel and supplied through
 * the abstract setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.dravelin.app.views.SettingTextInputEditText;

import viewmodels.InputViewModel;

public abstract class InputFieldBinding extends ViewDataBinding {

  protected InputViewModel mViewModel;

  public final SettingTextInputEditText editText;

  public final TextInputLayout inputLayout;

  protected InputFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SettingTextInputEditText editText, TextInputLayout inputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.inputLayout = inputLayout;
  }

  public abstract void setViewModel(InputViewModel viewModel);

}
