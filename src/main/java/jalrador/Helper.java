/*
 * Polls a serial input stream for modem replies in sleep-then-check rounds, and turns raw bytes
 * into a spaced hex dump. Each wait method sleeps, reads whatever bytes are available, and cuts
 * the text at the first NUL character. It returns as soon as a line break appears, or OK or ERROR
 * for waitLong. The methods differ in round count, delay, and whether the first chunk read decides
 * the result. waitLong also checks the stop flags of five other classes so that a user stop ends
 * it early.
 */
package jalrador;

import java.io.IOException;
import java.io.InputStream;

/**
 *
 * Class for actions, what are using often.
 */
public class Helper {

    /**
     * Polls up to three times at 250 ms, about 750 ms in all. It does not accumulate: the first
     * chunk read decides the result. A reply whose line break has not arrived yet yields null,
     * even if the rest would come later.
     */
    public static String waitSec(InputStream is) {
        for (int i = 0; i < 3; i++) {
            try {
                Thread.sleep(250);
            } catch (InterruptedException iE) {
            }
            try {
                if (is.available() > 0) {

                    // The buffer is sized to available(), and read may fill fewer bytes. Unfilled
                    // slots stay zero and become NUL characters, which the cut below strips.
                    byte[] b = new byte[is.available()];
                    is.read(b);
                    String ans = new String(b);
                    
                    if (ans.contains("\0")) {
                        ans = ans.substring(0, ans.indexOf('\0'));
                    }

                    if ((ans.contains("\r") || ans.contains("\n"))) {
                        return ans;
                    } else {
                        return null;
                    }
                }
            } catch (IOException iE) {
            }
        }
        return null;
    }

    public static String wait(InputStream is, int wait) {
        String ans = "";
        
        // Splits the total wait over five rounds, rounded up. For example, wait=1000 gives 200 ms
        // per round, and wait=7 gives ceil(1.4)=2 ms.
        int step = (int)Math.ceil(wait / 5.0);
        
        for (int i = 0; i < 5; i++) {
            try {
                Thread.sleep(step);
            } catch (InterruptedException iE) {
                iE.printStackTrace();
            }
            try {
                if (is.available() > 0) {

                    byte[] b = new byte[is.available()];
                    is.read(b);
                    // Chunks are joined across rounds, so a reply split over several reads is
                    // checked for a line break as a whole.
                    ans += new String(b);
                    
                    if (ans.contains("\0")) {
                        ans = ans.substring(0, ans.indexOf('\0'));
                    }

                    if ((ans.contains("\r") || ans.contains("\n"))) {
                        return ans;
                    }
                }
            } catch (IOException iE) {
                iE.printStackTrace();
            }
        }
        // Partial text without a line break is dropped here, and the caller sees null.
        return null;
    }
    
    /**
     * Seven 250 ms rounds, about 1.75 s, accumulating chunks like wait.
     */
    public static String wait2Sec(InputStream is) {
        String ans = "";
        
        for (int i = 0; i < 7; i++) {
            try {
                Thread.sleep(250);
            } catch (InterruptedException iE) {
            }
            try {
                if (is.available() > 0) {

                    byte[] b = new byte[is.available()];
                    is.read(b);

                    ans += new String(b);

                    if (ans.contains("\0")) {
                        ans = ans.substring(0, ans.indexOf('\0'));
                    }

                    if ((ans.contains("\r") || ans.contains("\n"))) {
                        return ans;
                    }
                }
            } catch (IOException iE) {
                iE.printStackTrace();
            }
        }
        // Unlike wait, partial text without a line break is returned rather than dropped. Null
        // means nothing arrived at all.
        return ans.equals("") ? null : ans;
    }

    /**
     * Five 1 s rounds with the same first-chunk rule as waitSec: a chunk without a line break
     * returns null at once.
     */
    public static String wait5Sec(InputStream is) {
        for (int i = 0; i < 5; i++) {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException iE) {
            }
            try {
                if (is.available() > 0) {

                    byte[] b = new byte[is.available()];
                    is.read(b);
                    String ans = new String(b);
                    
                    if (ans.contains("\0")) {
                        ans = ans.substring(0, ans.indexOf('\0'));
                    }
                    
                    if ((ans.contains("\r") || ans.contains("\n"))) {
                        return ans;
                    } else {
                        return null;
                    }
                }
            } catch (IOException iE) {
                iE.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Up to 30 rounds of 2 s, about 60 s. The stop flags are checked before each sleep, so a stop
     * is noticed within about 2 s and reported as the text "STOPPED". No NUL trimming is done
     * here.
     */
    public static String waitLong(InputStream is) {
        String ans = "";
        for (int i = 0; i < 30; i++) {            
            if (TestModem.stopFlag || SetDefaults.stopFlag || ModeSet.stopFlag || Call.stopFlag || SearchDevice.stopFlag) {
                return "STOPPED";
            }
            
            try {
                Thread.sleep(2000);
            } catch (InterruptedException iE) {
            }
            try {
                if (is.available() > 0) {

                    byte[] b = new byte[is.available()];
                    is.read(b);
                    ans += new String(b);
                    
                    if (ans.contains("OK") || ans.contains("ERROR")) {
                        return ans;
                    }
                }
            } catch (IOException iE) {
                iE.printStackTrace();
            }
        }
        // On timeout, text with a line break is returned, and so is the empty string when nothing
        // arrived. Null is returned only for non-empty text without a line break.
        return ans.contains("\r") || ans.contains("\n") || ans.equals("") ? ans : null;
    }

    /**
     * Форматирование в hex-строку
     *
     * @param raw байт-код
     * @return hex-строка
     */
    public static String getHex(byte[] raw) {
        final String HEXES = "0123456789ABCDEF";
        if (raw == null) {
            return null;
        }
        final StringBuilder hex = new StringBuilder(2 * raw.length);
        // Each byte becomes two uppercase hex digits and a space; for example, bytes 0x0D 0x0A
        // give "0D 0A ". Masking with 0xF0 before the shift keeps negative bytes in range 0..15.
        for (final byte b : raw) {
            hex.append(HEXES.charAt((b & 0xF0) >> 4)).
                    append(HEXES.charAt((b & 0x0F)));
            
            hex.append(" ");
        }
        return hex.toString();
    }
}
