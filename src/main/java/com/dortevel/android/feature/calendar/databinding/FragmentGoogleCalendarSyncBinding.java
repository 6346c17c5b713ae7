/*
 * Binds the fragment_google_calendar_sync layout to typed fields. inflate creates the view tree
 * and hands its root to bind, which finds the six required children below the root and packs them,
 * with the ConstraintLayout root, into a holder whose fields are all final. A missing child stops
 * binding with a NullPointerException naming that child's resource, so every public field is
 * non-null once an instance exists.
 */
package com.dortevel.android.feature.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dortevel.android.feature.calendar.R;

public final class FragmentGoogleCalendarSyncBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSync;

  @NonNull
  public final ImageView gcImage;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView widName;

  @NonNull
  public final TextView widTitle;

  private FragmentGoogleCalendarSyncBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSync, @NonNull ImageView gcImage,
      @NonNull ProgressBar loadingProgressBar, @NonNull TextView title,
      @NonNull TextView widName, @NonNull TextView widTitle) {
    this.rootView = rootView;
    this.btnSync = btnSync;
    this.gcImage = gcImage;
    this.loadingProgressBar = loadingProgressBar;
    this.title = title;
    this.widName = widName;
    this.widTitle = widTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoogleCalendarSyncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoogleCalendarSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout's own root rather than
    // the parent, while a given parent still supplies layout parameters; any attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.fragment_google_calendar_sync, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoogleCalendarSyncBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // A break from this labeled block skips the return and leaves id holding the lookup that
    // failed. For example, if wid_name is absent, id ends as R.id.wid_name and the message names
    // it, even when wid_title is absent too.
    missingId: {
      id = R.id.btnSync;
      MaterialButton btnSync = ViewBindings.findChildViewById(rootView, id);
      if (btnSync == null) {
        break missingId;
      }

      id = R.id.gc_image;
      ImageView gcImage = ViewBindings.findChildViewById(rootView, id);
      if (gcImage == null) {
        break missingId;
      }

      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.wid_name;
      TextView widName = ViewBindings.findChildViewById(rootView, id);
      if (widName == null) {
        break missingId;
      }

      id = R.id.wid_title;
      TextView widTitle = ViewBindings.findChildViewById(rootView, id);
      if (widTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentGoogleCalendarSyncBinding((ConstraintLayout) rootView, btnSync, gcImage,
          loadingProgressBar, title, widName, widTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
