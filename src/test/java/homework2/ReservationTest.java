/*
 * End-to-end tests of a reservation. A customer searches and requests an itinerary, then picks a
 * seat on each flight's SeatMap by pressing at a pixel position. A staff account approves the
 * request in ViewAndApproveItineraryUI, and the customer then reads the approved reservation.
 * Besides reading windows, the tests check each flight's stored seat grid through FileManager.
 * Every test starts from freshly written sample data.
 */
package homework2;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import javax.swing.JTextArea;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** A customer requests a seat, staff approve it, the customer reads it. */
class ReservationTest {
	private static final String SMITH = CustomerWindowsTest.SMITH;
	private static final String SJC = "San Jose, CA (SJC)", ATL = "Atlanta, GA (ATL)", ORD = "Chicago, IL (ORD)";
	/**
	 * Seat status codes in the stored grid: a requested seat is RESERVED, it becomes UNAVAILABLE
	 * on approval, and it becomes AVAILABLE again when freed.
	 */
	private static final int AVAILABLE = 0, UNAVAILABLE = 1, RESERVED = 2;

	@BeforeEach
	void loadSampleData() {
		Gui.reset();
		AutoDB.main(new String[0]);
	}

	/** Searches and opens the seat map of the first itinerary found. */
	private static void requestFirstItinerary(String from, String to) {
		requestFirstItinerary(SMITH, from, to);
	}

	private static void requestFirstItinerary(String customer, String from, String to) {
		CustomerInfoDisplay display = Gui.signOn(customer, "asdf", CustomerInfoDisplay.class);
		// Uses Anytime and at most 1 itinerary, so Request Reservation acts on the first trip
		// found.
		FlightSearchUI search = CustomerWindowsTest.search(display, from, to, "Anytime", "1");
		Gui.clickAndWait(search, "Search");
		// The seat map opens modally, so the click must not wait for its handler.
		Gui.click(search, "Request Reservation");
	}

	/** Clicks the seat at (x, y) of the open seat map, and the preference unless null, then Submit. */
	private static void chooseSeat(int x, int y, String preference) {
		Window seats = Gui.titled("ARS - Select Seats");
		// Presses the first SeatMap found in the seat dialog at (x, y); the map turns that pixel
		// position into a seat.
		Gui.press(Gui.find(seats, SeatMap.class, null), x, y);
		if (preference != null) {
			// Preference buttons open no dialog, so this click can wait for its handler.
			Gui.clickAndWait(seats, preference);
		}
		// Submit opens either the next flight's seat map or a message box, so the click does not
		// wait.
		Gui.click(seats, "Submit");
	}

	/**
	 * Reads the flights again from disk, so the grid reflects what handlers stored, indexed as
	 * [row][column] from 0; for example seat 1C is [0][2].
	 */
	private static int[][] storedSeats(String fLetter, String fNumber) {
		for (Flight flight : new FileManager().loadFlightInfo()) {
			if (flight.getFLetter().equals(fLetter) && flight.getFNumber().equals(fNumber)) {
				return flight.loadSeatData().getSeatingInfo();
			}
		}
		throw new AssertionError("no flight " + fLetter + fNumber);
	}

	@Test
	void requestOnOneFlightReservesTheClickedSeat() {
		requestFirstItinerary(SJC, ATL);
		Window seats = Gui.titled("ARS - Select Seats");
		// Submitting before any seat is pressed is refused with a warning.
		Gui.click(seats, "Submit");
		assertEquals("Please select a desired seat before you submit your request.", Gui.message());
		// small airplane, 32-pixel seats: row 1, column C
		chooseSeat(110, 10, "Window");
		assertTrue(Gui.message().startsWith("Your reservation request has been sent to our staff!"));
		// Exactly one request is stored, and its first flight's seat is row 0, column 2, which
		// getSeatLoc renders as "1C".
		ArrayList<Itinerary> requests = new FileManager().getRequestedReservation();
		assertEquals(1, requests.size());
		assertEquals("1C", requests.get(0).getCustomerSeat("Flight 1").getSeatLoc());
		assertEquals("Window", requests.get(0).getSeatingPreference("Flight 1"));
		// The seat is already held as RESERVED in the flight's grid once the request is sent,
		// before any approval.
		assertEquals(RESERVED, storedSeats("DL", "1254")[0][2]);
	}

