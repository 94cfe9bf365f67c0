/*
 * Sends a list of mode-setting AT commands to a serial modem and logs each exchange in the mode
 * panes of the main window. modeSet opens the port and uses AT+CMEE? as a connection check. It
 * then writes each command in upper case, waits for its reply and passes it to processAns, which
 * appends to the static log and refreshes the panes on the Swing event thread. A command
 * containing +IPR changes the port speed at once, so later commands go out at the new rate. The
 * volatile stopFlag, set from another thread, is checked before each command and turns the result
 * into CONST.STOPPED.
 */
package jalrador;

import gnu.io.CommPortIdentifier;
import gnu.io.PortInUseException;
import gnu.io.SerialPort;
import gnu.io.UnsupportedCommOperationException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

//set the modem mode
public class ModeSet {
    
    public static volatile boolean stopFlag = false;
    static String log = "";    

    /**
     * Returns CONST.ERROR when the port cannot be opened or configured or an I/O call fails,
     * NO_ANSWER when AT+CMEE? or any command gets no reply, STOPPED on a stop request, otherwise
     * OK. format holds data bits, parity and stop bits by index.
     */
    public static Integer modeSet(String[] modeCommands, CommPortIdentifier portId, Integer baudrate, Integer[] format) {
        //set out flag OFF
        stopFlag = false;
        SerialPort sp = null;
        //set maximum and value of progress bar
        MainWindow.modeProgressBar.setMaximum(modeCommands.length + 1);
        MainWindow.modeProgressBar.setValue(0);
        //open port and set communication preperties
        try {           
            // Owner name and a two-second timeout for the open.
            sp = (SerialPort) portId.open("JalraDor", 2000);
            sp.setSerialPortParams(baudrate, format[0], format[2], format[1]);
        } catch (PortInUseException ex) {            
            MainWindow.modeProgressBar.setValue(0);
            return CONST.ERROR;
        }catch (UnsupportedCommOperationException e){
            MainWindow.modeProgressBar.setValue(0);
            // open has already succeeded here, so sp is non-null.
            sp.close();
            return CONST.ERROR;
        }        
        String cmeeanswer = null;
        InputStream is = null;
        OutputStream os = null;
        //check connection
        try {
            os = sp.getOutputStream();
            is = sp.getInputStream();            
            log = "";
            //get CMEE state
            os.write("AT+CMEE?\r".getBytes());            
            // waitSec returns null when no line end arrives within about 0.75 s, and that counts
            // as no answer.
            cmeeanswer = Helper.waitSec(is);
            if (cmeeanswer != null) {
                processAns("AT+CMEE?\r",cmeeanswer);
            }
            MainWindow.modeProgressBar.setValue(MainWindow.modeProgressBar.getValue() + 1);
            // An ERROR reply also ends here, before any mode command is sent.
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
        //set the modes
        for (int i = 0; i < modeCommands.length && !stopFlag; i++) {                        
            // Apart from upper-casing, each command is written as given, so it must carry its own
            // terminating \r.
            try {
                //write string by byte                
                os.write(modeCommands[i].toUpperCase().getBytes());
                // wait2Sec returns null only when nothing arrived within about 1.75 s.
                String ans = Helper.wait2Sec(is);                
                if (ans == null) {
                    MainWindow.modeProgressBar.setValue(0);
                    sp.close();
                    return CONST.NO_ANSWER;
                }
                processAns(modeCommands[i], ans);
                //check out if it was AT+IPR command      
                Integer ipr = -1;
                // The rate is the text between "=" and the first \r, so the command must contain
                // both; e.g. "AT+IPR=9600\r" gives 9600. A non-number throws
                // NumberFormatException, which is not caught here.
                if (modeCommands[i].contains("+IPR")||modeCommands[i].contains("+ipr")) {
                    //get speed value
                    ipr = Integer.parseInt(modeCommands[i].substring(modeCommands[i].indexOf("=") + 1, modeCommands[i].indexOf('\r')));
                    // A non-zero rate goes to both the speed box and the open port at once, so the
                    // next command is sent at the new speed.
                    if (ipr!=0){
                      //change port speed
                      MainWindow.portSpeedBox.setSelectedItem("" + ipr);  
                      sp.setSerialPortParams(ipr, format[0], format[2], format[1]); 
                    }else{                      
                      //set automatic detection      
                      MainWindow.portSpeedBox.setSelectedIndex(1);
                      // Rate 0 selects box entry 1 and runs the port at 115200.
                      sp.setSerialPortParams(115200, format[0], format[2], format[1]); 
                    }
                }  
                try {
                    // 300 ms pause between commands.
                    Thread.sleep(300);
                } catch (InterruptedException ex) {
                }
            } catch (IOException ex) {                
                MainWindow.modeProgressBar.setValue(0);
                sp.close();
                return CONST.ERROR;
            } catch (UnsupportedCommOperationException e) {
                MainWindow.modeProgressBar.setValue(0);
                sp.close();
                return CONST.ERROR;
            }
        }           
        sp.close();
        //if interrupted - return message
        if (stopFlag) {
            sp.close();
            stopFlag = false;
            MainWindow.modeProgressBar.setValue(0);            
            return CONST.STOPPED;
        }
        //return OK message
        return CONST.OK;
    }

    //write to "ANSWER" box
    static void processAns(String command, String ans) {        
        // Logs the upper-cased command in bold, then the reply with its first line in bold; e.g.
        // "+CMEE: 2\r\n\r\nOK\r\n" becomes "<b>+CMEE: 2</b><br>OK<br><br>".
        log += "<b>" + command.toUpperCase() + "</b><br>";
        // The hex text is built from the pane's current contents, so each call extends it; ans
        // must be non-null.
        final String hexString = MainWindow.hexTextArea3.getText() + MainWindow.language[93] + ": " + Helper.getHex(command.getBytes()) + "\r\n"+MainWindow.language[94]+": " + Helper.getHex(ans.getBytes()) + "\r\n\r\n";
        //process answer for ascii textArea
        ans = ans.replaceAll("\r\n", "<br>");
        if (ans.indexOf("<br>") > -1) {
            ans = "<b>" + ans.substring(0, ans.indexOf("<br>")) + "</b>" + ans.substring(ans.indexOf("<br>"), ans.length());
        }
        //process answer for ascii textArea
        ans = ans.replaceAll("<br><br>", "<br>");
        ans = ans + "<br>";
        log += ans;
        //out answer for ascii textArea
        javax.swing.SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                MainWindow.asciiTextArea3.setText("<html><padding=\"5\"><font face=\"arial\" size=\"-1\" color=\"#586369\">" + log + "</font></padding></html>");
                MainWindow.hexTextArea3.setText(hexString);
                // Each logged reply also advances the bar by one, on top of the direct step after
                // AT+CMEE?.
                MainWindow.modeProgressBar.setValue(MainWindow.modeProgressBar.getValue() + 1);
                MainWindow.jScrollPane4.getVerticalScrollBar().setValue(MainWindow.jScrollPane4.getVerticalScrollBar().getMaximum());
                MainWindow.jScrollPane8.getVerticalScrollBar().setValue(MainWindow.jScrollPane8.getVerticalScrollBar().getMaximum());

            }
        });
    }
}
