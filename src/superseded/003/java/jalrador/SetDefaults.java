/*
 * Sends a list of AT commands to a modem over one serial session and shows each exchange in the
 * main window. setDefaults opens the port and checks that the modem answers AT+CMEE?. It then
 * sends each command in order, changing the port speed when a command sets +IPR, and returns a
 * CONST status. procAns builds the shared log as HTML and passes the text and hex panes to the
 * Swing event thread. The port is closed in a finally block on every exit.
 */
package jalrador;

import gnu.io.CommPortIdentifier;
import gnu.io.PortInUseException;
import gnu.io.SerialPort;
import gnu.io.UnsupportedCommOperationException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.swing.SwingUtilities;

public class SetDefaults {

    /**
     * Checked before each command; volatile so a write from another thread is seen, and cleared
     * when it stops the run.
     */
    public static volatile boolean stopFlag = false;
    /**
     * HTML of the exchanges so far, reset at the start of each setDefaults call and appended by
     * procAns.
     */
    static String log = "";

    public static Integer setDefaults(String[] defaultCommands, CommPortIdentifier portId, Integer baudrate, Integer[] format) {
        stopFlag = false;
        // One step for the AT+CMEE? probe plus one per command.
        MainWindow.defaultsProgressBar.setMaximum(defaultCommands.length + 1);
        MainWindow.defaultsProgressBar.setValue(0);
        SerialPort sp = null;
        try {
            sp = (SerialPort) portId.open("JalraDor", 2000);
            sp.setSerialPortParams(baudrate, format[0], format[2], format[1]);

            String cmeeanswer = null;
            InputStream is = null;
            OutputStream os = null;
            try {
                log = "";
                os = sp.getOutputStream();
                is = sp.getInputStream();
                try {
                    cmeeanswer = MainWindow.sendToCom(os, is, "AT+CMEE?\r", 4000);
                } catch (InterruptedException ex) {
                }
                if (cmeeanswer != null) {
                    procAns("AT+CMEE?\r", cmeeanswer);
                }
                // No answer or ERROR to the probe returns NO_ANSWER before any command is sent.
                if (cmeeanswer == null || cmeeanswer.contains("ERROR")) {
                    sp.close();
                    MainWindow.defaultsProgressBar.setValue(0);
                    return CONST.NO_ANSWER;
                }
                MainWindow.defaultsProgressBar.setValue(MainWindow.defaultsProgressBar.getValue() + 1);
            } catch (IOException ex) {
                ex.printStackTrace();
                sp.close();
                MainWindow.defaultsProgressBar.setValue(0);
                return CONST.ERROR;
            }
            // Commands go out in array order; each string must carry its own trailing \r.
            for (int i = 0; i < defaultCommands.length; i++) {
                if (stopFlag) {
                    MainWindow.defaultsProgressBar.setValue(0);
                    sp.close();
                    stopFlag = false;
                    return CONST.STOPPED;
                }
                try {
                    String ans = null;
                    // Commands containing smso or at&f get 7 s instead of 4 s; the match is
                    // case-sensitive, so only lower-case spellings get the longer wait.
                    if (defaultCommands[i].contains("smso") || defaultCommands[i].contains("at&f")) {
                        try {
                            ans = MainWindow.sendToCom(os, is, defaultCommands[i], 7000);
                        } catch (InterruptedException ex) {
                        }
                    } else {
                        try {
                            ans = MainWindow.sendToCom(os, is, defaultCommands[i], 4000);
                        } catch (InterruptedException ex) {
                        }
                    }
                    System.out.println("command: " + defaultCommands[i] + ". ans: " + ans);
                    // A missing answer ends the run with NO_ANSWER; the finally block still closes
                    // the port.
                    if (ans == null) {
                        MainWindow.defaultsProgressBar.setValue(0);
                        return CONST.NO_ANSWER;
                    }
                    procAns(defaultCommands[i], ans);

                    if (defaultCommands[i].contains("+IPR") || defaultCommands[i].contains("+ipr")) {
                        // Reads the value between '=' and '\r', e.g. "AT+IPR=9600\r" gives 9600; a
                        // command without a trailing \r makes substring throw.
                        Integer ipr = Integer.parseInt(defaultCommands[i].substring(defaultCommands[i].indexOf("=") + 1, defaultCommands[i].indexOf('\r')));
                        System.out.println("ipr: " + ipr);
                        // With 0 the port speed is left unchanged and the language[42] text is
                        // shown; any other value re-sets the port to that rate, so the following
                        // commands reach the modem at its new speed.
                        if (ipr == 0) {
                            MainWindow.portSpeedBox.setSelectedIndex(1);
                            MainWindow.modemCurSpeedField.setText(MainWindow.language[42]);
                            MainWindow.modemCurSpeedField1.setText(MainWindow.language[42]);
                            MainWindow.modemCurSpeedField2.setText(MainWindow.language[42]);
                        } else {
                            MainWindow.modemCurSpeedField.setText("" + ipr);
                            MainWindow.modemCurSpeedField1.setText("" + ipr);
                            MainWindow.modemCurSpeedField2.setText("" + ipr);
                            MainWindow.portSpeedBox.setSelectedItem("" + ipr);
                            sp.setSerialPortParams(ipr, format[0], format[2], format[1]);
                            MainWindow.modem.curSpeed = "" + ipr;
                        }
                    }
                    try {
                        // 300 ms pause between commands.
                        Thread.sleep(300);
                    } catch (InterruptedException ex) {
                    }
                } catch (IOException ex) {
                    ex.printStackTrace();
                    MainWindow.defaultsProgressBar.setValue(0);
                    return CONST.ERROR;
                }
            }
        } catch (PortInUseException ex) {
            MainWindow.defaultsProgressBar.setValue(0);
            return CONST.ERROR;
        } catch (UnsupportedCommOperationException e) {
            MainWindow.defaultsProgressBar.setValue(0);
            sp.close();
            return CONST.ERROR;
        } finally {
            if (sp != null) {
                sp.close();
            }
        }

        return CONST.OK;
    }

