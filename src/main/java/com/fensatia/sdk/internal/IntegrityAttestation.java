/*
 * Implements IntegrityChecker on top of a CallDispatcher. The checker is ready whenever a
 * dispatcher is present. getResults asks the dispatcher for a signature and wraps it in an
 * AttestationResult, and getStatusCode turns the dispatcher's integer status into a code string.
 * Whether Play Integrity is available is sampled once, and that flag picks both the result label
 * and the code for status 2.
 */
package com.fensatia.sdk.internal;

import java.util.ArrayList;
import java.util.List;

import app.guard.StringLookup;

public final class IntegrityAttestation implements IntegrityChecker {
   private final CallDispatcher dispatcher;
   private final boolean usePlayIntegrity = PlatformCheck.isAvailable();

   public IntegrityAttestation(CallDispatcher dispatcher) {
      this.dispatcher = dispatcher;
   }

   /**
    * Public entry that ignores key, mask and hash and forwards only args, whose first element must
    * be this class.
    */
   public static Object buildResults(Object[] args, int key, int mask, int hash) {
      return buildResults(args);
   }

   private static Object buildResults(Object[] args) {
      Object[] dispatchArgs = new Object[1];
      IntegrityAttestation attestation = (IntegrityAttestation) args[0];
      List<AttestationResult> results = new ArrayList<>();
      // The dispatcher is stored in dispatchArgs[0] within the call. A null signature leaves the
      // list empty, so callers get zero or one result.
      String signature = (String) CallDispatcher.dispatch(dispatchArgs, 1148031315, -1148031309,
            System.identityHashCode(dispatchArgs[0] = attestation.dispatcher));
      if (signature != null) {
         results.add(attestation.createResult(signature));
      }
      return results;
   }

   @Override
   public final boolean isReady() {
      return this.dispatcher != null;
   }

   @Override
   public final String getIntegrityType() {
      return "app_integrity";
   }

   @Override
   public final List<AttestationResult> getResults() {
      return (List)buildResults(new Object[]{this}, 1030661483, -1030661483, System.identityHashCode(this));
   }

   @Override
   public final String getStatusCode() {
      Object[] args = new Object[1];
      // Status 0 gives "100" and 4 gives "201". Status 2 gives "306" only with Play Integrity, and
      // every other value, 3 included, gives "200".
      switch(((Integer)CallDispatcher.dispatch(args, 1210834358, -1210834356, System.identityHashCode(args[0] = this.dispatcher))).intValue()) {
      case 0:
         return "100";
      case 2:
         return this.usePlayIntegrity ? "306" : "200";
      case 3:
      default:
         return "200";
      case 4:
         return "201";
      }
   }

   private AttestationResult createResult(String signature) {
      if (this.usePlayIntegrity) {
         Object[] args = new Object[1];
         // Repeats the status dispatch from getStatusCode: status 2 takes a looked-up label, any
         // other status the play integrity label.
         return ((Integer)CallDispatcher.dispatch(args, 1210834358, -1210834356, System.identityHashCode(args[0] = this.dispatcher))).intValue() == 2 ? new AttestationResult(StringLookup.get(1738), signature) : new AttestationResult("play_integrity_signature", signature);
      }
      return new AttestationResult("safetynet_signature", signature);
   }
}
