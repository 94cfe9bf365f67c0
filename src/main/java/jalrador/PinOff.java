/*
 * Turns off the SIM PIN check on a modem over a serial port, and reports which code the SIM is
 * waiting for. pinOff opens the port and asks AT+CPIN? for the SIM state. It checks that the PIN
 * is exactly four digits and enters it with AT+CPIN=. After a pause it clears the SIM lock with
 * AT+CLCK=SC,0,<pin>, mapping each outcome to a CONST code. getRequiredCode makes only the state
 * query and returns the text after ": " on the reply's first line.
 */
package jalrador;

import gnu.io.CommPortIdentifier;
import gnu.io.PortInUseException;
import gnu.io.SerialPort;
import gnu.io.UnsupportedCommOperationException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 *
 * Class for remove PIN.
 */
public class PinOff {

    public static Integer pinOff(String pin, CommPortIdentifier portId, Integer baudrate, Integer[] format) {
        SerialPort sp = null;
        OutputStream os = null;
        InputStream is = null;
        try {
            sp = (SerialPort) portId.open("JalraDor", 2000);
            sp.setSerialPortParams(baudrate, format[0], format[2], format[1]);
            sp.setDTR(true);
            sp.setRTS(true);

            os = sp.getOutputStream();
            is = sp.getInputStream();

            String answer = null;
            
            
            // Echo is turned off here and turned back on with ATE1 in the finally block, under the
            // same condition.
            if (MainWindow.modem.rs485 && SearchDevice.lastEchoOn) {
                try {
                    answer = MainWindow.sendToCom(os, is, "ATE0\r", 1000);
                    Thread.sleep(300);
                } catch (InterruptedException ex) {
                }
            }           
            
            try {
                answer = MainWindow.sendToCom(os, is, "AT+CPIN?\r", 2000);
            } catch (InterruptedException ex) {
            }

            if (answer == null) {
                return CONST.NO_ANSWER;
            }

            // READY means there is nothing to remove. Any reply without "SIM PIN", such as "SIM
            // PUK", means a different code is needed.
            if (answer.contains("READY")) {
                return CONST.PIN_NOT_REQUIRED;
            } else if (!answer.contains("SIM PIN")) {
                return CONST.ANOTHER_CODE_REQUIRED;
            }

            try {
                // parseInt rejects null and non-numeric text, and the regex then requires exactly
                // four digits. "12345" passes parseInt but fails the regex, and so does "+123".
                int p = Integer.parseInt(pin);
                if (!pin.matches("[0-9]{4}")) {
                    return CONST.INVALID_PIN;
                }
            } catch (NumberFormatException nE) {
                return CONST.INVALID_PIN;
            }

            try {
                answer = MainWindow.sendToCom(os, is, "AT+CPIN=" + pin + "\r", 10000);
            } catch (InterruptedException ex) {
            }
            // ERROR is taken as a wrong PIN; any other reply lacking OK is a general error.
            if (answer == null) {
                return CONST.ERROR;
            } else if (answer.contains("ERROR")) {
                return CONST.INCORRECT_PIN;
            } else if (!answer.contains("OK")) {
                return CONST.ERROR;
            }

            try {
                // A 6 s pause after the PIN is accepted, before the lock command is sent.
                Thread.sleep(6000);
            } catch (InterruptedException iE) {
            }
            try {
                // Mode 0 for facility SC turns the SIM PIN lock off, and the PIN is required again
                // to confirm it.
                answer = MainWindow.sendToCom(os, is, "AT+CLCK=SC,0," + pin + "\r", 4000);
            } catch (InterruptedException ex) {
            }

            if (answer == null || answer.contains("ERROR")) {
                return CONST.ERROR;
            } else if (answer.contains("OK")) {
                return CONST.OK;
            } else {
                return CONST.ERROR;
            }
        } catch (PortInUseException ex) {
            ex.printStackTrace();
        } catch (UnsupportedCommOperationException e) {
            e.printStackTrace();
        } catch (IOException ee) {
            ee.printStackTrace();
        } finally {
            try {
                // Runs even after the returns above. Echo is restored only if both streams were
                // obtained, and failures here are ignored.
                if (is != null && os != null && (MainWindow.modem.rs485 && SearchDevice.lastEchoOn)) {
                    MainWindow.sendToCom(os, is, "ATE1\r", 1000);
                }
            } catch (IOException ex) {
            } catch (InterruptedException ex) {
            }

            if (sp != null) {
                sp.close();
            }
        }
        // Reached only after one of the caught port or I/O exceptions.
        return CONST.ERROR;
    }
    
    
    /**
     * Return code PIN or PUK
     */

    public static String getRequiredCode(CommPortIdentifier portId, Integer baudrate, Integer[] format) {
        // For example, the reply "+CPIN: SIM PUK\r\n\r\nOK\r\n" gives "SIM PUK". If ": " is
        // missing, indexOf gives -1, and the text from the second character on is used.
        SerialPort sp = null;
        try {
            sp = (SerialPort) portId.open("JalraDor", 2000);
            sp.setSerialPortParams(baudrate, format[0], format[2], format[1]);
            sp.setDTR(true);
            sp.setRTS(true);

            OutputStream os = sp.getOutputStream();
            InputStream is = sp.getInputStream();

            String answer = null;
            try {
                answer = MainWindow.sendToCom(os, is, "AT+CPIN?\r", 2000);
            } catch (InterruptedException ex) {
            }

            // The port is closed before the reply is parsed, whether or not a reply came.
            sp.close();
            if (answer == null) {
                return null;
            }
            return answer.substring(answer.indexOf(": ") + 2).split("[\r\n]")[0];
        } catch (PortInUseException ex) {
            if (sp != null) {
                sp.close();
            }
        } catch (UnsupportedCommOperationException e) {
            // The port was already opened when this exception is thrown, so sp is not null here.
            sp.close();
        } catch (IOException ee) {
            sp.close();
        }
        return null;
    }

}
