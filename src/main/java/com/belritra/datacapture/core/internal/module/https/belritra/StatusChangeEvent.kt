/*
 * Event carrying a task and the status it just entered, both readable.
 */
package com.belritra.datacapture.core.internal.module.https.belritra

internal class StatusChangeEvent(
  val task: HttpsTaskBase,
  val status: TaskStatus
) : TaskEvent
