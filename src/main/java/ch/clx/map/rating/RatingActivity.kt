/*
 * Implements RatingSource by opening the app's store page directly or by running a chain of yes/no
 * dialogs whose outcome is reported as a RatingResponse. Each dialog gets a DeferredPromise that
 * only its button callbacks resolve. On the first dialog, yes leads to the rating branch and no
 * leads to the feedback branch. When the configured askForFeedback is set, a second dialog decides
 * the outcome. Otherwise the branch resolves at once. Dialog texts come from translationProvider
 * keys in the "Rating" and "Core" sections.
 */
package ch.clx.map.rating

import android.app.Application
import android.content.DialogInterface
import androidx.appcompat.app.AppCompatActivity
import ch.app.ActivityHolder
import ch.app.ConfigStore
import ch.app.ConfigurationStore
import ch.app.DeferredPromise
import ch.app.DialogDataSource
import ch.app.DialogInfo
import ch.app.FeedbackSettings
import ch.app.Logger2
import ch.app.PromiseChain
import ch.app.RatingSource
import ch.app.Transformer
import ch.app.UriResolver
import ch.app.thenMap
import ch.secure.map.browser.UrlNavigator
import ch.clx.map.core.MapError
import ch.clx.map.dialogs.DialogButtons
import javax.inject.Inject

