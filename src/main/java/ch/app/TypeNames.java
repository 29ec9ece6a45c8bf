package ch.app;

import java.util.List;

/**
 * The notification types a dialog queue accepts, as the configuration lists them.
 */
public class TypeNames {
    public List<String> types;

    public List<String> getTypes() {
        return types;
    }
}
