package jalrador;

import java.io.IOException;
import java.io.InputStream;

public class Helper {
    
    public static String waitSec(InputStream is) {
        byte[] b;
        String ans = "";
        for (int i = 0; i < 3; i++) {
            try {
                Thread.sleep(250);
            } catch (InterruptedException ex) {
            }
            try {
                if (is.available() > 0) {
                    b = new byte[is.available()];
                    is.read(b);
                    ans += new String(b);
                    if (ans.contains("\u0000")) {
                        ans = ans.substring(0, ans.indexOf('\0'));
                    }
                    if ((ans.contains("\r")) || (ans.contains("\n"))) {
                        return ans;
                    }
                }
            } catch (IOException ex) {
            }
        }
        return null;
    }

    public static String wait(InputStream is, int wait) {
        byte[] b;
        String ans = "";
        int step = (int) Math.ceil(wait / 10.0);
        for (int i = 0; i < 10; i++) {
            try {
                Thread.sleep(step);
            } catch (InterruptedException ex) {
            }
            try {
                if (is.available() > 0) {
                    b = new byte[is.available()];
                    is.read(b);
                    ans += new String(b);
                    if (ans.contains("\u0000")) {
                        ans = ans.substring(0, ans.indexOf('\0'));
                    }
                    if ((ans.contains("\r")) || (ans.contains("\n"))) {
                        return ans;
                    }
                }
            } catch (IOException ex) {
            }
        }
        return null;
    }

    public static String wait2Sec(InputStream is) {
        byte[] b;
        String ans="";
        for (int i = 0; i < 7; i++) {
            try {
                Thread.sleep(250);
            } catch (InterruptedException ex) {
            }
            try {
                if (is.available() > 0) {
                    b = new byte[is.available()];
                    is.read(b);
                    ans += new String(b);
                    if (ans.contains("\u0000")) {
                        ans = ans.substring(0, ans.indexOf('\0'));
                    }
                    if ((ans.contains("\r")) || (ans.contains("\n"))) {
                        return ans;
                    }
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
        if(ans.equals("")){
            return null;
        }
        return ans;
    }

    public static String wait5Sec(InputStream is) {
        byte[] b;
        String ans = "";
        for (int i = 0; i < 5; i++) {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException ex) {
            }
            try {
                if (is.available() > 0) {
                    b = new byte[is.available()];
                    is.read(b);
                    ans += new String(b);
                    if (ans.contains("\u0000")) {
                        ans = ans.substring(0, ans.indexOf('\0'));
                    }
                    if ((ans.contains("\r")) || (ans.contains("\n"))) {
                        return ans;
                    }
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
        return null;
    }

    public static String waitLong(InputStream is) {
        byte[] b;
        String ans="";
        for (int i = 0; i < 30; i++) {
            if(TestModem.stopFlag||SetDefaults.stopFlag||ModeSet.stopFlag||Call.stopFlag||SearchDevice.stopFlag){
                return "STOPPED";
            }
            try {
                Thread.sleep(2000);
            } catch (InterruptedException ex) {
            }
            try {
                if (is.available() > 0) {
                    b = new byte[is.available()];
                    is.read(b);
                    ans += new String(b);
                    if(ans.contains("OK")||ans.contains("ERROR")){
                        return ans;
                    }
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
        if(!ans.contains("\r")&&!ans.contains("\n")&&!ans.equals("")){
            return null;
        }
        return ans;
    }
    
    public static String getHex(byte[] raw) {
        final String HEXES = "0123456789ABCDEF";
        if (raw == null) {
            return null;
        }
        final StringBuilder hex = new StringBuilder(2 * raw.length);
        for (final byte b : raw) {
            hex.append(HEXES.charAt((b & 0xF0) >> 4)).append(HEXES.charAt((b & 0x0F)));
            hex.append(" ");
        }
        return hex.toString();
    }
}
