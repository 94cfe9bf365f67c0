/*
 * Drives the real main window through Swing. One window is built before all tests and shared by
 * them, so state such as the chosen modem or language carries from one test to the next. The tests
 * read widgets by field name, compare combo contents with the Modem definitions, switch the
 * language and check the hints that clicks give. The language test rewrites lang/selected.ini, so
 * the file is reset to English after all tests.
 */
package jalrador;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import modems.Modem;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The window opens with its texts, a model fills the lists, a language switches the texts, mistakes give hints. */
class WindowTest extends ModemWindow {

    @BeforeAll
    static void openWindow() throws Exception {
        // invokeAndWait blocks until the window exists and is shown on the event thread, so no
        // test can reach a half-built window.
        SwingUtilities.invokeAndWait(() -> {
            window = new MainWindow();
            window.setVisible(true);
        });
    }

    @AfterAll
    static void restoreEnglish() throws Exception {
        // The Russian test persists its choice to this file, so without this reset later runs
        // would open in Russian.
        Files.write(Path.of("lang/selected.ini"), "english\n".getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Copies the items in index order so whole lists can be compared with assertEquals; an empty
     * box gives an empty list.
     */
    static List<Object> items(JComboBox<?> box) {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < box.getItemCount(); i++) {
            list.add(box.getItemAt(i));
        }
        return list;
    }

    @Test
    void opensInEnglishWithCaptions() throws Exception {
        JTabbedPane tabs = field("jTabbedPane1");
        assertEquals("Search", tabs.getTitleAt(0));
        assertEquals("Help", tabs.getTitleAt(4));
        assertEquals("Start", ((JButton) field("searchStartButton")).getText());
        assertEquals("Choose a modem", ((JComboBox<?>) field("modemBox")).getItemAt(0));
    }

    @Test
    void modelFillsSpeedFormatAndModeLists() throws Exception {
        choose("modemBox", "ES75iT");
        Modem expected = Modem.getModem("ES75iT");
        assertEquals("ES75iT", MainWindow.modem.model);
        // The Object[] cast makes Arrays.asList spread the array into elements instead of wrapping
        // it as one item.
        assertEquals(Arrays.asList((Object[]) expected.baudratesList), items(MainWindow.portSpeedBox));
        assertEquals(Arrays.asList((Object[]) expected.formats), items(MainWindow.portFormatBox));
        JComboBox<?> modeSpeedBox = field("modeSpeedBox");
        assertEquals(Arrays.asList((Object[]) expected.setBaudrateList), items(modeSpeedBox));
        assertEquals("9600", modeSpeedBox.getSelectedItem());
        assertEquals(2, ((JComboBox<?>) field("modeBox")).getItemCount());
    }

    @Test
    void russianSwitchesTextsAndIsSaved() throws Exception {
        JComboBox<String> languageBox = field("languageBox");
        assertTrue(items(languageBox).contains("russian"));
        SwingUtilities.invokeAndWait(() -> languageBox.setSelectedItem("russian"));
        assertEquals("russian", Files.readAllLines(Path.of("lang/selected.ini")).get(0));
        assertEquals("Поиск", ((JTabbedPane) field("jTabbedPane1")).getTitleAt(0));
        assertEquals("Старт", ((JButton) field("csqStartButton")).getText());
        // Selecting a language also moves it to the top of the box.
        assertEquals("russian", languageBox.getItemAt(0));
        SwingUtilities.invokeAndWait(() -> languageBox.setSelectedItem("english"));
        assertEquals("Search", ((JTabbedPane) field("jTabbedPane1")).getTitleAt(0));
    }

    @Test
    void mistakesGiveHints() throws Exception {
        choose("modemBox", "MC52iT");
        // Picking the entry with this text keeps the earlier model and leaves a single space in
        // the speed box.
        choose("modemBox", MainWindow.language[39]);
        assertEquals(" ", MainWindow.portSpeedBox.getSelectedItem());
        assertEquals("MC52iT", MainWindow.modem.model);
        MainWindow.modem = null;
        assertEquals(MainWindow.language[39], hintOf(() -> click("searchStartButton")));
        assertEquals(MainWindow.language[39], hintOf(() -> click("pinButton")));
        assertEquals(MainWindow.language[91], hintOf(() -> click("testStartButton")));
        // The failed clicks must leave no control disabled.
        assertTrue(MainWindow.disabled.isEmpty());
    }
}
