/*
 * Runs a modem test over a serial port. It opens the port and sends AT&V to capture the current
 * profile, then records the quiet-mode (Q) digit and the +CMEE error-report mode. Next it sends
 * each test command in turn and fills main-window fields from replies it recognizes. Every
 * answered command passes through procAns, which appends a wrapped HTML transcript to the shared
 * static log and a hex dump to the hex area. After the commands, the saved Q and CMEE values are
 * written back and the port is closed.
 */
package jalrador;

import gnu.io.CommPortIdentifier;
import gnu.io.PortInUseException;
import gnu.io.SerialPort;
import gnu.io.UnsupportedCommOperationException;

import java.awt.Font;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.swing.SwingUtilities;

public class TestModem {

    /**
     * Set by another thread to cancel a running test; test clears it on entry and whenever it
     * returns STOPPED.
     */
    public static volatile boolean stopFlag = false;
    /**
     * Maximum characters per transcript line in procAns; longer reply lines are cut into chunks of
     * this length.
     */
    static int longString = 50;
    /**
     * HTML transcript built up by procAns during one test; reset after the port opens and read by
     * the Swing task that redraws the ASCII area.
     */
    static String log = "";

    /**
     * Returns NO_ANSWER if AT&V gets no reply, STOPPED on cancel, ERROR on port or stream failure,
     * otherwise OK. The progress maximum is the command count plus 3: one step for AT&V, one per
     * answered command, and one each for the Q and CMEE restores.
     */
    public static Integer test(String[] testCommands, CommPortIdentifier portId, Integer baudrate, Integer[] format) {
        stopFlag = false;
        SerialPort sp = null;
        MainWindow.testProgressBar.setMaximum(testCommands.length + 3);
        MainWindow.testProgressBar.setValue(0);
        try {
            // Opens the port with a 2000 ms wait; PortInUseException falls to the handler below.
            sp = (SerialPort) (portId.open("JalraDor", 2000));
            // RXTX takes data bits, stop bits, parity in that order, so format is read as data
            // bits at 0, parity at 1, stop bits at 2.
            sp.setSerialPortParams(baudrate, format[0], format[2], format[1]);
            String atvanswer = null;
            InputStream is = null;
            OutputStream os = null;
            /*Get parameters*/
            log = "";
            // -1 means the value could not be read, and the matching restore write at the end is
            // skipped.
            Integer cmeex = -1;
            Integer qx = -1;
            try {
                os = sp.getOutputStream();
                is = sp.getInputStream();
                /*AT&V*/
                os.write("AT&V\r".getBytes());
                atvanswer = Helper.waitLong(is);
                if (atvanswer == null) {
                    MainWindow.testProgressBar.setValue(0);
                    sp.close();
                    return CONST.NO_ANSWER;
                }
                if (stopFlag) {
                    sp.close();
                    MainWindow.testProgressBar.setValue(0);
                    stopFlag = false;
                    return CONST.STOPPED;
                }
                procAns("AT&V\r", atvanswer);
                MainWindow.testProgressBar.setValue(1);
                try {
                    // Reads the single character after the first "Q", e.g. "... Q0 V1 ..." gives
                    // 0; if that fails to parse, tries the "Q: 0" layout, else leaves -1.
                    qx = Integer.parseInt(atvanswer.substring(atvanswer.indexOf("Q") + 1, atvanswer.indexOf("Q") + 2));
                } catch (Exception ex) {
                    try {
                        qx = Integer.parseInt(atvanswer.substring(atvanswer.indexOf("Q: ") + 3, atvanswer.indexOf("Q: ") + 4));
                    } catch (Exception ee) {
                        qx = -1;
                    }
                }
                /*AT+CMEE?*/
                if (atvanswer.contains("+CMEE: ")) {
                    cmeex = Integer.parseInt(atvanswer.substring(atvanswer.indexOf("+CMEE: ") + 7, atvanswer.indexOf("+CMEE: ") + 8));
                } else {
                    os.write("AT+CMEE?\r".getBytes());
                    atvanswer = Helper.wait2Sec(is);
                    if (atvanswer != null) {
                        procAns("AT+CMEE?\r", atvanswer);
                    }
                    try {
                        cmeex = Integer.parseInt(atvanswer.substring(atvanswer.indexOf("+CMEE: ") + 7, atvanswer.indexOf("+CMEE: ") + 8));
                    } catch (Exception e) {
                    }
                }
            } catch (IOException ex) {
                MainWindow.testProgressBar.setValue(0);
                sp.close();
                return CONST.ERROR;
            }
            /*PROCEED*/
            for (int i = 0; i < testCommands.length; i++) {
                // A stop here breaks out before sending, so the Q and CMEE restores still run and
                // the STOPPED result comes from the check after the finally block.
                if (stopFlag) {
                    MainWindow.testProgressBar.setValue(0);
                    break;
                }
                try {
                    os.write(testCommands[i].toUpperCase().getBytes());
                    String ans = null;
                    // The long wait is chosen only when the command as given contains lower-case
                    // "at+cops=?" or "at&v"; the command itself is sent upper-cased.
                    if (testCommands[i].contains("at+cops=?") || testCommands[i].contains("at&v")) {
                        ans = Helper.waitLong(is);
                    } else {
                        ans = Helper.wait2Sec(is);
                    }
                    // Commands with no reply advance no progress and are not logged.
                    if (ans != null) {
                        if (stopFlag) {
                            sp.close();
                            MainWindow.testProgressBar.setValue(0);
                            stopFlag = false;
                            return CONST.STOPPED;
                        }
                        MainWindow.testProgressBar.setValue(MainWindow.testProgressBar.getValue() + 1);
                        // Branches are tried in order and the first match wins; some test the
                        // reply text, others the command text.
                        if (ans.contains("CID")) {
                            if (!ans.contains("ERROR")) {
                                // Takes the 20 characters after "CID: " and puts them before the
                                // field's current text; once the combined length passes 23, the
                                // field switches to a 9-point plain font and a fixed size.
                                String cid = ans.substring(ans.indexOf("CID: ") + 5, ans.indexOf("CID: ") + 25);
                                String temp = MainWindow.cidField.getText();
                                if ((cid + temp).length() > 23) {
                                    Font f = MainWindow.cidField.getFont();
                                    Font ff = new Font(f.getFontName(), 0, 9);
                                    MainWindow.cidField.setFont(ff);
                                    MainWindow.cidField.setSize(180, 17);
                                }
                                MainWindow.cidField.setText(cid + ". " + temp);
                            } else {
                                MainWindow.cidField.setText(MainWindow.language[99]);
                            }
                        } else if (ans.contains("+ICCID")) {
                            if (!ans.contains("ERROR")) {
                                String cid = ans.substring(ans.indexOf("ICCCID: ") + 57, ans.indexOf("ICCCID: ") + 27);
                                String temp = MainWindow.cidField.getText();
                                if ((cid + temp).length() > 23) {
                                    Font f = MainWindow.cidField.getFont();
                                    Font ff = new Font(f.getFontName(), 0, 9);
                                    MainWindow.cidField.setFont(ff);
                                    MainWindow.cidField.setSize(180, 17);
                                }
                                MainWindow.cidField.setText(cid + ". " + temp);
                            } else {
                                MainWindow.cidField.setText(MainWindow.language[99]);
                            }
                        } else if (testCommands[i].contains("cops?")) {
                            // For a reply like +COPS: 0,0,"Name",2 the third comma part is "Name"
                            // in quotes; the leading quote is dropped and text up to the next
                            // quote is kept.
                            String[] ops = ans.split(",");
                            if (ops.length >= 3 && (!ans.contains("ERROR") && !ans.contains("error"))) {
                                String cops = ops[2].substring(1, ops[2].length());
                                cops = cops.substring(0, cops.indexOf("\""));
                                MainWindow.netRegistrationField.setText(cops);
                            } else {
                                MainWindow.netRegistrationField.setText(MainWindow.language[57]);
                            }
                        } else if (ans.contains("+CSQ") && ans.contains("CSQ: ")) {
                            String level;
                            // Reads the number between "CSQ: " and the first comma, e.g. "+CSQ:
                            // 18,99" gives 18, which falls in the 17–24 band.
                            Integer csq = Integer.parseInt(ans.substring(ans.indexOf("CSQ: ") + 5, ans.indexOf(",")));
                            if (csq < 11 || csq == 99) {
                                level = MainWindow.language[58];
                            } else if (csq > 10 && csq < 17) {
                                level = MainWindow.language[59];
                            } else if (csq > 16 && csq < 25) {
                                level = MainWindow.language[60];
                            } else {
                                level = MainWindow.language[61];
                            }
                            level += ", CSQ: " + csq;
                            MainWindow.signalField.setText(level);

                        } else if (testCommands[i].toUpperCase().contains("CPIN")) {
                            // A CPIN reply that is neither READY nor ERROR appends message 62 to
                            // the CID field.
                            if (!ans.contains("READY") && !ans.contains("ERROR")) {
                                String cid = MainWindow.cidField.getText();
                                cid += MainWindow.language[62];
                                MainWindow.cidField.setText(cid);
                            }
                        }
                        // Logged after the fields are updated, then a 300 ms pause before the next
                        // command.
                        procAns(testCommands[i], ans);
                        try {
                            Thread.sleep(300);

                        } catch (InterruptedException ex) {
                        }
                    }
                } catch (IOException ex) {
                    // The port is not closed here because the finally block closes it.
                    MainWindow.testProgressBar.setValue(0);
                    return CONST.ERROR;
                }
            }
            /*ATQ and CMEE*/
            try {
                // Writes back the quiet mode and error mode read at the start; each restore counts
                // one progress step even when skipped, and write failures are ignored.
                if (qx != -1) {
                    os.write(("ATQ" + qx + "\r").getBytes());
                    try {
                        Thread.sleep(300);

                    } catch (InterruptedException ex) {
                    }
                }
                MainWindow.testProgressBar.setValue(MainWindow.testProgressBar.getValue() + 1);
                if (cmeex >= 0) {
                    os.write(("AT+CMEE=" + cmeex + "\r").getBytes());
                }
                MainWindow.testProgressBar.setValue(MainWindow.testProgressBar.getValue() + 1);

            } catch (IOException ex) {
            }
        } catch (PortInUseException ex) {
            MainWindow.testProgressBar.setValue(0);
            return CONST.ERROR;
        } catch (UnsupportedCommOperationException e) {
            // sp is non-null here because open succeeded before the parameters were set.
            sp.close();
            MainWindow.testProgressBar.setValue(0);
            return CONST.ERROR;
        } finally {
            // Runs on every exit path, including the early returns inside the try.
            if (sp != null) {
                sp.close();
            }
        }
        // Reached after the port is closed; this is where a loop break on stop becomes STOPPED.
        if (stopFlag) {
            MainWindow.testProgressBar.setValue(0);
            stopFlag = false;
            return CONST.STOPPED;
        } else {
            MainWindow.testProgressBar.setValue(MainWindow.testProgressBar.getMaximum());
            return CONST.OK;
        }
    }

