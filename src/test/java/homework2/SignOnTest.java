/*
 * Drives the sign-on and registration windows through the Gui helper against the sample data that
 * AutoDB.main writes, then checks both the dialog messages and what FileManager reads back. Each
 * test starts from a fresh sample load, so an account registered in one test does not carry into
 * the next. The registration tests fill every field with valid values first and then break one
 * field at a time, so each refusal message is tied to a single bad entry.
 */
package homework2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The sample data, signing on and registering. */
class SignOnTest {

	/**
	 * Resets the Gui helper and reruns the sample load before every test, so each one starts from
	 * the same 5 accounts, 7 airplanes and 234 flights.
	 */
	@BeforeEach
	void loadSampleData() {
		Gui.reset();
		AutoDB.main(new String[0]);
	}

	@Test
	void sampleDataStoresAccountsAirplanesAndFlights() {
		Gui.reset();
		PrintStream out = System.out;
		// Standard output is captured so the sample loader's closing message can be checked; the
		// finally block puts the real stream back even if main throws.
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		try {
			AutoDB.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		FileManager fm = new FileManager();
		assertTrue(printed.toString().contains("complete!"));
		assertEquals(5, fm.ObjectExtraction().size());
		assertEquals(7, fm.loadAirplaneInfo().size());
		assertEquals(234, fm.loadFlightInfo().size());
		// the 13th flight of a route leaves at minute 1440 and lands the next day
		Flight last = fm.loadFlightInfo().get(12);
		assertEquals("2400", last.getDeparture());
		assertEquals("0733", last.getArrival());
		assertTrue(last.isNextDay());
		assertEquals(453, last.getDuration());
	}

	@Test
	void customerAndStaffSignOnToTheirOwnWindows() {
		Gui.signOn("smithj@server.com", "asdf", CustomerInfoDisplay.class);
		assertFalse(Gui.showing(SignOnGUI.class));
		// The customer window from the first sign-on is still open, so the same reset and sample
		// load as the set-up run before the staff sign-on.
		Gui.reset();
		AutoDB.main(new String[0]);
		Gui.signOn("12345678", "asdf", StaffInfoDisplay.class);
		assertFalse(Gui.showing(SignOnGUI.class));
	}

	@Test
	void emptyFieldsAndWrongPasswordAreRefused() {
		// The window is built and shown on the event thread, and the lambda returns it so the test
		// can click and type into it.
		SignOnGUI signOn = Gui.onEdt(() -> { SignOnGUI s = new SignOnGUI(); s.setVisible(true); return s; });
		// The messages follow a fixed order: both fields empty, then only the password missing,
		// then a wrong password; the window stays open after each.
		Gui.click(signOn, "Sign On");
		assertEquals("Please enter a UserID and Password.", Gui.message());
		Gui.type(signOn, "jfcUserID", "smithj@server.com");
		Gui.click(signOn, "Sign On");
		assertEquals("Please enter a Password.", Gui.message());
		Gui.type(signOn, "jfcPassword", "wrong");
		Gui.click(signOn, "Sign On");
		assertEquals("Incorrect User ID and/or Password", Gui.message());
		assertTrue(signOn.isShowing());
	}

	/**
	 * Fills every registration field with valid values but does not submit, so a caller can change
	 * one field before clicking Submit.
	 */
	private CustomerRegistration openCustomerRegistration() {
		SignOnGUI signOn = Gui.onEdt(() -> { SignOnGUI s = new SignOnGUI(); s.setVisible(true); return s; });
		Gui.click(signOn, "Register as a Customer");
		CustomerRegistration form = Gui.window(CustomerRegistration.class);
		String[][] entries = {{"jfcFirstName", "Ann"}, {"jfcLastName", "Lee"}, {"jfcSSN1", "111"}, {"jfcSSN2", "22"},
				{"jfcSSN3", "3333"}, {"jfcBirthMonth", "May"}, {"jfcBirthDay", "2"}, {"jfcBirthYear", "1980"},
				{"jfcStreet", "1 First St."}, {"jfcCity", "San Jose"}, {"jfcState", "CA"}, {"jfcZip", "95112"},
				{"jfcACode", "408"}, {"jfcPhone", "555-1234"}, {"jfcEmail", "ann@mail.com"},
				{"jfcPassword", "secret1"}, {"jfcVerify", "secret1"}};
		for (String[] entry : entries) {
			Gui.type(form, entry[0], entry[1]);
		}
		return form;
	}

	@Test
	void registeredCustomerSignsOn() {
		CustomerRegistration form = openCustomerRegistration();
		Gui.click(form, "Submit");
		assertTrue(Gui.message().startsWith("Thank You!"));
		Gui.waitUntilClosed(form);
		// Reads the new account straight from storage to confirm that the split SSN and birth
		// fields were kept as typed.
		Customer ann = (Customer) new FileManager().searchUser("ann@mail.com", "secret1");
		assertEquals("3333", ann.getSSN3());
		assertEquals("1980", ann.getBirthYear());
		CustomerInfoDisplay display = Gui.signOn("ann@mail.com", "secret1", CustomerInfoDisplay.class);
		assertEquals("Ann Lee", Gui.<javax.swing.JLabel>field(display, "jfcName").getText());
	}

	@Test
	void customerRegistrationRefusesBadEntries() {
		CustomerRegistration form = openCustomerRegistration();
		Gui.type(form, "jfcZip", "9511");
		Gui.click(form, "Submit");
		assertEquals("Please enter a valid zip/postal code.", Gui.message());
		Gui.type(form, "jfcZip", "95112");
		Gui.type(form, "jfcSSN2", "");
		Gui.click(form, "Submit");
		assertEquals("Please enter your Social Security Number.", Gui.message());
		Gui.type(form, "jfcSSN2", "22");
		Gui.type(form, "jfcEmail", "ann-at-mail");
		Gui.click(form, "Submit");
		assertTrue(Gui.message().startsWith("A valid Email address is required"));
		Gui.type(form, "jfcEmail", "SMITHJ@server.com");
		Gui.click(form, "Submit");
		assertEquals("Email already used.", Gui.message());
		Gui.type(form, "jfcEmail", "ann@mail.com");
		Gui.type(form, "jfcVerify", "secret2");
		Gui.click(form, "Submit");
		assertTrue(Gui.message().startsWith("The password confirmation entered does not match"));
		assertTrue(form.isShowing());
		// After all five refusals, nothing for the new email was stored.
		assertFalse(new FileManager().checkUser("ann@mail.com"));
	}

	@Test
	void registeredStaffSignsOnAndAnIdAlreadyUsedIsRefused() {
		SignOnGUI signOn = Gui.onEdt(() -> { SignOnGUI s = new SignOnGUI(); s.setVisible(true); return s; });
		Gui.click(signOn, "Register as an Airline Staff");
		StaffRegistration form = Gui.window(StaffRegistration.class);
		String[][] entries = {{"jfcFirstName", "Bo"}, {"jfcLastName", "Diaz"}, {"jfcStreet", "2 Second St."},
				{"jfcCity", "Atlanta"}, {"jfcState", "GA"}, {"jfcZip", "30301"}, {"jfcACode", "404"},
				{"jfcPhone", "5551234"}, {"jfcEmployeeID", "123"}, {"jfcPassword", "pass99"}, {"jfcVerify", "pass99"}};
		for (String[] entry : entries) {
			Gui.type(form, entry[0], entry[1]);
		}
		Gui.click(form, "Submit");
		// The sample data already holds Employee ID 123, so the first submit is refused and the
		// form stays open for the new ID.
		assertEquals("Employee ID already used.", Gui.message());
		Gui.type(form, "jfcEmployeeID", "777");
		Gui.click(form, "Submit");
		assertTrue(Gui.message().startsWith("Thank You!"));
		assertInstanceOf(Staff.class, new FileManager().searchUser("777", "pass99"));
		StaffInfoDisplay display = Gui.signOn("777", "pass99", StaffInfoDisplay.class);
		assertEquals("Bo Diaz", Gui.<javax.swing.JLabel>field(display, "jfcName").getText());
	}
}
