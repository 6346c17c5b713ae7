/*
 * Declares the getter and setter pairs that Realm uses to read and write a stored task-permission
 * record: one String identifier plus boolean flags, each named for an action on a task or on its
 * comments, members, estimates or worklogs. Each realmGet$/realmSet$ pair covers exactly one
 * field. The pairs share no state beyond the record they belong to. No call order is required
 * between them.
 */
package io.realm;

public interface com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface {
    /**
     * The key is a String. It is the only member of this record whose type allows null.
     */
    public String realmGet$id();
    public void realmSet$id(String value);
    /**
     * Every permission flag is a primitive boolean, so each getter returns only true or false and
     * never null. A caller can test it directly without a null check.
     */
    public boolean realmGet$viewTask();
    public void realmSet$viewTask(boolean value);
    /**
     * The restricted-view flag is its own field beside viewTask. Code deciding whether a task may
     * be shown may therefore need to read both getters.
     */
    public boolean realmGet$viewTaskRestricted();
    public void realmSet$viewTaskRestricted(boolean value);
    public boolean realmGet$updateTask();
    public void realmSet$updateTask(boolean value);
    public boolean realmGet$deleteTask();
    public void realmSet$deleteTask(boolean value);
    public boolean realmGet$createSubTask();
    public void realmSet$createSubTask(boolean value);
    public boolean realmGet$cancelTask();
    public void realmSet$cancelTask(boolean value);
    public boolean realmGet$createRelation();
    public void realmSet$createRelation(boolean value);
    public boolean realmGet$deleteRelation();
    public void realmSet$deleteRelation(boolean value);
    public boolean realmGet$createCommentTask();
    public void realmSet$createCommentTask(boolean value);
    public boolean realmGet$updateCommentTask();
    public void realmSet$updateCommentTask(boolean value);
    public boolean realmGet$deleteCommentTask();
    public void realmSet$deleteCommentTask(boolean value);
    public boolean realmGet$addTaskMember();
    public void realmSet$addTaskMember(boolean value);
    public boolean realmGet$deleteTaskMember();
    public void realmSet$deleteTaskMember(boolean value);
    /**
     * The responsible, controller, author and approving-manager changes are four separate flags
     * rather than one. Granting or checking a change of every role means touching each pair.
     */
    public boolean realmGet$changeTaskResponsible();
    public void realmSet$changeTaskResponsible(boolean value);
    public boolean realmGet$changeTaskController();
    public void realmSet$changeTaskController(boolean value);
    public boolean realmGet$changeTaskAuthor();
    public void realmSet$changeTaskAuthor(boolean value);
    public boolean realmGet$changeTaskApprovingManager();
    public void realmSet$changeTaskApprovingManager(boolean value);
    public boolean realmGet$changeTaskStatus();
    public void realmSet$changeTaskStatus(boolean value);
    public boolean realmGet$addTaskEstimate();
    public void realmSet$addTaskEstimate(boolean value);
    public boolean realmGet$updateTaskEstimate();
    public void realmSet$updateTaskEstimate(boolean value);
    public boolean realmGet$deleteTaskEstimate();
    public void realmSet$deleteTaskEstimate(boolean value);
    public boolean realmGet$addTaskWorklog();
    public void realmSet$addTaskWorklog(boolean value);
    public boolean realmGet$updateTaskWorklog();
    public void realmSet$updateTaskWorklog(boolean value);
    public boolean realmGet$deleteTaskWorklog();
    public void realmSet$deleteTaskWorklog(boolean value);
    /**
     * The self-worklog flags sit beside the general update and delete worklog flags as separate
     * fields. A check that covers both cases reads two getters.
     */
    public boolean realmGet$updateTaskSelfWorklog();
    public void realmSet$updateTaskSelfWorklog(boolean value);
    public boolean realmGet$deleteTaskSelfWorklog();
    public void realmSet$deleteTaskSelfWorklog(boolean value);
}
