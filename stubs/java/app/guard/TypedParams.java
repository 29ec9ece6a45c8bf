// Stand-in for the hardening runtime's event base: a kind and its values.
package app.guard;

import java.util.HashMap;
import java.util.Map;

public class TypedParams {
    private final ParamType type;
    protected final Map<Integer, Object> values = new HashMap<>();

    public TypedParams(ParamType type) {
        this.type = type;
    }

    public ParamType getType() {
        return type;
    }

    public boolean getBoolean(int key) {
        return Boolean.TRUE.equals(values.get(key));
    }
}
