/*
 * Reads a tag byte from the source's input, turns it into an item with readItem, and reads that
 * StreamEntry's stream until it ends before fetching the next one. The source is touched only when
 * a read call needs data. End of input or a null item ends the chain.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.io.InputStream;

import app.guard.StringLookup;

// Reads the streams of consecutive entries from the source as one continuous stream.
final class ChainInputStream extends InputStream {
	private final StreamSource source;

	private InputStream current;
	private boolean hasMore = true;

	public ChainInputStream(StreamSource source) {
		this.source = source;
	}

	@Override
	public final int read() throws IOException {
		if (current == null) {
			if (!hasMore) return -1;

			StreamEntry entry = nextEntry();
			if (entry == null) return -1;

			// Clearing hasMore once the first entry opens means that after the chain ends with
			// current null, later reads return -1 without reading the source again.
			hasMore = false;
			current = entry.open();
		}

		while (true) {
			int value = current.read();
			if (value >= 0) return value;

			StreamEntry entry = nextEntry();
			if (entry == null) {
				current = null;
				return -1;
			}

			current = entry.open();
		}
	}

	@Override
	public final int read(byte[] buf, int off, int len) throws IOException {
		int total = 0;

		if (current == null) {
			if (!hasMore) return -1;

			StreamEntry entry = nextEntry();
			if (entry == null) return -1;

			hasMore = false;
			current = entry.open();
		}

		while (true) {
			int result = current.read(buf, off + total, len - total);
			if (result >= 0) {
				total += result;
				if (total == len) return total;
				continue;
			}

			StreamEntry entry = nextEntry();
			if (entry == null) {
				current = null;
				// Bytes already copied from earlier entries in this call are returned, and -1
				// comes back only when this call read nothing.
				return total > 0 ? total : -1;
			}

			current = entry.open();
		}
	}

	private StreamEntry nextEntry() throws IOException {
		int tag = source.input.read();
		ContentItem node;
		if (tag < 0) {
			node = null;
		} else {
			node = source.readItem(tag);
		}
		if (node == null) return null;
		// Any item other than a StreamEntry is rejected with an IOException that names its class.
		if (!(node instanceof StreamEntry)) {
			throw new IOException(StringLookup.get(1174) + node.getClass());
		}

		return (StreamEntry) node;
	}
}
