/*
 * Abstract data-binding base for one item view. It keeps final references to two images, a
 * MarqueeTextView and their LinearLayout container, plus a nullable MarqueeViewModel field that
 * concrete subclasses fill.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravelin.app.views.MarqueeTextView;

import marquee.MarqueeViewModel;

public abstract class MarqueeItemBinding extends ViewDataBinding{

	@NonNull
	public final ImageView startImage;

	@NonNull
	public final ImageView endImage;

	@NonNull
	public final MarqueeTextView marqueeText;

	@NonNull
	public final LinearLayout containerLayout;
	/**
	 * Hands the binding component, root view and observed-field count to ViewDataBinding, then
	 * stores each supplied view unchanged.
	 */
	protected MarqueeItemBinding(@NonNull Object _bindingComponent,
		@NonNull View _root,
		int _localFieldCount,
		@NonNull ImageView startImage,
		@NonNull ImageView endImage,
		@NonNull MarqueeTextView marqueeText,
		@NonNull LinearLayout containerLayout) {
		super(_bindingComponent, _root, _localFieldCount);
		this.startImage = startImage;
		this.endImage = endImage;
		this.marqueeText = marqueeText;
		this.containerLayout = containerLayout;
	}

	@Nullable
	protected MarqueeViewModel mViewModel;
}
