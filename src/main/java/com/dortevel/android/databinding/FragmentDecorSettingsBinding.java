/*
 * Gives typed access to the fragment_decor_settings layout: a LinearLayout root holding two
 * SwitchMaterial switches and one plain View. Both inflate overloads end in bind, which resolves
 * the three children by id. If any is absent, bind throws a NullPointerException naming its
 * resource id.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.dortevel.android.R;

public final class FragmentDecorSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchMaterial useDarkThemeSwitch;

  @NonNull
  public final View useDarkThemeSwitchDivider;

  @NonNull
  public final SwitchMaterial useSystemThemeSwitch;

  private FragmentDecorSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchMaterial useDarkThemeSwitch, @NonNull View useDarkThemeSwitchDivider,
      @NonNull SwitchMaterial useSystemThemeSwitch) {
    this.rootView = rootView;
    this.useDarkThemeSwitch = useDarkThemeSwitch;
    this.useDarkThemeSwitchDivider = useDarkThemeSwitchDivider;
    this.useSystemThemeSwitch = useSystemThemeSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDecorSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDecorSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here because an attaching inflate returns the parent; adding by
    // hand afterwards keeps the inflated LinearLayout as the view bind receives.
    View root = inflater.inflate(R.layout.fragment_decor_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDecorSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The check order decides which id is reported when several are missing: useDarkThemeSwitch
      // first, then useDarkThemeSwitchDivider, then useSystemThemeSwitch.
      id = R.id.useDarkThemeSwitch;
      SwitchMaterial useDarkThemeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (useDarkThemeSwitch == null) {
        break missingId;
      }

      id = R.id.useDarkThemeSwitchDivider;
      View useDarkThemeSwitchDivider = ViewBindings.findChildViewById(rootView, id);
      if (useDarkThemeSwitchDivider == null) {
        break missingId;
      }

      id = R.id.useSystemThemeSwitch;
      SwitchMaterial useSystemThemeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (useSystemThemeSwitch == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a LinearLayout surfaces as
      // ClassCastException only after all three children were found.
      return new FragmentDecorSettingsBinding((LinearLayout) rootView, useDarkThemeSwitch,
          useDarkThemeSwitchDivider, useSystemThemeSwitch);
    }
    // For example, a missing useSystemThemeSwitch gives a message ending in the package name
    // followed by ":id/useSystemThemeSwitch".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
