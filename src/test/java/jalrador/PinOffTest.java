/*
 * Exercises the PIN-off button against a stub modem started with a given SIM PIN: pinOff types a
 * PIN into the field, clicks the button and returns the hint the window shows. Each test restarts
 * the stub, so the SIM starts locked again.
 */
package jalrador;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.JTextField;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** PIN off: each answer of the SIM gives its hint. */
class PinOffTest extends ModemWindow {

    @BeforeAll
    static void start() throws Exception {
        open("pin", "ES75iT", "--pin", "1234");
        window.new searchThread().run();
    }

    static String pinOff(String pin) throws Exception {
        ((JTextField) field("pinField")).setText(pin);
        return hintOf(() -> click("pinButton"));
    }

    @Test
    void pinRequestIsTurnedOffThenNotRequired() throws Exception {
        startModem("--pin", "0123");
        // A two-digit PIN gives one hint and a wrong four-digit PIN another; the right PIN turns
        // the request off, and repeating it gives a different hint.
        assertEquals(MainWindow.language[44], pinOff("12"));
        assertEquals(MainWindow.language[45], pinOff("4321"));
        assertEquals(MainWindow.language[48], pinOff("0123"));
        assertEquals(MainWindow.language[50], pinOff("0123"));
    }

    @Test
    void threeWrongPinsLeadToThePuk() throws Exception {
        startModem("--pin", "1234");
        // Three wrong PINs in a row use up the tries, so even the right PIN afterwards gets a hint
        // that names SIM PUK.
        for (int i = 0; i < 3; i++) {
            assertEquals(MainWindow.language[45], pinOff("4321"));
        }
        String hint = pinOff("1234");
        assertTrue(hint.startsWith(MainWindow.language[47]) && hint.contains("SIM PUK"), hint);
    }

    /** Without the port parameters the PIN button searches for them, in the background. */
    @Test
    void pinButtonSearchesFirst() throws Exception {
        startModem();
        // Clearing blanks the port parameters, so the PIN click has to start the search thread st
        // first.
        click("clearButton");
        click("pinButton");
        Thread search = field("st");
        // Checked at once: the search must still be running after the click returns, not block it.
        assertTrue(search.isAlive());
        search.join(60000);
        assertEquals(link, MainWindow.portNumberBox.getSelectedItem());
    }
}
