/*
 * Gives a fragment typed, non-null access to twenty child views of the fragment_contact_us layout,
 * among them four edit fields, several text and image views, a FrameLayout and a toolbar, plus the
 * ConstraintLayout root. Either inflate overload builds the view tree and passes its root to bind.
 * Bind finds each child by id and calls the private constructor only when all twenty were found,
 * so no public field of a built instance is null. If any child is absent, bind throws a
 * NullPointerException naming the first missing id in lookup order, and getRoot hands back the
 * layout's top view.
 */
package com.dorrefen.foreoapp.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.presentation.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;

public final class FragmentContactUsBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, reachable only through getRoot; bind casts the view it
   * receives to ConstraintLayout, so a root of any other class fails at that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GlobalToolbar toolbar;

  /**
   * Like every public field here, final and assigned once by the constructor, whose only caller is
   * bind after a successful lookup, so it never changes and is never null.
   */
  @NonNull
  public final AppCompatTextView viewActionSelectCategory;

  @NonNull
  public final AppCompatTextView viewActionSelectCountry;

  @NonNull
  public final AppCompatTextView viewActionSelectFirst;

  @NonNull
  public final AppCompatTextView viewActionSelectSecond;

  @NonNull
  public final TextView viewActionSend;

  /**
   * The only FrameLayout among the fields; bind requires it just like the leaf views around it.
   */
  @NonNull
  public final FrameLayout viewGroupSecond;

  @NonNull
  public final AppCompatImageView viewImageCategory;

  @NonNull
  public final AppCompatImageView viewImageFirst;

  @NonNull
  public final AppCompatImageView viewImageSecond;

  @NonNull
  public final AppCompatEditText viewInputDescribe;

  @NonNull
  public final AppCompatEditText viewInputName;

  @NonNull
  public final AppCompatEditText viewInputPhone;

  @NonNull
  public final AppCompatEditText viewInputSecond;

  @NonNull
  public final AppCompatTextView viewTextCategoryError;

  @NonNull
  public final AppCompatTextView viewTextCountryError;

  @NonNull
  public final AppCompatTextView viewTextDescribe;

  @NonNull
  public final AppCompatTextView viewTextFirstError;

  @NonNull
  public final AppCompatTextView viewTextNameError;

  @NonNull
  public final AppCompatTextView viewTextSecondError;

  /**
   * Private, so instances come only from bind; it stores its twenty-one arguments without checks
   * and relies on bind to have rejected every null.
   */
  private FragmentContactUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull GlobalToolbar toolbar, @NonNull AppCompatTextView viewActionSelectCategory,
      @NonNull AppCompatTextView viewActionSelectCountry,
      @NonNull AppCompatTextView viewActionSelectFirst,
      @NonNull AppCompatTextView viewActionSelectSecond, @NonNull TextView viewActionSend,
      @NonNull FrameLayout viewGroupSecond, @NonNull AppCompatImageView viewImageCategory,
      @NonNull AppCompatImageView viewImageFirst, @NonNull AppCompatImageView viewImageSecond,
      @NonNull AppCompatEditText viewInputDescribe, @NonNull AppCompatEditText viewInputName,
      @NonNull AppCompatEditText viewInputPhone, @NonNull AppCompatEditText viewInputSecond,
      @NonNull AppCompatTextView viewTextCategoryError,
      @NonNull AppCompatTextView viewTextCountryError, @NonNull AppCompatTextView viewTextDescribe,
      @NonNull AppCompatTextView viewTextFirstError, @NonNull AppCompatTextView viewTextNameError,
      @NonNull AppCompatTextView viewTextSecondError) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.viewActionSelectCategory = viewActionSelectCategory;
    this.viewActionSelectCountry = viewActionSelectCountry;
    this.viewActionSelectFirst = viewActionSelectFirst;
    this.viewActionSelectSecond = viewActionSelectSecond;
    this.viewActionSend = viewActionSend;
    this.viewGroupSecond = viewGroupSecond;
    this.viewImageCategory = viewImageCategory;
    this.viewImageFirst = viewImageFirst;
    this.viewImageSecond = viewImageSecond;
    this.viewInputDescribe = viewInputDescribe;
    this.viewInputName = viewInputName;
    this.viewInputPhone = viewInputPhone;
    this.viewInputSecond = viewInputSecond;
    this.viewTextCategoryError = viewTextCategoryError;
    this.viewTextCountryError = viewTextCountryError;
    this.viewTextDescribe = viewTextDescribe;
    this.viewTextFirstError = viewTextFirstError;
    this.viewTextNameError = viewTextNameError;
    this.viewTextSecondError = viewTextSecondError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no layout params are generated for the root and nothing is attached;
    // the caller must add the returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies the root's layout params;
    // with true, inflate would return the parent instead of the layout root and bind would search
    // the wrong view.
    View root = inflater.inflate(R.layout.fragment_contact_us, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactUsBinding bind(@NonNull View rootView) {
    // Set before each lookup so that when one fails and control breaks out of the block, it still
    // holds the id that was not found.
    int id;
    // Labeled block: every failed lookup breaks to the error path after it, while full success
    // returns from inside, so the lines after the block run only on failure.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss; if both the toolbar and
      // view_input_phone were absent, only the toolbar id would be reported.
      id = R.id.toolbar;
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_action_select_category;
      // The result type is taken from the variable, so a view with this id but of another class
      // fails with a ClassCastException rather than returning null.
      AppCompatTextView viewActionSelectCategory = ViewBindings.findChildViewById(rootView, id);
      if (viewActionSelectCategory == null) {
        break missingId;
      }

      id = R.id.view_action_select_country;
      AppCompatTextView viewActionSelectCountry = ViewBindings.findChildViewById(rootView, id);
      if (viewActionSelectCountry == null) {
        break missingId;
      }

      id = R.id.view_action_select_first;
      AppCompatTextView viewActionSelectFirst = ViewBindings.findChildViewById(rootView, id);
      if (viewActionSelectFirst == null) {
        break missingId;
      }

      id = R.id.view_action_select_second;
      AppCompatTextView viewActionSelectSecond = ViewBindings.findChildViewById(rootView, id);
      if (viewActionSelectSecond == null) {
        break missingId;
      }

      id = R.id.view_action_send;
      TextView viewActionSend = ViewBindings.findChildViewById(rootView, id);
      if (viewActionSend == null) {
        break missingId;
      }

      id = R.id.view_group_second;
      FrameLayout viewGroupSecond = ViewBindings.findChildViewById(rootView, id);
      if (viewGroupSecond == null) {
        break missingId;
      }

      id = R.id.view_image_category;
      AppCompatImageView viewImageCategory = ViewBindings.findChildViewById(rootView, id);
      if (viewImageCategory == null) {
        break missingId;
      }

      id = R.id.view_image_first;
      AppCompatImageView viewImageFirst = ViewBindings.findChildViewById(rootView, id);
      if (viewImageFirst == null) {
        break missingId;
      }

      id = R.id.view_image_second;
      AppCompatImageView viewImageSecond = ViewBindings.findChildViewById(rootView, id);
      if (viewImageSecond == null) {
        break missingId;
      }

      id = R.id.view_input_describe;
      AppCompatEditText viewInputDescribe = ViewBindings.findChildViewById(rootView, id);
      if (viewInputDescribe == null) {
        break missingId;
      }

      id = R.id.view_input_name;
      AppCompatEditText viewInputName = ViewBindings.findChildViewById(rootView, id);
      if (viewInputName == null) {
        break missingId;
      }

      id = R.id.view_input_phone;
      AppCompatEditText viewInputPhone = ViewBindings.findChildViewById(rootView, id);
      if (viewInputPhone == null) {
        break missingId;
      }

      id = R.id.view_input_second;
      AppCompatEditText viewInputSecond = ViewBindings.findChildViewById(rootView, id);
      if (viewInputSecond == null) {
        break missingId;
      }

      id = R.id.view_text_category_error;
      AppCompatTextView viewTextCategoryError = ViewBindings.findChildViewById(rootView, id);
      if (viewTextCategoryError == null) {
        break missingId;
      }

      id = R.id.view_text_country_error;
      AppCompatTextView viewTextCountryError = ViewBindings.findChildViewById(rootView, id);
      if (viewTextCountryError == null) {
        break missingId;
      }

      id = R.id.view_text_describe;
      AppCompatTextView viewTextDescribe = ViewBindings.findChildViewById(rootView, id);
      if (viewTextDescribe == null) {
        break missingId;
      }

      id = R.id.view_text_first_error;
      AppCompatTextView viewTextFirstError = ViewBindings.findChildViewById(rootView, id);
      if (viewTextFirstError == null) {
        break missingId;
      }

      id = R.id.view_text_name_error;
      AppCompatTextView viewTextNameError = ViewBindings.findChildViewById(rootView, id);
      if (viewTextNameError == null) {
        break missingId;
      }

      id = R.id.view_text_second_error;
      AppCompatTextView viewTextSecondError = ViewBindings.findChildViewById(rootView, id);
      if (viewTextSecondError == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; because the root cast sits here, a missing
      // child is reported before a wrong root class would be.
      return new FragmentContactUsBinding((ConstraintLayout) rootView, toolbar,
          viewActionSelectCategory, viewActionSelectCountry, viewActionSelectFirst,
          viewActionSelectSecond, viewActionSend, viewGroupSecond, viewImageCategory, viewImageFirst,
          viewImageSecond, viewInputDescribe, viewInputName, viewInputPhone, viewInputSecond,
          viewTextCategoryError, viewTextCountryError, viewTextDescribe, viewTextFirstError,
          viewTextNameError, viewTextSecondError);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable; it throws Resources.NotFoundException for an id the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException, not an inflation error, when the layout lacks a required
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
