/*
 * Binds the fragment_contact_creation layout, whose only required child is a PhoneTextInputLayout
 * with ID text_input_phone. inflate builds the view tree and hands it to bind, which looks that
 * view up. bind throws a NullPointerException naming the ID when the view is absent, and otherwise
 * wraps it together with the ConstraintLayout root.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevel.android.R;
import com.dortevel.components.textfield.PhoneTextInputLayout;

public final class FragmentContactCreationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PhoneTextInputLayout textInputPhone;

  private FragmentContactCreationBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhoneTextInputLayout textInputPhone) {
    this.rootView = rootView;
    this.textInputPhone = textInputPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactCreationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand, so bind always receives the layout
    // root. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_contact_creation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactCreationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text_input_phone;
      PhoneTextInputLayout textInputPhone = ViewBindings.findChildViewById(rootView, id);
      if (textInputPhone == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout gives
      // ClassCastException rather than the missing-ID error.
      return new FragmentContactCreationBinding((ConstraintLayout) rootView, textInputPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
