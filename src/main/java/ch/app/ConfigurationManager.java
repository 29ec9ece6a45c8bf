/*
 * Refreshes configurable nodes of the stored configuration from remote urls. cancel() reads the
 * stored "Configuration" object, keeps it in configurationJson and calls validate for each of its
 * keys. validate fetches a node only when the node is among the store's keys, has a url and uses
 * the API method. Downloaded text goes to onNodeUpdated, which stores it, or "{}" if it is not a
 * JSON object, and resolves the promise. Load failures go to onNodeUpdateFailed, which rejects it.
 * Because validate reads configurationJson, it rejects every node until cancel() has set it.
 */
package ch.app;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.clx.map.configuration.DynamicConfigurationMethod;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Map;
import java.util.Scanner;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.jdeferred.Promise;
import org.jdeferred.impl.DeferredObject;

import app.guard.L;

/**
 * Loads the local configuration and updates its configurable nodes from their remote urls.
 */
@Singleton
public class ConfigurationManager implements ValidationService {

    public static final String CONFIGURATION_NODE = "Configuration";

    @NonNull
    public final ConfigurationStore configurationProvider;

    @NonNull
    public final GsonBuilder gsonBuilder;

    @NonNull
    public final RemoteFileLoader requestFactory;

    @NonNull
    public final Logger2 logger;

    /**
     * Set by cancel() from the stored Configuration element. While it is null, validate rejects
     * every node.
     */
    @Nullable
    public JsonObject configurationJson;

    @Inject
    public ConfigurationManager(@NonNull ConfigurationStore configurationProvider,
                                @NonNull GsonBuilder gsonBuilder,
                                @NonNull RemoteFileLoader requestFactory,
                                @NonNull Logger2 logger) {
        this.configurationProvider = configurationProvider;
        this.gsonBuilder = gsonBuilder;
        this.requestFactory = requestFactory;
        this.logger = logger;
    }

    public static String readConfigurationStream(DynamicConfigurationNode node, InputStream inputStream) {
        // Reads only the first token, split by the delimiter from L.a(3500), and decodes the
        // stream with the node's own encoding.
        Scanner s = new Scanner(inputStream, node.getEncoding()).useDelimiter(L.a(3500));
        // An empty stream yields the empty string instead of throwing from next().
        return s.hasNext() ? s.next() : "";
    }

    @Override
    public void cancel() {
        // Starts an update pass over every configured node. The promises returned by validate are
        // not collected, so this method does not wait for or report their outcomes.
        JsonElement configurationElement = configurationProvider.getJson(CONFIGURATION_NODE);
        if (configurationElement != null) {
            // getAsJsonObject throws IllegalStateException if the stored element is not a JSON
            // object.
            configurationJson = configurationElement.getAsJsonObject();
            if (configurationJson != null) {
                for (Map.Entry<String, JsonElement> nodeTuple : configurationJson.entrySet()) {
                    validate(nodeTuple.getKey());
                }
            }
        }
    }

    @Override
    public Promise<Boolean, Object, Object> validate(final String node) {
        DeferredObject<Boolean, Object, Object> defer = new DeferredObject<>();
        if (configurationJson != null && configurationJson.has(node)) {
            // A node must both appear in the Configuration object and be one of the store's keys.
            // Otherwise the generic rejection at the end applies.
            if (Arrays.asList(configurationProvider.keys()).contains(node)) {
                // A new Gson instance is created from the shared builder on every call.
                DynamicConfigurationNode item = gsonBuilder.create()
                        .fromJson(configurationJson.get(node), DynamicConfigurationNode.class);
                // Only nodes with a url and the API method are fetched. Any other method falls
                // through to the logged rejection below.
                if (item != null && item.getUrl() != null
                        && item.getMethod() == DynamicConfigurationMethod.API) {
                    this.requestFactory
                            .loadStream(Uri.parse(item.getUrl()), inputStream -> readConfigurationStream(item, inputStream))
                            .done(s -> this.onNodeUpdated(node, defer, s))
                            .fail(o -> this.onNodeUpdateFailed(node, defer, o));
                    // The deferred is returned still pending. The done or fail callback settles it
                    // later.
                    return defer;
                }

                String message = String.format("Configuration of %s node does not provide an url to update from.", node);
                this.logger.info(message);
                // reject returns the same deferred, which is already rejected by the time the
                // caller sees it.
                return defer.reject(message);
            }
        }

        return defer.reject(String.format("Node %s is not configurable or does not exist at all.", node));
    }

    public final void onNodeUpdated(String node, DeferredObject<Boolean, Object, Object> defer, String content) {
        try {
            // test if content is a json object in form of a string.
            JsonParser.parseString(content).getAsJsonObject();
            // The content is stored only after parsing shows it is a JSON object. An array, a
            // primitive or malformed text throws and is handled in the catch.
            this.configurationProvider.put(node, content);
            this.logger.verbose(this.getClass().getSimpleName() + "\t" + String.format("Node [%s] updated.", node));
        } catch (Exception e) {
            // Invalid content still overwrites the node, replaced by an empty object.
            this.configurationProvider.put(node, "{}");
            this.logger.verbose(this.getClass().getSimpleName() + "\t" + String.format("Node [%s] content not a valid json, content updated to {}.", node));
        }

        // Resolves true in both branches, so the result does not tell stored content apart from
        // content replaced by "{}".
        defer.resolve(true);
    }

    public final void onNodeUpdateFailed(String node, DeferredObject<Boolean, Object, Object> defer, Object o) {
        String message = String.format("Failed to update configuration node %s", node);
        this.logger.info(message);
        // The failure object o is dropped. Callers only receive the formatted message.
        defer.reject(message);
    }
}
