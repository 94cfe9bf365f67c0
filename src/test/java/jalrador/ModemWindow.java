package jalrador;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;

/**
 * The real window, pointed at the modem stand-in (stubs/modem.sh) on a link of the
 * test class's own. Each test class runs in a JVM of its own, so that RXTX lists its link.
 */
abstract class ModemWindow {

    interface Action {
        void run() throws Exception;
    }

    static MainWindow window;
    static Process modem;
    static String link;

    /** Starts the stand-in on the link and opens the window with the model chosen. */
    static void open(String name, String model, String... options) throws Exception {
        // Each test class gets its own link path, so the modem.sh processes of different classes
        // never share a device.
        link = "/tmp/ttyJAL-" + name;
        startModem(options);
        // Set before the window is built, because RXTX lists its ports from this property.
        System.setProperty("gnu.io.rxtx.SerialPorts", link);
        SwingUtilities.invokeAndWait(() -> {
            window = new MainWindow();
            window.setVisible(true);
        });
        if (model != null) {
            choose("modemBox", model);
        }
    }

    /** (Re)starts the stand-in with these options; waits until it answers. */
    static void startModem(String... options) throws Exception {
        // The old process stops and its link is removed first, so the wait below cannot find the
        // old link.
        stopModem();
        List<String> command = new ArrayList<>(Arrays.asList("stubs/modem.sh", link));
        command.addAll(Arrays.asList(options));
        modem = new ProcessBuilder(command).inheritIO().start();
        // Polls every 300 ms for up to 30 s.
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            // The link existing is not enough. The modem must also answer AT with OK.
            if (Files.exists(Path.of(link)) && answersAt()) {
                return;
            }
            Thread.sleep(300);
        }
        throw new IllegalStateException("the modem stand-in did not start on " + link);
    }

    static boolean answersAt() {
        try (FileOutputStream out = new FileOutputStream(link); FileInputStream in = new FileInputStream(link)) {
            // Sends "AT\r", then reads whatever has arrived every 100 ms, up to 20 times (about 2
            // s), until OK shows up.
            out.write("AT\r".getBytes());
            String answer = "";
            for (int i = 0; i < 20 && !answer.contains("OK"); i++) {
                Thread.sleep(100);
                byte[] b = new byte[in.available()];
                in.read(b);
                answer += new String(b);
            }
            return answer.contains("OK");
        } catch (IOException | InterruptedException e) {
            // Any I/O error or interrupt counts as not answering yet.
            return false;
        }
    }

    static void stopModem() throws Exception {
        if (modem != null) {
            modem.destroy();
            // Waits for the process to end before its link is deleted and a new one is started.
            modem.waitFor();
            Files.deleteIfExists(Path.of(link));
        }
    }

    @AfterAll
    static void close() throws Exception {
        stopModem();
        SwingUtilities.invokeAndWait(() -> window.dispose());
    }

    @SuppressWarnings("unchecked")
    static <T> T field(String name) throws Exception {
        // Reads a private field of MainWindow by name, so the name must match the field exactly. A
        // wrong type fails with ClassCastException only where the result is assigned.
        java.lang.reflect.Field f = MainWindow.class.getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(window);
    }

    static void choose(String box, Object item) throws Exception {
        JComboBox<?> combo = field(box);
        SwingUtilities.invokeAndWait(() -> combo.setSelectedItem(item));
    }

    static void click(String button) throws Exception {
        AbstractButton b = field(button);
        SwingUtilities.invokeAndWait(b::doClick);
    }

    /** Runs the action in a thread of its own, and gives the hint that it shows (then closes it). */
    static String hintOf(Action action) throws Exception {
        JDialog dialog = field("hintDialog");
        // The action runs apart so this thread can read and close the hint while the action waits.
        Thread thread = new Thread(() -> {
            try {
                action.run();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        thread.start();
        // Waits up to 2 minutes for the hint.
        long end = System.currentTimeMillis() + 120000;
        while (!dialog.isVisible() && System.currentTimeMillis() < end) {
            Thread.sleep(100);
        }
        assertTrue(dialog.isVisible(), "no hint was shown");
        // The text is read before the button closes the dialog.
        String text = ((JTextPane) field("hintLabel")).getText();
        click("hintButton");
        thread.join(120000);
        return text;
    }

    /** Waits for the window's queued updates (the jobs set their logs through invokeLater). */
    static void settle() throws Exception {
        // An empty task. It returns only after every task queued before it has run.
        SwingUtilities.invokeAndWait(() -> { });
    }
}
