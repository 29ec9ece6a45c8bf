/*
 * Gathers scan callback events into atomic state fetched from ObjectLookup. All three callbacks
 * route through dispatch, whose selector equals id + key. Selector 1 applies a result code, 2
 * stores an error message, and any other value counts a harmful app. When applying a result drops
 * pending to zero, the completion is finished.
 */
package com.fensatia.sdk.internal;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class ScanCallbackState implements ScanCallback {
    private static int dispatchCounter;
    private static int dispatchStep = 1;
    /**
     * These atomics come from ObjectLookup and are not created here, so other holders of the same
     * objects see the updates.
     */
    private final AtomicInteger resultCode;
    private final AtomicInteger harmfulAppCount;
    private final AtomicInteger pending;
    private final AtomicReference<String> errorMessage;
    private final ThreatScan.ScanCompletion completion;

    /**
     * Each field is fetched with its own id/key pair and the lookup object's identity hash as
     * seed. The casts assume the lookup returns these types.
     */
    public ScanCallbackState(ObjectLookup objectLookup) {
        this.resultCode = (AtomicInteger) ObjectLookup.lookup(new Object[]{objectLookup}, -1168194068, 1168194068,
                System.identityHashCode(objectLookup));
        this.harmfulAppCount = (AtomicInteger) ObjectLookup.lookup(new Object[]{objectLookup}, -1487267231, 1487267232,
                System.identityHashCode(objectLookup));
        this.pending = (AtomicInteger) ObjectLookup.lookup(new Object[]{objectLookup}, -1593927475, 1593927477,
                System.identityHashCode(objectLookup));
        this.errorMessage = (AtomicReference<String>) ObjectLookup.lookup(new Object[]{objectLookup}, -1331598654,
                1331598658, System.identityHashCode(objectLookup));
        this.completion = (ThreatScan.ScanCompletion) ObjectLookup.lookup(new Object[]{objectLookup}, -381901918,
                381901921, System.identityHashCode(objectLookup));
    }

   @Override
   public final void onResult(int resultCode) {
       // id + key is 1 here, which routes the call to applyResult.
       dispatch(new Object[]{this, resultCode}, -759651238, 759651239, resultCode);
   }

   @Override
   public final void onHarmfulApp() {
       // id + key is 0 here, which takes the default branch and counts one harmful app.
       dispatch(new Object[]{this}, -1831666178, 1831666178, System.identityHashCode(this));
   }

   @Override
   public final void onError(String errorMessage) {
       // id + key is 2 here, which stores the message.
       dispatch(new Object[]{this, errorMessage}, -259026292, 259026294, System.identityHashCode(this));
   }

   public static Object dispatch(Object[] args, int id, int key, int seed) {
       int notKey = ~key;
       int notSeed = ~seed;
       int mixed = ~(notKey | id) | ~(notKey | notSeed) | ~(notSeed | id);
       int notId = ~id;
       // Checked bit by bit, this expression reduces to id + key, and seed has no effect. For
       // example, -259026292 + 259026294 gives 2.
       int selector = id * -589 + key * 591 + (~(seed | (notId | key)) | mixed) * 590 + mixed * -1180
               + (~(notId | notSeed) | ~(key | notSeed)) * 590;
       switch (selector) {
           case 1:
               return applyResult(args);
           case 2:
               ScanCallbackState scanCallbackState = (ScanCallbackState) args[0];
               String message = (String) args[1];
               int counter = dispatchCounter;
               int step = (counter ^ 0x56) + ((counter & 0x56) << 1) - 1;
               dispatchStep = step % 128;
               int parity = step % 2;
               // Each call overwrites the stored message, so only the latest error is kept.
               scanCallbackState.errorMessage.set(message);
               int next = dispatchCounter + 91;
               dispatchStep = next % 128;
               int nextParity = next % 2;
               return null;
           default:
               return countHarmfulApp(args);
       }
   }

   private static Object countHarmfulApp(Object[] args) {
       ScanCallbackState scanCallbackState = (ScanCallbackState) args[0];
       int step = dispatchCounter + 73;
       dispatchStep = step % 128;
       if (step % 2 == 0) {
           // The count grows by one per onHarmfulApp call.
           scanCallbackState.harmfulAppCount.incrementAndGet();
           throw null;
       }
       scanCallbackState.harmfulAppCount.incrementAndGet();
       int current = dispatchStep;
       int flipped = current ^ 0x41;
       int next = ((current & 0x41 | flipped) << 1) - ~-flipped - 1;
       dispatchCounter = next % 128;
       int parity = next % 2;
       return null;
   }

   private static Object applyResult(Object[] args) {
       ScanCallbackState scanCallbackState = (ScanCallbackState) args[0];
       int value = ((Number) args[1]).intValue();
       int current = dispatchStep;
       int common = current & 0x27;
       int doubled = (current ^ 0x27 | common) << 1;
       int negated = -((current | 0x27) & ~common);
       int step = (doubled & negated) + (negated | doubled);
       dispatchCounter = step % 128;
       apply: {
           if (step % 2 != 0) {
               int trap = 52 / 0;
               // A zero value skips the store, so an earlier non-zero code is kept.
               if (value == 0) {
                   break apply;
               }
           } else if (value == 0) {
               break apply;
           }
           scanCallbackState.resultCode.set(value);
           int next = dispatchCounter + 121;
           dispatchStep = next % 128;
           int parity = next % 2;
       }
       // Only the call that takes pending to exactly zero finishes the completion. Later calls
       // drive pending negative and do not finish it again.
       if (scanCallbackState.pending.decrementAndGet() == 0) {
           int counter = dispatchCounter;
           int next = (counter & ~0xf | ~counter & 0xf) - ~-(-((counter & 0xf) << 1)) - 1;
           dispatchStep = next % 128;
           if (next % 2 == 0) {
               scanCallbackState.completion.finish();
               throw null;
           }
           scanCallbackState.completion.finish();
       }
       int last = dispatchStep;
       int common2 = last & 0x47;
       int next = ((last ^ 0x47 | common2) << 1) - ((last | 0x47) & ~common2);
       dispatchCounter = next % 128;
       if (next % 2 != 0) {
           throw null;
       }
       return null;
   }
}
