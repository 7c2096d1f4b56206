/*
 * Keeps an avatar image and its linear container as final fields. It declares setters for a
 * SettingsEntry status and a ProfileState, which only a subclass implements. The matching
 * protected fields are never written here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import settings.SettingsEntry;
import state.ProfileState;

public abstract class AvatarBinding extends ViewDataBinding {
  public final ImageView avatarView;

  public final LinearLayout container;

  protected SettingsEntry statusState;

  protected ProfileState profileState;

  protected AvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarView, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.container = container;
  }

  public abstract void setStatusState(SettingsEntry statusState);

  public abstract void setProfileState(ProfileState profileState);
}
