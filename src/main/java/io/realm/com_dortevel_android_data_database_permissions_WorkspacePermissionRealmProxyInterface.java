/*
 * Declares the getter and setter pairs that Realm uses to read and write a stored
 * workspace-permission record: a String identifier plus primitive boolean flags named for
 * workspace actions such as editing, inviting, creating tasks, orders or contacts, and changing
 * owners or admins. Each pair maps to one field of the record. The pairs share no other state and
 * need no call order.
 */
package io.realm;

public interface com_dortevel_android_data_database_permissions_WorkspacePermissionRealmProxyInterface {
    /**
     * The key is a String, the same type used by the task and attachment permission records.
     */
    public String realmGet$id();
    public void realmSet$id(String value);
    public boolean realmGet$editWorkspace();
    public void realmSet$editWorkspace(boolean value);
    public boolean realmGet$moveDepartments();
    public void realmSet$moveDepartments(boolean value);
    public boolean realmGet$createChildDepartment();
    public void realmSet$createChildDepartment(boolean value);
    public boolean realmGet$createTask();
    public void realmSet$createTask(boolean value);
    public boolean realmGet$inviteSubordinate();
    public void realmSet$inviteSubordinate(boolean value);
    public boolean realmGet$createProject();
    public void realmSet$createProject(boolean value);
    public boolean realmGet$createResponse();
    public void realmSet$createResponse(boolean value);
    public boolean realmGet$inviteSuperior();
    public void realmSet$inviteSuperior(boolean value);
    public boolean realmGet$acceptWorkspaceAction();
    public void realmSet$acceptWorkspaceAction(boolean value);
    /**
     * Owner changes are split into two flags, Dismiss and Move, each with its own getter and
     * setter. Checking either kind of owner change needs the matching flag.
     */
    public boolean realmGet$changeWorkspaceOwnerDismiss();
    public void realmSet$changeWorkspaceOwnerDismiss(boolean value);
    public boolean realmGet$changeWorkspaceOwnerMove();
    public void realmSet$changeWorkspaceOwnerMove(boolean value);
    public boolean realmGet$changeWorkspaceAdmin();
    public void realmSet$changeWorkspaceAdmin(boolean value);
    public boolean realmGet$removeWorkspaceContact();
    public void realmSet$removeWorkspaceContact(boolean value);
    public boolean realmGet$editWorkspaceController();
    public void realmSet$editWorkspaceController(boolean value);
    public boolean realmGet$changeWorkspaceRegions();
    public void realmSet$changeWorkspaceRegions(boolean value);
    public boolean realmGet$changeWorkspaceCategories();
    public void realmSet$changeWorkspaceCategories(boolean value);
    public boolean realmGet$createOrder();
    public void realmSet$createOrder(boolean value);
    /**
     * createLazyOrder is a separate field from createOrder. The interface derives neither value
     * from the other.
     */
    public boolean realmGet$createLazyOrder();
    public void realmSet$createLazyOrder(boolean value);
    public boolean realmGet$createWorkspacePrice();
    public void realmSet$createWorkspacePrice(boolean value);
    public boolean realmGet$viewDismissedEmployees();
    public void realmSet$viewDismissedEmployees(boolean value);
    public boolean realmGet$createContact();
    public void realmSet$createContact(boolean value);
}
