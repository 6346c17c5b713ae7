/*
 * Wraps the view_new_feature layout, whose root is itself the only bound view, a TextView. Both
 * inflate overloads pass the root to bind, which casts it and stores it twice, as rootView and
 * tvNewFeature. So there is no child lookup and no missing-view error.
 */
package com.dortevel.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortevel.components.R;

import java.util.Objects;

public final class ViewNewFeatureBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvNewFeature;

  private ViewNewFeatureBinding(@NonNull TextView rootView, @NonNull TextView tvNewFeature) {
    this.rootView = rootView;
    this.tvNewFeature = tvNewFeature;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNewFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNewFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_new_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNewFeatureBinding bind(@NonNull View rootView) {
    // With no lookup to fail, this null check is the only validation. A root that is not a
    // TextView throws ClassCastException on the cast below.
    Objects.requireNonNull(rootView, "rootView");

    TextView tvNewFeature = (TextView) rootView;

    return new ViewNewFeatureBinding((TextView) rootView, tvNewFeature);
  }
}
