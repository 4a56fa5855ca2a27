/*
 * Binds the follow_dorrefen_fragment tree, pulling out six MyProfileMenuItem rows and a
 * GlobalToolbar as typed public fields. Callers either inflate the layout through the overloads,
 * which optionally attach it to a parent before binding, or pass an existing root to bind. bind
 * looks up the seven children one at a time in a fixed order, from item_facebook through toolbar,
 * and stops at the first miss. The binding is built only once all are present and the root has
 * been cast to LinearLayout.
 */
package com.dorrefen.foreoapp.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.presentation.R;
import com.dorrefen.foreoapp.presentation.customview.menu_item.MyProfileMenuItem;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;

/**
 * Binds follow_dorrefen_fragment: six MyProfileMenuItem rows plus a toolbar, all required.
 */
public final class FollowDorrefenFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each item field below is looked up by its own id, so two rows sharing one id would make the
   * lookup return whichever match it finds first.
   */
  @NonNull
  public final MyProfileMenuItem itemFacebook;

  @NonNull
  public final MyProfileMenuItem itemInstagram;

  @NonNull
  public final MyProfileMenuItem itemLinkedin;

  @NonNull
  public final MyProfileMenuItem itemPinterest;

  @NonNull
  public final MyProfileMenuItem itemTwitter;

  @NonNull
  public final MyProfileMenuItem itemYoutube;

  /**
   * The toolbar is looked up last, after all six rows.
   */
  @NonNull
  public final GlobalToolbar toolbar;

  private FollowDorrefenFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull MyProfileMenuItem itemFacebook, @NonNull MyProfileMenuItem itemInstagram,
      @NonNull MyProfileMenuItem itemLinkedin, @NonNull MyProfileMenuItem itemPinterest,
      @NonNull MyProfileMenuItem itemTwitter, @NonNull MyProfileMenuItem itemYoutube,
      @NonNull GlobalToolbar toolbar) {
    this.rootView = rootView;
    this.itemFacebook = itemFacebook;
    this.itemInstagram = itemInstagram;
    this.itemLinkedin = itemLinkedin;
    this.itemPinterest = itemPinterest;
    this.itemTwitter = itemTwitter;
    this.itemYoutube = itemYoutube;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowDorrefenFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attach; the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowDorrefenFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when it is given, even though attaching is left to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.follow_dorrefen_fragment, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; with attachToParent true and parent null this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowDorrefenFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    missingId: {
      // Trace: if item_facebook is present but item_instagram is absent, the second check breaks
      // with id set to item_instagram, and none of the later rows are searched.
      id = R.id.item_facebook;
      MyProfileMenuItem itemFacebook = ViewBindings.findChildViewById(rootView, id);
      if (itemFacebook == null) {
        break missingId;
      }

      id = R.id.item_instagram;
      MyProfileMenuItem itemInstagram = ViewBindings.findChildViewById(rootView, id);
      if (itemInstagram == null) {
        break missingId;
      }

      id = R.id.item_linkedin;
      MyProfileMenuItem itemLinkedin = ViewBindings.findChildViewById(rootView, id);
      if (itemLinkedin == null) {
        break missingId;
      }

      id = R.id.item_pinterest;
      MyProfileMenuItem itemPinterest = ViewBindings.findChildViewById(rootView, id);
      if (itemPinterest == null) {
        break missingId;
      }

      id = R.id.item_twitter;
      MyProfileMenuItem itemTwitter = ViewBindings.findChildViewById(rootView, id);
      if (itemTwitter == null) {
        break missingId;
      }

      id = R.id.item_youtube;
      // The result is cast to MyProfileMenuItem at assignment, so a view of another type under
      // this id throws ClassCastException rather than breaking.
      MyProfileMenuItem itemYoutube = ViewBindings.findChildViewById(rootView, id);
      if (itemYoutube == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Argument order follows the constructor's parameter list, which here matches field order;
      // swapping two rows would compile, since all six share one type.
      return new FollowDorrefenFragmentBinding((LinearLayout) rootView, itemFacebook, itemInstagram,
          itemLinkedin, itemPinterest, itemTwitter, itemYoutube, toolbar);
    }
    // Only a lookup that returns null reaches this point, not a cast failure, so id always names
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
