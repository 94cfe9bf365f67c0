package jalrador;

import gnu.io.CommPortIdentifier;
import gnu.io.PortInUseException;
import gnu.io.SerialPort;
import gnu.io.UnsupportedCommOperationException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.swing.SwingUtilities;

/**
 * JalraDor program - test call through the modem
 */
public class Call {

    //stop flag to control module stop {@code Call.call} action
    public static volatile boolean stopFlag = false;

    //log is a string, which is filling for transmitting to TextArea (ASCII) the result of {@code Call.call} action
    private static String log = "";

    //longstring is a length at which the string break transferring
    static int longString = 53;

    /**
     * {@code Call.call} method - call the entered number and wait for the result
     *
     * @param number is a phone number at which we will call
     * @param portId Comm-port for calling
     * @param baudrate is a comm port speed in bauds
     * @param format is a parameters of serial port:
     *              index 0 - data bits;
     *              index 1 - parity bit;
     *              index 2 - stop bits
     *
     * @return CONST.ERROR if was any error during the action,
     *          CONST.NO_ANSWER if module no answer,
     *          CONST.STOPPED if the action was stopped,
     *          CONST.OK if the call action was completed.
     */
    public static Integer call(String number, CommPortIdentifier portId,
                               Integer baudrate, Integer[] format) {
        // Cleared at entry, so a stop requested before this call is ignored. The bar's maximum of
        // 12 covers up to 11 single steps. The end of the sequence sets the bar to the maximum, so
        // it fills even when the optional SM20 step is skipped.
        stopFlag = false; //set stop flag to false
        //init progress bar
        MainWindow.callProgressBar.setMaximum(12);
        MainWindow.callProgressBar.setValue(0);
        //init serial port and readers
        SerialPort serial_port = null; InputStream reader = null; OutputStream writer = null;

        String atvanswer = null; //answer to AT&V command

        String cmeranswer = null; //if i found anaswer to AT+CMER command - it must stock here

        String sm20answer = null; //if i found anaswer to AT^SM20 command - it must stock here

        try {
            //instance port (and open it)
            try {
                // Waits up to 2000 ms for the port; a busy port or unsupported settings end with
                // ERROR before any stream is taken. setSerialPortParams takes data bits, stop bits
                // and parity in that order, hence format[2] before format[1].
                serial_port = (SerialPort) portId.open("JalraDor", 2000);
                //setting params of port connection
                serial_port.setSerialPortParams(baudrate, format[0], format[2],
                        format[1]);

                //turn up DTR and RTS lines
                serial_port.setDTR(true); serial_port.setRTS(true);
            } catch (PortInUseException e) {
                e.printStackTrace();
                MainWindow.callProgressBar.setValue(0);
                return CONST.ERROR;
            } catch (UnsupportedCommOperationException e) {
                e.printStackTrace();
                MainWindow.callProgressBar.setValue(0);
                return CONST.ERROR;
            }

            writer = serial_port.getOutputStream(); //get output stream
            reader = serial_port.getInputStream(); //get input stream

            //if we connect to rs485 we switch echo off by ATE0 command send
            if (MainWindow.modem.rs485 && SearchDevice.lastEchoOn)
                try {
                    // Echo is switched off only under this condition, and the finally block
                    // switches it back on under the same one. This reply is overwritten by AT&V
                    // below.
                    atvanswer = MainWindow.sendToCom(writer, reader, "ATE0\r", 1000);
                    Thread.sleep(300);
                } catch (InterruptedException ignored) {}

            //if stop actions held we leave this action
            if (stopFlag) {
                MainWindow.callProgressBar.setValue(0);
                stopFlag = false;
                return CONST.STOPPED;
            }
            // The ASCII log restarts with each call, while the hex area keeps appending to its
            // existing text.
            log = ""; //set log to "" (empty)
            //try to get device's AT&V
            try {
                // A null reply here ends the call with NO_ANSWER before any of the settings below
                // are changed.
                atvanswer = MainWindow.sendToCom(writer, reader, "AT&V\r", 60000);
            } catch (InterruptedException e) {} //if we catch interruption error

            //if no answer found - exit
            if (atvanswer == null) {
                MainWindow.callProgressBar.setValue(0);
                return CONST.NO_ANSWER;
            }

            //if stop actions held we leave this action
            if (stopFlag) {
                stopFlag = false;
                MainWindow.callProgressBar.setValue(0);
                return CONST.STOPPED;
            }

            //we call processAns with answer and command for fill the {@code HEX} output
            processAns(atvanswer, "AT&V\r");
            //progress bar+1
            MainWindow.callProgressBar.setValue(MainWindow.callProgressBar.getValue() + 1);

            //we send AT+CMER? command - ask query address - to know been setting up call-connect query of module
            try {
                // The call goes on only when this reply is present and has no ERROR, otherwise
                // NO_ANSWER. Its parameters are written back at the end.
                cmeranswer = MainWindow.sendToCom(writer, reader, "AT+CMER?\r", 4000);
            } catch (InterruptedException e) {} //if we catch interruption error
            //saving log
            processAns(cmeranswer, "AT+CMER?\r");
            //progress bar+1
            MainWindow.callProgressBar.setValue(MainWindow.callProgressBar.getValue() + 1);

            //value of cmeranswer must be not null and must not ERROR
            if (cmeranswer != null && !cmeranswer.contains("ERROR")) {
                //if stop actions held we leave this action
                if (stopFlag) {
                    stopFlag = false;
                    MainWindow.callProgressBar.setValue(0);
                    return CONST.STOPPED;
                }

                //if this is cinterion-modem we send AT^SM20? command to save its current settings
                if (MainWindow.modem.isCinterion()) {
                    //saving answer from port
                    try {
                        // Keeps the three characters after the first "20: ", e.g. "...20: 1,0"
                        // gives "1,0". With no such text it stays null, and SM20 is neither
                        // changed nor restored.
                        sm20answer = MainWindow.sendToCom(writer, reader, "AT^SM20?\r", 2000);
                    } catch (InterruptedException e) {} //if we catch interruption error
                    //saving log
                    processAns(sm20answer, "AT^SM20?\r");
                    //leave only the settings value from the answer (null if there is none: SM20 is left as it is)
                    sm20answer = sm20answer != null && sm20answer.contains("20: ") ? sm20answer.substring(
                            sm20answer.indexOf("20: ") + 4,
                            sm20answer.indexOf("20: ") + 7) : null;

                    //if stop actions held we leave this action
                    if (stopFlag) {
                        stopFlag = false;
                        MainWindow.callProgressBar.setValue(0);
                        return CONST.STOPPED;
                    }
                }

                //initialise device-answer string (need for commands send results)
                String ans = null;
                //try to send ATQ0 command
                try {
                    ans = MainWindow.sendToCom(writer, reader, "ATQ0\r", 2000);
                } catch (InterruptedException e) {} //if we catch interruption error
                //saving log
                processAns(ans, "ATQ0\r");
                //progress bar+1
                MainWindow.callProgressBar.setValue(MainWindow.callProgressBar.getValue() + 1);

                //if stop actions held we leave this action
                if (stopFlag) {
                    stopFlag = false;
                    MainWindow.callProgressBar.setValue(0);
                    return CONST.STOPPED;
                }

                //send ASCII command AT+CMEE=2
                try {
                    ans = MainWindow.sendToCom(writer, reader, "AT+CMEE=2\r", 2000);
                } catch (InterruptedException e) {} //if we catch interruption error
                //saving log
                processAns(ans, "AT+CMEE=2\r");
                //progress bar+1
                MainWindow.callProgressBar.setValue(MainWindow.callProgressBar.getValue() + 1);

                //if stop actions held we leave this action
                if (stopFlag) {
                    stopFlag = false;
                    MainWindow.callProgressBar.setValue(0);
                    return CONST.STOPPED;
                }

                //if this is cinterion-modem we send AT^SM20=0,0 command
                if (MainWindow.modem.isCinterion() && sm20answer != null) {
                    // Runs only when the old SM20 value is known, the same guard as the restore
                    // after the call.
                    try {
                        ans = MainWindow.sendToCom(writer, reader, "AT^SM20=0,0\r", 2000);
                    } catch (InterruptedException e) {} //if we catch interruption error
                    //saving log
                    processAns(ans, "AT^SM20=0,0\r");
                    //progress bar+1
                    MainWindow.callProgressBar.setValue(MainWindow.callProgressBar.getValue() + 1);
                    // This return skips the restore after the call, so the old SM20 value is sent
                    // back here first. The finally block still restores echo and closes the port.
                    if (stopFlag) {
                        stopFlag = false;
                        MainWindow.callProgressBar.setValue(0);
                        //return call-state-settings back to SM20
                        try { MainWindow.sendToCom(writer, reader, "AT^SM20=" + sm20answer +"\r", 2000);
                        } catch (InterruptedException e) {} //if we catch interruption error
                        return CONST.STOPPED;
                    }
                }

                //if stop actions not held we sending AT+CIND=1,1,1,1,1,1,1,1,1 command
                if (!stopFlag) {
                    // From here a stop no longer returns at once. The nested checks skip the
                    // remaining setup and the call, and the restore steps below still run.
                    try {
                        ans = MainWindow.sendToCom(writer, reader, "AT+CIND=1,1,1,1,1,1,1,1,1\r", 2000);
                    } catch (InterruptedException e) {} //if we catch interruption error
                    //saving log
                    processAns(ans, "AT+CIND=1,1,1,1,1,1,1,1,1\r");
                    //progress bar+1
                    MainWindow.callProgressBar.setValue(MainWindow.callProgressBar.getValue() + 1);

                    if (!stopFlag) {
                        //if stop actions not held
                        //we sending AT+CMER=2,0,0,2 command - normalize device query
                        try {
                            ans = MainWindow.sendToCom(writer, reader, "AT+CMER=2,0,0,2\r", 7000);
                        } catch (InterruptedException e) {} //if we catch interruption error
                        //saving log
                        processAns(ans, "AT+CMER=2,0,0,2\r");
                        //progress bar+1
                        MainWindow.callProgressBar.setValue(MainWindow.callProgressBar.getValue() + 1);

                        //if stop actions not held
                        if (!stopFlag) {
                            //we sending ATD+"number to call" command - start of call
                            try {
                                // The dial reply is not kept; processReq logs only the command,
                                // and AT+CEER below supplies the first reply the loop checks.
                                MainWindow.sendToCom(writer, reader, "ATD" + number + ";\r", 4000);
                            } catch (InterruptedException e) {} //if we catch interruption error
                            //saving log
                            processReq("ATD" + number + ";\r");
                            //progress bar+1
                            MainWindow.callProgressBar.setValue(MainWindow.callProgressBar.getValue() + 1);

                            //sending query for connection checking
                            try {
                                // If this reply mentions "call barred", the call is treated as
                                // stopped: it is hung up, settings are restored and STOPPED is
                                // returned. The loop below runs while there is no reply, or the
                                // reply has none of "CIEV: call,0", "NO CARRIER" and "NO
                                // DIALTONE"; && binds tighter than ||.
                                ans = MainWindow.sendToCom(writer, reader, "AT+CEER\r", 6000);
                            } catch (InterruptedException e) {} //if we catch interruption error
                            //saving log
                            processAns(ans, "AT+CEER\r");
                            //progress bar+1
                            MainWindow.callProgressBar.setValue(MainWindow.callProgressBar.getValue() + 1);

                            //if answer contains "call barred" - set stopFlag to "true"
                            if (ans != null && ans.contains("call barred"))
                                stopFlag = true;
                            //do this until ans is "CIEV: call,0", "NO CARRIER" or "NO DIALTONE" from module
                            callLoop:
                            while (ans == null || !ans.contains("CIEV: call,0") &&
                                    !ans.contains("NO CARRIER") && !ans.contains("NO DIALTONE")) {
                                //if stop actions held
                                if (stopFlag) {
                                    //hang up with ATH0 command
                                    try {
                                        // Hang-up on a stop; its reply is logged as empty and the
                                        // bar is set 3 short of the maximum, 9 of 12.
                                        MainWindow.sendToCom(writer, reader, "ath0\r", 2000);
                                    } catch (InterruptedException e) {} //if we catch interruption error
                                    //saving log
                                    processAns("", "ath0\r");
                                    //progress bar - end-3
                                    MainWindow.callProgressBar.setValue(MainWindow.callProgressBar.getMaximum() - 3);
                                    //pause 300ms
                                    try {
                                        // The break is inside the try, so if the sleep is
                                        // interrupted the loop goes on and the hang-up is sent
                                        // again on the next pass.
                                        Thread.sleep(300);
                                        break;
                                    } catch (InterruptedException e) {} //if we catch interruption error
                                }
                                //poll the port until some answer comes
                                do {
                                    try {
                                        // Polls with an empty command until a non-empty reply
                                        // arrives, so the one-argument processAns below never gets
                                        // null.
                                        ans = MainWindow.sendToCom(writer, reader, "", 2000);
                                    } catch (InterruptedException e) {} //if we catch interruption error
                                    // A stop re-tests the loop condition and then hangs up at the
                                    // top of the loop.
                                    if (stopFlag)
                                        continue callLoop;
                                } while (ans == null || ans.equals(""));
                                //saving log
                                processAns(ans);
                            }
                            //if stop actions not held we progress bar+1
                            if (!stopFlag)
                                MainWindow.callProgressBar.setValue(MainWindow.callProgressBar.getValue() + 1);
                        }
                    }
                }
                //for 2 seconds we pausing from 0.05 seconds
                for (int i = 0; i < 40; i++) {
                    try {
                        // 40 × 50 ms gives a 2 s pause, cut short by a stop.
                        Thread.sleep(50);
                    } catch (InterruptedException e) {} //do nothing if we catch interruption error
                    if (stopFlag) //if stop actions held pause will be reset
                        break;
                }

                //if this is cinterion-modem
                if (MainWindow.modem.isCinterion() && sm20answer != null) {
                    //sending AT^SM20=* command and return back SM20-device settings
                    try {
                        ans = MainWindow.sendToCom(writer, reader, "AT^SM20=" + sm20answer + "\r", 2000);
                    } catch (InterruptedException e) {} //if we catch interruption error
                    //saving log
                    processAns(ans, "AT^SM20=" + sm20answer + "\r");
                }


                // atvanswer is non-null here, checked right after AT&V.
                if (!atvanswer.contains("ERROR")) { //if answer from start must be not contain "ERROR" then
                    Integer qx; //init return ATQ-setting
                    try {
                        // Only the first "Q" in the reply is used: the character right after it,
                        // or if that is not a digit, the one three places on. E.g. "Q1" restores
                        // ATQ1.
                        qx = Integer.parseInt(atvanswer.substring( //parse the digit right after "Q"
                                atvanswer.indexOf("Q") + 1,
                                atvanswer.indexOf("Q") + 2
                        ));
                    } catch (NumberFormatException e) {
                        qx = Integer.parseInt(atvanswer.substring( //otherwise parse the digit three places after "Q"
                                atvanswer.indexOf("Q") + 3,
                                atvanswer.indexOf("Q") + 4
                        ));
                    }

                    //return ATQ-settings back
                    try {
                        ans = MainWindow.sendToCom(writer, reader, "ATQ" + qx + "\r", 2000);
                    } catch (InterruptedException e) {} //if we catch interruption error
                    //saving log
                    processAns(ans, "ATQ" + qx + "\r");

                }

                //progress bar + 1
                MainWindow.callProgressBar.setValue(MainWindow.callProgressBar.getValue() + 1);

                //take CMER-params and send as last command for normalize connect-port query
                String cmerSettings = cmeranswer.substring(
                        cmeranswer.indexOf(": ") + 2,
                        cmeranswer.indexOf(": ") + 11);
                //send AT+CMER=* command (* must mark last CMER-params)
                try {
                    // Restores the CMER parameters read before the call: the nine characters after
                    // the first ": " of that reply. E.g. "+CMER: 3,0,0,2,0" gives "3,0,0,2,0".
                    // cmeranswer is non-null here by the check that opened this branch.
                    ans = MainWindow.sendToCom(writer, reader, "AT+CMER=" + cmerSettings + "\r", 2000);
                } catch (InterruptedException e) {} //if we catch interruption error
                //saving log
                processAns(ans, "AT+CMER=" + cmerSettings + "\r");

                //progress bar to complete value
                MainWindow.callProgressBar.setValue(MainWindow.callProgressBar.getMaximum());
            } else {
                // Reached when AT+CMER? failed; nothing was changed except echo, which the finally
                // block restores.
                MainWindow.callProgressBar.setValue(0);
                return CONST.NO_ANSWER;
            }
        } catch (IOException e) {
            // A port I/O failure anywhere in the sequence ends with ERROR; the finally block still
            // runs.
            e.printStackTrace();
            MainWindow.callProgressBar.setValue(0);
            return CONST.ERROR;
        } finally {
            //after accesses to port we must be sure that we return port to ECHO-ON conditions
            try {
                // Runs on every return from the try, including the early STOPPED ones. Echo is
                // turned back on only if both streams were obtained and it was turned off above.
                // Any failure here is ignored, so the port is still closed.
                if (reader != null && writer != null)
                    if (MainWindow.modem.rs485 && SearchDevice.lastEchoOn)
                        MainWindow.sendToCom(writer, reader, "ATE1\r", 1000);
            } catch (IOException ignored) { //if we catch error during accesses to port
            } catch (InterruptedException ignored) {} //if we catch interruption error
            //close port if exist
            if (serial_port != null)
                serial_port.close();
        }

        //if stop actions held we return CONST.STOPPED
        if (stopFlag) {
            // Reached only after the full sequence with settings restored; a stop or "call barred"
            // during it gives STOPPED instead of OK.
            stopFlag = false;
            MainWindow.callProgressBar.setValue(0);
            return CONST.STOPPED;
        }

        //if stop actions no held we complete call action
        return CONST.OK;
    }

