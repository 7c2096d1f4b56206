/*
 * Base for a layout with one fragment container. Subclasses must accept a click handler and a
 * SearchViewModel, which they keep in the protected fields and read when they bind.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.signup.SearchViewModel;

public abstract class FragmentContainerBinding extends ViewDataBinding {
	protected View.OnClickListener mClickHandler;
	public final FragmentContainerView mFragmentContainer;
	protected SearchViewModel mViewModel;

	protected FragmentContainerBinding(Object bindingComponent, View root, int localFieldCount,
			FragmentContainerView fragmentContainer) {
		super(bindingComponent, root, localFieldCount);
		this.mFragmentContainer = fragmentContainer;
	}

	public abstract void setClickHandler(View.OnClickListener clickHandler);

	public abstract void setViewModel(SearchViewModel viewModel);
}
