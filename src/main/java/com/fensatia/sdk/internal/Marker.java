package com.fensatia.sdk.internal;

<<<<<<< HEAD
/** Marker type; declares no members. */
=======
>>>>>>> part/sdk-a
public interface Marker {
}
