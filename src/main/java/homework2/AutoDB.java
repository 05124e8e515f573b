/*
 * Seeds the program's data with sample records: it builds two Customer objects, three Staff
 * objects and seven Airplane objects, then builds 234 Flight objects, and hands every one of them
 * to a single FileManager through its store methods. The flights come from eighteen loops of the
 * same shape, one per direction between San Jose and each of nine other cities, and each loop
 * makes thirteen flights. Each loop holds the current flight number and times as strings and
 * parses them to integers for arithmetic. It sets the next-day flag by comparing the two converted
 * times, then adds 2 to the number and 90 to both time values before converting them back through
 * TimeConverter. The only console output is a completion message printed after the last loop.
 */
package homework2;

public class AutoDB {
	/**
	 * Added to both the departure and the arrival minute values on every pass, so the two values
	 * keep the same difference before they are turned back into strings.
	 */
	private static final int DEPARTURE_INCREMENTER = 90;	// minutes between consecutive flights
	/**
	 * Flight numbers within one loop step by 2 and keep the same parity, for example 1254, 1256,
	 * ... up to 1254 + 12 * 2 = 1278 after thirteen flights.
	 */
	private static final int FNUMBER_INCREMENTER = 2;
	/**
	 * Shared bound for all eighteen loops, so changing it changes every route at once: 18 * 13 =
	 * 234 flights are stored in total.
	 */
	private static final int NUMBER_OF_FLIGHTS_PER_TWO_CITIES = 13;
	private static final String BOEING737 = "Boeing 737";
	private static final String DELTA = "DL";
	/**
	 * Every loop resets departureTime to this string before it starts, so the first flight on
	 * every route has the same departure time.
	 */
	private static final String INITIAL_DEPARTURE = "0600";	// assume the first flight departs at 6:00am
	/**
	 * The three size labels are passed as the last Airplane argument and as the eighth Flight
	 * argument.
	 */
	private static final String LARGE = "Large";
	private static final String MEDIUM = "Medium";
	private static final String SMALL = "Small";
	
	/**
	 * Index 0 is an endpoint of every flight built below; indices 1 to 9 are each used by exactly
	 * one outbound loop and one return loop.
	 */
	private static String[] cities = {
		"San Jose, CA (SJC)",
		"Atlanta, GA (ATL)",
		"Chicago, IL (ORD)",
		"Los Angeles, CA (LAX)",
		"Dallas/Fort Worth, TX (DFW)",
		"Las Vegas, NV (LAS)",
		"Denver, CO (DEN)",
		"New York City, NY (JFK)",
		"Phoenix, AZ (PHX)",
		"Houston, TX (IAH)"
	};
	
