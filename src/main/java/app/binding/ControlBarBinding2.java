/*
 * Holds typed references to the views of a control bar: a barrier, a progress bar, mute, share and
 * close icons, a duration label and a divider. It also keeps a ContactViewModel slot, and a
 * subclass supplies every view through the protected constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import app.contact.ContactViewModel;

public abstract class ControlBarBinding2 extends ViewDataBinding {

    /**
     * Only subclasses can reach this bound variable, because no setter for it is declared in this
     * class.
     */
    protected ContactViewModel contactViewModel;
    public final Barrier endBarrier;
    public final ProgressBar progressBar;
    public final ImageView muteButton;
    public final ImageView shareButton;
    public final TextView durationText;
    public final ImageView closeButton;
    public final View divider;

    /**
     * The views are stored exactly as passed, without null checks, and localFieldCount goes to the
     * base binding unchanged.
     */
    protected ControlBarBinding2(Object component, View root, int localFieldCount, Barrier endBarrier, ProgressBar progressBar, ImageView muteButton, ImageView shareButton, TextView durationText, ImageView closeButton, View divider) {
        super(component, root, localFieldCount);
        this.endBarrier = endBarrier;
        this.progressBar = progressBar;
        this.muteButton = muteButton;
        this.shareButton = shareButton;
        this.durationText = durationText;
        this.closeButton = closeButton;
        this.divider = divider;
    }
}
