/*
 * Holds one customer's trip on a given date as either a single flight or two connecting flights.
 * For each leg it keeps a seat preference and a chosen seat. It also keeps a numeric status and
 * the approving staff name and date. Per-leg accessors pick a leg by the text "Flight 1" or
 * "Flight 2", compared ignoring case. displayItinerary turns the flights into multi-line text
 * using Flight getters and TimeConverter.
 */
package homework2;

import java.io.Serializable;

public class Itinerary implements Serializable{

	
	private static final long serialVersionUID = 1L;
	private String customer;
	private String approvedByFName, approvedByLName;
	private String date, f1SeatPref, f2SeatPref, dateOfApp,confirmationNumber;
	private Flight flight1, flight2;
	private boolean hasConnectedFlight;
	private int status;
	private Seat f1Seat, f2Seat;
	/**
	 * Status codes: setStatus stores any int, but only REQUESTED (1) and APPROVED (2) are tested,
	 * by isRequested and isApproved. INVALID (-1) is also used in the placeholder seats.
	 */
	private final int NO_STATUS = 0;
	private final int REQUESTED = 1;
	private final int APPROVED = 2;
	private final int INVALID = -1;
	
	/**
	 * Leaves every field at its Java default: status is 0, which equals NO_STATUS,
	 * hasConnectedFlight is false, and the strings, flights and seats are null.
	 */
	public Itinerary() {
		
	}

	/**
	 * Direct itinerary: only flight 1's preference and seat get starting values, "None" and a
	 * placeholder Seat built with 0 and INVALID twice. The flight 2 fields stay unset.
	 */
	public Itinerary(String customerID, String date, Flight f1) {
		customer = customerID;
		this.date = date;
		flight1 = f1;
		hasConnectedFlight = false;
		status = NO_STATUS;
		f1SeatPref = "None";
		dateOfApp = "";
		confirmationNumber = "";
		f1Seat = new Seat(0, INVALID, INVALID);
		approvedByFName = "";
		approvedByLName = "";
	}

	/**
	 * Connecting itinerary: both legs get the "None" preference and a placeholder Seat, and
	 * hasConnectedFlight is true, which makes displayItinerary use the two-leg layout.
	 */
	public Itinerary(String customerID, String date, Flight f1, Flight f2) {
		customer = customerID;
		this.date = date;
		flight1 = f1;
		flight2 = f2;
		hasConnectedFlight = true;
		status = NO_STATUS;
		f1SeatPref = "None";
		f2SeatPref = "None";
		dateOfApp = "";
		confirmationNumber = "";
		f1Seat = new Seat(0, INVALID, INVALID);
		f2Seat = new Seat(0, INVALID, INVALID);
		approvedByFName = "";
		approvedByLName = "";
	}
	// Approval info
	public void setApprovedByFName(String staffFName) {
		approvedByFName = staffFName;
	}
	
	public void setApprovedByLName(String staffLName) {
		approvedByLName = staffLName;
	}
	
	public String getApprovedByFName() {
		return approvedByFName;
	}
	
	public String getApprovedByLName() {
		return approvedByLName;
	}
	
	//Confirmation Number getter and setter
	public void saveConfirmationNumber(String confirmNumber) {
		confirmationNumber = confirmNumber;
	}
	
	public String getConfirmationNumber() {
		return confirmationNumber;
	}
	
	// Date of approval getter and setter
	public void saveDateOfApproval(String dateOfApproval) {
		dateOfApp = dateOfApproval;
	}
	
	public String getDateOfApproval() {
		return dateOfApp;
	}
	
	//Seat preference getter and setter
	public void setSeatingPreference(String newPreference, String currentFlight) {
		
		
		// Only "Flight 1" and "Flight 2", in any letter case, change anything; any other text
		// leaves both preferences as they were.
		if (currentFlight.equalsIgnoreCase("Flight 1")) {
			
			f1SeatPref = newPreference;
		} else if (currentFlight.equalsIgnoreCase("Flight 2")) {
			
			f2SeatPref = newPreference;
		}
	}
	
	/**
	 * Any text other than "Flight 1" returns the flight 2 preference; for example "flight1"
	 * without the space reads the second leg.
	 */
	public String getSeatingPreference(String currentFlight) {
		
		if (currentFlight.equalsIgnoreCase("Flight 1")) {
			
			return f1SeatPref;
		}
		return f2SeatPref;
	}
	
	//Chosen seat getter and setter
	public void saveCustomerSeat(Seat seat, String currentFlight) {
		
		// Same leg selection as setSeatingPreference: the given Seat reference is stored, and an
		// unknown leg name leaves both seats unchanged.
		if (currentFlight.equalsIgnoreCase("Flight 1")) {
			
			f1Seat = seat;
		} else if (currentFlight.equalsIgnoreCase("Flight 2")) {
			
			f2Seat = seat;
		}
	}
	
