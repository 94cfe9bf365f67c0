/*
 * Drives a modem's SIM PIN over a serial port with standard AT commands. pinOff asks for the PIN
 * state with AT+CPIN?, checks and enters the given PIN, waits, then turns the SIM lock off with
 * AT+CLCK, mapping each reply to a CONST status code. getRequiredCode only reports which code the
 * SIM is waiting for. Each call opens and closes the port itself, and a port already owned makes
 * it return CONST.ERROR or null.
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
     * Command removes PIN.
     * @param pin code to remove
     * @param portId port for test
     */
    public static Integer pinOff(String pin, CommPortIdentifier portId, Integer baudrate, Integer[] format) {
        SerialPort sp = null;
        try {
            sp = (SerialPort) portId.open("JalraDor", 2000);
            // format holds data bits, parity and stop bits in that order, while the RXTX call
            // takes data bits, stop bits and parity, hence the 0, 2, 1 indexing.
            sp.setSerialPortParams(baudrate, format[0], format[2], format[1]);
            OutputStream os = sp.getOutputStream();
            InputStream is = sp.getInputStream();
            String answer = null;

            try {
                answer = MainWindow.sendToCom(os, is, "AT+CPIN?\r", 2000);
            } catch (InterruptedException ex) {
            }
            // Null means no reply within 2 s; an interrupted wait also leaves it null.
            if (answer == null) {
                sp.close();
                return CONST.NO_ANSWER;
            }
            // READY means the SIM needs no PIN; any reply lacking "SIM PIN" (a PUK request, for
            // instance) gives ANOTHER_CODE_REQUIRED.
            if (answer.contains("READY")) {
                sp.close();
                return CONST.PIN_NOT_REQUIRED;
            }
            if (!answer.contains("SIM PIN")) {
                sp.close();
                return CONST.ANOTHER_CODE_REQUIRED;
            }
            try {
                // parseInt rejects null and non-numeric text, and the regex then requires exactly
                // four digits, so "12345" or "-123" parse but still return INVALID_PIN.
                int p = Integer.parseInt(pin);
                if (!pin.matches("[0-9]{4}")) {
                    sp.close();
                    return CONST.INVALID_PIN;
                }
            } catch (NumberFormatException ex) {
                sp.close();
                return CONST.INVALID_PIN;
            }
            try {
                // PIN entry gets a 10 s timeout; an ERROR reply is reported as a wrong PIN rather
                // than a general failure.
                answer = MainWindow.sendToCom(os, is, "AT+CPIN=" + pin + "\r", 10000);
            } catch (InterruptedException ex) {
            }
            if (answer == null) {
                sp.close();
                return CONST.ERROR;
            }
            if (answer.contains("ERROR")) {
                sp.close();
                return CONST.INCORRECT_PIN;
            }
            if (!answer.contains("OK")) {
                sp.close();
                return CONST.ERROR;
            }
            try {
                // Six-second pause after the PIN is accepted before the lock change is sent.
                Thread.sleep(6000);
            } catch (InterruptedException ex) {
            }

            try {
                // Facility SC with mode 0 turns the SIM PIN lock off, authorised by the same PIN;
                // ERROR is tested before OK.
                answer = MainWindow.sendToCom(os, is, "AT+CLCK=SC,0," + pin + "\r", 4000);
            } catch (InterruptedException ex) {
            }
            if (answer == null || answer.contains("ERROR")) {
                sp.close();
                return CONST.ERROR;
            }
            if (answer.contains("OK")) {
                sp.close();
                return CONST.OK;
            }
            sp.close();
            return CONST.ERROR;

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

    }

    /**
     * Opens the port, sends AT+CPIN? and returns the code name from the reply, or null on no
     * answer or any port failure; the port is closed before the reply is parsed.
     */
    public static String getRequiredCode(CommPortIdentifier portId, Integer baudrate, Integer[] format) {
        SerialPort sp = null;
        try {
            sp = (SerialPort) portId.open("JalraDor", 2000);
            sp.setSerialPortParams(baudrate, format[0], format[2], format[1]);
            OutputStream os = sp.getOutputStream();
            InputStream is = sp.getInputStream();
            String answer = null;
            try {
                answer = MainWindow.sendToCom(os, is, "AT+CPIN?\r", 2000);
            } catch (InterruptedException ex) {
            }
            sp.close();
            if (answer == null) {
                return null;
            }
            // Takes the text after the first ": " up to the first line break: "+CPIN: SIM
            // PIN\r\n\r\nOK" gives "SIM PIN".
            return answer.substring(answer.indexOf(": ") + 2).split("[\r\n]")[0];
        } catch (PortInUseException ex) {
            // port was never opened, nothing to close
        } catch (UnsupportedCommOperationException e) {
            sp.close();
        } catch (IOException ee) {
            sp.close();
        }
        return null;
    }
}
