/*
 * Scans serial ports for a responding modem by trying combinations of port, baud rate and
 * character format, using the shared baudrates and formats lists. The parse methods fill those
 * lists from text such as "8-N-1" before a search. Each public search overload fixes some of port,
 * baud and format, loops over the rest, and calls the three-argument search for each combination,
 * advancing MainWindow.searchProgressBar once per try. That probe sends AT commands and returns
 * {port name, baud rate, format} on a match, null on no match, or {CONST.STOPPED} once stopFlag is
 * set, which ends every outer loop at once.
 */
package jalrador;

import gnu.io.CommPortIdentifier;
import gnu.io.PortInUseException;
import gnu.io.SerialPort;
import gnu.io.UnsupportedCommOperationException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.Vector;

public class SearchDevice {

    /**
     * Candidate baud rates, tried in list order; a 0 entry makes the probe open the port at
     * 115200.
     */
    public static Vector<Integer> baudrates = new Vector<>();
    /**
     * Candidate formats as {data bits, parity, stop bits}, parity coded 0 = N, 1 = O, 2 = E as the
     * parse methods write it.
     */
    public static Vector<Integer[]> formats = new Vector<>();
    /**
     * When true, the probe accepts the first setting that answers AT+CMEE? without querying
     * AT+ICF? for framing.
     */
    public static boolean oneFormatFlag;
    /**
     * Volatile, so a write from another thread is seen by a running probe; every search overload
     * clears it on entry.
     */
    public static volatile boolean stopFlag = false;

    //SERVICES---------------------------------------------------------------------
    public static void parseBauds(String[] bauds) {
        // Replaces the list; a non-integer entry throws NumberFormatException partway, leaving
        // only the entries parsed before it.
        baudrates.clear();
        for (int i = 0; i < bauds.length; i++) {
            baudrates.add(Integer.parseInt(bauds[i]));
        }
    }

    /**
     * Rebuilds the formats list from entries like "8-E-1", skipping index 0 of the array; "8-E-1"
     * becomes {8, 2, 1}, and a parity letter other than N, E or O leaves slot 1 null.
     */
    public static void parseFormats(String[] formats) {
        SearchDevice.formats.clear();
        for (int i = 1; i < formats.length; i++) {
            Integer[] temp = new Integer[3];
            temp[0] = Integer.parseInt(formats[i].split("-")[0]);
            temp[2] = Integer.parseInt(formats[i].split("-")[2]);
            if (formats[i].split("-")[1].equals("N")) {
                temp[1] = 0;
            } else if (formats[i].split("-")[1].equals("E")) {
                temp[1] = 2;
            } else if (formats[i].split("-")[1].equals("O")) {
                temp[1] = 1;
            }
            SearchDevice.formats.add(temp);
        }
    }

    /**
     * Parses one "D-P-S" string the same way, e.g. "7-O-2" gives {7, 1, 2}.
     */
    public static Integer[] parseFormat(String format) {
        Integer[] temp = new Integer[3];
        temp[0] = Integer.parseInt(format.split("-")[0]);
        temp[2] = Integer.parseInt(format.split("-")[2]);
        if (format.split("-")[1].equals("N")) {
            temp[1] = 0;
        } else if (format.split("-")[1].equals("E")) {
            temp[1] = 2;
        } else if (format.split("-")[1].equals("O")) {
            temp[1] = 1;
        }
        return temp;
    }

    /**
     * Reverse of the parse above: {8, 0, 1} gives "8-N-1"; a parity code other than 0, 1 or 2 adds
     * no letter, giving "8-1".
     */
    public static String parseFormat(Integer[] format) {
        String temp;
        temp = format[0].toString() + "-";
        if (format[1] == 0) {
            temp += "N-";
        } else if (format[1] == 2) {
            temp += "E-";
        } else if (format[1] == 1) {
            temp += "O-";
        }
        temp += format[2];
        return temp;
    }

