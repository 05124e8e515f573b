package homework2;

/**
 * Makes the confirmation number of an approved reservation.
 */
public class ConfirmationNumberGenerator {
	private static long last;

	/**
	 * A new number on each call: the current time in milliseconds, moved on by one where a number
	 * was already given for it, written in digits and capital letters.
	 */
	public static synchronized String getConfirmationNumber() {
		last = Math.max(last + 1, System.currentTimeMillis());
		return Long.toString(last, 36).toUpperCase();
	}
}
