/*
 * Defines the screen contract for entering an activation code: View2 receives button clicks and
 * code edits, while Presenter applies design, renders view models, dismisses, and exposes
 * InitialParams carrying an optional code status and a deferred promise of a string.
 */
package ch.app

import ch.clx.map.activation_code_authenticator.ActivationCodeButton
import ch.clx.map.activation_code_authenticator.ActivationCodeStatus

public interface ActivationCodeContract {

  public interface View2 : ViewPresenter<Presenter> {

    public fun onButtonClicked(button: ActivationCodeButton)

    public fun onCodeChanged(input: String)
  }

  public interface Presenter : Marker {

    public fun applyDesign(designParameters: ActivationCodeScreenDesignParameters)

    public fun render(viewModel: ActivationCodeViewModel)

    public fun dismiss(): Unit

    public val initialParams: InitialParams?
  }

  public data class InitialParams(
    public val codeStatus: ActivationCodeStatus?,
    public val promiseResponse: DeferredPromise<String>,
  )
}
