/* Stand-in for the scanning engine (native, not available): a sound played as feedback. */
package com.belritra.datacapture.core.common.feedback;

public class Sound {
}