    /**
     * Process saving method, which fill textArea elements
     *      linear log from parameter {@code log},
     *      hex log from plane-log for check results of action.
     *
     * @param answer is a AT command answer that we must process
     * @param command executed at device
     */
    private static void processAns(String answer, final String command) {
        //a command that got no answer is logged with an empty one
        if (answer == null) answer = "";
        //get current text of HEX-subwindow
        final String hexString = MainWindow.hexTextArea.getText() +
                MainWindow.language[93] + ": " +
                Helper.getHex(command.getBytes()) + "\r\n" +
                MainWindow.language[94] + ": " +
                Helper.getHex(answer.getBytes()) + "\r\n\r\n";

        //translate to ASCII log
        log = log + "<b>" + command + "</b><br>"; //command send (and it's echo)
        // Order matters: CR LF pairs become <br> first, then any lone CR or LF is dropped. The
        // reverse order would delete the pairs before they could become breaks.
        answer = answer.replaceAll("\r\n", "<br>"); //modems use <CR><LF> line-break - replace at <br>
        answer = answer.replaceAll("\r", ""); //delete any third line-break
        answer = answer.replaceAll("\n", ""); //any < \n > symbols is a third line-break
        //split the answer to string-array by every <br>
        String[] longStrings = answer.split("<br>");
        // String.split drops trailing empty pieces, so "OK<br>" yields one piece; a reply of only
        // line breaks yields none and temp stays empty.
        String temp = ""; //parameter that will save modified answer

        // Lines over longString characters are cut into chunks, each followed by <br>, plus one
        // more <br> after the line. Example with 53: a 120-character line gives 53, 53 and 14
        // characters.
        for (int j = 0; j < longStrings.length; j++) {
            //if string's length is larger than {@code longString}
            if (longStrings[j].length() > longString) {
                //for every length of the string increase the pointer by {@code longString}
                for (int k = 0; k < longStrings[j].length(); k = k + longString) {
                    if (k + longString < longStrings[j].length())
                        //if pointer location is lower than string's length then
                        //increase the temp for {@code longString} and add result..
                        temp = temp + longStrings[j].substring(k, k + longString);
                    else
                        //otherwise add from k-index to the string's end
                        temp = temp + longStrings[j].substring(k, longStrings[j].length());
                    //add <br> for set of the text to the strings
                    temp = temp + "<br>";
                }
                temp = temp + "<br>"; //add <br><br> (if string was large than {@code longString})
            } else
                //otherwise just add current string and one <br>
                temp = temp + longStrings[j] + "<br>";
        }

        //if result is not empty - set temp as possess variable (answer)
        if (!temp.equals("")) answer = temp;

        // Every logged reply ends with at least one extra <br>, which separates it from the next
        // command.
        answer = answer + "<br>"; //complete last <br>
        log = log + answer; //add answer to the log

        //do this action at default action queue
        SwingUtilities.invokeLater(new Runnable() {
            // Runs later on the event thread and reads the static log at that time, so it may
            // already include text added after this call.
            @Override
            //overwrite the method for done actions
            public void run() {
                //set log to the ASCII text area
                MainWindow.asciiTextArea.setText(
                        "<html><padding=\"5\"><font face=\"arial\" size=\"-1\" color=\"#586369\" " +
                                "align=\"justify\">" +
                                log + "</font></padding></html>");
                //set hex text to the appropriate text area
                MainWindow.hexTextArea.setText(hexString);
                //set scroll-bars to the Maximum value
                MainWindow.jScrollPane2.getVerticalScrollBar().setValue(
                        MainWindow.jScrollPane2.getVerticalScrollBar().getMaximum());
                // Both areas scroll to the end so the newest exchange stays in view.
                MainWindow.jScrollPane9.getVerticalScrollBar().setValue(
                        MainWindow.jScrollPane9.getVerticalScrollBar().getMaximum());
            }
        });
    }

