package com.fensatia.sdk;

public final class BuildConfig {
}
