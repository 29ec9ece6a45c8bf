/*
 * Callback receiving a root-detection result as two ints, version and response.
 */
package com.fensatia.sdk.internal;

public interface RootDetectionListener
{
  public void onRootDetectionResultReceived(int version,int response);
}
