/*
 * Gives typed access to the fragment_notification_settings layout, whose root is a
 * NestedScrollView. It exposes five ListViews and five LinearLayoutCompat containers, one of each
 * for assets, contacts, orders, records and tasks. The inflate overloads create the layout and
 * pass its root to bind. bind checks the five lists first and then the five containers, throwing
 * at the first missing id. If none is missing, it builds the holder through the private
 * constructor.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevel.android.R;

public final class FragmentNotificationSettingsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The five ListView fields come first and match the first five lookups in bind.
   */
  @NonNull
  public final ListView listAssetSettings;

  @NonNull
  public final ListView listContactSettings;

  @NonNull
  public final ListView listOrderSettings;

  @NonNull
  public final ListView listRecordSettings;

  @NonNull
  public final ListView listTaskSettings;

  /**
   * The five container fields follow the lists, in the same category order as the lists: asset,
   * contact, order, record, task.
   */
  @NonNull
  public final LinearLayoutCompat llAssetSettingsGroups;

  @NonNull
  public final LinearLayoutCompat llContactSettingsGroups;

  @NonNull
  public final LinearLayoutCompat llOrderSettingsGroups;

  @NonNull
  public final LinearLayoutCompat llRecordSettingsGroups;

  @NonNull
  public final LinearLayoutCompat llTaskSettingsGroups;

  /**
   * Ten child parameters fall into two same-typed runs of five, so a swapped pair in bind's call
   * still compiles but binds the wrong category. Keep the order in step with the field list.
   */
  private FragmentNotificationSettingsBinding(@NonNull NestedScrollView rootView,
      @NonNull ListView listAssetSettings, @NonNull ListView listContactSettings,
      @NonNull ListView listOrderSettings, @NonNull ListView listRecordSettings,
      @NonNull ListView listTaskSettings, @NonNull LinearLayoutCompat llAssetSettingsGroups,
      @NonNull LinearLayoutCompat llContactSettingsGroups,
      @NonNull LinearLayoutCompat llOrderSettingsGroups,
      @NonNull LinearLayoutCompat llRecordSettingsGroups,
      @NonNull LinearLayoutCompat llTaskSettingsGroups) {
    this.rootView = rootView;
    this.listAssetSettings = listAssetSettings;
    this.listContactSettings = listContactSettings;
    this.listOrderSettings = listOrderSettings;
    this.listRecordSettings = listRecordSettings;
    this.listTaskSettings = listTaskSettings;
    this.llAssetSettingsGroups = llAssetSettingsGroups;
    this.llContactSettingsGroups = llContactSettingsGroups;
    this.llOrderSettingsGroups = llOrderSettingsGroups;
    this.llRecordSettingsGroups = llRecordSettingsGroups;
    this.llTaskSettingsGroups = llTaskSettingsGroups;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root comes back detached with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so that inflate returns the NestedScrollView itself; the parent only
    // informs layout params until addView attaches it.
    View root = inflater.inflate(R.layout.fragment_notification_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationSettingsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Ids use snake case (list_asset_settings), while the fields use camel case
      // (listAssetSettings). Search the layout by id, not by field name.
      id = R.id.list_asset_settings;
      // The generic lookup casts to ListView on assignment, so a view of another type under this
      // id throws ClassCastException here.
      ListView listAssetSettings = ViewBindings.findChildViewById(rootView, id);
      if (listAssetSettings == null) {
        break missingId;
      }

      id = R.id.list_contact_settings;
      ListView listContactSettings = ViewBindings.findChildViewById(rootView, id);
      if (listContactSettings == null) {
        break missingId;
      }

      id = R.id.list_order_settings;
      ListView listOrderSettings = ViewBindings.findChildViewById(rootView, id);
      if (listOrderSettings == null) {
        break missingId;
      }

      id = R.id.list_record_settings;
      ListView listRecordSettings = ViewBindings.findChildViewById(rootView, id);
      if (listRecordSettings == null) {
        break missingId;
      }

      id = R.id.list_task_settings;
      ListView listTaskSettings = ViewBindings.findChildViewById(rootView, id);
      if (listTaskSettings == null) {
        break missingId;
      }

      // The container lookups start only after all five lists are found, so a missing list is
      // reported even when containers are missing too.
      id = R.id.ll_asset_settings_groups;
      LinearLayoutCompat llAssetSettingsGroups = ViewBindings.findChildViewById(rootView, id);
      if (llAssetSettingsGroups == null) {
        break missingId;
      }

      id = R.id.ll_contact_settings_groups;
      LinearLayoutCompat llContactSettingsGroups = ViewBindings.findChildViewById(rootView, id);
      if (llContactSettingsGroups == null) {
        break missingId;
      }

      id = R.id.ll_order_settings_groups;
      LinearLayoutCompat llOrderSettingsGroups = ViewBindings.findChildViewById(rootView, id);
      if (llOrderSettingsGroups == null) {
        break missingId;
      }

      id = R.id.ll_record_settings_groups;
      LinearLayoutCompat llRecordSettingsGroups = ViewBindings.findChildViewById(rootView, id);
      if (llRecordSettingsGroups == null) {
        break missingId;
      }

      id = R.id.ll_task_settings_groups;
      LinearLayoutCompat llTaskSettingsGroups = ViewBindings.findChildViewById(rootView, id);
      if (llTaskSettingsGroups == null) {
        break missingId;
      }

      // The NestedScrollView cast runs only after all ten lookups succeed.
      return new FragmentNotificationSettingsBinding((NestedScrollView) rootView, listAssetSettings,
          listContactSettings, listOrderSettings, listRecordSettings, listTaskSettings,
          llAssetSettingsGroups, llContactSettingsGroups, llOrderSettingsGroups,
          llRecordSettingsGroups, llTaskSettingsGroups);
    }
    // id holds the first failing lookup. If list_task_settings and ll_asset_settings_groups are
    // both missing, the list is named, because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
