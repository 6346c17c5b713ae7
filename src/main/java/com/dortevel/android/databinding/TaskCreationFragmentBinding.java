/*
 * View binding for the task_creation_fragment layout: it inflates that layout, finds every
 * required child view by resource id, and holds the results in final fields. Callers reach the
 * widgets through these fields instead of calling findViewById. Both inflate overloads end in
 * bind, which looks the children up in declaration order inside a labeled block. bind builds the
 * binding only when every lookup succeeds. The first id that is not found breaks out of the block
 * and becomes a NullPointerException that names the resource, so a binding never holds a null
 * view.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.dortevel.android.R;
import com.dortevel.components.widget.AlertView;

/**
 * Immutable holder: each field is assigned once in the private constructor, and that constructor
 * is reached only from bind, after all lookups have returned non-null views.
 */
public final class TaskCreationFragmentBinding implements ViewBinding {
  /**
   * Private root of the layout, exposed through getRoot; bind casts the view it is given to this
   * type.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * AlertView comes from the com.dortevel.components library and is located like any platform
   * widget.
   */
  @NonNull
  public final AlertView alertView;

  /**
   * Chip group holding the seven weekday chips below; each chip is also bound separately so it can
   * be read without searching the group.
   */
  @NonNull
  public final ChipGroup cgWeekDays;

  /**
   * The seven chip fields are declared in alphabetical order, not weekday order, and bind looks
   * them up in that same order.
   */
  @NonNull
  public final Chip chipFriday;

  @NonNull
  public final Chip chipMonday;

  @NonNull
  public final Chip chipSaturday;

  @NonNull
  public final Chip chipSunday;

  @NonNull
  public final Chip chipThursday;

  @NonNull
  public final Chip chipTuesday;

  @NonNull
  public final Chip chipWednesday;

  /**
   * Two ConstraintLayout containers; they are bound as whole views, so code can show, hide or
   * constrain them as a unit.
   */
  @NonNull
  public final ConstraintLayout clAdditionalFields;

  @NonNull
  public final ConstraintLayout clPeriodicTaskLayout;

  /**
   * ImageView located by the camelCase id clearDateFinish; its field name matches the id exactly,
   * unlike the underscore ids that bind converts to camel case.
   */
  @NonNull
  public final ImageView clearDateFinish;

  /**
   * TextInputLayout fields hold the wrapper layouts, not the inner edit texts; text is reached
   * through the layout.
   */
  @NonNull
  public final TextInputLayout dateFinishAt;

  @NonNull
  public final TextView dateFinishText;

  @NonNull
  public final TextInputLayout dateStartAt;

  /**
   * Declared as a plain View because bind only needs it to exist; no subtype-specific calls are
   * possible through this field.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final LinearLayoutCompat editFields;

  @NonNull
  public final AppCompatImageView editFieldsImage;

  @NonNull
  public final MaterialTextView editFieldsText;

  @NonNull
  public final LinearLayoutCompat estimateContainer;

  @NonNull
  public final TextInputLayout estimateHours;

  @NonNull
  public final AppCompatTextView estimateLabel;

  @NonNull
  public final TextInputLayout estimateMinutes;

  @NonNull
  public final TextInputLayout etFullAddress;

  /**
   * Guideline for the constraint layout; bind requires it like any visible widget, so removing it
   * from the XML makes bind fail.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final MaterialTextView helpTextCallContact;

  @NonNull
  public final LinearLayoutCompat kindOfSend;

  @NonNull
  public final TextInputLayout kindOfSendField;

  @NonNull
  public final AppCompatSpinner kindOfSendSpinner;

  /**
   * Nested binding for an included layout, not a View; its own fields are reached through this
   * object.
   */
  @NonNull
  public final LayoutAttachingFilesBinding layoutFiles;

  /**
   * Spinner found by the id periodic_period_choosing_spinner; it is separate from the
   * tilPeriodicPeriodChoosing layout declared further down.
   */
  @NonNull
  public final AppCompatSpinner periodicPeriodChoosingSpinner;

  @NonNull
  public final TextInputLayout relationKind;

  @NonNull
  public final TextView relationLabel;

  @NonNull
  public final LinearLayout relationLayout;

