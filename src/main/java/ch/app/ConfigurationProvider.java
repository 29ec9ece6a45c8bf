/*
 * Loads an encrypted JSON configuration at construction, merges it with values stored per
 * top-level node, and serves typed reads and runtime updates. The constructor decrypts the bundled
 * defaults and hands them to initialize. For each node, initialize first runs the one-time v2 and
 * v3 re-encryption migrations. It then either writes the default to a settings file and a backup
 * file, or loads the stored settings when the backup still equals the current default. Later reads
 * use the in-memory tree, and put rewrites only the settings file, so the backup keeps the last
 * default written.
 */
package ch.app;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import app.guard.StringLookup;

@Singleton
public class ConfigurationProvider implements JsonMessage {
    @NonNull public final FileService fileService;
    @NonNull public final GsonBuilder gsonBuilder;
    @NonNull public final Messenger messenger;
    /**
     * Maps a migration version to the writer that re-encrypts a node's files; the constructor
     * registers versions 2 and 3.
     */
    @NonNull public final Map<Integer, EncryptedWriter> migrations;
    @NonNull public final ByteCipher encryptionService;
    public static final String CONFIGURATION_NODE = "Configuration";
    /**
     * Set once initialize has processed every node; a second initialize call throws.
     */
    public boolean configured;
    /**
     * Merged tree of defaults and stored values; it stays null until initialize finishes.
     */
    public JsonObject configuration;

    @Inject
    public ConfigurationProvider(@NonNull final FileService fileService, @NonNull  final GsonBuilder gsonBuilder, @NonNull final Messenger messenger, @NonNull final ByteCipher encryptionService, @NonNull final BytePayload defaultConfig) {
        this.fileService = fileService;
        this.gsonBuilder = gsonBuilder;
        this.messenger = messenger;
        this.encryptionService = encryptionService;

        // Migrations must be registered before initialize runs, because initialize calls migrate
        // for each node.
        this.migrations = new HashMap<>();
        this.migrations.put(2, this.legacyReencryptingWriter());
        this.migrations.put(3, this.reencryptingWriter());

        // Defaults arrive encrypted and are decrypted and read as UTF-8 before merging.
        this.initialize(new String(encryptionService.decrypt(defaultConfig.getBytes()), StandardCharsets.UTF_8));
    }

    @Override @NonNull public <T> T getRequired(@NonNull final String node, @NonNull final Class<T> type) {
        final JsonElement json = this.configuration.get(node);
        // Gson yields null for a missing member, and that null becomes a ConfigurationException
        // below; a new Gson is built from the builder on each call.
        final T value = gsonBuilder.create().fromJson(json, type);
        if (value == null) {
            throw new ConfigurationException(String.format(StringLookup.get(2230), node));
        }
        return value;
    }

    @Override
    public void put(final String node, final String json) {
        // Parsing first means malformed JSON throws before any state changes.
        final JsonElement element = JsonParser.parseString(json);
        // A node is writable only if the Configuration node has an entry for it that maps to a
        // DynamicConfigurationNode; for example, put("Core", ...) needs Configuration.Core to be
        // present.
        final JsonObject c = this.configuration.get(CONFIGURATION_NODE).getAsJsonObject();
        final DynamicConfigurationNode dynamicConfigurationNode = gsonBuilder.create().fromJson(c.get(node), DynamicConfigurationNode.class);
        if (dynamicConfigurationNode == null) {
            throw new ConfigurationException(String.format("Node %s is not configurable.", node));
        }
        // The in-memory value is replaced before the file write, so it stays changed even when
        // saving fails and no message is sent.
        this.configuration.remove(node);
        this.configuration.add(node, element);
        try {
            // Only the settings file is written and the backup keeps the default, so the next
            // initialize keeps this value while the default is unchanged.
            fileService.saveBytesWithOptions(getSettingsFileName(node), encryptionService.encrypt(json.getBytes(StandardCharsets.UTF_8)), false);
            // Listeners are told only after the file write returns without an IOException.
            messenger.request(new ConfigChangedMessage(node, json));
        } catch (final IOException e) {
            throw new ConfigurationException("Failed to access config.");
        }
    }

