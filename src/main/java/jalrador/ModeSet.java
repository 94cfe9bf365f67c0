/*
 * Sends a list of AT commands to a modem over a serial port, reporting progress and a transcript
 * in the main window. modeSet opens the port and, on RS-485 with echo on, turns echo off. It then
 * probes with AT+CMEE? to confirm the modem answers and sends each command in order. Any +IPR
 * command is rewritten to the requested baud, and the local port speed is switched after it.
 * processAns appends each command and reply to the shared static log as HTML and hex. It queues
 * the window update on the Swing event thread.
 */
package jalrador;

import gnu.io.CommPortIdentifier;
import gnu.io.PortInUseException;
import gnu.io.SerialPort;
import gnu.io.UnsupportedCommOperationException;

import java.awt.Color;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.swing.SwingUtilities;

/**
 *
 * Class for set the operation mode of modem (it takes commands from modeCommands parameter).
 */
public class ModeSet {

    /**
     * Volatile so that a value written by another thread is seen by the command loop;
     * Helper.waitLong reads it too.
     */
    public static volatile boolean stopFlag = false;
    /**
     * HTML transcript built up by processAns and cleared at the start of each run. The queued
     * runnable reads it when it executes, so it shows the latest text.
     */
    static String log = "";

    public static Integer modeSet(String[] modeCommands, CommPortIdentifier portId, Integer baudrate, Integer[] format, int baudToSet) {
        // Cleared so that a stop left over from an earlier run does not abort this one.
        stopFlag = false;

        SerialPort sp = null;
        InputStream is = null;
        OutputStream os = null;

        MainWindow.modeProgressBar.setMaximum(modeCommands.length + 1);
        MainWindow.modeProgressBar.setValue(0);
        MainWindow.modeProgressBar.setForeground(Color.BLUE);

        try {
            sp = (SerialPort) portId.open("JalraDor", 2000);
            // RXTX order is baud, data bits, stop bits, parity, so format holds data bits at index
            // 0, parity at 1 and stop bits at 2.
            sp.setSerialPortParams(baudrate, format[0], format[2], format[1]);
            sp.setDTR(true);
            sp.setRTS(true);

            String cmeeanswer = null;

            try {
                os = sp.getOutputStream();
                is = sp.getInputStream();
                
                log = "";
                
                // The ATE0 reply is only consumed, and the variable is overwritten by the probe
                // that follows.
                if (MainWindow.modem.rs485 && SearchDevice.lastEchoOn) {
                    try {
                        cmeeanswer = MainWindow.sendToCom(os, is, "ATE0\r", 1000);
                        Thread.sleep(300);
                    } catch (InterruptedException ex) {
                    }

                }
                
                try {
                    cmeeanswer = MainWindow.sendToCom(os, is, "AT+CMEE?\r", 4000);
                } catch (InterruptedException ex) {
                }
                
                if (cmeeanswer != null) {
                    processAns("AT+CMEE?\r", cmeeanswer);                
                }
                
                MainWindow.modeProgressBar.setValue(MainWindow.modeProgressBar.getValue() + 1);

                // A missing or ERROR reply to the probe ends the run before any mode command is
                // sent.
                if (cmeeanswer == null
                        || cmeeanswer.contains("ERROR")) {
                    MainWindow.modeProgressBar.setValue(0);
                    return CONST.NO_ANSWER;
                }
            } catch (IOException ex) {
                MainWindow.modeProgressBar.setValue(0);
                return CONST.ERROR;
            }

            // The stop flag is checked only between commands, so a command already sent still
            // completes.
            for (int i = 0; i < modeCommands.length && !stopFlag; i++) {
                try {
                    if (modeCommands[i].contains("+IPR") || modeCommands[i].contains("+ipr")) {
                        // The caller's array is changed in place; for example, "AT+IPR=9600\r"
                        // with baudToSet 115200 becomes "AT+IPR=115200\r". Only all-upper or
                        // all-lower spellings are matched.
                        modeCommands[i] = "AT+IPR=" + baudToSet + "\r";
                    }

                    String ans = null;
                    try {
                        ans = MainWindow.sendToCom(os, is, modeCommands[i], 2000);

                    } catch (InterruptedException ex) {
                    }

                    // No reply stops the run with the remaining commands unsent. An ERROR reply is
                    // logged, and the loop goes on.
                    if (ans == null) {
                        MainWindow.modeProgressBar.setValue(0);
                        return CONST.NO_ANSWER;
                    }
                    
                    processAns(modeCommands[i], ans);

                    if (modeCommands[i].contains("+IPR") || modeCommands[i].contains("+ipr")) {
                        MainWindow.modemCurSpeedField.setText("" + baudToSet);
                        MainWindow.modemCurSpeedField1.setText("" + baudToSet);
                        MainWindow.modemCurSpeedField2.setText("" + baudToSet);
                        MainWindow.portSpeedBox.setSelectedItem("" + baudToSet);
                        // After any reply to +IPR, the local port moves to the new baud, so later
                        // commands are sent at that speed.
                        sp.setSerialPortParams(baudToSet, format[0], format[2], format[1]);

                        MainWindow.modem.curSpeed = "" + baudToSet;
                    }

                    try {
                        // A 300 ms pause between commands.
                        Thread.sleep(300);
                    } catch (InterruptedException ex) {
                    }
                } catch (IOException ex) {
                    ex.printStackTrace();
                    MainWindow.modeProgressBar.setValue(0);
                    return CONST.ERROR;
                }
            }
        } catch (PortInUseException ex) {
            MainWindow.modeProgressBar.setValue(0);
            return CONST.ERROR;
        } catch (UnsupportedCommOperationException e) {
            MainWindow.modeProgressBar.setValue(0);
            return CONST.ERROR;
        } finally {
            // Runs on every path, including the early returns, so the port is closed before the
            // result is reported.
            if (sp != null) {
                sp.close();
            }
        }
        
        // A stop is reported only after the port is closed, and the flag is cleared for the next
        // run.
        if (stopFlag) {
            stopFlag = false;
            MainWindow.modeProgressBar.setValue(0);
            return CONST.STOPPED;
        }

        MainWindow.modeProgressBar.setForeground(Color.GREEN);
        return CONST.OK;
    }
    
