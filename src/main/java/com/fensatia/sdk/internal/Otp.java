package com.fensatia.sdk.internal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * In-memory record store of byte arrays, keyed by ids that start at 1.
 */
public final class Otp extends Record {
  /**
   * Records live only in buffers; all access to buffers, nextId, changes and lastModified is
   * synchronized on this.
   */
  protected final PinSettings    pinSettings;
  transient boolean              opened;
  protected HashMap<Integer, byte[]> buffers;
  private   String               name;
  private   int                  changes;
  private   long                 lastModified;
  /**
   * nextId only grows, so an id freed by remove is never handed out again.
   */
  private   int                  nextId;
  private transient ArrayList<OtpListener>  transientlisteners;
  
  public Otp(PinSettings pinSettings, String aName) {
    buffers = new HashMap<Integer, byte[]>();
    changes = 0;
    lastModified = 0L;
    nextId = 1;
    transientlisteners = new ArrayList<OtpListener>();
    this.pinSettings = pinSettings;
    
    // Names longer than 32 characters are cut to their first 32; a null name throws.
    if (aName.length() > 32) {
      name = aName.substring(0, 32);
    } else {
      name = aName;
    }
    // Starts closed; every public accessor throws NotOpenException until opened is set to true.
    opened = false;
  }

  /**
   * Return the length of the record with the given id.
   * 
   * @return int length
   * @throws StorageException
   *           if the record storage has not been opened
   * @throws NotFoundException
   *           if the specified id is not in use
   */
  private int lengthOf(int id)
      throws StorageException {
    if (!opened) {
      throw new NotOpenException();
    } else {
      synchronized (this) {
        byte[] buffer = (byte[]) this.buffers.get(Integer.valueOf(id));
        if (buffer == null) {
          throw new NotFoundException();
        } else {
          return buffer.length;
        }
      }
    }
  }

  /**
   * Copy the whole record into the provided array.
   * 
   * @param id
   *          id
   * @param b
   *          byte array to copy the record to
   * @return the number of bytes copied
   * @throws StorageException
   *           if the record storage has not been opened
   * @throws NotFoundException
   *           if the specified id is not in use
   */
  private int copyValue(int id, byte[] b)
      throws StorageException {
    int len;
    synchronized (this) {
      // lengthOf re-checks opened and throws NotFoundException for a missing id before copying; b
      // must hold at least len bytes.
      len = this.lengthOf(id);
      byte[] dataByte = (byte[]) this.buffers.get(id);
      System.arraycopy(dataByte, 0, b, 0, len);
    }
    // Event 2 reaches no listener callback.
    this.notifyListeners(2, id);
    return len;
  }

  /**
   * Event codes: 1 added, 2 read, 3 updated, 4 removed. OtpObserver listeners are skipped for
   * every event.
   */
  private void notifyListeners(int event, int id) {
    if (this.transientlisteners != null) {
      // A copy of the list is iterated, so a callback may add or remove listeners.
      Iterator iterator;
      synchronized (this.transientlisteners) {
        iterator = new ArrayList<OtpListener>(this.transientlisteners).iterator();
      }
      while (true) {
        while (iterator.hasNext()) {
          OtpListener listener = (OtpListener) iterator.next();
          if (listener instanceof OtpObserver) {
            continue;
          } else {
            switch (event) {
              case 1:
                listener.onAdded(this, id);
                break;
              case 2:
                break;
              case 3:
                listener.onUpdated(this, id);
                break;
              case 4:
                listener.onRemoved(this, id);
            }
          }
        }
        return;
      }
    }
  }

  @Override
  public final void addListener(OtpListener ril) {
    // A listener already present by equals is not added again, so each one hears an event once.
    synchronized (this.transientlisteners) {
      if (!this.transientlisteners.contains(ril)) {
        this.transientlisteners.add(ril);
      }
    }
  }

  @Override
  public final void removeListener(OtpListener ril) {
    synchronized (this.transientlisteners) {
      this.transientlisteners.remove(ril);
    }
  }

  /**
   * Adds a record to the record store.
   * <p>
   * The recordId of the new record is assigned by the record store and is returned.
   * 
   * @param data
   *          data byte array to add; may be null only if <i>size</i> is 0
   * @param size
   *          number of bytes of the <i>data</i> array to be used to create the record, MUST NOT exceed the data array size
   * @return the RecordId for the new record
   * @throws NullPointerException
   *           if <i>data</i> is null and <i>size</i> is positive
   * @throws StorageException
   *           if the record storage has not been opened
   * @throws LengthException
   *           if <i>size</i> is greater than the maximum record size supported
   */
  @Override
  public final int add(byte[] data, int size)
      throws StorageException {
    if (!this.opened) {
      throw new NotOpenException();
    } else if (data == null && size > 0) {
      throw new NullPointerException();
    } else if (size > 2147483647) {
      throw new LengthException();
    } else {
      int recordId;
      // Data is copied, so later changes by the caller don't reach the record; size 0 with null
      // data gives an empty record.
      byte[] dataCopy = new byte[size];
      if (data != null) {
        System.arraycopy(data, 0, dataCopy, 0, size);
      }
      synchronized (this) {
        // Id assignment and the counters change together under the lock, so concurrent adds get
        // distinct ids.
        this.buffers.put(this.nextId, dataCopy);
        ++this.changes;
        recordId = this.nextId;
        ++this.nextId;
        this.lastModified = System.currentTimeMillis();
      }
      // Listeners are notified outside the lock.
      this.notifyListeners(1, recordId);
      return recordId;
    }
  }

