/*
 * Abstract base for a video screen binding. The constructor receives the controls fragment
 * container and the video view and exposes them as public final fields, passing the binding
 * component, root and local field count straight to ViewDataBinding. Subclasses implement
 * setVideoState for the protected mVideoState variable.
 */
package app.databinding;

import android.view.View;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.model.VideoState;

public abstract class VideoScreenBinding extends ViewDataBinding {
    @NonNull
    public final FragmentContainerView controlsFragment;
    @NonNull
    public final VideoView videoView;

    protected VideoState mVideoState;

    protected VideoScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FragmentContainerView controlsFragment
        , VideoView videoView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.controlsFragment = controlsFragment;
        this.videoView = videoView;
    }
    public abstract void setVideoState(@Nullable VideoState videoState);

}
