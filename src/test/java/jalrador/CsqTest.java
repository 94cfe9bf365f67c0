/*
 * Checks the signal watch job, which keeps polling on a background thread until Stop is pressed,
 * while the test waits for the cell id or network standard label to fill. Each test picks a model,
 * restarts the stub modem with a signal level or radio standard, and compares the labels.
 */
package jalrador;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Signal watch: the level and the cell fill until Stop. */
class CsqTest extends ModemWindow {

    @BeforeAll
    static void start() throws Exception {
        open("csq", null);
    }

    /** Watches the signal until the cell or the standard label fills, then presses Stop. */
    static void watch() throws Exception {
        window.new searchThread().run();
        // Cleared first so the loop below only sees values from this watch and not from an earlier
        // one.
        MainWindow.cellIdLabel.setText("");
        MainWindow.standardLab.setText("");
        Thread watch = window.new csqThread();
        watch.start();
        // Polls for at most 20 seconds; if nothing fills by then, Stop is still pressed and the
        // label checks fail.
        long end = System.currentTimeMillis() + 20000;
        while (MainWindow.cellIdLabel.getText().isEmpty() && MainWindow.standardLab.getText().isEmpty()
                && System.currentTimeMillis() < end) {
            Thread.sleep(100);
        }
        click("csqStopButton");
        // The limit on the join means a job that ignores Stop fails the isAlive check instead of
        // hanging the run.
        watch.join(10000);
        assertFalse(watch.isAlive());
        // After Stop, the Start button must no longer be in the window's disabled set.
        assertFalse(MainWindow.disabled.contains(field("csqStartButton")));
    }

    @Test
    void levelAndCellFillUntilStop() throws Exception {
        choose("modemBox", "ES75iT");
        startModem("--csq", "23");
        watch();
        assertEquals("23", MainWindow.csqLevelLabel.getText());
        // The bar's value equals the raw level, 23.
        assertEquals(23, MainWindow.csqBar.getValue());
        assertEquals("11039", MainWindow.cellIdLabel.getText());
    }

    /** Watches the signal on the stand-in's network standard; the standard and the cell show. */
    static void watchShows(String rat, String standard, String cell) throws Exception {
        startModem("--rat", rat);
        watch();
        assertEquals(standard, MainWindow.standardLab.getText());
        assertEquals(cell, MainWindow.cellIdLabel.getText());
    }

    @Test
    void es90iPuShowsStandardAndCellOnGsmAndWcdma() throws Exception {
        choose("modemBox", "ES90iPU");
        watchShows("2G", "2G", "11039");
        watchShows("3G", "3G", "22571041");
    }

    @Test
    void tu31ShowsStandardAndCell() throws Exception {
        choose("modemBox", "TU31");
        watchShows("2G", "2G", "11039");
        // The expected 3G cell is hex 228FF written in decimal, 141567.
        watchShows("3G", "3G", String.valueOf(0x228FF));
        startModem("--mute", "AT^SMONI");
        watch();
        // With the monitoring query muted, the standard label shows a dash.
        assertEquals("-", MainWindow.standardLab.getText());
    }
}
