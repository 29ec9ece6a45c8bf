package com.fensatia.sdk.internal;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Map;

import app.guard.StringLookup;

public final class StringDecoder implements Worker
{

	private static byte[] keyBytes;
	private static int keyOffset;
	private static int slot0 = 0;
	private static int slot1 = 1;
	private static int slot2 = 0;
	private static int slot3 = 1;

	private static char[] keyChars;

	static
	{
		initKeys();
		slot0 = 0;
		slot1 = 1;
		slot2 = 0;
		slot3 = 1;
		keyChars = new char[] {  };
	}

	/**
	 * Decodes a string from the key table using the given mask and key values; the result is stored in ref[0].
	 */
	private static void decode(final String mask, final boolean reversed, final int[] keys, final Object[] ref)
	{
		try
		{
			slot0 = (slot1 + 63) % 128;
			final byte[] maskBytes = mask != null ? mask.getBytes(StringLookup.lookup(2505)) : null;
			final Position shift = new Position();
			final int startIndex = keys[0];
			final int dataLen = keys[1];
			final int emptyArray = keys[2];
			final int offset = keys[3];
			char[] s = keyChars;
			if (s != null)
			{
				slot1 = (slot0 + 19) % 128;
				final char[] decoded = new char[s.length];
				for (int i = 0; i < (s.length); i++)
				{
					char value;
					try
					{
						final Object[] args = { (int) s[i] };
						final Map cache = ClassResolver.methodCache;
						Object method = cache.get(-369641675);
						if (method == null)
						{
							final Class type = (Class) ClassResolver.resolveClass(2190
									- (android.os.Process.myPid() >> 22),
									(char) (ViewConfiguration.getTouchSlop() >> 8),
									47 - TextUtils.lastIndexOf("", '0', 0));
							final Object[] name = new Object[1];
							buildName((byte) 0, (byte) 0, (byte) 0, name);
							method = type.getMethod((String) name[0], int.class);
							cache.put(-369641675, method);
						}
						value = (Character) ((Method) method).invoke(null, args);
					}
					catch (Throwable e)
					{
						final Throwable cause = e.getCause();
						if (cause != null)
						{
							throw cause;
						}
						throw e;
					}
					decoded[i] = value;
				}
				s = decoded;
			}
			char[] data = new char[dataLen];
			System.arraycopy(s, startIndex, data, 0, dataLen);
			if (maskBytes != null)
			{
				final char[] newData = new char[dataLen];
				shift.index = 0;
				char nextChar = 0;
				while ((shift.index) < dataLen)
				{
					if ((maskBytes[shift.index]) == 1)
					{
						slot0 = (slot1 + 11) % 128;
						if ((slot0 % 2) != 0)
						{
							char value;
							try
							{
								final Object[] args = { (int) data[shift.index], (int) nextChar };
								final Map cache = ClassResolver.methodCache;
								Object method = cache.get(858675180);
								if (method == null)
								{
									final Class type = (Class) ClassResolver.resolveClass(1834
											- View.combineMeasuredStates(0, 0),
											(char) (ViewConfiguration.getJumpTapTimeout() >> 16),
											45 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
									final Object[] name = new Object[1];
									buildName((byte) 0, (byte) 0, (byte) 2, name);
									method = type.getMethod((String) name[0], int.class, int.class);
									cache.put(858675180, method);
								}
								value = (Character) ((Method) method).invoke(null, args);
							}
							catch (Throwable e)
							{
								final Throwable cause = e.getCause();
								if (cause != null)
								{
									throw cause;
								}
								throw e;
							}
							newData[shift.index] = value;
							slot3 = 61 / 0;
						}
						else
						{
							char value;
							try
							{
								final Object[] args = { (int) data[shift.index], (int) nextChar };
								final Map cache = ClassResolver.methodCache;
								Object method = cache.get(858675180);
								if (method == null)
								{
									final int base = View.MeasureSpec.makeMeasureSpec(0, 0) + 1834;
									final float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
									final Class type = (Class) ClassResolver.resolveClass(base,
											(char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
											TextUtils.getOffsetBefore("", 0) + 45);
									final Object[] name = new Object[1];
									buildName((byte) 0, (byte) 0, (byte) 2, name);
									method = type.getMethod((String) name[0], int.class, int.class);
									cache.put(858675180, method);
								}
								value = (Character) ((Method) method).invoke(null, args);
							}
							catch (Throwable e)
							{
								final Throwable cause = e.getCause();
								if (cause != null)
								{
									throw cause;
								}
								throw e;
							}
							newData[shift.index] = value;
						}
					}
					else
					{
						char value;
						try
						{
							final Object[] args = { (int) data[shift.index], (int) nextChar };
							final Map cache = ClassResolver.methodCache;
							Object method = cache.get(1351614443);
							if (method == null)
							{
								final int base = View.MeasureSpec.getSize(0) + 1513;
								final float friction = ViewConfiguration.getScrollFriction();
								final Class type = (Class) ClassResolver.resolveClass(base,
										(char) (1 - (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1)),
										TextUtils.lastIndexOf("", '0', 0, 0) + 42);
								final Object[] name = new Object[1];
								buildName((byte) 0, (byte) 0, (byte) 3, name);
								method = type.getMethod((String) name[0], int.class, int.class);
								cache.put(1351614443, method);
							}
							value = (Character) ((Method) method).invoke(null, args);
						}
						catch (Throwable e)
						{
							final Throwable cause = e.getCause();
							if (cause != null)
							{
								throw cause;
							}
							throw e;
						}
						newData[shift.index] = value;
					}
					nextChar = newData[shift.index];
					// advances shift.index
					try
					{
						final Object[] args = { shift, shift };
						final Map cache = ClassResolver.methodCache;
						Object method = cache.get(-1043126453);
						if (method == null)
						{
							final Class type = (Class) ClassResolver.resolveClass(TextUtils.getCapsMode("", 0, 0) + 501,
									(char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 33364),
									(ViewConfiguration.getMinimumFlingVelocity() >> 16) + 47);
							final Object[] name = new Object[1];
							buildName((byte) 0, (byte) 0, (byte) 6, name);
							method = type.getMethod((String) name[0], Object.class, Object.class);
							cache.put(-1043126453, method);
						}
						((Method) method).invoke(null, args);
					}
					catch (Throwable e)
					{
						final Throwable cause = e.getCause();
						if (cause != null)
						{
							throw cause;
						}
						throw e;
					}
				}
				data = newData;
			}
			if (offset > 0)
			{
				char[] buff = new char[dataLen];
				System.arraycopy(data, 0, buff, 0, dataLen);
				System.arraycopy(buff, 0, data, (dataLen - offset), offset);
				System.arraycopy(buff, offset, data, 0, (dataLen - offset));
			}
			if (reversed)
			{
				slot0 = (slot1 + 77) % 128;
				final char[] reverseData = new char[dataLen];
				for (shift.index = 0; (shift.index) < dataLen; shift.index++)
				{
					reverseData[shift.index] = data[(dataLen - shift.index - 1)];
				}
				data = reverseData;
			}
			if (emptyArray > 0)
			{
				slot1 = (slot0 + 63) % 128;
				shift.index = 0;
				while ((shift.index) < dataLen)
				{
					slot1 = (slot0 + 111) % 128;
					if ((slot1 % 2) == 0)
					{
						data[shift.index] += (char)((keys[2]));
						shift.index /= 0;
					}
					else
					{
						data[shift.index] -= (char)((keys[2]));
						shift.index++;
					}
				}
			}
			ref[0] = new String(data);
		}
		catch (Throwable e)
		{
			throw rethrow(e);
		}
	}

	private static void buildName(byte id, short varId, byte orig, Object[] ref)
	{
		int value = orig + 112;
		final int last = varId * 3;
		final byte[] key = keyBytes;
		int pos = id * 3 + 4;
		final byte[] b = new byte[last + 1];
		int i = -1;
		if (key == null)
		{
			pos++;
			i = -1;
			value = last + value;
		}
		while (true)
		{
			i++;
			b[i] = (byte) value;
			if (i == last)
			{
				ref[0] = new String(b, 0);
				return;
			}
			final byte next = key[pos];
			pos++;
			value = next + value;
		}
	}

    public static void initKeys()
    {
    	keyBytes = new byte[] {  };
    	keyOffset = 172;
    }

	@Override
	public final void execute(Reporter callback)
	{
		int[] keys = new int[] {  };
		final String[] names = new String[1];
		Object[] ref = new Object[1];
		decode("", true, keys, ref);
		names[0] = ((String)(ref[0])).intern();
		keys = new int[] {  };
		ref = new Object[1];
		decode("", false, keys, ref);
		final String d = ((String)(ref[0])).intern();
		if (!new File(d).exists())
		{
			slot2 = (slot3 + 75) % 128;
			callback.report(0);
			return;
		}
		slot2 = (slot3 + 11) % 128;
		for (int i = 0; i <= 0; i++)
		{
			slot2 = (slot3 + 37) % 128;
			if ((slot2 % 2) != 0)
			{
				final String name = names[1];
				final String[] candidates = new String[5];
				keys = new int[] {  };
				ref = new Object[1];
				decode("", true, keys, ref);
				candidates[1] = ((String)(ref[0])).intern();
				candidates[1] = name;
				if (!!Filters.find(candidates).isEmpty())
				{
					continue;
				}
			}
			else
			{
				final String[] candidates = new String[2];
				final String name = names[0];
				keys = new int[] {  };
				ref = new Object[1];
				decode("", false, keys, ref);
				candidates[0] = ((String)(ref[0])).intern();
				candidates[1] = name;
				if (Filters.find(candidates).isEmpty())
				{
					continue;
				}
			}
			callback.report(1);
			return;
		}
		callback.report(0);
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
		throw (T) e;
	}

}
