/*
 * Declares the abstract binding for a layout with two labels and a fragment container. The public
 * view fields are set once from the constructor arguments. The protected fields hold the view
 * model and two click listeners, which a concrete subclass stores through the abstract setters and
 * then applies in its own binding pass.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.signup.CallsStateModel;

public abstract class CallsBaseBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  protected CallsStateModel mViewModel;

  protected View.OnClickListener mFirstClickListener;

  protected View.OnClickListener mSecondClickListener;

  /**
   * _localFieldCount goes straight to ViewDataBinding and fixes how many observable fields the
   * subclass may register.
   */
  protected CallsBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstLabel, TextView secondLabel, FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.fragmentContainer = fragmentContainer;
  }

  public abstract void setViewModel(@Nullable CallsStateModel viewModel);

  public abstract void setFirstClickListener(@Nullable View.OnClickListener firstClickListener);

  public abstract void setSecondClickListener(@Nullable View.OnClickListener secondClickListener);
}
