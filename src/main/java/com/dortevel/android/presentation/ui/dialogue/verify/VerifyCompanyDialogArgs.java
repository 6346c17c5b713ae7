/*
 * Holds the optional integer argument "sub_title" for the verify company dialog, together with its
 * default, the string resource R.string.lbl_verify_your_company_subtitle. When the key is absent,
 * fromBundle and fromSavedStateHandle store the default, so a parsed instance always has a value.
 * toBundle and toSavedStateHandle write the stored value, or the default if the map lacks the key,
 * so the written output always contains "sub_title". Builder creates instances from code, and
 * equals, hashCode and toString read the value through getSubTitle.
 */
package com.dortevel.android.presentation.ui.dialogue.verify;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.dortevel.android.R;

import java.util.HashMap;

public class VerifyCompanyDialogArgs implements NavArgs {
  /**
   * Keyed by argument name; filled only by the factory methods and Builder, since the constructors
   * are private.
   */
  private final HashMap arguments = new HashMap();

  private VerifyCompanyDialogArgs() {
  }

  private VerifyCompanyDialogArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static VerifyCompanyDialogArgs fromBundle(Bundle bundle) {
    VerifyCompanyDialogArgs __result = new VerifyCompanyDialogArgs();
    bundle.setClassLoader(VerifyCompanyDialogArgs.class.getClassLoader());
    if (bundle.containsKey("sub_title")) {
      int subTitle;
      subTitle = bundle.getInt("sub_title");
      __result.arguments.put("sub_title", subTitle);
    } else {
      // When the caller passed no subtitle, the default resource id is stored, so the dialog shows
      // the default text.
      __result.arguments.put("sub_title", R.string.lbl_verify_your_company_subtitle);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static VerifyCompanyDialogArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    VerifyCompanyDialogArgs __result = new VerifyCompanyDialogArgs();
    if (savedStateHandle.contains("sub_title")) {
      int subTitle;
      subTitle = savedStateHandle.get("sub_title");
      __result.arguments.put("sub_title", subTitle);
    } else {
      __result.arguments.put("sub_title", R.string.lbl_verify_your_company_subtitle);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getSubTitle() {
    return (int) this.arguments.get("sub_title");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (this.arguments.containsKey("sub_title")) {
      int subTitle = (int) this.arguments.get("sub_title");
      __result.putInt("sub_title", subTitle);
    } else {
      __result.putInt("sub_title", R.string.lbl_verify_your_company_subtitle);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (this.arguments.containsKey("sub_title")) {
      int subTitle = (int) this.arguments.get("sub_title");
      __result.set("sub_title", subTitle);
    } else {
      // Same fallback as toBundle, so both output forms agree for an instance without the key.
      __result.set("sub_title", R.string.lbl_verify_your_company_subtitle);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    VerifyCompanyDialogArgs that = (VerifyCompanyDialogArgs) object;
    // Presence of the key must match on both sides before the values are compared.
    if (this.arguments.containsKey("sub_title") != that.arguments.containsKey("sub_title")) {
      return false;
    }
    if (getSubTitle() != that.getSubTitle()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The hash is 31 plus the resource id, so equal subtitles give equal hashes.
    result = 31 * result + getSubTitle();
    return result;
  }

  @Override
  public String toString() {
    return "VerifyCompanyDialogArgs{"
        + "subTitle=" + getSubTitle()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Leaves the subtitle unset, so toBundle and toSavedStateHandle write the default resource id.
     */
    public Builder() {
    }

    public Builder(VerifyCompanyDialogArgs original) {
      // Copies an existing instance's entries so the subtitle can be changed without altering the
      // original.
      this.arguments.putAll(original.arguments);
    }

    public VerifyCompanyDialogArgs build() {
      VerifyCompanyDialogArgs result = new VerifyCompanyDialogArgs(arguments);
      return result;
    }

    public Builder setSubTitle(int subTitle) {
      this.arguments.put("sub_title", subTitle);
      return this;
    }

    public int getSubTitle() {
      return (int) this.arguments.get("sub_title");
    }
  }
}
