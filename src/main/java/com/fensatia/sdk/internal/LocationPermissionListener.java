/*
 * Base for listeners built from a ListenerConfig: hands its buttons to the superclass and keeps
 * the config and its name-values state for subclasses.
 */
package com.fensatia.sdk.internal;

abstract class LocationPermissionListener extends PushConfigType
{

	protected final ListenerConfig config;

	protected final ListenerState state;

	public LocationPermissionListener(ListenerConfig config)
	{
		super(config.getButtons());
		this.config = config;
		this.state = config.getNameValues();
	}

}
