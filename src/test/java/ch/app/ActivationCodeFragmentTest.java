package ch.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The bank asks for the activation code: the screen opens over the current activity and hands back the code the user types. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.DebugApp.class)
public class ActivationCodeFragmentTest {
    /** An activity of the app's component, as Hilt's generated activity base makes it. */
    public static class Host extends FragmentActivity implements GeneratedComponentManagerHolder {
        private final ActivityComponentManager components = new ActivityComponentManager(this);
        @Override public GeneratedComponentManager<?> componentManager() { return components; }
        @Override public Object generatedComponent() { return components.generatedComponent(); }
    }

    @Test
    public void typedCodeSettlesTheRequest() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        AtomicReference<String> code = new AtomicReference<>();
        new ActivationCodeAuthenticator2(() -> host).verify(null, false).done(code::set);
        shadowOf(Looper.getMainLooper()).idle();

        ActivationCodeFragment screen = (ActivationCodeFragment) host.getSupportFragmentManager().getFragments().get(0);
        Button ok = screen.requireView().findViewById(AppResources.Ids.item0);
        ViewGroup form = (ViewGroup) ok.getParent();
        EditText pin = null;
        for (int i = 0; i < form.getChildCount(); i++) if (form.getChildAt(i) instanceof EditText) pin = (EditText) form.getChildAt(i);
        // The field opens with the pin filter's hidden replacement text (StringLookup 765, "s765" under the stand-in): the user deletes it.
        while (pin.length() > 0) pin.getText().delete(pin.length() - 1, pin.length());
        for (char c : "ab12c".toCharArray()) pin.getText().append(c);
        assertFalse(ok.isEnabled());
        pin.getText().append('d');
        assertTrue(ok.isEnabled());
        ok.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("AB12CD", code.get());
    }
}
