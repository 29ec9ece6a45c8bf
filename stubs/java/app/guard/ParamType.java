// Stand-in for the hardening runtime's event kinds.
package app.guard;

public enum ParamType {
    DEFAULT, GROUP, SESSION, PACKAGE, LOCAL
}
