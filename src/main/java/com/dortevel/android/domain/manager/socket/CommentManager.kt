/*
 * Sends task comments over a socket and keeps the local Realm database in step with the server's
 * replies. A comment passed to sendComment is saved locally first. It is then turned into a JSON
 * message holding its content pieces and file ids and emitted as send-comment, followed by a
 * read-comment emit for the same object. The acknowledgement is parsed and its id and files are
 * written back onto the local row whose localId equals the reply's payload. While the socket is
 * connected, comment-read events set the recent comment id on the matching task, and all database
 * writes go through runOnUiThread.
 */
package com.dortevel.android.domain.manager.socket

import android.content.Context
import com.google.gson.Gson
import com.dortevel.android.data.database.common.CommentContentEntity
import com.dortevel.android.data.database.common.ContentCommentType
import com.dortevel.android.data.database.tasks.CommentEntity
import com.dortevel.android.data.database.tasks.TaskEntity
import com.dortevel.android.data.database.tasks.getContentTypeFromEntity
import com.dortevel.android.data.manager.socket.SocketManager
import com.dortevel.android.data.manager.socket.emit
import com.dortevel.android.data.network.ApiClient
import com.dortevel.android.data.network.io.dto.tasks.CommentDto
import com.dortevel.android.presentation.App
import com.dortevel.components.ext.android.runOnUiThread
import io.reactivex.disposables.CompositeDisposable
import io.realm.Realm
import io.socket.client.Socket
import org.json.JSONArray
import org.json.JSONObject
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Registers itself with SocketManager as a connection callback, so the comment-read listener is
 * attached again on every connect and the disposable container is cleared on every disconnect.
 */
@Singleton
class CommentManager @Inject constructor() : SocketManager.ConnectionCallback {

    companion object {
        private const val EVENT_SEND_COMMENT = "send-comment"
        private const val EVENT_ON_COMMENT_READ = "comment-read"
        private const val EVENT_READ_COMMENT = "read-comment"
    }

    init {
        // Injection must run before subscribe, because socketManager is lateinit and reading it
        // earlier would throw UninitializedPropertyAccessException.
        App.appComponent.inject(this)
        socketManager.subscribe(this)
    }

    override fun onSocketConnected() {
        setupOnReadChatMessageEvent()
    }

    override fun onSocketDisconnected() {
        subscription.clear()
    }

    @Inject
    lateinit var socketManager: SocketManager

    @Inject
    lateinit var client: ApiClient

    @Inject
    lateinit var applicationContext: Context

    private var employeeId: Int? = null

    private val subscription: CompositeDisposable by lazy {
        CompositeDisposable()
    }

    val isConnected: Boolean
        get() = socketManager.isConnected

    private val socket: Socket?
        get() = socketManager.socket

    /**
     * Stores the id before connecting and only calls connect when the socket is not already
     * connected, so repeated calls do not start a second connection.
     */
    fun connect(employeeId: Int?) {
        setUserId(employeeId)
        if (!socketManager.isConnected) {
            socketManager.connect()
        }
    }

    fun setUserId(employeeId: Int?) {
        this.employeeId = employeeId
    }

    /**
     * onCommentSent runs only from the send-comment acknowledgement, so if socket is null nothing
     * is emitted and the callback never runs.
     */
    fun sendComment(objectId: Int?, comment: CommentEntity, onCommentSent: (() -> Unit)? = null) {
        val content = comment.content.toList()
        val fileList = comment.fileList
        val message = createCommentObj(
            objectId,
            comment.workspace,
            content,
            comment.isPrivate,
            comment.parent?.id
        )
        // The local id travels as payload so the acknowledgement can be matched back to the row
        // saved below.
        message.put("payload", comment.localId)

        // save at the local storage
        saveComment(comment)
        // Already uploaded files contribute their id and local files their fileId, with uploaded
        // ones first, e.g. a local file with fileId 12 listed before an uploaded one with id 7
        // gives file_list [7, 12].
        if (fileList.isNotEmpty()) {
            val alreadyUploaded = fileList.filter { !it.local }.map { it.id }
            val localImages = fileList.filter { it.local }.map { it.fileId }
            val allFiles = alreadyUploaded + localImages
            onSuccessUploadImages(allFiles, message, onCommentSent)
        } else {
            sendComment(message, onCommentSent)
        }

        // Emitted right after the send without waiting for its acknowledgement.
        sendReadComment(objectId, comment.workspace)
    }

    private fun sendReadComment(objectId: Int?, workspaceId: Int?) {
        val readCommentObject = JSONObject()
        readCommentObject.put("objectId", objectId)
        readCommentObject.put("workspaceId", workspaceId)
        readCommentObject.put("entity", "task")
        socket?.emit(EVENT_READ_COMMENT, readCommentObject) {}
    }

