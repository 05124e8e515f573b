/*
 * JUnit tests that drive the customer's windows through Gui: signing on, reading labels by field
 * name, typing, clicking, and answering message boxes. After each flow they check what FileManager
 * has stored. Before every test, Gui.reset deletes the data files and closes windows, then
 * AutoDB.main writes the sample data again, so no test depends on another's changes. The search
 * and results helpers are static so ReservationTest can reuse them.
 */
package homework2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.JLabel;
import javax.swing.JTextArea;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The customer's account window, editing, password, flight search and itineraries. */
class CustomerWindowsTest {
	/**
	 * The sample customer's ID, which is also the account's email address.
	 */
	static final String SMITH = "smithj@server.com";

	@BeforeEach
	void loadSampleData() {
		// Must run before AutoDB, because reset deletes every .data file in the working folder.
		Gui.reset();
		AutoDB.main(new String[0]);
	}

	/**
	 * Reads a private JLabel of the window by its field name through reflection.
	 */
	static String label(Object window, String name) {
		return Gui.<JLabel>field(window, name).getText();
	}

	@Test
	void accountWindowShowsTheCustomerAndSignsOff() {
		CustomerInfoDisplay display = Gui.signOn(SMITH, "asdf", CustomerInfoDisplay.class);
		assertEquals("John Smith", label(display, "jfcName"));
		assertEquals("123 Main St.", label(display, "jfcStreet"));
		assertEquals("San Jose, CA 95112", label(display, "jfcCityStateZip"));
		assertEquals("(408) 123-4567", label(display, "jfcPhone"));
		assertEquals(SMITH, label(display, "jfcEmail"));
		// Sign Off opens no modal dialog, so clickAndWait can wait for its handler and surface any
		// exception it threw.
		Gui.clickAndWait(display, "Sign Off");
		assertFalse(display.isShowing());
		assertTrue(Gui.showing(SignOnGUI.class));
	}

	@Test
	void editedInformationIsStoredAndShown() {
		CustomerInfoDisplay display = Gui.signOn(SMITH, "asdf", CustomerInfoDisplay.class);
		// Uses a plain click because the edit dialog is modal and would block a waiting click.
		Gui.click(display, "Edit Information");
		EditCustomerInfo edit = Gui.window(EditCustomerInfo.class);
		Gui.type(edit, "jfcStreet", "9 Ninth St.");
		// A domain without a dot is refused before anything is stored.
		Gui.type(edit, "jfcEmail", "smithj@serverco");
		Gui.click(edit, "Submit");
		assertTrue(Gui.message().startsWith("A valid Email address is required"));
		// a dot in the name and a domain of three parts
		Gui.type(edit, "jfcEmail", "john.smith@mail.server.com");
		Gui.click(edit, "Submit");
		assertTrue(Gui.message().startsWith("Thank You!"));
		// After the thank-you box, the handler closes this account window and opens a new one
		// showing the stored data.
		Gui.waitUntilClosed(display);
		CustomerInfoDisplay reopened = Gui.window(CustomerInfoDisplay.class);
		assertEquals("9 Ninth St.", label(reopened, "jfcStreet"));
		Gui.clickAndWait(reopened, "Sign Off");
		// Signing on with the new email works, so the edited email has become the account's
		// sign-on ID.
		assertEquals("9 Ninth St.", label(Gui.signOn("john.smith@mail.server.com", "asdf", CustomerInfoDisplay.class), "jfcStreet"));
	}

	@Test
	void changedPasswordReplacesTheOldOne() {
		CustomerInfoDisplay display = Gui.signOn(SMITH, "asdf", CustomerInfoDisplay.class);
		Gui.click(display, "Change Password");
		ChangeCustomerPassword change = Gui.window(ChangeCustomerPassword.class);
		Gui.type(change, "jfcCurrent", "asdf");
		// A password made only of letters fails the rule that it must mix numbers and letters.
		Gui.type(change, "jfcNew", "letters");
		Gui.type(change, "jfcVerify", "letters");
		Gui.click(change, "Submit");
		assertEquals("Your password must be 6-12 numbers AND letters.", Gui.message());
		// With a valid new password, the wrong current password is the next check to fail.
		Gui.type(change, "jfcCurrent", "wrong");
		Gui.type(change, "jfcNew", "newpass1");
		Gui.type(change, "jfcVerify", "newpass1");
		Gui.click(change, "Submit");
		assertEquals("The password you entered does not match the password we have on file.", Gui.message());
		// Only the current password is corrected; the new and verify fields still hold the valid
		// pair from before.
		Gui.type(change, "jfcCurrent", "asdf");
		Gui.click(change, "Submit");
		assertTrue(Gui.message().startsWith("Thank You!"));
		FileManager fm = new FileManager();
		// searchUser returns the Customer for the new password and null for the old one.
		assertInstanceOf(Customer.class, fm.searchUser(SMITH, "newpass1"));
		assertNull(fm.searchUser(SMITH, "asdf"));
		assertEquals(5, fm.ObjectExtraction().size());
		// Edit Information in the same account window keeps the new password
		Gui.waitUntilClosed(change);
		// Submits an edit from the same account window opened before the password change; the
		// stored password must still be the new one afterwards.
		Gui.click(display, "Edit Information");
		EditCustomerInfo edit = Gui.window(EditCustomerInfo.class);
		Gui.type(edit, "jfcStreet", "9 Ninth St.");
		Gui.click(edit, "Submit");
		assertTrue(Gui.message().startsWith("Thank You!"));
		assertInstanceOf(Customer.class, fm.searchUser(SMITH, "newpass1"));
		assertNull(fm.searchUser(SMITH, "asdf"));
	}

