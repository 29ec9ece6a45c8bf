// Stand-in for the hardening runtime's callback interface: receives each event the runtime reports.
package app.guard;

public interface ReadHeadersAction {
    void onEvent(TypedParams params);
}
