/*
 * A TimerTask that tells a ChallengeManager.Listener the challenges have expired. run passes this
 * through static dispatch, which ignores its key arguments, calls onExpired, and updates this
 * class's own static seed and toggle.
 */
package com.fensatia.sdk.internal;

import java.util.TimerTask;

final class ExpiryTask extends TimerTask {

  private static int seed = 0;
  private static int toggle = 1;
  final ChallengeManager manager;
  final ChallengeManager.Listener listener;

  public ExpiryTask(ChallengeManager manager, ChallengeManager.Listener listener) {
    super();
    this.manager = manager;
    this.listener = listener;
  }

  public static Object dispatch(Object[] objArr, int key, int offset, int hash) {
    ExpiryTask expiryTask = (ExpiryTask) objArr[0];
    int current = toggle;
    int shared = current & 0x23;
    int differing = (current | 0x23) & ~shared;
    // Reduces to toggle + 35.
    int carry = -(-(shared << 1));
    int step = (differing & carry) + (differing | carry);
    seed = step % 128;
    int parity = step % 2;
    expiryTask.listener.onExpired();
    int after = seed;
    int doubled = (after ^ 0x49 | after & 0x49) << 1;
    int negated = -(~after & 0x49 | after & ~0x49);
    // Reduces to seed + 73, which is stored in toggle.
    int total = ((doubled | negated) << 1) - (negated ^ doubled);
    toggle = total % 128;
    int totalParity = total % 2;
    return null;
  }

  @Override
  public final void run() {
    dispatch(new Object[]{this}, -1876887433, 1876887433, System.identityHashCode(this));
  }
}
