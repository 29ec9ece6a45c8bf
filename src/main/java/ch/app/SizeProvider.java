package ch.app;

/**
 * Provides size of an object.
 */
public interface SizeProvider
{
	/**
	 * Gets the size of an object.
	 */
	int size();
}
