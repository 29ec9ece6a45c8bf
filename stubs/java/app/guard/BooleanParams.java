// Stand-in for the hardening runtime's protection-state event (GROUP): true = a threat is active.
package app.guard;

public class BooleanParams extends TypedParams {
    private final boolean value;

    public BooleanParams(boolean value) {
        super(ParamType.GROUP);
        this.value = value;
    }

    public Boolean getValue() {
        return value;
    }
}
