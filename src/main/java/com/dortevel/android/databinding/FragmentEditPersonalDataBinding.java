/*
 * Binds the views of the fragment_edit_personal_data layout, whose root is a ConstraintLayout, to
 * final fields: an avatar image, a save button, an edit icon and three name inputs. inflate
 * creates the view tree and passes it to bind, which finds six children by id in a fixed order.
 * The root itself also fills a field, so the instance holds seven views besides rootView. If any
 * lookup returns null, bind throws instead of returning a partly filled binding.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputLayout;
import com.dortevel.android.R;

public final class FragmentEditPersonalDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatarView;

  @NonNull
  public final Button buttonSave;

  /**
   * Refers to the same object as rootView; bind fills it from the root rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout fragmentEditPersonalDataLayout;

  @NonNull
  public final ImageView imageViewEdit;

  @NonNull
  public final TextInputLayout textInputFirstName;

  @NonNull
  public final TextInputLayout textInputLastName;

  @NonNull
  public final TextInputLayout textInputMiddleName;

  private FragmentEditPersonalDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatarView, @NonNull Button buttonSave,
      @NonNull ConstraintLayout fragmentEditPersonalDataLayout, @NonNull ImageView imageViewEdit,
      @NonNull TextInputLayout textInputFirstName, @NonNull TextInputLayout textInputLastName,
      @NonNull TextInputLayout textInputMiddleName) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.buttonSave = buttonSave;
    this.fragmentEditPersonalDataLayout = fragmentEditPersonalDataLayout;
    this.imageViewEdit = imageViewEdit;
    this.textInputFirstName = textInputFirstName;
    this.textInputLastName = textInputLastName;
    this.textInputMiddleName = textInputMiddleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build the root's layout params from.
   */
  @NonNull
  public static FragmentEditPersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView gives the same result as attaching,
    // while bind always receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.fragment_edit_personal_data, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditPersonalDataBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The order of these lookups decides which id the error names when several views are
      // missing.
      id = R.id.avatar_view;
      // The generic lookup is cast to the declared type on assignment, so a view with this id but
      // another class throws ClassCastException.
      ShapeableImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.button_save;
      Button buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      // The root is used directly because ViewBindings.findChildViewById searches only the root's
      // descendants. The cast requires the root to be a ConstraintLayout.
      ConstraintLayout fragmentEditPersonalDataLayout = (ConstraintLayout) rootView;

      id = R.id.image_view_edit;
      ImageView imageViewEdit = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEdit == null) {
        break missingId;
      }

      id = R.id.text_input_first_name;
      TextInputLayout textInputFirstName = ViewBindings.findChildViewById(rootView, id);
      if (textInputFirstName == null) {
        break missingId;
      }

      id = R.id.text_input_last_name;
      TextInputLayout textInputLastName = ViewBindings.findChildViewById(rootView, id);
      if (textInputLastName == null) {
        break missingId;
      }

      id = R.id.text_input_middle_name;
      TextInputLayout textInputMiddleName = ViewBindings.findChildViewById(rootView, id);
      if (textInputMiddleName == null) {
        break missingId;
      }

      return new FragmentEditPersonalDataBinding((ConstraintLayout) rootView, avatarView, buttonSave,
          fragmentEditPersonalDataLayout, imageViewEdit, textInputFirstName, textInputLastName,
          textInputMiddleName);
    }
    // For example, if avatar_view is present but button_save is not, the loop stops at the second
    // check and the message names button_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
