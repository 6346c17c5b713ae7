/*
 * Exposes the app-wide navigation actions defined on NavGraphDirections for the asset access
 * screen. Each method forwards unchanged to its namesake there, and the private constructor keeps
 * the class static-only. Most methods return plain NavDirections. The tasks action and the
 * no-Google-account storage action return their own NavGraphDirections types, and the storage
 * action is built from a workspace id, file id and file name.
 */
package com.dortevel.android.presentation.ui.assets.access;

import androidx.navigation.NavDirections;

import com.dortevel.android.NavGraphDirections;

public class AssetAccessFragmentDirections {
    private AssetAccessFragmentDirections() {
    }

    public static NavDirections navGlobalToNavOrders() {
        return NavGraphDirections.navGlobalToNavOrders();
    }

    public static NavDirections navGlobalToNavCreateContact() {
        return NavGraphDirections.navGlobalToNavCreateContact();
    }

    public static NavDirections navGlobalToNavNotifications() {
        return NavGraphDirections.navGlobalToNavNotifications();
    }

    public static NavDirections navGlobalToDashboard() {
        return NavGraphDirections.navGlobalToDashboard();
    }

    /**
     * Returns the concrete action type rather than NavDirections, so callers can reach members of
     * NavGlobalToNavTasks before navigating.
     */
    public static NavGraphDirections.NavGlobalToNavTasks navGlobalToNavTasks() {
        return NavGraphDirections.navGlobalToNavTasks();
    }

    public static NavDirections navGlobalToNavContactsAndChats() {
        return NavGraphDirections.navGlobalToNavContactsAndChats();
    }

    public static NavGraphDirections.NavGlobalToNavNoGoogleAccountStorage navGlobalToNavNoGoogleAccountStorage(String workspaceId, String fileId, String fileName) {
        return NavGraphDirections.navGlobalToNavNoGoogleAccountStorage(workspaceId, fileId, fileName);
    }

    public static NavDirections navGlobalToNavFeatureOrders() {
        return NavGraphDirections.navGlobalToNavFeatureOrders();
    }
}
