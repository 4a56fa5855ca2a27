package com.dorrefen.foreoapp.faqcare.databinding;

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

import com.dorrefen.foreoapp.faqcare.R;
import com.dorrefen.foreoasianapp.appresourcelib.customview.RichTextView;
import com.dorrefen.foreoasianapp.appresourcelib.customview.colorgroup.DynamicColorGroup;
import com.dorrefen.foreoasianapp.appresourcelib.customview.shapeofview.shapes.BubbleView;

/**
 * Holds typed references to the seven views with ids in R.layout.plan_led_lights_layout. bind must
 * find all of them, or no instance is created.
 */
public final class PlanLedLightsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RichTextView ledColorDesc;

  @NonNull
  public final DynamicColorGroup ledColorGroup;

  @NonNull
  public final TextView ledColorName;

  @NonNull
  public final TextView planDesc;

  @NonNull
  public final ImageView planIcon;

  @NonNull
  public final TextView planTitle;

  @NonNull
  public final BubbleView shapeView;

  private PlanLedLightsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RichTextView ledColorDesc, @NonNull DynamicColorGroup ledColorGroup,
      @NonNull TextView ledColorName, @NonNull TextView planDesc, @NonNull ImageView planIcon,
      @NonNull TextView planTitle, @NonNull BubbleView shapeView) {
    this.rootView = rootView;
    this.ledColorDesc = ledColorDesc;
    this.ledColorGroup = ledColorGroup;
    this.ledColorName = ledColorName;
    this.planDesc = planDesc;
    this.planIcon = planIcon;
    this.planTitle = planTitle;
    this.shapeView = shapeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified {@link LayoutInflater}.
   * @param inflater The {@link LayoutInflater} object that can be used to inflate
   * any views in the layout.
   * @return the newly created view hierarchy.
   */
  @NonNull
  public static PlanLedLightsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified {@link LayoutInflater}.
   * @param inflater The {@link LayoutInflater} object that can be used to inflate
   * any views in the layout.
   * @param parent Optional view to be the parent of the generated hierarchy (if <em>attachToParent</em>
   * is true), or else simply an object that provides a set of LayoutParams values for root of
   * the returned hierarchy (if <em>attachToParent</em> is false.)
   * @param attachToParent Whether the inflated hierarchy should be attached to the
   * parent parameter. If false, parent is only used to create the correct subclass of LayoutParams
   * for the root view in the XML.
   * @return the newly created view hierarchy.
   */
  @NonNull
  public static PlanLedLightsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached for the same reason as the other bindings: an attaching inflate returns
    // the parent, not this layout's root. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.plan_led_lights_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@code View} to a new instance of {@link PlanLedLightsLayoutBinding}.
   * @param rootView The view to bind. Cannot be {@code null}.
   * @return a new instance of {@link PlanLedLightsLayoutBinding}.
   *
   * @throws NullPointerException if {@code rootView} is {@code null}.
   * @throws NullPointerException if one or more views required by the {@code R.layout.plan_led_lights_layout}
   * layout file are missing. If the simple (non-fully qualified) name of a missing view is
   * {@code _internalId}, then the internal ID of the missing view is unknown, and its name can only
   * be determined by using the fully qualified name of the view (e.g.,
   * {@code getResources().getResourceName()}).
   */
  @NonNull
  public static PlanLedLightsLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    // id always holds the view being searched for, so a break reports the first missing view in
    // the order below. Later views are not checked.
    missingId: {
      id = R.id.ledColorDesc;
      RichTextView ledColorDesc = ViewBindings.findChildViewById(rootView, id);
      if (ledColorDesc == null) {
        break missingId;
      }

      id = R.id.ledColorGroup;
      DynamicColorGroup ledColorGroup = ViewBindings.findChildViewById(rootView, id);
      if (ledColorGroup == null) {
        break missingId;
      }

      id = R.id.ledColorName;
      TextView ledColorName = ViewBindings.findChildViewById(rootView, id);
      if (ledColorName == null) {
        break missingId;
      }

      id = R.id.planDesc;
      TextView planDesc = ViewBindings.findChildViewById(rootView, id);
      if (planDesc == null) {
        break missingId;
      }

      id = R.id.planIcon;
      ImageView planIcon = ViewBindings.findChildViewById(rootView, id);
      if (planIcon == null) {
        break missingId;
      }

      id = R.id.planTitle;
      TextView planTitle = ViewBindings.findChildViewById(rootView, id);
      if (planTitle == null) {
        break missingId;
      }

      id = R.id.shapeView;
      BubbleView shapeView = ViewBindings.findChildViewById(rootView, id);
      if (shapeView == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all seven lookups succeed. A root of another
      // type throws ClassCastException rather than the missing-view exception.
      return new PlanLedLightsLayoutBinding((ConstraintLayout) rootView, ledColorDesc,
          ledColorGroup, ledColorName, planDesc, planIcon, planTitle, shapeView);
    }
    // Builds the message from the resource name of the first missing id. An id with no resource
    // entry makes this call throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
