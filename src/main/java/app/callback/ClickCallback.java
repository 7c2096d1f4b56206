package app.callback;

import android.view.View;

/**
 * A click listener that hands its action number to the binding that made it (the listener class
 * the data-binding compiler normally generates).
 */
public final class ClickCallback implements View.OnClickListener {
    public interface ClickHandler {
        void onClick(int action, View view);
    }

    private final ClickHandler handler;
    private final int action;

    public ClickCallback(ClickHandler handler, int action) {
        this.handler = handler;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        handler.onClick(action, view);
    }
}
