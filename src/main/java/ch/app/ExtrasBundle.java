/*
 * Wraps Android extras as a string map so they can be read by key and passed through Parcels. An
 * instance is built either from a Bundle, which is kept and also flattened into string values, or
 * from a map, in which case toBundle() creates the Bundle lazily. writeToParcel writes that
 * Bundle, and CREATOR rebuilds an instance from it.
 */
package ch.app;

import android.content.Intent;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import app.guard.StringLookup;

public class ExtrasBundle implements Parcelable {
    @NonNull
    public static final Creator<ExtrasBundle> CREATOR =
            new Creator<ExtrasBundle>() {
                @NonNull
                @Override
                public ExtrasBundle createFromParcel(@NonNull Parcel parcel) {
                    Bundle bundle = parcel.readBundle(ExtrasBundle.class.getClassLoader());
                    // A missing bundle becomes an empty one, so the non-null Bundle constructor
                    // always gets a value.
                    return new ExtrasBundle(bundle != null ? bundle : new Bundle());
                }

                @NonNull
                @Override
                public ExtrasBundle[] newArray(int i) {
                    return new ExtrasBundle[i];
                }
            };

    /** Returns an {@link ExtrasBundle} if specified in the intent or null if none available. */
    @Nullable
    public static ExtrasBundle fromIntent(@Nullable Intent intent) {
        if (intent == null) {
            return null;
        }

        try {
            // Malformed parcel contents raise BadParcelableException, which is caught below and
            // treated like an absent extra.
            Bundle bundle = intent.getBundleExtra(StringLookup.get(758));
            if (bundle == null) {
                // No custom extras found in Bundle. Return null instead.
                return null;
            }

            return new ExtrasBundle(bundle);
        } catch (BadParcelableException e) {
            return null;
        }
    }

    public final Map<String, String> values;
    public Bundle bundle;

    public ExtrasBundle(@NonNull Bundle bundle) {
        this.bundle = bundle;
        values = new HashMap<>();

        // Each non-null value is stringified, so an int 5 becomes "5"; keys mapped to null are
        // left out, so has() reports false for them.
        for (String key : bundle.keySet()) {
            Object obj = bundle.get(key);
            if (obj != null) {
                values.put(key, String.valueOf(obj));
            }
        }
    }

    public ExtrasBundle(@NonNull Map<String, String> values) {
        // bundle stays null here and is built from these strings on the first toBundle() call.
        this.values = new HashMap<>(values);
    }

    public boolean has(@NonNull String key) {
        return values.containsKey(key);
    }

    @Nullable
    public String get(@NonNull String key) {
        return values.get(key);
    }

    @NonNull
    public String getOrDefault(@NonNull String key, @NonNull String defaultValue) {
        String value = get(key);
        return value != null ? value : defaultValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @NonNull
    public Bundle toBundle() {
        // Only map-built instances reach this branch; a Bundle-built instance returns its original
        // Bundle with the original value types.
        if (bundle == null) {
            bundle = new Bundle();
            for (Map.Entry<String, String> entry : values.entrySet()) {
                bundle.putString(entry.getKey(), entry.getValue());
            }
        }

        return bundle;
    }

    @Override
    public String toString() {
        return values.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeBundle(toBundle());
    }
}
