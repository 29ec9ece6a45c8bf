/*
 * Message that carries a non-null key and expects a SuccessResponse; the base class gets a string
 * from StringLookup, separate from the public TAG constant.
 */
package ch.app;

import androidx.annotation.NonNull;

import app.guard.StringLookup;

public class BiometricValueSetMessage extends TaggedBase<SuccessResponse> {
    public static final String TAG = "IsBiometricValueSetMessage";
    
    public final String key;
    
    public BiometricValueSetMessage(@NonNull final String key){
        super(StringLookup.lookup(2033));
        this.key = key;
    }
}
