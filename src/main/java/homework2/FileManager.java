/*
 * Keeps airplanes, flights, itineraries, reservations and user accounts in five files, each
 * holding one serialized ArrayList. Every change follows the same cycle: load the whole list from
 * its file into the matching field, change it in memory, then write the whole list back over the
 * file, so each call sees what earlier calls stored. A load that finds no file keeps and returns
 * the field's current list, while a file that exists but cannot be read raises
 * IllegalStateException. Write failures surface as UncheckedIOException. Pending and approved
 * reservations share one file and are told apart by flags on each Itinerary.
 */
package homework2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;

/*
 * Model Class (1): Interact with the files and retrieve the data whenever
 * the controller wants.
 */
public class FileManager {

	/*
	 * Model variables: ArrayList variables accountList, airplaneList,
	 * flightList, itineraryList, and reservationList that contain objects with
	 * data stored in the files and only be passed to the controller for
	 * retrieval at any time.
	 */
	private ArrayList<Person> accountList = new ArrayList<>();
	/**
	 * Each successful load replaces these fields with the object it read, and the load methods
	 * return the field itself, so a caller's changes to a returned list also change the field
	 * until the next load.
	 */
	private ArrayList<Airplane> airplaneList = new ArrayList<>();
	private ArrayList<Flight> flightList = new ArrayList<>();
	private ArrayList<Itinerary> itineraryList = new ArrayList<>();
	private ArrayList<Itinerary> reservationList = new ArrayList<>();

	
	//CONSTRUCTORS
	public FileManager() {
		// With the field initialisers these start empty, so loading before any file exists returns
		// an empty list rather than null.
		airplaneList = new ArrayList<>();
		flightList = new ArrayList<>();

	}

	// AIRPLANE
	public ArrayList<Airplane> loadAirplaneInfo() {
		try (FileInputStream f_in = new FileInputStream(
					"c:\\database\\airplane.data");
				ObjectInputStream obj_in = new ObjectInputStream(f_in)) {
			// The cast is unchecked, so whatever list the file holds is taken as airplanes, and a
			// wrong element type only fails later, when an element is used.
			airplaneList = (ArrayList<Airplane>) obj_in.readObject();
		} catch (Exception e) {
			// A file that is there but cannot be read is not taken for an empty list, which a
			// store would then write over.
			if (new File("c:\\database\\airplane.data").exists()) {
				throw new IllegalStateException(e);
			}
		}
		return airplaneList;
	}

