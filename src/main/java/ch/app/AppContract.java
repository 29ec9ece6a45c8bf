/*
 * Marker interface that adds nothing beyond AuthenticationVerifier's contract.
 */
package ch.app;

public interface AppContract extends AuthenticationVerifier {

}
