package homework2;

import java.io.Serializable;

/**
 * An airplane type with its seat count, flying range in miles and size (Small, Medium or Large).
 */
public class Airplane implements Serializable {
	private static final long serialVersionUID = 1L;
	private String type, seats, range, size;

	public Airplane(String type, String seats, String range, String size) {
		this.type = type;
		this.seats = seats;
		this.range = range;
		this.size = size;
	}

	public String getType() { return type; }
	public String getSeats() { return seats; }
	public String getRange() { return range; }
	public String getSize() { return size; }
}