    /**
     * Bolds the command and the first line of the reply, and collapses doubled breaks. For
     * example, "\r\nOK\r\n" becomes "<br>OK<br>", then "<b></b><br>OK<br>", and finally
     * "<b></b><br>OK<br><br>".
     */
    static void processAns(String command, String ans) {
        log += "<b>" + command + "</b><br>";
        // Built from the hex area's current text on the calling thread, so the hex panel grows
        // with each exchange.
        final String hexString = MainWindow.hexTextArea3.getText() + MainWindow.language[93] + ": " + Helper.getHex(command.getBytes()) + "\r\n" + MainWindow.language[94] + ": " + Helper.getHex(ans.getBytes()) + "\r\n\r\n";
        ans = ans.replaceAll("\r\n", "<br>");
        if (ans.indexOf("<br>") > -1) {
            ans = "<b>" + ans.substring(0, ans.indexOf("<br>")) + "</b>" + ans.substring(ans.indexOf("<br>"), ans.length());
        }
        // replaceAll makes a single non-overlapping pass, so three breaks in a row become two, not
        // one.
        ans = ans.replaceAll("<br><br>", "<br>");
        ans += "<br>";
        log += ans;

        // Text areas, progress and scrolling are updated on the Swing event dispatch thread.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                MainWindow.asciiTextArea3.setText("<html><padding=\"5\"><font face=\"arial\" size=\"-1\" color=\"#586369\">" 
                                                        + log 
                                                        + "</font></padding></html>");
                MainWindow.hexTextArea3.setText(hexString);
                
                MainWindow.modeProgressBar.setValue(MainWindow.modeProgressBar.getValue() + 1);    
                // Both panes are scrolled to the bottom so the newest exchange stays in view.
                MainWindow.jScrollPane4.getVerticalScrollBar().setValue(MainWindow.jScrollPane4.getVerticalScrollBar().getMaximum());
                MainWindow.jScrollPane8.getVerticalScrollBar().setValue(MainWindow.jScrollPane8.getVerticalScrollBar().getMaximum());
                
            }
        });
    }
}
