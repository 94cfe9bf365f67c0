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

/*
 * This class is responsible for the device searching
 */
public class SearchDevice {
	/**
	 * Filled by parseBauds. A value of 0 means auto and is probed at 115200.
	 */
	public static Vector<Integer> baudrates = new Vector<Integer>(); //list of baudrates
	/**
	 * Each entry is [data bits, parity, stop bits], with parity in the RXTX codes 0 none, 1 odd, 2
	 * even.
	 */
	public static Vector<Integer[]> formats = new Vector<Integer[]>(); //list of formats
	public static boolean oneFormatFlag; //true disables the AT+ICF? format check
	public static volatile boolean stopFlag = false;
	/**
	 * Set by each probe. ModeSet and PinOff read it to decide whether to send ATE0 before their
	 * commands.
	 */
	public static boolean lastEchoOn = false; //is echo on on DTU
	
	/*
	 * Parse bauds from array
	 */
	public static void parseBauds(String[] bauds)
	{
		// Replaces the whole list. A non-numeric entry throws NumberFormatException.
		baudrates.clear();
		for(int i=0; i<bauds.length; i++)
		{
			baudrates.add(Integer.parseInt(bauds[i]));
		}
	}
	
	/*
	 * Parse formats from array (the first element is skipped)
	 */
	public static void parseFormats(String[] formats)
	{
		SearchDevice.formats.clear();
		// Index 0 is skipped. Each "D-P-S" entry becomes an array, e.g. "8-E-1" gives {8, 2, 1}.
		for(int i=1; i<formats.length; i++)
		{
			Integer[] temp = new Integer[3];
			temp[0] = Integer.parseInt(formats[i].split("-")[0]);
			temp[2] = Integer.parseInt(formats[i].split("-")[2]);
			if( formats[i].split("-")[1].equals("N") )
			{
				temp[1] = 0;
			}
			else if( formats[i].split("-")[1].equals("E") )
			{
				temp[1] = 2;
			}
			else if( formats[i].split("-")[1].equals("O") )
			{
				temp[1] = 1;
			}
			SearchDevice.formats.add(temp);
		}
	}

	/*
	 * Parse format from string
	 */
	public static Integer[] parseFormat(String format) 
	{
		// Same mapping as parseFormats, for one string.
		Integer[] temp = new Integer[3];
		temp[0] = Integer.parseInt(format.split("-")[0]);
		temp[2] = Integer.parseInt(format.split("-")[2]);
		if( format.split("-")[1].equals("N") )
		{
			temp[1] = 0;
		}
		else if( format.split("-")[1].equals("E") )
		{
			temp[1] = 2;
		}
		else if( format.split("-")[1].equals("O") )
		{
			temp[1] = 1;
		}
		return temp;
	}
	
	/*
	 * Parse format from array of [data bits, parity, stop bits]
	 */
	public static String parseFormat(Integer[] format)
	{
		// The inverse of parseFormat(String), e.g. {7, 2, 1} gives "7-E-1".
		String temp = format[0].toString() + "-";
		if( format[1] == 0 )
		{
			temp += "N-";
		}
		else if( format[1] == 2 )
		{
			temp += "E-";
		}
		else if( format[1] == 1 )
		{
			temp += "O-";
		}
		temp += format[2];
		return temp;
	}
	
