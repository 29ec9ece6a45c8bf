/*
 * Dagger factory that builds an ImageSourceProvider from a PayloadCodec, FileService, UriSource,
 * ImageRotationReader and Logger2, each behind its own Provider. get() resolves all five and calls
 * provideProcessor, which passes them to the constructor. Nothing is cached, so each call yields a
 * new object.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProcessorFactory implements Factory<ImageSourceProvider> {
    /**
     * The positional names map to constructor parameters: first is the PayloadCodec provider,
     * second the FileService, third the UriSource and fourth the ImageRotationReader. Swapping two
     * of them would not compile because their types differ.
     */
    public final Provider<PayloadCodec> first;
    public final Provider<FileService> second;
    public final Provider<UriSource> third;
    public final Provider<ImageRotationReader> fourth;
    public final Provider<Logger2> logger;

    public ProcessorFactory(Provider<PayloadCodec> payloadCodecProvider, Provider<FileService> fileServiceProvider, Provider<UriSource> uriSourceProvider, Provider<ImageRotationReader> rotationReaderProvider, Provider<Logger2> loggerProvider) {
        this.first = payloadCodecProvider;
        this.second = fileServiceProvider;
        this.third = uriSourceProvider;
        this.fourth = rotationReaderProvider;
        this.logger = loggerProvider;
    }

    @Override
    public ImageSourceProvider get() {
        // Providers are resolved left to right, so a provider that throws stops the call before
        // the later ones are asked.
        return provideProcessor(this.first.get(), this.second.get(), this.third.get(), this.fourth.get(), this.logger.get());
    }

    public static ProcessorFactory create(Provider<PayloadCodec> payloadCodecProvider, Provider<FileService> fileServiceProvider, Provider<UriSource> uriSourceProvider, Provider<ImageRotationReader> rotationReaderProvider, Provider<Logger2> loggerProvider) {
        return new ProcessorFactory(payloadCodecProvider, fileServiceProvider, uriSourceProvider, rotationReaderProvider, loggerProvider);
    }

    public static ImageSourceProvider provideProcessor(PayloadCodec payloadCodec, FileService fileService, UriSource uriSource, ImageRotationReader rotationReader, Logger2 logger) {
        return new ImageSourceProvider(payloadCodec, fileService, uriSource, rotationReader, logger);
    }
}
