/*
 * Status codes kept as shared boxed Integer constants with distinct values, 8 to 10 unused; being
 * objects, they compare by value through equals or unboxing.
 */
package jalrador;

public class CONST {
    	public static final Integer PIN_NOT_REQUIRED = 0;
	public static final Integer OK = 1;
	public static final Integer ERROR = 2;
	public static final Integer ANOTHER_CODE_REQUIRED = 3;
	public static final Integer INCORRECT_PIN = 4;
	public static final Integer INVALID_PIN = 5;
	public static final Integer PORT_IN_USE = 6;
	public static final Integer UNSUPPORTED_COM_OPERATION = 7;
	public static final Integer STOPPED = 11;
	public static final Integer NO_ANSWER = 12;
}
