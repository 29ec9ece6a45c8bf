package ch.app;

import java.util.ArrayList;
import java.util.List;

/**
 * The notification types a dialog queue accepts, as the configuration lists them.
 */
public class TypeNames {
    private List<String> types = new ArrayList<>();

    public List<String> getTypes() {
        return types;
    }
}
