/*
 * Provides the navigation actions reachable from the channel list screen: OpenChannelDetailScreen,
 * which needs a channel id, plus static methods that forward unchanged to NavGraphDirections for
 * graph-wide destinations. OpenChannelDetailScreen writes channel_id into its Bundle under the
 * same key that ChannelDetailFragmentArgs.fromBundle reads. The id set here is therefore what the
 * detail screen gets back from getChannelId. The action id is fixed to
 * R.id.open_channel_detail_screen.
 */
package com.dortevel.android.presentation.ui.dialogue.channels.list;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.dortevel.android.NavGraphDirections;
import com.dortevel.android.R;

import java.util.HashMap;

public class ChannelListFragmentDirections {
  private ChannelListFragmentDirections() {
  }

  @NonNull
  public static OpenChannelDetailScreen openChannelDetailScreen(int channelId) {
    return new OpenChannelDetailScreen(channelId);
  }

  /**
   * These global actions return whatever NavGraphDirections builds, with any arguments passed
   * through unchanged.
   */
  @NonNull
  public static NavDirections navGlobalToNavOrders() {
    return NavGraphDirections.navGlobalToNavOrders();
  }

  @NonNull
  public static NavDirections navGlobalToNavCreateContact() {
    return NavGraphDirections.navGlobalToNavCreateContact();
  }

  @NonNull
  public static NavDirections navGlobalToNavNotifications() {
    return NavGraphDirections.navGlobalToNavNotifications();
  }

  @NonNull
  public static NavDirections navGlobalToDashboard() {
    return NavGraphDirections.navGlobalToDashboard();
  }

  @NonNull
  public static NavGraphDirections.NavGlobalToNavTasks navGlobalToNavTasks() {
    return NavGraphDirections.navGlobalToNavTasks();
  }

  @NonNull
  public static NavDirections navGlobalToNavContactsAndChats() {
    return NavGraphDirections.navGlobalToNavContactsAndChats();
  }

  @NonNull
  public static NavGraphDirections.NavGlobalToNavNoGoogleAccountStorage navGlobalToNavNoGoogleAccountStorage(
      @NonNull String workspaceId, @NonNull String fileId,
      @NonNull String fileName) {
    return NavGraphDirections.navGlobalToNavNoGoogleAccountStorage(workspaceId, fileId, fileName);
  }

  @NonNull
  public static NavDirections navGlobalToNavFeatureOrders() {
    return NavGraphDirections.navGlobalToNavFeatureOrders();
  }

  public static class OpenChannelDetailScreen implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Storing the id here means channel_id is present in the map for the life of the instance.
     */
    private OpenChannelDetailScreen(int channelId) {
      this.arguments.put("channel_id", channelId);
    }

    @NonNull
    public OpenChannelDetailScreen setChannelId(int channelId) {
      this.arguments.put("channel_id", channelId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor always stores channel_id, so this branch always runs for instances of this
      // class.
      if (arguments.containsKey("channel_id")) {
        int channelId = (int) arguments.get("channel_id");
        __result.putInt("channel_id", channelId);
      }
      return __result;
    }

    public int getChannelId() {
      return (int) arguments.get("channel_id");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenChannelDetailScreen that = (OpenChannelDetailScreen) object;
      // Compares key presence, then the id, then the action id.
      if (arguments.containsKey("channel_id") != that.arguments.containsKey("channel_id")) {
        return false;
      }
      if (getChannelId() != that.getChannelId()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: channelId 5 gives 31 * 1 + 5 = 36, and the next step multiplies that by 31 and
      // adds the action id.
      result = 31 * result + (getChannelId());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenChannelDetailScreen(actionId=" + getActionId() + "){"
          + "channelId=" + getChannelId()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.open_channel_detail_screen;
    }
  }
}
