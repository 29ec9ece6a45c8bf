/*
 * Dagger factory whose ResultSupplier comes from FeedbackModule.provideFeedbackEmail, given a
 * FeedbackReporter. get resolves the FeedbackReporter provider on each call and forwards it, with
 * the module, to provideInstance.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ResultSupplierFactory implements Factory<ResultSupplier> {
  public final FeedbackModule module;

  public final Provider<FeedbackReporter> feedbackReporterProvider;

  public ResultSupplierFactory(FeedbackModule module, Provider<FeedbackReporter> feedbackReporterProvider) {
    this.module = module;
    this.feedbackReporterProvider = feedbackReporterProvider;
  }

  @Override
  public ResultSupplier get() {
    return provideInstance(module, feedbackReporterProvider.get());
  }

  public static ResultSupplierFactory create(FeedbackModule module,
      Provider<FeedbackReporter> feedbackReporterProvider) {
    return new ResultSupplierFactory(module, feedbackReporterProvider);
  }

  public static ResultSupplier provideInstance(FeedbackModule instance,
      FeedbackReporter feedbackReporter) {
    // checkNotNullFromProvides throws a NullPointerException if the module hands back null, so
    // callers never receive a null ResultSupplier.
    return Preconditions.checkNotNullFromProvides(instance.provideFeedbackEmail(feedbackReporter));
  }
}
