/*
 * Declares the Retrofit HTTP API for tasks and task templates: editing and status transitions,
 * assignments, comments, tags, relations, work logs, agreement and acquaintance sheets, and
 * favorites. Retrofit builds the implementation at runtime, and every method is a suspend call.
 * Each URL is scoped by a workspace id in {wid}, and each @Path name must match a placeholder in
 * its URL. A plain DTO return type makes a non-2xx status throw HttpException. A Response<…>
 * return leaves the caller to check the status. Several methods share one URL and differ only in
 * HTTP verb, body type or how the reply is decoded.
 */
package com.dortevel.android.data.network.services

import com.dortevel.android.data.network.io.dto.FileResponse
import com.dortevel.android.data.network.io.dto.ResultResponse
import com.dortevel.android.data.network.io.dto.UserBean
import com.dortevel.android.data.network.io.dto.employee.EmployeeBean
import com.dortevel.android.data.network.io.dto.storage.FileBytes
import com.dortevel.android.data.network.io.dto.tasks.AcuqaintanceSheetResponse
import com.dortevel.android.data.network.io.dto.tasks.AgreementSheetResponse
import com.dortevel.android.data.network.io.dto.tasks.AgreementStepResponse
import com.dortevel.android.data.network.io.dto.tasks.AgreementStepTemplateResponse
import com.dortevel.android.data.network.io.dto.tasks.CommentDto
import com.dortevel.android.data.network.io.dto.tasks.FileByteResponse
import com.dortevel.android.data.network.io.dto.tasks.TagDTO
import com.dortevel.android.data.network.io.dto.tasks.TaskDTO
import com.dortevel.android.data.network.io.dto.tasks.TaskFavoriteDTO
import com.dortevel.android.data.network.io.dto.tasks.TaskLogDTO
import com.dortevel.android.data.network.io.dto.tasks.TaskRelationDTO
import com.dortevel.android.data.network.io.dto.tasks.TaskTemplateDTO
import com.dortevel.android.data.network.io.dto.tasks.TemplatesSchedulerPreviewDTO
import com.dortevel.android.data.network.io.request.comments.TaskCommentRequest
import com.dortevel.android.data.network.io.request.tasks.AddTagTaskRequest
import com.dortevel.android.data.network.io.request.tasks.CreateTagTaskRequest
import com.dortevel.android.data.network.io.request.tasks.KindTaskEditRequest
import com.dortevel.android.data.network.io.request.tasks.TaskAgreementChangeRequest
import com.dortevel.android.data.network.io.request.tasks.TaskChangeApprovingManagerRequest
import com.dortevel.android.data.network.io.request.tasks.TaskChangeAuthorRequest
import com.dortevel.android.data.network.io.request.tasks.TaskChangeEmployeeRequest
import com.dortevel.android.data.network.io.request.tasks.TaskCreateRequest
import com.dortevel.android.data.network.io.request.tasks.TaskEditProjectRequest
import com.dortevel.android.data.network.io.request.tasks.TaskEditSprintRequest
import com.dortevel.android.data.network.io.request.tasks.TaskEstimation
import com.dortevel.android.data.network.io.request.tasks.TaskFavoriteRequest
import com.dortevel.android.data.network.io.request.tasks.TaskMembersRequest
import com.dortevel.android.data.network.io.request.tasks.TaskRelationRequest
import com.dortevel.android.data.network.io.request.tasks.TaskStatusChangeRequest
import com.dortevel.android.data.network.io.request.tasks.TaskWorkLogRequest
import com.dortevel.android.data.network.io.request.tasks.TemplateRequest
import com.dortevel.android.data.network.io.request.tasks.TemplatesSchedulerPreviewRequest
import com.dortevel.android.domain.entities.tasks.TaskWorkLogResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * All URLs begin with "/", so Retrofit resolves them against the host of the base URL and drops
 * any path segment the base URL carries.
 */
interface TaskService {

    /**
     * Four updateTask overloads send a PUT to the same task URL. Kotlin picks one by the static
     * KindTaskEditRequest subtype, so the body is serialized from that subtype's own fields.
     */
    @PUT("/v1/{wid}/tasks/{taskId}/")
    suspend fun updateTask(
        @Path("wid") wid: Int,
        @Path("taskId") taskId: Int,
        @Body request: KindTaskEditRequest.SimpleTaskEditRequest
    ): TaskDTO