	/*
	 * Perform search on all ports, baudrates and formats
	 */
	@SuppressWarnings("unused")
	public static Object[] search()
	{
		// Tries every serial port, then every rate, then every format, and returns the first
		// non-null probe result. A stop also yields a non-null one-element {STOPPED} array, so it
		// ends the loops just like a find.
		stopFlag = false;
		// Obtain a CommPortIdentifier object for the port you want to open
		@SuppressWarnings("unchecked")
		Enumeration<CommPortIdentifier> portEnum = CommPortIdentifier.getPortIdentifiers();
		Vector<CommPortIdentifier> ports = new Vector<CommPortIdentifier>();
		while (portEnum.hasMoreElements()) 
		{
			ports.add( portEnum.nextElement() );
		}
		//test if DTU on all com ports
		MainWindow.searchProgressBar.setMaximum(ports.size() * baudrates.size() * formats.size());
		// The maximum is ports times rates times formats, e.g. 3 ports, 2 rates and 4 formats give
		// 24 steps. Ports that are not serial advance nothing.
		MainWindow.searchProgressBar.setValue(0);
		for( int p=0; p<ports.size(); p++ )
		{
			CommPortIdentifier portId = ports.elementAt( p );
			MainWindow.log( "Search port: " + portId.getName() );
			if (portId.getPortType() == CommPortIdentifier.PORT_SERIAL) 
			{
				for( int i=0; i<baudrates.size(); i++ )
				{
					for( int j=0; j<formats.size(); j++ )
					{
						MainWindow.log( "Current search parameters. baudrate:" + baudrates.get(i) );
						Object[] o = search(portId, baudrates.get(i), formats.get(j));
						MainWindow.searchProgressBar.setValue(MainWindow.searchProgressBar.getValue()+1);
						if( o != null )
						{ //device found
							MainWindow.searchProgressBar.setValue(MainWindow.searchProgressBar.getMaximum());
							return o;
						}
					}
				}
			}
		}
		return null;
	}

	/*
	 * Search access method. Parameter given is a port identifier.
	 */
	@SuppressWarnings("unused")
	public static Object[] search(CommPortIdentifier portId)
	{
		// Each overload clears stopFlag first, so a stop left over from an earlier run does not
		// end this one.
		stopFlag = false;
		//for selected port, test speeds and formats
		MainWindow.searchProgressBar.setMaximum(baudrates.size() * formats.size());
		MainWindow.searchProgressBar.setValue(0);
		for( int i=0; i<baudrates.size(); i++ )
		{
			for( int j=0; j<formats.size(); j++ )
			{
				Object[] o = search(portId, baudrates.get(i), formats.get(j));
				MainWindow.searchProgressBar.setValue(MainWindow.searchProgressBar.getValue()+1);
				if( o != null )
				{ //device found
					MainWindow.searchProgressBar.setValue(MainWindow.searchProgressBar.getMaximum());
					return o;
				}
			}
		}
		return null;
	}
	
	/*
	 * Search access method. Parameters given are port identifier and baudrate.
	 */
	@SuppressWarnings("unused")
	public static Object[] search(CommPortIdentifier portId, Integer baudrate)
	{
		stopFlag = false;
		//at specified port and speed every format is checked
		MainWindow.searchProgressBar.setMaximum(formats.size());
		MainWindow.searchProgressBar.setValue(0);
		for( int i=0; i<formats.size(); i++ )
		{
			Object[] o = search(portId, baudrate, formats.get(i));
			MainWindow.searchProgressBar.setValue(MainWindow.searchProgressBar.getValue()+1);
			if( o != null )
			{ //device found
				MainWindow.searchProgressBar.setValue(MainWindow.searchProgressBar.getMaximum());
				return o;
			}
		}
		return null;
	}
	
	/*
	 * Search access method. Parameters given are port identifier and format.
	 */
	public static Object[] search(CommPortIdentifier portId, Integer[] format)
	{
		stopFlag = false;
		//every speed is checked at selected port and for selected format
		MainWindow.searchProgressBar.setMaximum(baudrates.size());
		MainWindow.searchProgressBar.setValue(0);
		for( int i=0; i<baudrates.size(); i++ )
		{
			Object[] o = search(portId, baudrates.get(i), format);
			MainWindow.searchProgressBar.setValue(MainWindow.searchProgressBar.getValue()+1);
			if( o != null )
			{ //device found
				MainWindow.searchProgressBar.setValue(MainWindow.searchProgressBar.getMaximum());
				return o;
			}
		}
		return null;
	}
	
