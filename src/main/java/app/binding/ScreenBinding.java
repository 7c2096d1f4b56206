/*
 * Abstract binding base for a screen with five text labels and a fragment container. It stores the
 * views a subclass passes in, along with four click-listener variables and a PageCallbacks
 * variable, and declares one setter per variable for a subclass to implement.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.signup.PageCallbacks;

public abstract class ScreenBinding extends ViewDataBinding {

    // variables

    protected View.OnClickListener centerClickListener;
    protected View.OnClickListener leftClickListener;
    protected PageCallbacks pageCallbacks;
    protected View.OnClickListener rightClickListener;
    protected View.OnClickListener bottomClickListener;

    // views 
    public final TextView countLabel;
    public final TextView footerLabel;
    public final FragmentContainerView fragmentContainer;
    public final TextView statusLabel;
    public final TextView subtitleLabel;
    public final TextView titleLabel;

    /**
     * The views are kept in public final fields, so callers reach them directly without lookups.
     */
    protected ScreenBinding(Object bindingComponent, View root, int localFieldCount, TextView titleLabel, TextView subtitleLabel, TextView statusLabel, TextView countLabel, TextView footerLabel, FragmentContainerView fragmentContainer) {
        super(bindingComponent, root, localFieldCount);
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
        this.statusLabel = statusLabel;
        this.countLabel = countLabel;
        this.footerLabel = footerLabel;
        this.fragmentContainer = fragmentContainer;
    }

    /**
     * These abstract setters leave it to the subclass to decide how each listener or callback
     * reaches the views.
     */
    public abstract void setLeftClickListener(View.OnClickListener listener);

    public abstract void setCenterClickListener(View.OnClickListener listener);

    public abstract void setRightClickListener(View.OnClickListener listener);

    public abstract void setBottomClickListener(View.OnClickListener listener);

    public abstract void setPageCallbacks(PageCallbacks pageCallbacks);
}
