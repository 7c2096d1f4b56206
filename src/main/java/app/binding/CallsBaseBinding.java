/*
 * Declares the views of a calls screen built on a SlidingPaneLayout with a list and two fragment
 * containers. It also declares the click listener and CallsViewModel that concrete bindings
 * receive through the two abstract setters.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import viewmodels.CallsViewModel;

public abstract class CallsBaseBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final FragmentContainerView primaryFragment;
    @NonNull
    public final FragmentContainerView secondaryFragment;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final SlidingPaneLayout slidingPane;
    @NonNull
    public final LinearLayout contentLayout;

    /**
     * Nothing in this class assigns or reads these; the abstract setters below are where a
     * subclass receives them.
     */
    protected View.OnClickListener clickListener;

    protected CallsViewModel viewModel;

    protected CallsBaseBinding(Object component, View root, int localFieldCount, RecyclerView recyclerView,
            FragmentContainerView primaryFragment, FragmentContainerView secondaryFragment, TextView titleText,
            SlidingPaneLayout slidingPane, LinearLayout contentLayout) {
        super(component, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.primaryFragment = primaryFragment;
        this.secondaryFragment = secondaryFragment;
        this.titleText = titleText;
        this.slidingPane = slidingPane;
        this.contentLayout = contentLayout;
    }

    /**
     * Both setters take Nullable values, so a caller may pass null to clear the listener or the
     * view model.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);
    public abstract void setViewModel(@Nullable CallsViewModel ViewModel);
}
