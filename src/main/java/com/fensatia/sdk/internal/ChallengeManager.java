/*
 * Keeps a HashMap of Challenge objects plus one current challenge, and reports their combined
 * state to callers and to a Listener. Each instance method packs this and its arguments into an
 * Object[] and calls static dispatch, whose selector picks one static worker. The workers read
 * challenge values through Challenge.dispatch and rewrite the shared static seed and toggle
 * counters as they go. The countdown paths set pendingCount and give challenges a Countdown
 * callback, and the callback that brings the count to zero calls onChallengesReady. schedule also
 * starts a one-shot Timer that runs an ExpiryTask to call onExpired.
 */
package com.fensatia.sdk.internal;

import androidx.annotation.Nullable;

import com.fensatia.sdk.SecurityConfig;

import app.guard.StringLookup;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class ChallengeManager {

  /**
   * These are static, so every ChallengeManager instance shares them. The workers overwrite them
   * with sums reduced mod 128 and branch on the parity of those sums.
   */
  private static int seed = 0;
  private static int toggle = 1;
  /**
   * Only the register path (dispatch case 3) adds entries, keyed by the string that
   * Challenge.dispatch returns for each challenge. A second challenge with the same key replaces
   * the first.
   */
  final Map<String, Challenge> challenges;
  /**
   * Null until setCurrentChallenge runs. The count, expire and legacy checkStatus paths pass it to
   * Challenge.dispatch; System.identityHashCode of null is 0.
   */
  private Challenge challenge;
  /**
   * Null until expire sets it to 1, or setListener/schedule sets it to the map size. Each
   * Countdown decrements it on completion, and the decrement that reaches zero fires
   * onChallengesReady. With an empty map it starts at 0 and no Countdown exists, so nothing fires.
   */
  AtomicInteger pendingCount;

  public ChallengeManager() {
    this.challenges = new HashMap();
  }

  /**
   * Runs case 8: every registered challenge is first given a Countdown carrying this listener,
   * then a Timer runs ExpiryTask after timeout seconds.
   */
  public final void schedule(Listener listener, long timeout) {
    dispatch(new Object[]{this, listener, Long.valueOf(timeout)}, 696772348, -696772340, System.identityHashCode(this));
  }

  /**
   * Worker for count(): returns the integer that Challenge.dispatch reports for the current
   * challenge.
   */
  private static Object getChallengeValue(Object[] objArr) {
    Object[] args = new Object[1];
    ChallengeManager challengeManager = (ChallengeManager) objArr[0];
    int current = toggle;
    // The three lines reduce to toggle + 43, so with toggle 1 seed becomes 44.
    int doubled = (current ^ 0x2b | current & 0x2b) << 1;
    int negated = -(~current & 0x2b | current & ~0x2b);
    int sum = (doubled & negated) + (negated | doubled);
    seed = sum % 128;
    int parity = sum % 2;
    // args[0] is assigned inside the hash argument, which Java evaluates before dispatch runs, so
    // the callee sees the challenge in slot 0 of the same array.
    int result = ((Integer) Challenge.dispatch(args, 1210834358, -1210834356,
        System.identityHashCode(args[0] = challengeManager.challenge))).intValue();
    int after = toggle;
    int masked = after & 0x73;
    // Reduces to toggle + 115. With toggle 1 the step is 116, which is even, so the result is
    // returned.
    int step = ((after | 0x73) & ~masked) - ~(masked << 1) - 1;
    seed = step % 128;
    if (step % 2 != 0) {
      throw null;
    }
    return result;
  }

  /**
   * Worker for checkStates (case 11): returns 1 at the first challenge whose value matches the
   * target chosen by parity, otherwise 0, including for an empty map.
   */
  private static Object checkAll(Object[] objArr) {
    ChallengeManager challengeManager = (ChallengeManager) objArr[0];
    int current = seed;
    // Reduces to seed + 17. From the initial seed 0 this is 17, which is odd, so the loop path
    // runs and toggle becomes 17.
    int step = (current ^ 0x11) - ~((current & 0x11) << 1) - 1;
    toggle = step % 128;
    if (step % 2 == 0) {
      challengeManager.challenges.values().iterator();
      throw null;
    }
    Iterator<Challenge> it = challengeManager.challenges.values().iterator();
    while (it.hasNext()) {
      int loopToggle = toggle;
      // next is toggle + 17, and toggle is never written inside the loop, so every iteration takes
      // the same branch. Odd counts a value of 0 as a hit and even counts a value of 1; for
      // example, toggle 17 gives 34, so value 1 is the target.
      int next = (loopToggle & 0x11) + (loopToggle | 0x11);
      seed = next % 128;
      check: {
        if (next % 2 != 0) {
          Object[] args = new Object[1];
          if (((Integer) Challenge.dispatch(args, -1141928692, 1141928695,
              System.identityHashCode(args[0] = it.next()))).intValue() != 0) {
            break check;
          }
        } else {
          Object[] args = new Object[1];
          if (((Integer) Challenge.dispatch(args, -1141928692, 1141928695,
              System.identityHashCode(args[0] = it.next()))).intValue() != 1) {
            break check;
          }
        }
        // On a hit, seed becomes toggle + 61 reduced mod 128, and the scan stops without reading
        // later challenges.
        int hitToggle = toggle;
        int shared = hitToggle & 0x3d;
        int differing = (hitToggle | 0x3d) & ~shared;
        int carry = shared << 1;
        int total = (differing & carry) + (differing | carry);
        seed = total % 128;
        int parity = total % 2;
        return 1;
      }
      int missToggle = toggle;
      int shared = missToggle & 0x53;
      // Reduces to toggle + 83. Only seed changes, so the branch choice above stays fixed for the
      // next item.
      int total = ((missToggle | 0x53) & ~shared) + (shared << 1);
      seed = total % 128;
      int parity = total % 2;
    }
    int endToggle = toggle;
    // flipped plus carry equals toggle + 123, which is stored in seed before 0 is returned.
    int flipped = endToggle & ~0x7b | ~endToggle & 0x7b;
    int carry = (endToggle & 0x7b) << 1;
    int total = (flipped ^ carry) + ((carry & flipped) << 1);
    seed = total % 128;
    int parity = total % 2;
    return 0;
  }

  /**
   * Runs case 9, startCountdown: the counter is reset to 1, and only the current challenge gets a
   * Countdown, one that has no listener.
   */
  public final void expire() {
    dispatch(new Object[]{this}, 1328589588, -1328589579, System.identityHashCode(this));
  }

  /**
   * Worker for setCurrentChallenge (case 6). The field is written on both branches, before the
   * parity test.
   */
  private static Object setChallenge(Object[] objArr) {
    ChallengeManager challengeManager = (ChallengeManager) objArr[0];
    Challenge challenge = (Challenge) objArr[1];
    int current = seed;
    // Reduces to seed + 87. From seed 0 this is 87, which is odd, so the method returns null.
    int step = (current & 87) + (current | 87);
    toggle = step % 128;
    if (step % 2 == 0) {
      challengeManager.challenge = challenge;
      throw null;
    }
    challengeManager.challenge = challenge;
    return null;
  }

  /**
   * Runs case 3: the challenge is stored under the string key that Challenge.dispatch derives from
   * it.
   */
  public final void register(Challenge ch) {
    dispatch(new Object[]{this, ch}, -1439760105, 1439760108, System.identityHashCode(this));
  }

  /**
   * Worker for getState (case 4), which status uses when legacy root checking is off. It scans
   * challenges in HashMap order and returns 1 at the first whose value is 1, 5 or 3 at the first
   * whose value is 5, and otherwise 0.
   */
  private static Object countMatching(Object[] objArr) {
    ChallengeManager challengeManager = (ChallengeManager) objArr[0];
    int current = toggle;
    // Reduces to toggle + 53. Toggle 1 gives 54, which is even, so the plain iterator branch runs.
    int next = ((current | 0x36) << 1) - (current ^ 0x36) - 1;
    seed = next % 128;
    Iterator<Challenge> it;
    if (next % 2 != 0) {
      it = challengeManager.challenges.values().iterator();
      int trap = 59 / 0;
    } else {
      it = challengeManager.challenges.values().iterator();
    }
    while (it.hasNext()) {
      int loopToggle = toggle;
      // -(-x) is x, and subtracting ~x adds x + 1, so step equals toggle + 85.
      int step = (loopToggle ^ 0x55) - ~-(-((loopToggle & 0x55) << 1)) - 1;
      seed = step % 128;
      int parity = step % 2;
      Object[] args = new Object[1];
      Challenge item = it.next();
      args[0] = item;
      if (((Integer) Challenge.dispatch(args, 1210834358, -1210834356,
          System.identityHashCode(item))).intValue() == 1) {
        int matchToggle = toggle;
        int bumped = matchToggle + 31;
        seed = bumped % 128;
        int bumpedParity = bumped % 2;
        // These lines give toggle + 59, which overwrites the seed just set from toggle + 31.
        int doubled = (matchToggle ^ 0x3b | matchToggle & 0x3b) << 1;
        int negated = -(~matchToggle & 0x3b | matchToggle & ~0x3b);
        int sum = ((doubled | negated) << 1) - (negated ^ doubled);
        seed = sum % 128;
        if (sum % 2 != 0) {
          int trap = 73 / 0;
          return 1;
        }
        return 1;
      }
      // An item whose value is not 1 is queried again, and this fresh value is the one compared
      // with 5.
      int state = ((Integer) Challenge.dispatch(new Object[]{item}, 1210834358, -1210834356,
          System.identityHashCode(item))).intValue();
      int expired = 5;
      if (state == 5) {
        int bumped = toggle + 97;
        seed = bumped % 128;
        // Returns 3 when toggle + 97 is odd and 5 otherwise. Toggle 1 gives 98, so 5 is returned.
        return bumped % 2 != 0 ? 3 : expired;
      }
      System.identityHashCode(challengeManager);
      System.identityHashCode(challengeManager);
    }
    int endSeed = seed;
    // Reduces to seed + 29, which is stored in toggle.
    int doubled = (endSeed ^ 0x1d | endSeed & 0x1d) << 1;
    int negated = -(~endSeed & 0x1d | endSeed & ~0x1d);
    int sum = (doubled ^ negated) + ((negated & doubled) << 1);
    toggle = sum % 128;
    if (sum % 2 == 0) {
      throw null;
    }
    return 0;
  }

  /**
   * Runs the default case, computeStatus, because the key and offset sum to 0.
   */
  public final int status(SecurityConfig config) {
    return ((Integer) dispatch(new Object[]{this, config}, 1392935723, -1392935723, System.identityHashCode(this))).intValue();
  }

  // Selects the operation from the combination of the key arguments.
  public static Object dispatch(Object[] objArr, int key, int offset, int hash) {
    int notKey = ~key;
    Object result = null;
    // The selector simplifies to key + offset whatever hash is. The ~key term adds 191*key + 191,
    // and the two OR terms sum bitwise to ~offset + key. For schedule, 696772348 + -696772340 = 8,
    // and any sum outside 1..11 falls through to computeStatus.
    switch (key * -381 + offset * 192 + notKey * -191 + (key | ~(offset | hash)) * 191 + (~(notKey | offset) | ~(offset | ~hash)) * 191) {
      case 1:
        result = ChallengeManager.getChallengeValue(objArr);
        break;
      case 2:
        result = ChallengeManager.findChallengeId(objArr);
        break;
      case 3:
        {
        ChallengeManager challengeManager = (ChallengeManager) objArr[0];
        Object[] args = new Object[1];
        Challenge challenge = (Challenge) objArr[1];
        args[0] = challenge;
        int current = seed;
        int both = current & 0x6f;
        int either = current | 0x6f;
        // both + either equals seed + 111.
        int sum = (both & either) + (either | both);
        toggle = sum % 128;
        int parity = sum % 2;
        // HashMap.put replaces any earlier challenge under the same key. result stays null on this
        // path.
        challengeManager.challenges.put((String) Challenge.dispatch(args, -1451377822, 1451377827, System.identityHashCode(challenge)), challenge);
        int after = seed;
        int masked = after & 0x77;
        int merged = after ^ 0x77 | masked;
        // Reduces to seed + 119, which is stored in toggle.
        int total = (masked ^ merged) + ((merged & masked) << 1);
        toggle = total % 128;
        int totalParity = total % 2;
        break;
        }
      case 4:
        result = ChallengeManager.countMatching(objArr);
        break;
      case 5:
        result = ChallengeManager.getChallengeState(objArr);
        break;
      case 6:
        result = ChallengeManager.setChallenge(objArr);
        break;
      case 7:
        result = ChallengeManager.expireAll(objArr);
        break;
      case 8:
        {
        Object[] args = new Object[2];
        ChallengeManager challengeManager = (ChallengeManager) objArr[0];
        args[0] = challengeManager;
        Listener listener = (Listener) objArr[1];
        args[1] = listener;
        // period is in seconds. TimeUnit.toMillis saturates at Long.MAX_VALUE instead of
        // overflowing.
        long period = ((Number) objArr[2]).longValue();
        // One Timer is created per call. Timer(String) starts a non-daemon thread, which lives
        // until cancel is called.
        final Timer timer = new Timer(StringLookup.decrypt(3715));
        final TimerTask expiry = new ExpiryTask(challengeManager, listener);
        // Dispatches case 7 (expireAll) with the manager and listener, so every registered
        // challenge gets a Countdown before the timer is armed.
        dispatch(args, -1615678592, 1615678599, System.identityHashCode(challengeManager));
        try {
          // The wrapper cancels the timer after the expiry runs, even if onExpired throws, so each
          // call's timer thread ends after one firing.
          timer.schedule(new TimerTask() {
            @Override
            public void run() {
              try {
                expiry.run();
              } finally {
                timer.cancel();
              }
            }
          }, TimeUnit.SECONDS.toMillis(period));
        } catch (IllegalArgumentException e) {
          timer.cancel();
          throw e;
        }
        int current = seed;
        // Reduces to seed + 55, which is stored in toggle.
        int step = ((current ^ 0x37 | current & 0x37) << 1) - ~-(~current & 0x37 | current & ~0x37) - 1;
        toggle = step % 128;
        int parity = step % 2;
        break;
        }
      case 9:
        result = ChallengeManager.startCountdown(objArr);
        break;
      case 10:
        result = ChallengeManager.resolveStatus(objArr);
        break;
      default:
        result = ChallengeManager.computeStatus(objArr);
        break;
      case 11:
        result = ChallengeManager.checkAll(objArr);
        break;
    }
    return result;
  }

  /**
   * onChallengesReady receives the manager's challenges field itself, not a copy. onExpired is
   * called from ExpiryTask on the timer thread.
   */
  public interface Listener {

      void onChallengesReady(final Map<String, Challenge> challenges);

      void onExpired();
  }

  /**
   * Runs case 7, expireAll: pendingCount is reset to the map size and each challenge is given a
   * Countdown carrying this listener. With a null listener the count still runs, but nobody is
   * notified.
   */
  public final void setListener(@Nullable final Listener listener) {
    dispatch(new Object[]{this, listener}, -1615678592, 1615678599, System.identityHashCode(this));
  }

  /**
   * Runs case 2, findChallengeId: returns the value of the challenge registered under id, or 3
   * when no key matches.
   */
  public final int check(String id) {
    return ((Integer) dispatch(new Object[]{this, id}, 1885428570, -1885428568, System.identityHashCode(this))).intValue();
  }

  /**
   * Case 4, countMatching.
   */
  private int getState() {
    return ((Integer) dispatch(new Object[]{this}, -94606548, 94606552, System.identityHashCode(this))).intValue();
  }

  /**
   * Worker for getPendingCount. It reads no counter: it returns the current challenge's value from
   * Challenge.dispatch, using a different key pair from getChallengeValue.
   */
  private static Object getChallengeState(Object[] objArr) {
    Object[] args = new Object[1];
    ChallengeManager challengeManager = (ChallengeManager) objArr[0];
    int current = toggle;
    int doubled = (current | 0x15) << 1;
    int negated = -(~current & 0x15 | current & ~0x15);
    // Reduces to toggle + 21.
    int sum = (doubled ^ negated) + ((negated & doubled) << 1);
    seed = sum % 128;
    int parity = sum % 2;
    int state = ((Integer) Challenge.dispatch(args, -1141928692, 1141928695,
        System.identityHashCode(args[0] = challengeManager.challenge))).intValue();
    int after = toggle;
    int afterDoubled = (after ^ 0x5f | after & 0x5f) << 1;
    int afterNegated = -(~after & 0x5f | after & ~0x5f);
    // Reduces to toggle + 95. Toggle 1 gives 96, which is even, so state is returned.
    int total = (afterDoubled & afterNegated) + (afterNegated | afterDoubled);
    seed = total % 128;
    if (total % 2 != 0) {
      throw null;
    }
    return state;
  }

  /**
   * Case 5, getChallengeState.
   */
  private int getPendingCount() {
    return ((Integer) dispatch(new Object[]{this}, -695071387, 695071392, System.identityHashCode(this))).intValue();
  }

  /**
   * Case 1, getChallengeValue.
   */
  private int count() {
    return ((Integer) dispatch(new Object[]{this}, -911649233, 911649234, System.identityHashCode(this))).intValue();
  }

  /**
   * Worker for check(id). Map keys are unique, so at most one entry can match.
   */
  private static Object findChallengeId(Object[] objArr) {
    ChallengeManager challengeManager = (ChallengeManager) objArr[0];
    // A null id makes id.equals throw NullPointerException once the map has an entry. An empty map
    // returns 3.
    String id = (String) objArr[1];
    int current = seed;
    // Reduces to seed + 113. From seed 0 this is 113, which is odd, so the plain branch runs.
    int next = (current & ~0x71 | ~current & 0x71) - ~-(-((current & 0x71) << 1)) - 1;
    toggle = next % 128;
    Iterator<Map.Entry<String, Challenge>> it;
    if (next % 2 == 0) {
      it = challengeManager.challenges.entrySet().iterator();
      int trap = 69 / 0;
    } else {
      it = challengeManager.challenges.entrySet().iterator();
    }
    while (it.hasNext()) {
      int loopSeed = seed;
      int masked = loopSeed & 0x2f;
      // masked + ((x ^ k) | masked) equals x + 47.
      int step = masked + (loopSeed ^ 0x2f | masked);
      toggle = step % 128;
      int parity = step % 2;
      Map.Entry<String, Challenge> entry = it.next();
      if (!id.equals(entry.getKey())) {
        int skipSeed = seed;
        int both = skipSeed & 0x3d;
        int doubled = (skipSeed ^ 0x3d | both) << 1;
        int negated = -((skipSeed | 0x3d) & ~both);
        int sum = (doubled ^ negated) + ((negated & doubled) << 1);
        toggle = sum % 128;
        int skipParity = sum % 2;
        continue;
      }
      int matchToggle = toggle;
      // Reduces to toggle + 39.
      int matchStep = (matchToggle & 0x27) - ~-(-(matchToggle | 0x27)) - 1;
      seed = matchStep % 128;
      if (matchStep % 2 != 0) {
        Object[] args = new Object[1];
        ((Integer) Challenge.dispatch(args, 1210834358, -1210834356,
            System.identityHashCode(args[0] = entry.getValue()))).intValue();
        throw null;
      }
      Object[] args = new Object[1];
      return ((Integer) Challenge.dispatch(args, 1210834358, -1210834356,
          System.identityHashCode(args[0] = entry.getValue()))).intValue();
    }
    // No key matched, so 3 is returned.
    int endStep = seed + 51;
    toggle = endStep % 128;
    int endParity = endStep % 2;
    return 3;
  }

  /**
   * Worker for status(config). With legacy root checking on it returns count()'s value for the
   * current challenge; otherwise it returns getState()'s scan result over all challenges.
   */
  private static Object computeStatus(Object[] objArr) {
    ChallengeManager challengeManager = (ChallengeManager) objArr[0];
    com.fensatia.sdk.SecurityConfig securityConfig = (com.fensatia.sdk.SecurityConfig) objArr[1];
    // Reduces to toggle + 35.
    int current = toggle;
    int either = current | 0x23;
    int doubled = either << 1;
    int negated = -(~(current & 0x23) & either);
    int sum = ((doubled | negated) << 1) - (negated ^ doubled);
    seed = sum % 128;
    int parity = sum % 2;
    if (securityConfig.isLegacyRootCheckingEnabled()) {
      // seed + 41 must be odd for the legacy value to be returned.
      int bumped = seed + 41;
      toggle = bumped % 128;
      if (bumped % 2 == 0) {
        ((Integer) dispatch(new Object[]{challengeManager}, -911649233, 911649234, System.identityHashCode(challengeManager))).intValue();
        throw null;
      }
      int state = ((Integer) dispatch(new Object[]{challengeManager}, -911649233, 911649234, System.identityHashCode(challengeManager)))
          .intValue();
      int after = seed + 109;
      toggle = after % 128;
      int afterParity = after % 2;
      return state;
    }
    int state = ((Integer) dispatch(new Object[]{challengeManager}, -94606548, 94606552, System.identityHashCode(challengeManager)))
        .intValue();
    // Opaque check on the identity hash; the taken branch traps.
    int hash = System.identityHashCode(challengeManager);
    int inverted = ~hash;
    int selectHigh = ~inverted & 0xd9b3d7cd | inverted & 0x264c2832;
    int maskedHigh = 0xd9b3d7cd & inverted;
    int clearedHigh = ~(selectHigh & maskedHigh | selectHigh ^ maskedHigh);
    int sharedBits = 0xa8857ad6 & hash;
    int onlyOneBits = ~sharedBits & (0xa8857ad6 | hash);
    int complement = ~hash;
    int clearedMix = ~(sharedBits & onlyOneBits | onlyOneBits ^ sharedBits);
    int scaled = (clearedHigh & clearedMix | clearedHigh ^ clearedMix) * 1150;
    int scaledMasked = 0xfc874df6 & scaled;
    int scaledMerged = -(-(scaled ^ 0xfc874df6 | scaledMasked));
    int sharedAgain = 0xa8857ad6 & hash;
    int differing = (0xa8857ad6 | hash) & ~sharedAgain;
    int clearedAgain = ~(sharedAgain & differing | differing ^ sharedAgain);
    int invertedCopy = ~hash & (complement | hash);
    int clearedLow = ~(invertedCopy & 0x577a8529 | invertedCopy ^ 0x577a8529);
    int lowXor = clearedAgain ^ clearedLow;
    int lowAnd = clearedAgain & clearedLow;
    int leftSum = (scaledMasked ^ scaledMerged) + ((scaledMerged & scaledMasked) << 1) + (lowAnd & lowXor | lowXor ^ lowAnd) * -575;
    int highSelect = 0xd9b3d7cd & complement | hash & 0x264c2832;
    int highShared = hash & 0xd9b3d7cd;
    int highUnion = highShared & highSelect | highSelect ^ highShared;
    int highCleared = (highUnion | ~highUnion) & ~highUnion;
    int lowShared = inverted & 0x264c2832;
    int lowDiffering = (inverted | 0x264c2832) & ~lowShared;
    int lowCleared = ~(lowDiffering & lowShared | lowDiffering ^ lowShared);
    int crossXor = ~lowCleared & highCleared | ~highCleared & lowCleared;
    int crossAnd = highCleared & lowCleared;
    int crossScaled = (crossAnd & crossXor | crossXor ^ crossAnd) * 575;
    int carry = leftSum & crossScaled;
    int carryDoubled = (leftSum ^ crossScaled | carry) << 1;
    int carryNegated = -((crossScaled | leftSum) & ~carry);
    int hashAgain = System.identityHashCode(challengeManager);
    int rightShared = 0xba5a7d0e & hashAgain;
    int rightDiffering = ~rightShared & (0xba5a7d0e | hashAgain);
    int rightBase = -1136844384 + ~(rightShared & rightDiffering | rightDiffering ^ rightShared) * 420;
    int rightOffset = (rightBase ^ 0xc555e725) + ((0xc555e725 & rightBase) << 1) - 1;
    int rightInverted = ~hashAgain;
    int rightCleared = ~(rightInverted & 0xba5a7d0e | rightInverted ^ 0xba5a7d0e);
    int rightScaled = (rightCleared & 0x30406002 | 0x30406002 ^ rightCleared) * 420;
    int rightCarry = rightOffset & rightScaled;
    int rightUnion = -(-(rightScaled | rightOffset));
    if ((carryDoubled ^ carryNegated) + ((carryNegated & carryDoubled) << 1) <= (rightCarry ^ rightUnion) + ((rightUnion & rightCarry) << 1)) {
      int trap = 94 / 0;
      return state;
    }
    return state;
  }

  /**
   * Callback handed to a challenge. When the challenge reports done, it decrements the enclosing
   * manager's pendingCount. Its own static seed and toggle hide the outer class's fields, so the
   * two sets of counters are separate.
   */
  public final class Countdown implements Challenge.Callback {
    private static int toggle = 1;
    private static int seed;
    /**
     * Null on the expire path, in which case reaching zero notifies no one.
     */
    private Listener listener;

    public Countdown(Listener listener) {
        this.listener = listener;
    }

    /**
     * Runs once per onDone call. The counter is read through the outer instance at completion
     * time, so if a later expire or setListener has replaced it, the replacement is the one
     * decremented.
     */
    private static Object onComplete(Object[] objArr) {
        Countdown countdown = (Countdown) objArr[0];
        // Opaque check on the identity hash; the taken branch fails.
        int hash = System.identityHashCode(countdown);
        int inverted = ~hash;
        int lowShared = 0x2aba4bd3 & inverted;
        int lowDiffering = (inverted | 0x2aba4bd3) & ~lowShared;
        int lowUnion = lowDiffering & lowShared | lowDiffering ^ lowShared;
        int highShared = lowUnion & 0xd4425d34;
        int highDiffering = (lowUnion | 0xd4425d34) & ~highShared;
        int leftBase = 595833648 - ~(~(highDiffering & highShared | highDiffering ^ highShared) * 130);
        int maskShared = 0xfefa5ff7 & hash;
        int maskDiffering = (hash | 0xfefa5ff7) & ~maskShared;
        int maskCleared = ~(maskDiffering & maskShared | maskDiffering ^ maskShared);
        int tailXor = 0x24910 ^ maskCleared;
        int tailAnd = maskCleared & 0x24910;
        int left = ~leftBase + (leftBase << 1) - ~((tailAnd & tailXor | tailXor ^ tailAnd) * 130) - 1;
        int hashAgain = System.identityHashCode(countdown);
        int outerCleared = ~(0xdb406fa1 & hashAgain | 0xdb406fa1 ^ hashAgain);
        int outerSelect = outerCleared & 0x20a89056 | (~outerCleared & 0x20a89056 | 0xdf576fa9 & outerCleared);
        int invertedAgain = ~hashAgain;
        int innerShared = invertedAgain & 0xa1e8d856;
        int innerUnion = innerShared | ~innerShared & (invertedAgain | 0xa1e8d856);
        int innerMerged = innerUnion & 0x24bf905e | innerUnion ^ 0x24bf905e;
        int innerCleared = (innerMerged | ~innerMerged) & ~innerMerged;
        int crossAnd = outerSelect & innerCleared;
        int crossDiffering = (outerSelect | innerCleared) & ~crossAnd;
        int crossScaled = -~-(-((crossDiffering & crossAnd | crossDiffering ^ crossAnd) * 886));
        int crossOffset = (0x4f6436a8 & crossScaled) + (crossScaled | 0x4f6436a8) - 1;
        int pairXor = invertedAgain ^ 0x24bf905e;
        int pairAnd = invertedAgain & 0x24bf905e;
        int pairCleared = ~(pairXor & pairAnd | pairXor ^ pairAnd);
        int pairShared = 0xa1e8d856 & pairCleared;
        int pairDiffering = (pairCleared | 0xa1e8d856) & ~pairShared;
        int pairScaled = -(-((pairDiffering & pairShared | pairDiffering ^ pairShared) * -1772));
        int sumDoubled = (crossOffset ^ pairScaled | crossOffset & pairScaled) << 1;
        int sumNegated = -(pairScaled & ~crossOffset | ~pairScaled & crossOffset);
        int partial = ((sumDoubled | sumNegated) << 1) - (sumNegated ^ sumDoubled);
        int finalSelect = 0x5e1727a9 & invertedAgain | ~invertedAgain & 0xa1e8d856;
        int finalShared = invertedAgain & 0xa1e8d856;
        int finalScaled = -(-(~(finalShared & finalSelect | finalSelect ^ finalShared) * 886));
        int resultXor = ~finalScaled & partial | ~partial & finalScaled;
        int resultCarry = -(-((finalScaled & partial) << 1));
        if (left > (resultXor & resultCarry) + (resultCarry | resultXor)) {
            countdown.getChallengeManager().pendingCount.decrementAndGet();
            throw null;
        }
        // decrementAndGet is atomic, so only the callback that moves the count from 1 to 0 sees
        // zero and notifies. Extra onDone calls push the count negative without a second
        // notification.
        if (countdown.getChallengeManager().pendingCount.decrementAndGet() == 0) {
            int current = toggle;
            int flipped = current ^ 0x7b;
            // These lines give toggle + 123.
            int doubled = (current & 0x7b | flipped) << 1;
            int negated = -flipped;
            int sum = (doubled & negated) + (doubled | negated);
            int reduced = sum % 128;
            seed = reduced;
            int parity = sum % 2;
            Listener target = countdown.listener;
            if (target != null) {
                int flippedAgain = reduced ^ 0x19;
                // Reduces to seed + 25, which is stored in toggle.
                int doubledAgain = (reduced & 0x19 | flippedAgain) << 1;
                int negatedAgain = -flippedAgain;
                int total = (doubledAgain & negatedAgain) + (doubledAgain | negatedAgain);
                toggle = total % 128;
                int totalParity = total % 2;
                // The listener receives the map object itself, so later register calls show
                // through it.
                target.onChallengesReady(countdown.getChallengeManager().challenges);
                int bumped = toggle + 103;
                seed = bumped % 128;
                int bumpedParity = bumped % 2;
            }
        }
        int endToggle = toggle;
        // Reduces to toggle + 93.
        int step = ((endToggle | 0x5d) << 1) - (endToggle ^ 0x5d);
        seed = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return null;
    }

    /**
     * Ignores the key arguments and always runs onComplete.
     */
    public static Object dispatch(Object[] objArr, int key, int offset, int hash) {
        return onComplete(objArr);
    }

    @Override
    public final void onDone() {
        dispatch(new Object[]{this}, 1241282514, -1241282514, System.identityHashCode(this));
    }

    /**
     * Gives the static onComplete access to the enclosing manager.
     */
    private ChallengeManager getChallengeManager() {
        return ChallengeManager.this;
    }
  }

  /**
   * Worker for expire().
   */
  private static Object startCountdown(Object[] objArr) {
    Object[] args = new Object[2];
    ChallengeManager challengeManager = (ChallengeManager) objArr[0];
    // The counter is created before the Countdown is handed over, so a callback that fires during
    // Challenge.dispatch already finds it. One completion brings it to zero.
    challengeManager.pendingCount = new AtomicInteger(1);
    Challenge active = (Challenge) (args[0] = challengeManager.challenge);
    // This Countdown has no listener, so reaching zero only drops the counter.
    args[1] = challengeManager.new Countdown(null);
    Challenge.dispatch(args, -644380755, 644380759, System.identityHashCode(active));
    int current = toggle;
    int masked = current & 0x59;
    // Reduces to toggle + 89.
    int step = masked + (current ^ 0x59 | masked);
    seed = step % 128;
    if (step % 2 != 0) {
      int trap = 9 / 0;
    }
    return null;
  }

  /**
   * Worker for setListener, and the first step of schedule.
   */
  private static Object expireAll(Object[] objArr) {
    ChallengeManager challengeManager = (ChallengeManager) objArr[0];
    Listener listener = (Listener) objArr[1];
    // Set to the map size before any Countdown is handed out, so early callbacks decrement the new
    // counter. For example, 3 challenges need 3 onDone calls before onChallengesReady.
    challengeManager.pendingCount = new AtomicInteger(challengeManager.challenges.size());
    int current = toggle;
    int flipped = current ^ 0x47;
    int doubled = (current & 0x47 | flipped) << 1;
    int negated = -flipped;
    // Reduces to toggle + 71.
    int step = (doubled ^ negated) + ((doubled & negated) << 1);
    seed = step % 128;
    for (Challenge challenge : challengeManager.challenges.values()) {
      int parity = step % 2;
      Object[] args = new Object[2];
      args[0] = challenge;
      args[1] = challengeManager.new Countdown(listener);
      Challenge.dispatch(args, -644380755, 644380759, System.identityHashCode(challenge));
      int loopToggle = toggle;
      int masked = loopToggle & 0x13;
      int differing = (loopToggle | 0x13) & ~masked;
      int carry = masked << 1;
      // Each pass stores toggle + 19 in step, and that value reduced mod 128 in seed.
      step = (differing ^ carry) + ((differing & carry) << 1);
      seed = step % 128;
    }
    int bumped = seed + 90;
    // ~b + 2b equals b - 1, so toggle becomes (seed + 89) % 128.
    int adjusted = ~bumped + (bumped << 1);
    toggle = adjusted % 128;
    if (adjusted % 2 == 0) {
      throw null;
    }
    return null;
  }

  /**
   * Worker for checkStatus. With legacy root checking on it returns getPendingCount's value for
   * the current challenge; otherwise it returns checkStates' 0 or 1 result from checkAll.
   */
  private static Object resolveStatus(Object[] objArr) {
    ChallengeManager challengeManager = (ChallengeManager) objArr[0];
    SecurityConfig securityConfig = (com.fensatia.sdk.SecurityConfig) objArr[1];
    int current = toggle;
    int masked = current & 0x35;
    // Reduces to toggle + 53.
    int step = masked + (current ^ 0x35 | masked);
    seed = step % 128;
    int parity = step % 2;
    if (securityConfig.isLegacyRootCheckingEnabled()) {
      int legacySeed = seed;
      // Reduces to seed + 33.
      int doubled = (legacySeed ^ 0x21 | legacySeed & 0x21) << 1;
      int negated = -(~legacySeed & 0x21 | legacySeed & ~0x21);
      int sum = (doubled & negated) + (negated | doubled);
      toggle = sum % 128;
      int sumParity = sum % 2;
      int state = ((Integer) dispatch(new Object[]{challengeManager}, -695071387, 695071392, System.identityHashCode(challengeManager))).intValue();
      int after = toggle;
      // Reduces to toggle + 29.
      int next = (after & 0x1e) + (after | 0x1e) - 1;
      seed = next % 128;
      int nextParity = next % 2;
      return state;
    }
    int state = ((Integer) dispatch(new Object[]{challengeManager}, 1504409654, -1504409643, System.identityHashCode(challengeManager))).intValue();
    int after = seed;
    int shared = after & 0x1d;
    int differing = (after | 0x1d) & ~shared;
    int carry = shared << 1;
    // Reduces to seed + 29.
    int total = (differing ^ carry) + ((differing & carry) << 1);
    toggle = total % 128;
    if (total % 2 == 0) {
      int trap = 45 / 0;
      return state;
    }
    return state;
  }

  /**
   * Case 11, checkAll.
   */
  private int checkStates() {
    return ((Integer) dispatch(new Object[]{this}, 1504409654, -1504409643, System.identityHashCode(this))).intValue();
  }

  /**
   * Case 10, resolveStatus.
   */
  public final int checkStatus(SecurityConfig securityConfig) {
    return ((Integer) dispatch(new Object[]{this, securityConfig}, -209321581, 209321591, System.identityHashCode(this))).intValue();
  }

  /**
   * Case 6, setChallenge: replaces the current challenge without adding it to the map.
   */
  public final void setCurrentChallenge(Challenge challenge) {
    dispatch(new Object[]{this, challenge}, -1349132602, 1349132608, System.identityHashCode(this));
  }
}
