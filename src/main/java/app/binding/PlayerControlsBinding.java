/*
 * Declares the view references and three bound variables of a player-controls layout. A subclass
 * fills the final view fields through the constructor and implements the three abstract setters.
 * Those setters store a CallPresenter and two view models, which the subclass's bindings can read.
 * Keeping the setters abstract lets each subclass decide how a new value is flagged and rebound.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.call.CallControlsViewModel;
import app.call.CallPresenter;
import app.call.CallViewModel;

public abstract class PlayerControlsBinding extends ViewDataBinding {

    /**
     * These three fields are protected, so outside code changes them only through the abstract
     * setters below.
     */
    protected CallPresenter playbackHandler;
    protected CallViewModel videoHandler;
    protected CallControlsViewModel progressHandler;
    public final ImageView playIcon;
    public final ConstraintLayout controlsLayout;
    public final TextView titleView;
    public final ImageView rewindButton;
    public final ImageView nextButton;
    public final ImageView previousButton;
    public final ImageView fullscreenButton;
    public final ImageView settingsButton;
    public final ProgressBar loadingSpinner;

    /**
     * localFieldCount tells the base binding how many observable slots the subclass will register.
     * Each view argument is stored as given, without null checks.
     */
    protected PlayerControlsBinding(Object component, View view, int localFieldCount, ImageView playIcon, ConstraintLayout controlsLayout, TextView titleView, ImageView rewindButton, ImageView nextButton, ImageView previousButton, ImageView fullscreenButton, ImageView settingsButton, ProgressBar loadingSpinner) {
        super(component, view, localFieldCount);
        this.playIcon = playIcon;
        this.controlsLayout = controlsLayout;
        this.titleView = titleView;
        this.rewindButton = rewindButton;
        this.nextButton = nextButton;
        this.previousButton = previousButton;
        this.fullscreenButton = fullscreenButton;
        this.settingsButton = settingsButton;
        this.loadingSpinner = loadingSpinner;
    }

    /**
     * Each setter is abstract, so storing the value, flagging it and requesting a rebind are all
     * left to the implementing subclass.
     */
    public abstract void setVideoHandler(CallViewModel videoHandler);

    public abstract void setProgressHandler(CallControlsViewModel progressHandler);

    public abstract void setPlaybackHandler(CallPresenter playbackHandler);
}
