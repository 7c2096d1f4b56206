/*
 * Holds a Spinner and two text views for a form row, bound to a list of options, a selected flag,
 * an ActionHandler, an icon resource id, a subtitle and a title. Each variable has its own
 * abstract setter for a subclass to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;

import actions.ActionHandler;

public abstract class SpinnerFormBinding extends ViewDataBinding {

    public final Spinner spinner;
    public final TextView textView0;
    public final TextView textView1;

    /**
     * options is a raw ArrayList, so nothing here checks the type of its elements; code that reads
     * it must cast each element.
     */
    protected ArrayList options;
    /**
     * selected and iconResource are boxed types, so they may hold null as well as a value.
     */
    protected Boolean selected;
    protected ActionHandler actionHandler;
    protected Integer iconResource;
    protected String subtitle;
    protected String title;

    protected SpinnerFormBinding(Object bindingComponent, View root, int localFieldCount
        , Spinner spinner
        , TextView textView0
        , TextView textView1
        ) {
        super(bindingComponent, root, localFieldCount);
        this.spinner = spinner;
        this.textView0 = textView0;
        this.textView1 = textView1;
    }
    public abstract void setOptions(ArrayList options);
    public abstract void setSelected(Boolean selected);
    public abstract void setActionHandler(ActionHandler actionHandler);
    public abstract void setIconResource(Integer iconResource);
    public abstract void setSubtitle(String subtitle);
    public abstract void setTitle(String title);

}
