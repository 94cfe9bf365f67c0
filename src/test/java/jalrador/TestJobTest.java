/*
 * Runs the test job after a search against the stub modem and checks the SIM id, network
 * registration and signal fields, the progress bar and both logs. searchAndTest runs both threads
 * directly on the test thread, then settles before any field is read.
 */
package jalrador;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Test: the model's test commands fill the SIM id, network and signal fields and the logs. */
class TestJobTest extends ModemWindow {

    @BeforeAll
    static void start() throws Exception {
        open("test", "ES75iT");
    }

    static void searchAndTest() throws Exception {
        window.new searchThread().run();
        window.new testThread().run();
        settle();
    }

    @Test
    void fillsResultsAndLogs() throws Exception {
        startModem("--csq", "20");
        searchAndTest();
        // The SIM id field starts with the card's number, a dot and a space; the rest of the text
        // is not checked.
        assertTrue(MainWindow.cidField.getText().startsWith("89701020304050607080. "), MainWindow.cidField.getText());
        // The operator name from the reply is shown upper-cased.
        assertEquals("MEGAFON", MainWindow.netRegistrationField.getText());
        // language[60] followed by the raw CSQ value, here 20.
        assertEquals(MainWindow.language[60] + ", CSQ: 20", MainWindow.signalField.getText());
        assertEquals(MainWindow.testProgressBar.getMaximum(), MainWindow.testProgressBar.getValue());
        String ascii = MainWindow.asciiTextArea.getText();
        // Quotes in the ASCII log are stored HTML-escaped as &quot;.
        assertTrue(ascii.contains("at^scid") && ascii.contains("0,0,&quot;MegaFon&quot;"), ascii);
        assertTrue(MainWindow.hexTextArea.getText().contains(MainWindow.language[93] + ": 61 74 2B 63 73 71 0D"));
    }

    @Test
    void notesThatThePinIsRequired() throws Exception {
        startModem("--pin", "1234");
        searchAndTest();
        // With a PIN set, the SIM id field ends with language[62] and registration shows
        // language[57].
        assertTrue(MainWindow.cidField.getText().endsWith(MainWindow.language[62]), MainWindow.cidField.getText());
        assertEquals(MainWindow.language[57], MainWindow.netRegistrationField.getText());
    }

    @Test
    void lostModemEndsTheTestWithAnError() throws Exception {
        startModem();
        window.new searchThread().run();
        Thread unplug = new Thread(() -> {
            try {
                // Waits until the job reaches its second step, so the modem disappears part-way
                // through the test.
                while (MainWindow.testProgressBar.getValue() < 2) {
                    Thread.sleep(100);
                }
                // stopModem also deletes the link file, so the job's next exchange fails.
                stopModem();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        unplug.start();
        // The failure must surface as the language[52] hint.
        assertEquals(MainWindow.language[52], hintOf(() -> window.new testThread().run()));
    }
}
