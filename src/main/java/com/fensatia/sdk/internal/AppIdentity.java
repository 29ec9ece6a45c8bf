package com.fensatia.sdk.internal;

/**
 * Who the embedding app is: package name, version, signing digest and the access point it set.
 * Its setters are reached through invoke, whose keys add up to the member's number.
 */
public final class AppIdentity {

    private static AppIdentity current;

    String packageName = "";
    String appVersion = "";
    String signingInfo = "";
    String accessPoint;

    public String getPackageName() {
        return packageName;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getSigningInfo() {
        return signingInfo;
    }

    public String getAccessPoint() {
        return accessPoint;
    }

    public static AppIdentity current() {
        return current;
    }

    /**
     * args[0] is the identity, args[1] the value. 6 sets the package name, 3 the app version,
     * 4 the signing info, 7 the access point and 9 makes the identity the current one.
     */
    public static Object invoke(Object[] args, int key, int keyComplement, int hash) {
        AppIdentity identity = (AppIdentity) args[0];
        switch (key + keyComplement) {
            case 6:
                identity.packageName = (String) args[1];
                break;
            case 3:
                identity.appVersion = (String) args[1];
                break;
            case 4:
                identity.signingInfo = (String) args[1];
                break;
            case 7:
                identity.accessPoint = (String) args[1];
                break;
            case 9:
                current = identity;
                break;
            default:
                throw new IllegalArgumentException("key " + (key + keyComplement));
        }
        return identity;
    }
}
