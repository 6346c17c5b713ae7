/*
 * Binds the team-building form in R.layout.activity_team_building: continue button, email chip
 * group, two email input layouts, a position field and its input layout, and a skip label. bind
 * resolves the seven views in field order, so a broken layout is reported by the first missing id
 * in that order. The returned binding references the inflated views directly and copies none of
 * their state.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.dortevel.android.R;

/**
 * Views of activity_team_building.
 */
public final class ActivityTeamBuildingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final ChipGroup chipGroupEmails;

  /**
   * The email inputs are bound only at TextInputLayout level; their typed text is reached through
   * getEditText(), which can return null if the layout holds no EditText.
   */
  @NonNull
  public final TextInputLayout textInputEmailSubordinate;

  @NonNull
  public final TextInputLayout textInputEmailSuperior;

  /**
   * The one field typed as an edit text, so its text is read directly; the lookup fails with
   * ClassCastException if the view under R.id.tiedPosition is not a TextInputEditText.
   */
  @NonNull
  public final TextInputEditText tiedPosition;

  @NonNull
  public final TextInputLayout tilPosition;

  @NonNull
  public final TextView tvSkip;

  private ActivityTeamBuildingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnContinue, @NonNull ChipGroup chipGroupEmails,
      @NonNull TextInputLayout textInputEmailSubordinate,
      @NonNull TextInputLayout textInputEmailSuperior, @NonNull TextInputEditText tiedPosition,
      @NonNull TextInputLayout tilPosition, @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.chipGroupEmails = chipGroupEmails;
    this.textInputEmailSubordinate = textInputEmailSubordinate;
    this.textInputEmailSuperior = textInputEmailSuperior;
    this.tiedPosition = tiedPosition;
    this.tilPosition = tilPosition;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamBuildingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamBuildingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Order matters: the root is inflated detached, added to parent only on request, then bound,
    // so bind receives the layout root in both cases.
    View root = inflater.inflate(R.layout.activity_team_building, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamBuildingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup below pairs an id assignment with a null test. A failed test breaks out of the
      // labelled block, skipping the constructor and falling through to the error path.
      id = R.id.btnContinue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.chipGroupEmails;
      ChipGroup chipGroupEmails = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupEmails == null) {
        break missingId;
      }

      id = R.id.textInputEmailSubordinate;
      TextInputLayout textInputEmailSubordinate = ViewBindings.findChildViewById(rootView, id);
      if (textInputEmailSubordinate == null) {
        break missingId;
      }

      id = R.id.textInputEmailSuperior;
      TextInputLayout textInputEmailSuperior = ViewBindings.findChildViewById(rootView, id);
      if (textInputEmailSuperior == null) {
        break missingId;
      }

      id = R.id.tiedPosition;
      TextInputEditText tiedPosition = ViewBindings.findChildViewById(rootView, id);
      if (tiedPosition == null) {
        break missingId;
      }

      id = R.id.tilPosition;
      TextInputLayout tilPosition = ViewBindings.findChildViewById(rootView, id);
      if (tilPosition == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // The root cast comes only after all seven children are found. A layout with a wrong root
      // class and a missing child therefore reports the missing child, not a ClassCastException.
      return new ActivityTeamBuildingBinding((ConstraintLayout) rootView, btnContinue,
          chipGroupEmails, textInputEmailSubordinate, textInputEmailSuperior, tiedPosition,
          tilPosition, tvSkip);
    }
    // Builds the message from the id left by the failed step; a missing tvSkip, for example, gives
    // one ending in id/tvSkip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