class RatingActivity @Inject constructor(
    configurationStore: ConfigurationStore,
    private val logger: Logger2,
    private val activityProvider: ActivityHolder,
    private val dialogService: DialogDataSource,
    private val translationProvider: ConfigStore,
    private val secureBrowserNavigator: UrlNavigator,
    private val uriParser: UriResolver,
    private val application: Application,
) : AppCompatActivity(), RatingSource {

    /**
     * Read once, while the instance is constructed, from the "Rating" configuration section. It
     * supplies askForFeedback and feedbackUrl to the dialog flow.
     */
    private val ratingConfig = configurationStore.getRequired("Rating", FeedbackSettings::class.java)

    /**
     * Every dialog here shares the rating title and the Core yes/no labels. The two callbacks are
     * passed in the same order as those labels.
     */
    private fun buildYesNoDialog(
        message: String,
        okCallback: DialogInterface.OnClickListener,
        cancelCallback: DialogInterface.OnClickListener
    ) = DialogInfo(
        DialogButtons.YES_NO,
        translationProvider.getValue("Rating","rating_title"),
        message,
        translationProvider.getValue("Core","button_yes") ,
        translationProvider.getValue("Core","button_no"),
        okCallback,
        cancelCallback
    )

    private fun openStore()
    {
        try
        {
            activityProvider.getActivity()?.let { activity ->
                val uri = uriParser.resolve("market://details?id=${application.packageName}")
                secureBrowserNavigator.launchUrl(activity,uri)
            }
        }
        catch( e: NullPointerException)
        {
            logger.info("Couldn't get Package name for the app id.")
            activityProvider.getActivity()?.let { activity ->
                val uri = uriParser.resolve("market://details?id=")
                secureBrowserNavigator.launchUrl(activity,uri)
            }
        }
    }

    private fun showRatingPrompt(): PromiseChain<RatingResponse> {
        // Without a current activity, no dialog can be shown, so the promise is rejected with
        // NO_ACTIVITY_AVAILABLE.
        val activity = activityProvider.getActivity() ?: return DeferredPromise.rejected(MapError.NO_ACTIVITY_AVAILABLE)
        val response = DeferredPromise<RatingResponse>()
        // Captured here so that both button callbacks of this dialog use the same setting.
        val askForFeedback = ratingConfig.askForFeedback

        val ratingDialog = buildYesNoDialog(
            message = translationProvider.getValue("Rating","rating_liking_message"),
            okCallback = { dialog, which -> onRatingPromptClicked(askForFeedback, response, dialog, which) }  ,
            cancelCallback =  { dialog, which -> onFeedbackPromptClicked(askForFeedback, response, dialog, which) }
        )
        dialogService.createAlertDialog(activity, ratingDialog)
        return response
    }

    /**
     * Resolves to true on yes and false on no, and runs positiveAction only on yes. It is rejected
     * like showRatingPrompt when there is no activity.
     */
    private fun showYesNoDialog(message:String, positiveAction : Transformer<Void?, Any?>) : PromiseChain<Boolean> {

        val activity = activityProvider.getActivity() ?: return DeferredPromise.rejected(MapError.NO_ACTIVITY_AVAILABLE)
        val response = DeferredPromise<Boolean>()
        val dialog = buildYesNoDialog(
            message,
            { dialog, which -> onYesClicked(response, positiveAction, dialog, which)},
            { dialog, which -> onNoClicked(response, dialog, which) }
        )
      dialogService.createAlertDialog(activity, dialog)
        return response
    }

    private fun openFeedbackUrl()
    {
        activityProvider.getActivity()?.let { activity ->
            val uri = uriParser.resolve(ratingConfig.feedbackUrl)
            secureBrowserNavigator.launchUrl(activity,uri)
        }
    }

    /**
     * No on the first dialog. With askForFeedback false, this resolves RATING_DECLINED. With it
     * true, a second dialog follows: yes opens feedbackUrl and resolves FEEDBACK_WAS_GIVEN, while
     * no resolves FEEDBACK_DECLINED.
     */
    private fun onFeedbackPromptClicked(askForFeedback: Boolean, result: DeferredPromise<RatingResponse>, dialog: DialogInterface, which: Int) {
        if (askForFeedback) {
            showYesNoDialog(
                message = translationProvider.getValue("Rating","rating_request_feedback_message"),
                positiveAction = { onFeedbackStoreCallback(); null }
            ).then { didOk -> resolveFeedbackChoice(result, didOk) }
        } else {
            result.resolve(RatingResponse(PossibleRatingOutcomes.RATING_DECLINED))
        }
    }

    private fun onFeedbackStoreCallback()
    {
        openFeedbackUrl()
    }

    private fun resolveFeedbackChoice(result: DeferredPromise<RatingResponse>, didOk: Boolean?) {
        if (didOk == true) {
            result.resolve(RatingResponse(PossibleRatingOutcomes.FEEDBACK_WAS_GIVEN))
        } else {
            result.resolve(RatingResponse(PossibleRatingOutcomes.FEEDBACK_DECLINED))
        }
    }

    /**
     * Yes on the first dialog. With askForFeedback false, this resolves RATING_WAS_SHOWN and opens
     * the store right away. With it true, a second dialog asks again, and its yes opens the store.
     */
    private fun onRatingPromptClicked(askForFeedback: Boolean, result: DeferredPromise<RatingResponse>, dialog: DialogInterface, which: Int) {
        if (askForFeedback) {
            showYesNoDialog(
                message = translationProvider.getValue("Rating","rating_request_rating_message"),
                positiveAction = {onRatingStoreCallback(); null}
            ).then { didOk -> resolveRatingShown(result, didOk) }
        } else {
            result.resolve(RatingResponse(PossibleRatingOutcomes.RATING_WAS_SHOWN))
            openStore()
        }
    }

    private fun onRatingStoreCallback()
    {
        openStore()
    }

    /**
     * Resolves RATING_WAS_SHOWN whichever button the second dialog received.
     */
    private fun resolveRatingShown(result: DeferredPromise<RatingResponse>, didOk: Boolean?) {
        result.resolve(RatingResponse(PossibleRatingOutcomes.RATING_WAS_SHOWN))
    }

    private fun onYesClicked( response: DeferredPromise<Boolean>,
                                positiveAction: Transformer<Void?, Any?>, dialog: DialogInterface, which:Int)
    {
        // The promise is resolved before positiveAction runs. On yes, the caller therefore
        // receives true and the store or feedback page is also opened.
        response.resolve(true)
        positiveAction.invoke(null)
    }

    private fun onNoClicked( response: DeferredPromise<Boolean>, dialog: DialogInterface, which:Int)
    {
        response.resolve(false)
    }

    /**
     * If askForRating is true, the store page opens immediately and the result is an already
     * resolved RATING_WAS_SHOWN. If it is false, the dialog chain runs instead.
     */
    override fun loadRatings(askForRating: Boolean): PromiseChain<RatingResponse> {
        return if(askForRating)
        {
            openStore()
            DeferredPromise.resolved(RatingResponse(PossibleRatingOutcomes.RATING_WAS_SHOWN))
        }
        else
            // The outcome of the prompt is reported as resolved by the dialog callbacks
            showRatingPrompt()
    }
}