  @NonNull
  public final TextInputLayout relationObject;

  /**
   * RecyclerView located by id only; no adapter or layout manager is set here, so the caller must
   * supply both before it shows items.
   */
  @NonNull
  public final RecyclerView relations;

  /**
   * Two chip groups, one for call contacts and one for members; bind only locates them and adds no
   * chips.
   */
  @NonNull
  public final ChipGroup selectedCallContacts;

  @NonNull
  public final ChipGroup selectedMembers;

  /**
   * The button is only bound here; no click listener is attached in this class.
   */
  @NonNull
  public final MaterialButton sendButton;

  /**
   * Three SwitchMaterial toggles; their checked state is whatever the layout XML declares until
   * code changes it.
   */
  @NonNull
  public final SwitchMaterial smPeriodicTask;

  @NonNull
  public final SwitchMaterial smPeriodicTaskStatus;

  @NonNull
  public final SwitchMaterial smSaveAsTemplate;

  /**
   * Typed as the platform Spinner, while the two other spinners are AppCompatSpinner; the field
   * type follows the tag used in the layout.
   */
  @NonNull
  public final Spinner spinnerRelationKind;

  @NonNull
  public final TextInputLayout taskAddress;

  @NonNull
  public final TextInputLayout taskCallContacts;

  @NonNull
  public final TextInputLayout taskController;

  @NonNull
  public final TextInputLayout taskDescription;

  @NonNull
  public final TextInputLayout taskMembers;

  @NonNull
  public final TextInputLayout taskResponsible;

  @NonNull
  public final TextInputLayout taskTitle;

  @NonNull
  public final TextInputLayout tilPeriodicPeriodChoosing;

  @NonNull
  public final TextInputLayout tilPeriodicTimes;

  @NonNull
  public final AppCompatTextView tvSaveAsTemplateHint;

