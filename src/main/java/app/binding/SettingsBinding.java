/*
 * Declares an abstract binding base for a settings-style layout that exposes fourteen views as
 * public final fields and holds a FriendViewModel plus nine click listeners as protected
 * variables. The constructor only forwards the binding component, root and local field count to
 * ViewDataBinding and stores each view reference; it does no lookup or binding of its own. Each
 * variable has an abstract setter, so a concrete subclass decides how a new value is stored and
 * pushed into the views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import friends.FriendViewModel;

public abstract class SettingsBinding extends ViewDataBinding {

    /**
     * View fields are assigned once in the constructor and cannot be replaced afterwards; callers
     * reach them directly rather than through getters.
     */
    public final ImageView leftIcon;

    public final ImageView rightIcon;

    public final ScrollView scrollContainer;

    public final TextView titleText;

    public final TextView subtitleText;

    public final LinearLayout contentLayout;

    public final SwitchCompat toggleSwitch;

    public final RelativeLayout headerLayout;

    public final TextView footerText;

    public final LinearLayout rowOne;

    public final LinearLayout rowTwo;

    public final LinearLayout rowThree;

    public final LinearLayout rowFour;

    public final TextView noteText;

    /**
     * Protected so a concrete subclass's setters and bind logic can read and write these values;
     * each starts as null.
     */
    protected View.OnClickListener sixthClickListener;

    protected FriendViewModel viewModel;

    protected View.OnClickListener thirdClickListener;

    protected View.OnClickListener ninthClickListener;

    protected View.OnClickListener secondClickListener;

    protected View.OnClickListener firstClickListener;

    protected View.OnClickListener eighthClickListener;

    protected View.OnClickListener fourthClickListener;

    protected View.OnClickListener seventhClickListener;

    protected View.OnClickListener fifthClickListener;

    /**
     * Views arrive already resolved from the subclass; this constructor only stores each one in
     * its matching field.
     */
    protected SettingsBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
                              final ImageView _leftIcon,
                              final ImageView _rightIcon,
                              final ScrollView _scrollContainer,
                              final TextView _titleText,
                              final TextView _subtitleText,
                              final LinearLayout _contentLayout,
                              final SwitchCompat _toggleSwitch,
                              final RelativeLayout _headerLayout,
                              final TextView _footerText,
                              final LinearLayout _rowOne,
                              final LinearLayout _rowTwo,
                              final LinearLayout _rowThree,
                              final LinearLayout _rowFour,
                              final TextView _noteText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = _leftIcon;
        this.rightIcon = _rightIcon;
        this.scrollContainer = _scrollContainer;
        this.titleText = _titleText;
        this.subtitleText = _subtitleText;
        this.contentLayout = _contentLayout;
        this.toggleSwitch = _toggleSwitch;
        this.headerLayout = _headerLayout;
        this.footerText = _footerText;
        this.rowOne = _rowOne;
        this.rowTwo = _rowTwo;
        this.rowThree = _rowThree;
        this.rowFour = _rowFour;
        this.noteText = _noteText;
    }

    /**
     * Setters are abstract, so this class never stores or binds a value itself.
     */
    public abstract void setSixthClickListener(View.OnClickListener sixthClickListener);

    public abstract void setViewModel(FriendViewModel viewModel);

    public abstract void setThirdClickListener(View.OnClickListener thirdClickListener);

    public abstract void setNinthClickListener(View.OnClickListener ninthClickListener);

    public abstract void setSecondClickListener(View.OnClickListener secondClickListener);

    public abstract void setFirstClickListener(View.OnClickListener firstClickListener);

    public abstract void setEighthClickListener(View.OnClickListener eighthClickListener);

    public abstract void setFourthClickListener(View.OnClickListener fourthClickListener);

    public abstract void setSeventhClickListener(View.OnClickListener seventhClickListener);

    public abstract void setFifthClickListener(View.OnClickListener fifthClickListener);

}