    /**
     * Each content piece becomes a one-key object by type: text, link, or "@" holding the
     * mention's id and login; other types are dropped. parentId is added only when it is not null.
     */
    private fun createCommentObj(
        objectId: Int?,
        workspaceId: Int?,
        message: List<CommentContentEntity>,
        isPrivate: Boolean,
        parentId: Int?,
        entity: String = "task",
    ): JSONObject {
        val content = JSONArray()
        message.forEach {
            when (getContentTypeFromEntity(it)) {
                ContentCommentType.TEXT -> {
                    val jsonObject = JSONObject()
                    jsonObject.put("text", it.text)
                    content.put(jsonObject)
                }
                ContentCommentType.LINK -> {
                    val jsonObject = JSONObject()
                    jsonObject.put("link", it.link)
                    content.put(jsonObject)
                }
                ContentCommentType.MENTION -> {
                    val jsonObject = JSONObject()

                    val jsonObjectMention = JSONObject()

                    jsonObjectMention.put("id", it.mention?.id)
                    jsonObjectMention.put("login", it.mention?.login)

                    jsonObject.put("@", jsonObjectMention)

                    content.put(jsonObject)
                }
                else -> {

                }
            }
        }

        return JSONObject().apply {
            put("object_id", objectId)
            put("workspace_id", workspaceId)
            put("is_private", isPrivate)
            parentId?.let {
                put("parentId", it)
            }
            put("entity", entity)
            put("content", content)
        }
    }

    private fun onSuccessUploadImages(
        files: List<Any?>,
        obj: JSONObject,
        onCommentSent: (() -> Unit)? = null,
    ) {
        // Copies every id as-is, nulls included, into file_list before the message is sent.
        val file_list = JSONArray()
        files.forEach {
            file_list.put(it)
        }
        obj.put("file_list", file_list)
        sendComment(obj, onCommentSent)
    }

    private fun sendComment(obj: JSONObject, onCommentSent: (() -> Unit)? = null) {
        Timber.tag("SocketManager").d("send-comment, SEND MESSAGE : $obj}")
        // The reply is parsed with Gson into CommentDto and then into a CommentEntity. If no local
        // row has a localId equal to its payload, nothing is written.
        socket?.emit(EVENT_SEND_COMMENT, obj) { json: String ->
            // parse to object comment
            val gson = Gson()
            val commentDto = gson.fromJson(json, CommentDto::class.java)

            val comment = CommentEntity.fromDto(commentDto, 0)
            //update local database
            applicationContext.runOnUiThread {
                Realm.getDefaultInstance().use { realm ->
                    realm.executeTransaction {
                        val _comment =
                            it.where(CommentEntity::class.java).equalTo("localId", comment.payload)
                                .findFirst()
                        _comment?.let { commentEntity ->
                            commentEntity.id = comment.id
                            commentEntity.fileList.clear()
                            commentEntity.fileList.addAll(comment.fileList)
                        }
                    }
                }
            }

            // Called right after the write is handed to runOnUiThread, so it can run before the
            // local row carries the server id.
            onCommentSent?.invoke()
        }
    }

    private fun setupOnReadChatMessageEvent() {
        socket?.on(EVENT_ON_COMMENT_READ) { args ->
            val data = args[0] as? JSONObject
            Timber.tag("SocketManager").d("comment-read, ${data?.toString()}")
            onCommentRead(data?.toString())
        }
    }

    private fun onCommentRead(data: String?) {
        if (data == null) {
            return
        }

        val gson = Gson()
        // Gson returns null for empty input, which ends the handler.
        val readCommentResponse = gson.fromJson(data, ReadComment::class.java) ?: return

        // update task
        if (readCommentResponse.objectId != null) {
            applicationContext.runOnUiThread {
                Realm.getDefaultInstance().use {
                    it.executeTransaction { realm ->
                        val task =
                            realm.where(TaskEntity::class.java).equalTo("id", readCommentResponse.objectId)
                                .findFirst()
                        task?.commentRecentId = readCommentResponse.commentRecentId
                    }
                }
            }
        }
    }

    /**
     * An existing row with the same localId only gets its id, content and createdAt replaced.
     * Otherwise the whole entity is copied with copyToRealmOrUpdate, which updates by primary key
     * if that row exists.
     */
    private fun saveComment(comment: CommentEntity) {
        applicationContext.runOnUiThread {
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction {
                    val _comment =
                        it.where(CommentEntity::class.java).equalTo("localId", comment.payload)
                            .findFirst()
                    if (_comment != null) {
                        _comment.id = comment.id
                        _comment.content = comment.content
                        _comment.createdAt = comment.createdAt
                    } else {
                        it.copyToRealmOrUpdate(comment)
                    }
                }
            }
        }
    }

    /**
     * Gson fills these fields from JSON keys with the same names, e.g. objectId and
     * commentRecentId, and leaves missing ones null.
     */
    data class ReadComment(
        val entity: String?,
        val objectId: Int?,
        val workspaceId: Int?,
        val userId: Int?,
        val employeeId: Int?,
        val commentRecentId: Int?,
    )

    data class Comment(
        val id: Int, /* comment id  */
        val payload: String /* comment local id uniqueKey */
    )
}
