/*
 * Binds the sub-task addition form. Its ConstraintLayout root holds a save MaterialButton, a
 * settings TextView and two TextInputLayouts. The inflate overloads create the tree and call bind,
 * which resolves the four views by id in the order save, settingsSubTask, taskResponsible,
 * taskTitle and throws on the first one missing. An instance holds references only and sets no
 * text or listeners, so filling fields and handling the save button is up to the caller.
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
import com.google.android.material.textfield.TextInputLayout;
import com.dortevel.android.R;

public final class FragmentSubTaskAdditionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton save;

  @NonNull
  public final TextView settingsSubTask;

  @NonNull
  public final TextInputLayout taskResponsible;

  @NonNull
  public final TextInputLayout taskTitle;

  private FragmentSubTaskAdditionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton save, @NonNull TextView settingsSubTask,
      @NonNull TextInputLayout taskResponsible, @NonNull TextInputLayout taskTitle) {
    this.rootView = rootView;
    this.save = save;
    this.settingsSubTask = settingsSubTask;
    this.taskResponsible = taskResponsible;
    this.taskTitle = taskTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubTaskAdditionBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and returned detached, so the caller must add
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubTaskAdditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here. Passing attachToParent true with a null parent throws
    // a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_sub_task_addition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubTaskAdditionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The order of checks decides only which id a failure names. For example, if save and
      // taskTitle are both missing, the message names save.
      id = R.id.save;
      MaterialButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.settingsSubTask;
      TextView settingsSubTask = ViewBindings.findChildViewById(rootView, id);
      if (settingsSubTask == null) {
        break missingId;
      }

      id = R.id.taskResponsible;
      TextInputLayout taskResponsible = ViewBindings.findChildViewById(rootView, id);
      if (taskResponsible == null) {
        break missingId;
      }

      id = R.id.taskTitle;
      TextInputLayout taskTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskTitle == null) {
        break missingId;
      }

      // This line is reached only after all four lookups succeed, and the cast requires a
      // ConstraintLayout root.
      return new FragmentSubTaskAdditionBinding((ConstraintLayout) rootView, save, settingsSubTask,
          taskResponsible, taskTitle);
    }
    // The message reports the resource name of whichever id was assigned last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
