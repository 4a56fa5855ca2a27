/*
 * Binds a title-and-number view whose ConstraintLayout root holds ImageViews in icon and tipIcon
 * and TextViews in number and title. The inflate overloads build the tree and pass it to bind.
 * bind looks up the four children by id in the order icon, number, tipIcon, title, and creates the
 * binding through the private constructor only when all four are present. Otherwise it throws with
 * the first missing id's resource name.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class TitleNumberViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView number;

  @NonNull
  public final ImageView tipIcon;

  @NonNull
  public final TextView title;

  /**
   * Called only from bind after all four lookups have succeeded; it stores the references without
   * checking them.
   */
  private TitleNumberViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull TextView number, @NonNull ImageView tipIcon, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.number = number;
    this.tipIcon = tipIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleNumberViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleNumberViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false and is done by addView below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.title_number_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If only tipIcon is missing, icon and number are found, the third check breaks out with id
   * holding R.id.tipIcon, and title is never searched.
   */
  @NonNull
  public static TitleNumberViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.tipIcon;
      ImageView tipIcon = ViewBindings.findChildViewById(rootView, id);
      if (tipIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four views were found; the cast throws a ClassCastException if the
      // root is not a ConstraintLayout.
      return new TitleNumberViewBinding((ConstraintLayout) rootView, icon, number, tipIcon, title);
    }
    // getResourceName turns the failed id into its full resource name for the message, or throws
    // Resources.NotFoundException if that id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