	/*
	 * Search access method. Parameters given are baudrate and format.
	 */
	@SuppressWarnings("unused")
	public static Object[] search(Integer baudrate, Integer[] format)
	{
		stopFlag = false;
		// Obtain a CommPortIdentifier object for the port you want to open
		@SuppressWarnings("unchecked")
		Enumeration<CommPortIdentifier> portEnum = CommPortIdentifier.getPortIdentifiers();
		Vector<CommPortIdentifier> ports = new Vector<CommPortIdentifier>();
		while (portEnum.hasMoreElements()) 
		{
			ports.add( portEnum.nextElement() );
		}
		//every port is checked at selected speed and for selected format
		MainWindow.searchProgressBar.setMaximum(ports.size());
		MainWindow.searchProgressBar.setValue(0);
		for( int p=0; p<ports.size(); p++ )
		{
			CommPortIdentifier portId = ports.elementAt( p );
			if (portId.getPortType() == CommPortIdentifier.PORT_SERIAL) 
			{
				Object[] o = search(portId, baudrate, format);
				MainWindow.searchProgressBar.setValue(MainWindow.searchProgressBar.getValue()+1);
				if( o != null )
				{ //device found
					MainWindow.searchProgressBar.setValue(MainWindow.searchProgressBar.getMaximum());
					return o;
				}
			}
		}
		return null;
	}
	
	/*
	 * Search access method. Parameter given is a baudrate.
	 */
	@SuppressWarnings("unused")
	public static Object[] search(Integer baudrate)
	{
		stopFlag = false;
		// Obtain a CommPortIdentifier object for the port you want to open
		@SuppressWarnings("unchecked")
		Enumeration<CommPortIdentifier> portEnum = CommPortIdentifier.getPortIdentifiers();
		Vector<CommPortIdentifier> ports = new Vector<CommPortIdentifier>();
		while (portEnum.hasMoreElements()) 
		{
			ports.add( portEnum.nextElement() );
		}
		//every port and every format is checked at selected speed
		MainWindow.searchProgressBar.setMaximum(ports.size()*formats.size());
		MainWindow.searchProgressBar.setValue(0);
		for( int p=0; p<ports.size(); p++ )
		{
			CommPortIdentifier portId = ports.elementAt( p );
			if (portId.getPortType() == CommPortIdentifier.PORT_SERIAL) 
			{
				for( int i=0; i<formats.size(); i++ )
				{
					Object[] o = search(portId, baudrate, formats.get(i));
					MainWindow.searchProgressBar.setValue(MainWindow.searchProgressBar.getValue()+1);
					if( o != null )
					{ //device found
						MainWindow.searchProgressBar.setValue(MainWindow.searchProgressBar.getMaximum());
						return o;
					}
				}
			}
		}
		return null;
	}
	
	/*
	 * Search access method. Parameter given is a format.
	 */
	@SuppressWarnings("unused")
	public static Object[] search(Integer[] format)
	{
		stopFlag = false;
		// Obtain a CommPortIdentifier object for the port you want to open
		@SuppressWarnings("unchecked")
		Enumeration<CommPortIdentifier> portEnum = CommPortIdentifier.getPortIdentifiers();
		Vector<CommPortIdentifier> ports = new Vector<CommPortIdentifier>();
		while (portEnum.hasMoreElements()) 
		{
			ports.add( portEnum.nextElement() );
		}
		//every port and every speed is checked for selected format
		MainWindow.searchProgressBar.setMaximum(ports.size()*baudrates.size());
		MainWindow.searchProgressBar.setValue(0);
		for( int p=0; p<ports.size(); p++ )
		{
			CommPortIdentifier portId = ports.elementAt( p );
			if (portId.getPortType() == CommPortIdentifier.PORT_SERIAL) 
			{
				for( int i=0; i<baudrates.size(); i++ )
				{
					Object[] o = search(portId, baudrates.get(i), format);
					MainWindow.searchProgressBar.setValue(MainWindow.searchProgressBar.getValue()+1);
					if( o != null )
					{ //device found
						MainWindow.searchProgressBar.setValue(MainWindow.searchProgressBar.getMaximum());
						return o;
					}
				}
			}
		}
		return null;
	}
	
