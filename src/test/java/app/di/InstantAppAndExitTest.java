/*
 * Checks two platform exits. Launching the instant-app prompt must start an activity for result
 * with a fixed request code and a store intent. The exit handler must end the app through Gdx.app,
 * which the test replaces with a dynamic proxy that counts calls to exit and returns null for
 * every other method.
 */
package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import java.lang.reflect.Proxy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(RobolectricTestRunner.class)
public class InstantAppAndExitTest {

    @Test
    public void promptsInstallAndExitsThroughLibgdx() {
        AndroidParts parts = new AndroidParts();
        AppModule.launchInstantApp(parts.activity);
        IntentForResult prompt = shadowOf(parts.activity).getNextStartedActivityForResult();
        assertEquals(8989, prompt.requestCode);
        assertEquals("market://details?id=com.rensalix.linesru&referrer=instantApp", prompt.intent.getDataString());

        int[] exits = {0};
        // The exit branch returns the boxed counter value, which the proxy discards because
        // Application.exit returns void.
        Gdx.app = (Application) Proxy.newProxyInstance(Application.class.getClassLoader(), new Class<?>[] {Application.class},
                (proxy, method, args) -> method.getName().equals("exit") ? exits[0]++ : null);
        ((AppExit) parts.graph.exitHandler.get()).exitApp();
        assertTrue(exits[0] > 0);
    }
}
