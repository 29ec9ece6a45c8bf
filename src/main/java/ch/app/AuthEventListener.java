/*
 * Marker interface that adds nothing to AuthListener, giving listeners their own app-side type.
 */
package ch.app;

import com.fensatia.sdk.listener.AuthListener;

public interface AuthEventListener extends AuthListener {

}
