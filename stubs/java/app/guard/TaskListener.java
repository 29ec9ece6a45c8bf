// Stand-in for the hardening runtime's keyboard event (SESSION): the current keyboard and its trust.
package app.guard;

public class TaskListener extends TypedParams {
    private final boolean untrusted;
    private final String packageName;
    private final String appLabel;
    private final String signerName;
    private final String signature;
    private final String versionName;

    public TaskListener(boolean untrusted, String packageName, String appLabel, String signerName,
            String signature, String versionName) {
        super(ParamType.SESSION);
        this.untrusted = untrusted;
        this.packageName = packageName;
        this.appLabel = appLabel;
        this.signerName = signerName;
        this.signature = signature;
        this.versionName = versionName;
    }

    public boolean isKeyboardUntrusted() {
        return untrusted;
    }

    public String getKeyboardPackageName() {
        return packageName;
    }

    public String getKeyboardAppLabel() {
        return appLabel;
    }

    public String getKeyboardSignerName() {
        return signerName;
    }

    public String getKeyboardSignature() {
        return signature;
    }

    public String getKeyboardVersionName() {
        return versionName;
    }
}
