/*
 * Abstract binding for a loading layout: it exposes a container, a progress bar and a message text
 * as public final views, and leaves binding of the loading variable to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LoadingBinding extends ViewDataBinding {

    /**
     * Protected, so the subclass that implements setLoading can keep the value here. Being a
     * Boolean, it may be null.
     */
    protected Boolean loadingFlag;
    
    // views
    @NonNull
    public final RelativeLayout loadingContainer;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView messageText;

    protected LoadingBinding(Object bindingComponent, View root, int localFieldId
        , RelativeLayout loadingContainer
        , ProgressBar progressBar
        , TextView messageText
        ) {
        super(bindingComponent, root, localFieldId);
        this.loadingContainer = loadingContainer;
        this.progressBar = progressBar;
        this.messageText = messageText;
    }
    /**
     * Each concrete subclass decides how this value reaches the views.
     */
    public abstract void setLoading(@Nullable Boolean Loading);


}
