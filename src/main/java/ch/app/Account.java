/*
 * Describes an account as a non-null id with a non-null SecureStorage4 profile.
 */
package ch.app;

import org.jetbrains.annotations.NotNull;

public interface Account {

    @NotNull
    SecureStorage4 getProfile();

    @NotNull
    String getId();
}