    /**
     * Process saving method, which fill textArea elements
     *      linear log from parameter {@code log},
     *      hex log from plane-log for check results of action.
     *
     * @param command executed at a test-object
     */
    private static void processReq(String command) {
        //get current text of HEX-subwindow
        final String hexString = MainWindow.hexTextArea.getText() +
                MainWindow.language[93] + ": " +
                Helper.getHex(command.getBytes()) + "\r\n";

        //add command to the log
        log = log + "<b>" + command + "</b><br>";

        //do this action at default action queue
        SwingUtilities.invokeLater(new Runnable() {
            // Same display update as processAns; the hex line carries only the command, with no
            // blank line after it.
            @Override
            //overwrite the method for done actions
            public void run() {
                //set log to the ASCII text area
                MainWindow.asciiTextArea.setText(
                        "<html><padding=\"5\"><font face=\"arial\" size=\"-1\" color=\"#586369\" " +
                                "align=\"justify\">" +
                                log + "</font></padding></html>");
                //set hex text to the appropriate text area
                MainWindow.hexTextArea.setText(hexString);
                //set scroll-bars to the Maximum value
                MainWindow.jScrollPane2.getVerticalScrollBar().setValue(
                        MainWindow.jScrollPane2.getVerticalScrollBar().getMaximum());
                MainWindow.jScrollPane9.getVerticalScrollBar().setValue(
                        MainWindow.jScrollPane9.getVerticalScrollBar().getMaximum());
            }
        });
    }

