/*
 * Checks, through two static methods looked up by reflection, that each hands back a random
 * per-instance nonce, and reports the outcome to a ResultCallback as 0 or 1. verify first calls
 * reflectInt, which passes the Context and nonce to one target; only if that echoes the nonce does
 * it call a second target that takes the nonce alone. Each target Method is resolved once, by a
 * class from ReflectionCache.findClass and a name rebuilt by decodeString, then kept in the shared
 * ReflectionCache.cache map under a fixed int key. The static branchState and branchSeed counters
 * are stepped on each call and pick branches by parity.
 */
package com.fensatia.sdk.internal;

import android.content.Context;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.Map;

public final class ChallengeVerifier extends StringDecoderBase {
   private static byte[] stringData = null;
   private static int stringDataKey = 0;
   /**
    * Only ever set to 0 or to (branchSeed + an odd constant) % 128, so it is even after every
    * update while branchSeed stays odd.
    */
   private static int branchState;
   /**
    * Starts at 1 and is later set only to (branchState + 61) % 128, an even number plus an odd
    * one, so it stays odd; the result verify reports on a full match depends on that.
    */
   private static int branchSeed;
   /**
    * Drawn once per instance; both reflective targets must return it unchanged for the check to
    * pass.
    */
   private final int nonce;
   private final Context context;

   static {
      initStrings();
      branchState = 0;
      branchSeed = 1;
   }

   public ChallengeVerifier(Context context) {
      this.nonce = new SecureRandom().nextInt();
      this.context = context;
   }

