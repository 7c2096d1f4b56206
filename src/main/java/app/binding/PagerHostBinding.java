/*
 * Abstract binding for a layout holding a ViewPager2 and a fragment container. The PagerViewModel
 * is set through setPagerModel, which ViewPagerHostBinding implements by marking the model dirty
 * and requesting a rebind.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import app.viewer.PagerViewModel;

public abstract class PagerHostBinding extends ViewDataBinding {

    public final ViewPager2 pager;

    public final FragmentContainerView fragmentHost;

    protected PagerViewModel mPagerModel;

    protected PagerHostBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager2 pager, FragmentContainerView fragmentHost) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pager = pager;
        this.fragmentHost = fragmentHost;
    }

    public abstract void setPagerModel(PagerViewModel pagerModel);

}
