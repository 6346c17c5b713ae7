package com.dortevel.android.domain.entities.tasks

/**
 * TaskKind.fields lists which of these fields each kind of task uses.
 */
enum class TaskField {

    ACQUAINTANCE_MEMBERS, RESPONSIBLE,//Ответственный

    DATE_START,//Дедлайн

    ADDRESS,//Локация

    MEMBERS,//Соисполнитель

    CONTACTS,

    TAGS,

    MEETING_MEMBERS,//Участник

    CONTROLLER,//Контроль

    ESTIMATION,//Оценивание

    RELATION,//Связь

    SEND_TO,//Адресат

    CALL_TO,//Адресат

    START_AT,//Начало

    FINISH_AT,//Конец

    TASK_RESULT,//Результат

    PROJECT, CALENDAR

}