    @Override
    @Nullable public <T> T getOptional(@NonNull final String key, @NonNull final Class<T> type) {
        final JsonElement element = this.configuration.get(key);
        // Only an absent key yields null; a present key whose value converts to null still throws
        // through getRequired.
        if (element == null) {
            return null;
        }
        return this.getRequired(key,type);
    }

    @Override
    public JsonObject getJson(final String key) {
        // Returns null when the key is absent and throws ClassCastException when the member is not
        // a JSON object.
        return this.configuration.getAsJsonObject(key);
    }

    @Override
    @NonNull
    public JsonObject toJson() {
        // Returns the live tree, so changes made by the caller alter what this provider serves.
        return this.configuration;
    }

    @Override
    public String[] keys() {
        final ArrayList<String> keys = new ArrayList<>();
        for (final Map.Entry<String, JsonElement> key : this.configuration.entrySet()) {
            keys.add(key.getKey());
        }
        return keys.toArray(new String[keys.size()]);
    }

    /**
     * Receives a file name and fallback plain JSON bytes, which are used when the file's current
     * content cannot be decrypted.
     */
    @FunctionalInterface public interface EncryptedWriter {
        void write(String name, byte[] input) throws IOException;
    }

    /**
     * The backup records which default was last written; initialize compares the next default
     * against it.
     */
    public final void writeDefaultNode(final String node, final byte[] json) throws IOException {
        fileService.saveBytesWithOptions(this.getSettingsFileName(node), json, false);
        fileService.saveBytesWithOptions(this.getBackupFileName(node), json, false);
    }

    public final EncryptedWriter legacyReencryptingWriter() {
        return this::reencryptLegacyNode;
    }

    public final EncryptedWriter reencryptingWriter() {
        return this::reencryptNode;
    }

    public final String getSettingsFileName(final String node) {
        // For example, node "Core" gives settings-generated-core.json; Locale.ROOT keeps the
        // lowercasing independent of the device locale.
        return String.format("settings-generated-%s.json", node.toLowerCase(Locale.ROOT));
    }

    public final String getBackupFileName(final String node) {
        // For example, "Core" gives settings-generated-core.json.o.
        return this.getSettingsFileName(node) + ".o";
    }

    public final void initialize(final String defaultConfig) {
        if (this.configured) {
            throw new IllegalStateException("ConfigurationProvider is already configured.");
        }

        // Parsed twice so the loop can iterate one tree while nodes are removed from and added to
        // the other, which would otherwise break the iteration.
        final JsonObject defaultValues = JsonParser.parseString(defaultConfig).getAsJsonObject();
        final JsonObject mutableJson = JsonParser.parseString(defaultConfig).getAsJsonObject();

        for (final Map.Entry<String, JsonElement> node : defaultValues.entrySet()) {
            try {
                // Both migrations run in order before the settings file is read, so the bytes read
                // below already use the current encryption.
                this.migrate(2, node.getKey(), node.getValue().toString().getBytes(StandardCharsets.UTF_8));
                this.migrate(3, node.getKey(), node.getValue().toString().getBytes(StandardCharsets.UTF_8));

                final byte[] currentContent = fileService.readFile(this.getSettingsFileName(node.getKey()), false);
                // The backup comparison matches only when encrypt gives identical bytes for
                // identical JSON; a mismatch rewrites both files with the default.
                final byte[] defaultContent = this.encryptionService.encrypt(node.getValue().toString().getBytes(StandardCharsets.UTF_8));
                // An empty settings file means the node was never stored, so the default is
                // written to both files and stays in the tree.
                if (currentContent.length == 0) {
                    writeDefaultNode(node.getKey(), defaultContent);
                } else {
                    final byte[] lastDefaultContent = fileService.readFile(this.getBackupFileName(node.getKey()), false);
                    // A changed default also replaces any value saved by put for this node.
                    if (!Arrays.equals(defaultContent, lastDefaultContent)) {
                        // The default value has changed, overwriting.
                        writeDefaultNode(node.getKey(), defaultContent);
                    } else {
                        // Default unchanged, use the stored settings.
                        mutableJson.remove(node.getKey());
                        // Stored bytes go through decrypt before parsing, as the defaults do in
                        // the constructor.
                        final String content = new String(this.encryptionService.decrypt(currentContent), StandardCharsets.UTF_8);
                        mutableJson.add(node.getKey(), JsonParser.parseString(content));
                    }
                }
            } catch (final IOException e) {
                // Any IO failure aborts initialization, leaving configured false and configuration
                // null.
                throw new ConfigurationException("Failed to initialize configuration.", e);
            }
        }

        /* Initialize JSON. */
        this.configured = true;
        // Assigned only after every node succeeded, so a partial merge is never published.
        this.configuration = mutableJson;
    }

