/*
 * Drives the window's call job against the stub modem and checks the call progress bar and the
 * ASCII log. Setup starts the stub with a three-second call and runs a search so the port
 * parameters are known. Each test then runs a call thread directly on the test thread.
 */
package jalrador;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.JTextField;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Call: the number is dialled, the call ends, the modem's settings are restored. */
class CallTest extends ModemWindow {

    @BeforeAll
    static void start() throws Exception {
        open("call", "ES75iT", "--call-seconds", "3");
        // run() rather than start(), so the search has finished before any test begins.
        window.new searchThread().run();
    }

    @Test
    void callEndsAndSettingsAreRestored() throws Exception {
        window.new callThread("+70001234567").run();
        settle();
        // A full bar shows the job went through all of its steps.
        assertEquals(MainWindow.callProgressBar.getMaximum(), MainWindow.callProgressBar.getValue());
        String ascii = MainWindow.asciiTextArea.getText();
        assertTrue(ascii.contains("ATD+70001234567;") && ascii.contains("NO CARRIER"), ascii);
        // These commands must appear in the log together with the dial line, which shows the
        // settings were sent back after the call.
        assertTrue(ascii.contains("ATQ0") && ascii.contains("AT^SM20=1,1") && ascii.contains("AT+CMER=0,0,0,0,0"), ascii);
    }

    @Test
    void numberThatIsNotANumberGivesAHint() throws Exception {
        ((JTextField) field("numberField")).setText("+7000abc");
        assertEquals(MainWindow.language[81], hintOf(() -> click("callStartButton")));
    }

    /** Unanswered queries: without the CMER setting to restore no call is made, without SM20's it is left as it is. */
    @Test
    void unansweredQueries() throws Exception {
        // startModem restarts the stub on the same link, so the port the window found earlier
        // still reaches it.
        startModem("--call-seconds", "3", "--mute", "AT+CMER?");
        assertEquals(MainWindow.language[80], hintOf(() -> window.new callThread("+70001234567").run()));
        settle();
        // With no ATD in the log, the call was never dialled.
        assertFalse(MainWindow.asciiTextArea.getText().contains("ATD"));

        startModem("--call-seconds", "3", "--mute", "AT^SM20?");
        window.new callThread("+70001234567").run();
        settle();
        String ascii = MainWindow.asciiTextArea.getText();
        // The call still ends, but no AT^SM20= setting command is sent.
        assertTrue(ascii.contains("NO CARRIER") && !ascii.contains("AT^SM20="), ascii);

        startModem("--call-seconds", "10", "--mute", "AT+CEER");
        window.new callThread("+70001234567").run();
        settle();
        // Muting the error-report query must still let the job fill its progress bar.
        assertEquals(MainWindow.callProgressBar.getMaximum(), MainWindow.callProgressBar.getValue());
    }
}
