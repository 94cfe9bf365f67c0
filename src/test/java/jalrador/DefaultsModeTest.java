/*
 * Runs the Defaults and Mode jobs directly after a search, then checks progress bars, speed fields
 * and each tab's ASCII log, and saves logs through the real file chooser. saveLog clicks Save log
 * from a separate thread and waits until the chooser shows. It then approves a temporary file on
 * the event thread and reads back what was written.
 */
package jalrador;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Defaults and Mode send the model's commands; Save log writes a tab's logs to a file. */
class DefaultsModeTest extends ModemWindow {

    @BeforeAll
    static void start() throws Exception {
        open("defaults", "ES75iT");
    }

    @Test
    void defaultsAreRestoredAndTheLogIsSaved() throws Exception {
        startModem();
        window.new searchThread().run();
        // Run straight after the search so it uses the port parameters just found.
        window.new defaultThread().run();
        settle();
        assertEquals(MainWindow.defaultsProgressBar.getMaximum(), MainWindow.defaultsProgressBar.getValue());
        // language[42] is the same text a search shows for a modem set to --ipr 0, and the
        // defaults include at+ipr=0.
        assertEquals(MainWindow.language[42], MainWindow.modemCurSpeedField1.getText());
        assertTrue(MainWindow.asciiTextArea1.getText().contains("at^ssync=1"));

        String saved = saveLog("saveASCIILogButton1");
        // The saved file starts with the ASCII log, and the HEX part records the first command's
        // bytes after the language[93] label.
        assertTrue(saved.startsWith("at&f") && saved.contains("at+ipr=0") && saved.contains(MainWindow.language[93] + ": 61 74 26 66 0D"), saved);
    }

    @Test
    void remoteAndLocalModesSetTheChosenSpeed() throws Exception {
        startModem();
        window.new searchThread().run();
        ((JComboBox<?>) field("modeBox")).setSelectedIndex(0);
        choose("modeSpeedBox", "19200");
        window.new modeThread().run();
        settle();
        String ascii = MainWindow.asciiTextArea3.getText();
        assertTrue(ascii.contains("AT+IPR=19200") && ascii.contains("ats0=1"), ascii);
        assertEquals("19200", MainWindow.modemCurSpeedField2.getText());
        // The window's own port speed box follows the new modem speed.
        assertEquals("19200", MainWindow.portSpeedBox.getSelectedItem());

        ((JComboBox<?>) field("modeBox")).setSelectedIndex(1);
        choose("modeSpeedBox", "4800");
        window.new modeThread().run();
        settle();
        ascii = MainWindow.asciiTextArea3.getText();
        assertTrue(ascii.contains("AT+IPR=4800") && !ascii.contains("ats0=1"), ascii);
        // The bar is checked only after the second mode run, whose log holds 4800 and no ats0=1.
        assertEquals(MainWindow.modeProgressBar.getMaximum(), MainWindow.modeProgressBar.getValue());
        String saved = saveLog("saveASCIILogButton2");
        assertTrue(saved.contains("AT+IPR=4800") && saved.contains(MainWindow.language[93] + ": 41 54 2B 49 50 52"), saved);
    }

    @Test
    void unansweredDefaultCommandGivesAHint() throws Exception {
        // Muting at^ssync makes the defaults job end with a hint before its progress bar moves.
        startModem("--mute", "at^ssync");
        window.new searchThread().run();
        assertEquals(MainWindow.language[67], hintOf(() -> window.new defaultThread().run()));
        // Zero shows no step was counted before the failure.
        assertEquals(0, MainWindow.defaultsProgressBar.getValue());
    }

    @Test
    void modeEndsWhenAnswersEndInABareCr() throws Exception {
        // --eol cr makes the stub end its answers with a carriage return alone, and the mode job
        // must still reach the end of its bar.
        startModem("--eol", "cr");
        window.new searchThread().run();
        ((JComboBox<?>) field("modeBox")).setSelectedIndex(1);
        window.new modeThread().run();
        settle();
        assertEquals(MainWindow.modeProgressBar.getMaximum(), MainWindow.modeProgressBar.getValue());
    }

    @Test
    void emptyLogsAreSaved() throws Exception {
        // The text areas are cleared on the event thread, where Swing components are meant to be
        // changed.
        SwingUtilities.invokeAndWait(() -> {
            MainWindow.asciiTextArea.setText("");
            MainWindow.asciiTextArea1.setText("");
        });
        // Even an empty log produces a file containing a dashed separator.
        assertTrue(saveLog("saveASCIILogButton").contains("-----"));
        assertTrue(saveLog("saveASCIILogButton1").contains("-----"));
    }

    /** Clicks the tab's Save log, saves to a new file through the chooser, and gives what was written. */
    static String saveLog(String button) throws Exception {
        // A fresh empty temp file on each call, deleted after reading, so one save never reads
        // another's content.
        File file = File.createTempFile("jalrador", ".txt");
        JFileChooser chooser = field("saveLogFileChooser");
        Thread save = new Thread(() -> {
            try {
                click(button);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        save.start();
        long end = System.currentTimeMillis() + 10000;
        // Waits up to 10 seconds for the chooser; if it never shows, approval still runs and the
        // read returns the empty string of the untouched temp file.
        while (!chooser.isShowing() && System.currentTimeMillis() < end) {
            Thread.sleep(100);
        }
        SwingUtilities.invokeAndWait(() -> {
            chooser.setSelectedFile(file);
            chooser.approveSelection();
        });
        // The join is limited so a save that never returns cannot hang the test.
        save.join(10000);
        String saved = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        file.delete();
        return saved;
    }
}