	/*
	 * Actual search method.
	 */
	@SuppressWarnings("unused")
	public static Object[] search(CommPortIdentifier portId, Integer baudrate, Integer[] format) 
	{
		// Probes one port at one rate and format. Returns null when nothing matching answered, and
		// {STOPPED} when stopped. Otherwise returns {port name, rate, format}, with a fourth
		// element holding the opened rate when the modem reports auto-baud (rate 0).
		System.out.println("baud: " + baudrate);
		// Reset for each probe, so echo state from another port or rate never carries over.
		lastEchoOn = false;
		// The expected framing, in the same "D-P-S" form the AT+ICF? reply is turned into. For
		// example, {8, 0, 1} gives "8-N-1".
		String originalFormat = format[0] + "-x-" + format[2];
		if( format[1] == 0 )
		{
			originalFormat = originalFormat.replace("x", "N");
		}
		else if( format[1] == 2 )
		{
			originalFormat = originalFormat.replace("x", "E");
		}
		else if( format[1] == 1 )
		{
			originalFormat = originalFormat.replace("x", "O");
		}
		// Checked before the port is opened. The flag is cleared once it has been acted on.
		if( stopFlag )
		{
			stopFlag = false;
			MainWindow.log("search stop flag set");
			MainWindow.searchProgressBar.setValue(0);
			Object[] o = {CONST.STOPPED};
			return o;
		}
		// Records the requested rate, so auto stays "0" here.
		MainWindow.modem.curSpeed = baudrate + "";
		//if speed is auto - replace it by some fixed value
		if( baudrate==0 )
		{
			baudrate = 115200;
		}
		// The rate the port is actually opened at, kept for the result in case the modem turns out
		// to be on auto-baud.
		int prevBaud = baudrate;
		SerialPort sp = null;
		OutputStream os = null;
		InputStream is = null;
		
		try 
		{
			// open serial port with the application name
			sp = (SerialPort) portId.open("JalraDor", 2000);
			MainWindow.log( "Port opened" );
			sp.setSerialPortParams( baudrate, format[0], format[2], format[1] );
			sp.setFlowControlMode( SerialPort.FLOWCONTROL_NONE );
			sp.setDTR(true);
			sp.setRTS(true);
			// open the streams
			os = sp.getOutputStream();
			is = sp.getInputStream();
			MainWindow.log( "Streams opened" );
			// Up to three tries, and only an ERROR reply retries. No reply, or a reply without ":
			// ", ends the probe with null. Any other reply ends it with a result.
			for (int i=0; i<3; i++)
			{
				String answer = null;
				if( MainWindow.modem.rs485 )
				{
					try 
					{
						answer = MainWindow.sendToCom(os, is, "AT+CMEE?\r", 1000);
					} 
					catch (InterruptedException ex) 
					{}
					if( answer == null )
					{ //device can't be found at this baud
						MainWindow.log("answer is null");
						return null;
					}
					else if( !answer.contains("OK") || answer.contains("AT+") )
					{ //echo is on: switch it off and repeat the query
						// Recorded so that this probe's finally block turns echo back on, and so
						// later sessions on this device turn it off first.
						lastEchoOn = true;
						try 
						{
							answer = MainWindow.sendToCom(os, is, "ATE0\r", 1000);
						} 
						catch (InterruptedException ex) 
						{}
						try 
						{
							answer = MainWindow.sendToCom(os, is, "AT+CMEE?\r", 1000);
						} 
						catch (InterruptedException ex) 
						{}
					}
				}
				MainWindow.log( "AT+CMEE? was written" );
				if( !MainWindow.modem.rs485 )
				{
					try 
					{
						answer = MainWindow.sendToCom(os, is, "AT+CMEE?\r", 1000);
					} 
					catch (InterruptedException ex) 
					{	}
				}
				if( answer == null )
				{ //device can't be found at this baud
					MainWindow.log("answer is null");
					return null;
				}
				MainWindow.log("answer is " + answer);
				if( answer.indexOf("ERROR") > -1 )
				{ //try once more, maybe first query broke on waiting start of iRZ-modem 
					continue;
				}
				else if( !answer.contains(": ") )
				{
					return null;
				}
				else
				{
					String ipr = null;
					MainWindow.log( "AT+IPR? was written" );
					
					try 
					{
						ipr = MainWindow.sendToCom(os, is, "AT+IPR?\r", 2000);
					} catch (InterruptedException ex) 
					{}
					MainWindow.log("answer is " + ipr);
					// For example, a port opened at 115200 with the modem replying "+IPR: 0" gives
					// {port, 0, format, 115200}.
					if( ipr != null && ipr.contains(": 0") )
					{ //auto-baud
						baudrate = 0;
					}
					if( !oneFormatFlag )
					{ //check the format with AT+ICF?
						String icf = null;
						try 
						{
							icf = MainWindow.sendToCom(os, is, "AT+ICF?\r", 2000);
						} 
						catch (InterruptedException ex) 
						{}
						if( icf == null )
						{ //no answer to the format query
							return null;
						}
						Integer mode = -1;
						Integer parity = -1;
						try
						{
							// Reads one digit after ": " as the mode and one digit after the first
							// comma as the parity. For example, "+ICF: 3,4" gives mode 3 and
							// parity 4. Without a comma, parity stays -1.
							mode = Integer.parseInt(icf.substring(icf.indexOf(": ")+2, icf.indexOf(": ")+3));
							if( icf.indexOf(",") > 0 )
							{
								parity = Integer.parseInt(icf.substring(icf.indexOf(",")+1, icf.indexOf(",")+2));
							}
						}
						catch(NumberFormatException ex)
						{
							ex.printStackTrace();
							return null;
						}
						String form = "D-P-S";
						// Parity 0 maps to odd, 1 to even, and anything else, including -1, to
						// none.
						switch( parity )
						{
							case 0: 
								form = form.replace('P', 'O');
								break;
							case 1: 
								form = form.replace('P', 'E');
								break;
							default:
								form = form.replace("P", "N");
								break;
						};
						// Modes 1 to 6 set the data and stop bits. Any other mode leaves "D" and
						// "S" in place, so the string never matches.
						switch( mode )
						{
						case 1: 
							form = form.replace('D', '8');
							form = form.replace('S', '2');
							break;
						case 2: 
							form = form.replace('D', '8');
							form = form.replace('S', '1');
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
							break;
							
						case 6: 
							form = form.replace('D', '7');
							form = form.replace('S', '1');
							break;
						};
						// A different framing returns null, and the caller moves on to the next
						// format.
						if( form.equals(originalFormat) )
						{
							Object[] o = new Object[baudrate==0?4:3];
							o[0] = portId.getName();
							o[1] = baudrate;
							o[2] = format;
							if( baudrate == 0 )
							{
								o[3] = prevBaud;
							}
							return o;
						}
						else
						{
							return null;
						}
					}
					else
					{ //format isn't checked, return result
						Object[] o = new Object[baudrate==0?4:3];
						o[0] = portId.getName();
						o[1] = baudrate;
						o[2] = format;
						if( baudrate == 0 )
						{
							o[3] = prevBaud;
						}
						return o;
					}
				}
			}
		} 
		catch (PortInUseException ex) 
		{
			ex.printStackTrace();
		} 
		catch (UnsupportedCommOperationException e) 
		{
		} 
		catch (IOException ee) 
		{
		}
		finally
		{
			try 
			{
				// Echo is turned back on only if this probe turned it off.
				if( is != null && os != null && MainWindow.modem.rs485 && lastEchoOn )
				{
					MainWindow.sendToCom(os, is, "ATE1\r", 1000);
				}
			} 
			catch (IOException ex) 
			{
			} 
			catch (InterruptedException ex) 
			{
			}
			if( sp != null )
			{
				sp.close();
			}
		}
		// Reached after a caught exception or three ERROR replies.
		return null;
	}
}