  /**
   * Private so that a binding can only come from bind, which guarantees every argument is a
   * located, non-null view of the declared type.
   */
  private TaskCreationFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull AlertView alertView, @NonNull ChipGroup cgWeekDays, @NonNull Chip chipFriday,
      @NonNull Chip chipMonday, @NonNull Chip chipSaturday, @NonNull Chip chipSunday,
      @NonNull Chip chipThursday, @NonNull Chip chipTuesday, @NonNull Chip chipWednesday,
      @NonNull ConstraintLayout clAdditionalFields, @NonNull ConstraintLayout clPeriodicTaskLayout,
      @NonNull ImageView clearDateFinish, @NonNull TextInputLayout dateFinishAt,
      @NonNull TextView dateFinishText, @NonNull TextInputLayout dateStartAt, @NonNull View divider1,
      @NonNull LinearLayoutCompat editFields, @NonNull AppCompatImageView editFieldsImage,
      @NonNull MaterialTextView editFieldsText, @NonNull LinearLayoutCompat estimateContainer,
      @NonNull TextInputLayout estimateHours, @NonNull AppCompatTextView estimateLabel,
      @NonNull TextInputLayout estimateMinutes, @NonNull TextInputLayout etFullAddress,
      @NonNull Guideline guideline, @NonNull MaterialTextView helpTextCallContact,
      @NonNull LinearLayoutCompat kindOfSend, @NonNull TextInputLayout kindOfSendField,
      @NonNull AppCompatSpinner kindOfSendSpinner, @NonNull LayoutAttachingFilesBinding layoutFiles,
      @NonNull AppCompatSpinner periodicPeriodChoosingSpinner,
      @NonNull TextInputLayout relationKind, @NonNull TextView relationLabel,
      @NonNull LinearLayout relationLayout, @NonNull TextInputLayout relationObject,
      @NonNull RecyclerView relations, @NonNull ChipGroup selectedCallContacts,
      @NonNull ChipGroup selectedMembers, @NonNull MaterialButton sendButton,
      @NonNull SwitchMaterial smPeriodicTask, @NonNull SwitchMaterial smPeriodicTaskStatus,
      @NonNull SwitchMaterial smSaveAsTemplate, @NonNull Spinner spinnerRelationKind,
      @NonNull TextInputLayout taskAddress, @NonNull TextInputLayout taskCallContacts,
      @NonNull TextInputLayout taskController, @NonNull TextInputLayout taskDescription,
      @NonNull TextInputLayout taskMembers, @NonNull TextInputLayout taskResponsible,
      @NonNull TextInputLayout taskTitle, @NonNull TextInputLayout tilPeriodicPeriodChoosing,
      @NonNull TextInputLayout tilPeriodicTimes, @NonNull AppCompatTextView tvSaveAsTemplateHint) {
    // Plain field-by-field assignment in parameter order; adding a view means adding it to the
    // field list, this signature, these assignments and the call in bind together.
    this.rootView = rootView;
    this.alertView = alertView;
    this.cgWeekDays = cgWeekDays;
    this.chipFriday = chipFriday;
    this.chipMonday = chipMonday;
    this.chipSaturday = chipSaturday;
    this.chipSunday = chipSunday;
    this.chipThursday = chipThursday;
    this.chipTuesday = chipTuesday;
    this.chipWednesday = chipWednesday;
    this.clAdditionalFields = clAdditionalFields;
    this.clPeriodicTaskLayout = clPeriodicTaskLayout;
    this.clearDateFinish = clearDateFinish;
    this.dateFinishAt = dateFinishAt;
    this.dateFinishText = dateFinishText;
    this.dateStartAt = dateStartAt;
    this.divider1 = divider1;
    this.editFields = editFields;
    this.editFieldsImage = editFieldsImage;
    this.editFieldsText = editFieldsText;
    this.estimateContainer = estimateContainer;
    this.estimateHours = estimateHours;
    this.estimateLabel = estimateLabel;
    this.estimateMinutes = estimateMinutes;
    this.etFullAddress = etFullAddress;
    this.guideline = guideline;
    this.helpTextCallContact = helpTextCallContact;
    this.kindOfSend = kindOfSend;
    this.kindOfSendField = kindOfSendField;
    this.kindOfSendSpinner = kindOfSendSpinner;
    this.layoutFiles = layoutFiles;
    this.periodicPeriodChoosingSpinner = periodicPeriodChoosingSpinner;
    this.relationKind = relationKind;
    this.relationLabel = relationLabel;
    this.relationLayout = relationLayout;
    this.relationObject = relationObject;
    this.relations = relations;
    this.selectedCallContacts = selectedCallContacts;
    this.selectedMembers = selectedMembers;
    this.sendButton = sendButton;
    this.smPeriodicTask = smPeriodicTask;
    this.smPeriodicTaskStatus = smPeriodicTaskStatus;
    this.smSaveAsTemplate = smSaveAsTemplate;
    this.spinnerRelationKind = spinnerRelationKind;
    this.taskAddress = taskAddress;
    this.taskCallContacts = taskCallContacts;
    this.taskController = taskController;
    this.taskDescription = taskDescription;
    this.taskMembers = taskMembers;
    this.taskResponsible = taskResponsible;
    this.taskTitle = taskTitle;
    this.tilPeriodicPeriodChoosing = tilPeriodicPeriodChoosing;
    this.tilPeriodicTimes = tilPeriodicTimes;
    this.tvSaveAsTemplateHint = tvSaveAsTemplateHint;
  }

  /**
   * Returns the same NestedScrollView instance on every call; fragments typically return it from
   * onCreateView.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root gets no layout params from a
   * container until something adds it.
   */
  @NonNull
  public static TaskCreationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds. When attachToParent is true,
   * parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static TaskCreationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here even when the caller asks to attach. With false, the
    // inflater returns the inflated root itself rather than the parent, which bind needs. Passing
    // parent still lets the inflater build layout params from it.
    View root = inflater.inflate(R.layout.task_creation_fragment, parent, false);
    // Attaching is done by hand after inflation, so the view that goes to bind is always the
    // layout root, whichever flag was given.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup failures from bind propagate out of inflate, so a mismatch between this class and the
    // layout XML surfaces as an exception at inflation time.
    return bind(root);
  }

  /**
   * Finds every required child of rootView and builds the binding. rootView must be the root of
   * this layout, a NestedScrollView, or the final cast throws ClassCastException. If any id is not
   * found, no binding is built and a NullPointerException is thrown instead.
   */
  @NonNull
  public static TaskCreationFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still holds the failing id, which
    // the code after the block turns into a readable name.
    int id;
    // Labeled block used as a single exit: each failed lookup does break missingId, jumping
    // straight to the error code after the block, while full success returns from inside it.
    missingId: {
      // The id is stored before each lookup, never after, so the value left in id when a lookup
      // fails is exactly the one that failed.
      id = R.id.alert_view;
      // ViewBindings.findChildViewById searches the views below rootView for the id and returns
      // null when none matches; the result is assigned straight to the declared type.
      AlertView alertView = ViewBindings.findChildViewById(rootView, id);
      // Stops at the first missing view, so only that id is reported. If alert_view and
      // cg_week_days were both absent, the message would name alert_view alone.
      if (alertView == null) {
        break missingId;
      }

      // Same pattern for each remaining view: set id, look it up, break on null. Lookup order
      // follows field declaration order, which decides which id is reported when several are
      // missing.
      id = R.id.cg_week_days;
      ChipGroup cgWeekDays = ViewBindings.findChildViewById(rootView, id);
      if (cgWeekDays == null) {
        break missingId;
      }

      id = R.id.chip_friday;
      Chip chipFriday = ViewBindings.findChildViewById(rootView, id);
      if (chipFriday == null) {
        break missingId;
      }

      id = R.id.chip_monday;
      Chip chipMonday = ViewBindings.findChildViewById(rootView, id);
      if (chipMonday == null) {
        break missingId;
      }

      id = R.id.chip_saturday;
      Chip chipSaturday = ViewBindings.findChildViewById(rootView, id);
      if (chipSaturday == null) {
        break missingId;
      }

      id = R.id.chip_sunday;
      Chip chipSunday = ViewBindings.findChildViewById(rootView, id);
      if (chipSunday == null) {
        break missingId;
      }

      id = R.id.chip_thursday;
      Chip chipThursday = ViewBindings.findChildViewById(rootView, id);
      if (chipThursday == null) {
        break missingId;
      }

      id = R.id.chip_tuesday;
      Chip chipTuesday = ViewBindings.findChildViewById(rootView, id);
      if (chipTuesday == null) {
        break missingId;
      }

      id = R.id.chip_wednesday;
      Chip chipWednesday = ViewBindings.findChildViewById(rootView, id);
      if (chipWednesday == null) {
        break missingId;
      }

      // Container views are checked like leaf widgets; binding does not depend on one view being
      // nested inside another, only on each id existing under the root.
      id = R.id.cl_additional_fields;
      ConstraintLayout clAdditionalFields = ViewBindings.findChildViewById(rootView, id);
      if (clAdditionalFields == null) {
        break missingId;
      }

      id = R.id.cl_periodic_task_layout;
      ConstraintLayout clPeriodicTaskLayout = ViewBindings.findChildViewById(rootView, id);
      if (clPeriodicTaskLayout == null) {
        break missingId;
      }

      // Ids here mix camelCase and underscore styles; each R.id constant must match the layout
      // exactly, and the field name is derived separately.
      id = R.id.clearDateFinish;
      ImageView clearDateFinish = ViewBindings.findChildViewById(rootView, id);
      if (clearDateFinish == null) {
        break missingId;
      }

      id = R.id.dateFinishAt;
      TextInputLayout dateFinishAt = ViewBindings.findChildViewById(rootView, id);
      if (dateFinishAt == null) {
        break missingId;
      }

      id = R.id.dateFinishText;
      TextView dateFinishText = ViewBindings.findChildViewById(rootView, id);
      if (dateFinishText == null) {
        break missingId;
      }

      id = R.id.dateStartAt;
      TextInputLayout dateStartAt = ViewBindings.findChildViewById(rootView, id);
      if (dateStartAt == null) {
        break missingId;
      }

      // A match on id alone is enough for this View-typed field; any view class in the XML
      // satisfies it.
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.editFields;
      LinearLayoutCompat editFields = ViewBindings.findChildViewById(rootView, id);
      if (editFields == null) {
        break missingId;
      }

      id = R.id.editFieldsImage;
      AppCompatImageView editFieldsImage = ViewBindings.findChildViewById(rootView, id);
      if (editFieldsImage == null) {
        break missingId;
      }

      id = R.id.editFieldsText;
      MaterialTextView editFieldsText = ViewBindings.findChildViewById(rootView, id);
      if (editFieldsText == null) {
        break missingId;
      }

      id = R.id.estimateContainer;
      LinearLayoutCompat estimateContainer = ViewBindings.findChildViewById(rootView, id);
      if (estimateContainer == null) {
        break missingId;
      }

      id = R.id.estimateHours;
      TextInputLayout estimateHours = ViewBindings.findChildViewById(rootView, id);
      if (estimateHours == null) {
        break missingId;
      }

      id = R.id.estimateLabel;
      AppCompatTextView estimateLabel = ViewBindings.findChildViewById(rootView, id);
      if (estimateLabel == null) {
        break missingId;
      }

      id = R.id.estimateMinutes;
      TextInputLayout estimateMinutes = ViewBindings.findChildViewById(rootView, id);
      if (estimateMinutes == null) {
        break missingId;
      }

      id = R.id.etFullAddress;
      TextInputLayout etFullAddress = ViewBindings.findChildViewById(rootView, id);
      if (etFullAddress == null) {
        break missingId;
      }

      // A Guideline is also a View in the hierarchy, so findChildViewById can locate it the same
      // way as other views.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.helpTextCallContact;
      MaterialTextView helpTextCallContact = ViewBindings.findChildViewById(rootView, id);
      if (helpTextCallContact == null) {
        break missingId;
      }

      id = R.id.kindOfSend;
      LinearLayoutCompat kindOfSend = ViewBindings.findChildViewById(rootView, id);
      if (kindOfSend == null) {
        break missingId;
      }

      id = R.id.kindOfSendField;
      TextInputLayout kindOfSendField = ViewBindings.findChildViewById(rootView, id);
      if (kindOfSendField == null) {
        break missingId;
      }

      id = R.id.kindOfSendSpinner;
      AppCompatSpinner kindOfSendSpinner = ViewBindings.findChildViewById(rootView, id);
      if (kindOfSendSpinner == null) {
        break missingId;
      }

      // The included layout is first located as a plain View by the id given to the include tag,
      // so a missing include is reported under layoutFiles like any other view.
      id = R.id.layoutFiles;
      View layoutFiles = ViewBindings.findChildViewById(rootView, id);
      if (layoutFiles == null) {
        break missingId;
      }
      // Binding of the included layout is delegated to LayoutAttachingFilesBinding.bind, and the
      // resulting nested binding, not the View, is what goes to the constructor.
      LayoutAttachingFilesBinding binding_layoutFiles = LayoutAttachingFilesBinding.bind(layoutFiles);

      // Lookups continue after the nested bind, so a view missing further down is reported only
      // after the included layout has already been bound.
      id = R.id.periodic_period_choosing_spinner;
      AppCompatSpinner periodicPeriodChoosingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (periodicPeriodChoosingSpinner == null) {
        break missingId;
      }

      id = R.id.relationKind;
      TextInputLayout relationKind = ViewBindings.findChildViewById(rootView, id);
      if (relationKind == null) {
        break missingId;
      }

      id = R.id.relationLabel;
      TextView relationLabel = ViewBindings.findChildViewById(rootView, id);
      if (relationLabel == null) {
        break missingId;
      }

      id = R.id.relationLayout;
      LinearLayout relationLayout = ViewBindings.findChildViewById(rootView, id);
      if (relationLayout == null) {
        break missingId;
      }

      id = R.id.relationObject;
      TextInputLayout relationObject = ViewBindings.findChildViewById(rootView, id);
      if (relationObject == null) {
        break missingId;
      }

      id = R.id.relations;
      RecyclerView relations = ViewBindings.findChildViewById(rootView, id);
      if (relations == null) {
        break missingId;
      }

      id = R.id.selectedCallContacts;
      ChipGroup selectedCallContacts = ViewBindings.findChildViewById(rootView, id);
      if (selectedCallContacts == null) {
        break missingId;
      }

      id = R.id.selectedMembers;
      ChipGroup selectedMembers = ViewBindings.findChildViewById(rootView, id);
      if (selectedMembers == null) {
        break missingId;
      }

      id = R.id.sendButton;
      MaterialButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      // The three switch lookups use underscore ids that map to camelCase fields, for example
      // sm_periodic_task to smPeriodicTask.
      id = R.id.sm_periodic_task;
      SwitchMaterial smPeriodicTask = ViewBindings.findChildViewById(rootView, id);
      if (smPeriodicTask == null) {
        break missingId;
      }

      id = R.id.sm_periodic_task_status;
      SwitchMaterial smPeriodicTaskStatus = ViewBindings.findChildViewById(rootView, id);
      if (smPeriodicTaskStatus == null) {
        break missingId;
      }

      id = R.id.sm_save_as_template;
      SwitchMaterial smSaveAsTemplate = ViewBindings.findChildViewById(rootView, id);
      if (smSaveAsTemplate == null) {
        break missingId;
      }

      id = R.id.spinnerRelationKind;
      Spinner spinnerRelationKind = ViewBindings.findChildViewById(rootView, id);
      if (spinnerRelationKind == null) {
        break missingId;
      }

      id = R.id.taskAddress;
      TextInputLayout taskAddress = ViewBindings.findChildViewById(rootView, id);
      if (taskAddress == null) {
        break missingId;
      }

      id = R.id.taskCallContacts;
      TextInputLayout taskCallContacts = ViewBindings.findChildViewById(rootView, id);
      if (taskCallContacts == null) {
        break missingId;
      }

      id = R.id.taskController;
      TextInputLayout taskController = ViewBindings.findChildViewById(rootView, id);
      if (taskController == null) {
        break missingId;
      }

      id = R.id.taskDescription;
      TextInputLayout taskDescription = ViewBindings.findChildViewById(rootView, id);
      if (taskDescription == null) {
        break missingId;
      }

      id = R.id.taskMembers;
      TextInputLayout taskMembers = ViewBindings.findChildViewById(rootView, id);
      if (taskMembers == null) {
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

      id = R.id.til_periodic_period_choosing;
      TextInputLayout tilPeriodicPeriodChoosing = ViewBindings.findChildViewById(rootView, id);
      if (tilPeriodicPeriodChoosing == null) {
        break missingId;
      }

      id = R.id.til_periodic_times;
      TextInputLayout tilPeriodicTimes = ViewBindings.findChildViewById(rootView, id);
      if (tilPeriodicTimes == null) {
        break missingId;
      }

      // Last required lookup; getting past this check means every id was found and the constructor
      // below can run.
      id = R.id.tv_save_as_template_hint;
      AppCompatTextView tvSaveAsTemplateHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveAsTemplateHint == null) {
        break missingId;
      }

      // The cast to NestedScrollView is the only type check on the root, and it runs only after
      // all child lookups succeed, so a layout with a different root fails here and not earlier.
      return new TaskCreationFragmentBinding((NestedScrollView) rootView, alertView, cgWeekDays,
          chipFriday, chipMonday, chipSaturday, chipSunday, chipThursday, chipTuesday,
          chipWednesday, clAdditionalFields, clPeriodicTaskLayout, clearDateFinish, dateFinishAt,
          dateFinishText, dateStartAt, divider1, editFields, editFieldsImage, editFieldsText,
          estimateContainer, estimateHours, estimateLabel, estimateMinutes, etFullAddress, guideline,
          helpTextCallContact, kindOfSend, kindOfSendField, kindOfSendSpinner,
          binding_layoutFiles, periodicPeriodChoosingSpinner, relationKind, relationLabel,
          relationLayout, relationObject, relations, selectedCallContacts, selectedMembers,
          sendButton, smPeriodicTask, smPeriodicTaskStatus, smSaveAsTemplate, spinnerRelationKind,
          taskAddress, taskCallContacts, taskController, taskDescription, taskMembers,
          taskResponsible, taskTitle, tilPeriodicPeriodChoosing, tilPeriodicTimes,
          tvSaveAsTemplateHint);
    }
    // Reached only through a break, with id still holding the failing constant. getResourceName
    // turns it into a name of the form package:id/entry, for example one ending in id/cg_week_days
    // when the week-day chip group is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException carries the resource name, so the error message shows which view in the
    // layout XML is absent or carries a different id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
