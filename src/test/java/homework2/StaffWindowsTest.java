/*
 * Signs on the sample staff member "12345678" and works each window that the staff account window
 * opens: editing details, changing the password, entering, editing and removing flights and
 * airplanes, and assigning an airplane to a flight. After each action the test reads the stored
 * data back through a fresh FileManager, so it checks what was saved and not only what the window
 * shows. Several edits close the list window and open a new one, so the test waits for the close
 * and then fetches the reopened window. Two tests call FileManager or each window's main method
 * directly instead of going through the windows.
 */
package homework2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;

import javax.swing.JComboBox;
import javax.swing.JList;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The staff's account window, editing, password, flights and airplanes. */
class StaffWindowsTest {
	/**
	 * The city strings exactly as the origin and destination combo boxes list them.
	 */
	private static final String PHX = "Phoenix, AZ (PHX)", ATL = "Atlanta, GA (ATL)";

	@BeforeEach
	void loadSampleData() {
		Gui.reset();
		AutoDB.main(new String[0]);
	}

	private static StaffInfoDisplay signOnJane() {
		return Gui.signOn("12345678", "asdf", StaffInfoDisplay.class);
	}

	@Test
	void accountWindowShowsTheStaffMemberAndSignsOff() {
		StaffInfoDisplay display = signOnJane();
		assertEquals("Jane Smith", CustomerWindowsTest.label(display, "jfcName"));
		assertEquals("San Jose, CA 95112", CustomerWindowsTest.label(display, "jfcCityStateZip"));
		assertEquals("(408) 123-4567", CustomerWindowsTest.label(display, "jfcPhone"));
		Gui.clickAndWait(display, "Sign Off");
		assertFalse(display.isShowing());
		assertTrue(Gui.showing(SignOnGUI.class));
	}

	@Test
	void editedInformationIsStoredAndShown() {
		StaffInfoDisplay display = signOnJane();
		Gui.click(display, "Edit Information");
		EditStaffInfo edit = Gui.window(EditStaffInfo.class);
		Gui.type(edit, "jfcCity", "Santa Clara");
		Gui.click(edit, "Submit");
		assertTrue(Gui.message().startsWith("Thank You!"));
		// Submitting closes this account window and opens a new one, so the updated address is
		// read from the new window.
		Gui.waitUntilClosed(display);
		assertEquals("Santa Clara, CA 95112", CustomerWindowsTest.label(Gui.window(StaffInfoDisplay.class), "jfcCityStateZip"));
		assertEquals("Santa Clara", new FileManager().searchUser("12345678", "asdf").getCity());
	}

	@Test
	void changedPasswordReplacesTheOldOne() {
		StaffInfoDisplay display = signOnJane();
		Gui.click(display, "Change Password");
		ChangeStaffPassword change = Gui.window(ChangeStaffPassword.class);
		Gui.type(change, "jfcCurrent", "wrong");
		Gui.type(change, "jfcNew", "newpass1");
		Gui.type(change, "jfcVerify", "newpass2");
		Gui.click(change, "Submit");
		assertEquals("The password you entered does not match the password we have on file.", Gui.message());
		Gui.type(change, "jfcCurrent", "asdf");
		Gui.click(change, "Submit");
		assertTrue(Gui.message().startsWith("The password confirmation entered does not match"));
		Gui.type(change, "jfcVerify", "newpass1");
		Gui.click(change, "Submit");
		assertTrue(Gui.message().startsWith("Thank You!"));
		FileManager fm = new FileManager();
		assertInstanceOf(Staff.class, fm.searchUser("12345678", "newpass1"));
		assertNull(fm.searchUser("12345678", "asdf"));
		// The account count stays at 5, so the password change replaced the stored account rather
		// than adding a second one.
		assertEquals(5, fm.ObjectExtraction().size());
		// Edit Information in the same account window keeps the new password
		Gui.waitUntilClosed(change);
		Gui.click(display, "Edit Information");
		EditStaffInfo edit = Gui.window(EditStaffInfo.class);
		Gui.type(edit, "jfcCity", "Santa Clara");
		Gui.click(edit, "Submit");
		assertTrue(Gui.message().startsWith("Thank You!"));
		// The later edit saved the account again with "newpass1", not the "asdf" it was signed on
		// with.
		assertInstanceOf(Staff.class, fm.searchUser("12345678", "newpass1"));
		assertNull(fm.searchUser("12345678", "asdf"));
	}

	/**
	 * Sets a list selection on the event thread; the lambda returns null only because Gui.onEdt
	 * takes a lambda that returns a value.
	 */
	private static void select(Object window, String listName, int index) {
		JList<?> list = Gui.field(window, listName);
		Gui.onEdt(() -> { list.setSelectedIndex(index); return null; });
	}