    /**
     * Appends one exchange to log and steps the progress bar right away; the text areas are
     * updated later on the event thread.
     */
    static void procAns(String command, String ans) {
        log += "<b>" + command + "</b>" + "<br>";
        System.out.println("ans == null" + (ans == null));
        MainWindow.defaultsProgressBar.setValue(MainWindow.defaultsProgressBar.getValue() + 1);
        // The hex text starts from the pane's current content, so each call adds one command and
        // answer pair after the earlier ones.
        final String hexString = MainWindow.hexTextArea1.getText() + MainWindow.language[93] + ": " + Helper.getHex(command.getBytes()) + "\r\n"
                + MainWindow.language[94] + ": " + Helper.getHex(ans.getBytes()) + "\r\n\r\n";
        // Line breaks become <br> and the first line is bolded: "+CMEE: 1\r\n\r\nOK\r\n" becomes
        // "<b>+CMEE: 1</b><br>OK<br><br>".
        ans = ans.replaceAll("\r\n", "<br>");
        if (ans.indexOf("<br>") > -1) {
            ans = "<b>" + ans.substring(0, ans.indexOf("<br>")) + "</b>"
                    + ans.substring(ans.indexOf("<br>"), ans.length());
        }
        ans = ans.replaceAll("<br><br>", "<br>");
        ans += "<br>";
        log += ans;
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                // Reads log when it runs, so it shows every exchange appended by then; both scroll
                // panes are then moved to the bottom.
                MainWindow.asciiTextArea1.setText("<html><padding=\"5\"><font face=\"arial\" size=\"-1\" color=\"#586369\">"
                        + SetDefaults.log + "</font></padding></html>");
                MainWindow.hexTextArea1.setText(hexString);
                MainWindow.jScrollPane3.getVerticalScrollBar().setValue(MainWindow.jScrollPane3.getVerticalScrollBar().getMaximum());
                MainWindow.jScrollPane5.getVerticalScrollBar().setValue(MainWindow.jScrollPane5.getVerticalScrollBar().getMaximum());
            }
        });
    }
}
