/*
 * Declares Realm accessor pairs for a schedule setting with a String id: a frequency type and a
 * boxed Integer interval, a list of weekday Strings, the next run date kept as a String rather
 * than a Date, and a boxed Boolean active flag.
 */
package io.realm;

public interface com_dortevel_android_data_database_tasks_SchedulerConfigEntityRealmProxyInterface {
public String realmGet$id();
public void realmSet$id(String value);
public String realmGet$freqType();
public void realmSet$freqType(String value);
public Integer realmGet$freqInterval();
public void realmSet$freqInterval(Integer value);
public RealmList<String> realmGet$weekdays();
public void realmSet$weekdays(RealmList<String> value);
public String realmGet$nextRunDate();
public void realmSet$nextRunDate(String value);
public Boolean realmGet$isActive();
public void realmSet$isActive(Boolean value);
}
