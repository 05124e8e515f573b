package homework2;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** The clock arithmetic that the sample flights and the itinerary text rest on. */
class TimeConverterTest {

	@Test
	void minutesWrapPastMidnightBothWays() {
		assertEquals(1440, TimeConverter.hoursToMinutes("2400"));
		assertEquals("0733", TimeConverter.minutesToHours(453));
		assertEquals("2400", TimeConverter.minutesToHours(1440));
		assertEquals("0003", TimeConverter.minutesToHours(1443));
		// a trip that ends after midnight: its arrival less its departure is negative
		assertEquals("0300", TimeConverter.minutesToHours(-1260));
	}

	@Test
	void clockTimesReadAsCustomersReadThem() {
		assertEquals("1:33 PM", TimeConverter.stringToTime("1333"));
		assertEquals("6:00 AM", TimeConverter.stringToTime("0600"));
		assertEquals("12:05 PM", TimeConverter.stringToTime("1205"));
		assertEquals("12:00 AM", TimeConverter.stringToTime("0000"));
		assertEquals("12:00 AM", TimeConverter.stringToTime("2400"));
	}
}
