/*
 * Sends a list of configuration commands to a modem over a serial port, one at a time, and shows
 * the progress and the exchange on the main window. setDefaults opens the port and may switch echo
 * off on RS-485. It then sends an AT+CMEE? probe and each command in turn, and stops on a missing
 * answer, an I/O error or a raised stopFlag. procAns adds each command and its answer to the
 * static log string and schedules a screen refresh. The log, stopFlag and the progress bar are
 * static state shared by every call.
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

public class SetDefaults {

    /**
     * Volatile so that a stop request set on another thread is seen by the loop. The loop checks
     * it before each command and clears it when it stops.
     */
    public static volatile boolean stopFlag = false;
    /**
     * HTML transcript of the current run. It is reset once the port is open, and procAns adds each
     * command and answer to it.
     */
    static String log = "";

    /**
     * Returns CONST.OK once every command has been answered. It returns NO_ANSWER if the probe
     * gives no answer or ERROR, or if any command gives no answer. It returns STOPPED on a stop
     * request, and ERROR on a port or I/O failure. format is passed to setSerialPortParams as data
     * bits format[0], stop bits format[2] and parity format[1].
     */
    public static Integer setDefaults(String[] commands, CommPortIdentifier portId, Integer baudrate, Integer[] format) {
        stopFlag = false;
        // The extra step beyond one per command is for the AT+CMEE? probe.
        MainWindow.defaultsProgressBar.setMaximum(commands.length + 1);
        MainWindow.defaultsProgressBar.setValue(0);
        MainWindow.defaultsProgressBar.setForeground(Color.BLUE);
        SerialPort serialPort = null;
        InputStream ins = null;
        OutputStream out = null;
        try {
            // Waits up to 2000 ms to own the port; if another owner holds it, the method returns
            // CONST.ERROR.
            serialPort = (SerialPort) portId.open("JalraDor", 2000);
            serialPort.setSerialPortParams(baudrate, format[0], format[2], format[1]);
            serialPort.setDTR(true);
            serialPort.setRTS(true);
            String ans = null;
            try {
            log = "";
            out = serialPort.getOutputStream();
            ins = serialPort.getInputStream();
            // on RS-485 the echo is switched off while sending and restored afterwards
            if (MainWindow.modem.rs485 && SearchDevice.lastEchoOn) {
                try
                {
                    ans = MainWindow.sendToCom(out, ins, "ATE0\r", 1000);
                    Thread.sleep(300);
                 }
                catch (InterruptedException ex)
                {
              
                }
            }
            try {
            ans = MainWindow.sendToCom(out, ins, "AT+CMEE?\r", 4000);
            } catch (InterruptedException ex)
               {
                
             }
            
            // The probe answer is logged even when it is ERROR, so the user can see why the run
            // ended.
            if (ans != null) {
                procAns("AT+CMEE?\r", ans);
            }
            // If the probe fails, the run ends before any configuration command is sent.
            if (ans == null || ans.contains("ERROR")) {
                MainWindow.defaultsProgressBar.setValue(0);                               
                return CONST.NO_ANSWER;
            }
            MainWindow.defaultsProgressBar.setValue(MainWindow.defaultsProgressBar.getValue() + 1);

            for (int i = 0; i < commands.length; i++) {
                if (stopFlag) {
                    MainWindow.defaultsProgressBar.setValue(0);
                    stopFlag = false;
                    return CONST.STOPPED;
                }
                try
                {
                    ans = null;
                    // these commands take longer to answer
                    if (commands[i].contains("smso") || commands[i].contains("at&f") || commands[i].contains("<aFE")) {
                        try
                        {
                        ans = MainWindow.sendToCom(out, ins, commands[i], 7000);
                        }
                        catch (InterruptedException ex)
                        {

                        }
                    } else {
                        try
                        {
                            ans = MainWindow.sendToCom(out, ins, commands[i], 4000);
                        }
                        catch (InterruptedException ex)
                        {
                       
                        }
                    }
                    System.out.println("command: " + commands[i] + ". ans: " + ans);
                    if (ans == null) {
                        MainWindow.defaultsProgressBar.setValue(0);
                        return CONST.NO_ANSWER;
                    }
                    // The angle brackets are escaped so that text such as <aFE shows as written in
                    // the HTML log and is not read as a tag.
                    procAns(commands[i].replaceAll("<", "&lt;").replaceAll(">", "&gt;"), ans);
                    if (commands[i].contains("+IPR") || commands[i].contains("+ipr")) {
                        // The rate is the text between '=' and the first '\r', so
                        // "AT+IPR=115200\r" gives 115200.
                        Integer ipr = Integer.parseInt(commands[i].substring(commands[i].indexOf("=") + 1, commands[i].indexOf('\r')));

                        System.out.println("ipr: " + ipr);

                        // For zero, the fields show a fixed label and the port speed stays as it
                        // is. Any other rate also switches the open port to that speed, so later
                        // commands go out at the modem's new rate.
                        if (ipr == 0) {
                            MainWindow.portSpeedBox.setSelectedIndex(1);
                            MainWindow.modemCurSpeedField.setText(MainWindow.language[42]);
                            MainWindow.modemCurSpeedField1.setText(MainWindow.language[42]);
                            MainWindow.modemCurSpeedField2.setText(MainWindow.language[42]);
                        } else {
                            MainWindow.modemCurSpeedField.setText(ipr + "");
                            MainWindow.modemCurSpeedField1.setText(ipr + "");
                            MainWindow.modemCurSpeedField2.setText(ipr + "");
                            MainWindow.portSpeedBox.setSelectedItem(ipr + "");
                            serialPort.setSerialPortParams(ipr, format[0], format[2], format[1]);
                            MainWindow.modem.curSpeed = ipr + "";
                        }
                    }

                    try
                    {
                        // Waits 300 ms between commands.
                        Thread.sleep(300);
                    }
                    catch (InterruptedException ex)
                    {

                    }
                }
                catch (IOException ex)
                {
                    ex.printStackTrace();
                    MainWindow.defaultsProgressBar.setValue(0);
                    return CONST.ERROR;
                }
            }
            } catch (IOException ex) {
                ex.printStackTrace();
                MainWindow.defaultsProgressBar.setValue(0);
                return CONST.ERROR;
            }
        } catch (PortInUseException ex) {
            MainWindow.defaultsProgressBar.setValue(0);
            return CONST.ERROR;
        } catch (UnsupportedCommOperationException e) {
            MainWindow.defaultsProgressBar.setValue(0);
            return CONST.ERROR;
        } finally {
            // Echo is turned back on under the same condition that turned it off. This also runs
            // on early returns, before the port is closed.
            try {
                if (ins != null && out != null && MainWindow.modem.rs485 && SearchDevice.lastEchoOn) {
                    MainWindow.sendToCom(out, ins, "ATE1\r", 1000);
                }
            } catch (IOException ex) {
                
            } 
            catch (InterruptedException ex)
            {
                
            }
            if (serialPort != null) {
                serialPort.close();
            }
        }

        // Reached only when every command was answered; each early return resets the bar to zero
        // instead.
        MainWindow.defaultsProgressBar.setForeground(Color.GREEN);

        return CONST.OK;

    }

    /**
     * ans must not be null, because getBytes is called on it. The hex dump is added to the text
     * already in hexTextArea1, so it grows across commands. The Swing fields are updated through
     * invokeLater.
     */
    static void procAns(String command, String ans) {
        log += "<b>" + command + "</b><br>";
        System.out.println("ans == null" + (ans == null));
        MainWindow.defaultsProgressBar.setValue(MainWindow.defaultsProgressBar.getValue() + 1);
        final String hexString = MainWindow.hexTextArea1.getText() + MainWindow.language[93] + ": " + Helper.getHex(command.getBytes()) + "\r\n" + MainWindow.language[94] + ": " + Helper.getHex(ans.getBytes()) + "\r\n\r\n";
        // For example, "+CMEE: 1\r\nOK\r\n" becomes "+CMEE: 1<br>OK<br>". The next step bolds the
        // first line, giving "<b>+CMEE: 1</b><br>OK<br>".
        ans = ans.replaceAll("\r\n", "<br>");
        if (ans.indexOf("<br>") > -1) {
            ans = "<b>" + ans.substring(0, ans.indexOf("<br>")) + "</b>" + ans.substring(ans.indexOf("<br>"), ans.length());
        }
        // Blank lines are collapsed, and a trailing break keeps the next command on its own line.
        ans = ans.replaceAll("<br><br>", "<br>");
        ans += "<br>";
        log += ans;
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                MainWindow.asciiTextArea1.setText("<html><padding=\"5\"><font face=\"arial\" size=\"-1\" color=\"#586369\">" + log + "</font></padding></html>");
                MainWindow.hexTextArea1.setText(hexString);
                // Both panes scroll to the bottom so the newest exchange is visible.
                MainWindow.jScrollPane3.getVerticalScrollBar().setValue(MainWindow.jScrollPane3.getVerticalScrollBar().getMaximum());
                MainWindow.jScrollPane5.getVerticalScrollBar().setValue(MainWindow.jScrollPane5.getVerticalScrollBar().getMaximum());
            }
        });

    }

}
