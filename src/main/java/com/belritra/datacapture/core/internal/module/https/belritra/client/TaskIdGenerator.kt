/*
 * Returns IdGeneratorHolder's counter instead of creating its own counter for each instance.
 */
package com.belritra.datacapture.core.internal.module.https.belritra.client

import java.util.concurrent.atomic.AtomicInteger

internal class TaskIdGenerator : TaskIdSource {

    override val nextId: AtomicInteger = IdGeneratorHolder.sharedCounter.value
}
