/*
 * Binds the led_color_group_widget layout, whose views come mostly in numbered pairs, plus its
 * ConstraintLayout root. The pairs are two DynamicColorGroup views, two name and two description
 * text views, and two LinearLayout containers; an image view and an outline image complete the ten
 * children. inflate creates the tree and passes it to bind. bind looks up the ten ids in field
 * order and returns a binding holding them all, or throws naming the first id that is absent. All
 * fields are final and set in a single constructor call.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.appresourcelib.customview.colorgroup.DynamicColorGroup;
import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class LedColorGroupWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView colorDesc1;

  @NonNull
  public final TextView colorDesc2;

  @NonNull
  public final DynamicColorGroup colorGroup1;

  @NonNull
  public final DynamicColorGroup colorGroup2;

  @NonNull
  public final TextView colorName1;

  @NonNull
  public final TextView colorName2;

  @NonNull
  public final ImageView ledColorImage;

  @NonNull
  public final ImageView outline;

  @NonNull
  public final LinearLayout zoneColor1;

  @NonNull
  public final LinearLayout zoneColor2;

  /**
   * Parameters arrive in the same order bind finds them. Swapping two arguments of the same type,
   * such as colorName1 and colorName2, would still compile but wire each field to the other view.
   */
  private LedColorGroupWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView colorDesc1, @NonNull TextView colorDesc2,
      @NonNull DynamicColorGroup colorGroup1, @NonNull DynamicColorGroup colorGroup2,
      @NonNull TextView colorName1, @NonNull TextView colorName2, @NonNull ImageView ledColorImage,
      @NonNull ImageView outline, @NonNull LinearLayout zoneColor1,
      @NonNull LinearLayout zoneColor2) {
    this.rootView = rootView;
    this.colorDesc1 = colorDesc1;
    this.colorDesc2 = colorDesc2;
    this.colorGroup1 = colorGroup1;
    this.colorGroup2 = colorGroup2;
    this.colorName1 = colorName1;
    this.colorName2 = colorName2;
    this.ledColorImage = ledColorImage;
    this.outline = outline;
    this.zoneColor1 = zoneColor1;
    this.zoneColor2 = zoneColor2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LedColorGroupWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's own layout attributes take effect only once a caller adds it
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LedColorGroupWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to derive layout params; the add below happens only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.led_color_group_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LedColorGroupWidgetBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Ten lookups in field order. If colorGroup2, the fourth, is missing, id holds
      // R.id.colorGroup2 at the break, and the six after it are never searched.
      id = R.id.colorDesc1;
      TextView colorDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (colorDesc1 == null) {
        break missingId;
      }

      id = R.id.colorDesc2;
      TextView colorDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (colorDesc2 == null) {
        break missingId;
      }

      id = R.id.colorGroup1;
      DynamicColorGroup colorGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (colorGroup1 == null) {
        break missingId;
      }

      id = R.id.colorGroup2;
      DynamicColorGroup colorGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (colorGroup2 == null) {
        break missingId;
      }

      id = R.id.colorName1;
      TextView colorName1 = ViewBindings.findChildViewById(rootView, id);
      if (colorName1 == null) {
        break missingId;
      }

      id = R.id.colorName2;
      TextView colorName2 = ViewBindings.findChildViewById(rootView, id);
      if (colorName2 == null) {
        break missingId;
      }

      id = R.id.ledColorImage;
      ImageView ledColorImage = ViewBindings.findChildViewById(rootView, id);
      if (ledColorImage == null) {
        break missingId;
      }

      id = R.id.outline;
      ImageView outline = ViewBindings.findChildViewById(rootView, id);
      if (outline == null) {
        break missingId;
      }

      id = R.id.zoneColor1;
      // zoneColor1 and zoneColor2 are both LinearLayouts, so a view under either id must be a
      // LinearLayout or a subclass, or the assignment throws ClassCastException.
      LinearLayout zoneColor1 = ViewBindings.findChildViewById(rootView, id);
      if (zoneColor1 == null) {
        break missingId;
      }

      id = R.id.zoneColor2;
      LinearLayout zoneColor2 = ViewBindings.findChildViewById(rootView, id);
      if (zoneColor2 == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The root cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new LedColorGroupWidgetBinding((ConstraintLayout) rootView, colorDesc1, colorDesc2,
          colorGroup1, colorGroup2, colorName1, colorName2, ledColorImage, outline, zoneColor1,
          zoneColor2);
    }
    // getResourceName maps the id back to its package:type/entry name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