	@Test
	void flightIsEnteredFoundEditedAndRemoved() {
		StaffInfoDisplay display = signOnJane();
		Gui.click(display, "Enter New Flight Information");
		EnterFlightInfo flights = Gui.window(EnterFlightInfo.class);
		Gui.type(flights, "jfcFLetter", "ZZ");
		Gui.type(flights, "jfcFNumber", "100");
		Gui.choose(flights, "jfcOrigin", PHX);
		Gui.choose(flights, "jfcDestination", PHX);
		Gui.click(flights, "Enter Flight");
		assertEquals("The city of origin and destination cannot be the same.", Gui.message());
		Gui.choose(flights, "jfcDestination", ATL);
		Gui.choose(flights, "jfcDeparture", "0700");
		Gui.choose(flights, "jfcArrival", "1400");
		Gui.click(flights, "Enter Flight");
		assertEquals("Flight ZZ100 has been stored.", Gui.message());
		// stored twice: the edit and the removal below take both
		Gui.click(flights, "Enter Flight");
		assertEquals("Flight ZZ100 has been stored.", Gui.message());
		// The first match is expected to be the new flight: 0700 to 1400 is 420 minutes, on the
		// same day, with size Small.
		ArrayList<Flight> found = new FlightSearch().searchFlight(PHX, ATL, 0, 2500);
		assertEquals("ZZ 100 " + PHX + " " + ATL + " 0700~1400 false 420 Small ", found.get(0).toString());

		// an airplane and a reserved seat, which the edit keeps
		FileManager fm = new FileManager();
		// The sample flights fill indices 0 to 233, so 234 is the first copy of ZZ100; giving it
		// an airplane and setting seat [0][0] to 2 lets the later edit show that both are kept.
		Flight stored = fm.loadFlightInfo().get(234);
		stored.setAssignedAirplane("Airbus");
		stored.saveSeatData(new SeatData("Small"));
		stored.loadSeatData().getSeatingInfo()[0][0] = 2;
		fm.editFlightInfo(stored);
		select(flights, "jlFlights", 234);
		Gui.click(flights, "Edit Selected Flight");
		EditFlightInfoDialog edit = Gui.window(EditFlightInfoDialog.class);
		Gui.choose(edit, "jfcDeparture", "0800");
		Gui.click(edit, "Edit");
		// The edit closes the flight list window and opens a new one, which the removal below
		// uses.
		Gui.waitUntilClosed(flights);
		EnterFlightInfo reopened = Gui.window(EnterFlightInfo.class);
		Flight edited = fm.loadFlightInfo().get(234);
		// Only the departure changed to 0800; the airplane "Airbus" and the seat value 2 came
		// through the edit.
		assertEquals("0800 Airbus 2", edited.getDeparture() + " " + edited.getAssignedAirplane() + " " + edited.loadSeatData().getSeatingInfo()[0][0]);

		select(reopened, "jlFlights", 234);
		Gui.clickAndWait(reopened, "Remove Selected Flight");
		// The count falls back to the sample's 234 both in storage and in the reopened window's
		// list model.
		assertEquals(234, new FileManager().loadFlightInfo().size());
		assertEquals(234, Gui.<JList<?>>field(reopened, "jlFlights").getModel().getSize());
	}

	@Test
	void editingOnlyTheSizeKeepsHalfHourTimes() {
		StaffInfoDisplay display = signOnJane();
		Gui.click(display, "Enter New Flight Information");
		EnterFlightInfo flights = Gui.window(EnterFlightInfo.class);
		select(flights, "jlFlights", 1);
		Gui.click(flights, "Edit Selected Flight");
		EditFlightInfoDialog edit = Gui.window(EditFlightInfoDialog.class);
		Gui.clickAndWait(edit, "Large");
		Gui.click(edit, "Edit");
		Gui.waitUntilClosed(flights);
		Flight stored = new FileManager().loadFlightInfo().get(1);
		// Only the size was changed: 0730 plus 453 minutes is 903, which is 1503, and both times,
		// the duration and the airplane "Boeing 737" stay as they were.
		assertEquals("DL1256 0730~1503 453 Large Boeing 737", stored.getFLetter() + stored.getFNumber() + " " + stored.getDeparture() + "~"
				+ stored.getArrival() + " " + stored.getDuration() + " " + stored.getSize() + " " + stored.getAssignedAirplane());
	}

