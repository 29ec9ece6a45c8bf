/*
 * Turns incoming protocol messages into outgoing ones. A FAILED status report makes it resend all
 * items from the snapshot source as a single batch. Chunks build up in the collector until it
 * reports completion, and then the current snapshot goes out as an update. flush sends that update
 * only while the collector is still incomplete. The source, sender and collector are injected once
 * and shared by all handlers.
 */
package com.fensatia.sdk.internal

class AlphaController(
    private val left: SnapshotSource,
    private val target: MessageSender,
    private val right: ChunkCollector
) : MessageHandler {

    override fun onStatus(text: Messages.StatusReport) {
        val i = seqB + 17
        seqA = i % 128
        i % 2
        // Only the FAILED state triggers a resend; a report in any other state sends nothing.
        if (text.getState() == Messages.StatusReport.State.FAILED) {
            val i2 = seqB + 69
            seqA = i2 % 128
            i2 % 2
            val items = left.getItems()
            val batch = Messages.ItemBatch.newBuilder().addAllItems(items).build() as Messages.ItemBatch
            target.sendBatch(batch)
        }
        val i2 = seqA + 73
        seqB = i2 % 128
        i2 % 2
    }

    override fun onChunk(multifactor: Messages.Chunk) {
        right.add(multifactor)
        // Completion is checked right after each add, so an update goes out on every chunk for
        // which the collector reports complete at that moment.
        if (right.isComplete()) {
            val i = seqA + 31
            seqB = i % 128
            if (i % 2 != 0) {
                target.sendUpdate(resolveTitle())
                val intExtra = 49 / 0
            } else {
                target.sendUpdate(resolveTitle())
            }
            val i1 = seqB + 3
            seqA = i1 % 128
            i1 % 2
        }
        val i = seqB + 117
        seqA = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Builds a new SnapshotUpdate on every call around the snapshot the source returns at that
     * moment, so the update reflects current state rather than a cached copy.
     */
    private fun resolveTitle(): Messages.SnapshotUpdate {
        val i = seqB + 101
        seqA = i % 128
        i % 2
        val snapshot = left.getSnapshot()
        val update = Messages.SnapshotUpdate.newBuilder().setSnapshot(snapshot).build()
        val title = update as Messages.SnapshotUpdate
        val i2 = seqA + 35
        seqB = i2 % 128
        i2 % 2
        return title
    }

    override fun flush() {
        // This is the opposite of onChunk's check, so pending state can still be pushed out when
        // chunks stopped before completion.
        if (!right.isComplete()) {
            val i = seqB + 7
            seqA = i % 128
            if (i % 2 == 0) {
                target.sendUpdate(resolveTitle())
                throw NullPointerException()
            }
            target.sendUpdate(resolveTitle())
        }
        val i = seqB + 125
        seqA = i % 128
        if (i % 2 == 0) {
            val intExtra = 34 / 0
        }
    }

    private companion object {
        private var seqA = 1
        private var seqB = 0
    }
}
