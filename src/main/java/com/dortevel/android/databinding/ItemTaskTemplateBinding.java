/*
 * Gives typed access to the eight child views of the item_task_template layout, whose root is a
 * ConstraintLayout, so callers read fields instead of searching the view tree. Both inflate
 * overloads build the hierarchy from R.layout.item_task_template and pass its root to bind. bind
 * looks up each required child by ID in a fixed order and builds the holder only when every child
 * is found. At the first missing child it throws a NullPointerException that names that ID, and a
 * root that is not a ConstraintLayout fails the cast with a ClassCastException.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dortevel.android.R;

public final class ItemTaskTemplateBinding implements ViewBinding {
  /**
   * Returned by getRoot and kept private; its type is ConstraintLayout because bind casts the root
   * to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTaskTemplateIcon;

  @NonNull
  public final ImageView ivTaskTemplateMenu;

  @NonNull
  public final ImageView ivTaskTemplatePeriodIcon;

  @NonNull
  public final MaterialCardView templateCard;

  @NonNull
  public final TextView tvTaskTemplateDescription;

  @NonNull
  public final TextView tvTaskTemplateGroupLabel;

  @NonNull
  public final TextView tvTaskTemplateKindLabel;

  @NonNull
  public final TextView tvTaskTemplateTitle;

  private ItemTaskTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTaskTemplateIcon, @NonNull ImageView ivTaskTemplateMenu,
      @NonNull ImageView ivTaskTemplatePeriodIcon, @NonNull MaterialCardView templateCard,
      @NonNull TextView tvTaskTemplateDescription, @NonNull TextView tvTaskTemplateGroupLabel,
      @NonNull TextView tvTaskTemplateKindLabel, @NonNull TextView tvTaskTemplateTitle) {
    this.rootView = rootView;
    this.ivTaskTemplateIcon = ivTaskTemplateIcon;
    this.ivTaskTemplateMenu = ivTaskTemplateMenu;
    this.ivTaskTemplatePeriodIcon = ivTaskTemplatePeriodIcon;
    this.templateCard = templateCard;
    this.tvTaskTemplateDescription = tvTaskTemplateDescription;
    this.tvTaskTemplateGroupLabel = tvTaskTemplateGroupLabel;
    this.tvTaskTemplateKindLabel = tvTaskTemplateKindLabel;
    this.tvTaskTemplateTitle = tvTaskTemplateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can build layout parameters that suit it, while the
    // attach flag stays false. Attaching is done by hand below, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_task_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskTemplateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its ID into id before it searches. When a break leaves this block, id
    // therefore holds the first ID that was not found, and the later lookups are skipped.
    // findChildViewById searches the subtrees of rootView's children, not rootView itself.
    missingId: {
      id = R.id.iv_task_template_icon;
      ImageView ivTaskTemplateIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskTemplateIcon == null) {
        break missingId;
      }

      id = R.id.iv_task_template_menu;
      ImageView ivTaskTemplateMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskTemplateMenu == null) {
        break missingId;
      }

      id = R.id.iv_task_template_period_icon;
      ImageView ivTaskTemplatePeriodIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskTemplatePeriodIcon == null) {
        break missingId;
      }

      id = R.id.template_card;
      MaterialCardView templateCard = ViewBindings.findChildViewById(rootView, id);
      if (templateCard == null) {
        break missingId;
      }

      id = R.id.tv_task_template_description;
      TextView tvTaskTemplateDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTemplateDescription == null) {
        break missingId;
      }

      id = R.id.tv_task_template_group_label;
      TextView tvTaskTemplateGroupLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTemplateGroupLabel == null) {
        break missingId;
      }

      id = R.id.tv_task_template_kind_label;
      TextView tvTaskTemplateKindLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTemplateKindLabel == null) {
        break missingId;
      }

      id = R.id.tv_task_template_title;
      TextView tvTaskTemplateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTemplateTitle == null) {
        break missingId;
      }

      // All eight children exist at this point. The cast requires the layout's root element to be
      // a ConstraintLayout.
      return new ItemTaskTemplateBinding((ConstraintLayout) rootView, ivTaskTemplateIcon,
          ivTaskTemplateMenu, ivTaskTemplatePeriodIcon, templateCard, tvTaskTemplateDescription,
          tvTaskTemplateGroupLabel, tvTaskTemplateKindLabel, tvTaskTemplateTitle);
    }
    // Turns the numeric id into its resource name. For example, if only the title were absent, the
    // message would end in package:id/tv_task_template_title, naming the layout entry rather than
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
