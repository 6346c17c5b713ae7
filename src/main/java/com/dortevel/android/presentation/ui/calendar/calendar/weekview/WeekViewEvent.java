/*
 * Holds one calendar event for the week view. The constructor sets what identifies the event: its
 * id, name, start and end, location, kind, record id and workspace. The day count, all-day and
 * template flags and the paint settings are set afterwards through setters. Every field is a plain
 * mutable value, so the object shows whatever was last set on it.
 */
package com.dortevel.android.presentation.ui.calendar.calendar.weekview;

import androidx.annotation.ColorInt;

import com.dortevel.android.presentation.ui.calendar.info.InfoCalendarActivity;

import java.util.Calendar;

/**
 * One event as the week view lays it out: its span, its kind and record, and how it is painted.
 * A colour of 0 means "not set": the fill then falls back to {@link #getColor()}.
 */
public class WeekViewEvent {
  private long id;
  private String name;
  /**
   * The constructor stores the caller's Calendar reference and the getter hands back that same
   * instance, so changing it outside also moves the event.
   */
  private Calendar startTime;
  private Calendar endTime;
  private String location;
  /**
   * One of the CalendarInfoItems values, Order or Task. Each value carries the colour that marks
   * its kind in the legend.
   */
  private InfoCalendarActivity.CalendarInfoItems type;
  private long recordId;
  private String workspaceId;
  private int myday;
  private boolean allDay;
  private boolean template;
  @ColorInt private int color;
  @ColorInt private int backgroundColor;
  @ColorInt private int leftLineColor;
  @ColorInt private int strokeColor;
  /**
   * Starts as true, so the stroke counts as hidden until setStrokeHidden(false) is called.
   */
  private boolean strokeHidden = true;
  private boolean strikethroughTitle;

  public WeekViewEvent(long id, String name, Calendar startTime, Calendar endTime, String location,
      InfoCalendarActivity.CalendarInfoItems type, long recordId, String workspaceId) {
    this.id = id;
    this.name = name;
    this.startTime = startTime;
    this.endTime = endTime;
    this.location = location;
    this.type = type;
    this.recordId = recordId;
    this.workspaceId = workspaceId;
  }

  public long getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public Calendar getStartTime() {
    return startTime;
  }

  public Calendar getEndTime() {
    return endTime;
  }

  public String getLocation() {
    return location;
  }

  public InfoCalendarActivity.CalendarInfoItems getType() {
    return type;
  }

  public long getRecordId() {
    return recordId;
  }

  public String getWorkspaceId() {
    return workspaceId;
  }

  /** Number of days the event covers, as the calendar counted it. */
  public int getMyday() {
    return myday;
  }

  public void setMyday(int myday) {
    this.myday = myday;
  }

  public boolean isAllDay() {
    return allDay;
  }

  public void setAllDay(boolean allDay) {
    this.allDay = allDay;
  }

  public boolean isTemplate() {
    return template;
  }

  public void setTemplate(boolean template) {
    this.template = template;
  }

  public int getColor() {
    return color;
  }

  public void setColor(int color) {
    this.color = color;
  }

  public int getBackgroundColor() {
    return backgroundColor;
  }

  public void setBackgroundColor(int backgroundColor) {
    this.backgroundColor = backgroundColor;
  }

  public int getLeftLineColor() {
    return leftLineColor;
  }

  public void setLeftLineColor(int leftLineColor) {
    this.leftLineColor = leftLineColor;
  }

  public int getStrokeColor() {
    return strokeColor;
  }

  public void setStrokeColor(int strokeColor) {
    this.strokeColor = strokeColor;
  }

  public boolean getStrokeHidden() {
    return strokeHidden;
  }

  public void setStrokeHidden(boolean strokeHidden) {
    this.strokeHidden = strokeHidden;
  }

  public boolean getStrikethroughTitle() {
    return strikethroughTitle;
  }

  public void setStrikethroughTitle(boolean strikethroughTitle) {
    this.strikethroughTitle = strikethroughTitle;
  }
}
