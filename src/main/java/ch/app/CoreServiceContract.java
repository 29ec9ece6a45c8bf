package ch.app;

/**
 * Adds no members of its own beyond TaskStatus.
 */
public interface CoreServiceContract extends TaskStatus {
}
