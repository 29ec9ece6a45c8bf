/*
 * UniqueMessage carrying one SupportedBiometricMethod, set at construction and marked non-null,
 * though the field stays public and can be reassigned.
 */
package ch.app;

import androidx.annotation.NonNull;

import ch.clx.map.biometric.SupportedBiometricMethod;

public class SupportedMethodEvent extends UniqueMessage
{
    public SupportedMethodEvent(@NonNull SupportedBiometricMethod supportedMethod)
    {
        this.supportedMethod = supportedMethod;
    }

    @NonNull
    public SupportedBiometricMethod supportedMethod;
}
