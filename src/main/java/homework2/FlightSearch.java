package homework2;

import java.util.ArrayList;

public class FlightSearch {
	private ArrayList<Flight> flightList;

	private FileManager fm;

	private final int INFINITY = 3000;

	private final int DIRECT = 0;

	private final int CONNECTING = 1;

	private final int INVALID = -1;

	/**
	 * Default constructor
	 */
	public FlightSearch() {
		this.fm = new FileManager();
		this.flightList = fm.loadFlightInfo();
	}

	public ArrayList<Flight> searchFlight(String fromCity, String toCity,
			int startRange, int endRange) {

		Flight bestFlight1 = null;
		Flight bestFlight2 = null;
		int shortestDuration = INFINITY;
		int routeType = INVALID;
		ArrayList<Flight> bestItinerary = new ArrayList<Flight>();

		int flight1Index = INVALID;
		int flight2Index = INVALID;

		for (int i = 0; i < flightList.size(); i++) {
			Flight flight1 = flightList.get(i);

			// 1. Search for all flights where the origin equals the source
			if (flight1.getOrigin().equals(fromCity)) {
				// 2. Check if the flight1 departure is within the range
				if (Integer.parseInt(flight1.getDeparture()) >= startRange
						&& Integer.parseInt(flight1.getDeparture()) <= endRange) {

					// 3 Find direct flights - If there are direct flights
					// compare their durations
					if (flight1.getDestination().equals(toCity)) {
						if (flight1.getDuration() < shortestDuration) {
							shortestDuration = flight1.getDuration();
							bestFlight1 = flight1;
							routeType = DIRECT;
							flight1Index = i;
						}
					} else { // 4 Find connecting flights and check if between
								// 45 and 120
								// minutes apart.
						for (int j = 0; j < flightList.size(); j++) {
							Flight flight2 = flightList.get(j);

							if (flight1.getDestination().equals(
									flight2.getOrigin())
									&& flight2.getDestination().equals(toCity)) {

								int intDeparture = Integer.parseInt(flight2
										.getDeparture().substring(0, 2))
										* 60
										+ Integer.parseInt(flight2
												.getDeparture().substring(2));

								int intArrival = Integer.parseInt(flight1
										.getArrival().substring(0, 2))
										* 60
										+ Integer.parseInt(flight1.getArrival()
												.substring(2));

								// a connection leaving after midnight counts from the evening arrival
								int time = (intDeparture - intArrival + 24 * 60) % (24 * 60);

								if (time >= 45 && time <= 120) {
									int total = flight1.getDuration()

									+ flight2.getDuration();

									if (total < shortestDuration) {
										shortestDuration = total;
										bestFlight1 = flight1;
										bestFlight2 = flight2;
										routeType = CONNECTING;
										flight1Index = i;
										flight2Index = j;
									}
								}
							}
						}

					}
				}
			}
		}

		if (routeType == DIRECT) {
			bestItinerary.add(bestFlight1);
			if (flight1Index != INVALID) {
				flightList.remove(flight1Index);
			}
		} else if (routeType == CONNECTING) {
			bestItinerary.add(bestFlight1);
			bestItinerary.add(bestFlight2);

			if (flight1Index != INVALID && flight2Index != INVALID) {
				// Remove the higher index first so the lower one stays valid
				flightList.remove(Math.max(flight1Index, flight2Index));
				flightList.remove(Math.min(flight1Index, flight2Index));
			}
		}

		return bestItinerary;
	}

}
