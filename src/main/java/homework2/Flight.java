/*
 * Holds one scheduled flight, with its route, times, size, assigned airplane and seat grid, as a
 * Serializable object that FileManager writes to disk in whole lists. Departure and arrival are
 * also kept in a customer-facing form made by TimeConverter. Setting either time through its
 * setter rebuilds that form and the duration in minutes.
 */
package homework2;

import java.io.Serializable;
import java.util.Objects;

/*
 * Model class (1): This class will define common flight attributes to
 * be passed to the controller for seamless management.
 */
public class Flight implements Serializable {

	/**
	 * serialVersionUID for version control
	 */
	private static final long serialVersionUID = 1L;

	/*
	 * Model parameters
	 */
	private String fLetter, fNumber, origin, destination, departure,
			custFriendlyDeparture, arrival, custFriendlyArrival, size,
			assignedAirplane;

	/**
	 * Stored and compared, but not used when the duration is worked out.
	 */
	private boolean nextDay;

	/**
	 * Minutes from departure to arrival, either computed by setDuration or passed to the second
	 * constructor as given.
	 */
	private int duration;

	/**
	 * Null until saveSeatData is called. The field is not transient, so the grid is written along
	 * with the flight.
	 */
	private SeatData sd;

	public Flight(String letter, String number, String origin,
			String destination, String departure, String arrival,
			boolean nextDay, String size, String assignedAirplane) {
		fLetter = letter;
		fNumber = number;
		this.origin = origin;
		this.destination = destination;
		this.departure = departure;
		this.custFriendlyDeparture = TimeConverter.stringToTime(departure);
		this.arrival = arrival;
		this.custFriendlyArrival = TimeConverter.stringToTime(arrival);
		this.nextDay = nextDay;
		// Runs only after departure and arrival are assigned, since setDuration reads both fields.
		this.duration = setDuration();
		this.size = size;
		this.assignedAirplane = assignedAirplane;
	}

	/**
	 * Takes the duration as given instead of computing it, so it can differ from what the two
	 * times imply.
	 */
	public Flight(String letter, String number, String origin,
			String destination, String departure, String arrival,
			boolean nextDay, int duration, String size, String assignedAirplane) {
		fLetter = letter;
		fNumber = number;
		this.origin = origin;
		this.destination = destination;
		this.departure = departure;
		this.custFriendlyDeparture = TimeConverter.stringToTime(departure);
		this.arrival = arrival;
		this.custFriendlyArrival = TimeConverter.stringToTime(arrival);
		this.nextDay = nextDay;
		this.duration = duration;
		this.size = size;
		this.assignedAirplane = assignedAirplane;
	}

	public SeatData loadSeatData() {
		return sd;
	}

	public void saveSeatData(SeatData newSeatData) {
		this.sd = newSeatData;
	}

	// Accessors
	public String getArrival() {
		return arrival;

	}

	public String getAssignedAirplane() {
		return assignedAirplane;
	}

	public String getCustFriendlyArrival() {
		return custFriendlyArrival;
	}

	public String getCustFriendlyDeparture() {
		return custFriendlyDeparture;
	}

	public String getDeparture() {
		return departure;

	}

	public String getDestination() {
		return destination;
	}

	public int getDuration() {
		return duration;
	}

	public String getFLetter() {
		return fLetter;
	}

	public String getFNumber() {
		return fNumber;
	}

	public boolean isNextDay() {
		return nextDay;
	}

	public String getOrigin() {
		return origin;
	}

	public String getSize() {
		return size;
	}

	// Mutators
	public void setArrival(String arrival) {
		this.arrival = arrival;
		this.custFriendlyArrival = TimeConverter.stringToTime(arrival);
		// Recomputed so that the duration keeps matching the new times.
		this.duration = setDuration();
	}

	public void setAssignedAirplane(String assignedAirplane) {
		this.assignedAirplane = assignedAirplane;
	}

	public void setDeparture(String departure) {
		this.departure = departure;
		this.custFriendlyDeparture = TimeConverter.stringToTime(departure);
		// Same recomputation as in setArrival, so a later departure shortens the stored duration.
		this.duration = setDuration();
	}

	public void setDestination(String destination) {
		this.destination = destination;
	}

	// Computes the flight duration in minutes, wrapping past midnight
	public int setDuration() {
		int intDeparture, intArrival, duration;

		intDeparture = TimeConverter.hoursToMinutes(departure);
		intArrival = TimeConverter.hoursToMinutes(arrival);

		// The test is strictly greater, so an arrival at the same time as departure is treated as
		// a full day later.
		if (intArrival > intDeparture) {
			duration = intArrival - intDeparture;
			return duration;
		} else {
			// If the converter gives departure 1350 and arrival 75, arrival becomes 1515 and the
			// result is 165; equal times give 1440.
			intArrival += 1440;
			duration = intArrival - intDeparture;
			return duration;
		}
	}

	public void setFLetter(String letter) {
		this.fLetter = letter;
	}

	public void setFNumber(String number) {
		this.fNumber = number;
	}

	public void setNextDay(boolean nextDay) {
		this.nextDay = nextDay;
	}

	public void setOrigin(String origin) {
		this.origin = origin;
	}

	public void setSize(String size) {
		this.size = size;
	}

	@Override
	public boolean equals(Object other) {
		// Compares nine fields and leaves out duration and seat data, so two flights differing
		// only in those are equal. A null in any compared String field of this object throws.
		if (!(other instanceof Flight)) {
			return false;
		}
		Flight flight = (Flight) other;
		if (fLetter.equals(flight.getFLetter())
				&& fNumber.equals(flight.getFNumber())
				&& origin.equals(flight.getOrigin())
				&& destination.equals(flight.getDestination())
				&& departure.equals(flight.getDeparture())
				&& arrival.equals(flight.getArrival())
				&& nextDay == flight.isNextDay() && size.equals(flight.getSize())
				&& assignedAirplane.equals(flight.getAssignedAirplane())) {
			return true;
		} else {
			return false;
		}

	}

	@Override
	public int hashCode() {
		// Hashes the same nine fields that equals compares, so equal flights get equal hash codes.
		return Objects.hash(fLetter, fNumber, origin, destination, departure, arrival, nextDay, size, assignedAirplane);
	}

	@Override
	public String toString() {
		// The times appear in raw stored form joined by a tilde, and the duration is shown even
		// though equals ignores it.
		return fLetter + " " + fNumber + " " + origin + " " + destination + " "
				+ departure + "~" + arrival + " " + nextDay + " " + duration
				+ " " + size + " " + assignedAirplane;
	}
}
