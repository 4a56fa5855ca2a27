/*
 * Binds the ask-widget layout, a LinearLayout root holding a header with title and description, a
 * tip row with icon and text, an action row, a Flow helper and three month choices plus a confirm
 * button. inflate builds the tree and passes it to bind; bind resolves all fourteen child views by
 * id, in a fixed order, and only then calls the private constructor. A view that cannot be found
 * stops the sequence and raises an exception naming it, so callers either get a binding whose
 * every field is set or no binding at all.
 */
package com.dorrefen.foreoapp.faqcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.faqcare.R;

public final class FoodSubscriptionAskWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionButton;

  @NonNull
  public final TextView actionName;

  @NonNull
  public final ConstraintLayout actionOptionsLayout;

  @NonNull
  public final TextView askDesc;

  @NonNull
  public final ConstraintLayout askHeader;

  @NonNull
  public final TextView askTip;

  @NonNull
  public final ImageView askTipIcon;

  @NonNull
  public final LinearLayout askTipRow;

  @NonNull
  public final TextView askTitle;

  /**
   * Flow is a ConstraintLayout helper that arranges the views it references; it is held here as a
   * plain child like any other.
   */
  @NonNull
  public final Flow monthOptions;

  @NonNull
  public final TextView oneMonth;

  @NonNull
  public final TextView pauseConfirmButton;

  @NonNull
  public final TextView threeMonths;

  @NonNull
  public final TextView twoMonths;

  private FoodSubscriptionAskWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actionButton, @NonNull TextView actionName,
      @NonNull ConstraintLayout actionOptionsLayout, @NonNull TextView askDesc,
      @NonNull ConstraintLayout askHeader, @NonNull TextView askTip, @NonNull ImageView askTipIcon,
      @NonNull LinearLayout askTipRow, @NonNull TextView askTitle, @NonNull Flow monthOptions,
      @NonNull TextView oneMonth, @NonNull TextView pauseConfirmButton,
      @NonNull TextView threeMonths, @NonNull TextView twoMonths) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.actionName = actionName;
    this.actionOptionsLayout = actionOptionsLayout;
    this.askDesc = askDesc;
    this.askHeader = askHeader;
    this.askTip = askTip;
    this.askTipIcon = askTipIcon;
    this.askTipRow = askTipRow;
    this.askTitle = askTitle;
    this.monthOptions = monthOptions;
    this.oneMonth = oneMonth;
    this.pauseConfirmButton = pauseConfirmButton;
    this.threeMonths = threeMonths;
    this.twoMonths = twoMonths;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodSubscriptionAskWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new tree detached; the caller must add getRoot() to a container before it is
    // shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodSubscriptionAskWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new LinearLayout; if it were true the call
    // would return the parent, and bind would be handed the wrong view.
    View root = inflater.inflate(R.layout.food_subscription_ask_widget, parent, false);
    // A true flag with a null parent fails on this call, so the two arguments must be given
    // together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodSubscriptionAskWidgetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run top to bottom and stop at the first miss. For example, if both askTipIcon and
    // twoMonths were absent, the search breaks at askTipIcon, the seventh check, so twoMonths is
    // never searched for and the message names askTipIcon.
    missingId: {
      id = R.id.actionButton;
      TextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.actionName;
      TextView actionName = ViewBindings.findChildViewById(rootView, id);
      if (actionName == null) {
        break missingId;
      }

      id = R.id.actionOptionsLayout;
      ConstraintLayout actionOptionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionOptionsLayout == null) {
        break missingId;
      }

      id = R.id.askDesc;
      TextView askDesc = ViewBindings.findChildViewById(rootView, id);
      if (askDesc == null) {
        break missingId;
      }

      id = R.id.askHeader;
      ConstraintLayout askHeader = ViewBindings.findChildViewById(rootView, id);
      if (askHeader == null) {
        break missingId;
      }

      id = R.id.askTip;
      TextView askTip = ViewBindings.findChildViewById(rootView, id);
      if (askTip == null) {
        break missingId;
      }

      id = R.id.askTipIcon;
      ImageView askTipIcon = ViewBindings.findChildViewById(rootView, id);
      if (askTipIcon == null) {
        break missingId;
      }

      id = R.id.askTipRow;
      LinearLayout askTipRow = ViewBindings.findChildViewById(rootView, id);
      if (askTipRow == null) {
        break missingId;
      }

      id = R.id.askTitle;
      TextView askTitle = ViewBindings.findChildViewById(rootView, id);
      if (askTitle == null) {
        break missingId;
      }

      id = R.id.monthOptions;
      // The generic lookup result is checked against Flow on assignment, so a view of another
      // class under this id throws ClassCastException rather than being treated as missing.
      Flow monthOptions = ViewBindings.findChildViewById(rootView, id);
      if (monthOptions == null) {
        break missingId;
      }

      id = R.id.oneMonth;
      TextView oneMonth = ViewBindings.findChildViewById(rootView, id);
      if (oneMonth == null) {
        break missingId;
      }

      id = R.id.pauseConfirmButton;
      TextView pauseConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (pauseConfirmButton == null) {
        break missingId;
      }

      id = R.id.threeMonths;
      TextView threeMonths = ViewBindings.findChildViewById(rootView, id);
      if (threeMonths == null) {
        break missingId;
      }

      // twoMonths is the last check, so it is reached only after all thirteen earlier views were
      // found.
      id = R.id.twoMonths;
      TextView twoMonths = ViewBindings.findChildViewById(rootView, id);
      if (twoMonths == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; the argument order must match the
      // constructor's parameter list exactly, since many parameters share the TextView type and a
      // swap would still compile.
      return new FoodSubscriptionAskWidgetBinding((LinearLayout) rootView, actionButton, actionName,
          actionOptionsLayout, askDesc, askHeader, askTip, askTipIcon, askTipRow, askTitle,
          monthOptions, oneMonth, pauseConfirmButton, threeMonths, twoMonths);
    }
    // id still holds the failed lookup's id here, which getResourceName turns into a readable name
    // such as "<package>:id/askTitle" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
