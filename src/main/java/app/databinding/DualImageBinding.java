/*
 * Holds two image views from a layout, plus a call-controls view model. A subclass stores a new
 * model through setViewModel, which is the only way this type offers to change viewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import call.CallControlsViewModel;

public abstract class DualImageBinding extends ViewDataBinding {

    public final ImageView image0;
    public final ImageView image1;

    protected CallControlsViewModel viewModel;

    protected DualImageBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView image0
        , ImageView image1
        ) {
        super(bindingComponent, root, localFieldCount);
        this.image0 = image0;
        this.image1 = image1;
    }
    public abstract void setViewModel(CallControlsViewModel viewModel);

}
