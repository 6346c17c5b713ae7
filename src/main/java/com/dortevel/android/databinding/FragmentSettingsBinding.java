/*
 * Binds the fragment_settings layout, a LinearLayout root with five BaseTitleValueView rows and a
 * divider view, to typed final fields. inflate creates the view tree and hands it to bind. bind
 * looks up each of the six children in a fixed order, returns a binding only when all are present,
 * and otherwise throws with the absent view's resource name. The root is reached only through
 * getRoot.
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

import com.dortevel.android.R;
import com.dortevel.components.widget.BaseTitleValueView;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTitleValueView deleteAccount;

  /**
   * Declared as View, so the lookup accepts any widget carrying this id.
   */
  @NonNull
  public final View notificationDivider;

  @NonNull
  public final BaseTitleValueView settingsCurrency;

  @NonNull
  public final BaseTitleValueView settingsInsurance;

  @NonNull
  public final BaseTitleValueView settingsNotifications;

  @NonNull
  public final BaseTitleValueView settingsPersonalData;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private FragmentSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTitleValueView deleteAccount, @NonNull View notificationDivider,
      @NonNull BaseTitleValueView settingsCurrency, @NonNull BaseTitleValueView settingsInsurance,
      @NonNull BaseTitleValueView settingsNotifications,
      @NonNull BaseTitleValueView settingsPersonalData) {
    this.rootView = rootView;
    this.deleteAccount = deleteAccount;
    this.notificationDivider = notificationDivider;
    this.settingsCurrency = settingsCurrency;
    this.settingsInsurance = settingsInsurance;
    this.settingsNotifications = settingsNotifications;
    this.settingsPersonalData = settingsPersonalData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout's root as the result; attaching, if requested, is done separately
    // below.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // Calls addView on parent directly, so parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing: if deleteAccount and
      // settingsCurrency are both absent, only deleteAccount is named.
      id = R.id.deleteAccount;
      // The generic result is cast on assignment, so a view with this id but another class throws
      // ClassCastException rather than reaching the message below.
      BaseTitleValueView deleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccount == null) {
        break missingId;
      }

      id = R.id.notification_divider;
      View notificationDivider = ViewBindings.findChildViewById(rootView, id);
      if (notificationDivider == null) {
        break missingId;
      }

      id = R.id.settingsCurrency;
      BaseTitleValueView settingsCurrency = ViewBindings.findChildViewById(rootView, id);
      if (settingsCurrency == null) {
        break missingId;
      }

      id = R.id.settingsInsurance;
      BaseTitleValueView settingsInsurance = ViewBindings.findChildViewById(rootView, id);
      if (settingsInsurance == null) {
        break missingId;
      }

      id = R.id.settingsNotifications;
      BaseTitleValueView settingsNotifications = ViewBindings.findChildViewById(rootView, id);
      if (settingsNotifications == null) {
        break missingId;
      }

      id = R.id.settingsPersonalData;
      BaseTitleValueView settingsPersonalData = ViewBindings.findChildViewById(rootView, id);
      if (settingsPersonalData == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a LinearLayout fails with
      // ClassCastException after every row has been found.
      return new FragmentSettingsBinding((LinearLayout) rootView, deleteAccount,
          notificationDivider, settingsCurrency, settingsInsurance, settingsNotifications,
          settingsPersonalData);
    }
    // id holds the failed lookup; getResourceName renders it as package:type/entry for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