    /**
     * Appends the command in bold, then the reply with its lines wrapped. A 120-character line
     * becomes chunks of 50, 50 and 20, each followed by <br>, plus one extra <br> after the split
     * line.
     */
    static void procAns(String command, String ans) {
        log += "<b>" + command.toUpperCase() + "</b><br>";
        // Built on the calling thread from the hex area's current text, so the Runnable gets this
        // snapshot.
        String hexString = MainWindow.hexTextArea.getText() + MainWindow.language[93] + ": " + Helper.getHex(command.getBytes()) + "\r\n" + MainWindow.language[94] + ": " + Helper.getHex(ans.getBytes()) + "\r\n\r\n";
        // CRLF pairs are converted first; lone CR and LF are then dropped, so only CRLF pairs
        // become line breaks.
        ans = ans.replaceAll("\r\n", "<br>");
        ans = ans.replaceAll("\r", "");
        ans = ans.replaceAll("\n", "");
        String[] longStrings = ans.split("<br>");
        String temp = "";
        for (int j = 0; j < longStrings.length; j++) {
            if (longStrings[j].length() > longString) {
                for (int k = 0; k < longStrings[j].length(); k += longString) {
                    if (k + longString < longStrings[j].length()) {
                        temp += longStrings[j].substring(k, k + longString);
                    } else {
                        temp += longStrings[j].substring(k, longStrings[j].length());
                    }
                    temp = temp + "<br>";
                }
                temp = temp + "<br>";
            } else {
                temp = temp + longStrings[j] + "<br>";
            }
        }
        // temp stays empty when the reply was only line breaks, e.g. "\r\n" becomes "<br>", which
        // splits into no parts, so ans keeps "<br>".
        if (!temp.equals("")) {
            ans = temp;
        }
        ans += "<br>";
        log += ans;
        // The widgets are updated on the Swing event thread. log is read when the task runs, so it
        // may include text appended after scheduling, and both panes are then scrolled to the
        // bottom.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                MainWindow.asciiTextArea.setText("<html><padding=\"5\"><font face=\"arial\" size=\"-1\" color=\"#586369\" align=\"justify\">" + log + "</font></padding></html>");
                MainWindow.jScrollPane2.getVerticalScrollBar().setValue(MainWindow.jScrollPane2.getVerticalScrollBar().getMaximum());
                MainWindow.hexTextArea.setText(hexString);
                MainWindow.jScrollPane9.getVerticalScrollBar().setValue(MainWindow.jScrollPane9.getVerticalScrollBar().getMaximum());
            }
        });
    }

}
