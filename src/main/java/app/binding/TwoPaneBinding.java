/*
 * Holds two fragment containers and a protected CallPresenter slot, which subclasses fill through
 * setModel.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import presenter.CallPresenter;

public abstract class TwoPaneBinding extends ViewDataBinding {
	public final FragmentContainerView mFirstFragment;
	protected CallPresenter mModel;
	public final FragmentContainerView mSecondFragment;

	protected TwoPaneBinding(Object bindingComponent, View root, int localFieldCount, FragmentContainerView firstFragment,
			FragmentContainerView secondFragment) {
		super(bindingComponent, root, localFieldCount);
		this.mFirstFragment = firstFragment;
		this.mSecondFragment = secondFragment;
	}

	public abstract void setModel(CallPresenter model);
}
