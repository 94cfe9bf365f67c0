/*
 * Checks the search job that finds the port, speed and format the modem answers on, starting with
 * everything blank or with some fields given. Before each test the model is reset to ES75iT; the
 * test restarts the stub modem with options, runs the search thread directly and reads the
 * window's port boxes and result fields.
 */
package jalrador;

import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.swing.JTextField;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Search: the port, speed and format are found, each blank or given. */
class SearchTest extends ModemWindow {

    @BeforeAll
    static void start() throws Exception {
        open("search", "ES75iT");
    }

    @BeforeEach
    void es75iT() throws Exception {
        // Reset before each test because some tests switch the shared window to another model.
        choose("modemBox", "ES75iT");
    }

    static void search() throws Exception {
        // Clearing blanks the port parameters so the search has to find all three.
        click("clearButton");
        window.new searchThread().run();
    }

    @Test
    void findsPortSpeedAndFormatWhenAllAreBlank() throws Exception {
        startModem();
        search();
        assertEquals(link, MainWindow.portNumberBox.getSelectedItem());
        assertEquals("115200", MainWindow.portSpeedBox.getSelectedItem());
        assertEquals("8-N-1", MainWindow.portFormatBox.getSelectedItem());
        assertEquals(link, ((JTextField) field("modemCurNumberField2")).getText());
        assertEquals("8-N-1", ((JTextField) field("modemCurFormatSpeed1")).getText());
    }

    @Test
    void formatComesFromIcf() throws Exception {
        // The format box follows the stub's ICF reply: 5,1 gives 7-E-1.
        startModem("--icf", "5,1");
        search();
        assertEquals("7-E-1", MainWindow.portFormatBox.getSelectedItem());
    }

    @Test
    void autoBaudModemIsFoundAsAuto() throws Exception {
        startModem("--ipr", "0");
        search();
        // An IPR of 0 shows as language[42] in both the box and the result field instead of a
        // number.
        assertEquals(MainWindow.language[42], MainWindow.portSpeedBox.getSelectedItem());
        assertEquals(MainWindow.language[42], MainWindow.modemCurSpeedField.getText());
    }

    @Test
    void givenSpeedOf2400IsSearched() throws Exception {
        startModem();
        click("clearButton");
        // Only the speed is given; the port and format stay blank.
        choose("portSpeedBox", "2400");
        window.new searchThread().run();
        assertEquals("2400", MainWindow.modemCurSpeedField.getText());
        assertEquals("8-N-1", MainWindow.portFormatBox.getSelectedItem());
    }

    @Test
    void autoBaudTl11IsFound() throws Exception {
        choose("modemBox", "TL11");
        startModem("--ipr", "0");
        search();
        assertEquals(MainWindow.language[42], MainWindow.portSpeedBox.getSelectedItem());
        assertEquals("8-N-1", MainWindow.portFormatBox.getSelectedItem());
    }

    @Test
    void tu31IsSearchedAtItsHighSpeeds() throws Exception {
        choose("modemBox", "TU31");
        startModem();
        // No clear is done here, so the port already in the box is kept and only the speed is set.
        choose("portSpeedBox", "500000");
        window.new searchThread().run();
        assertEquals("500000", MainWindow.modemCurSpeedField.getText());
    }

    @Test
    void unansweredSpeedOrFormatQuery() throws Exception {
        startModem("--mute", "AT+IPR?");
        click("clearButton");
        choose("portNumberBox", link);
        window.new searchThread().run();
        // With the speed query muted, the search still ends with 115200 in the box.
        assertEquals("115200", MainWindow.portSpeedBox.getSelectedItem());

        startModem("--mute", "AT+ICF?");
        choose("portSpeedBox", "115200");
        choose("portFormatBox", "8-N-1");
        // With port, speed and format all given, a muted format query ends the search with a hint.
        assertEquals(MainWindow.language[98], hintOf(() -> window.new searchThread().run()));
    }
}
