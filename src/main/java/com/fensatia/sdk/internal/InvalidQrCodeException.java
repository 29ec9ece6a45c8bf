/*
 * Runs work on a PolicyThread that begin starts anew each time and that stop wakes, while resolve
 * forwards to the current thread and gives -1 before any begin. Waking means signalling the
 * thread's owner and then notifying its lock while holding that lock's monitor, which notify
 * requires.
 */
package com.fensatia.sdk.internal;

public abstract class InvalidQrCodeException extends AbstractWorker implements TaskListener {
  
  private       boolean      policyFlag;
  private       PolicyThread thread;
  
  @Override
  public final void stop() {
    // Read once into a local so the null check and the calls use the same thread even if begin
    // replaces the field meanwhile.
    PolicyThread policyThread = thread;
    if (policyThread != null) {
      policyThread.owner.signal();
      synchronized (policyThread.lock) {
        policyThread.lock.notify();
      }
    }
    super.stop();
  }
  
  public int resolve(Object obj) {
    PolicyThread policyThread = thread;

    if (policyThread != null) {
      return policyThread.resolve(obj);
    } else {
      return -1;
    }
  }
  
  @Override
  public void begin(String str) throws Exception {
    super.begin(str);
    
    // A thread from an earlier begin is woken before the field is pointed at its replacement.
    PolicyThread policyThread = thread;
    if (policyThread != null) {
      policyThread.owner.signal();
      synchronized(policyThread.lock) {
        policyThread.lock.notify();
      }
    }
    
    thread = new PolicyThread(this, policyFlag);
    thread.start();
  }
}
