/*
 * An abstract base binding for a form row with a switch, a text input inside an input layout and
 * two labels, all held as public final views. Its protected strings, flags and PickerHandler are
 * left for subclasses to set and bind.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.picker.PickerHandler;

public abstract class SwitchFormBinding extends ViewDataBinding {
  public final SwitchMaterial switchView;
  public final TextInputEditText textInput;
  public final TextInputLayout inputLayout;
  public final TextView firstLabel;
  public final TextView secondLabel;
  /**
   * visible and enabled are boxed Booleans, so either can be null until a subclass assigns it.
   */
  protected String hint;
  protected String label;
  protected String errorText;
  protected String subtitle;
  protected String title;
  protected PickerHandler model;
  protected Boolean visible;
  protected Boolean enabled;

  protected SwitchFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchMaterial switchView, TextInputEditText textInput, TextInputLayout inputLayout,
      TextView firstLabel, TextView secondLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchView = switchView;
    this.textInput = textInput;
    this.inputLayout = inputLayout;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
  }

}
