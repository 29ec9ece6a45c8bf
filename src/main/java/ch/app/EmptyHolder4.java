/*
 * Class with no fields or methods; its instances carry no state.
 */
package ch.app;

public final class EmptyHolder4 {

}
