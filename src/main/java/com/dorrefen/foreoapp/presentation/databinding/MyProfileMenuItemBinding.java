/*
 * Binds a menu item layout whose views are inflated straight into a caller-supplied parent, so the
 * binding's root is that parent rather than a view of its own. inflate adds the layout's views to
 * the parent and then runs bind on the parent; bind can also be called on any view that already
 * contains them. It requires the guideline, the icon, the inner ConstraintLayout and both texts,
 * and throws naming the first one missing.
 */
package com.dorrefen.foreoapp.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.presentation.R;

public final class MyProfileMenuItemBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever container the views were bound in, not a view
   * defined by this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageItemIc;

  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final TextView textItemSubtitle;

  @NonNull
  public final TextView textItemTitle;

  private MyProfileMenuItemBinding(@NonNull View rootView, @NonNull Guideline guideline,
      @NonNull ImageView imageItemIc, @NonNull ConstraintLayout layoutParent,
      @NonNull TextView textItemSubtitle, @NonNull TextView textItemTitle) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.imageItemIc = imageItemIc;
    this.layoutParent = layoutParent;
    this.textItemSubtitle = textItemSubtitle;
    this.textItemTitle = textItemTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MyProfileMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at run time, so a null parent is rejected here with a
    // named exception before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent; inflating twice into the same parent
    // adds a second set, and bind then returns whichever view it finds first for each id.
    inflater.inflate(R.layout.my_profile_menu_item, parent);
    return bind(parent);
  }

  @NonNull
  public static MyProfileMenuItemBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.image_item_ic;
      ImageView imageItemIc = ViewBindings.findChildViewById(rootView, id);
      if (imageItemIc == null) {
        break missingId;
      }

      id = R.id.layout_parent;
      ConstraintLayout layoutParent = ViewBindings.findChildViewById(rootView, id);
      if (layoutParent == null) {
        break missingId;
      }

      id = R.id.text_item_subtitle;
      TextView textItemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textItemSubtitle == null) {
        break missingId;
      }

      id = R.id.text_item_title;
      TextView textItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (textItemTitle == null) {
        break missingId;
      }

      return new MyProfileMenuItemBinding(rootView, guideline, imageItemIc, layoutParent,
          textItemSubtitle, textItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
