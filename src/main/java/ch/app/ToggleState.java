/*
 * Contract for a flag with separate active and enabled states, plus a PromiseChain for observing
 * the enabled value.
 */
package ch.app;

import org.jetbrains.annotations.NotNull;

public interface ToggleState {
    boolean isActive();
    @NotNull
    PromiseChain<Boolean> observeEnabled();
    boolean isEnabled();
    void setEnabled(boolean enabled);
    void setActive(boolean active);

}
