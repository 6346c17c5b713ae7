/*
 * Binds the text_input_layout resource without any child lookup: inflate creates the view and bind
 * casts the root, exposing it under two fields.
 */
package com.dortevel.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.dortevel.components.R;

import java.util.Objects;

/**
 * A view binding for the text_input_layout.xml file, whose root is a
 * {@link TextInputLayout}
 */
public final class TextInputLayoutBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  /**
   * Holds the same object as rootView, since bind passes the root for both constructor arguments.
   */
  @NonNull
  public final TextInputLayout textInputTaskDescription;

  private TextInputLayoutBinding(@NonNull TextInputLayout rootView,
      @NonNull TextInputLayout textInputTaskDescription) {
    this.rootView = rootView;
    this.textInputTaskDescription = textInputTaskDescription;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.text_input_layout, parent, false);
    // A true flag requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextInputLayoutBinding bind(@NonNull View rootView) {
    // Fails fast on a null root with the message rootView, before either cast.
    Objects.requireNonNull(rootView, "rootView");
    // The cast throws ClassCastException unless the root is a TextInputLayout.
    TextInputLayout textInputTaskDescription = (TextInputLayout) rootView;
    return new TextInputLayoutBinding((TextInputLayout) rootView, textInputTaskDescription);
  }
}