    @PUT("/v1/{wid}/tasks/{taskId}/")
    suspend fun updateTask(
        @Path("wid") wid: Int,
        @Path("taskId") taskId: Int,
        @Body request: KindTaskEditRequest.MeetingTaskEditRequest
    ): TaskDTO

    @PUT("/v1/{wid}/tasks/{taskId}/")
    suspend fun updateTask(
        @Path("wid") wid: Int,
        @Path("taskId") taskId: Int,
        @Body request: KindTaskEditRequest.AcquaintanceTaskEditRequest
    ): TaskDTO

    @PUT("/v1/{wid}/tasks/{taskId}/")
    suspend fun updateTask(
        @Path("wid") wid: Int,
        @Path("taskId") taskId: Int,
        @Body request: KindTaskEditRequest.AgreementTaskEditRequest
    ): TaskDTO

    /**
     * Same PUT URL as updateTask, with a body that carries only the project change. The reply is
     * still the whole updated TaskDTO, so callers can refresh the task from it.
     */
    @PUT("/v1/{wid}/tasks/{taskId}/")
    suspend fun updateTaskProject(
        @Path("wid") wid: Int,
        @Path("taskId") taskId: Int,
        @Body request: TaskEditProjectRequest
    ): TaskDTO

    /**
     * Same PUT URL as updateTask; only the body type differs.
     */
    @PUT("/v1/{wid}/tasks/{taskId}/")
    suspend fun updateTaskSprint(
        @Path("wid") wid: Int,
        @Path("taskId") taskId: Int,
        @Body request: TaskEditSprintRequest
    ): TaskDTO

    /**
     * POST to the task collection; the created task is decoded from the reply, which includes its
     * server-assigned id.
     */
    @POST("/v1/{wid}/tasks/")
    suspend fun createTask(
        @Path("wid") wid: Int,
        @Body request: TaskCreateRequest
    ): TaskDTO

    /**
     * Response<Void> leaves the body empty. An error status does not throw here, so callers must
     * check isSuccessful themselves.
     */
    @DELETE("/v1/{wid}/tasks/{taskId}/")
    suspend fun deleteTask(
        @Path("wid") wid: Int,
        @Path("taskId") taskId: Int
    ): Response<Void>

    /**
     * Controller and responsible each have their own sub-resource and share one request type.
     * Response<Unit> discards the body and lets the caller read the status.
     */
    @PUT("/v1/{wid}/tasks/{taskId}/controller/")
    suspend fun changeTaskController(
        @Path("wid") wid: Int,
        @Path("taskId") taskId: Int,
        @Body request: TaskChangeEmployeeRequest
    ): Response<Unit>

    @PUT("/v1/{wid}/tasks/{taskId}/responsible/")
    suspend fun changeTaskResponsible(
        @Path("wid") wid: Int,
        @Path("taskId") taskId: Int,
        @Body request: TaskChangeEmployeeRequest
    ): Response<Unit>

    /**
     * Approving manager and author changes reuse the general task PUT URL, unlike controller and
     * responsible. They return the full TaskDTO rather than a bare Response.
     */
    @PUT("/v1/{wid}/tasks/{taskId}/")
    suspend fun changeTaskApprovingManager(
        @Path("wid") wid: Int,
        @Path("taskId") taskId: Int,
        @Body request: TaskChangeApprovingManagerRequest
    ): TaskDTO

    @PUT("/v1/{wid}/tasks/{taskId}/")
    suspend fun changeTaskAuthor(
        @Path("wid") wid: Int,
        @Path("taskId") taskId: Int,
        @Body request: TaskChangeAuthorRequest
    ): TaskDTO

    @FormUrlEncoded
    @PATCH("/v1/{wid}/tasks/{taskId}/")
    suspend fun updateDateFinishAt(
        @Path("wid") wid: Int,
        @Path("taskId") taskId: Int,
        @Field("dateEnd") dateFinishAt: String?
    ): TaskDTO

    /**
     * The estimate sub-resource echoes back a TaskEstimation, the same type that was sent.
     */
    @PUT("/v1/{wid}/tasks/{taskId}/estimate/")
    suspend fun updateEstimation(
        @Path("wid") wid: Int,
        @Path("taskId") taskId: Int,
        @Body request: TaskEstimation
    ): TaskEstimation

