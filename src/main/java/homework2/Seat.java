package homework2;

import java.io.Serializable;

/**
 * One seat of a seat map: its status and its row and column indexes, from 0.
 */
public class Seat implements Serializable {
	private static final long serialVersionUID = 1L;
	private static final String COLUMNS = "ABCDEFG";
	private int status, row, col;

	public Seat(int status, int row, int col) {
		this.status = status;
		this.row = row;
		this.col = col;
	}

	public int getRow() { return row; }
	public int getCol() { return col; }

	/**
	 * The seat as SeatMap labels it: row 0, col 2 gives "1C".
	 */
	public String getSeatLoc() {
		return (row + 1) + COLUMNS.substring(col, col + 1);
	}
}
