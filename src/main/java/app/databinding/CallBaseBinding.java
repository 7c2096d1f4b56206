/*
 * Holds the view references of a call screen layout and its two variables, for a subclass that
 * fills and binds them. The subclass maps the inflated views and passes them to the constructor
 * once. It also implements the two setters for the presenter and the view model. Included layouts
 * appear as their own binding types rather than as views.
 */
package app.databinding;

import android.view.TextureView;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import calls.CallControlsViewModel;
import calls.CallItem;

public abstract class CallBaseBinding extends ViewDataBinding {

    public final ImageView thumbnailView;
    public final DualImageBinding callControlsInclude;
    public final CallOptions videoPreviewInclude;
    public final ImageView overlayView;
    public final Group statusGroup;
    public final CallOptions topBarInclude;
    public final Chronometer callTimer;
    public final TextView nameText;
    public final TextView subtitleText;
    public final LinearLayout contentLayout;
    public final NestedScrollView scrollView;
    public final ProgressBar progressBar;
    public final TextureView videoView;
    public final Group controlsGroup;
    public final Group extraGroup;

    /**
     * Variables the subclass binds views from; they are written through the abstract setters
     * below.
     */
    protected CallItem presenter;
    protected CallControlsViewModel viewModel;

    /**
     * localFieldCount is handed to ViewDataBinding as the number of observable fields the subclass
     * registers; each view argument is stored unchanged into its matching final field.
     */
    protected CallBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView thumbnailView,
                       DualImageBinding callControlsInclude, CallOptions videoPreviewInclude, ImageView overlayView,
                       Group statusGroup, CallOptions topBarInclude, Chronometer callTimer, TextView nameText,
                       TextView subtitleText, LinearLayout contentLayout, NestedScrollView scrollView,
                       ProgressBar progressBar, TextureView videoView, Group controlsGroup, Group extraGroup) {
        super(bindingComponent, root, localFieldCount);
        this.thumbnailView = thumbnailView;
        this.callControlsInclude = callControlsInclude;
        this.videoPreviewInclude = videoPreviewInclude;
        this.overlayView = overlayView;
        this.statusGroup = statusGroup;
        this.topBarInclude = topBarInclude;
        this.callTimer = callTimer;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.progressBar = progressBar;
        this.videoView = videoView;
        this.controlsGroup = controlsGroup;
        this.extraGroup = extraGroup;
    }

    /**
     * Subclass entry points for the layout's two variables.
     */
    public abstract void setPresenter(CallItem presenter);
    public abstract void setViewModel(CallControlsViewModel viewModel);
}