    /**
     * filterQuery has no default and is expanded into one query parameter per map entry next to
     * search, limit and offset. Retrofit omits a null offset, so the default call sends limit=25
     * with no offset parameter.
     */
    @GET("/v1/{wid}/tasks/")
    suspend fun getTasks(
        @Path("wid") workspaceId: Int,
        @Query("search") searchQuery: String = "",
        @QueryMap filterQuery: Map<String, String>,
        @Query("limit") limit: Int = 25,
        @Query("offset") offset: Int? = null
    ): ResultResponse<TaskDTO>

    /**
     * The large default limit lets a single call return up to 100000 templates without paging.
     */
    @GET("/v1/{wid}/tasks/templates/")
    suspend fun getTemplates(
        @Path("wid") workspaceId: Int,
        @Query("limit") limit: Int = 100000,
        @Query("offset") offset: Int? = null
    ): ResultResponse<TaskTemplateDTO>

    /**
     * Same GET as getTask. This variant returns the body directly and throws HttpException on an
     * error status.
     */
    @GET("/v1/{wid}/tasks/{id}/")
    suspend fun loadTask(@Path("wid") workspaceId: Int, @Path("id") taskId: Int): TaskDTO

    /**
     * Response wrapper variant of loadTask, for callers that need to tell error statuses such as
     * 404 apart without catching an exception.
     */
    @GET("/v1/{wid}/tasks/{id}/")
    suspend fun getTask(
        @Path("wid") workspaceId: Int,
        @Path("id") taskId: Int,
    ): Response<TaskDTO>

    /**
     * When onlyMember is null the direct_members_only parameter is left out of the URL entirely.
     */
    @GET("/v1/{wid}/tasks/{id}/assignments/")
    suspend fun getAssignments(
        @Path("wid") workspaceId: Int,
        @Path("id") taskId: Int,
        @Query("direct_members_only") onlyMember: Boolean? = null
    ): ResultResponse<UserBean>

    /**
     * The search variant of getAssignments uses a separate /search/ sub-path and takes the same
     * member filter.
     */
    @GET("/v1/{wid}/tasks/{id}/assignments/search/")
    suspend fun searchByAssignments(
        @Path("wid") workspaceId: Int,
        @Path("id") taskId: Int,
        @Query("direct_members_only") onlyMember: Boolean? = null,
        @Query("search") searchQuery: String = ""
    ): ResultResponse<UserBean>

    @GET("/v1/{wid}/tasks/{id}/sub-tasks/")
    suspend fun getSubTasks(
        @Path("wid") workspaceId: Int,
        @Path("id") taskId: Int
    ): ResultResponse<TaskDTO>

    /**
     * The default empty filterQuery adds no parameters, so the default request carries only limit.
     */
    @GET("/v1/{wid}/tasks/{id}/attachments/")
    suspend fun getAttachments(
        @Path("wid") workspaceId: Int,
        @Path("id") taskId: Int,
        @Query("limit") limit: Int = 100000,
        @QueryMap filterQuery: Map<String, String> = emptyMap()
    ): ResultResponse<FileResponse>

    @GET("/v1/{wid}/tasks/{id}/comments/")
    suspend fun getComments(
        @Path("wid") workspaceId: Int,
        @Path("id") taskId: Int,
        @Query("limit") limit: Int = 100000,
        @Query("offset") offset: Int? = null
    ): ResultResponse<CommentDto>

    /**
     * Sent as a POST with no body. The reply is decoded as FileBytes.
     */
    @POST("/v1/{wid}/tasks/{id}/acquaintance/")
    suspend fun getAcquaintanceLink(
        @Path("wid") workspaceId: Int,
        @Path("id") taskId: Int
    ): FileBytes

    /**
     * The reply is the CommentDto as the server stored it.
     */
    @POST("/v1/{wid}/tasks/{id}/comments/")
    suspend fun sendComment(
        @Path("wid") workspaceId: Int,
        @Path("id") taskId: Int,
        @Body request: TaskCommentRequest?
    ): CommentDto