  /**
   * Returns a reference to an OtpReader object, used to browse all record IDs in the record store.
   * 
   * @return a new OtpReader object
   * @throws NotOpenException
   *           if the record storage has not been opened
   */
  @Override
  public final OtpReader reader()
      throws NotOpenException {
    if (!this.opened) {
      throw new NotOpenException();
    } else {
      return new OtpReaderImpl(this);
    }
  }

  /**
   * Return the id that the next added record will get.
   * 
   * @return int id
   * @throws StorageException
   *           if the record storage has not been opened
   */
  @Override
  public final int getNextId()
      throws NotOpenException, StorageException {
    if (!this.opened) {
      throw new NotOpenException();
    } else {
      synchronized (this) {
        return this.nextId;
      }
    }
  }

  /**
   * Returns the number of records currently in the record store.
   * 
   * @return int the number of records in the record store
   * @throws NotOpenException
   *           if the record storage has not been opened
   */
  @Override
  public final int count()
      throws NotOpenException {
    if (!this.opened) {
      throw new NotOpenException();
    } else {
      synchronized (this) {
        return this.buffers.size();
      }
    }
  }

  /**
   * Return a copy of the record with the given id.
   * 
   * @param id of the record to return
   * @return byte[] copy of the byte array, or null if the record is empty.
   * @throws StorageException
   *           if the record storage has not been opened
   * @throws NotFoundException
   *           if the specified id is not in use
   */
  @Override
  public final byte[] get(int id)
      throws StorageException {
    synchronized (this) {
      // Locks on this are reentrant, so lengthOf and copyValue can lock again; the read
      // notification is sent with the lock still held.
      byte[] buffer = new byte[this.lengthOf(id)];
      this.copyValue(id, buffer);
      return buffer.length > 0 ? buffer : null;
    }
  }

  /**
   * Remove the record with the given id.
   * 
   * @param id recordId of the record to remove
   * @throws StorageException if the record storage has not been opened
   * @throws NotFoundException if the specified id is not in use
   */
  @Override
  public final void remove(int id)
      throws StorageException {
    if (!this.opened) {
      throw new NotOpenException();
    } else {
      synchronized (this) {
        if (this.buffers.remove(Integer.valueOf(id)) == null) {
          throw new NotFoundException();
        } else {
          ++this.changes;
          this.lastModified = System.currentTimeMillis();
        }
      }
      this.notifyListeners(4, id);
    }
  }

  /**
   * Sets the contents of an existing record.
   * 
   * @param id recordId of the record to set
   * @param data byte array to copy from
   * @param size number of bytes to set
   * @throws StorageException if the record storage has not been opened
   * @throws LengthException if <i>size</i> is greater than the maximum record size supported
   * @throws NotFoundException if the specified id is not in use
   */
  @Override
  public final void update(int id, byte[] data, int size)
      throws StorageException, LengthException {
    if (!this.opened) {
      throw new NotOpenException();
    } else if (size > 2147483647) {
      throw new LengthException();
    } else {
      byte[] newData = new byte[size];
      // Unlike add, data must be non-null even when size is 0, and the copy happens before the id
      // is checked.
      System.arraycopy(data, 0, newData, 0, size);
      synchronized (this) {
        // Remove then put keeps the same id; a missing id throws before anything is stored.
        if (this.buffers.remove(Integer.valueOf(id)) == null) {
          throw new NotFoundException();
        } else {
          this.buffers.put(id, newData);
          ++this.changes;
          this.lastModified = System.currentTimeMillis();
        }
      }
      this.notifyListeners(3, id);
    }
  }

  /**
   * Close the record store and drop its listeners.
   * 
   * @throws StorageException
   *           if the record storage has not been opened
   */
  @Override
  public final void close()
      throws StorageException {
    if (!this.opened) {
      throw new NotOpenException();
    } else {
      // Only the listeners are dropped; records stay in memory after close.
      if (this.transientlisteners != null) {
        synchronized (this.transientlisteners) {
          this.transientlisteners.clear();
        }
      }
      if (this.opened) {
        this.opened = false;
      } else {
        throw new NotOpenException();
      }
    }
  }

  /**
   * Return the name of the record store.
   * 
   * @return the record store name.
   * @throws NotOpenException
   *           if the record storage has not been opened
   */
  @Override
  public final String getName()
      throws NotOpenException {
    if (!this.opened) {
      throw new NotOpenException();
    } else {
      return this.name;
    }
  }
}
