package com.fensatia.sdk.internal;

public class ErrorDetail {
}
