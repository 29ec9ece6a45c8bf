/*
 * Defines the suspend network steps for registering and authenticating a device. Any step may
 * throw TransportException. startAuthentication returns the InitializationResponse that
 * completeAuthentication takes as input, so the start call must come before the complete call.
 */
package ch.app

public interface TransportSession {

  @Throws(TransportException::class)
  public suspend fun registerDevice(payload: DeviceAuthenticationPayload)

  @Throws(TransportException::class)
  public suspend fun renewServerKey(payload: DeviceAuthenticationPayload): ByteArray?

  @Throws(TransportException::class)
  public suspend fun completeAuthentication(
    payload: DeviceAuthenticationPayload,
    contents: List<DialogContent>,
    response: InitializationResponse<Device.DeviceAuthenticationRequest>,
  ): String?

  @Throws(TransportException::class)
  public suspend fun startAuthentication(
    payload: DeviceAuthenticationPayload,
    sessionStore: SessionStore,
  ): InitializationResponse<Device.DeviceAuthenticationRequest>

  /**
   * This class extends Throwable directly, so code that catches only Exception will not catch it.
   */
  public class TransportException(message: String) : Throwable(message)
}
