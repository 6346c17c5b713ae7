/*
 * Binds the monthgriditemlspace layout the same way as the month grid item binding, with the same
 * seven child ids, but inflates a different layout resource. inflate creates the tree and passes
 * its root to bind; bind finds each child by id, casts the root to ConstraintLayout and returns an
 * object of final references, or throws when a child is missing.
 */
package com.dortevel.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevel.components.R;

public final class MonthgriditemlspaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView event1;

  @NonNull
  public final TextView event2;

  @NonNull
  public final TextView event3;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  private MonthgriditemlspaceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView event1,
      @NonNull TextView event2, @NonNull TextView event3, @NonNull TextView textView8,
      @NonNull View view1, @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.event1 = event1;
    this.event2 = event2;
    this.event3 = event3;
    this.textView8 = textView8;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent given, the root is neither attached nor given layout params from a parent.
   */
  @NonNull
  public static MonthgriditemlspaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonthgriditemlspaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; only the flag decides whether the root is added to parent, and a
    // true flag needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.monthgriditemlspace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonthgriditemlspaceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup writes id first, so when the block is left id is the first absent view in this
    // order: event1, event2, event3, textView8, view1, view2, view3. If only view2 is missing, the
    // message names R.id.view2.
    missingId: {
      id = R.id.event1;
      TextView event1 = ViewBindings.findChildViewById(rootView, id);
      if (event1 == null) {
        break missingId;
      }

      id = R.id.event2;
      TextView event2 = ViewBindings.findChildViewById(rootView, id);
      if (event2 == null) {
        break missingId;
      }

      id = R.id.event3;
      TextView event3 = ViewBindings.findChildViewById(rootView, id);
      if (event3 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast still throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new MonthgriditemlspaceBinding((ConstraintLayout) rootView, event1, event2, event3,
          textView8, view1, view2, view3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
