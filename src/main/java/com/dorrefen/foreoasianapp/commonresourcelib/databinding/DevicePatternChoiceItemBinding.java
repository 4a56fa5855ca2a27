/*
 * Inflates the device_pattern_choice_item layout and binds its root LinearLayout to a description
 * TextView, an icon ImageView and a title TextView. Both inflate methods lead to bind. bind
 * resolves each child by id and creates the binding only if all three are present; otherwise it
 * throws, naming the first missing id.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class DevicePatternChoiceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both TextView fields and the ImageView are final, set once by the private constructor from the
   * views bind found.
   */
  @NonNull
  public final TextView choiceDescription;

  @NonNull
  public final ImageView choiceIcon;

  @NonNull
  public final TextView choiceTitle;

  private DevicePatternChoiceItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView choiceDescription, @NonNull ImageView choiceIcon,
      @NonNull TextView choiceTitle) {
    this.rootView = rootView;
    this.choiceDescription = choiceDescription;
    this.choiceIcon = choiceIcon;
    this.choiceTitle = choiceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DevicePatternChoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes do not become LayoutParams until the item
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DevicePatternChoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation rather than by LayoutInflater, so attachToParent set to
    // true with a null parent ends in a call on null.
    View root = inflater.inflate(R.layout.device_pattern_choice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DevicePatternChoiceItemBinding bind(@NonNull View rootView) {
    // Holds the last id searched, which is the missing one when control breaks out below.
    int id;
    // Order is description, icon, title. If only choiceTitle is absent, the first two lookups
    // succeed and the message names choiceTitle.
    missingId: {
      id = R.id.choiceDescription;
      TextView choiceDescription = ViewBindings.findChildViewById(rootView, id);
      if (choiceDescription == null) {
        break missingId;
      }

      id = R.id.choiceIcon;
      ImageView choiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (choiceIcon == null) {
        break missingId;
      }

      id = R.id.choiceTitle;
      TextView choiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (choiceTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other type throws ClassCastException.
      return new DevicePatternChoiceItemBinding((LinearLayout) rootView, choiceDescription,
          choiceIcon, choiceTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
