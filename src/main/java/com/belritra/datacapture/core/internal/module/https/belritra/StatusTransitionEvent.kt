/*
 * Event sent when a task refuses a status change; its arguments aren't stored.
 */
package com.belritra.datacapture.core.internal.module.https.belritra

internal class StatusTransitionEvent(
  task: HttpsTaskBase,
  currentStatus: TaskStatus,
  desiredStatus: TaskStatus
) : TaskEvent
