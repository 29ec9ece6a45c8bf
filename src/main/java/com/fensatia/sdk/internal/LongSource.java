package com.fensatia.sdk.internal;

public interface LongSource {
<<<<<<< HEAD
    long value();
=======
    long getValue();
>>>>>>> part/sdk-a
}