	@Test
	void requestOnTwoFlightsTakesASeatOnEach() {
		requestFirstItinerary(ATL, ORD);
		chooseSeat(10, 10, "Aisle");
		// Flushes the event queue so the first Submit has been handled before the second seat map
		// is looked up.
		Gui.onEdt(() -> null);
		// the second flight's medium airplane has 15-pixel seats: row 2, column B
		chooseSeat(25, 25, "Window");
		assertTrue(Gui.message().startsWith("Your reservation request has been sent to our staff!"));
		Itinerary request = new FileManager().getRequestedReservation().get(0);
		// Seat 1A is grid cell [0][0] on the first flight and seat 2B is cell [1][1] on the
		// second, matching the two checks below.
		assertEquals("1A", request.getCustomerSeat("Flight 1").getSeatLoc());
		assertEquals("2B", request.getCustomerSeat("Flight 2").getSeatLoc());
		assertEquals("Aisle", request.getSeatingPreference("Flight 1"));
		assertEquals(RESERVED, storedSeats("DL", "1255")[0][0]);
		assertEquals(RESERVED, storedSeats("AA", "816")[1][1]);
	}

	@Test
	void goingBackFromTheSecondFlightGivesBackTheFirstSeat() {
		requestFirstItinerary(ATL, ORD);
		chooseSeat(10, 10, null);
		Gui.onEdt(() -> null);
		// Cancel on the second flight's map goes back to the first flight and releases the seat
		// held there.
		Gui.clickAndWait(Gui.titled("ARS - Select Seats"), "Cancel");
		assertEquals(AVAILABLE, storedSeats("DL", "1255")[0][0]);
		// Picks the first seat again, so it is RESERVED once more when the whole request is sent.
		chooseSeat(10, 10, null);
		Gui.onEdt(() -> null);
		chooseSeat(25, 25, null);
		assertTrue(Gui.message().startsWith("Your reservation request has been sent to our staff!"));
		assertEquals("1A", new FileManager().getRequestedReservation().get(0).getCustomerSeat("Flight 1").getSeatLoc());
		assertEquals(RESERVED, storedSeats("DL", "1255")[0][0]);
	}

	/** Staff member Jane Smith opens the seat map of the first request. */
	private static Window openFirstRequest() {
		// Signs on with the sample staff account's employee ID.
		StaffInfoDisplay staff = Gui.signOn("12345678", "asdf", StaffInfoDisplay.class);
		Gui.click(staff, "View and Approve Reservation Requests");
		ViewAndApproveItineraryUI requests = Gui.window(ViewAndApproveItineraryUI.class);
		// The request list shows which customer ID asked for each request.
		String text = Gui.onEdt(() -> Gui.<JTextArea>field(requests, "jta").getText());
		assertTrue(text.contains("Requested by: " + SMITH));
		Gui.click(requests, "View Seatmap");
		return Gui.titled("ARS - Assign Seat for Customer");
	}

	/**
	 * Closes every window and signs the customer on afresh, so the approved list reflects the
	 * stored data at this point.
	 */
	private static String approvedReservations() {
		Gui.closeWindows();
		CustomerInfoDisplay display = Gui.signOn(SMITH, "asdf", CustomerInfoDisplay.class);
		Gui.click(display, "View Approved Reservations");
		Window list = Gui.titled("Airline Reservation System - Approved Reservations");
		JTextArea text = Gui.find(list, JTextArea.class, null);
		return Gui.onEdt(text::getText);
	}

