package ch.app

/**
 * Always reports that biometrics cannot be used.
 */
object CanUseBiometricHandler: (CanUseBiometricMessage) -> PromiseChain<SuccessResponse> {
   /**
    * The message is ignored; no storage or device state is consulted.
    */
   override fun invoke(message: CanUseBiometricMessage) = resolved(SuccessResponse(false))
}
