/*
 * Turns off a modem's SIM PIN request over a serial port, and reports which code the SIM is
 * waiting for. Both methods open the port with the caller's baud rate and a frame array of data
 * bits, parity code and stop bits. Each sends AT+CPIN? first and closes the port it opened before
 * returning. pinOff then sends the PIN with AT+CPIN= and disables the lock with AT+CLCK=SC,0,
 * mapping each outcome to a CONST status.
 */
package jalrador;

import gnu.io.CommPortIdentifier;
import gnu.io.PortInUseException;
import gnu.io.SerialPort;
import gnu.io.UnsupportedCommOperationException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PinOff {
    /**
     * Statuses come from CONST: INVALID_PIN is decided before the PIN is sent, and INCORRECT_PIN
     * comes only from the modem's reply to it.
     */
    public static Integer pinOff(String pin, CommPortIdentifier portId, Integer baudrate, Integer[] format) {
        SerialPort sp = null;
        try {
            sp = (SerialPort) portId.open("JalraDor", 2000);        
            // The arguments are reordered because setSerialPortParams takes data bits, stop bits,
            // parity, while the array holds data bits, parity, stop bits.
            sp.setSerialPortParams(baudrate, format[0], format[2], format[1]);
            OutputStream os = sp.getOutputStream();
            InputStream is = sp.getInputStream();
            os.write("AT+CPIN?\r".getBytes());
            String answer = Helper.wait2Sec(is);
            if (answer == null) {
                sp.close();
                return CONST.NO_ANSWER;
            }
            if (answer.contains("READY")) {
                sp.close();
                return CONST.PIN_NOT_REQUIRED;
            }
            // Any other reply, such as SIM PUK, means a code other than the PIN is needed.
            if (!answer.contains("SIM PIN")) {                
                sp.close();
                return CONST.ANOTHER_CODE_REQUIRED;
            }
            // parseInt rejects null and non-digits, and the regex then rejects numeric text of
            // another length or with a sign, such as "12345" or "-123". Nothing is sent to the
            // modem for an invalid PIN.
            try {
                Integer p = Integer.parseInt(pin);
                if (!pin.matches("[0-9]{4}")) {
                    sp.close();
                    return CONST.INVALID_PIN;
                }
            } catch (NumberFormatException ex) {
                sp.close();
                return CONST.INVALID_PIN;
            }
            os.write(("AT+CPIN="+pin+"\r").getBytes());
            // Polls every 2 s, five times, and the first data read decides. ERROR means a wrong
            // PIN even if OK also appears, and OK goes on. Any other text, or silence after the
            // fifth poll, gives ERROR.
            for (int i=0; i<5; i++) {
                try {
                    Thread.sleep(2000);
                } catch (InterruptedException ex) {
                    
                }
                if (is.available() > 0) {
                    byte[] bb = new byte[is.available()];
                    is.read(bb);
                    if (new String(bb).contains("ERROR")) {
                        sp.close();
                        return CONST.INCORRECT_PIN;
                    }
                    if (new String(bb).contains("OK")) {
                        break;
                    }
                    sp.close();
                    return CONST.ERROR;
                }
                if (i == 4) {
                    sp.close();
                    return CONST.ERROR;
                }
            }
            try {
                Thread.sleep(6000);
            } catch (InterruptedException ex) {
                
            }
            // Mode 0 of the SC facility switches the PIN request off and needs the PIN again. Here
            // replies are polled each second for four seconds, and text with neither ERROR nor OK
            // is skipped.
            os.write(("AT+CLCK=SC,0,"+pin+"\r").getBytes());
            for (int i=0; i<4; i++) {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException ex) {
                    
                }
                if (is.available() > 0) {
                    byte[] bb = new byte[is.available()];
                    is.read(bb);
                    if (new String(bb).contains("ERROR")) {
                        sp.close();
                        return CONST.ERROR;
                    }
                    if (new String(bb).contains("OK")) {
                        sp.close();
                        return CONST.OK;
                    }
                }
                if (i == 3) {
                    sp.close();
                    return CONST.ERROR;
                }
            }        
        } catch (PortInUseException ex) {
            ex.printStackTrace();
            return CONST.ERROR;
        } catch (UnsupportedCommOperationException e) {
            e.printStackTrace();
            sp.close();
            return CONST.ERROR;
        } catch (IOException ee) {
            ee.printStackTrace();
            sp.close();
            return CONST.ERROR;
        }        
        return CONST.ERROR;
    }
    
    /**
     * Returns the reply text after ": " up to the first line break, e.g. "+CPIN: SIM
     * PIN\r\n\r\nOK" gives "SIM PIN", and null on no answer or a port error. Without ": " in the
     * reply, indexOf gives -1 and the text is cut from index 1.
     */
    public static String getRequiredCode(CommPortIdentifier portId, Integer baudrate, Integer[] format) {
        SerialPort sp = null;
        try {
            sp = (SerialPort) portId.open("JalraDor", 2000);        
            sp.setSerialPortParams(baudrate, format[0], format[2], format[1]);
            OutputStream os = sp.getOutputStream();
            InputStream is = sp.getInputStream();
            os.write(("AT+CPIN?\r").getBytes());
            String answer = Helper.wait2Sec(is);
            sp.close();
            if (answer == null) return null;
            return answer.substring(answer.indexOf(": ")+2).split("[\r\n]")[0];            
        } catch (PortInUseException ex) {
            // порт не был открыт, закрывать нечего
        } catch (UnsupportedCommOperationException e) {
            sp.close();
        } catch (IOException ee) {
            sp.close();
        }
        return null;
    }
    
}