	/**
	 * The args array is never read; all data comes from literals in this method.
	 */
	public static void main (String[] args) {
		/** Creates sample customers for testing */
		Customer cust1 = new Customer("asdf", "asdf", "asdf", "asdf", "asdf", "asdf", "asdf", "asdf", "asdf", "asdf", "asdf", "asdf", "asdf", "asdf", "asdf", "asdf");
		// cust1 passes one repeated string to all sixteen parameters, while cust2 fills the same
		// positions with distinct values: names, three numeric parts, month, day, year, street,
		// city, state, zip, area code, phone, email and a final string.
		Customer cust2 = new Customer("John", "Smith", "123", "45", "6789", "January", "1", "1970", "123 Main St.", "San Jose", "CA", "95112", "408", "1234567", "smithj@server.com", "asdf");
		
		/** Creates sample staff for testing */
		Staff staff1 = new Staff("Jane", "Smith", "123 Main St.", "San Jose", "CA", "95112", "408", "1234567", "12345678", "asdf");
		// staff2 and staff3 differ only in their last two arguments, "123" and "asdf" against
		// "321" and "321".
		Staff staff2 = new Staff("asdf", "asdf", "asdf", "asdf", "asdf", "asdf", "asdf", "asdf", "123", "asdf");
		Staff staff3 = new Staff("asdf", "asdf", "asdf", "asdf", "asdf", "asdf", "asdf", "asdf", "321", "321");
		
		/** Creates airplanes */
		Airplane airbus = new Airplane("Airbus", "42", "1000", SMALL);
		// BOEING737 is the same constant later passed as the aircraft name for the Delta and
		// Continental flights.
		Airplane boeing737 = new Airplane(BOEING737, "350", "4000", LARGE);
		Airplane boeing757 = new Airplane("Boeing 757", "350", "4000", LARGE);
		Airplane boeingdouglasmd80 = new Airplane("Boeing Douglas MD-80", "180", "2000", MEDIUM);
		Airplane boeingdouglasmd83 = new Airplane("Boeing Douglas MD-83", "350", "4000", LARGE);
		Airplane canadair = new Airplane("Canadair", "42", "1000", SMALL);
		Airplane jetblue = new Airplane("JetBlue", "350", "4000", LARGE);
		
		// One FileManager instance receives every object, and main stores customers, staff and
		// airplanes before any flight.
		FileManager fm = new FileManager();
		fm.storeCustomerInfo(cust1);
		fm.storeCustomerInfo(cust2);
		fm.storeStaffInfo(staff1);
		fm.storeStaffInfo(staff2);
		fm.storeStaffInfo(staff3);
		fm.storeAirplaneInfo(airbus);
		fm.storeAirplaneInfo(boeing737);
		fm.storeAirplaneInfo(boeing757);
		fm.storeAirplaneInfo(boeingdouglasmd80);
		fm.storeAirplaneInfo(boeingdouglasmd83);
		fm.storeAirplaneInfo(canadair);
		fm.storeAirplaneInfo(jetblue);	
		
		/** Creates sample flights */
		//////////// Delta from SJC to ATL ////////////
		String flightNum = "1254";
		// The flight number and both times are kept as strings because Flight takes strings; each
		// pass converts them to integers, does the arithmetic, and converts the results back.
		String departureTime = INITIAL_DEPARTURE;
		String arrivalTime = "1333";
		// Declared once outside all loops and assigned in both branches of every if, so it always
		// holds the current flight's value when passed to Flight.
		boolean isOnNextDay;
		for (int i = 0; i < NUMBER_OF_FLIGHTS_PER_TWO_CITIES; i++) {
			// Integer.parseInt throws NumberFormatException on non-numeric text; every starting
			// flight number here is a plain digit string.
			int flightNumber = Integer.parseInt(flightNum);
			// The comparison and the increments below work on these converted integer values, not
			// on the strings.
			int departure = TimeConverter.hoursToMinutes(departureTime);
			int arrival = TimeConverter.hoursToMinutes(arrivalTime);
			// A strictly greater departure sets the flag, so equal values count as the same day;
			// the flag is recomputed on each pass from the current strings rather than carried
			// over.
			if (departure > arrival) {	// flight arrives the next day
				isOnNextDay = true;
			}
			else {
				isOnNextDay = false;
			}
			
			// The arguments are carrier code, number, origin, destination, departure, arrival,
			// next-day flag, size label and aircraft name, in that order; every loop keeps this
			// order and swaps origin and destination for the return direction.
			Flight f = new Flight(DELTA, flightNum, cities[0], cities[1], departureTime, arrivalTime, isOnNextDay, SMALL, BOEING737);
			fm.storeFlightInfo(f);
			
			// increment flightNum, departure, and arrivalTime to fit a new scenario
			flightNum = flightNumber + FNUMBER_INCREMENTER + "";
			// The next departure is built from the integer value plus 90, not from the old string,
			// so the conversion runs once per pass in each direction.
			departureTime = TimeConverter.minutesToHours(departure + DEPARTURE_INCREMENTER);
			arrivalTime = TimeConverter.minutesToHours(arrival + DEPARTURE_INCREMENTER);
		}
		
		//////////// Delta from ATL to SJC ////////////
		flightNum = "1255";
		// Each loop restarts from the shared initial departure but has its own starting flight
		// number and first arrival string.
		departureTime = INITIAL_DEPARTURE;
		arrivalTime = "0836";
		for (int i = 0; i < NUMBER_OF_FLIGHTS_PER_TWO_CITIES; i++) {
			int flightNumber = Integer.parseInt(flightNum);
			int departure = TimeConverter.hoursToMinutes(departureTime);
			int arrival = TimeConverter.hoursToMinutes(arrivalTime);
			if (departure > arrival) {
				isOnNextDay = true;
			}
			else {
				isOnNextDay = false;
			}			
			// The aircraft name here is a literal rather than a constant, so only its text links
			// it to the airplane built earlier with the same name.
			Flight f = new Flight(DELTA, flightNum, cities[1], cities[0], departureTime, arrivalTime, isOnNextDay, SMALL, "Boeing 757");
			fm.storeFlightInfo(f);
			// Java evaluates left to right, so flightNumber + FNUMBER_INCREMENTER is an int sum
			// before the empty string turns it into text: 1255 + 2 gives "1257"; writing the empty
			// string first would give "12552".
			flightNum = flightNumber + FNUMBER_INCREMENTER + "";
			departureTime = TimeConverter.minutesToHours(departure + DEPARTURE_INCREMENTER);
			arrivalTime = TimeConverter.minutesToHours(arrival + DEPARTURE_INCREMENTER);
		}
		
		//////////// American from SJC to ORD ////////////
		flightNum = "810";
		// The American ORD loops run from 810 and from 2007, so the two directions do not share a
		// parity pattern the way the Delta pair 1254 and 1255 does.
		departureTime = INITIAL_DEPARTURE;
		arrivalTime = "1215";
		
		for (int i = 0; i < NUMBER_OF_FLIGHTS_PER_TWO_CITIES; i++) {
			int flightNumber = Integer.parseInt(flightNum);
			int departure = TimeConverter.hoursToMinutes(departureTime);
			int arrival = TimeConverter.hoursToMinutes(arrivalTime);
			if (departure > arrival) {
				isOnNextDay = true;
			}
			else {
				isOnNextDay = false;
			}
			// Both ORD directions pass MEDIUM with "Boeing Douglas MD-83", while that airplane was
			// built above with LARGE; the flight keeps its own size label.
			Flight f = new Flight("AA", flightNum, cities[0], cities[2], departureTime, arrivalTime, isOnNextDay, MEDIUM, "Boeing Douglas MD-83");
			fm.storeFlightInfo(f);
			flightNum = flightNumber + FNUMBER_INCREMENTER + "";
			departureTime = TimeConverter.minutesToHours(departure + DEPARTURE_INCREMENTER);
			arrivalTime = TimeConverter.minutesToHours(arrival + DEPARTURE_INCREMENTER);
		}	
		
		//////////// American from ORD to SJC ////////////
		flightNum = "2007";
		departureTime = INITIAL_DEPARTURE;
		arrivalTime = "0845";
		for (int i = 0; i < NUMBER_OF_FLIGHTS_PER_TWO_CITIES; i++) {
			int flightNumber = Integer.parseInt(flightNum);
			int departure = TimeConverter.hoursToMinutes(departureTime);
			int arrival = TimeConverter.hoursToMinutes(arrivalTime);
			if (departure > arrival) {
				isOnNextDay = true;
			}
			else {
				isOnNextDay = false;
			}
			Flight f = new Flight("AA", flightNum, cities[2], cities[0], departureTime, arrivalTime, isOnNextDay, MEDIUM, "Boeing Douglas MD-83");
			fm.storeFlightInfo(f);
			flightNum = flightNumber + FNUMBER_INCREMENTER + "";
			departureTime = TimeConverter.minutesToHours(departure + DEPARTURE_INCREMENTER);
			arrivalTime = TimeConverter.minutesToHours(arrival + DEPARTURE_INCREMENTER);
		}
		
		//////////// United from SJC to LAX ////////////
		flightNum = "6500";
		// Thirteen United flights start at 6500 and run to 6524; the return loop starts at 6499
		// and runs to 6523.
		departureTime = INITIAL_DEPARTURE;
		arrivalTime = "0723";
		for (int i = 0; i < NUMBER_OF_FLIGHTS_PER_TWO_CITIES; i++) {
			int flightNumber = Integer.parseInt(flightNum);
			int departure = TimeConverter.hoursToMinutes(departureTime);
			int arrival = TimeConverter.hoursToMinutes(arrivalTime);
			if (departure > arrival) {
				isOnNextDay = true;
			}
			else {
				isOnNextDay = false;
			}
			Flight f = new Flight("UA", flightNum, cities[0], cities[3], departureTime, arrivalTime, isOnNextDay, SMALL, "Canadair");
			fm.storeFlightInfo(f);
			flightNum = flightNumber + FNUMBER_INCREMENTER + "";
			departureTime = TimeConverter.minutesToHours(departure + DEPARTURE_INCREMENTER);
			arrivalTime = TimeConverter.minutesToHours(arrival + DEPARTURE_INCREMENTER);
		}		
		
		//////////// United from LAX to SJC ////////////
		flightNum = "6499";
		departureTime = INITIAL_DEPARTURE;
		arrivalTime = "0718";
		for (int i = 0; i < NUMBER_OF_FLIGHTS_PER_TWO_CITIES; i++) {
			int flightNumber = Integer.parseInt(flightNum);
			int departure = TimeConverter.hoursToMinutes(departureTime);
			int arrival = TimeConverter.hoursToMinutes(arrivalTime);
			if (departure > arrival) {
				isOnNextDay = true;
			}
			else {
				isOnNextDay = false;
			}
			Flight f = new Flight("UA", flightNum, cities[3], cities[0], departureTime, arrivalTime, isOnNextDay, SMALL, "Canadair");
			fm.storeFlightInfo(f);
			flightNum = flightNumber + FNUMBER_INCREMENTER + "";
			departureTime = TimeConverter.minutesToHours(departure + DEPARTURE_INCREMENTER);
			arrivalTime = TimeConverter.minutesToHours(arrival + DEPARTURE_INCREMENTER);
		}				
		
		//////////// American Airlines from SJC to DFW ////////////
		flightNum = "1514";
		// The DFW pair follows the same pattern with the MD-80 aircraft name and MEDIUM.
		departureTime = INITIAL_DEPARTURE;
		arrivalTime = "1130";
		for (int i = 0; i < NUMBER_OF_FLIGHTS_PER_TWO_CITIES; i++) {
			int flightNumber = Integer.parseInt(flightNum);
			int departure = TimeConverter.hoursToMinutes(departureTime);
			int arrival = TimeConverter.hoursToMinutes(arrivalTime);
			if (departure > arrival) {
				isOnNextDay = true;
			}
			else {
				isOnNextDay = false;
			}
			Flight f = new Flight("AA", flightNum, cities[0], cities[4], departureTime, arrivalTime, isOnNextDay, MEDIUM, "Boeing Douglas MD-80");
			fm.storeFlightInfo(f);
			flightNum = flightNumber + FNUMBER_INCREMENTER + "";
			departureTime = TimeConverter.minutesToHours(departure + DEPARTURE_INCREMENTER);
			arrivalTime = TimeConverter.minutesToHours(arrival + DEPARTURE_INCREMENTER);
		}	
		
		//////////// American Airlines from DFW to SJC ////////////
		flightNum = "517";
		departureTime = INITIAL_DEPARTURE;
		arrivalTime = "0750";
		for (int i = 0; i < NUMBER_OF_FLIGHTS_PER_TWO_CITIES; i++) {
			int flightNumber = Integer.parseInt(flightNum);
			int departure = TimeConverter.hoursToMinutes(departureTime);
			int arrival = TimeConverter.hoursToMinutes(arrivalTime);
			if (departure > arrival) {
				isOnNextDay = true;
			}
			else {
				isOnNextDay = false;
			}
			Flight f = new Flight("AA", flightNum, cities[4], cities[0], departureTime, arrivalTime, isOnNextDay, MEDIUM, "Boeing Douglas MD-80");
			fm.storeFlightInfo(f);
			flightNum = flightNumber + FNUMBER_INCREMENTER + "";
			departureTime = TimeConverter.minutesToHours(departure + DEPARTURE_INCREMENTER);
			arrivalTime = TimeConverter.minutesToHours(arrival + DEPARTURE_INCREMENTER);
		}			
		
		//////////// HP from SJC to LAS ////////////
		flightNum = "165";
		// This series, 165 to 189 in steps of 2, is also produced by the FL DEN to SJC loop below;
		// only the carrier code tells those flights apart.
		departureTime = INITIAL_DEPARTURE;
		arrivalTime = "0721";
		for (int i = 0; i < NUMBER_OF_FLIGHTS_PER_TWO_CITIES; i++) {
			int flightNumber = Integer.parseInt(flightNum);
			int departure = TimeConverter.hoursToMinutes(departureTime);
			int arrival = TimeConverter.hoursToMinutes(arrivalTime);
			if (departure > arrival) {
				isOnNextDay = true;
			}
			else {
				isOnNextDay = false;
			}
			Flight f = new Flight("HP", flightNum, cities[0], cities[5], departureTime, arrivalTime, isOnNextDay, MEDIUM, "Airbus A319");
			fm.storeFlightInfo(f);
			flightNum = flightNumber + FNUMBER_INCREMENTER + "";
			departureTime = TimeConverter.minutesToHours(departure + DEPARTURE_INCREMENTER);
			arrivalTime = TimeConverter.minutesToHours(arrival + DEPARTURE_INCREMENTER);
		}		

		//////////// HP from LAS to SJC ////////////
		flightNum = "160";
		// The numbers 160 to 184 here are also produced by the Continental SJC to IAH loop; the
		// carrier codes HP and CO differ.
		departureTime = INITIAL_DEPARTURE;
		arrivalTime = "0728";
		for (int i = 0; i < NUMBER_OF_FLIGHTS_PER_TWO_CITIES; i++) {
			int flightNumber = Integer.parseInt(flightNum);
			int departure = TimeConverter.hoursToMinutes(departureTime);
			int arrival = TimeConverter.hoursToMinutes(arrivalTime);
			if (departure > arrival) {
				isOnNextDay = true;
			}
			else {
				isOnNextDay = false;
			}
			Flight f = new Flight("HP", flightNum, cities[5], cities[0], departureTime, arrivalTime, isOnNextDay, MEDIUM, "Airbus A319");
			fm.storeFlightInfo(f);
			flightNum = flightNumber + FNUMBER_INCREMENTER + "";
			departureTime = TimeConverter.minutesToHours(departure + DEPARTURE_INCREMENTER);
			arrivalTime = TimeConverter.minutesToHours(arrival + DEPARTURE_INCREMENTER);
		}
		
		//////////// FL from SJC to DEN ////////////
		flightNum = "164";
		// FL numbers 164 to 188 overlap the HP SJC to PHX series 158 to 182 on 164 through 182,
		// with different carrier codes.
		departureTime = INITIAL_DEPARTURE;
		arrivalTime = "0930";
		for (int i = 0; i < NUMBER_OF_FLIGHTS_PER_TWO_CITIES; i++) {
			int flightNumber = Integer.parseInt(flightNum);
			int departure = TimeConverter.hoursToMinutes(departureTime);
			int arrival = TimeConverter.hoursToMinutes(arrivalTime);
			if (departure > arrival) {
				isOnNextDay = true;
			}
			else {
				isOnNextDay = false;
			}
			Flight f = new Flight("FL", flightNum, cities[0], cities[6], departureTime, arrivalTime, isOnNextDay, MEDIUM, "Airbus A319");
			fm.storeFlightInfo(f);
			flightNum = flightNumber + FNUMBER_INCREMENTER + "";
			departureTime = TimeConverter.minutesToHours(departure + DEPARTURE_INCREMENTER);
			arrivalTime = TimeConverter.minutesToHours(arrival + DEPARTURE_INCREMENTER);
		}				
		
		//////////// FL from DEN to SJC ////////////
		flightNum = "165";
		// Starts at the same 165 as the HP SJC to LAS loop, so both loops produce the identical
		// sequence of numbers.
		departureTime = INITIAL_DEPARTURE;
		arrivalTime = "0740";
		for (int i = 0; i < NUMBER_OF_FLIGHTS_PER_TWO_CITIES; i++) {
			int flightNumber = Integer.parseInt(flightNum);
			int departure = TimeConverter.hoursToMinutes(departureTime);
			int arrival = TimeConverter.hoursToMinutes(arrivalTime);
			if (departure > arrival) {
				isOnNextDay = true;
			}
			else {
				isOnNextDay = false;
			}
			Flight f = new Flight("FL", flightNum, cities[6], cities[0], departureTime, arrivalTime, isOnNextDay, MEDIUM, "Airbus A319");
			fm.storeFlightInfo(f);
			flightNum = flightNumber + FNUMBER_INCREMENTER + "";
			departureTime = TimeConverter.minutesToHours(departure + DEPARTURE_INCREMENTER);
			arrivalTime = TimeConverter.minutesToHours(arrival + DEPARTURE_INCREMENTER);
		}			
		
		//////////// Jetblue from SJC to JFK ////////////
		flightNum = "174";
		// The JetBlue pair is the only one that passes LARGE together with the "JetBlue" aircraft
		// name built above.
		departureTime = INITIAL_DEPARTURE;
		arrivalTime = "1422";
		for (int i = 0; i < NUMBER_OF_FLIGHTS_PER_TWO_CITIES; i++) {
			int flightNumber = Integer.parseInt(flightNum);
			int departure = TimeConverter.hoursToMinutes(departureTime);
			int arrival = TimeConverter.hoursToMinutes(arrivalTime);
			if (departure > arrival) {
				isOnNextDay = true;
			}
			else {
				isOnNextDay = false;
			}
			Flight f = new Flight("JB", flightNum, cities[0], cities[7], departureTime, arrivalTime, isOnNextDay, LARGE, "JetBlue");
			fm.storeFlightInfo(f);
			flightNum = flightNumber + FNUMBER_INCREMENTER + "";
			departureTime = TimeConverter.minutesToHours(departure + DEPARTURE_INCREMENTER);
			arrivalTime = TimeConverter.minutesToHours(arrival + DEPARTURE_INCREMENTER);
		}			
		
		//////////// Jetblue from JFK to SJC ////////////
		flightNum = "173";
		departureTime = INITIAL_DEPARTURE;
		arrivalTime = "0942";
		for (int i = 0; i < NUMBER_OF_FLIGHTS_PER_TWO_CITIES; i++) {
			int flightNumber = Integer.parseInt(flightNum);
			int departure = TimeConverter.hoursToMinutes(departureTime);
			int arrival = TimeConverter.hoursToMinutes(arrivalTime);
			if (departure > arrival) {
				isOnNextDay = true;
			}
			else {
				isOnNextDay = false;
			}
			Flight f = new Flight("JB", flightNum, cities[7], cities[0], departureTime, arrivalTime, isOnNextDay, LARGE, "JetBlue");
			fm.storeFlightInfo(f);
			flightNum = flightNumber + FNUMBER_INCREMENTER + "";
			departureTime = TimeConverter.minutesToHours(departure + DEPARTURE_INCREMENTER);
			arrivalTime = TimeConverter.minutesToHours(arrival + DEPARTURE_INCREMENTER);
		}	
		
		//////////// HP from SJC to PHX ////////////
		flightNum = "158";
		// The PHX outbound starts at 158 while its return starts at 282, so these two directions'
		// numbers do not interleave.
		departureTime = INITIAL_DEPARTURE;
		arrivalTime = "0850";
		for (int i = 0; i < NUMBER_OF_FLIGHTS_PER_TWO_CITIES; i++) {
			int flightNumber = Integer.parseInt(flightNum);
			int departure = TimeConverter.hoursToMinutes(departureTime);
			int arrival = TimeConverter.hoursToMinutes(arrivalTime);
			if (departure > arrival) {
				isOnNextDay = true;
			}
			else {
				isOnNextDay = false;
			}
			Flight f = new Flight("HP", flightNum, cities[0], cities[8], departureTime, arrivalTime, isOnNextDay, LARGE, "Airbus A319");
			fm.storeFlightInfo(f);
			flightNum = flightNumber + FNUMBER_INCREMENTER + "";
			departureTime = TimeConverter.minutesToHours(departure + DEPARTURE_INCREMENTER);
			arrivalTime = TimeConverter.minutesToHours(arrival + DEPARTURE_INCREMENTER);
		}			
		
		//////////// HP from PHX to SJC ////////////
		flightNum = "282";
		departureTime = INITIAL_DEPARTURE;
		arrivalTime = "0652";
		for (int i = 0; i < NUMBER_OF_FLIGHTS_PER_TWO_CITIES; i++) {
			int flightNumber = Integer.parseInt(flightNum);
			int departure = TimeConverter.hoursToMinutes(departureTime);
			int arrival = TimeConverter.hoursToMinutes(arrivalTime);
			if (departure > arrival) {
				isOnNextDay = true;
			}
			else {
				isOnNextDay = false;
			}
			Flight f = new Flight("HP", flightNum, cities[8], cities[0], departureTime, arrivalTime, isOnNextDay, LARGE, "Airbus A319");
			fm.storeFlightInfo(f);
			flightNum = flightNumber + FNUMBER_INCREMENTER + "";
			departureTime = TimeConverter.minutesToHours(departure + DEPARTURE_INCREMENTER);
			arrivalTime = TimeConverter.minutesToHours(arrival + DEPARTURE_INCREMENTER);
		}
		
		//////////// Continental from SJC to IAH ////////////
		flightNum = "160";
		// Carrier code CO, the BOEING737 constant and LARGE apply to both directions of this
		// route.
		departureTime = INITIAL_DEPARTURE;
		arrivalTime = "1142";
		for (int i = 0; i < NUMBER_OF_FLIGHTS_PER_TWO_CITIES; i++) {
			int flightNumber = Integer.parseInt(flightNum);
			int departure = TimeConverter.hoursToMinutes(departureTime);
			int arrival = TimeConverter.hoursToMinutes(arrivalTime);
			if (departure > arrival) {
				isOnNextDay = true;
			}
			else {
				isOnNextDay = false;
			}
			Flight f = new Flight("CO", flightNum, cities[0], cities[9], departureTime, arrivalTime, isOnNextDay, LARGE, BOEING737);
			fm.storeFlightInfo(f);
			flightNum = flightNumber + FNUMBER_INCREMENTER + "";
			departureTime = TimeConverter.minutesToHours(departure + DEPARTURE_INCREMENTER);
			arrivalTime = TimeConverter.minutesToHours(arrival + DEPARTURE_INCREMENTER);
		}			
		
		//////////// Continental from IAH to SJC ////////////
		flightNum = "421";
		// The last loop; once it finishes, all eighteen route directions have been stored.
		departureTime = INITIAL_DEPARTURE;
		arrivalTime = "0821";
		for (int i = 0; i < NUMBER_OF_FLIGHTS_PER_TWO_CITIES; i++) {
			int flightNumber = Integer.parseInt(flightNum);
			int departure = TimeConverter.hoursToMinutes(departureTime);
			int arrival = TimeConverter.hoursToMinutes(arrivalTime);
			if (departure > arrival) {
				isOnNextDay = true;
			}
			else {
				isOnNextDay = false;
			}
			Flight f = new Flight("CO", flightNum, cities[9], cities[0], departureTime, arrivalTime, isOnNextDay, LARGE, BOEING737);
			fm.storeFlightInfo(f);
			flightNum = flightNumber + FNUMBER_INCREMENTER + "";
			departureTime = TimeConverter.minutesToHours(departure + DEPARTURE_INCREMENTER);
			arrivalTime = TimeConverter.minutesToHours(arrival + DEPARTURE_INCREMENTER);
		}	
		// Reached only if every parse and every store call returned without throwing, so seeing
		// this line means all 234 flights were handed to the FileManager.
		System.out.println("  complete!");
	}
}
