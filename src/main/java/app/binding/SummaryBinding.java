/*
 * An abstract base binding that holds a timer, a container, a grid, a scroll view, a divider, a
 * group, two guidelines, a label, a status bar and two icons as public final views. It also keeps
 * a CallPresenter, a CallControlsViewModel and an Integer position in protected fields. This class
 * declares no setters for them, so only subclasses can assign them.
 */
package app.binding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;

import app.call.CallControlsViewModel;
import app.call.CallPresenter;

public abstract class SummaryBinding extends ViewDataBinding {
  public final Chronometer timer;
  public final ConstraintLayout container;
  public final GridLayout grid;
  public final ScrollView scroll;
  public final View divider;
  public final Group group;
  public final Guideline startGuide;
  public final Guideline endGuide;
  public final TextView labelView;
  public final CallStatusBar toolbar;
  public final ImageView leftIcon;
  public final ImageView rightIcon;
  protected CallPresenter detailModel;
  protected CallControlsViewModel stateModel;
  protected Integer position;

  /**
   * divider is the last constructor parameter and is not in field order, and group comes directly
   * after scroll. Callers must follow this parameter order, because views of the same type, such
   * as the two guidelines or the two icons, would otherwise be silently swapped.
   */
  protected SummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chronometer timer, ConstraintLayout container, GridLayout grid, ScrollView scroll,
      Group group, Guideline startGuide, Guideline endGuide, TextView labelView,
      CallStatusBar toolbar, ImageView leftIcon, ImageView rightIcon, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timer = timer;
    this.container = container;
    this.grid = grid;
    this.scroll = scroll;
    this.divider = divider;
    this.group = group;
    this.startGuide = startGuide;
    this.endGuide = endGuide;
    this.labelView = labelView;
    this.toolbar = toolbar;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
  }

}
