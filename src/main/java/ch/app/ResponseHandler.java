package ch.app;

/**
 * Defines a handler of the responses of a request message.
 *
 */
public interface ResponseHandler<R extends UniqueMessage, M extends Message<R>> extends Transformer<PromiseChain<R>, M> {
}
