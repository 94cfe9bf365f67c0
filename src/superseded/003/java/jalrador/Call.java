/*
 * Places a voice call through a serial modem and then puts the modem's settings back. call opens
 * the port and saves three things: the AT&V profile, the AT+CMER event settings and, on Cinterion
 * modems, the AT^SM20 value. It then turns on result codes, verbose errors and indicator
 * reporting, dials, and polls the port until the call ends. After that it writes the saved values
 * back and closes the port. The static stopFlag is checked between steps, and every exchange goes
 * through the processAns or processReq methods into the shared log and the MainWindow text and hex
 * views on the Swing event thread.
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

public class Call {

    /**
     * Cleared when call starts and checked after each step. Once set, the call hangs up, restores
     * what it can and returns CONST.STOPPED. It is also set inside call when AT+CEER reports a
     * barred call.
     */
    public static volatile boolean stopFlag = false;
    /**
     * HTML transcript of the current call, built up by the processAns and processReq methods and
     * rendered in full into asciiTextArea on every update.
     */
    private static String log = "";
    /**
     * Maximum characters per displayed answer line; longer lines are cut into pieces of this
     * length.
     */
    static int longString = 53;

    @SuppressWarnings("empty-statement")
    public static Integer call(String number, CommPortIdentifier portId, Integer baudrate, Integer[] format) {
        stopFlag = false;
        // Twelve steps: one per command sent plus one for the wait for the call to end; the last
        // step is forced to the maximum at the end.
        MainWindow.callProgressBar.setMaximum(12);
        MainWindow.callProgressBar.setValue(0);
        SerialPort sp = null;
        try {
            // Waits up to 2000 ms for the port. A PortInUseException leaves sp null and the method
            // returns CONST.ERROR.
            sp = (SerialPort) portId.open("JalraDor", 2000);
            // RXTX takes data bits, stop bits and parity in that order, so format holds data bits
            // at 0, parity at 1 and stop bits at 2.
            sp.setSerialPortParams(baudrate, format[0], format[2], format[1]);
            String cmeranswer = null;
            String atvanswer = null;
            String sm20answer = null;
            InputStream is;
            OutputStream os;
            try {
                os = sp.getOutputStream();
                is = sp.getInputStream();
                // A stop at this point has changed nothing on the modem, so nothing needs
                // restoring.
                if (stopFlag) {
                    MainWindow.callProgressBar.setValue(0);
                    sp.close();
                    stopFlag = false;
                    return CONST.STOPPED;
                }
                /**
                 * AT&V
                 */
                log = "";
                try {
                    // The AT&V profile is kept so the ATQ setting can be restored at the end; the
                    // long 60 s timeout gives this long listing time to arrive.
                    atvanswer = MainWindow.sendToCom(os, is, "AT&V" + '\r', 60000);
                } catch (InterruptedException ex) {
                }
                // Without an answer no setting has been changed yet, so the call is abandoned with
                // NO_ANSWER.
                if (atvanswer == null) {
                    MainWindow.callProgressBar.setValue(0);
                    sp.close();
                    return CONST.NO_ANSWER;
                }
                if (stopFlag) {
                    stopFlag = false;
                    MainWindow.callProgressBar.setValue(0);
                    sp.close();
                    return CONST.STOPPED;
                }
                processAns(atvanswer, "AT&V" + '\r');
                MainWindow.callProgressBar.setValue(MainWindow.callProgressBar.getValue() + 1);
                /**
                 * AT+CMER?
                 */
                try {
                    // The current event-reporting settings are saved here and written back after
                    // the call, because AT+CMER is changed below.
                    cmeranswer = MainWindow.sendToCom(os, is, "AT+CMER?" + '\r', 4000);
                } catch (InterruptedException ex) {
                }
                processAns(cmeranswer, "AT+CMER?" + '\r');
                MainWindow.callProgressBar.setValue(MainWindow.callProgressBar.getValue() + 1);

                // The saved CMER answer is needed later to build the restore command, so a missing
                // or ERROR answer ends the call before any setting is changed.
                if (cmeranswer == null || cmeranswer.contains("ERROR")) {
                    sp.close();
                    MainWindow.callProgressBar.setValue(0);
                    return CONST.NO_ANSWER;
                }
                if (stopFlag) {
                    stopFlag = false;
                    sp.close();
                    MainWindow.callProgressBar.setValue(0);
                    return CONST.STOPPED;
                }
                /**
                 * Cinterion call
                 */
                if (MainWindow.modem.isCinterion()) {
                    /**
                     * AT^SM20?
                     */
                    try {
                        sm20answer = MainWindow.sendToCom(os, is, "AT^SM20?" + '\r', 2000);
                    } catch (InterruptedException ex) {
                    }
                    processAns(sm20answer, "AT^SM20?" + '\r');
                    //no setting in the answer: AT^SM20 is left as it is
                    sm20answer = sm20answer != null && sm20answer.contains("20: ") ? sm20answer.substring(sm20answer.indexOf("20: ") + 4, sm20answer.indexOf("20: ") + 7) : null;
                    if (stopFlag) {
                        stopFlag = false;
                        MainWindow.callProgressBar.setValue(0);
                        sp.close();
                        return CONST.STOPPED;
                    }
                }
                /**
                 * ATQ0
                 */
                String ans = null;
                try {
                    // ATQ0 turns result codes on, so replies such as NO CARRIER can show up while
                    // the call is watched.
                    ans = MainWindow.sendToCom(os, is, "ATQ0" + '\r', 2000);
                } catch (InterruptedException ex) {
                }
                processAns(ans, "ATQ0" + '\r');
                MainWindow.callProgressBar.setValue(MainWindow.callProgressBar.getValue() + 1);
                if (stopFlag) {
                    stopFlag = false;
                    MainWindow.callProgressBar.setValue(0);
                    sp.close();
                    return CONST.STOPPED;
                }
                /**
                 * AT+CMEE=2
                 */
                try {
                    // Selects verbose text error reports from the modem.
                    ans = MainWindow.sendToCom(os, is, "AT+CMEE=2" + '\r', 2000);
                } catch (InterruptedException ex) {
                }
                processAns(ans, "AT+CMEE=2" + '\r');
                MainWindow.callProgressBar.setValue(MainWindow.callProgressBar.getValue() + 1);
                if (stopFlag) {
                    stopFlag = false;
                    MainWindow.callProgressBar.setValue(0);
                    sp.close();
                    return CONST.STOPPED;
                }
                /**
                 * Cinterion call
                 */
                if (MainWindow.modem.isCinterion() && sm20answer != null) {
                    /**
                     * AT^SM20=0,0
                     */
                    try {
                        // Sent only when the old AT^SM20 value was read, so it can be put back
                        // later.
                        ans = MainWindow.sendToCom(os, is, "AT^SM20=0,0" + '\r', 2000);
                    } catch (InterruptedException ex) {
                    }
                    processAns(ans, "AT^SM20=0,0" + '\r');
                    MainWindow.callProgressBar.setValue(MainWindow.callProgressBar.getValue() + 1);
                    if (stopFlag) {
                        stopFlag = false;
                        MainWindow.callProgressBar.setValue(0);
                        // A stop here still writes back the saved AT^SM20 value, since it was just
                        // changed.
                        try {
                            MainWindow.sendToCom(os, is, "AT^SM20=" + sm20answer + '\r', 2000);
                        } catch (InterruptedException ex) {
                        }
                        sp.close();
                        return CONST.STOPPED;
                    }
                }
                // From here each step runs only while no stop is requested. A stop skips ahead to
                // the two-second pause and the restore steps.
                if (!stopFlag) {
                    /**
                     * AT+CIND=1,1,1,1,1,1,1,1,1
                     */
                    try {
                        // Turns the indicators on. AT+CMER=2,0,0,2 then reports their changes as
                        // +CIEV lines, which the wait loop checks for "CIEV: call,0".
                        ans = MainWindow.sendToCom(os, is, "AT+CIND=1,1,1,1,1,1,1,1,1" + '\r', 2000);
                    } catch (InterruptedException ex) {
                    }
                    processAns(ans, "AT+CIND=1,1,1,1,1,1,1,1,1" + '\r');
                    MainWindow.callProgressBar.setValue(MainWindow.callProgressBar.getValue() + 1);
                    if (!stopFlag) {
                        /**
                         * AT+CMER=2,0,0,2
                         */
                        try {
                            ans = MainWindow.sendToCom(os, is, "AT+CMER=2,0,0,2" + '\r', 7000);
                        } catch (InterruptedException ex) {
                        }
                        processAns(ans, "AT+CMER=2,0,0,2" + '\r');
                        MainWindow.callProgressBar.setValue(MainWindow.callProgressBar.getValue() + 1);
                        if (!stopFlag) {
                            /**
                             * CALL
                             */
                            try {
                                // ATD with a trailing semicolon dials a voice call. Its reply is
                                // not kept, so only the request is logged.
                                MainWindow.sendToCom(os, is, "ATD" + number + ";" + '\r', 4000);
                            } catch (InterruptedException ex) {
                            }
                            processReq("ATD" + number + ";" + '\r');
                            MainWindow.callProgressBar.setValue(MainWindow.callProgressBar.getValue() + 1);
                            /**
                             * AT+CEER
                             */
                            try {
                                // The extended error report is read right after dialing, and its
                                // text is the first thing the wait loop below checks.
                                ans = MainWindow.sendToCom(os, is, "AT+CEER" + '\r', 6000);
                            } catch (InterruptedException ex) {
                            }
                            processAns(ans, "AT+CEER" + '\r');
                            MainWindow.callProgressBar.setValue(MainWindow.callProgressBar.getValue() + 1);
                            // A barred call sets stopFlag, so the wait loop hangs up at once and
                            // the method ends with CONST.STOPPED.
                            if (ans != null && ans.contains("call barred")) {
                                stopFlag = true;
                            }
                            /**
                             * WAIT to no call responce
                             */
                            waitLoop:
                            while (ans == null || !(ans.contains("CIEV: call,0") || ans.contains("NO CARRIER") || ans.contains("NO DIALTONE"))) {
                                // The loop runs until ans shows the call has ended: a CIEV call
                                // indicator of 0, NO CARRIER or NO DIALTONE. On the first pass ans
                                // still holds the AT+CEER reply.
                                if (stopFlag) {
                                    try {
                                        // On a stop it hangs up with ath0, logs the command with
                                        // an empty answer and moves the bar to three steps before
                                        // the end.
                                        MainWindow.sendToCom(os, is, "ath0" + '\r', 2000);
                                    } catch (InterruptedException ex) {
                                    }
                                    processAns("", "ath0" + '\r');
                                    MainWindow.callProgressBar.setValue(MainWindow.callProgressBar.getMaximum() - 3);

                                    try {
                                        Thread.sleep(300);
                                        // This break leaves the while loop after a 300 ms pause.
                                        // If the sleep is interrupted, the poll below sees
                                        // stopFlag, and continue brings control back here to hang
                                        // up again.
                                        break;
                                    } catch (InterruptedException ex) {
                                    }
                                }
                                // Polls by passing an empty string, up to 2000 ms per try, and
                                // repeats while nothing arrives. A stop request goes back to the
                                // loop condition with ans unchanged.
                                do {
                                    try {
                                        ans = MainWindow.sendToCom(os, is, "", 2000);
                                    } catch (InterruptedException ex) {
                                    }
                                    if (stopFlag) {
                                        continue waitLoop;
                                    }
                                } while (ans == null || ans.equals(""));
                                // Output that arrived without a command is logged as answer only;
                                // the loop condition then checks it for the end of the call.
                                processAns(ans);
                            }
                            // The wait step counts only when the call ended without a stop.
                            if (stopFlag == false) {
                                MainWindow.callProgressBar.setValue(MainWindow.callProgressBar.getValue() + 1);
                            }
                        }
                    }
                }
                /**
                 * WAIT 2 secs
                 */
                for (int i = 0; i < 40; i++) {
                    // Pauses 40 × 50 ms = 2 s, cut short by a stop request.
                    try {
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                    }
                    if (stopFlag) {
                        break;
                    }
                }
                /**
                 * Cinterion call
                 */
                if (MainWindow.modem.isCinterion() && sm20answer != null) {
                    /**
                     * AT^SM20=x<cr>
                     */
                    try {
                        // Writes back the saved AT^SM20 value, whether or not the call was
                        // stopped.
                        ans = MainWindow.sendToCom(os, is, "AT^SM20=" + sm20answer + '\r', 2000);
                    } catch (InterruptedException ex) {
                    }
                    processAns(ans, "AT^SM20=" + sm20answer + '\r');
                }
                /**
                 * ATQx<CR>
                 */
                if (!atvanswer.contains("ERROR")) {
                    // This step is skipped when the AT&V answer held ERROR, because no Q value can
                    // be read then.
                    Integer qx;
                    try {
                        // Reads the digit right after the first Q in the AT&V listing, e.g. "Q0"
                        // gives 0. If that character is not a digit, it reads the character three
                        // places after Q, as in "Q: 1".
                        qx = Integer.parseInt(atvanswer.substring(atvanswer.indexOf("Q") + 1, atvanswer.indexOf("Q") + 2));
                    } catch (NumberFormatException e) {
                        qx = Integer.parseInt(atvanswer.substring(atvanswer.indexOf("Q") + 3, atvanswer.indexOf("Q") + 4));
                    }
                    try {
                        ans = MainWindow.sendToCom(os, is, "ATQ" + qx + '\r', 2000);
                    } catch (InterruptedException ex) {
                    }
                    processAns(ans, "ATQ" + qx + '\r');
                }
                MainWindow.callProgressBar.setValue(MainWindow.callProgressBar.getValue() + 1);
                /**
                 * AT+CMER
                 */
                String cmerSettings = cmeranswer.substring(cmeranswer.indexOf(": ") + 2, cmeranswer.indexOf(": ") + 11);
                // cmerSettings holds the nine characters after ": " in the saved AT+CMER? answer,
                // e.g. "+CMER: 2,0,0,2,0" gives "2,0,0,2,0". Writing it back undoes
                // AT+CMER=2,0,0,2.
                try {
                    ans = MainWindow.sendToCom(os, is, "AT+CMER=" + cmerSettings + '\r', 2000);
                } catch (InterruptedException ex) {
                }
                processAns(ans, "AT+CMER=" + cmerSettings + '\r');
                // The bar is filled even when the Cinterion step was skipped and fewer increments
                // happened.
                MainWindow.callProgressBar.setValue(MainWindow.callProgressBar.getMaximum());
            } catch (IOException ex) {
                // A stream failure ends the call with CONST.ERROR; nothing is restored on this
                // path.
                ex.printStackTrace();
                sp.close();
                MainWindow.callProgressBar.setValue(0);
                return CONST.ERROR;
            }
        } catch (PortInUseException ex) {
            // sp is still null when open fails, so there is no port to close here.
            ex.printStackTrace();
            MainWindow.callProgressBar.setValue(0);
            return CONST.ERROR;
        } catch (UnsupportedCommOperationException e) {
            e.printStackTrace();
            sp.close();
            MainWindow.callProgressBar.setValue(0);
            return CONST.ERROR;
        } finally {
            // Runs on every exit from the try, including the early returns, so the port is
            // released on all paths.
            if (sp != null) {
                sp.close();
            }
        }
        // Any stop that did not return earlier, a barred call included, yields STOPPED. The flag
        // is cleared so the next call starts fresh.
        if (stopFlag) {
            stopFlag = false;
            MainWindow.callProgressBar.setValue(0);
            return CONST.STOPPED;
        }
        return CONST.OK;
    }

    /**
     * Logs a command with its answer; a null answer counts as empty. The answer is split on line
     * breaks and each line longer than longString is cut into chunks. For example, a 120-character
     * line becomes pieces of 53, 53 and 14 characters, each followed by <br>, plus one extra <br>.
     */
    private static void processAns(String sm20answer, String command) {
        if (sm20answer == null) {
            sm20answer = ""; //no answer is logged as an empty one
        }
        // The hex text is built from the area's current contents on the calling thread, then set
        // on the event thread.
        final String hexString = MainWindow.hexTextArea.getText()
                + MainWindow.language[93] + ": " + Helper.getHex(command.getBytes()) + "\r\n"
                + MainWindow.language[94] + ": " + Helper.getHex(sm20answer.getBytes()) + "\r\n\r\n";

        log += "<b>" + command + "</b><br>";
        sm20answer = sm20answer.replaceAll("\r\n", "<br>");
        sm20answer = sm20answer.replaceAll("\r", "");
        sm20answer = sm20answer.replaceAll("\n", "");
        // An answer made only of line breaks splits into no pieces, so temp stays empty and the
        // check below keeps the plain "<br>" text.
        String[] longStrings = sm20answer.split("<br>");
        String temp = "";
        for (int j = 0; j < longStrings.length; j++) {

            if (longStrings[j].length() > longString) {
                for (int k = 0; k < longStrings[j].length(); k += longString) {
                    if (k + longString < longStrings[j].length()) {
                        temp += longStrings[j].substring(k, k + (longString));
                    } else {
                        temp += longStrings[j].substring(k, longStrings[j].length());
                    }
                    temp += "<br>";
                }
                temp += "<br>";
            } else {
                temp += longStrings[j] + "<br>";
            }
        }
        if (!temp.equals("")) {
            sm20answer = temp;
        }
        sm20answer += "<br>";
        System.out.println(sm20answer);
        log = log + sm20answer;
        // log is read when the Runnable runs, so the view shows every entry added up to that
        // moment.
        SwingUtilities.invokeLater(new Runnable() {

            @Override
            public void run() {
                MainWindow.asciiTextArea.setText("<html><padding=\"5\"><font face=\"arial\" size=\"-1\" color=\"#586369\" align=\"justify\">" + log + "</font></padding></html>");
                MainWindow.hexTextArea.setText(hexString);
                MainWindow.jScrollPane2.getVerticalScrollBar().setValue(MainWindow.jScrollPane2.getVerticalScrollBar().getMaximum());
                MainWindow.jScrollPane9.getVerticalScrollBar().setValue(MainWindow.jScrollPane9.getVerticalScrollBar().getMaximum());
            }
        });
    }

    /**
     * Logs a command that has no recorded answer, as used for the dial step; the hex view gets
     * only the request line.
     */
    private static void processReq(String command) {
        final String hexString = MainWindow.hexTextArea.getText()
                + MainWindow.language[93] + ": " + Helper.getHex(command.getBytes()) + "\r\n";
        log += "<b>" + command + "</b><br>";
        SwingUtilities.invokeLater(new Runnable() {

            @Override
            public void run() {
                MainWindow.asciiTextArea.setText("<html><padding=\"5\"><font face=\"arial\" size=\"-1\" color=\"#586369\" align=\"justify\">" + log + "</font></padding></html>");
                MainWindow.hexTextArea.setText(hexString);
                MainWindow.jScrollPane2.getVerticalScrollBar().setValue(MainWindow.jScrollPane2.getVerticalScrollBar().getMaximum());
                MainWindow.jScrollPane9.getVerticalScrollBar().setValue(MainWindow.jScrollPane9.getVerticalScrollBar().getMaximum());
            }
        });
    }

    /**
     * Logs output that arrived without a command, with the same line wrapping as the two-argument
     * version but no command line and no console echo. The caller passes only non-empty text here.
     */
    private static void processAns(String sm20answer) {
        final String hexString = MainWindow.hexTextArea.getText()
                + MainWindow.language[94] + ": " + Helper.getHex(sm20answer.getBytes()) + "\r\n\r\n";

        sm20answer = sm20answer.replaceAll("\r\n", "<br>");
        sm20answer = sm20answer.replaceAll("\r", "");
        sm20answer = sm20answer.replaceAll("\n", "");
        String[] longStrings = sm20answer.split("<br>");
        String temp = "";
        for (int j = 0; j < longStrings.length; j++) {

            if (longStrings[j].length() > longString) {
                for (int k = 0; k < longStrings[j].length(); k += longString) {
                    if (k + longString < longStrings[j].length()) {
                        temp += longStrings[j].substring(k, k + (longString));
                    } else {
                        temp += longStrings[j].substring(k, longStrings[j].length());
                    }
                    temp += "<br>";
                }
                temp += "<br>";
            } else {
                temp += longStrings[j] + "<br>";
            }
        }
        if (!temp.equals("")) {
            sm20answer = temp;
        }
        sm20answer += "<br>";
        log = log + sm20answer;
        SwingUtilities.invokeLater(new Runnable() {

            @Override
            public void run() {
                MainWindow.asciiTextArea.setText("<html><padding=\"5\"><font face=\"arial\" size=\"-1\" color=\"#586369\" align=\"justify\">" + log + "</font></padding></html>");
                MainWindow.hexTextArea.setText(hexString);
                MainWindow.jScrollPane2.getVerticalScrollBar().setValue(MainWindow.jScrollPane2.getVerticalScrollBar().getMaximum());
                MainWindow.jScrollPane9.getVerticalScrollBar().setValue(MainWindow.jScrollPane9.getVerticalScrollBar().getMaximum());
            }
        });
    }
}