   /**
    * Calls the cached static (Context, int) target with the Context and value and returns its int
    * result, resolving and caching the Method on first use.
    */
   private static int reflectInt(Context context, int i) {
      try {
         int i1 = branchSeed + 55;
         branchState = i1 % 128;
         int i2 = i1 % 2;
         int intValue;
         try {
            Object[] args = new Object[2];
            args[1] = i;
            args[0] = context;
            Map map = ReflectionCache.cache;
            // A miss means first use: the class and name are resolved and the Method is stored, so
            // later calls skip the lookup.
            Object obj = map.get(-406669181);
            if (obj == null) {
               int i3 = ExpandableListView.getPackedPositionType(0L) + 501;
               char c = (char) (33412 - AndroidCharacter.getMirror('0'));
               long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
               Class cls = (Class) ReflectionCache.findClass(i3, c,
                     48 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
               byte b = (byte) (stringData[15] - 1);
               byte b1 = (byte) (b - 1);
               Object[] objArr = new Object[1];
               decodeString(b, b1, (byte) (b1 + 1), objArr);
               obj = cls.getMethod((String) objArr[0], Context.class, int.class);
               map.put(-406669181, obj);
            }
            // The target is static, so the receiver is null; the args order matches the parameter
            // types given to getMethod.
            intValue = (Integer) ((Method) obj).invoke(null, args);
         } catch (Throwable th) {
            // Method.invoke wraps an exception thrown by the target in InvocationTargetException,
            // so rethrowing the cause surfaces the target's own exception; failures with no cause
            // are rethrown as they are.
            Throwable cause = th.getCause();
            if (cause != null) {
               throw cause;
            }
            throw th;
         }
         int i3 = branchSeed + 41;
         branchState = i3 % 128;
         if (i3 % 2 != 0) {
            throw null;
         }
         return intValue;
      } catch (Throwable undeclared) {
         // sneakyThrow lets checked exceptions leave a method that declares none.
         throw sneakyThrow(undeclared);
      }
   }

   // Rebuilds a method name from stringData into objArr[0].
   private static void decodeString(int i, short s, byte b, Object[] objArr) {
      // Builds b*7+7 bytes: the first from s*53+65, and each later one as the previous value plus
      // the next stringData byte plus 6, reading from offset i*6+4. For the arguments (0, 1, 0)
      // used in verify, that gives 7 bytes built from the six table bytes at offsets 4 to 9.
      int i1 = s * 53 + 65;
      int i2 = i * 6 + 4;
      int i3 = b * 7 + 7;
      byte[] data = stringData;
      byte[] out = new byte[i3];
      int i4;
      if (data == null) {
         i1 = i2 + i3 + 6;
         i2++;
         i4 = 0;
      } else {
         i4 = 0;
      }
      while (true) {
         int i5 = i4 + 1;
         out[i4] = (byte) i1;
         if (i5 == i3) {
            // String(byte[], int) with high byte 0 turns each byte into the char of its unsigned
            // value, 0 to 255.
            objArr[0] = new String(out, 0);
            return;
         }
         byte next = data[i2];
         i2++;
         i4 = i5;
         i1 = i1 + next + 6;
      }
   }

   /**
    * Runs from the static initializer before any decodeString call; calling it again resets the
    * table and key for every instance.
    */
   public static void initStrings() {
      stringData = new byte[]{};
      stringDataKey = 108;
   }

   @Override
   public final void verify(ResultCallback callback) {
      try {
         // Step one: the first target must echo the nonce, and any other value falls through to
         // report 1.
         int i = reflectInt(this.context, this.nonce);
         int expected = this.nonce;
         check: {
            if (i == expected) {
               int i1 = branchSeed + 29;
               branchState = i1 % 128;
               int i2 = i1 % 2;
               repeat: {
                  int intValue;
                  try {
                     if (i2 != 0) {
                        Object[] args = {expected};
                        Map map = ReflectionCache.cache;
                        Object obj = map.get(772756776);
                        if (obj == null) {
                           int i3 = 501 - View.MeasureSpec.getMode(0);
                           char c = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 33364);
                           float maxVolume = AudioTrack.getMaxVolume();
                           Class cls = (Class) ReflectionCache.findClass(i3, c,
                                 48 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                           byte b = (byte) 0;
                           byte b1 = (byte) (b + 1);
                           Object[] objArr = new Object[1];
                           decodeString(b, b1, (byte) (b1 - 1), objArr);
                           obj = cls.getMethod((String) objArr[0], int.class);
                           map.put(772756776, obj);
                        }
                        ((Integer) ((Method) obj).invoke(null, args)).intValue();
                        break repeat;
                     }
                     Object[] args = {expected};
                     Map map = ReflectionCache.cache;
                     Object obj = map.get(772756776);
                     if (obj == null) {
                        float length = PointF.length(0.0F, 0.0F);
                        float minVolume = AudioTrack.getMinVolume();
                        Class cls = (Class) ReflectionCache.findClass(501
                              - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                              (char) (33364 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                              47 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                        byte b = (byte) 0;
                        byte b1 = (byte) (b + 1);
                        Object[] objArr = new Object[1];
                        decodeString(b, b1, (byte) (b1 - 1), objArr);
                        obj = cls.getMethod((String) objArr[0], int.class);
                        map.put(772756776, obj);
                     }
                     intValue = (Integer) ((Method) obj).invoke(null, args);
                  } catch (Throwable th) {
                     Throwable cause = th.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw th;
                  }
                  // Both targets echoed the nonce. branchState is even here, so i3 is odd and the
                  // callback gets 0; for example, starting from branchSeed 1, branchState is 30
                  // and i3 is 91.
                  if (intValue == this.nonce) {
                     int i3 = branchState + 61;
                     branchSeed = i3 % 128;
                     if (i3 % 2 == 0) {
                        callback.onResult(1);
                        return;
                     }
                     callback.onResult(0);
                     return;
                  }
                  // The second target returned some other value, so control leaves the block and
                  // reports 1.
                  break check;
               }
               throw null;
            }
         }
         // Reached when either step returns a value other than the nonce.
         callback.onResult(1);
         int i1 = branchSeed + 97;
         branchState = i1 % 128;
         int i2 = i1 % 2;
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   /**
    * T is inferred as an unchecked type at each call site, so the cast and throw compile without a
    * throws clause; the RuntimeException return type only lets callers write throw
    * sneakyThrow(...), and nothing is ever returned.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