    /**
     * The task log is paged with limit and offset and defaults to 25 entries per call, like
     * getTasks.
     */
    @GET("/v1/{wid}/tasks/{taskId}/log/")
    suspend fun getTaskLog(
        @Path("wid") workspaceId: Int,
        @Path("taskId") taskId: Int,
        @Query("limit") limit: Int = 25,
        @Query("offset") offset: Int? = null
    ): ResultResponse<TaskLogDTO>

    /**
     * Status transitions go to their own sub-resource, and the reply is the task after the
     * transition.
     */
    @PUT("/v1/{wid}/tasks/{id}/transitions/")
    suspend fun changeStatus(
        @Path("wid") workspaceId: Int,
        @Path("id") taskId: Int,
        @Body request: TaskStatusChangeRequest?
    ): TaskDTO

    /**
     * Template relations and tags mirror the task endpoints further down, under
     * /tasks/templates/{id}/ instead of /tasks/{id}/.
     */
    @POST("/v1/{wid}/tasks/templates/{id}/relations/")
    suspend fun addTemplateRelation(
        @Path("wid") workspaceId: Int,
        @Path("id") templateId: Int,
        @Body request: TaskRelationRequest
    ): TaskRelationDTO

    @DELETE("/v1/{wid}/tasks/templates/{id}/relations/{relationId}/")
    suspend fun removeTemplateRelation(
        @Path("wid") workspaceId: Int,
        @Path("id") templateId: Int,
        @Path("relationId") relationId: Int
    ): Response<Void>

    @POST("/v1/{wid}/tasks/templates/{id}/tags/")
    suspend fun addTemplateTag(
        @Path("wid") wid: Int,
        @Path("id") templateId: Int,
        @Body request: AddTagTaskRequest
    ): TagDTO

    @DELETE("/v1/{wid}/tasks/templates/{id}/tags/{tagId}/")
    suspend fun removeTemplateTag(
        @Path("wid") workspaceId: Int,
        @Path("id") templateId: Int,
        @Path("tagId") tagId: Int
    ): Response<Void>

    /**
     * The relationId returned inside TaskRelationDTO is what removeRelation later puts into the
     * URL.
     */
    @POST("/v1/{wid}/tasks/{id}/relations/")
    suspend fun addRelation(
        @Path("wid") workspaceId: Int,
        @Path("id") taskId: Int,
        @Body request: TaskRelationRequest
    ): TaskRelationDTO

    @DELETE("/v1/{wid}/tasks/{id}/relations/{relationId}/")
    suspend fun removeRelation(
        @Path("wid") workspaceId: Int,
        @Path("id") taskId: Int,
        @Path("relationId") relationId: Int
    ): Response<Void>

    /**
     * Same POST URL as createTag. This one sends AddTagTaskRequest, while createTag sends
     * CreateTagTaskRequest; both decode a TagDTO.
     */
    @POST("/v1/{wid}/tasks/{id}/tags/")
    suspend fun addTag(
        @Path("wid") workspaceId: Int,
        @Path("id") taskId: Int,
        @Body request: AddTagTaskRequest
    ): TagDTO

    @DELETE("/v1/{wid}/tasks/{id}/tags/{tagId}/")
    suspend fun removeTag(
        @Path("wid") workspaceId: Int,
        @Path("id") taskId: Int,
        @Path("tagId") tagId: Int
    ): Response<Void>

    /**
     * Same POST URL as updateAssignments. This variant decodes the reply as a list of
     * EmployeeBean.
     */
    @POST("/v1/{wid}/tasks/{id}/assignments/")
    suspend fun addAssignment(
        @Path("wid") workspaceId: Int,
        @Path("id") taskId: Int,
        @Body request: TaskMembersRequest
    ): List<EmployeeBean>

    /**
     * Same request as addAssignment, but the body is thrown away and only the status is exposed
     * through Response<Void>.
     */
    @POST("/v1/{wid}/tasks/{id}/assignments/")
    suspend fun updateAssignments(
        @Path("wid") workspaceId: Int,
        @Path("id") taskId: Int,
        @Body request: TaskMembersRequest
    ): Response<Void>

    @DELETE("/v1/{wid}/tasks/{id}/assignments/{assignmentId}/")
    suspend fun removeAssignment(
        @Path("wid") workspaceId: Int,
        @Path("id") taskId: Int,
        @Path("assignmentId") assignmentId: Int
    ): Response<Void>

