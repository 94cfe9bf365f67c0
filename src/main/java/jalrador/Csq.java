/*
 * Polls a modem on a serial port for signal quality about once a second and, on some models, for
 * the serving cell id and network standard. Each result goes to MainWindow's labels and bar
 * through the Swing event thread. The loop ends with STOPPED when another thread sets stopFlag, or
 * with ERROR when the port or its streams fail. On RS-485 with echo on, echo is switched off first
 * and back on in finally, and then the port is closed.
 */
package jalrador;

import gnu.io.CommPortIdentifier;
import gnu.io.PortInUseException;
import gnu.io.SerialPort;
import gnu.io.UnsupportedCommOperationException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.swing.SwingUtilities;

public class Csq {
	/**
	 * Volatile, so a stop set from another thread is seen by the loop; each place that reads it as
	 * true also resets it to false.
	 */
	public static volatile boolean stopFlag = false;
	/**
	 * Опрос уровня Сигнала, здоровья сота,соты   
	 * @param portId	id порта
	 * @param baudrate	скор
	 * @param format	Int[]{data,parity,stop}
	 * @return	ERROR, STOPPED
	 */
	public static Integer csq(CommPortIdentifier portId, Integer baudrate,
		Integer[] format) {
			// Cleared on entry so that a stop request left from an earlier run does not end this
			// one at once.
			stopFlag = false;
		String atvanswer = null;
			SerialPort sp = null;
			InputStream is = null;
			OutputStream os = null;
			try {
				sp = (SerialPort) portId.open("JalraDor",2000);
				// setSerialPortParams takes baud, data bits, stop bits and then parity, so format
				// {data,parity,stop} is read out of order.
				sp.setSerialPortParams(baudrate, format[0], format[2], format[1]);
				sp.setDTR(true);
				sp.setRTS(true);
				try {
					os = sp.getOutputStream();
					is = sp.getInputStream();
					// выкл эхо для 485
					
					if (MainWindow.modem.rs485 && SearchDevice.lastEchoOn) {
						try {
							atvanswer = MainWindow.sendToCom(os, is,
									"ATE0\r", 1000);
							Thread.sleep(300);
						} catch (InterruptedException e) {
						}
					}
					String ans;
					do {
						ans = MainWindow.sendToCom(os, is, "AT+CSQ\r", 2000);
						if (ans != null && ans.contains("CSQ: ")) {
							try {
								// For the answer "+CSQ: 17,99" the text between "CSQ: " and the
								// first comma is "17".
								final int csq = Integer.parseInt(ans.substring(ans
										.indexOf("CSQ: ") + 5, ans.indexOf(",")));
								SwingUtilities.invokeLater(new Runnable() {
									@Override
									public void run() {
										MainWindow.csqLevelLabel.setText(csq+"");
										// In AT+CSQ, 99 means the signal is not known, so the
										// label shows 99 while the bar falls to 0.
										MainWindow.csqBar.setValue(csq == 99 ? 0 : csq);
									}
								});
							} catch (NumberFormatException ex) {
							}
						}
						// Checked after each command, so a stop takes effect within one command
						// timeout.
						if (stopFlag) {
							stopFlag = false;
							return CONST.STOPPED;
						}
						// id соты
						if (MainWindow.modem.isCinterion() && !MainWindow.modem.model.equals("TU31")) {
							ans = MainWindow.sendToCom(os, is, "AT^MONI\r", 2000);
							if (ans == null) ans = "";
							// cell id
							try {
								// Takes the third line after "Serving Cell" and its eighth
								// whitespace-separated field; if those are missing, the exception
								// is printed and the label keeps its old value.
								String cell = ans.substring(ans.indexOf("Serving Cell") + 12).split(
										"\r\n")[2].split("\\s+")[7];
								try {
									// The cell id comes as hex, so "1A2F" becomes 6703.
									final int cellId = Integer.parseInt(cell, 16);
									SwingUtilities.invokeLater(new Runnable() {
										@Override
										public void run() {
											MainWindow.cellIdLabel.setText(cellId+"");
										}
									});
								} catch (NumberFormatException ex) {}
							} catch (ArrayIndexOutOfBoundsException ex) {
								ex.printStackTrace();
							}catch (StringIndexOutOfBoundsException ex) {
								ex.printStackTrace();
							}
						}
						if (stopFlag) {
							stopFlag = false;
							return CONST.STOPPED;
						}
						if (MainWindow.modem.model.equals("TU31")) {
							ans = MainWindow.sendToCom(os, is, "AT^SMONI\r", 2000);
							// With no SMONI answer, ans is empty, parts has one element and cellId
							// stays 0.
							ans = ans != null && ans.contains("^SMONI: ") ? ans.substring(ans.indexOf("^SMONI: ") + 8) : "";
							String [] parts = ans.split(",");
							int cellId  = 0;
							// поле cell id: 8 для 3G, 6 для 2G
							int cellIndex = ans.startsWith("3G") ? 8 : 6;
							if (parts.length > cellIndex) {
								try {
									cellId = Integer.parseInt(parts[cellIndex], 16);
								} catch (NumberFormatException ex) {
									ex.printStackTrace();
								}
							}
							final int cell = cellId;
							// A SEARCH answer or one that is neither 2G nor 3G shows "-" as the
							// standard; a cell id of 0 leaves the cell label blank.
							if (!ans.contains("SEARCH") && (ans.startsWith("2G") || ans.startsWith("3G"))) {
								if (ans.startsWith("2G")) {
									SwingUtilities.invokeLater(new Runnable() {
										@Override
										public void run() {
											MainWindow.standardLab.setText("2G");
											MainWindow.cellIdLabel.setText(cell > 0 ? ""+cell : "");
										}
									});
								} else if (ans.startsWith("3G")) {
									SwingUtilities.invokeLater(new Runnable() {
										@Override
										public void run() {
											MainWindow.standardLab.setText("3G");
											MainWindow.cellIdLabel.setText(cell > 0 ? ""+cell : "");
										}
									});
								}
							} else {
								SwingUtilities.invokeLater(new Runnable() {
									@Override
									public void run() {
										MainWindow.standardLab.setText("-");
										MainWindow.cellIdLabel.setText(cell > 0 ? ""+cell : "");
									}
								});
								
							}
							
						} else if (MainWindow.modem.model.equals("ES90iPU")) {
							ans = MainWindow.sendToCom(os, is, "AT+CPSI?\r", 2000);
							ans = ans != null && ans.contains("+CPSI: ") ? ans.substring(ans.indexOf("+CPSI: ") + 7) : "";
							String stand = "-";
							int stat = 0;
							try {
								if (ans.startsWith("GSM")) {
									stand = "2G";
									// The fifth comma-separated field is parsed as a decimal
									// number and shown as the cell id.
									stat = Integer.parseInt(ans.split(",")[4].trim(), 10);
								} else if (ans.startsWith("WCDMA")) {
									stand = "3G";
									stat = Integer.parseInt(ans.split(",")[4].trim(), 10);
								} else {
									stand = "-";
								}
							} catch (ArrayIndexOutOfBoundsException ex) {
								ex.printStackTrace();
							} catch (NumberFormatException ex) {
								ex.printStackTrace();
							}
							final String standard = stand;
							final int cell = stat;
							SwingUtilities.invokeLater(new Runnable() {
								@Override
								public void run() {
									MainWindow.standardLab.setText(standard);
									MainWindow.cellIdLabel.setText(cell > 0 ? ""+cell : "");
								}
							});
						}
						if (stopFlag) {
							stopFlag = false;
							return CONST.STOPPED;
						}
						try {
							// Pause between polling rounds.
							Thread.sleep(1000);
						} catch (InterruptedException e) {
						}

					} while (!stopFlag);
					// Reached only when the stop is set during the sleep.
					stopFlag = false;
					return CONST.STOPPED;
				} catch (IOException e) {
					e.printStackTrace();
					return CONST.ERROR;
				} catch (InterruptedException e2) {

				}
				// An InterruptedException from sendToCom ends up here as ERROR.
				return CONST.ERROR;
			} catch (PortInUseException e1) {
				e1.printStackTrace();
				return CONST.ERROR;
			} catch (UnsupportedCommOperationException e) {
				e.printStackTrace();
				return CONST.ERROR;
			}finally {
				// Вкл эхо
				if (is != null && os != null && MainWindow.modem.rs485 && SearchDevice.lastEchoOn) {
					// Errors while turning echo back on are ignored, so the port is still closed.
					try {
						MainWindow.sendToCom(os, is, "ATE1\r",
								1000);
					} catch (IOException e1) {
					} catch (InterruptedException e1) {
					}
				}	if (sp != null)
						sp.close();
			}
		
		}
}