	/**
	 * Opens the search window and sets its four combo boxes by item value, but leaves clicking
	 * Search to the caller.
	 */
	static FlightSearchUI search(CustomerInfoDisplay display, String from, String to, String departure, String max) {
		Gui.click(display, "Search Flights");
		FlightSearchUI search = Gui.window(FlightSearchUI.class);
		Gui.choose(search, "jcbOrigin", from);
		Gui.choose(search, "jcbDestination", to);
		Gui.choose(search, "jcbDeparture", departure);
		Gui.choose(search, "jcbMaxItin", max);
		return search;
	}

	static String results(FlightSearchUI search) {
		// The text area is read on the event thread, like every other Swing access in these tests.
		return Gui.onEdt(() -> Gui.<JTextArea>field(search, "tArea").getText());
	}

	@Test
	void searchListsNonStopFlightsInTheWindowShortestFirst() {
		CustomerInfoDisplay display = Gui.signOn(SMITH, "asdf", CustomerInfoDisplay.class);
		// Allows up to 5 itineraries in the morning window; only 3 are found, so Itinerary 4 must
		// not appear.
		FlightSearchUI search = search(display, "San Jose, CA (SJC)", "Atlanta, GA (ATL)", "Morning (9~12pm)", "5");
		Gui.clickAndWait(search, "Search");
		String text = results(search);
		assertTrue(text.contains(" Itinerary 1:\n"));
		// The duration is arrival minus departure: 9:00 AM to 4:33 PM is 7 hours 33 minutes,
		// printed as "07hr 33min" with a zero-padded hour.
		assertTrue(text.contains("DL1258\n Depart:\t9:00 AM\tSan Jose, CA (SJC)\tNon-stop\n Arrive:\t4:33 PM\tAtlanta, GA (ATL)\t07hr 33min | Boeing 737"));
		assertTrue(text.contains(" Itinerary 3:\n") && text.contains("DL1262"));
		assertFalse(text.contains(" Itinerary 4:"));
	}

	@Test
	void searchFindsOneStopTrips() {
		CustomerInfoDisplay display = Gui.signOn(SMITH, "asdf", CustomerInfoDisplay.class);
		// Allows 1 itinerary, so the one-stop trip asserted below is the first one listed.
		FlightSearchUI search = search(display, "Atlanta, GA (ATL)", "Chicago, IL (ORD)", "Anytime", "1");
		Gui.clickAndWait(search, "Search");
		String text = results(search);
		// The first leg runs from 6:00 AM to 8:36 AM, which is 2hr 36min.
		assertTrue(text.contains("DL1255\n Depart:\t6:00 AM\tAtlanta, GA (ATL)\t1 stop in SJC\n Arrive:\t8:36 AM\tSan Jose, CA (SJC)\t02hr 36min"));
		// The layover runs from the 8:36 AM arrival to the 10:30 AM departure, which is 1hr 54min.
		assertTrue(text.contains("Change planes. Time between flights: 1hr 54min\n\t\tAA816\n Depart:\t10:30 AM"));
		// The total runs from the 6:00 AM departure to the 4:45 PM arrival, which is 10hr 45min.
		assertTrue(text.contains(" Arrive:\t4:45 PM\tChicago, IL (ORD)\n\t\t\t\tTotal duration: 10hr 45min"));
	}

	@Test
	void searchWithoutMatchOrWithOneCitySaysSo() {
		CustomerInfoDisplay display = Gui.signOn(SMITH, "asdf", CustomerInfoDisplay.class);
		// no flight from San Jose leaves 45 to 120 minutes after one from Phoenix lands
		FlightSearchUI search = search(display, "Phoenix, AZ (PHX)", "Atlanta, GA (ATL)", "Anytime", "2");
		// The search handler shows a modal message box, so the test clicks without waiting and
		// then reads the box.
		Gui.click(search, "Search");
		assertTrue(Gui.message().startsWith("No itinerary can be found."));
		// Both boxes now name the same city, which is refused before any search runs.
		Gui.choose(search, "jcbOrigin", "Atlanta, GA (ATL)");
		Gui.click(search, "Search");
		assertEquals("The city of origin and destination cannot be the same.", Gui.message());
	}

	@Test
	void savedItineraryIsListedForTheCustomer() {
		CustomerInfoDisplay display = Gui.signOn(SMITH, "asdf", CustomerInfoDisplay.class);
		FlightSearchUI search = search(display, "San Jose, CA (SJC)", "Atlanta, GA (ATL)", "Anytime", "2");
		Gui.clickAndWait(search, "Search");
		// Only two itineraries were found, so choosing 3 picks an itinerary that does not exist.
		Gui.choose(search, "jcbItin", "3");
		Gui.click(search, "Save Itinerary");
		assertEquals("The selected itinerary to save is not valid!", Gui.message());
		Gui.choose(search, "jcbItin", "2");
		Gui.click(search, "Save Itinerary");
		assertEquals("Itinerary 2 has been saved!", Gui.message());
		Gui.click(display, "View Saved Itineraries");
		SavedItineraryUI saved = Gui.window(SavedItineraryUI.class);
		String text = Gui.onEdt(() -> Gui.<JTextArea>field(saved, "jta").getText());
		// Saved itineraries are numbered from 1 for the customer, so the saved search result 2 is
		// listed as Itinerary 1.
		assertTrue(text.startsWith(" Itinerary 1:\n"));
		assertTrue(text.contains("DL1256"));
		assertFalse(text.contains("Itinerary 2"));
		// shown again, one click opens one seat map
		Gui.onEdt(() -> { saved.showGUI(); return null; });
		Gui.clickAndWait(saved, "Request Reservation");
		assertEquals(1, Gui.countTitled("ARS - Select Seats"));
	}
}