    //SEARCH METHODS-----------------------------------------------------------------------
    /**
     * Search for device on every port, baudrate and format
     */
    public static Object[] search() {
        // Cleared on entry so only a stop requested during this run ends it.
        stopFlag = false;
        Enumeration portEnum;
        // Ports are copied into a vector first so their count is known for the progress maximum.
        portEnum = CommPortIdentifier.getPortIdentifiers();
        Vector<CommPortIdentifier> ports = new Vector<CommPortIdentifier>();
        while (portEnum.hasMoreElements()) {
            ports.add((CommPortIdentifier) portEnum.nextElement());
        }
        // One progress step per port, baud and format combination; non-serial ports are skipped
        // without stepping, so without a match the bar can stop short of its maximum.
        MainWindow.searchProgressBar.setMaximum(ports.size() * baudrates.size() * formats.size());
        MainWindow.searchProgressBar.setValue(0);
        for (int p = 0; p < ports.size(); p++) {
            CommPortIdentifier portId = ports.elementAt(p);
            MainWindow.log("Search port: " + portId.getName());
            if (portId.getPortType() == CommPortIdentifier.PORT_SERIAL) {
                for (int i = 0; i < baudrates.size(); i++) {
                    for (int j = 0; j < formats.size(); j++) {
                        MainWindow.log("Current search parameters. baudrate:" + baudrates.get(i));
                        // A non-null result is either a match or the STOPPED marker, and both end
                        // the scan.
                        Object o[] = search(portId, baudrates.get(i), formats.get(j));
                        MainWindow.searchProgressBar.setValue(MainWindow.searchProgressBar.getValue() + 1);
                        if (o != null) {
                            // Also reached on a stop, so the probe's reset of the bar to 0 is
                            // replaced by the maximum.
                            MainWindow.searchProgressBar.setValue(MainWindow.searchProgressBar.getMaximum());
                            return o;
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Search for device on custom port
     */
    public static Object[] search(CommPortIdentifier portId) {
        stopFlag = false;
        // Baud is the outer loop and format the inner, so every format is tried at the first baud
        // before the next baud.
        MainWindow.searchProgressBar.setMaximum(baudrates.size() * formats.size());
        MainWindow.searchProgressBar.setValue(0);
        for (int i = 0; i < baudrates.size(); i++) {
            for (int j = 0; j < formats.size(); j++) {
                Object o[] = search(portId, baudrates.get(i), formats.get(j));
                MainWindow.searchProgressBar.setValue(MainWindow.searchProgressBar.getValue() + 1);
                if (o != null) {
                    MainWindow.searchProgressBar.setValue(MainWindow.searchProgressBar.getMaximum());
                    return o;
                }
            }
        }
        return null;
    }

    /**
     * Search for device on custom port and baudrate
     */
    public static Object[] search(CommPortIdentifier portId, Integer baudrate) {
        stopFlag = false;
        // One step per format at the fixed port and baud.
        MainWindow.searchProgressBar.setMaximum(formats.size());
        MainWindow.searchProgressBar.setValue(0);
        for (int i = 0; i < formats.size(); i++) {
            Object o[] = search(portId, baudrate, formats.get(i));
            MainWindow.searchProgressBar.setValue(MainWindow.searchProgressBar.getValue() + 1);
            if (o != null) {
                MainWindow.searchProgressBar.setValue(MainWindow.searchProgressBar.getMaximum());
                return o;
            }
        }
        return null;
    }

    /**
     * Search for device on custom port and format
     */
    public static Object[] search(CommPortIdentifier portId, Integer[] format) {
        stopFlag = false;
        // One step per baud rate with the fixed port and format.
        MainWindow.searchProgressBar.setMaximum(baudrates.size());
        MainWindow.searchProgressBar.setValue(0);
        for (int i = 0; i < baudrates.size(); i++) {
            Object o[] = search(portId, baudrates.get(i), format);
            MainWindow.searchProgressBar.setValue(MainWindow.searchProgressBar.getValue() + 1);
            if (o != null) {
                MainWindow.searchProgressBar.setValue(MainWindow.searchProgressBar.getMaximum());
                return o;
            }
        }
        return null;
    }

    /**
     * Search for device on every port
     */
    public static Object[] search(Integer baudrate, Integer[] format) {
        stopFlag = false;
        Enumeration portEnum;
        portEnum = CommPortIdentifier.getPortIdentifiers();
        Vector<CommPortIdentifier> ports = new Vector<CommPortIdentifier>();
        while (portEnum.hasMoreElements()) {
            ports.add((CommPortIdentifier) portEnum.nextElement());
        }
        // One step per serial port; other port types are skipped without stepping.
        MainWindow.searchProgressBar.setMaximum(ports.size());
        MainWindow.searchProgressBar.setValue(0);
        for (int p = 0; p < ports.size(); p++) {
            CommPortIdentifier portId = ports.elementAt(p);
            if (portId.getPortType() == CommPortIdentifier.PORT_SERIAL) {
                Object o[] = search(portId, baudrate, format);
                MainWindow.searchProgressBar.setValue(MainWindow.searchProgressBar.getValue() + 1);
                if (o != null) {
                    MainWindow.searchProgressBar.setValue(MainWindow.searchProgressBar.getMaximum());
                    return o;
                }
            }
        }
        return null;
    }

    /**
     * Search for device on every port and custom baudrate
     */
    public static Object[] search(Integer baudrate) {
        stopFlag = false;
        Enumeration portEnum;
        portEnum = CommPortIdentifier.getPortIdentifiers();
        Vector<CommPortIdentifier> ports = new Vector<CommPortIdentifier>();
        while (portEnum.hasMoreElements()) {
            ports.add((CommPortIdentifier) portEnum.nextElement());
        }
        // One step per port and format pair at the fixed baud.
        MainWindow.searchProgressBar.setMaximum(ports.size() * formats.size());
        MainWindow.searchProgressBar.setValue(0);
        for (int p = 0; p < ports.size(); p++) {
            CommPortIdentifier portId = ports.elementAt(p);
            if (portId.getPortType() == CommPortIdentifier.PORT_SERIAL) {
                for (int i = 0; i < formats.size(); i++) {
                    Object o[] = search(portId, baudrate, formats.get(i));
                    MainWindow.searchProgressBar.setValue(MainWindow.searchProgressBar.getValue() + 1);
                    if (o != null) {
                        MainWindow.searchProgressBar.setValue(MainWindow.searchProgressBar.getMaximum());
                        return o;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Search for device on every port and custom format
     */
    public static Object[] search(Integer[] format) {
        stopFlag = false;
        Enumeration portEnum;
        portEnum = CommPortIdentifier.getPortIdentifiers();
        Vector<CommPortIdentifier> ports = new Vector<CommPortIdentifier>();
        while (portEnum.hasMoreElements()) {
            ports.add((CommPortIdentifier) portEnum.nextElement());
        }
        // One step per port and baud pair with the fixed format.
        MainWindow.searchProgressBar.setMaximum(ports.size() * baudrates.size());
        MainWindow.searchProgressBar.setValue(0);
        for (int p = 0; p < ports.size(); p++) {
            CommPortIdentifier portId = ports.elementAt(p);
            if (portId.getPortType() == CommPortIdentifier.PORT_SERIAL) {
                for (int i = 0; i < baudrates.size(); i++) {
                    Object o[] = search(portId, baudrates.get(i), format);
                    MainWindow.searchProgressBar.setValue(MainWindow.searchProgressBar.getValue() + 1);
                    if (o != null) {
                        MainWindow.searchProgressBar.setValue(MainWindow.searchProgressBar.getMaximum());
                        return o;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Search for device on custom port, baudrate and format
     */
    public static Object[] search(CommPortIdentifier portId, Integer baudrate, Integer[] format) {
        String ipr = "";
        String icf = "";
        String originalFormat = "";

        // Expected framing text, e.g. {8, 2, 1} gives "8-E-1", compared below with the framing
        // decoded from the modem's AT+ICF? reply.
        originalFormat = format[0] + "-x-" + format[2];  //D-x-S
        if (format[1] == 0) {
            originalFormat = originalFormat.replace("x", "N");
        } else if (format[1] == 2) {
            originalFormat = originalFormat.replace("x", "E");
        } else if (format[1] == 1) {
            originalFormat = originalFormat.replace("x", "O");
        }

        // Checked before the port is opened; the flag is cleared here so the next search starts
        // fresh, and the one-element STOPPED array makes each caller return at once.
        if (stopFlag) {
            stopFlag = false;
            MainWindow.log("search stop flag set");
            MainWindow.searchProgressBar.setValue(0);
            Object o[] = {CONST.STOPPED};
            return o;
        }
        // The requested rate is stored as the modem's current speed before probing, even if
        // nothing answers.
        MainWindow.modem.curSpeed = "" + baudrate;
        // A 0 entry stays 0 in curSpeed, but the port is opened at 115200.
        if (baudrate.equals(0)) {
            baudrate = 115200;
        }

        SerialPort sp = null;
        try {
            //SEARCH
            sp = (SerialPort) portId.open("JalraDor", 2000);  //port opening. Timeout 2 sec
            MainWindow.log("Port opened");
            sp.setSerialPortParams(baudrate, format[0], format[2], format[1]); //set parameters
            // No RTS/CTS or XON/XOFF handshaking is used during the probe.
            sp.setFlowControlMode(SerialPort.FLOWCONTROL_NONE);
            OutputStream os = sp.getOutputStream();
            InputStream is = sp.getInputStream();
            MainWindow.log("Streams opened");
            // Up to three AT+CMEE? tries: only an ERROR reply retries, silence or a reply without
            // ": " ends the probe with null, and three ERRORs fall through to null after the loop.
            for (int i = 0; i < 3; i++) {
                MainWindow.log("AT+CMEE? was written");
                String ans = null;
                try {
                    ans = MainWindow.sendToCom(os, is, "AT+CMEE?\r", 1000);
                } catch (InterruptedException ex) {
                }
                // No reply within 1 s means nothing answered at this baud and format.
                if (ans == null) {
                    MainWindow.log("answer is null");
                    sp.close(); //port closing
                    return null;
                }
                MainWindow.log("answer is " + ans);
                if (ans.indexOf("ERROR") > -1) {
                    continue;
                }
                if (!ans.contains(": ")) {
                    sp.close();
                    return null;
                }
                MainWindow.log("AT+IPR? was written");
                ipr = null;
                try {
                    ipr = MainWindow.sendToCom(os, is, "AT+IPR?\r", 2000);  // проверка скорости на устройстве
                } catch (InterruptedException ex) {
                }
                MainWindow.log("answer is " + ipr);
                // A ": 0" reply to AT+IPR? means the modem reports autobaud, so the result carries
                // 0 as its baud rate; a null reply keeps the rate tried.
                if (ipr != null && ipr.contains(": 0")) {
                    baudrate = 0;
                }
                // With oneFormatFlag set, any reply to AT+CMEE? counts as a match.
                if (!oneFormatFlag) {
                    icf = null;
                    try {
                        icf = MainWindow.sendToCom(os, is, "AT+ICF?\r", 2000); //проверка формата на устройстве
                    } catch (InterruptedException ex) {
                    }
                    if (icf == null) {
                        sp.close();
                        return null;
                    }
                    Integer mode = -1; // data rank number
                    Integer parity = -1;  // check bit
                    try {
                        // Mode is the single digit after the first ": " and parity the single
                        // digit after the first comma, so "+ICF: 3,3" gives mode 3, parity 3; with
                        // no comma parity stays -1.
                        mode = Integer.parseInt(icf.substring(icf.indexOf(": ") + 2, icf.indexOf(": ") + 3));
                        if (icf.indexOf(",") > 0) {
                            parity = Integer.parseInt(icf.substring(icf.indexOf(",") + 1, icf.indexOf(",") + 2));
                        }
                    } catch (NumberFormatException ex) {
                        ex.printStackTrace();
                        sp.close();
                        return null;
                    }
                    // Template filled letter by letter: the parity switch replaces P first, then
                    // the mode switch sets data and stop bits, so mode 3 with parity 3 yields
                    // "8-N-1".
                    String form = "D-P-S";
                    switch (parity) {
                        case -1:
                            form = form.replace('P', 'N');
                            break;
                        case 0:
                            form = form.replace('P', 'O');
                            break;
                        case 1:
                            form = form.replace('P', 'E');
                            break;
                        case 3:
                            form = form.replace('P', 'N');
                            break;
                        default:
                            break;
                    }
                    // Because parity runs first, a mode case's P replacement only takes effect for
                    // parity values not listed above, such as 2: mode 2 with parity 2 gives
                    // "8-E-1". An unlisted mode leaves D and S in place, so the text cannot match.
                    switch (mode) {
                        case 1:
                            form = form.replace('D', '8');
                            form = form.replace('S', '2');
                            break;
                        case 2:
                            form = form.replace('D', '8');
                            form = form.replace('S', '1');
                            form = form.replace('P', 'E');
                            break;
                        case 3:
                            form = form.replace('D', '8');
                            form = form.replace('S', '1');
                            break;
                        case 4:
                            form = form.replace('D', '7');
                            form = form.replace('S', '2');
                            break;
                        case 5:
                            form = form.replace('D', '7');
                            form = form.replace('S', '1');
                            form = form.replace('P', 'E');
                            break;
                        case 6:
                            form = form.replace('D', '7');
                            form = form.replace('S', '1');
                            break;
                        default:
                            break;
                    }
                    // A match requires the modem's own framing to equal the format the port was
                    // opened with; otherwise this combination is rejected.
                    if (form.equals(originalFormat)) {
                        sp.close(); //port closing
                        // Result layout read by callers: port name, baud rate (0 when the modem
                        // reported autobaud), and the same format array passed in.
                        Object o[] = new Object[3];
                        o[0] = portId.getName();
                        o[1] = baudrate;
                        o[2] = format;
                        return o;
                    } else {
                        sp.close();
                        return null;
                    }
                } else {
                    sp.close(); //port closing
                    Object o[] = new Object[3];
                    o[0] = portId.getName();
                    o[1] = baudrate;
                    o[2] = format;
                    return o;
                }
            }
            sp.close();
            return null;
        } catch (PortInUseException ex) {
            ex.printStackTrace();
            return null;
        } catch (UnsupportedCommOperationException e) {
            sp.close();
            return null;
        } catch (IOException ee) {
            sp.close();
            return null;
        } finally {
            // Runs on every exit path, closing the port whenever it was opened.
            if (sp != null) {
                sp.close();
            }
        }

    }
}
