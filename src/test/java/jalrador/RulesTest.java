/*
 * Unit checks with no window or modem: port format parsing in both directions, each model's
 * commands and formats from Modem.getModem, and the HEX log format.
 */
package jalrador;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import modems.Modem;

import org.junit.jupiter.api.Test;

/** The rules that the jobs rest on: port formats, the models' settings, the HEX log. */
class RulesTest {

    @Test
    void formatsParseBothWays() {
        // Parity maps N to 0, O to 1 and E to 2, so 7-E-1 parses to 7, 2, 1.
        assertArrayEquals(new Integer[]{8, 0, 1}, SearchDevice.parseFormat("8-N-1"));
        assertArrayEquals(new Integer[]{7, 2, 1}, SearchDevice.parseFormat("7-E-1"));
        assertArrayEquals(new Integer[]{8, 1, 2}, SearchDevice.parseFormat("8-O-2"));
        assertEquals("7-O-2", SearchDevice.parseFormat(new Integer[]{7, 1, 2}));
        assertEquals("8-E-1", SearchDevice.parseFormat(new Integer[]{8, 2, 1}));
        // A round trip through both overloads gives back the same string.
        assertEquals("8-N-2", SearchDevice.parseFormat(SearchDevice.parseFormat("8-N-2")));
    }

    @Test
    void formatListSkipsItsBlankFirstItem() {
        // The blank first entry is skipped, so formats holds only the two parsed entries, in
        // order.
        SearchDevice.parseFormats(new String[]{" ", "8-N-1", "7-E-1"});
        assertEquals(2, SearchDevice.formats.size());
        assertArrayEquals(new Integer[]{8, 0, 1}, SearchDevice.formats.get(0));
        assertArrayEquals(new Integer[]{7, 2, 1}, SearchDevice.formats.get(1));
    }

    @Test
    void eachFamilyHasItsOwnSettings() {
        Modem m = Modem.getModem("MC52i-422");
        // oneFormatFlag is static and is set when getModem is called, so its value here reflects
        // the last model fetched.
        assertTrue(m.rs485 && SearchDevice.oneFormatFlag);
        assertEquals("ate0\r", m.defaultCommands[1]);
        m = Modem.getModem("MC52iT");
        assertFalse(m.rs485);
        assertEquals("at+ipr=0\r", m.defaultCommands[1]);
        assertTrue(Modem.getModem("MC55i-485GI").rs485);
        m = Modem.getModem("TC65i-485GI");
        assertTrue(m.rs485 && !SearchDevice.oneFormatFlag);
        assertEquals(7, m.formats.length);
        m = Modem.getModem("TC65 Lite");
        assertEquals("at+ipr=115200\r", m.defaultCommands[1]);
        m = Modem.getModem("TC65Smart");
        assertTrue(m.rs485);
        // TC65Smart has no remote commands at all: the array is null, not empty.
        assertNull(m.remoteCommands);
        m = Modem.getModem("Q24PL001");
        assertEquals("8-N-2", m.formats[1]);
        assertFalse(m.isCinterion());
        m = Modem.getModem("ES90PU");
        assertEquals("at^sysinfo\r", m.testCommands[9]);
        m = Modem.getModem("ES90U");
        assertEquals("ES90U", m.model);
        assertEquals("at+cpin?\r", m.testCommands[4]);
        assertNull(m.localCommands);
        assertTrue(Modem.getModem("ES75iT").isCinterion());
    }

    @Test
    void hexLogIsTwoDigitsAByte() {
        // Each byte becomes two uppercase hex digits and a space, 0xFF gives FF, and a space
        // follows the last byte too.
        assertEquals("41 54 0D 0A FF 00 ", Helper.getHex(new byte[]{'A', 'T', '\r', '\n', (byte) 0xFF, 0}));
        // Null in gives null out.
        assertNull(Helper.getHex(null));
    }
}