    public final void reencryptLegacyNode(final String node, final byte[] json) throws IOException {
        final byte[] currentContent = fileService.readFile(node, false);
        byte[] currentJson;
        try {
            // Any exception from legacy decryption falls back to the supplied default bytes, so
            // unreadable content is replaced by the default instead of aborting.
            currentJson = encryptionService.decryptLegacy(currentContent);
        } catch (final Exception ignore) {
            currentJson = json;
        }
        // Whatever was recovered is saved back under the current encryption, over the same file
        // name.
        final byte[] encrypted = this.encryptionService.encrypt(currentJson);
        fileService.saveBytesWithOptions(node, encrypted, false);
    }

    public final void reencryptNode(final String node, final byte[] json) throws IOException {
        final byte[] currentContent = fileService.readFile(node, false);
        byte[] currentJson;
        try {
            // Same flow as the legacy writer, but it decrypts with the current scheme and then
            // writes a fresh encryption.
            currentJson = this.encryptionService.decrypt(currentContent);
        } catch (final Exception ignore) {
            currentJson = json;
        }
        final byte[] encrypted = this.encryptionService.encrypt(currentJson);
        fileService.saveBytesWithOptions(node, encrypted, false);
    }

    public final void migrate(final int version, final String node, final byte[] json) {
        try {
            // For example, version 2 and node "Core" give migration-complete-v2-core.
            final String filename = String.format(Locale.ROOT, "migration-complete-v%d-%s", version, node.toLowerCase(Locale.ROOT));
            // A non-empty marker file means this migration already ran for the node.
            final boolean completed = fileService.readFile(filename, false).length != 0;

            if (!completed) {
                final byte[] backupContent = fileService.readFile(this.getBackupFileName(node), false);
                // An empty backup means the node was never written, so there is nothing to
                // re-encrypt and only the marker is saved.
                if (backupContent.length != 0) {
                    // The backup is rewritten before the settings file; migrations.get only finds
                    // writers for the versions registered in the constructor.
                    this.migrations.get(version).write(this.getBackupFileName(node), json);
                    this.migrations.get(version).write(this.getSettingsFileName(node), json);
                }
            }

            if (!completed) {
                // The marker is written after the rewrite, so a failure above leaves the migration
                // to run again next time.
                fileService.saveBytesWithOptions(filename, new byte[] {1 }, false);
            }
        } catch (final IOException e) {
            // IO failures become unchecked and abort construction through initialize.
            throw new IllegalStateException(String.format(Locale.ROOT, "Failed to migrate configuration encryption to v%d", version), e);
        }
    }

    /**
     * Unchecked, so callers of the read and put methods need not declare it.
     */
    public static class ConfigurationException extends RuntimeException {
        public ConfigurationException(final String message) { super(message); }
        public ConfigurationException(final String message, final Exception e) { super(message, e); }
    }
}
