/*
 * Holds an airplane's seat grid as an int table sized by the plane size, matched ignoring case:
 * small 14 by 3, medium 30 by 6, large 50 by 7. Every cell starts as AVAILABLE (0), and any other
 * size leaves the table null.
 */
package homework2;

import java.io.Serializable;

public class SeatData implements Serializable {

	private static final long serialVersionUID = 1L;
	private final int AVAILABLE = 0;
	private final int SMALL_ROWS = 14;
	private final int SMALL_COLUMNS = 3;
	private final int MEDIUM_ROWS = 30;
	private final int MEDIUM_COLUMNS = 6;
	private final int LARGE_ROWS = 50;
	private final int LARGE_COLUMNS = 7;
	private int[][] SeatTable;
	private String size;

	public SeatData(String sizeOfAirplane) {
		size = sizeOfAirplane;
		if (sizeOfAirplane.equalsIgnoreCase("small")) {
			SeatTable = new int[SMALL_ROWS][SMALL_COLUMNS];
			for (int row = 0; row < SMALL_ROWS; row++) {
				for (int col = 0; col < SMALL_COLUMNS; col++) {
					SeatTable[row][col] = AVAILABLE;
				}
			}
			return;
		}

		if (sizeOfAirplane.equalsIgnoreCase("medium")) {
			SeatTable = new int[MEDIUM_ROWS][MEDIUM_COLUMNS];
			for (int row = 0; row < MEDIUM_ROWS; row++) {
				for (int col = 0; col < MEDIUM_COLUMNS; col++) {
					SeatTable[row][col] = AVAILABLE;
				}
			}
			return;
		}

		if (sizeOfAirplane.equalsIgnoreCase("large")) {
			SeatTable = new int[LARGE_ROWS][LARGE_COLUMNS];
			for (int row = 0; row < LARGE_ROWS; row++) {
				for (int col = 0; col < LARGE_COLUMNS; col++) {
					SeatTable[row][col] = AVAILABLE;
				}
			}
			return;
		}

	}

	/**
	 * Replaces the whole grid with the caller's array, whose dimensions need not match size.
	 * getSeatingInfo returns that same array, so edits made through it change this object.
	 */
	public void setSeatingInfo(int[][] newSeatTable) {
		SeatTable = newSeatTable;
	}

	public int[][] getSeatingInfo() {
		return SeatTable;
	}

	public String getSize() {
		return size;
	}
}
