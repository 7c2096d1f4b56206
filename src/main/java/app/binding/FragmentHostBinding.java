/*
 * Holds four views of a host layout as final public fields, set once from constructor arguments a
 * subclass supplies: an icon, a fragment container, a sliding pane and a content layout. Setting
 * the FragmentViewModel is left abstract, and the protected viewModel field gives the implementing
 * subclass a place to keep it.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import host.FragmentViewModel;

public abstract class FragmentHostBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final FragmentContainerView firstFragmentContainer;
    public final SlidingPaneLayout slidingPane;
    public final LinearLayout contentLayout;
    protected FragmentHostBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconView
        , FragmentContainerView firstFragmentContainer
        , SlidingPaneLayout slidingPane, android.widget.LinearLayout contentLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;

        this.firstFragmentContainer = firstFragmentContainer;


        this.slidingPane = slidingPane;

        this.contentLayout = contentLayout;
    }
    public abstract void setViewModel(FragmentViewModel ViewModel);

    protected FragmentViewModel viewModel;
}
