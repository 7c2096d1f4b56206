/*
 * Holds a single RelativeLayout root and a SettingsState variable that a subclass sets through
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import settings.SettingsState;

public abstract class ContainerBinding extends ViewDataBinding {

    public final RelativeLayout root;

    protected SettingsState viewModel;

    /**
     * The parameter is named root_1 because root already names the layout's root view passed to
     * the base class. The field named root holds the RelativeLayout.
     */
    protected ContainerBinding(Object bindingComponent, View root, int localFieldCount
        , RelativeLayout root_1
        ) {
        super(bindingComponent, root, localFieldCount);
        this.root = root_1;
    }
    public abstract void setViewModel(SettingsState viewModel);

}