	@Test
	void airplaneIsEnteredEditedAndRemoved() {
		StaffInfoDisplay display = signOnJane();
		Gui.click(display, "Enter New Airplane Information");
		EnterAirplaneInfo airplanes = Gui.window(EnterAirplaneInfo.class);
		Gui.type(airplanes, "jfcType", "Embraer 190");
		Gui.choose(airplanes, "jfcSeats", "180");
		// The range holds letter O's instead of zeros, so the all-digits check refuses it.
		Gui.type(airplanes, "jfcRange", "25OO");
		Gui.click(airplanes, "Enter Airplane");
		assertEquals("The maximum flying range must be entered in all numbers.", Gui.message());
		Gui.type(airplanes, "jfcRange", "2500");
		Gui.click(airplanes, "Enter Airplane");
		assertEquals("Airplane Embraer 190 has been stored.", Gui.message());
		// The sample holds 7 airplanes at indices 0 to 6, so index 7 is the new one; 180 seats is
		// stored with size Medium.
		Airplane stored = new FileManager().loadAirplaneInfo().get(7);
		assertEquals("Embraer 190 180 2500 Medium", stored.getType() + " " + stored.getSeats() + " " + stored.getRange() + " " + stored.getSize());

		select(airplanes, "jlAirplanes", 7);
		Gui.click(airplanes, "Edit Selected Airplane");
		EditAirplaneInfoDialog edit = Gui.window(EditAirplaneInfoDialog.class);
		Gui.type(edit, "jfcRange", "3000");
		Gui.click(edit, "Edit");
		Gui.waitUntilClosed(airplanes);
		EnterAirplaneInfo reopened = Gui.window(EnterAirplaneInfo.class);
		assertEquals("3000", new FileManager().loadAirplaneInfo().get(7).getRange());

		select(reopened, "jlAirplanes", 7);
		Gui.clickAndWait(reopened, "Remove Selected Airplane");
		assertEquals(7, new FileManager().loadAirplaneInfo().size());
	}

	@Test
	void dataFileThatCannotBeReadOrWrittenIsNotTakenAsSaved() throws Exception {
		// Text that is not a stored list is written to these paths; each store call must throw
		// IllegalStateException and leave the bytes exactly as they were.
		Path airplanes = Paths.get("c:\\database\\airplane.data"), accounts = Paths.get("c:\\database\\accounts.data");
		Airplane airplane = new Airplane("Embraer 190", "180", "2500", "Medium");
		Files.write(airplanes, "not a list".getBytes());
		assertThrows(IllegalStateException.class, () -> new FileManager().storeAirplaneInfo(airplane));
		assertEquals("not a list", new String(Files.readAllBytes(airplanes)));
		Files.write(accounts, "not a list".getBytes());
		assertThrows(IllegalStateException.class, () -> new FileManager().storeStaffInfo(new Staff()));
		assertEquals("not a list", new String(Files.readAllBytes(accounts)));
		// the data folder is missing
		Files.delete(airplanes);
		// Turns the airplane path into a link to a path that does not exist, so the store call
		// must fail with UncheckedIOException.
		Files.createSymbolicLink(airplanes, Paths.get("missing/airplane.data"));
		assertThrows(UncheckedIOException.class, () -> new FileManager().storeAirplaneInfo(airplane));
	}

	@Test
	void windowsOpenFromTheirOwnMainMethods() {
		// Each window's main method is called with null and must leave a window of its class that
		// Gui.window can find.
		EditAirplaneInfoDialog.main(null);
		Gui.window(EditAirplaneInfoDialog.class);
		EditCustomerInfo.main(null);
		Gui.window(EditCustomerInfo.class);
		EditFlightInfoDialog.main(null);
		Gui.window(EditFlightInfoDialog.class);
		EditStaffInfo.main(null);
		Gui.window(EditStaffInfo.class);
		StaffInfoDisplay.main(null);
		Gui.window(StaffInfoDisplay.class);
	}

	@Test
	void assignedAirplaneIsStoredOnTheFlight() {
		StaffInfoDisplay display = signOnJane();
		Gui.click(display, "Assign an Airplane to a Flight");
		AssignAirplaneToFlight assign = Gui.window(AssignAirplaneToFlight.class);
		JComboBox<?> flights = Gui.field(assign, "jfcFlight");
		// Index 1 of the flight combo box is stored flight 1, DL1256, which the assignment message
		// and the read-back below rely on.
		Gui.onEdt(() -> { flights.setSelectedIndex(1); return null; });
		Gui.choose(assign, "jfcAirplane", "Airbus");
		Gui.click(assign, "Assign");
		assertEquals("Airbus has been assigned to flight DL1256.", Gui.message());
		Flight flight = new FileManager().loadFlightInfo().get(1);
		assertEquals("Airbus", flight.getAssignedAirplane());
		// The itinerary text shows that flight's 453 minutes as "07hr 33min" next to the assigned
		// airplane.
		assertTrue(new Itinerary("asdf", " December 1, 2006", flight).displayItinerary().contains("07hr 33min | Airbus"));
	}
}
