package ch.app

import javax.inject.Inject

/**
 * The hardening layer's member of the plugin set gathered at start-up.
 */
class HardeningPlugin @Inject constructor() : Plugin
