/*
 * Sends a list of AT commands to a serial modem and logs each reply. modeSet first checks with
 * AT+CMEE? that the modem answers. It then sends the commands in order with a 300 ms pause between
 * them, stopping at the first missing reply or when stopFlag is set. A command that sets +IPR also
 * updates the MainWindow speed fields and selector and, for a nonzero rate, the local port speed.
 * processAns builds the HTML and hex logs and advances the progress bar on the Swing event thread.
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

public class ModeSet {

    /**
     * Checked before each command; once set, the loop ends, and the method closes the port and
     * returns CONST.STOPPED.
     */
    public static volatile boolean stopFlag = false;
    /**
     * HTML transcript for the current run; emptied at the start of each run and shown whole in
     * asciiTextArea3.
     */
    static String log = "";

    public static Integer modeSet(String[] modeCommands, CommPortIdentifier portId, Integer baudrate, Integer[] format) {
        stopFlag = false;
        SerialPort sp = null;
        // One step for the AT+CMEE? check plus one per command.
        MainWindow.modeProgressBar.setMaximum(modeCommands.length + 1);
        MainWindow.modeProgressBar.setValue(0);
        try {
            sp = (SerialPort) portId.open("JalraDor", 2000);
            sp.setSerialPortParams(baudrate, format[0], format[2], format[1]);
            String cmeeanswer = null;
            InputStream is;
            OutputStream os;
            try {
                os = sp.getOutputStream();
                is = sp.getInputStream();
                log = "";
                /**
                 * AT+CMEE?
                 */
                try {
                    // AT+CMEE? only checks that the modem answers; its value is logged and not
                    // used further.
                    cmeeanswer = MainWindow.sendToCom(os, is, "AT+CMEE?" + '\r', 4000);
                } catch (InterruptedException ex) {
                }
                if (cmeeanswer != null) {
                    processAns("AT+CMEE?" + '\r', cmeeanswer);
                }
                MainWindow.modeProgressBar.setValue(MainWindow.modeProgressBar.getValue() + 1);
                // No answer or an ERROR ends the run before any mode command is sent.
                if (cmeeanswer == null || cmeeanswer.contains("ERROR")) {
                    MainWindow.modeProgressBar.setValue(0);
                    sp.close();
                    return CONST.NO_ANSWER;
                }
            } catch (IOException ex) {
                MainWindow.modeProgressBar.setValue(0);
                sp.close();
                return CONST.ERROR;
            }
            for (int i = 0; i < modeCommands.length && !stopFlag; i++) {
                try {
                    String ans = null;
                    try {
                        // Commands are sent exactly as given, so each must include its own
                        // carriage return.
                        ans = MainWindow.sendToCom(os, is, modeCommands[i], 2000);
                    } catch (InterruptedException ex) {
                    }
                    // A command with no reply ends the run with NO_ANSWER, and commands already
                    // sent stay applied.
                    if (ans == null) {
                        MainWindow.modeProgressBar.setValue(0);
                        sp.close();
                        return CONST.NO_ANSWER;
                    }
                    processAns(modeCommands[i], ans);
                    Integer ipr = -1;
                    if (modeCommands[i].contains("+IPR") || modeCommands[i].contains("+ipr")) {
                        // The rate is the text between "=" and the carriage return, e.g.
                        // "AT+IPR=115200\r" gives 115200.
                        ipr = Integer.parseInt(modeCommands[i].substring(modeCommands[i].indexOf("=") + 1, modeCommands[i].indexOf('\r')));
                        // A rate of zero is shown with the language[42] text and selector index 1,
                        // and the port speed is left as it is.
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
                            // The port is switched to the new rate, so the following commands go
                            // out at the speed just set.
                            sp.setSerialPortParams(ipr, format[0], format[2], format[1]);
                            MainWindow.modem.curSpeed = "" + ipr;
                        }
                    }
                    try {
                        Thread.sleep(300);
                    } catch (InterruptedException ex) {
                    }
                } catch (IOException ex) {
                    MainWindow.modeProgressBar.setValue(0);
                    sp.close();
                    return CONST.ERROR;
                }
            }
        } catch (PortInUseException ex) {
            /**
             * PORT_IN_USE_EXCEPTION
             */
            MainWindow.modeProgressBar.setValue(0);
            return CONST.ERROR;
        } catch (UnsupportedCommOperationException e) {
            /**
             * UNSUPPORTED_COMM_OPERATION_EXCEPTION
             */
            MainWindow.modeProgressBar.setValue(0);
            sp.close();
            return CONST.ERROR;
        }
        // The port is closed before the stop check, so a stopped run also releases it.
        sp.close();
        if (stopFlag) {
            sp.close();
            stopFlag = false;
            MainWindow.modeProgressBar.setValue(0);
            return CONST.STOPPED;
        }
        return CONST.OK;
    }

    /**
     * Adds the command in bold and the answer to the log, bolding the answer's first line and
     * collapsing doubled breaks. For example, "X\r\nY\r\n" becomes "<b>X</b><br>Y<br><br>". The
     * queued Runnable also moves the progress bar one step for each logged answer.
     */
    static void processAns(String command, String ans) {
        log += "<b>" + command + "</b><br>";
        final String hexString = MainWindow.hexTextArea3.getText()
                + MainWindow.language[93] + ": " + Helper.getHex(command.getBytes()) + "\r\n"
                + MainWindow.language[94] + ": " + Helper.getHex(ans.getBytes()) + "\r\n\r\n";
        ans = ans.replaceAll("\r\n", "<br>");
        if (ans.indexOf("<br>") > -1) {
            ans = "<b>" + ans.substring(0, ans.indexOf("<br>")) + "</b>" + ans.substring(ans.indexOf("<br>"), ans.length());
        }
        ans = ans.replaceAll("<br><br>", "<br>");
        ans += "<br>";
        log = log + ans;
        
        SwingUtilities.invokeLater(new Runnable() {

            @Override
            public void run() {
                MainWindow.asciiTextArea3.setText("<html><padding=\"5\"><font face=\"arial\" size=\"-1\" color=\"#586369\">" + log + "</font></padding></html>");
                MainWindow.hexTextArea3.setText(hexString);
                MainWindow.modeProgressBar.setValue(MainWindow.modeProgressBar.getValue() + 1);
                MainWindow.jScrollPane4.getVerticalScrollBar().setValue(MainWindow.jScrollPane4.getVerticalScrollBar().getMaximum());
                MainWindow.jScrollPane8.getVerticalScrollBar().setValue(MainWindow.jScrollPane8.getVerticalScrollBar().getMaximum());
            }
        });
    }
}
