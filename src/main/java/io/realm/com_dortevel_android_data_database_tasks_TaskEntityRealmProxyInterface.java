/*
 * Declares the Realm accessor pairs for a stored task, which has the most fields of the entities
 * here. It links to a short project, a sprint, a permission object and five TaskUserEntity roles.
 * It holds lists of tags, description blocks, files and letter kinds, plus Strings, dates,
 * counters and flags. Every field has one getter and one setter with matching types.
 */
package io.realm;

import com.dortevel.android.data.database.common.ContentEntity;
import com.dortevel.android.data.database.permissions.TaskPermission;
import com.dortevel.android.data.database.storage.StorageFileEntity;
import com.dortevel.android.data.database.tasks.TagEntity;
import com.dortevel.android.data.database.tasks.TaskUserEntity;
import com.dortevel.android.data.database.tasks.project.ProjectShortEntity;
import com.dortevel.android.data.database.tasks.sprints.SprintEntity;

import java.util.Date;

public interface com_dortevel_android_data_database_tasks_TaskEntityRealmProxyInterface {
public int realmGet$id();
public void realmSet$id(int value);
/**
 * The project is a link to the reduced ProjectShortEntity (id, title, sprint count), not to the
 * full ProjectEntity.
 */
public ProjectShortEntity realmGet$project();
public void realmSet$project(ProjectShortEntity value);
public TaskUserEntity realmGet$author();
public void realmSet$author(TaskUserEntity value);
public TaskUserEntity realmGet$responsible();
public void realmSet$responsible(TaskUserEntity value);
/**
 * This is a separate link from responsible, so the two can point at the same user or at different
 * users.
 */
public TaskUserEntity realmGet$trueResponsible();
public void realmSet$trueResponsible(TaskUserEntity value);
public RealmList<TagEntity> realmGet$tags();
public void realmSet$tags(RealmList<TagEntity> value);
public String realmGet$icon();
public void realmSet$icon(String value);
public String realmGet$type();
public void realmSet$type(String value);
public String realmGet$title();
public void realmSet$title(String value);
/**
 * The description is held in two fields: this list of ContentEntity blocks and the String
 * descriptionText below.
 */
public RealmList<ContentEntity> realmGet$description();
public void realmSet$description(RealmList<ContentEntity> value);
public String realmGet$descriptionText();
public void realmSet$descriptionText(String value);
public String realmGet$status();
public void realmSet$status(String value);
public String realmGet$address();
public void realmSet$address(String value);
public String realmGet$room();
public void realmSet$room(String value);
public String realmGet$addressExact();
public void realmSet$addressExact(String value);
public Date realmGet$createdAt();
public void realmSet$createdAt(Date value);
public Date realmGet$updatedAt();
public void realmSet$updatedAt(Date value);
public Date realmGet$dateStart();
public void realmSet$dateStart(Date value);
public Date realmGet$dateEnd();
public void realmSet$dateEnd(Date value);
public Date realmGet$completedAt();
public void realmSet$completedAt(Date value);
/**
 * SubTaskEntity holds its parent as an int, but here the parent id is a boxed Integer and can be
 * null.
 */
public Integer realmGet$parent();
public void realmSet$parent(Integer value);
public SprintEntity realmGet$sprint();
public void realmSet$sprint(SprintEntity value);
public RealmList<StorageFileEntity> realmGet$fileList();
public void realmSet$fileList(RealmList<StorageFileEntity> value);
/**
 * worklogTotal, estimate, estimationTotal and worklog are all boxed Integer values, so each one
 * can be null as well as zero.
 */
public Integer realmGet$worklogTotal();
public void realmSet$worklogTotal(Integer value);
public Boolean realmGet$isApproving();
public void realmSet$isApproving(Boolean value);
public TaskUserEntity realmGet$controller();
public void realmSet$controller(TaskUserEntity value);
public TaskUserEntity realmGet$approvingManager();
public void realmSet$approvingManager(TaskUserEntity value);
public String realmGet$completeRequire();
public void realmSet$completeRequire(String value);
public Integer realmGet$estimate();
public void realmSet$estimate(Integer value);
public Integer realmGet$estimationTotal();
public void realmSet$estimationTotal(Integer value);
public Integer realmGet$worklog();
public void realmSet$worklog(Integer value);
/**
 * Permissions come from a linked TaskPermission object rather than from fields on the task itself.
 */
public TaskPermission realmGet$permissions();
public void realmSet$permissions(TaskPermission value);
public boolean realmGet$isFavorite();
public void realmSet$isFavorite(boolean value);
/**
 * A RealmList of plain Strings, not of linked objects.
 */
public RealmList<String> realmGet$letterKind();
public void realmSet$letterKind(RealmList<String> value);
/**
 * The only Long field here; it is boxed, so it can be null.
 */
public Long realmGet$agreementSheet();
public void realmSet$agreementSheet(Long value);
public String realmGet$localId();
public void realmSet$localId(String value);
/**
 * Two separate comment ids, each a boxed Integer that can be null.
 */
public Integer realmGet$commentRecentId();
public void realmSet$commentRecentId(Integer value);
public Integer realmGet$commentLastId();
public void realmSet$commentLastId(Integer value);
public boolean realmGet$authorLike();
public void realmSet$authorLike(boolean value);
}
