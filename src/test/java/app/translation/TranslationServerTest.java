package app.translation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.IOException;

/** The translation server's rules, heard through the app's TranslateTask. */
public class TranslationServerTest {
    private static TranslationServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = TranslationServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void autoSourceTakesThePairThatKnowsTheWords() throws IOException {
        assertEquals("Hello World", TranslateTask.translate("Hola mundo", "auto", "en"));
        assertEquals("Hola Mundo", TranslateTask.translate("Hello world", "auto", "es"));
    }

    @Test
    public void aPairThatIsNotInstalledIsAnError() {
        try {
            TranslateTask.translate("Hello world", "en", "fr");
            fail("en -> fr was translated");
        } catch (IOException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("No installed language pair"));
        }
    }
}
