/*
 * Holds a current Action and Event, starting at NO_ACTION and SDK_READY, behind the
 * ConnectionContext getters, with setAction, setEvent and update to change them. Every accessor
 * also advances the static slotA and slotB counters, which all instances share, so whether a call
 * throws depends on the calls made before it by any instance. setEvent goes through dispatch to
 * applyEvent, which unpacks the listener and event from an Object array.
 */
package com.fensatia.sdk.internal;

import app.guard.StringLookup;

public final class AppMultifactorListener implements com.fensatia.sdk.ConnectionContext {

  com.fensatia.sdk.ConnectionContext.Action action =
      com.fensatia.sdk.ConnectionContext.Action.NO_ACTION;
  com.fensatia.sdk.ConnectionContext.Event event =
      com.fensatia.sdk.ConnectionContext.Event.SDK_READY;

  /**
   * Traced from the initial slotB of 1: firstDispatch is 62, so slotA becomes 62; secondDispatch
   * is 169, so slotB becomes 41. Since 169 is odd, the call returns normally after storing the
   * action.
   */
  public final void setAction(com.fensatia.sdk.ConnectionContext.Action action) {
    int firstDispatch = slotB + 61;
    int nextSlotA = slotA = firstDispatch % 128;
    int parity = firstDispatch % 2;
    this.action = action;
    int secondDispatch = nextSlotA + 107;
    slotB = secondDispatch % 128;

    if (secondDispatch % 2 == 0) {
      throw null;
    }
  }

  public final void setEvent(com.fensatia.sdk.ConnectionContext.Event event) {
    dispatch(
        /*sequence=*/ new Object[] {
          this,
          event
        },
        /*mtdRndId=*/ 738861667,
        /*mtdCalled=*/ -738861667,
        /*firstInvocation=*/ System.identityHashCode(this));
  }

  // Counters advanced on every call; certain parities deliberately throw.
  private static int slotA = 0;
  private static int slotB = 1;

  /**
   * Both writes to slotA derive from the same saved counter, so only the second one lasts and
   * slotB is unchanged. From slotB = 1, slotA ends at 66, which is even, so the action is
   * returned.
   */
  @Override
  public final com.fensatia.sdk.ConnectionContext.Action getAction() {
    int counter = slotB;
    int firstDispatch = counter + 51;
    slotA = firstDispatch % 128;
    int parity = firstDispatch % 2;
    com.fensatia.sdk.ConnectionContext.Action action = this.action;
    int secondDispatch = counter + 65;
    slotA = secondDispatch % 128;

    if (secondDispatch % 2 != 0) {
      int trap = 93 / 0;
    }

    return action;
  }

  /**
   * Both fields are assigned before the parity test, so they hold the new values even when the
   * call throws. From the initial slotA of 0, secondDispatch is 106, which is even.
   */
  public final void update(
      com.fensatia.sdk.ConnectionContext.Action action,
      com.fensatia.sdk.ConnectionContext.Event event) {
    int counter = slotA;
    int firstDispatch = counter + 77;
    slotB = firstDispatch % 128;
    int parity = firstDispatch % 2;
    this.action = action;
    this.event = event;
    int secondDispatch = counter + 29;
    slotB = secondDispatch % 128;

    if (secondDispatch % 2 == 0) {
      int trap = 53 / 0;
    }
  }

  /**
   * Unlike the other accessors, this one has no throwing branch. It sets slotA to (slotB + 35) %
   * 128 and then slotB to (slotA + 29) % 128.
   */
  @Override
  public final com.fensatia.sdk.ConnectionContext.Event getEvent() {
    int firstDispatch = slotB + 35;
    int nextSlotA = slotA = firstDispatch % 128;
    int parity = firstDispatch % 2;
    com.fensatia.sdk.ConnectionContext.Event event = this.event;
    int secondDispatch = nextSlotA + 29;
    slotB = secondDispatch % 128;
    int secondParity = secondDispatch % 2;

    return event;
  }

  /**
   * The three int arguments are ignored, and the result is whatever applyEvent returns, which is
   * null whenever it returns at all.
   */
  public static Object dispatch(
      final Object[] sequence, int mtdRndId, int mtdCalled, int firstInvocation) {
    return applyEvent(sequence);
  }

  /**
   * Gives a looked-up prefix, then the action, ", event=", the event and a closing brace. Of the
   * counters, only slotB changes, to (slotA + 41) % 128.
   */
  @Override
  public final String toString() {
    String result = new StringBuilder(StringLookup.lookup(95))
            .append(action)
            .append(", event=")
            .append(event)
            .append('}')
            .toString();

    int dispatchValue = slotA + 41;
    slotB = dispatchValue % 128;

    int parity = dispatchValue % 2;

    return result;
  }

  /**
   * sequence[0] must be an AppMultifactorListener and sequence[1] an Event, or the casts throw
   * ClassCastException. Both branches store the event before the parity test can throw.
   */
  private static Object applyEvent(final Object[] sequence) {
    AppMultifactorListener listener = (AppMultifactorListener) sequence[0];
    com.fensatia.sdk.ConnectionContext.Event event =
        (com.fensatia.sdk.ConnectionContext.Event) sequence[1];

    int firstDispatch = slotB + 27;
    slotA = firstDispatch % 128;

    if (firstDispatch % 2 != 0) {

      listener.event = event;

      int trap = 49 / 0;
    } else {

      listener.event = event;
    }

    return null;
  }
}
