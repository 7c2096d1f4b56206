/*
 * Holds typed references to the views of a call screen, from the timer, grid and status widgets to
 * the hang-up icon and overlay. It also declares a call count, a controls view model and a
 * presenter for a subclass to bind into those views. The class sets up no listeners or bindings of
 * its own; it only assigns each view handed to the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.dravelin.app.activities.voip.views.GridBoxLayout;

import voip.CallControlsViewModel;
import voip.CallPresenter;

public abstract class CallViewBinding extends ViewDataBinding {
    @NonNull
    public final Chronometer callTimer;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final GridBoxLayout gridLayout;
    @NonNull
    public final Group group;
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final CallStatusBar statusBar;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView hangupIcon;
    @NonNull
    public final View overlay;

    /**
     * Nothing in this class assigns or reads these three values; as protected fields of an
     * abstract class they are left for subclasses to set and use.
     */
    protected Integer callCount;

    protected CallControlsViewModel controlsViewModel;

    protected CallPresenter presenter;

    /**
     * localFieldCount goes to ViewDataBinding, which uses it to size its table of observed fields;
     * every view argument is stored unchanged in the matching final field.
     */
    protected CallViewBinding(Object component, View root, int localFieldCount, Chronometer callTimer,
            ConstraintLayout rootLayout, GridBoxLayout gridLayout, Group group, Guideline startGuideline,
            Guideline endGuideline, TextView statusText, CallStatusBar statusBar, ImageView avatarImage,
            ImageView hangupIcon, View overlay) {
        super(component, root, localFieldCount);
        this.callTimer = callTimer;
        this.rootLayout = rootLayout;
        this.gridLayout = gridLayout;
        this.group = group;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.statusText = statusText;
        this.statusBar = statusBar;
        this.avatarImage = avatarImage;
        this.hangupIcon = hangupIcon;
        this.overlay = overlay;
    }
}
