package ch.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The PIN jobs, sent as the page sends them through NativeMessenger to PinMessageHandler over
 * PinManager. The user at the PIN prompt is played here: each prompt takes the next typed PIN and,
 * as the prompt does, shows the validator's message and asks again while the PIN is refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PinMessageHandlerTest {
    private final Deque<String> typed = new ArrayDeque<>();
    private final List<String> shown = new ArrayList<>();
    private AuthGraph graph;

    @Before
    public void start() {
        Application app = RuntimeEnvironment.getApplication();
        graph = new AuthGraph(new TestApp(app));
        PinStorage user = (title, validator, action) -> {
            shown.add(title);
            String pin = typed.poll();
            for (String refusal = pin == null ? null : validator.invoke(pin); refusal != null; refusal = validator.invoke(pin)) {
                shown.add(refusal);
                pin = typed.poll();
            }
            return pin == null ? DeferredPromise.rejected(ch.clx.map.pin.PinError.CANCELED) : DeferredPromise.resolved(pin);
        };
        PinManager pins = new PinManager(graph.config, graph.storage, graph.files, graph.logger, user, graph.translations);
        new PinMessageHandler(graph.messenger, new ActionDispatcher(graph.logger), () -> pins);
    }

    private JsonObject send(String json) {
        AtomicReference<String> reply = new AtomicReference<>();
        graph.messenger.sendMessage(json, "session").done(reply::set);
        return JsonParser.parseString(reply.get()).getAsJsonObject();
    }

    @Test
    public void setPinRefusesAWeakOneAndValueNeedsTheRightPin() {
        typed.addAll(List.of("123456", "135790", "135790"));
        send("{\"tag\":\"PinService.Set\",\"uniqueMessageId\":\"1\"}");

        assertTrue(send("{\"tag\":\"PinService.IsSet\",\"uniqueMessageId\":\"2\"}").get("success").getAsBoolean());
        assertTrue(shown.contains("The PIN must have 6 to 8 digits."));

        typed.addAll(List.of("135790"));
        send("{\"tag\":\"PinService.SetValue\",\"uniqueMessageId\":\"3\",\"key\":\"account\",\"value\":\"secret\"}");
        typed.addAll(List.of("246802", "135790"));
        JsonObject value = send("{\"tag\":\"PinService.GetValue\",\"uniqueMessageId\":\"4\",\"key\":\"account\"}");

        assertEquals("secret", value.get("value").getAsString());
        assertTrue(shown.contains("Wrong PIN. Try again"));
    }

    @Test
    public void changedPinReplacesTheOldOneAtThePrompt() {
        typed.addAll(List.of("135790", "135790", "135790"));
        send("{\"tag\":\"PinService.Set\",\"uniqueMessageId\":\"1\"}");
        send("{\"tag\":\"PinService.SetValue\",\"uniqueMessageId\":\"2\",\"key\":\"account\",\"value\":\"secret\"}");

        send("{\"tag\":\"UpdatePinMessage\",\"uniqueMessageId\":\"3\",\"oldPin\":\"135790\",\"newPin\":\"975318\"}");
        shown.clear();
        typed.addAll(List.of("135790", "975318"));
        JsonObject value = send("{\"tag\":\"PinService.GetValue\",\"uniqueMessageId\":\"4\",\"key\":\"account\"}");

        assertEquals("secret", value.get("value").getAsString());
        assertEquals(List.of("Enter your PIN", "Wrong PIN. Try again"), shown);
    }
}
