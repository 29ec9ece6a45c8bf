/*
 * Hilt module for the singleton component that exposes feedback classes under the interface types
 * other code injects, each provider returning its argument unchanged. FeedbackManager is also
 * contributed to the Plugin set that @IntoSet collects across modules.
 */
package ch.app

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@InstallIn(SingletonComponent::class)
@Module
class FeedbackModule {

    @Provides
    fun provideDeviceInfo(emailHelper: EmailHelper): DeviceInfo {
        return emailHelper
    }

    @Provides
    fun provideFeedbackEmail(feedbackEmailFactory: FeedbackReporter): ResultSupplier {
        return feedbackEmailFactory
    }

    @Provides
    @IntoSet
    fun provideFeedbackEmailPlugin(feedbackEmailPlugin: FeedbackManager): Plugin {
        return feedbackEmailPlugin
    }


    @Provides
    fun provideZippedLogs(zippedLogsProvider: LogsZipper): FileResolver {
        return zippedLogsProvider
    }


}
