/*
 * Declares an abstract data-binding base holding three nullable Integer values as protected
 * fields. It passes construction arguments straight to ViewDataBinding and leaves each setter to a
 * concrete subclass.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CounterBinding2  extends ViewDataBinding {
    protected Integer secondNumber;
    protected Integer thirdNumber;
    protected Integer firstNumber;

    protected CounterBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setSecondNumber(Integer secondNumber);

    public abstract void setThirdNumber(Integer thirdNumber);

    public abstract void setFirstNumber(Integer firstNumber);
}
