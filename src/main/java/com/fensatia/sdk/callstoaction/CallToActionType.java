package com.fensatia.sdk.callstoaction;

public enum CallToActionType {
    AUTH
}
