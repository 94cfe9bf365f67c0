/*
 * Places a voice call through a serial modem and logs every AT exchange to the main window. call
 * opens the port and checks the modem with AT&V and AT+CMER?, saving the settings it will change.
 * It then turns result codes on, asks for verbose errors, enables indicators and event reporting,
 * dials, waits for the call to end and writes the saved settings back. Each command and reply goes
 * through processAns or processReq, which append to the shared static log and refresh the text and
 * hex panes on the Swing event thread. The volatile stopFlag is set from another thread and polled
 * between steps; a stop hangs up if a call is up and yields CONST.STOPPED.
 */
package jalrador;

import gnu.io.CommPortIdentifier;
import gnu.io.PortInUseException;
import gnu.io.SerialPort;
import gnu.io.UnsupportedCommOperationException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Call {
    
    /**
     * Set by other threads to request a stop; Helper.waitLong also reads it to cut its wait short,
     * and call clears it at start and on each stop exit.
     */
    public static volatile boolean stopFlag = false;
    /**
     * HTML transcript of the current call, cleared after the port opens; queued Runnables read it
     * when they run, so a pane shows the log as it stands then, not as it was when queued.
     */
    private static String log = "";
    /**
     * Width at which processAns breaks a long reply line; e.g. a 120-character line becomes pieces
     * of 53, 53 and 14.
     */
    static int longString = 53;
    
    /**
     * Returns one of the CONST codes: ERROR when the port cannot be opened or configured or an I/O
     * call fails, NO_ANSWER when AT&V or AT+CMER? gets no usable reply, STOPPED after a stop
     * request, otherwise OK. format holds data bits, parity and stop bits by index; they are
     * passed to setSerialPortParams as data bits, stop bits, parity.
     */
    public static Integer call(String number, CommPortIdentifier portId, Integer baudrate, Integer[] format) {
        //set the start point 
        stopFlag=false;        
        // The sequence below advances the bar one step per command group, and the final restore
        // sets it to its maximum.
        MainWindow.callProgressBar.setMaximum(12);        
        MainWindow.callProgressBar.setValue(0);
        SerialPort sp = null;
        //Open the port and set communication properties
        try {            
            // Owner name and a two-second timeout for the open; a port held elsewhere ends in
            // PortInUseException.
            sp = (SerialPort) portId.open("JalraDor", 2000);
            sp.setSerialPortParams(baudrate, format[0], format[2], format[1]);
        } catch (PortInUseException ex) {
            ex.printStackTrace();
            MainWindow.callProgressBar.setValue(0);
            // sp is still null here, so there is nothing to close.
            return CONST.ERROR;
        } catch (UnsupportedCommOperationException e){
            e.printStackTrace();
            // open has already succeeded, so sp is non-null and must be released.
            sp.close();
            MainWindow.callProgressBar.setValue(0);
            return CONST.ERROR;
        }
        String cmeranswer = null;
        String atvanswer = null;
        String sm20answer = null;
        InputStream is = null;
        OutputStream os = null;
        //Prepare the modem, make the call and restore the settings
        try {
            // Get port streams
            os = sp.getOutputStream();
            is = sp.getInputStream();
            //stop point
            if (stopFlag) {
                MainWindow.callProgressBar.setValue(0);
                sp.close();
                stopFlag = false;
                return CONST.STOPPED;
            }
            //write string by byte
            log = "";
            // AT&V lists the active profile, and its Q value is read back after the call to
            // restore ATQ. waitLong waits up to about a minute for OK or ERROR; it returns
            // "STOPPED" on a stop request, which the stop check below turns into CONST.STOPPED.
            os.write("AT&V\r".getBytes());
            //wait answer
            atvanswer = Helper.waitLong(is);
            //if no answer present - return no
            if (atvanswer == null) {
                // waitLong yields null only for text that has no line break; an empty reply comes
                // back as "" and passes this check.
                MainWindow.callProgressBar.setValue(0);
                sp.close();
                return CONST.NO_ANSWER;
            }
            //stop point
            if (stopFlag) {
                stopFlag = false;
                MainWindow.callProgressBar.setValue(0);
                sp.close();
                return CONST.STOPPED;
            }
            //process hexadecimal and formated answers                            
            processAns(atvanswer, "AT&V\r");
            MainWindow.callProgressBar.setValue(MainWindow.callProgressBar.getValue() + 1);            
            // The current event-reporting setting is kept so it can be written back at the end.
            os.write("AT+CMER?\r".getBytes());
            cmeranswer = Helper.wait2Sec(is);
            if (cmeranswer != null) {
                processAns(cmeranswer, "AT+CMER?\r");
            }
            MainWindow.callProgressBar.setValue(MainWindow.callProgressBar.getValue() + 1);
            // Without this reply the settings cannot be restored later, so the call is not
            // attempted.
            if (cmeranswer == null || cmeranswer.contains("ERROR")) {
                sp.close();
                MainWindow.callProgressBar.setValue(0);
                return CONST.NO_ANSWER;
            } else {
                //stop point
                if (stopFlag) {
                    stopFlag = false;
                    sp.close();
                    MainWindow.callProgressBar.setValue(0);
                    return CONST.STOPPED;
                }
            }
            //save the current AT^SM20 setting for cinterion
            if (MainWindow.modem.isCinterion()) {
                // Only for modems where isCinterion() holds: the AT^SM20 value is saved before it
                // is changed.
                os.write("AT^SM20?\r".getBytes());
                sm20answer = Helper.wait2Sec(is);
                // processAns logs a null reply as empty. The next line keeps the three characters
                // after "20: ", e.g. "^SM20: 1,1" gives "1,1". When that marker is missing it
                // gives null, which skips both the AT^SM20=0,0 step and its restore.
                processAns(sm20answer, "AT^SM20?\r"); //processing
                //no setting in the answer: AT^SM20 is left as it is
                sm20answer = sm20answer != null && sm20answer.contains("20: ") ? sm20answer.substring(sm20answer.indexOf("20: ")+4, sm20answer.indexOf("20: ")+7) : null;
                //stop point
                if (stopFlag) {
                    stopFlag = false;
                    MainWindow.callProgressBar.setValue(0);
                    sp.close();
                    return CONST.STOPPED;
                }                
            }
            // Turns result codes on so the modem answers each following command.
            os.write("ATQ0\r".getBytes());
            String ans = Helper.wait2Sec(is);            
            processAns(ans, "ATQ0\r");
            MainWindow.callProgressBar.setValue(MainWindow.callProgressBar.getValue() + 1);
            if (stopFlag) {
                stopFlag = false;
                MainWindow.callProgressBar.setValue(0);
                sp.close();
                return CONST.STOPPED;
            }            
            // Asks for error reports as verbose text.
            os.write("AT+CMEE=2\r".getBytes());
            ans = Helper.wait2Sec(is);
            processAns(ans, "AT+CMEE=2\r");
            MainWindow.callProgressBar.setValue(MainWindow.callProgressBar.getValue() + 1);
            if (stopFlag) {
                stopFlag = false;
                MainWindow.callProgressBar.setValue(0);
                sp.close();
                return CONST.STOPPED;
            }
            if (MainWindow.modem.isCinterion() && sm20answer != null) {
                // Holds AT^SM20 at 0,0 for the call; the saved value is written back by the
                // restore below or, on a stop right after this step, just before returning.
                os.write("AT^SM20=0,0\r".getBytes());                
                ans = Helper.wait2Sec(is);
                processAns(ans, "AT^SM20=0,0\r");
                MainWindow.callProgressBar.setValue(MainWindow.callProgressBar.getValue() + 1);
                if (stopFlag) {
                    stopFlag = false;
                    MainWindow.callProgressBar.setValue(0);
                    // This return skips the general restore below, so the saved setting is written
                    // back here first.
                    os.write(("AT^SM20="+sm20answer+"\r").getBytes());
                    sp.close();
                    return CONST.STOPPED;
                }
            }
            if (!stopFlag) {
                // Enables nine indicators; the wait loop below watches for the call indicator
                // dropping to 0.
                os.write("AT+CIND=1,1,1,1,1,1,1,1,1\r".getBytes());   
                ans = Helper.wait2Sec(is);
                processAns(ans, "AT+CIND=1,1,1,1,1,1,1,1,1\r");
                MainWindow.callProgressBar.setValue(MainWindow.callProgressBar.getValue() + 1);
                if (!stopFlag) {
                    // Asks the modem to report indicator events as unsolicited +CIEV lines, which
                    // the wait loop reads.
                    os.write("AT+CMER=2,0,0,2\r".getBytes());
                    ans = Helper.wait2Sec(is);
                    processAns(ans, "AT+CMER=2,0,0,2\r");
                    MainWindow.callProgressBar.setValue(MainWindow.callProgressBar.getValue() + 1);
                    if (!stopFlag) {
                        //make a voice call
                        os.write(("ATD" + number + ";\r").getBytes());  
                        // The ATD reply is not read on its own; whatever arrives is picked up by
                        // the AT+CEER read that follows.
                        processReq("ATD" + number + ";\r");
                        MainWindow.callProgressBar.setValue(MainWindow.callProgressBar.getValue() + 1);
                        // AT+CEER reports the reason for the last call failure. A "call barred"
                        // reason sets stopFlag, so the wait loop hangs up on its first pass and
                        // call ends with STOPPED.
                        os.write("AT+CEER\r".getBytes());
                        ans = Helper.wait2Sec(is);
                        processAns(ans, "AT+CEER\r");
                        MainWindow.callProgressBar.setValue(MainWindow.callProgressBar.getValue() + 1);

                        if (ans != null && ans.contains("call barred")) {
                            stopFlag = true;
                        }
                        //wait until the call ends, hang up when stopped
                        ans = "";
                        // Loops until a reply holds "CIEV: call,0" or "NO CARRIER". On a stop it
                        // sends ath0, sets the bar three below its maximum, and the plain break
                        // leaves this loop after 300 ms. If that sleep is interrupted the break is
                        // skipped and the loop goes on.
                        waitLoop:
                        while (ans == null || (!ans.contains("CIEV: call,0") && !ans.contains("NO CARRIER"))) {
                            if (stopFlag) {
                                os.write("ath0\r".getBytes());
                                processAns("", "ath0\r");
                                MainWindow.callProgressBar.setValue(MainWindow.callProgressBar.getMaximum() - 3);
                                try {
                                    Thread.sleep(300);
                                    break;
                                } catch (InterruptedException ex) {
                                }
                            }
                            // Polls in windows of about 1.75 s until some text arrives; a stop
                            // request jumps back to the loop test, whose next pass hangs up.
                            do {
                                ans = Helper.wait2Sec(is);
                                if (stopFlag) {
                                    continue waitLoop;
                                }
                            } while (ans == null || ans.equals(""));
                            // ans is non-empty here, as the single-argument processAns needs.
                            processAns(ans);
                        }
                        if (!stopFlag) {
                            //call finished
                            MainWindow.callProgressBar.setValue(MainWindow.callProgressBar.getValue() + 1);
                        }

                    }
                }
            }                
            //wait 2 seconds before restoring the settings
            for (int i = 0; i < 2 * (20); i++) {
                // Forty 50 ms sleeps make about two seconds; a stop ends the wait early.
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                }
                if (stopFlag) {
                    break;
                }
            }
            // Writes back the saved AT^SM20 value.
            if (MainWindow.modem.isCinterion() && sm20answer != null) {
                os.write(("AT^SM20="+sm20answer+"\r").getBytes());
                ans = Helper.wait2Sec(is);
                processAns(ans, "AT^SM20="+sm20answer+"\r");
            }
            //return AT&V settings back
            if (atvanswer.contains("ERROR")) {
                //do nothing
            } else {
                // Q value from the AT&V listing: first the character after the first "Q", e.g.
                // "Q0" gives 0. If that is not a digit, the character three places on, e.g. "Q: 1"
                // gives 1.
                Integer qx;
                try {
                    qx = Integer.parseInt(atvanswer.substring(atvanswer.indexOf("Q") + 1, atvanswer.indexOf("Q") + 2));
                } catch (NumberFormatException e) {
                    qx = Integer.parseInt(atvanswer.substring(atvanswer.indexOf("Q") + 3, atvanswer.indexOf("Q") + 4));
                }
                os.write(("ATQ" + qx + "\r").getBytes());
                ans = Helper.wait2Sec(is);
                processAns(ans, "ATQ"+qx+"\r");
            }
            MainWindow.callProgressBar.setValue(MainWindow.callProgressBar.getValue() + 1);
            // cmeranswer is non-null here because the null case returned earlier. Takes the nine
            // characters after the first ": ", e.g. "+CMER: 2,0,0,2,0" gives "2,0,0,2,0".
            String cmerSettings = cmeranswer.substring(cmeranswer.indexOf(": ") + 2, cmeranswer.indexOf(": ") + 11);
            //return AT+CMER settings back
            os.write(("AT+CMER="+cmerSettings+"\r").getBytes());
            ans = Helper.wait2Sec(is);
            processAns(ans, "AT+CMER="+cmerSettings+"\r");
            MainWindow.callProgressBar.setValue(MainWindow.callProgressBar.getMaximum());
        } catch (IOException ex) {
            ex.printStackTrace();
            sp.close();
            MainWindow.callProgressBar.setValue(0);
            return CONST.ERROR;
        } finally {
            // Also runs after every return inside the try, so the port is closed on each of those
            // paths too.
            sp.close();
        }
        // A stop during the call or the restore still counts as STOPPED, and the flag is cleared
        // for the next run.
        if (stopFlag) {
            stopFlag = false;
            MainWindow.callProgressBar.setValue(0);            
            return CONST.STOPPED;
        }
        return CONST.OK;
    }
    /**
     * Appends a command and its reply to log, wrapping each reply line at longString characters,
     * and adds both in hex to the hex pane. The hex text is built from the pane's current
     * contents, so each call extends it.
     */
    private static void processAns(String sm20answer, String command) {
        if (sm20answer == null) sm20answer = ""; //no answer is logged as an empty one
        final String hexString = MainWindow.hexTextArea.getText() + MainWindow.language[93] + ": " + Helper.getHex(command.getBytes()) + "\r\n"+MainWindow.language[94]+": " + Helper.getHex(sm20answer.getBytes()) +"\r\n\r\n";
        log = log + "<b>" + command + "</b><br>";
        // CRLF pairs become <br> and lone CR or LF are dropped, so the reply is split only at CRLF
        // pairs.
        sm20answer = sm20answer.replaceAll("\r\n", "<br>");
        sm20answer = sm20answer.replaceAll("\r", "");
        sm20answer = sm20answer.replaceAll("\n", "");
        String[] longStrings = sm20answer.split("<br>");
        String temp = "";
        for (int j = 0; j < longStrings.length; j++) {
            if (longStrings[j].length() > longString) {
                for (int k = 0; k < longStrings[j].length(); k += longString) {
                    if (k + longString < longStrings[j].length()) {
                        temp += longStrings[j].substring(k, k + longString);
                    } else {
                        temp += longStrings[j].substring(k, longStrings[j].length());
                    }
                    temp += "<br>";
                }
                // An extra break after a wrapped line separates it from the next.
                temp += "<br>";
            } else {
                temp += longStrings[j] + "<br>";
            }
        }
        // temp stays empty only when split returns no parts, which happens when the text is
        // nothing but <br> markers; the text is then kept unchanged.
        if (!temp.equals("")) {
            sm20answer = temp;
        }
        sm20answer = sm20answer + "<br>";
        System.out.println(sm20answer);
        log = log + sm20answer;
        // The Swing components are updated on the event thread, and log is read when the Runnable
        // runs.
        javax.swing.SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                MainWindow.asciiTextArea.setText("<html><padding=\"5\"><font face=\"arial\" size=\"-1\" color=\"#586369\" align=\"justify\">" + log + "</font></padding></html>");
                MainWindow.hexTextArea.setText(hexString);
                // Scrolls both panes to the bottom so the newest exchange shows.
                MainWindow.jScrollPane2.getVerticalScrollBar().setValue(MainWindow.jScrollPane2.getVerticalScrollBar().getMaximum());
                MainWindow.jScrollPane9.getVerticalScrollBar().setValue(MainWindow.jScrollPane9.getVerticalScrollBar().getMaximum());
                
            }
        });
    }   
    
    /**
     * Logs a command whose reply is not read here, adding only its own hex to the hex pane.
     */
    private static void processReq(String command) {
        final String hexString = MainWindow.hexTextArea.getText() + MainWindow.language[93] + ": " + Helper.getHex(command.getBytes()) + "\r\n";
        log = log + "<b>" + command + "</b><br>";
        javax.swing.SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                MainWindow.asciiTextArea.setText("<html><padding=\"5\"><font face=\"arial\" size=\"-1\" color=\"#586369\" align=\"justify\">" + log + "</font></padding></html>");
                MainWindow.hexTextArea.setText(hexString);
                MainWindow.jScrollPane2.getVerticalScrollBar().setValue(MainWindow.jScrollPane2.getVerticalScrollBar().getMaximum());
                MainWindow.jScrollPane9.getVerticalScrollBar().setValue(MainWindow.jScrollPane9.getVerticalScrollBar().getMaximum());
                
            }
        });
    } 
    
    /**
     * Logs an unsolicited reply during the call with no command line above it; the argument must
     * be non-null because its bytes are taken first.
     */
    private static void processAns(String sm20answer) {
        final String hexString = MainWindow.hexTextArea.getText() + MainWindow.language[94] + ": " + Helper.getHex(sm20answer.getBytes()) +"\r\n\r\n";        
        sm20answer = sm20answer.replaceAll("\r\n", "<br>");
        sm20answer = sm20answer.replaceAll("\r", "");
        sm20answer = sm20answer.replaceAll("\n", "");
        String[] longStrings = sm20answer.split("<br>");
        String temp = "";
        for (int j = 0; j < longStrings.length; j++) {
            if (longStrings[j].length() > longString) {
                for (int k = 0; k < longStrings[j].length(); k += longString) {
                    if (k + longString < longStrings[j].length()) {
                        temp += longStrings[j].substring(k, k + longString);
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
        sm20answer = sm20answer + "<br>";        
        log = log + sm20answer;
        javax.swing.SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                MainWindow.asciiTextArea.setText("<html><padding=\"5\"><font face=\"arial\" size=\"-1\" color=\"#586369\" align=\"justify\">" + log + "</font></padding></html>");
                MainWindow.hexTextArea.setText(hexString);
                MainWindow.jScrollPane2.getVerticalScrollBar().setValue(MainWindow.jScrollPane2.getVerticalScrollBar().getMaximum());
                MainWindow.jScrollPane9.getVerticalScrollBar().setValue(MainWindow.jScrollPane9.getVerticalScrollBar().getMaximum());
                
            }
        });
    }  
    
}
