/*
 * Exposes the views of a list panel layout as final public fields, set once from constructor
 * arguments a subclass supplies: a RecyclerView, two fragment containers, a sliding pane and a
 * content layout. It declares six bindable variables, five click listeners and a ListViewModel2,
 * whose setters are all abstract. The matching protected fields give an implementing subclass a
 * place to keep the values.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import panel.ListViewModel2;

public abstract class MainPanelBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final FragmentContainerView primaryFragmentContainer;
    public final FragmentContainerView secondaryFragmentContainer;
    public final SlidingPaneLayout slidingPaneLayout;
    public final LinearLayout contentLayout;
    protected MainPanelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , FragmentContainerView primaryFragmentContainer
        , FragmentContainerView secondaryFragmentContainer
        , SlidingPaneLayout slidingPaneLayout, LinearLayout contentLayout
        ) {
        // The observed-field count is passed to ViewDataBinding, which sizes its table of observed
        // fields by it.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.primaryFragmentContainer = primaryFragmentContainer;
        this.secondaryFragmentContainer = secondaryFragmentContainer;
        this.slidingPaneLayout = slidingPaneLayout;
        this.contentLayout = contentLayout;
    }
    /**
     * Nothing here ties a listener to a particular view; that wiring belongs to the implementing
     * subclass.
     */
    public abstract void setFirstClickListener(android.view.View.OnClickListener FirstClickListener);
    public abstract void setSecondClickListener(android.view.View.OnClickListener SecondClickListener);
    public abstract void setThirdClickListener(android.view.View.OnClickListener ThirdClickListener);
    public abstract void setFourthClickListener(android.view.View.OnClickListener FourthClickListener);
    public abstract void setFifthClickListener(android.view.View.OnClickListener FifthClickListener);
    public abstract void setViewModel(ListViewModel2 ViewModel);

    protected android.view.View.OnClickListener firstClickListener;
    protected android.view.View.OnClickListener secondClickListener;
    protected android.view.View.OnClickListener thirdClickListener;
    protected android.view.View.OnClickListener fourthClickListener;
    protected android.view.View.OnClickListener fifthClickListener;
    protected ListViewModel2 viewModel;
}
