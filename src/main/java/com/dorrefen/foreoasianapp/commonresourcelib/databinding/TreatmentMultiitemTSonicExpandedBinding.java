package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

/**
 * A view binding class for the layout file R.layout.treatment_multiitem_t_sonic_expanded.
 * This binding provides direct references to views in the layout.
 */
public final class TreatmentMultiitemTSonicExpandedBinding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Reference to the 'clPatternSelect' view in the layout.
   */
  @NonNull
  public final ConstraintLayout clPatternSelect;

  /**
   * Reference to the 'durationMinus' view in the layout.
   */
  @NonNull
  public final ImageButton durationMinus;

  /**
   * Reference to the 'durationPlus' view in the layout.
   */
  @NonNull
  public final ImageButton durationPlus;

  /**
   * Reference to the 'ivPatternArrow' view in the layout.
   */
  @NonNull
  public final ImageView ivPatternArrow;

  /**
   * Reference to the 'ivPatternValue' view in the layout.
   */
  @NonNull
  public final ImageView ivPatternValue;

  /**
   * Reference to the 'tvIntensity' view in the layout.
   */
  @NonNull
  public final TextView tvIntensity;

  /**
   * Reference to the 'tvIntensityValue' view in the layout.
   */
  @NonNull
  public final TextView tvIntensityValue;

  /**
   * Reference to the 'tvPattern' view in the layout.
   */
  @NonNull
  public final TextView tvPattern;

  /**
   * Reference to the 'tvTsonicTitle' view in the layout.
   */
  @NonNull
  public final TextView tvTsonicTitle;

  /**
   * Constructs a new TreatmentMultiitemTSonicExpandedBinding instance.
   *
   * @param rootView The root view of the layout.
   * @param clPatternSelect Reference to the 'clPatternSelect' view.
   * @param durationMinus Reference to the 'durationMinus' ImageButton view.
   * @param durationPlus Reference to the 'durationPlus' ImageButton view.
   * @param ivPatternArrow Reference to the 'ivPatternArrow' view.
   * @param ivPatternValue Reference to the 'ivPatternValue' view.
   * @param tvIntensity Reference to the 'tvIntensity' TextView view.
   * @param tvIntensityValue Reference to the 'tvIntensityValue' TextView view.
   * @param tvPattern Reference to the 'tvPattern' TextView view.
   * @param tvTsonicTitle Reference to the 'tvTsonicTitle' TextView view.
   */
  private TreatmentMultiitemTSonicExpandedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPatternSelect, @NonNull ImageButton durationMinus,
      @NonNull ImageButton durationPlus, @NonNull ImageView ivPatternArrow,
      @NonNull ImageView ivPatternValue, @NonNull TextView tvIntensity,
      @NonNull TextView tvIntensityValue, @NonNull TextView tvPattern,
      @NonNull TextView tvTsonicTitle) {
    this.rootView = rootView;
    this.clPatternSelect = clPatternSelect;
    this.durationMinus = durationMinus;
    this.durationPlus = durationPlus;
    this.ivPatternArrow = ivPatternArrow;
    this.ivPatternValue = ivPatternValue;
    this.tvIntensity = tvIntensity;
    this.tvIntensityValue = tvIntensityValue;
    this.tvPattern = tvPattern;
    this.tvTsonicTitle = tvTsonicTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the root ConstraintLayout of the layout, or of the included view when bound from the
    // combined layout.
    return rootView;
  }

  /**
   * Inflates the layout resource and returns a binding for it.
   *
   * @param inflater The LayoutInflater to use for inflating the layout.
   * @return A binding for the inflated layout.
   */
  @NonNull
  public static TreatmentMultiitemTSonicExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout resource and returns a binding for it.
   *
   * @param inflater The LayoutInflater to use for inflating the layout.
   * @param parent The parent ViewGroup to attach the inflated view to.
   * @param attachToParent Whether the inflated view should be attached to the parent.
   * @return A binding for the inflated layout.
   */
  @NonNull
  public static TreatmentMultiitemTSonicExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view manually, so bind() always receives the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.treatment_multiitem_t_sonic_expanded, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given view to a new binding instance.
   *
   * @param rootView The view to bind.
   * @return A binding for the given view.
   */
  @NonNull
  public static TreatmentMultiitemTSonicExpandedBinding bind(@NonNull View rootView) {
    // Also called on the const_ems and const_tsonic children of
    // TreatmentMultiitemTSonicEmsExpandedBinding. Every id looked up here must therefore exist
    // inside both of those included views.
    int id;
    // Any failed lookup jumps past the return to the throw. At that point id holds the id that was
    // missing.
    missingId: {
      id = R.id.cl_pattern_select;
      // The result is cast to the declared type. A view with this id but another class throws
      // ClassCastException instead of being reported as missing.
      ConstraintLayout clPatternSelect = ViewBindings.findChildViewById(rootView, id);
      if (clPatternSelect == null) {
        break missingId;
      }

      id = R.id.duration_minus;
      ImageButton durationMinus = ViewBindings.findChildViewById(rootView, id);
      if (durationMinus == null) {
        break missingId;
      }

      id = R.id.duration_plus;
      ImageButton durationPlus = ViewBindings.findChildViewById(rootView, id);
      if (durationPlus == null) {
        break missingId;
      }

      id = R.id.iv_pattern_arrow;
      ImageView ivPatternArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivPatternArrow == null) {
        break missingId;
      }

      id = R.id.iv_pattern_value;
      ImageView ivPatternValue = ViewBindings.findChildViewById(rootView, id);
      if (ivPatternValue == null) {
        break missingId;
      }

      id = R.id.tv_intensity;
      TextView tvIntensity = ViewBindings.findChildViewById(rootView, id);
      if (tvIntensity == null) {
        break missingId;
      }

      id = R.id.tv_intensity_value;
      TextView tvIntensityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvIntensityValue == null) {
        break missingId;
      }

      id = R.id.tv_pattern;
      TextView tvPattern = ViewBindings.findChildViewById(rootView, id);
      if (tvPattern == null) {
        break missingId;
      }

      id = R.id.tv_tsonic_title;
      TextView tvTsonicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTsonicTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new TreatmentMultiitemTSonicExpandedBinding((ConstraintLayout) rootView,
          clPatternSelect, durationMinus, durationPlus, ivPatternArrow, ivPatternValue, tvIntensity,
          tvIntensityValue, tvPattern, tvTsonicTitle);
    }
    // Only the first missing id in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
