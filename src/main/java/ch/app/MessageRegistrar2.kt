/*
 * Registers three dialog handlers with the message registrar when this singleton is first created.
 * Notification messages open an OK dialog, confirmation messages open a yes/no dialog, and toast
 * messages show a toast with the given content and duration.
 */
package ch.app

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
public class MessageRegistrar2 @Inject constructor(
  messageRegistrar: MessageRegistrar,
  dialogService: Provider<DialogDataSource>,
) : Plugin {

  init {
    // dialogService.get() is called inside each handler, so the dialog source is only obtained
    // when a message arrives, not while this class is being built.
    messageRegistrar.registerHandler("NotificationMessage", NotificationMessageDialog::class) { dialogNotification ->
      dialogService.get().showOkDialog(
        dialogNotification.title,
        dialogNotification.content,
      )
    }
    messageRegistrar.registerHandler("ConfirmationMessage", ConfirmationMessageHandler::class) { dialogAuth ->
      dialogService.get().showYesNoDialog(
        dialogAuth.title,
        dialogAuth.content,
      )
    }
    messageRegistrar.registerHandler("ToastMessage", ToastMessage::class) { toastMessage ->
      dialogService.get().showToast(toastMessage.content, toastMessage.duration)
    }
  }
}
