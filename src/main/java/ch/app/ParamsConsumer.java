/*
 * Callback that receives a map of parameters keyed by String.
 */
package ch.app;

import java.util.Map;

public interface ParamsConsumer {

    void onParamsReady(Map<String, Object> parameters);
}
