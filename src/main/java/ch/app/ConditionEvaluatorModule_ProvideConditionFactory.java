/*
 * Dagger factory that produces a Registry by handing a ConditionRegistry to
 * CoreModule.provideConditionEvaluator. It is unscoped, so every get() asks the provider for a
 * ConditionRegistry again and calls the module again.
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
public final class ConditionEvaluatorModule_ProvideConditionFactory implements Factory<Registry> {
  public final CoreModule module;

  public final Provider<ConditionRegistry> conditionEvaluatorProvider;

  public ConditionEvaluatorModule_ProvideConditionFactory(CoreModule module,
      Provider<ConditionRegistry> conditionEvaluatorProvider) {
    this.module = module;
    this.conditionEvaluatorProvider = conditionEvaluatorProvider;
  }

  /**
   * Resolves the ConditionRegistry first and then delegates, so a direct call to provideCondition
   * with a ready ConditionRegistry gives the same result as get().
   */
  @Override
  public Registry get() {
    return provideCondition(module, conditionEvaluatorProvider.get());
  }

  public static ConditionEvaluatorModule_ProvideConditionFactory create(CoreModule module,
      Provider<ConditionRegistry> conditionEvaluatorProvider) {
    return new ConditionEvaluatorModule_ProvideConditionFactory(module, conditionEvaluatorProvider);
  }

  /**
   * checkNotNullFromProvides turns a null from the module method into a NullPointerException, so
   * callers never receive null.
   */
  public static Registry provideCondition(CoreModule instance,
      ConditionRegistry conditionEvaluator) {
    return Preconditions.checkNotNullFromProvides(instance.provideConditionEvaluator(conditionEvaluator));
  }
}
