/*
 * A stand-in for a GSM modem, not part of JalraDor: no modem is at hand where the
 * program is built and tested. It reads AT commands (ending in \r) on standard input
 * and writes each whole answer in one write on standard output. stubs/modem.sh puts
 * it behind a pseudo-terminal, where the program finds it as a serial port.
 *
 * java stubs/FakeModem.java [--pin NNNN] [--icf V] [--ipr N] [--csq N] [--rat 2G|3G] [--call-seconds N]
 *                            [--mute COMMAND] [--eol cr]
 *   --pin           the SIM asks for this PIN (default: no PIN request)
 *   --icf, --ipr    what AT+ICF? and AT+IPR? report (default 3 and 115200)
 *   --csq           the signal level of AT+CSQ (default 17)
 *   --rat           the network standard of AT^SMONI and AT+CPSI? (default 2G)
 *   --call-seconds  how long a call lasts before the other side hangs up (default 5)
 *   --mute          no answer at all (not even the echo) to the commands that begin with COMMAND
 *   --eol cr        lines end with a bare CR instead of CR LF
 */

import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class FakeModem {

    static final String CID = "89701020304050607080";
    static final String OPERATOR = "MegaFon";

    // settings kept across commands
    boolean echo = true;
    int quiet = 0;
    int cmee = 0;
    String ipr = "115200";
    String icf = "3";
    String cmer = "0,0,0,0,0";
    String sm20 = "1,1";
    String cind = "1,1,1,1,1,1,1,1,1";
    int csq = 17;
    String rat = "2G";
    int callSeconds = 5;
    String mute = null;
    boolean bareCr = false;

    // the SIM
    String pin = null;
    boolean pinRequest = false;
    boolean pinEntered = false;
    int tries = 3;

    // a call
    TimerTask callEnd = null;
    final Timer timer = new Timer(true);
    final OutputStream out = new FileOutputStream(FileDescriptor.out);

    public static void main(String[] args) throws IOException {
        FakeModem modem = new FakeModem();
        for (int i = 0; i + 1 < args.length; i += 2) {
            String value = args[i + 1];
            switch (args[i]) {
                case "--pin": modem.pin = value; modem.pinRequest = true; break;
                case "--icf": modem.icf = value; break;
                case "--ipr": modem.ipr = value; break;
                case "--csq": modem.csq = Integer.parseInt(value); break;
                case "--rat": modem.rat = value; break;
                case "--call-seconds": modem.callSeconds = Integer.parseInt(value); break;
                case "--mute": modem.mute = value.toUpperCase(); break;
                case "--eol": modem.bareCr = value.equals("cr"); break;
                default: throw new IllegalArgumentException("unknown option " + args[i]);
            }
        }
        modem.run(System.in);
    }

    void run(InputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        int c;
        while ((c = in.read()) != -1) {
            if (c == '\r') {
                String command = line.toString().trim();
                line.setLength(0);
                if (!command.isEmpty()) {
                    answer(command);
                }
            } else if (c != '\n') {
                line.append((char) c);
            }
        }
    }

    String simState() {
        if (tries == 0) {
            return "SIM PUK";
        }
        return pinRequest && !pinEntered ? "SIM PIN" : "READY";
    }

    String error(String text) {
        if (cmee == 2) {
            return "+CME ERROR: " + text;
        }
        // In this stub, +CMEE=1 gives code 100 for every error, whereas a real modem gives a
        // separate numeric code for each cause, such as an incorrect password.
        return cmee == 1 ? "+CME ERROR: 100" : "ERROR";
    }

    /** Checks a PIN against the SIM; three wrong ones block it until the PUK. */
    boolean pinRight(String given) {
        if (tries > 0 && given.equals(pin)) {
            tries = 3;
            return true;
        }
        if (tries > 0) {
            tries--;
        }
        return false;
    }

    synchronized void write(String text) throws IOException {
        out.write((bareCr ? text.replace("\r\n", "\r") : text).getBytes("ISO-8859-1"));
        out.flush();
    }

    void answer(String command) throws IOException {
        if (mute != null && command.toUpperCase().startsWith(mute)) {
            return;
        }
        List<String> body = new ArrayList<>();
        String result = reply(command.toUpperCase(), command, body);
        StringBuilder text = new StringBuilder();
        if (echo) {
            text.append(command).append('\r');
        }
        if (!body.isEmpty()) {
            text.append("\r\n").append(String.join("\r\n", body)).append("\r\n");
        }
        if (quiet == 0) {
            text.append("\r\n").append(result).append("\r\n");
        }
        write(text.toString());
    }

    /** Fills the answer's body lines and gives its final result code. */
    String reply(String cmd, String raw, List<String> body) {
        String value = raw.contains("=") ? raw.substring(raw.indexOf('=') + 1) : "";
        if (!cmd.startsWith("AT")) {
            return "ERROR";
        }
        if (cmd.matches("ATE[01]?")) {
            echo = cmd.endsWith("1");
        } else if (cmd.matches("ATQ[01]?")) {
            quiet = cmd.endsWith("1") ? 1 : 0;
        } else if (cmd.matches("ATI\\d?")) {
            body.add("Cinterion");
            body.add("JalraDor modem stand-in");
            body.add("REVISION 01.000");
        } else if (cmd.equals("AT&V")) {
            body.add("ACTIVE PROFILE:");
            body.add("E" + (echo ? 1 : 0) + " Q" + quiet + " V1 X4 &C1 &D2 &S0 \\Q0");
            body.add("S0:000 S3:013 S4:010 S5:008 S6:000 S7:060 S8:000 S10:002 S18:000");
            body.add("+CBST: 7,0,1");
            body.add("+CRLP: 61,61,78,6");
            body.add("+CR: 0");
            body.add("+FCLASS: 0");
            body.add("+ICF: " + icf);
            body.add("+IPR: " + ipr);
            body.add("+CMEE: " + cmee);
            body.add("^SMGO: 0,0");
        } else if (cmd.matches("AT&F0?")) {
            echo = true;
            quiet = 0;
            cmee = 0;
            cmer = "0,0,0,0,0";
            sm20 = "1,1";
            cind = "1,1,1,1,1,1,1,1,1";
        } else if (cmd.matches("AT(&[CDSW]\\d?|S\\d+=\\d+|V1?|X\\d|Z)")) {
            return "OK";
        } else if (cmd.matches("ATH0?")) {
            endCall(true);
        } else if (cmd.startsWith("ATD")) {
            if (!simState().equals("READY")) {
                return error("SIM PIN required");
            }
            startCall();
        } else if (cmd.equals("AT+CMEE?")) {
            body.add("+CMEE: " + cmee);
        } else if (cmd.startsWith("AT+CMEE=")) {
            cmee = Integer.parseInt(value.trim());
        } else if (cmd.equals("AT+IPR?")) {
            body.add("+IPR: " + ipr);
        } else if (cmd.startsWith("AT+IPR=")) {
            ipr = value.trim();
        } else if (cmd.equals("AT+ICF?")) {
            body.add("+ICF: " + icf);
        } else if (cmd.startsWith("AT+ICF=")) {
            icf = value.trim();
        } else if (cmd.equals("AT+CMER?")) {
            body.add("+CMER: " + cmer);
        } else if (cmd.startsWith("AT+CMER=")) {
            cmer = value.trim();
        } else if (cmd.equals("AT^SM20?")) {
            body.add("^SM20: " + sm20);
        } else if (cmd.startsWith("AT^SM20=")) {
            sm20 = value.trim();
        } else if (cmd.equals("AT+CIND?")) {
            body.add("+CIND: " + cind);
        } else if (cmd.startsWith("AT+CIND=")) {
            cind = value.trim();
        } else if (cmd.equals("AT+CPIN?")) {
            body.add("+CPIN: " + simState());
        } else if (cmd.startsWith("AT+CPIN=")) {
            if (!simState().equals("SIM PIN") || !pinRight(value.trim())) {
                return error("incorrect password");
            }
            pinEntered = true;
        } else if (cmd.startsWith("AT+CLCK=SC,")) {
            String[] parts = value.split(",");
            if (parts.length < 3 || !simState().equals("READY") || !pinRight(parts[2].trim())) {
                return error("incorrect password");
            }
            pinRequest = parts[1].trim().equals("1");
        } else if (cmd.equals("AT+CSQ")) {
            body.add("+CSQ: " + csq + ",99");
        } else if (cmd.matches("AT(\\^SCID|\\+CCID\\??|\\+CICCID)")) {
            if (tries == 0) {
                return error("SIM PUK required");
            }
            body.add((cmd.contains("CICCID") ? "+ICCID: " : cmd.contains("SCID") ? "^SCID: " : "+CCID: ") + CID);
        } else if (cmd.equals("AT+CREG?")) {
            body.add("+CREG: 2," + (simState().equals("READY") ? "1,\"1D4C\",\"2B1F\"" : "0"));
        } else if (cmd.startsWith("AT+COPS")) {
            if (!simState().equals("READY")) {
                return error("SIM PIN required");
            }
            if (cmd.equals("AT+COPS?")) {
                body.add("+COPS: 0,0,\"" + OPERATOR + "\"");
            } else if (cmd.equals("AT+COPS=?")) {
                body.add("+COPS: (2,\"" + OPERATOR + "\",\"" + OPERATOR + "\",\"25002\"),(3,\"Beeline\",\"Beeline\",\"25099\"),,(0-4),(0-2)");
            }
        } else if (cmd.equals("AT+CEER")) {
            body.add("+CEER: No cause information available");
        } else if (cmd.equals("AT^SCKS?")) {
            body.add("^SCKS: 0,1");
        } else if (cmd.equals("AT^MONI")) {
            body.add("Serving Cell                       I Dedicated channel");
            body.add("chann rs  dBm   MCC  MNC  LAC  cell NCC BCC PWR RXLev  C1  I chann TS timAdv PWR dBm  Q  ChMod");
            body.add(" 514  30  -73  250  02  1D4C 2B1F  7   3  33  -73   27  I No connection");
        } else if (cmd.equals("AT^SMONI")) {
            body.add(rat.equals("3G") ? "^SMONI: 3G,10564,296,-7.5,-79,250,02,1D4C,00228FF,-92,-92,NOCONN"
                    : "^SMONI: 2G,514,-73,250,02,1D4C,2B1F,33,33,3,6,G,NOCONN");
        } else if (cmd.equals("AT+CPSI?")) {
            body.add(rat.equals("3G") ? "+CPSI: WCDMA,Online,250-02,0x1D4C,22571041,WCDMA IMT 2000,421,10712,0,3.5,66,31,38,500"
                    : "+CPSI: GSM,Online,250-02,0x1D4C,11039,32 EGSM 900,-73,0,36-36");
        } else if (cmd.equals("AT^SMSO")) {
            body.add("^SMSO: MS OFF");
        } else if (!cmd.equals("AT") && !cmd.contains("=")) {
            return "ERROR";
        }
        return "OK";
    }

    synchronized void startCall() {
        endCall(true);
        callEnd = new TimerTask() {
            @Override
            public void run() {
                try {
                    endCall(false);
                } catch (RuntimeException e) {
                }
            }
        };
        timer.schedule(callEnd, callSeconds * 1000L);
    }

    /** Ends the call: reported when the other side hangs up, quietly on ATH or a new ATD. */
    synchronized void endCall(boolean quietly) {
        if (callEnd == null) {
            return;
        }
        callEnd.cancel();
        callEnd = null;
        if (quietly) {
            return;
        }
        // +CIEV reports need indicator reporting on (the fourth +CMER value)
        String[] modes = cmer.split(",");
        boolean ciev = modes.length > 3 && !modes[3].trim().equals("0");
        try {
            write((ciev ? "\r\n+CIEV: call,0\r\n" : "") + "\r\nNO CARRIER\r\n");
        } catch (IOException e) {
        }
    }
}
