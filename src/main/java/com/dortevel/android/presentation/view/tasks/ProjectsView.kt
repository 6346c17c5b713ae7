package com.dortevel.android.presentation.view.tasks

import com.dortevel.android.data.database.tasks.project.ProjectEntity
import com.dortevel.android.data.database.tasks.project.ProjectUserEntity
import com.dortevel.android.domain.enums.ActionMode
import com.dortevel.android.domain.enums.ProfileType
import com.dortevel.android.presentation.view.base.BaseSimpleSearchView
import io.realm.RealmResults
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

/**
 * Интерфейс экрана "Проекты"
 */
interface ProjectsView : BaseSimpleSearchView {
    /**
     * Скролл к первому элементу списка проектов
     */
    @OneExecution
    fun scrollToTop()

    /**
     * Подтазгивает список проектов из БД
     *
     * @param [projects] список проектов
     */
    @AddToEndSingle
    fun loadData(projects: RealmResults<ProjectEntity>)

    /**
     * Обновление представления списка проектов
     */
    @AddToEndSingle
    fun updateData()

    /**
     * Обновление визуального представления списка проектов
     */
    @AddToEndSingle
    fun notifyItems()

    /**
     * Открывает диалог создания/редактирования проекта
     *
     * @param [mode] режим редактирования формы: создание/редактирование
     * @param [project] сущность проекта, отображаемая в форме
     */
    @OneExecution
    fun openFormDialog(mode: ActionMode, project: ProjectEntity? = null)

    /**
     * Открытие экрана "Детальная информация о проекте"
     *
     * @param [projectId] идентификатор проекта
     * @param [projectTitle] название проекта
     * @param [isManager] является ли пользователь-руководитель проекта
     */
    @OneExecution
    fun openProjectDetail(projectId: Int, projectTitle: String, isManager: Boolean)

    /**
     * Открытие диалога "Выбор руководителя проекта"
     *
     * @param [users] список пользователей
     */
    @OneExecution
    fun openEmployeeDialog(users: List<ProjectUserEntity>)

    /**
     * Обновляет счетчик кол-ва проектов
     *
     * @param [count] кол-во проектов
     */
    @AddToEndSingle
    fun changeProjectsCounter(count: Int)

    /**
     * Открытие экрана "Профиль сотрудника"
     *
     * @param [profileType] тип профиля
     * @param [currentWorkspaceId] идентификатор текущего пространства
     * @param [isSelfProfile] признак просмотра профиля текущего пользователя
     * @param [employeeId] идентификатор сотрудника
     */
    @OneExecution
    fun openProfileScreen(profileType: ProfileType, currentWorkspaceId: Int, isSelfProfile: Boolean, employeeId: Int)
}
