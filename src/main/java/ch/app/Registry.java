/*
 * Name-keyed registry: register stores an Availability under a name, and contains checks whether a
 * name is present.
 */
package ch.app;

public interface Registry
{
	void register(String name, Availability availability);
	
	boolean contains(String name);
}
