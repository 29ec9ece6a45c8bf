package com.belritra.datacapture.core.internal.module.https.belritra

import com.belritra.datacapture.core.internal.module.https.NativeHttpsResponse

/**
 * Where an HTTPS task stands.
 */
internal sealed class TaskStatus

internal object IdleStatus : TaskStatus()

internal sealed class ProgressStatus(val progress: Float) : TaskStatus()

internal object ConnectingStatus : ProgressStatus(0.1f)

internal object WritingStatus : ProgressStatus(0.3f)

internal object ReadingHeadersStatus : ProgressStatus(0.5f)

internal object ReadingResponseStatus : ProgressStatus(0.6f)

internal object ReadingBodyStatus : ProgressStatus(0.8f)

internal object ReadingErrorStatus : ProgressStatus(0.8f)

internal sealed class CompletedStatus : TaskStatus()

internal class ResponseReadyStatus(val response: NativeHttpsResponse) : CompletedStatus()

internal class FailedStatus(val failure: HttpsFailure) : CompletedStatus()

internal object CancelledStatus : TaskStatus()

/** Thrown inside a task that was cancelled meanwhile. */
internal object CancelledException : Exception()
