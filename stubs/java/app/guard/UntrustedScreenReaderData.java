// Stand-in for the hardening runtime's screen-reader event (LOCAL): one row a running untrusted
// screen reader, {app label, package name, signature, signer name, version name}.
package app.guard;

public class UntrustedScreenReaderData extends TypedParams {
    private final String[][] apps;

    public UntrustedScreenReaderData(String[][] apps) {
        super(ParamType.LOCAL);
        this.apps = apps;
    }

    public int getUntrustedScreenreaderCount() {
        return apps.length;
    }

    public String getUntrustedScreenreaderAppLabel(int index) {
        return apps[index][0];
    }

    public String getUntrustedScreenreaderPackageName(int index) {
        return apps[index][1];
    }

    public String getUntrustedScreenreaderSignature(int index) {
        return apps[index][2];
    }

    public String getUntrustedScreenreaderSignerName(int index) {
        return apps[index][3];
    }

    public String getUntrustedScreenreaderVersionName(int index) {
        return apps[index][4];
    }
}
