package homework2;

/**
 * Converts between "hhmm" clock strings and minutes since midnight.
 */
public class TimeConverter {
	private static final int MINUTES_PER_DAY = 1440;

	/**
	 * "0600" gives 360 and "2400" gives 1440.
	 */
	public static int hoursToMinutes(String hhmm) {
		return Integer.parseInt(hhmm.substring(0, 2)) * 60 + Integer.parseInt(hhmm.substring(2));
	}

	/**
	 * Back to a zero-padded "hhmm", wrapping past midnight in either direction: 453 gives "0733",
	 * 1440 gives "2400", 1443 gives "0003" and -1260 gives "0300".
	 */
	public static String minutesToHours(int minutes) {
		if (minutes < 0 || minutes > MINUTES_PER_DAY) {
			minutes = (minutes % MINUTES_PER_DAY + MINUTES_PER_DAY) % MINUTES_PER_DAY;
		}
		return String.format("%02d%02d", minutes / 60, minutes % 60);
	}

	/**
	 * The clock time as a customer reads it: "1333" gives "1:33 PM", "0000" and "2400" give
	 * "12:00 AM".
	 */
	public static String stringToTime(String hhmm) {
		int hours = Integer.parseInt(hhmm.substring(0, 2)) % 24;
		int twelveHour = hours % 12 == 0 ? 12 : hours % 12;
		return twelveHour + ":" + hhmm.substring(2) + (hours < 12 ? " AM" : " PM");
	}
}
