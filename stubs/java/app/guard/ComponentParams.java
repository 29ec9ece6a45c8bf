// Stand-in for the hardening runtime's task-hijacking event (PACKAGE): the foreign component seen.
package app.guard;

import android.content.ComponentName;

public class ComponentParams extends TypedParams {
    private final ComponentName component;

    public ComponentParams(ComponentName component) {
        super(ParamType.PACKAGE);
        this.component = component;
    }

    public ComponentName getComponent() {
        return component;
    }
}