	/**
	 * Like getSeatingPreference, anything but "Flight 1" falls through to the flight 2 seat.
	 */
	public Seat getCustomerSeat(String currentFlight) {
		
		if (currentFlight.equalsIgnoreCase("Flight 1")) {
			
			return f1Seat;
		}
		return f2Seat;
	}
	
	//Status setter and getter
	public void setStatus(int newStatus) {
		status = newStatus;
	}
	
	public boolean isRequested() {
		if (status == REQUESTED) {
			return true;
		}
			return false;
	}
	
	public boolean isApproved() {
		if (status == APPROVED) {
			return true;
		}
		return false;
		
	}
	
	//Customer information getters
	public boolean hasConnectedFlight() {
		return hasConnectedFlight;
	}
	
	public String getCustomerID() {
		return customer;
	}
	
	public String getDate() {
		return date;
	}
	
	// Flight information setters and getters
	public void setFlight1(Flight newFlight1) {
		flight1 = newFlight1;
	}
	
	public void setFlight2(Flight newFlight2) {
		flight2 = newFlight2;
	}
	
	public Flight getFlight1() {
		return flight1;
	}
	
	public Flight getFlight2() {
		return flight2;
	}
	
	public String displayItinerary() {
		// The layout is chosen by the flag set in the constructor, not by whether flight2 is set,
		// so calling setFlight2 on a direct itinerary does not change this output.
		if (hasConnectedFlight) return getConnectedFlightsString();
		else return getDirectFlightString();
	}

	private String getConnectedFlightsString() {
		// Builds the two-leg text. The stop code is the three characters ending one before the end
		// of flight 1's destination, e.g. "Dallas (DFW)" gives "DFW". Durations show the first two
		// characters of TimeConverter.minutesToHours as hours and the rest as minutes. The layover
		// is flight 2 departure minus flight 1 arrival in minutes, shown with only the second
		// character as hours. Total duration is flight 2 arrival minus flight 1 departure.
		return date + "\t" + flight1.getFLetter() + flight1.getFNumber() + "\n" + " Depart:\t"
				+ flight1.getCustFriendlyDeparture() + "\t" + flight1.getOrigin() + "\t" + "1 stop in " + flight1.getDestination().substring(flight1.getDestination().length()-4, flight1.getDestination().length()-1) + "\n" + " Arrive:\t"
				+ flight1.getCustFriendlyArrival() + "\t" + flight1.getDestination() + "\t" + TimeConverter.minutesToHours(flight1.getDuration()).substring(0, 2) +"hr "+ TimeConverter.minutesToHours(flight1.getDuration()).substring(2) + "min | " +flight1.getAssignedAirplane()
				+ "\n" + "     Change planes. Time between flights: " + TimeConverter.minutesToHours( TimeConverter.hoursToMinutes(flight2.getDeparture()) - TimeConverter.hoursToMinutes((flight1.getArrival()))).substring(1, 2) + "hr "+ TimeConverter.minutesToHours(TimeConverter.hoursToMinutes(flight2.getDeparture()) - TimeConverter.hoursToMinutes((flight1.getArrival()))).substring(2) +"min" + "\n"
				+ "\t\t" + flight2.getFLetter() + flight2.getFNumber() + "\n" + " Depart:\t" + flight2.getCustFriendlyDeparture() + "\t"
				+ flight2.getOrigin() + "\t" + TimeConverter.minutesToHours(flight2.getDuration()).substring(0, 2) + "hr " + TimeConverter.minutesToHours(flight2.getDuration()).substring(2) + "min | " + flight2.getAssignedAirplane() + "\n"
				+ " Arrive:\t" + flight2.getCustFriendlyArrival() + "\t" + flight2.getDestination()
				+ "\n" + "\t\t\t\tTotal duration: " + TimeConverter.minutesToHours(TimeConverter.hoursToMinutes(flight2.getArrival()) - TimeConverter.hoursToMinutes(flight1.getDeparture())).substring(0, 2)+"hr " + TimeConverter.minutesToHours(TimeConverter.hoursToMinutes(flight2.getArrival()) - TimeConverter.hoursToMinutes(flight1.getDeparture())).substring(2) + "min";
	}

	private String getDirectFlightString() {
		// Single-leg text: date and flight code, a departure line marked Non-stop, then arrival
		// with the flight duration split the same way as above and the assigned airplane.
		return date + "\t" + flight1.getFLetter() + flight1.getFNumber() + "\n" + " Depart:\t" + flight1.getCustFriendlyDeparture()
				+ "\t" + flight1.getOrigin() + "\t" + "Non-stop\n" + " Arrive:\t" + flight1.getCustFriendlyArrival() + "\t" + flight1.getDestination() + "\t" + TimeConverter.minutesToHours(flight1.getDuration()).substring(0, 2) +"hr "+ TimeConverter.minutesToHours(flight1.getDuration()).substring(2) + "min | " +flight1.getAssignedAirplane()
				+ "\n";
	}
}