    /**
     * Create and update of a template share TemplateRequest and differ only in verb and URL. Each
     * returns the stored TaskTemplateDTO.
     */
    @POST("/v1/{wid}/tasks/templates/")
    suspend fun createTemplate(
        @Path("wid") wid: Int,
        @Body request: TemplateRequest
    ): TaskTemplateDTO

    @PUT("/v1/{wid}/tasks/templates/{templateId}/")
    suspend fun updateTemplate(
        @Path("wid") wid: Int,
        @Path("templateId") templateId: Int,
        @Body request: TemplateRequest
    ): TaskTemplateDTO

    @DELETE("/v1/{wid}/tasks/templates/{id}/")
    suspend fun removeTemplate(
        @Path("wid") workspaceId: Int,
        @Path("id") templateId: Int
    ): Response<Void>

    @GET("/v1/{wid}/tasks/templates/{templateId}/relations/")
    suspend fun getRelationForTemplate(
        @Path("wid") workspaceId: Int,
        @Path("templateId") templateId: Int
    ): ResultResponse<TaskRelationDTO>

    /**
     * The path comes from a companion constant; an annotation argument must be a compile-time
     * constant, which const val satisfies. The reply is a bare list, not a paged ResultResponse.
     */
    @GET(CO_RESPONSIBLES)
    suspend fun getCoResponsibles(
        @Path("wid") workspaceId: Int,
        @Path("taskId") taskId: Int
    ): List<UserBean>

    /**
     * Unlike createWorkLogRecord and getWorkLogRecord, update returns a Response wrapper, so an
     * error status reaches the caller without an exception.
     */
    @PUT("/v1/{wid}/tasks/{id}/worklog/{workLogId}/")
    suspend fun updateWorkLogRecord(
        @Path("wid") workspaceId: Int,
        @Path("id") taskId: Int,
        @Path("workLogId") workLogId: Int,
        @Body request: TaskWorkLogRequest?
    ): Response<TaskWorkLogResponse>

    @POST("/v1/{wid}/tasks/{id}/worklog/")
    suspend fun createWorkLogRecord(
        @Path("wid") workspaceId: Int,
        @Path("id") taskId: Int,
        @Body request: TaskWorkLogRequest?,
    ): TaskWorkLogResponse

    /**
     * Same URL as getWorkLogRecordsForEmployee, but with no employee filter.
     */
    @GET("/v1/{wid}/tasks/{id}/worklog/")
    suspend fun getWorkLogRecords(
        @Path("wid") workspaceId: Int,
        @Path("id") taskId: Int,
    ): ResultResponse<TaskWorkLogResponse>

    @GET("/v1/{wid}/tasks/{id}/worklog/{workLogId}/")
    suspend fun getWorkLogRecord(
        @Path("wid") workspaceId: Int,
        @Path("id") taskId: Int,
        @Path("workLogId") workLogId: Int,
    ): TaskWorkLogResponse

    @DELETE("/v1/{wid}/tasks/{id}/worklog/{workLogId}/")
    suspend fun removeWorkLogRecord(
        @Path("wid") workspaceId: Int,
        @Path("id") taskId: Int,
        @Path("workLogId") workLogId: Int,
    ): Response<Void>

    /**
     * Adds an employee query parameter to the work-log list URL. Because employeeId is a non-null
     * Int, it is always sent.
     */
    @GET("/v1/{wid}/tasks/{id}/worklog/")
    suspend fun getWorkLogRecordsForEmployee(
        @Path("wid") workspaceId: Int,
        @Path("id") taskId: Int,
        @Query("employee") employeeId: Int,
    ): ResultResponse<TaskWorkLogResponse>

    @GET("/v1/{wid}/tasks/{id}/relations/")
    suspend fun getRelations(
        @Path("wid") workspaceId: Int,
        @Path("id") taskId: Int,
    ): ResultResponse<TaskRelationDTO>

    /**
     * Shares its URL with addTag; the request type decides which payload is sent.
     */
    @POST("/v1/{wid}/tasks/{id}/tags/")
    suspend fun createTag(
        @Path("wid") workspaceId: Int,
        @Path("id") taskId: Int,
        @Body request: CreateTagTaskRequest
    ): TagDTO

