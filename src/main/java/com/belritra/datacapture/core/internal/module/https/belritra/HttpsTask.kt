package com.belritra.datacapture.core.internal.module.https.belritra

import com.belritra.datacapture.core.internal.module.https.NativeHttpsError
import com.belritra.datacapture.core.internal.module.https.NativeHttpsRequest
import com.belritra.datacapture.core.internal.module.https.NativeHttpsResponse
import com.belritra.datacapture.core.internal.module.https.NativeHttpsTaskState
import java.io.IOException
import java.io.InputStream
import java.net.ProtocolException
import java.net.SocketTimeoutException
import java.net.UnknownServiceException
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write

/**
 * A single request run once through start. Its status only moves forward. Cancelled and completed
 * statuses are final, and refused transitions are reported as StatusTransitionEvent.
 */
internal class HttpsTask(
  override val id: Int,
  override val request: NativeHttpsRequest,
  sslSocketHandler: SslConfigurer,
  private val listener: HttpsEventListener?
) : HttpsTaskBase() {

  //region properties

  /**
   * Synchronisation object on which all state modifications of the task and the underlying network
   * connection are performed.
   */
  private val lock = ReentrantReadWriteLock(/* fair = */ true)

  /**
   * Network connection layer of the task that is used to execute requests.
   */
  private val backend = BelritraHttpsConnection(
    requestConfig = HttpsRequestConfig(
      urlString = request.url,
      method = request.method,
      headers = request.headers,
      sslSocketHandler = sslSocketHandler
    )
  )

  /**
   * See [HeaderNormalizer].
   */
  private val headerParser: HeaderProcessor = HeaderNormalizer()

  /**
   * Internal status of the task, represented as a state machine.
   */
  private var status: TaskStatus = IdleStatus
    set(value) {
      // The setter runs under the caller's write lock, so listeners see changes in order.
      field = value
      notifyListener()
    }

  override val response: NativeHttpsResponse?
    get() = lock.read {
      // Returns a value only once the body has been read in full.
      when (val status = status) {
        is ResponseReadyStatus -> status.response
        else -> null
      }
    }

  override val error: NativeHttpsError?
    get() = lock.read {
      // A new instance on every read, so compare by status, not by identity.
      when (status) {
        // NOTE. The error carries no detail; it only marks a failed or cancelled task.
        is FailedStatus,
        is CancelledStatus -> NativeHttpsError()
        else -> null
      }
    }

  override val state: NativeHttpsTaskState
    get() = lock.read {
      // The when has no else, so every status must belong to one of these four kinds.
      when (status) {
        is IdleStatus,
        is ProgressStatus -> NativeHttpsTaskState.ACTIVE
        is CompletedStatus -> NativeHttpsTaskState.COMPLETED
        is CancelledStatus -> NativeHttpsTaskState.CANCELLED
      }
    }

  override val progress: Float
    get() = lock.read {
      // Cancelled and failed tasks also report 1, so progress alone cannot tell whether a task
      // succeeded.
      when (val status = status) {
        is IdleStatus -> 0f
        is ProgressStatus -> status.progress
        is CancelledStatus, is CompletedStatus -> 1f
      }
    }

  //endregion

  //region constructors

  init {
    // Property initializers bypass the setter, so the first IdleStatus would otherwise never be
    // reported.
    notifyListener()
  }

  //endregion

  //region task state management

  /**
   * Cancels the task unless it is already cancelled or completed.
   */
  override fun cancel() {
    // Any transfer step waiting in runLocked sees CancelledStatus afterwards and stops with
    // CancelledException.
    lock.write {
      when (val status = this.status) {
        is CancelledStatus,
        is CompletedStatus -> listener?.onEvent(
          StatusTransitionEvent(
            task = this,
            currentStatus = status,
            desiredStatus = CancelledStatus
          )
        )
        else -> {
          disconnect()
          this.status = CancelledStatus
        }
      }
    }
  }

  /**
   * Fails the task with given reason.
   */
  override fun fail(exception: MessageException) {
    // The cast picks the private overload. Without it this call would resolve to itself and
    // recurse forever.
    lock.write { fail(exception as Throwable) }
  }

  /**
   * Fails the task with given reason.
   */
  private fun fail(exception: Throwable) {
    // ProtocolException and SocketTimeoutException are IOExceptions, so they must be tested before
    // IOException. Callers hold the write lock.
    val failedStatus = FailedStatus(
      when (exception) {
        is HttpsFailure -> exception
        is ProtocolException -> ProtocolFailure(exception)
        is SocketTimeoutException -> TimeoutFailure(exception)
        is IOException -> NetworkFailure(exception)
        else -> UnexpectedFailure(exception)
      }
    )
    // A cancelled task stays cancelled. A late failure is only reported.
    when (val status = this.status) {
      is CancelledStatus -> listener?.onEvent(
        StatusTransitionEvent(
          task = this,
          currentStatus = status,
          desiredStatus = failedStatus
        )
      )
      else -> {
        this.status = failedStatus
      }
    }
  }

  /**
   * Runs the request if the task is idle. The connection is closed afterwards in any case.
   */
  override fun start() {
    // The connection is closed in every outcome, including cancellation and a refused start.
    try {
      // Idle is checked under the read lock only. transfer checks for cancellation again before
      // each step.
      val canStart = lock.read {
        when (status) {
          is IdleStatus -> true
          else -> {
            listener?.onEvent(
              StatusTransitionEvent(
                task = this,
                currentStatus = status,
                desiredStatus = ConnectingStatus
              )
            )
            false
          }
        }
      }
      if (canStart) {
        transfer()
      }
    } catch (cause: CancelledException) {
      // NOTE. The task was cancelled through `cancel`, which already updated its status.
    } catch (cause: Throwable) {
      // Errors from the transfer, including ConnectionFailure, end up here unless the task was
      // cancelled.
      lock.write { fail(cause) }
    } finally {
      disconnect()
    }
  }

  /**
   * Executes the full request-response-data cycle. Failures while reading the response body
   * fail the task directly.
   *
   * @throws CancelledException           if the task was canceled
   * @throws ConnectionFailure            if the response code cannot be read
   */
  private fun transfer() {
    // Each step checks for cancellation first, so a cancel between steps stops the transfer.
    runLocked(lock) {
      status = ConnectingStatus
    }
    // Network calls run outside the lock, so cancel can disconnect while they block.
    backend.connect()
    val outputStream = backend.openOutputStream()
    // The body is written only when the backend provides an output stream.
    if (outputStream != null) {
      runLocked(lock) {
        status = WritingStatus
      }
      outputStream.use { stream ->
        stream.write(request.body)
        stream.flush()
      }
    }
    runLocked(lock) {
      status = ReadingHeadersStatus
    }
    // This is read outside the lock, so waiting for the response does not hold off cancel.
    val headers = headerParser.normalizeHeaders(backend.getHeaderFields())
    // Everything from here to the end of the body read holds the write lock. cancel blocks until
    // the transfer finishes.
    runLocked(lock, action = {
      status = ReadingResponseStatus
      val responseCode: Int = try {
        backend.connection.responseCode
      } catch (cause: IOException) {
        throw ConnectionFailure(cause)
      }
      try {
        // For example, 204 reads inputStream and 404 reads errorStream. Both kinds become a
        // response, not a failure.
        val responseStream: InputStream? = when (responseCode) {
          in 200..299 -> {
            status = ReadingBodyStatus
            try {
              backend.connection.inputStream
            } catch (cause: UnknownServiceException) {
              throw UnknownServiceFailure(cause)
            } catch (cause: IOException) {
              throw IoFailure(cause)
            }
          }
          else -> {
            status = ReadingErrorStatus
            try {
              backend.connection.errorStream
            } catch (cause: UnknownServiceException) {
              throw UnknownServiceFailure(cause)
            } catch (cause: IOException) {
              throw IoFailure(cause)
            }
          }
        }
        // The whole body is buffered in memory before the response is published.
        val body = responseStream?.use {
          it.readBytes()
        } ?: ByteArray(0)
        status = ResponseReadyStatus(
          NativeHttpsResponse(
            responseCode,
            headers,
            body
          )
        )
      } catch (cause: Throwable) {
        // Body read errors fail the task here and do not reach start.
        fail(cause)
      }
    })
  }

  //endregion

  //region utilities

  /**
   * Notifies the listener of the current status.
   */
  private fun notifyListener() {
    listener?.onEvent(StatusChangeEvent(task = this, status = status))
  }

  /**
   * Executes given action under the write lock in a typesafe manner, i.e. prevents state
   * transitions after cancellation.
   *
   * @param lock Lock under which the action is executed
   * @param action Action to be executed
   * @throws CancelledException if the task is cancelled
   */
  @Throws(CancelledException::class)
  fun runLocked(lock: ReentrantReadWriteLock, action: () -> Unit) {
    // A thread holding the write lock may also take the read lock, so no deadlock occurs when both
    // are this.lock.
    lock.write {
      this.lock.read {
        if (status is CancelledStatus) {
          throw CancelledException
        }
      }
      action()
    }
  }

  /**
   * Disconnects from the server, ignoring any failure.
   */
  private fun disconnect() {
    // This can run twice for one task, from cancel and from start's finally. Every failure is
    // discarded.
    runCatching {
      try {
        backend.connection.disconnect()
      } catch (cause: IOException) {
        throw DisconnectFailure(cause)
      }
    }
  }

  //endregion
}
