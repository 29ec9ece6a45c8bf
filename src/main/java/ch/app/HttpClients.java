/*
 * Supplies two OkHttpClient instances, a plain one and a secure one, both declared non-null.
 */
package ch.app;

import okhttp3.OkHttpClient;

import org.jetbrains.annotations.NotNull;

public interface HttpClients {
  @NotNull
  OkHttpClient getClient();

  @NotNull
  OkHttpClient getSecureClient();
}