	@Test
	void approvalTakesTheRequestedSeatAndTheCustomerReadsIt() {
		// Before any request, the approved list holds only this single line of text.
		assertEquals(" You have no approved reservations.", approvedReservations());
		requestFirstItinerary(SJC, ATL);
		chooseSeat(110, 10, null);
		Gui.message();
		// the same request again, with seat 1B: approving one takes both off the list
		Gui.click(Gui.window(FlightSearchUI.class), "Request Reservation");
		chooseSeat(80, 10, null);
		Gui.message();
		Window assign = openFirstRequest();
		Gui.click(assign, "Cancel");
		Gui.waitUntilClosed(assign);
		// shown again, one click opens one seat map
		ViewAndApproveItineraryUI requests = Gui.window(ViewAndApproveItineraryUI.class);
		// Shows the request list again; the click below must still open exactly one seat map.
		Gui.onEdt(() -> { requests.showGUI(); return null; });
		Gui.click(requests, "View Seatmap");
		assign = Gui.titled("ARS - Assign Seat for Customer");
		Gui.click(assign, "Cancel");
		Gui.waitUntilClosed(assign);
		assertEquals(0, Gui.countTitled("ARS - Assign Seat for Customer"));
		Gui.click(requests, "View Seatmap");
		assign = Gui.titled("ARS - Assign Seat for Customer");
		// Approving closes the seat map and reopens the request list, which is now empty because
		// both requests for the same itinerary were removed.
		Gui.click(assign, "Approve Reservation");
		ViewAndApproveItineraryUI reopened = Gui.window(ViewAndApproveItineraryUI.class);
		assertTrue(Gui.onEdt(() -> Gui.<JTextArea>field(reopened, "jta").getText()).isEmpty());

		FileManager fm = new FileManager();
		assertTrue(fm.getRequestedReservation().isEmpty());
		Itinerary approved = fm.getApprovedReservation((Customer) fm.searchUser(SMITH, "asdf")).get(0);
		// Approval gives the reservation a non-empty confirmation number and records today's date
		// as MM/dd/yyyy.
		assertFalse(approved.getConfirmationNumber().isEmpty());
		String today = new SimpleDateFormat("MM/dd/yyyy").format(new Date());
		assertEquals(today, approved.getDateOfApproval());
		// The approved seat 1C, cell [0][2], is now UNAVAILABLE rather than RESERVED.
		assertEquals(UNAVAILABLE, storedSeats("DL", "1254")[0][2]);

		String text = approvedReservations();
		assertTrue(text.contains("Confirmation Number: " + approved.getConfirmationNumber()));
		// The approved list names the approving staff member and the seats, separated by a tab.
		assertTrue(text.contains("Approved on " + today + " by Jane Smith\tSeat(s): 1C"));
		assertTrue(text.contains("DL1254\n Depart:\t6:00 AM"));
	}

	@Test
	void staffClearsOrAutoSelectsAnotherSeat() {
		requestFirstItinerary(SJC, ATL);
		chooseSeat(10, 10, "Aisle");
		Gui.message();
		Window assign = openFirstRequest();
		// Clear drops the requested 1A, so the seat pressed next becomes the one approved.
		Gui.clickAndWait(assign, "Clear");
		// row 1, column C
		Gui.press(Gui.find(assign, SeatMap.class, null), 110, 10);
		Gui.click(assign, "Approve Reservation");
		Gui.window(ViewAndApproveItineraryUI.class);
		int[][] seats = storedSeats("DL", "1254");
		// The requested 1A is freed and the staff-chosen 1C, cell [0][2], is taken.
		assertEquals(AVAILABLE, seats[0][0]);
		assertEquals(UNAVAILABLE, seats[0][2]);

		// Starts over from fresh sample data within the same test, to check Auto on its own.
		Gui.reset();
		AutoDB.main(new String[0]);
		requestFirstItinerary(SJC, ATL);
		chooseSeat(10, 10, "Aisle");
		Gui.message();
		assign = openFirstRequest();
		// the first free aisle seat of a small airplane is 1B
		Gui.clickAndWait(assign, "Auto");
		Gui.click(assign, "Approve Reservation");
		Gui.window(ViewAndApproveItineraryUI.class);
		seats = storedSeats("DL", "1254");
		// Auto moves the Aisle request from 1A to 1B: 1A is freed and cell [0][1] is taken.
		assertEquals(AVAILABLE, seats[0][0]);
		assertEquals(UNAVAILABLE, seats[0][1]);
		FileManager fm = new FileManager();
		assertEquals("1B", fm.getApprovedReservation((Customer) fm.searchUser(SMITH, "asdf")).get(0).getCustomerSeat("Flight 1").getSeatLoc());
	}

	@Test
	void autoSelectWithEveryPreferredSeatTakenKeepsTheRequestedSeat() {
		FileManager fm = new FileManager();
		Flight flight = fm.loadFlightInfo().get(0);
		// Marks columns A and C unavailable in every row of a small airplane's grid, so Auto finds
		// no free seat for the Window preference.
		SeatData seats = new SeatData("Small");
		for (int[] row : seats.getSeatingInfo()) {
			row[0] = UNAVAILABLE;
			row[2] = UNAVAILABLE;
		}
		flight.saveSeatData(seats);
		// Writes the edited flight back before the customer signs on, so the seat map reads the
		// altered grid.
		fm.editFlightInfo(flight);
		requestFirstItinerary(SJC, ATL);
		chooseSeat(80, 10, "Window");
		Gui.message();
		Window assign = openFirstRequest();
		Gui.clickAndWait(assign, "Auto");
		Gui.click(assign, "Approve Reservation");
		Gui.window(ViewAndApproveItineraryUI.class);
		// Auto leaves the requested 1B unchanged, and approval makes it UNAVAILABLE.
		assertEquals(UNAVAILABLE, storedSeats("DL", "1254")[0][1]);
		assertEquals("1B", fm.getApprovedReservation((Customer) fm.searchUser(SMITH, "asdf")).get(0).getCustomerSeat("Flight 1").getSeatLoc());
	}

