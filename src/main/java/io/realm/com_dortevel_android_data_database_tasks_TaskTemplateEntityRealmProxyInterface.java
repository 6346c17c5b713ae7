/*
 * Declares Realm accessor pairs for a stored task template. It has text, location and date fields,
 * and an author, controller and approving manager as single TaskUserEntity links. It also holds
 * lists of members, responsibles, co-responsibles, files, tags and letter kinds, plus an optional
 * scheduler configuration.
 */
package io.realm;

import com.dortevel.android.data.database.common.ContentEntity;
import com.dortevel.android.data.database.storage.StorageFileEntity;
import com.dortevel.android.data.database.tasks.SchedulerConfigEntity;
import com.dortevel.android.data.database.tasks.TagEntity;
import com.dortevel.android.data.database.tasks.TaskUserEntity;

import java.util.Date;

public interface com_dortevel_android_data_database_tasks_TaskTemplateEntityRealmProxyInterface {
public int realmGet$id();
public void realmSet$id(int value);
public String realmGet$kind();
public void realmSet$kind(String value);
public String realmGet$title();
public void realmSet$title(String value);
/**
 * Like TaskEntity, the template keeps its description both as ContentEntity blocks and as the
 * String descriptionText.
 */
public RealmList<ContentEntity> realmGet$description();
public void realmSet$description(RealmList<ContentEntity> value);
public String realmGet$descriptionText();
public void realmSet$descriptionText(String value);
public String realmGet$icon();
public void realmSet$icon(String value);
public String realmGet$location();
public void realmSet$location(String value);
public String realmGet$locationExact();
public void realmSet$locationExact(String value);
public Date realmGet$createdAt();
public void realmSet$createdAt(Date value);
public Date realmGet$updatedAt();
public void realmSet$updatedAt(Date value);
public TaskUserEntity realmGet$author();
public void realmSet$author(TaskUserEntity value);
public Date realmGet$dateStart();
public void realmSet$dateStart(Date value);
public Date realmGet$dateEnd();
public void realmSet$dateEnd(Date value);
public RealmList<TaskUserEntity> realmGet$members();
public void realmSet$members(RealmList<TaskUserEntity> value);
/**
 * Unlike TaskEntity, responsible here is a RealmList of users rather than a single link, and
 * coResponsibles at the end is a further list.
 */
public RealmList<TaskUserEntity> realmGet$responsible();
public void realmSet$responsible(RealmList<TaskUserEntity> value);
public TaskUserEntity realmGet$controller();
public void realmSet$controller(TaskUserEntity value);
public TaskUserEntity realmGet$approvingManager();
public void realmSet$approvingManager(TaskUserEntity value);
public String realmGet$completeRequire();
public void realmSet$completeRequire(String value);
public RealmList<StorageFileEntity> realmGet$fileList();
public void realmSet$fileList(RealmList<StorageFileEntity> value);
public RealmList<String> realmGet$letterKind();
public void realmSet$letterKind(RealmList<String> value);
public RealmList<TagEntity> realmGet$tags();
public void realmSet$tags(RealmList<TagEntity> value);
/**
 * isScheduler is a boxed Boolean, so it has three states: true, false and null. The linked
 * SchedulerConfigEntity on the next pair is a separate field with its own setter.
 */
public Boolean realmGet$isScheduler();
public void realmSet$isScheduler(Boolean value);
public SchedulerConfigEntity realmGet$schedulerConfig();
public void realmSet$schedulerConfig(SchedulerConfigEntity value);
public RealmList<TaskUserEntity> realmGet$coResponsibles();
public void realmSet$coResponsibles(RealmList<TaskUserEntity> value);
}