    /**
     * Process saving method, which fill textArea elements
     *      linear log from parameter {@code log},
     *      hex log from plane-log for check results of action.
     *
     * @param answer is a answer that we must process
     */
    private static void processAns(String answer) {
        //get current text of HEX-subwindow
        final String hexString = MainWindow.hexTextArea.getText() +
                MainWindow.language[94] + ": " +
                Helper.getHex(answer.getBytes()) + "\r\n\r\n";

        //translate to ASCII log
        answer = answer.replaceAll("\r\n", "<br>"); //modems use <CR><LF> line-break - replace at <br>
        // Same text handling as the two-argument form, but no command is logged and answer must
        // not be null: the hex line above already calls getBytes on it.
        answer = answer.replaceAll("\r", ""); //delete any third line-break
        answer = answer.replaceAll("\n", ""); //any < \n > symbols is a third line-break
        //split the answer to string-array by every <br>
        String[] longStrings = answer.split("<br>");
        String temp = ""; //parameter that will save modified answer

        for (int j = 0; j < longStrings.length; j++) {
            //if string's length is larger than {@code longString}
            if (longStrings[j].length() > longString) {
                //for every length of the string increase the pointer by {@code longString}
                for (int k = 0; k < longStrings[j].length(); k = k + longString) {
                    if (k + longString < longStrings[j].length())
                        //if pointer location is lower than string's length then
                        //increase the temp for {@code longString} and add result..
                        temp = temp + longStrings[j].substring(k, k + longString);
                    else
                        //otherwise add from k-index to the string's end
                        temp = temp + longStrings[j].substring(k, longStrings[j].length());
                    //add <br> for set of the text to the strings
                    temp = temp + "<br>";
                }
                temp = temp + "<br>"; //add <br><br> (if string was large than {@code longString})
            } else
                //otherwise just add current string and one <br>
                temp = temp + longStrings[j] + "<br>";
        }

        //if result is not empty - set temp as possess variable (answer)
        if (!temp.equals("")) answer = temp;

        answer = answer + "<br>"; //complete last <br>
        log = log + answer; //add answer to the log

        //do this action at default action queue
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            //overwrite the method for done actions
            public void run() {
                //set log to the ASCII text area
                MainWindow.asciiTextArea.setText(
                        "<html><padding=\"5\"><font face=\"arial\" size=\"-1\" color=\"#586369\" " +
                                "align=\"justify\">" +
                                log + "</font></padding></html>");
                //set hex text to the appropriate text area
                MainWindow.hexTextArea.setText(hexString);
                //set scroll-bars to the Maximum value
                MainWindow.jScrollPane2.getVerticalScrollBar().setValue(
                        MainWindow.jScrollPane2.getVerticalScrollBar().getMaximum());
                MainWindow.jScrollPane9.getVerticalScrollBar().setValue(
                        MainWindow.jScrollPane9.getVerticalScrollBar().getMaximum());
            }
        });
    }
}
