/*
 * Binds the subscription_upgrade_dialog_fragment layout, a FrameLayout root with eleven required
 * children. These are cancel and confirm text views, a line view, a planCard ConstraintLayout with
 * flag, icon, name and price views, a RecyclerView, and a title and subtitle. The inflate
 * overloads produce the view tree and delegate to bind, which may also be used on an existing
 * view. bind finds the children in alphabetical id order and throws a NullPointerException naming
 * the first missing one. The returned object holds only these references, and the RecyclerView
 * field carries no adapter or layout manager from this class.
 */
package com.dorrefen.foreoapp.faqcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.faqcare.R;

public final class SubscriptionUpgradeDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  /**
   * Declared as a plain View, so any view type with this id passes the lookup.
   */
  @NonNull
  public final View line;

  /**
   * A ConstraintLayout found by id. The planFlag, planIcon, planName and planPrice views are
   * looked up from the root like every other child, not from this card.
   */
  @NonNull
  public final ConstraintLayout planCard;

  @NonNull
  public final TextView planFlag;

  @NonNull
  public final ImageView planIcon;

  @NonNull
  public final TextView planName;

  @NonNull
  public final TextView planPrice;

  /**
   * The RecyclerView is bound as found in the layout. Setting its adapter and layout manager is
   * left to the code that uses this binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only creator, and it calls this only after all eleven lookups return
   * non-null views.
   */
  private SubscriptionUpgradeDialogFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull TextView cancel, @NonNull TextView confirm, @NonNull View line,
      @NonNull ConstraintLayout planCard, @NonNull TextView planFlag, @NonNull ImageView planIcon,
      @NonNull TextView planName, @NonNull TextView planPrice, @NonNull RecyclerView recyclerView,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.line = line;
    this.planCard = planCard;
    this.planFlag = planFlag;
    this.planIcon = planIcon;
    this.planName = planName;
    this.planPrice = planPrice;
    this.recyclerView = recyclerView;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionUpgradeDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless form: the inflated root is not attached and gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionUpgradeDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent supplies only layout parameters. The explicit
    // addView attaches when requested, which requires a non-null parent for attachToParent true.
    View root = inflater.inflate(R.layout.subscription_upgrade_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionUpgradeDialogFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Each lookup first stores its id, so a break out of this block leaves id naming the missing
    // view. With eleven checks in sequence, only the earliest absent one is reported.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.planCard;
      ConstraintLayout planCard = ViewBindings.findChildViewById(rootView, id);
      if (planCard == null) {
        break missingId;
      }

      id = R.id.planFlag;
      TextView planFlag = ViewBindings.findChildViewById(rootView, id);
      if (planFlag == null) {
        break missingId;
      }

      id = R.id.planIcon;
      ImageView planIcon = ViewBindings.findChildViewById(rootView, id);
      if (planIcon == null) {
        break missingId;
      }

      id = R.id.planName;
      TextView planName = ViewBindings.findChildViewById(rootView, id);
      if (planName == null) {
        break missingId;
      }

      id = R.id.planPrice;
      TextView planPrice = ViewBindings.findChildViewById(rootView, id);
      if (planPrice == null) {
        break missingId;
      }

      // The RecyclerView must carry this id and be a RecyclerView. A different type throws
      // ClassCastException on assignment instead of the missing-view error.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a FrameLayout throws ClassCastException
      // only after every child has been found.
      return new SubscriptionUpgradeDialogFragmentBinding((FrameLayout) rootView, cancel, confirm,
          line, planCard, planFlag, planIcon, planName, planPrice, recyclerView, subtitle, title);
    }
    // Reached only through a break. getResourceName converts the remaining id into its full
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