    /**
     * A POST, though it only computes a preview: the scheduler settings go in the body and the
     * previewed schedule comes back.
     */
    @POST("/v1/{wid}/tasks/templates/scheduler/preview/")
    suspend fun getSchedulerPreview(
        @Path("wid") wid: Int,
        @Body request: TemplatesSchedulerPreviewRequest
    ): TemplatesSchedulerPreviewDTO

    /**
     * Agreement decisions go to the agreement-action sub-resource, and the reply is the updated
     * task.
     */
    @PUT(AGREEMENT_ACTION)
    suspend fun transitionAgreementTask(
        @Path("wid") workspaceId: Int,
        @Path("taskId") taskId: Int,
        @Body request: TaskAgreementChangeRequest
    ): TaskDTO

    /**
     * Sheet ids are Long, while workspace and task ids elsewhere are Int. This call fetches the
     * sheet's content sub-path as file bytes.
     */
    @GET(AGREEMENT_SHEET_CONTENT)
    suspend fun downloadSheet(
        @Path("wid") workspaceId: Int,
        @Path("agreementSheetId") agreementSheetId: Long
    ): FileByteResponse

    /**
     * ACQUAINTANCE_SHEET is used twice. A POST here returns AcuqaintanceSheetResponse, and a GET
     * in downloadAcquaintanceSheet returns FileByteResponse, so the verb alone selects the result.
     */
    @POST(ACQUAINTANCE_SHEET)
    suspend fun getAcquaintanceSheet(
        @Path("wid") workspaceId: Int,
        @Path("taskId") taskId: Long
    ): AcuqaintanceSheetResponse

    /**
     * Task agreement steps come back as a plain list. Template steps come back as a single
     * AgreementStepTemplateResponse.
     */
    @GET(AGREEMENT_STEPS)
    suspend fun getAgreementsSteps(
        @Path("wid") workspaceId: Int,
        @Path("taskId") taskId: Int
    ): List<AgreementStepResponse>

    @GET(AGREEMENT_TEMPLATE_STEPS)
    suspend fun getTemplateAgreementsSteps(
        @Path("wid") workspaceId: Int,
        @Path("templateId") templateId: Int
    ): AgreementStepTemplateResponse

    /**
     * Shares the sheet id with downloadSheet, which adds /content/ to the same path.
     */
    @GET(AGREEMENT_SHEET)
    suspend fun getAgreementsSheet(
        @Path("wid") workspaceId: Int,
        @Path("agreementSheetId") agreementSheetId: Long
    ): AgreementSheetResponse

    /**
     * GET on the same path that getAcquaintanceSheet POSTs to, decoded as file bytes.
     */
    @GET(ACQUAINTANCE_SHEET)
    suspend fun downloadAcquaintanceSheet(
        @Path("wid") workspaceId: Int,
        @Path("taskId") taskId: Long
    ): FileByteResponse

    /**
     * The favorite state is sent in the body to a favorite-set sub-resource, and the server's
     * resulting TaskFavoriteDTO is returned.
     */
    @POST("/v1/{wid}/tasks/{id}/favorite-set/")
    suspend fun updateTaskFavorite(
        @Path("wid") workspaceId: Int,
        @Path("id") id: Int,
        @Body request: TaskFavoriteRequest
    ): TaskFavoriteDTO

    companion object {
        const val AGREEMENT_STEPS = "/v1/{wid}/tasks/{taskId}/agreement-steps/"
        const val AGREEMENT_TEMPLATE_STEPS = "/v1/{wid}/tasks/templates/{templateId}/agreement-steps/"
        /**
         * AGREEMENT_SHEET returns the sheet's metadata, while AGREEMENT_SHEET_CONTENT under it
         * returns the sheet's bytes.
         */
        const val AGREEMENT_SHEET = "/v1/{wid}/agreement-sheet/{agreementSheetId}/"
        const val AGREEMENT_SHEET_CONTENT = "/v1/{wid}/agreement-sheet/{agreementSheetId}/content/"
        /**
         * Shared by a POST and a GET method; see getAcquaintanceSheet.
         */
        const val ACQUAINTANCE_SHEET = "/v1/{wid}/tasks/{taskId}/acquaintance-sheet/"
        const val CO_RESPONSIBLES = "/v1/{wid}/tasks/{taskId}/co-responsibles/"
        const val AGREEMENT_ACTION = "/v1/{wid}/tasks/{taskId}/agreement-action/"
    }
}
