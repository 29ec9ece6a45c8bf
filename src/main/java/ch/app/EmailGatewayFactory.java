/*
 * Dagger factory that exposes an EmailService as a ResultListener. get fetches the service from
 * emailServiceProvider on every call and passes it, with the EmailModule, to provideGateway, which
 * returns the result of the module's provideEmailService.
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
public final class EmailGatewayFactory implements Factory<ResultListener> {
  public final EmailModule module;

  public final Provider<EmailService> emailServiceProvider;

  public EmailGatewayFactory(EmailModule module, Provider<EmailService> emailServiceProvider) {
    this.module = module;
    this.emailServiceProvider = emailServiceProvider;
  }

  @Override
  public ResultListener get() {
    return provideGateway(module, emailServiceProvider.get());
  }

  public static EmailGatewayFactory create(EmailModule module,
      Provider<EmailService> emailServiceProvider) {
    return new EmailGatewayFactory(module, emailServiceProvider);
  }

  public static ResultListener provideGateway(EmailModule instance, EmailService emailService) {
    // checkNotNullFromProvides rejects a null from the module with an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideEmailService(emailService));
  }
}
