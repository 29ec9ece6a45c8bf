package ch.app;

import app.guard.NativeBootstrap;

/**
 * Forwards a received message to MapBase.onDashboardOpened.
 */
public final class ResultHandler implements ValueCallback2 {
    public final MapBase mapBase;

    // Runs the native bootstrap before this class is used.
    static {
        NativeBootstrap.init();
    }

    public ResultHandler(MapBase mapBase) {
        this.mapBase = mapBase;
    }

    /**
     * An argument that is not an OpenDashboardMessage throws ClassCastException.
     */
    @Override
    public final void invoke(Object o) {
        MapBase.onDashboardOpened(mapBase, (OpenDashboardMessage) o);
    }
}