	public void storeAirplaneInfo(Airplane airplane) {
		// Loading first means the new airplane is appended to what the file holds now, not to a
		// list read earlier.
		airplaneList = loadAirplaneInfo();

		try {
			// Opening this stream empties the file, and the list written next replaces all of its
			// earlier contents.
			FileOutputStream f_out = new FileOutputStream(
					"c:\\database\\airplane.data");
			ObjectOutputStream obj_out = new ObjectOutputStream(f_out);
			// Duplicates are not checked, so storing the same airplane twice gives two entries.
			airplaneList.add(airplane);
			obj_out.writeObject(airplaneList);
			obj_out.close();

		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void editAirplaneInfo(Airplane airplane) {
		airplaneList = loadAirplaneInfo();

		for (int n = 0; n < airplaneList.size(); n++) {
			Airplane currentPlane = airplaneList.get(n);

			// Matches on type alone, so every stored airplane of that type is replaced by the
			// given one; when none matches, the file is rewritten unchanged.
			if (airplane.getType().equals(currentPlane.getType())) {
				airplaneList.set(n, airplane);
			}
		}

		try {
			FileOutputStream f_out = new FileOutputStream(
					"c:\\database\\airplane.data");
			ObjectOutputStream obj_out = new ObjectOutputStream(f_out);
			obj_out.writeObject(airplaneList);
			obj_out.close();

		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void removeAirplane(Airplane airplane) {
		airplaneList = loadAirplaneInfo();

		for (int n = 0; n < airplaneList.size(); n++) {
			Airplane currentPlane = airplaneList.get(n);

			// An entry is dropped only when it is equal on all four of type, seats, range and
			// size, and every such entry is removed, not just the first.
			if (airplane.getType().equals(currentPlane.getType())
					&& airplane.getSeats().equals(currentPlane.getSeats())
					&& airplane.getRange().equals(currentPlane.getRange())
					&& airplane.getSize().equals(currentPlane.getSize())) {
				// Stepping n back after a removal makes the loop look again at the slot the next
				// entry shifted into. With [A, A, B] and A removed, n goes 0 to -1 to 0, so the
				// second A is caught too.
				airplaneList.remove(n--);
			}
		}

		try {
			FileOutputStream f_out = new FileOutputStream(
					"c:\\database\\airplane.data");
			ObjectOutputStream obj_out = new ObjectOutputStream(f_out);
			obj_out.writeObject(airplaneList);
			obj_out.close();

		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	// FLIGHT
	public ArrayList<Flight> loadFlightInfo() {
		try (FileInputStream f_in = new FileInputStream(
					"c:\\database\\flight.data");
				ObjectInputStream obj_in = new ObjectInputStream(f_in)) {
			flightList = (ArrayList<Flight>) obj_in.readObject();
		} catch (Exception e) {
			if (new File("c:\\database\\flight.data").exists()) {
				throw new IllegalStateException(e);
			}
		}
		return flightList;
	}

	public void storeFlightInfo(Flight flight) {
		flightList = loadFlightInfo();

		try {
			FileOutputStream f_out = new FileOutputStream(
					"c:\\database\\flight.data");
			ObjectOutputStream obj_out = new ObjectOutputStream(f_out);
			flightList.add(flight);
			obj_out.writeObject(flightList);
			obj_out.close();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * The seat data stored now for the flight, found by airline letters and number as
	 * editFlightInfo finds it; the flight's own when no stored flight matches.
	 */
	public SeatData loadSeatData(Flight flight) {
		// Reads the file afresh on each call, so the seat data returned is that of the last
		// matching flight written, not the caller's in-memory copy.
		for (Flight stored : loadFlightInfo()) {
			if (flight.getFLetter().equals(stored.getFLetter())
					&& flight.getFNumber().equals(stored.getFNumber())) {
				return stored.loadSeatData();
			}
		}
		// Falls back to the caller's own seat data, which is null if none was ever saved on that
		// flight.
		return flight.loadSeatData();
	}

	/** Frees the seat in the flight's stored seat data and writes the flight back. */
	public void freeSeat(Flight flight, Seat seat) {
		// The flight's seat data is replaced with the stored copy before the one cell changes, so
		// only that seat differs from the file when editFlightInfo writes the flight back. The
		// grid is indexed by the seat's row, then its column.
		flight.saveSeatData(loadSeatData(flight));
		flight.loadSeatData().getSeatingInfo()[seat.getRow()][seat.getCol()] = 0;	// AVAILABLE
		editFlightInfo(flight);
	}

	public void editFlightInfo(Flight flight) {
		flightList = loadFlightInfo();

		for (int n = 0; n < flightList.size(); n++) {
			Flight currentFlight = flightList.get(n);

			// Flights are keyed by airline letters plus number. Every stored flight with that pair
			// is replaced, and none is added when nothing matches.
			if (flight.getFLetter().equals(currentFlight.getFLetter())
					&& flight.getFNumber().equals(currentFlight.getFNumber())) {
				flightList.set(n, flight);
			}
		}

		try {
			FileOutputStream f_out = new FileOutputStream(
					"c:\\database\\flight.data");
			ObjectOutputStream obj_out = new ObjectOutputStream(f_out);
			obj_out.writeObject(flightList);
			obj_out.close();

		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void removeFlight(Flight flight) {
		flightList = loadFlightInfo();

		for (int n = 0; n < flightList.size(); n++) {
			Flight currentFlight = flightList.get(n);

			// Removal needs seven fields to match: letters, number, origin, destination, arrival,
			// next-day flag and size. Departure and assigned airplane are not compared.
			if (flight.getFLetter().equals(currentFlight.getFLetter())
					&& flight.getFNumber().equals(currentFlight.getFNumber())
					&& flight.getOrigin().equals(currentFlight.getOrigin())
					&& flight.getDestination().equals(
							currentFlight.getDestination())
					&& flight.getArrival().equals(currentFlight.getArrival())
					&& flight.isNextDay() == currentFlight.isNextDay()
					&& flight.getSize().equals(currentFlight.getSize())) {
				flightList.remove(n--);
			}
		}

		try {
			FileOutputStream f_out = new FileOutputStream(
					"c:\\database\\flight.data");
			ObjectOutputStream obj_out = new ObjectOutputStream(f_out);
			obj_out.writeObject(flightList);
			obj_out.close();

		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	// ITINERARY
	public ArrayList<Itinerary> loadItineraryInfo() {
		try (FileInputStream f_in = new FileInputStream(
					"c:\\database\\itinerary.data");
				ObjectInputStream obj_in = new ObjectInputStream(f_in)) {
			itineraryList = (ArrayList<Itinerary>) obj_in.readObject();
		} catch (Exception e) {
			if (new File("c:\\database\\itinerary.data").exists()) {
				throw new IllegalStateException(e);
			}
		}

		return itineraryList;
	}

	public void storeItinerary(Itinerary itinerary) {
		itineraryList = loadItineraryInfo();

		try {
			FileOutputStream f_out = new FileOutputStream(
					"c:\\database\\itinerary.data");
			ObjectOutputStream obj_out = new ObjectOutputStream(f_out);
			itineraryList.add(itinerary);
			obj_out.writeObject(itineraryList);
			obj_out.close();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public ArrayList<Itinerary> getCustomerItinerary(Customer customer) {
		ArrayList<Itinerary> custItinerary = new ArrayList<>();
		itineraryList = loadItineraryInfo();

		
		  //Loop through the list and compare specific customer IDs with the
		  //imported customerID
		 
		for (int i = 0; i < itineraryList.size(); i++) {
			Itinerary curItinerary = itineraryList.get(i);
			String custID = curItinerary.getCustomerID();
			String searchId = customer.getID();
			// IDs compare exactly, case included, and matches keep their file order; an empty
			// result means the customer has no itineraries.
			if (custID.equals(searchId)) {
				custItinerary.add(curItinerary);
			}
		}

		return custItinerary;
	}

	
	  //RESERVATION Approved and Pending Reservation share the same ArrayList
	  //but differ based on either approved or requested flag in Itinerary
	 
	public ArrayList<Itinerary> loadReservation() {
		try (FileInputStream f_in = new FileInputStream(
					"c:\\database\\reservation.data");
				ObjectInputStream obj_in = new ObjectInputStream(f_in)) {
			reservationList = (ArrayList<Itinerary>) obj_in.readObject();
		} catch (Exception e) {
			if (new File("c:\\database\\reservation.data").exists()) {
				throw new IllegalStateException(e);
			}
		}

		return reservationList;
	}

	public void storeReservation(Itinerary itinerary) {
		reservationList = loadReservation();

		try {
			FileOutputStream f_out = new FileOutputStream(
					"c:\\database\\reservation.data");
			ObjectOutputStream obj_out = new ObjectOutputStream(f_out);
			reservationList.add(itinerary);
			obj_out.writeObject(reservationList);
			obj_out.close();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void removeRequestedReservation(Itinerary itinerary) {
		reservationList = loadReservation();

		for (int n = 0; n < reservationList.size(); n++) {
			Itinerary curItinerary = reservationList.get(n);

			// Only pending entries are candidates, so an approved reservation equal in every field
			// stays in the file.
			if (curItinerary.isRequested()) {

				// Both itineraries must agree on having a connection, so a one-leg request never
				// matches a two-leg one. The legs compare through Flight.equals, which ignores
				// duration and seat data.
				if (itinerary.hasConnectedFlight()
						&& curItinerary.hasConnectedFlight()) {
					if (itinerary.getCustomerID()
							.equals(curItinerary.getCustomerID())
							&& itinerary.getDate()
									.equals(curItinerary.getDate())
							&& itinerary.getFlight1().equals(
									curItinerary.getFlight1())
							&& itinerary.getFlight2().equals(
									curItinerary.getFlight2())) {
						reservationList.remove(n--);
					}
				} else if (!itinerary.hasConnectedFlight()
						&& !curItinerary.hasConnectedFlight()) {
					if (itinerary.getCustomerID()
							.equals(curItinerary.getCustomerID())
							&& itinerary.getDate()
									.equals(curItinerary.getDate())
							&& itinerary.getFlight1().equals(
									curItinerary.getFlight1())) {
						reservationList.remove(n--);
					}
				}
			}
		}

		try {
			FileOutputStream f_out = new FileOutputStream(
					"c:\\database\\reservation.data");
			ObjectOutputStream obj_out = new ObjectOutputStream(f_out);
			obj_out.writeObject(reservationList);
			obj_out.close();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public ArrayList<Itinerary> getApprovedReservation(Customer customer) {
		ArrayList<Itinerary> custReservation = new ArrayList<>();
		reservationList = loadReservation();

		/*
		 * Loop through the list and compare specific customer IDs with the
		 * imported customerID & check if the reservation status is approved
		 */
		for (int i = 0; i < reservationList.size(); i++) {
			Itinerary curItinerary = reservationList.get(i);
			String custID = curItinerary.getCustomerID();
			String searchId = customer.getID();
			// Needs both an exact customer ID match and the approved flag, so the same customer's
			// pending entries are left out.
			if (custID.equals(searchId) && curItinerary.isApproved()) {
				custReservation.add(curItinerary);
			}
		}

		return custReservation;
	}

	public ArrayList<Itinerary> getRequestedReservation() {
		ArrayList<Itinerary> custReservation = new ArrayList<Itinerary>();
		reservationList = loadReservation();

		/*
		 * Loop through the list and collect every reservation that is still
		 * pending
		 */
		for (int i = 0; i < reservationList.size(); i++) {
			Itinerary curItinerary = reservationList.get(i);

			// Unlike the approved query, this one is not filtered by customer.
			if (curItinerary.isRequested()) {
				custReservation.add(curItinerary);
			}
		}

		return custReservation;
	}

	// USER ACCOUNTS
	public void storeCustomerInfo(Customer customer) {
		// Customers and staff share one accounts file and one list typed as Person, so storing
		// either appends to the same list.
		accountList = ObjectExtraction();

		try {
			FileOutputStream f_out = new FileOutputStream(
					"c:\\database\\accounts.data");
			ObjectOutputStream obj_out = new ObjectOutputStream(f_out);
			accountList.add(customer);
			obj_out.writeObject(accountList);
			obj_out.close();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void editCustomer(Customer editedCustomer, String userEmail) {
		accountList = ObjectExtraction();

		for (int n = 0; n < accountList.size(); n++) {
			// The stored ID is matched, ignoring case, against the given email rather than against
			// the edited customer's own ID, so this overload can also change a customer's ID.
			if (userEmail.equalsIgnoreCase(accountList.get(n).getID())) {
				accountList.set(n, editedCustomer);
			}
		}

		try {
			FileOutputStream f_out = new FileOutputStream(
					"c:\\database\\accounts.data");
			ObjectOutputStream obj_out = new ObjectOutputStream(f_out);
			obj_out.writeObject(accountList);
			obj_out.close();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void editCustomer(Customer editedCustomer) {
		accountList = ObjectExtraction();

		for (int n = 0; n < accountList.size(); n++) {
			// Here the edited customer's own ID is the key, so the ID itself cannot change through
			// this call.
			if (editedCustomer.getID().equalsIgnoreCase(
					accountList.get(n).getID())) {
				accountList.set(n, editedCustomer);
			}
		}

		try {
			FileOutputStream f_out = new FileOutputStream(
					"c:\\database\\accounts.data");
			ObjectOutputStream obj_out = new ObjectOutputStream(f_out);
			obj_out.writeObject(accountList);
			obj_out.close();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void storeStaffInfo(Staff staff) {
		accountList = ObjectExtraction();

		try {
			FileOutputStream f_out = new FileOutputStream(
					"c:\\database\\accounts.data");
			ObjectOutputStream obj_out = new ObjectOutputStream(f_out);
			accountList.add(staff);
			obj_out.writeObject(accountList);
			obj_out.close();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void editStaff(Staff staff, String userEID) {
		accountList = ObjectExtraction();

		for (int n = 0; n < accountList.size(); n++) {
			// Any account with that ID is replaced, whether it was stored as a customer or as
			// staff, since both live in the same list.
			if (userEID.equalsIgnoreCase(accountList.get(n).getID())) {
				accountList.set(n, staff);
			}
		}

		try {
			FileOutputStream f_out = new FileOutputStream(
					"c:\\database\\accounts.data");
			ObjectOutputStream obj_out = new ObjectOutputStream(f_out);
			obj_out.writeObject(accountList);
			obj_out.close();

		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public Person searchUser(String username, String password) {
		accountList = ObjectExtraction();

		for (int n = 0; n < accountList.size(); n++) {

			// The ID compares ignoring case and the password compares exactly. The first account
			// matching both is returned, and null means no match.
			if (username.equalsIgnoreCase(accountList.get(n).getID())
					&& password.equals(accountList.get(n)
							.getPassword())) {
				return accountList.get(n);
			}

		}

		return null;
	}

	public void removeUser(String username, String password) {
		accountList = ObjectExtraction();

		for (int n = 0; n < accountList.size(); n++) {

			// Uses the same test as searchUser, but every matching account is removed, and the
			// file is rewritten even when nothing matched.
			if (username.equalsIgnoreCase(accountList.get(n).getID())
					&& password.equals(accountList.get(n)
							.getPassword())) {
				accountList.remove(n--);
			}

		}

		try {
			FileOutputStream f_out = new FileOutputStream(
					"c:\\database\\accounts.data");
			ObjectOutputStream obj_out = new ObjectOutputStream(f_out);
			obj_out.writeObject(accountList);
			obj_out.close();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public boolean checkUser(String uname) {

		accountList = ObjectExtraction();

		for (int n = 0; n < accountList.size(); n++) {
			// True when any account, customer or staff, already uses the ID in any letter case.
			if (uname.equalsIgnoreCase(accountList.get(n).getID())) {
				return true;
			}
		}
		return false;
	}

	public ArrayList<Person> ObjectExtraction() {
		try (FileInputStream f_in = new FileInputStream(
					"c:\\database\\accounts.data");
				ObjectInputStream obj_in = new ObjectInputStream(f_in)) {
			// Every account method calls this first, so each one works on the file's current
			// accounts.
			accountList = (ArrayList<Person>) obj_in.readObject();
		} catch (Exception ex) {
			if (new File("c:\\database\\accounts.data").exists()) {
				throw new IllegalStateException(ex);
			}
		}

		return accountList;
	}

}
