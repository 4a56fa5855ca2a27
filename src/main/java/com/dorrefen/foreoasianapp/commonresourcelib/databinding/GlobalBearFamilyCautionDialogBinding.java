/*
 * Binds the eleven required children of the global_bear_family_caution_dialog layout, plus its
 * root, to typed fields. inflate creates the tree and defers to bind. bind checks each ID in a
 * fixed order and returns a fully populated instance, or throws naming the first ID it could not
 * find. rootView and rootContentView end up holding the same ConstraintLayout, so either can be
 * used to reach the dialog's outer container. Fields are final, so a binding always reflects the
 * single tree it was built from.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class GlobalBearFamilyCautionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonAgree;

  /**
   * A ConstraintLayout Group helper found by ID like any other child; it is required, so bind
   * fails if the layout drops it.
   */
  @NonNull
  public final Group group;

  /**
   * Not looked up by ID: bind fills it by casting the root itself, so this is the root container
   * under a second name.
   */
  @NonNull
  public final ConstraintLayout rootContentView;

  /**
   * Both Space fields are required lookups even though they only reserve room; removing either
   * from the layout makes bind throw.
   */
  @NonNull
  public final Space space1;

  @NonNull
  public final Space space2;

  @NonNull
  public final AppCompatTextView textTitle1;

  @NonNull
  public final AppCompatTextView textTitle2;

  @NonNull
  public final AppCompatCheckBox viewCheckBox;

  @NonNull
  public final NestedScrollView viewGroupScroll;

  @NonNull
  public final AppCompatTextView viewTextContent1;

  @NonNull
  public final AppCompatTextView viewTextContent2;

  private GlobalBearFamilyCautionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonAgree, @NonNull Group group,
      @NonNull ConstraintLayout rootContentView, @NonNull Space space1, @NonNull Space space2,
      @NonNull AppCompatTextView textTitle1, @NonNull AppCompatTextView textTitle2,
      @NonNull AppCompatCheckBox viewCheckBox, @NonNull NestedScrollView viewGroupScroll,
      @NonNull AppCompatTextView viewTextContent1, @NonNull AppCompatTextView viewTextContent2) {
    this.rootView = rootView;
    this.buttonAgree = buttonAgree;
    this.group = group;
    this.rootContentView = rootContentView;
    this.space1 = space1;
    this.space2 = space2;
    this.textTitle1 = textTitle1;
    this.textTitle2 = textTitle2;
    this.viewCheckBox = viewCheckBox;
    this.viewGroupScroll = viewGroupScroll;
    this.viewTextContent1 = viewTextContent1;
    this.viewTextContent2 = viewTextContent2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalBearFamilyCautionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach. The caller must add getRoot to a container
    // itself, for example when building dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalBearFamilyCautionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here so the inflater only uses parent for layout params. The
    // optional addView below attaches instead, and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.global_bear_family_caution_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalBearFamilyCautionDialogBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: every failed lookup breaks out with id still set to the ID just tried, so
    // the code after the block can name it. Checks run top to bottom, so only the first missing
    // view is reported.
    missingId: {
      id = R.id.button_agree;
      TextView buttonAgree = ViewBindings.findChildViewById(rootView, id);
      if (buttonAgree == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so it has no ID check and cannot trigger the
      // missing-view path. A root of another type fails this cast with ClassCastException before
      // the remaining lookups run.
      ConstraintLayout rootContentView = (ConstraintLayout) rootView;

      id = R.id.space1;
      Space space1 = ViewBindings.findChildViewById(rootView, id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.space2;
      Space space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.text_title1;
      AppCompatTextView textTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (textTitle1 == null) {
        break missingId;
      }

      id = R.id.text_title2;
      AppCompatTextView textTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (textTitle2 == null) {
        break missingId;
      }

      id = R.id.view_check_box;
      AppCompatCheckBox viewCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (viewCheckBox == null) {
        break missingId;
      }

      id = R.id.view_group_scroll;
      NestedScrollView viewGroupScroll = ViewBindings.findChildViewById(rootView, id);
      if (viewGroupScroll == null) {
        break missingId;
      }

      id = R.id.view_text_content1;
      AppCompatTextView viewTextContent1 = ViewBindings.findChildViewById(rootView, id);
      if (viewTextContent1 == null) {
        break missingId;
      }

      id = R.id.view_text_content2;
      AppCompatTextView viewTextContent2 = ViewBindings.findChildViewById(rootView, id);
      if (viewTextContent2 == null) {
        break missingId;
      }

      // Reached only after all ten ID lookups succeed. The root is cast again here, giving the
      // same object already held in rootContentView.
      return new GlobalBearFamilyCautionDialogBinding((ConstraintLayout) rootView, buttonAgree,
          group, rootContentView, space1, space2, textTitle1, textTitle2, viewCheckBox,
          viewGroupScroll, viewTextContent1, viewTextContent2);
    }
    // Resolves the last attempted ID to its resource name, so the message reads as the layout's
    // own ID rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