	@Test
	void approvalsKeepOtherCustomersSeats() {
		requestFirstItinerary(SJC, ATL);
		chooseSeat(110, 10, "Aisle");
		Gui.message();
		Gui.closeWindows();
		// the second customer takes 2C on the same flight
		requestFirstItinerary("asdf", SJC, ATL);
		chooseSeat(110, 45, null);
		Gui.message();
		// The first customer's requested seat 1C is still held as RESERVED.
		assertEquals(RESERVED, storedSeats("DL", "1254")[0][2]);
		Window assign = openFirstRequest();
		Gui.clickAndWait(assign, "Auto");
		Gui.click(assign, "Approve Reservation");
		ViewAndApproveItineraryUI requests = Gui.window(ViewAndApproveItineraryUI.class);
		// Approving the first request with Auto leaves the second customer's 2C reserved.
		assertEquals(RESERVED, storedSeats("DL", "1254")[1][2]);
		Gui.click(requests, "View Seatmap");
		assign = Gui.titled("ARS - Assign Seat for Customer");
		Gui.clickAndWait(assign, "Clear");
		// row 4, column B
		Gui.press(Gui.find(assign, SeatMap.class, null), 80, 110);
		Gui.click(assign, "Approve Reservation");
		Gui.waitUntilClosed(assign);
		// The small airplane's grid has 14 rows of 3. Only the two approved seats, 1B and 4B,
		// remain taken; both requested seats, 1C and 2C, were freed.
		int[][] expected = new int[14][3];
		expected[0][1] = UNAVAILABLE;
		expected[3][1] = UNAVAILABLE;
		assertArrayEquals(expected, storedSeats("DL", "1254"));
	}

	/** Waits for a staff seat map other than the open ones: each opens over the one before. */
	private static Window nextSeatMap(Window... open) {
		// Polls every window for a showing staff seat-map dialog that is not one of those passed
		// in, and times out through Gui.waitFor.
		return Gui.waitFor(() -> {
			for (Window w : Window.getWindows()) {
				if (!Arrays.asList(open).contains(w) && w.isShowing() && w instanceof javax.swing.JDialog
						&& ((javax.swing.JDialog) w).getTitle().equals("ARS - Assign Seat for Customer")) {
					return w;
				}
			}
			return null;
		}, "the next seat map");
	}

	@Test
	void twoFlightRequestIsApprovedFlightByFlight() {
		requestFirstItinerary(ATL, ORD);
		chooseSeat(10, 10, null);
		Gui.onEdt(() -> null);
		chooseSeat(25, 25, null);
		Gui.message();
		Window first = openFirstRequest();
		// Approving the first flight opens the second flight's seat map and already marks the
		// first flight's seat UNAVAILABLE.
		Gui.click(first, "Approve Reservation");
		// each flight's dialog opens over the one before, which closes after it
		Window second = nextSeatMap(first);
		assertEquals(UNAVAILABLE, storedSeats("DL", "1255")[0][0]);
		// going back to the first flight frees its seat until it is approved again
		Gui.click(second, "Cancel");
		Window again = nextSeatMap(first, second);
		assertEquals(AVAILABLE, storedSeats("DL", "1255")[0][0]);
		Gui.click(again, "Approve Reservation");
		// Approves the first flight again, then the second flight in the map that opens after it.
		Gui.click(nextSeatMap(first, second, again), "Approve Reservation");
		Gui.window(ViewAndApproveItineraryUI.class);
		assertEquals(UNAVAILABLE, storedSeats("DL", "1255")[0][0]);
		assertEquals(UNAVAILABLE, storedSeats("AA", "816")[1][1]);
		String text = approvedReservations();
		// A two-flight reservation lists its seats in flight order, separated by a comma.
		assertTrue(text.contains("by Jane Smith\tSeat(s): 1A, 2B"));
		assertNotEquals(-1, text.indexOf("1 stop in SJC"));
	}
}
