/*
 * Holds direct references to every view of a call screen: the call timers, the name and status
 * texts, the remote and local video surfaces, the control buttons and the layout guides. It also
 * holds three bound variables: call information, a controls view model and a tint. The constructor
 * only stores the views it is given. Observing the variables and updating the views is left to a
 * subclass, which passes the local field count on to the base class.
 */
package app.databinding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.dravelin.app.activities.voip.views.RoundCornersTextureView;
import com.dravelin.app.activities.voip.views.ScrollDotsView;

import call.CallControlsViewModel;
import call.CallGridViewModel;

/**
 * Each view is public and final, so callers reach it directly, and it cannot be reassigned after
 * construction.
 */
public abstract class CallViewBinding extends ViewDataBinding {

    public final Chronometer call_timer;
    public final View dimmer;
    public final ImageView callee_thumb;
    public final RoundCornersTextureView remote_video_view;
    public final ConstraintLayout call_layout;
    public final FlexboxLayout call_actions;
    public final Group call_controls;
    public final Guideline call_controls_top;
    public final Guideline guideline;
    public final ImageView call_controls_btn_3;
    public final View divider;
    public final ImageView call_controls_btn_2;
    public final TextView calling_name;
    public final ImageView call_controls_btn_0;
    public final ImageView call_controls_btn_4;
    public final RoundCornersTextureView local_preview_view;
    public final View local_preview_view_container;
    public final TextView calling_status;
    /**
     * callee_name is typed as ViewStateHolder rather than a text view, so code that sets the name
     * must go through that type's own methods.
     */
    public final ViewStateHolder callee_name;
    public final ScrollDotsView call_pager_indicator;
    public final ImageView call_caller_thumb;
    /**
     * Call quality is shown by a ProgressBar, which is a separate view from the two status text
     * views.
     */
    public final ProgressBar call_quality_indicator;
    public final TextView call_timer_long;
    public final ImageView call_controls_btn_5;
    public final ImageView ic_stb;
    public final ImageView ic_share;
    public final ImageView ic_folder;
    public final View share_back;

    /**
     * These three variables are protected and nothing in this class writes them, so only a
     * subclass assigns them.
     */
    protected CallGridViewModel callInfo;
    protected CallControlsViewModel viewModel;
    protected Integer tint;

    protected CallViewBinding(Object bindingComponent, View root, int localFieldCount
        , Chronometer call_timer
        , View dimmer
        , ImageView callee_thumb
        , RoundCornersTextureView remote_video_view
        , ConstraintLayout call_layout
        , FlexboxLayout call_actions
        , Group call_controls
        , Guideline call_controls_top
        , Guideline guideline
        , ImageView call_controls_btn_3
        , View divider
        , ImageView call_controls_btn_2
        , TextView calling_name
        , ImageView call_controls_btn_0
        , ImageView call_controls_btn_4
        , RoundCornersTextureView local_preview_view
        , View local_preview_view_container
        , TextView calling_status
        , ViewStateHolder callee_name
        , ScrollDotsView call_pager_indicator
        , ImageView call_caller_thumb
        , ProgressBar call_quality_indicator
        , TextView call_timer_long
        , ImageView call_controls_btn_5
        , ImageView ic_stb
        , ImageView ic_share
        , ImageView ic_folder
        , View share_back
        ) {
        // localFieldCount is handed straight to the base class. It must match the number of
        // observable fields the subclass registers.
        super(bindingComponent, root, localFieldCount);
        // Many parameters share a type (several ImageView, View and TextView parameters), so a
        // caller that swaps two of them still compiles but wires the wrong view. The order of
        // arguments is the only check.
        this.call_timer = call_timer;
        this.dimmer = dimmer;
        this.callee_thumb = callee_thumb;
        this.remote_video_view = remote_video_view;
        this.call_layout = call_layout;
        this.call_actions = call_actions;
        this.call_controls = call_controls;
        this.call_controls_top = call_controls_top;
        this.guideline = guideline;
        this.call_controls_btn_3 = call_controls_btn_3;
        this.divider = divider;
        this.call_controls_btn_2 = call_controls_btn_2;
        this.calling_name = calling_name;
        this.call_controls_btn_0 = call_controls_btn_0;
        this.call_controls_btn_4 = call_controls_btn_4;
        this.local_preview_view = local_preview_view;
        this.local_preview_view_container = local_preview_view_container;
        this.calling_status = calling_status;
        this.callee_name = callee_name;
        this.call_pager_indicator = call_pager_indicator;
        this.call_caller_thumb = call_caller_thumb;
        this.call_quality_indicator = call_quality_indicator;
        this.call_timer_long = call_timer_long;
        this.call_controls_btn_5 = call_controls_btn_5;
        this.ic_stb = ic_stb;
        this.ic_share = ic_share;
        this.ic_folder = ic_folder;
        this.share_back = share_back;
    }

}
