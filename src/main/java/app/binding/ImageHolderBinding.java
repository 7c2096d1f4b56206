/*
 * Holds one icon view and a protected PanelModel slot for a subclass to bind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import panel.PanelModel;

public abstract class ImageHolderBinding extends ViewDataBinding {
	public final ImageView mIcon;
	protected PanelModel mModel;

	protected ImageHolderBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon) {
		super(bindingComponent, root, localFieldCount);
		this.mIcon = icon;
	}
}
