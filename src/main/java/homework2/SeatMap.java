package homework2;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JPanel;

/**
 * Panel that draws a plane's seat grid from the seatCol status array and lets a click pick one
 * available seat.
 */
public class SeatMap extends JPanel{

		private static final long serialVersionUID = 1L;
	
	/**
	 * The first five values are seat states stored in seatCol; the last three select the plane
	 * layout.
	 */
	private final int	INVALID = -1,
						AVAILABLE = 0,
						UNAVAILABLE = 1,
						RESERVED = 2,
						SELECTED = 3,
						SMALL = 0,
						MEDIUM = 1,
						LARGE = 2;
	
	private boolean isStaffMode, browseLock;
	/**
	 * curRow and curCol hold INVALID while no seat is selected, and the seat's array index
	 * otherwise.
	 */
	private int seatCol[][], seatSize, size, curRow = INVALID, curCol = INVALID;
	private String colAtoG[], selectedSeat;
	private Rectangle block;
	private SeatData sd;
	private MouseCatcher mcat = new MouseCatcher();
	

	/**
	 * An unrecognised size string leaves size at its default 0, which equals SMALL, so the small
	 * layout is used.
	 */
	public SeatMap(String sizeOfAirplane, SeatData sd, boolean staffMode){
		this.addMouseListener(mcat);
		colAtoG = new String[]{"A","B","C","D","E","F","G"};
		selectedSeat = "";
		this.sd = sd;
		seatCol = sd.getSeatingInfo();
		isStaffMode = staffMode;
		browseLock = false;
		// In staff mode, clicks select nothing until staffClearSeat lifts the lock.
		if(isStaffMode)
			browseLock = true;
		
		if(sizeOfAirplane.equalsIgnoreCase("small"))
			size = SMALL;
		else if(sizeOfAirplane.equalsIgnoreCase("medium"))
			size = MEDIUM;
		else if(sizeOfAirplane.equalsIgnoreCase("large"))
			size = LARGE;
		
		// Seat size in pixels per layout, chosen so each grid fits inside its drawn frame.
		if(size == SMALL)
			seatSize = 32;
		else if(size == MEDIUM)
			seatSize = 15;
		else if(size == LARGE)
			seatSize = 9;
	} // end of constructor
	
	public JPanel getSeatMap(){
		return this;
	}
	
	/**
	 * Frees a reserved seat, also frees the current selection, and re-enables click selection.
	 */
	public void staffClearSeat(int row, int col){
		if(seatCol[row][col] == RESERVED)
			seatCol[row][col] = AVAILABLE;
		if(curRow != INVALID && curCol != INVALID)
			seatCol[curRow][curCol] = AVAILABLE;
		browseLock = false;
		this.repaint();
	}
	
	/**
	 * Frees a previous selection, marks the seat SELECTED and records it as current. It does not
	 * repaint.
	 */
	public void setSelectedSeat(int row, int col){
		if(curRow != INVALID && curCol != INVALID)
			seatCol[curRow][curCol] = AVAILABLE;
		seatCol[row][col] = SELECTED;
		curRow = row;
		curCol = col;
	}
	
	/**
	 * Scans rows, then columns, and selects the first AVAILABLE seat that matches the preference.
	 * The small layout has no "Middle" branch, so that preference selects nothing there.
	 */
	public void staffAutoSelect(String seatPref){
		boolean done;
		
		if(size == SMALL){
			done = false;
			for(int row = 0; row < 14 && !done; row++){
				for(int col = 0; col < 3 && !done; col++){ //cols 0 and 2 are window seats
					if(seatPref.equals("Window")){
						if(col == 0 || col == 2){
							if(seatCol[row][col] == AVAILABLE){
								setSelectedSeat(row, col);
								done = true;
							}
						}
					}
					else if(col == 1 && seatPref.equals("Aisle")){
						if(seatCol[row][col] == AVAILABLE){
							setSelectedSeat(row, col);
							done = true;
						}
					} // end of else if
					
					else if(seatPref.equals("None")){
						if(seatCol[row][col] == AVAILABLE){
							setSelectedSeat(row, col);
							done = true;
						}
					}
				} // end of inner for loop
			} // end of outer for loop
		} // end of if(size == SMALL)
		else if(size == MEDIUM){
			done = false;
			for(int row = 0; row < 30 && !done; row++){
				for(int col = 0; col < 6 && !done; col++){ //cols 0 and 5 are window seats, cols 2 and 3 are aisle seats, cols 1 and 4 are middle seats
					if(seatPref.equals("Window")){
						if(col == 0 || col == 5){
							if(seatCol[row][col] == AVAILABLE){
								setSelectedSeat(row, col);
								done = true;
							}
						}
					}
					else if(seatPref.equals("Aisle")){
						if(col == 2 || col == 3){
							if(seatCol[row][col] == AVAILABLE){
								setSelectedSeat(row, col);
								done = true;
							}
						}
					}
					else if(seatPref.equals("Middle")){
						if(col == 1 || col == 4){
							if(seatCol[row][col] == AVAILABLE){
								setSelectedSeat(row, col);
								done = true;
							}
						}
					}
					else if(seatPref.equals("None")){
						if(seatCol[row][col] == AVAILABLE){
							setSelectedSeat(row, col);
							done = true;
						}
					}
				} // end of inner for loop
			} // end of outer for loop
		} // end of else if(size == MEDIUM)
		else if(size == LARGE){
			done = false;
			for(int row = 0; row < 50 && !done; row++){
				for(int col = 0; col < 7 && !done; col++){ //cols 0 and 6 are window seats, cols 1, 2, 4, 5 are aisle seats, and col 3 is middle seat
					if(seatPref.equals("Window")){
						if(col == 0 || col == 6){
							if(seatCol[row][col] == AVAILABLE){
								setSelectedSeat(row, col);
								done = true;
							}
						}
					}
					else if(seatPref.equals("Aisle")){
						if(col == 1 || col == 2 || col == 4 || col == 5){
							if(seatCol[row][col] == AVAILABLE){
								setSelectedSeat(row, col);
								done = true;
							}
						}
					}
					else if(seatPref.equals("Middle")){
						if(col == 3){
							if(seatCol[row][col] == AVAILABLE){
								setSelectedSeat(row, col);
								done = true;
							}
						}
					}
					else if(seatPref.equals("None")){
						if(seatCol[row][col] == AVAILABLE){
							setSelectedSeat(row, col);
							done = true;
						}
					}
				} // end of inner for loop
			} // end of outer for loop
		} // end of else if(size == LARGE)
		
		// When no seat matches, curRow and curCol keep their earlier values, INVALID if nothing was
		// selected, which leaves the label as it was. Example: curRow 0 and curCol 2 give "Seat: 1C".
		int seatRow = curRow + 1; //This gets the "correct" row seat number since the array indexing starts at 0
		if(curCol != INVALID)
			selectedSeat = "Seat: " + seatRow + colAtoG[curCol];
		this.repaint();
	}
	
	public void clearSelectedSeat(){
		if(curRow != INVALID && curCol != INVALID)
			seatCol[curRow][curCol] = AVAILABLE;
		curRow = INVALID;
		curCol = INVALID;
	}
	
	/**
	 * With a current selection, writes the status there and hands the array to sd. With none, the
	 * customer's seat becomes current. The returned Seat carries INVALID indices if neither
	 * applies.
	 */
	public Seat updateSeatData(int seatStatus, Seat customerSeat){
		if(curRow != INVALID && curCol != INVALID){
			seatCol[curRow][curCol] = seatStatus;
			sd.setSeatingInfo(seatCol);
		}
		else if(curRow == INVALID && curCol == INVALID && customerSeat != null){
			int row = customerSeat.getRow(), col = customerSeat.getCol();
			curRow = row;
			curCol = col;
			seatCol[row][col] = seatStatus;
		}
		return new Seat(seatStatus, curRow, curCol);
	}
	
	public SeatData getSeatData(){
		return sd;
	}
	
	public boolean hasSeatSelected(){
		// A selection counts as present as soon as either index is set.
		if(curRow == INVALID & curCol == INVALID){
			return false;
		}
		return true;
	}
	
	public void paintComponent(Graphics g){
		super.paintComponent (g);
		Graphics2D g2 = (Graphics2D) g;
		this.setPreferredSize(new Dimension(150, 650));
		
		if(size == SMALL)
			drawSmallSeatMap(g2);
		else if(size == MEDIUM)
			drawMediumSeatMap(g2);
		else if(size == LARGE)
			drawLargeSeatMap(g2);
	} // end of paintComponent called when repaint() gets called
	
	private void drawSmallSeatMap(Graphics2D g2){
		// Draws the frame on the side of the seat panel
		g2.setStroke(new BasicStroke(4));
		g2.drawLine(3,3,3,468); // sides
		g2.drawLine(3+134,3,3+134,468);
		g2.drawLine(3,3,134+3,3); // top and bottom
		g2.drawLine(3,3+465,134+3,3+465);
		
		g2.setFont(new Font("Tahoma", Font.PLAIN, 17)); //Sets Font
    	g2.drawString(selectedSeat, 20, 465+45); //Draws the strings at the specified point
		
		for(int row = 0; row < 14; row++){
			for(int col = 0; col < 3; col++){
				// Each seat is one pixel from the next. On the small plane, col 2 gives x = 5+64+2
				// = 71, plus 32 for the aisle, so 103. Its right edge is 135, inside the frame
				// line at 137. Row 13 ends at y 466, above the frame at 468.
				int x = 5 + col*seatSize + col, y = 5 + row*seatSize + row; // starting points for seats made from grid
				if(col > 0)
					x += seatSize; // if loop to leave a spot in the middle (an aisle)
				
				// block is a shared field that mousePressed also overwrites, so it only holds the
				// last rectangle built.
				block = new Rectangle(x, y, seatSize, seatSize);
				
				//Sets the colors of the rectangles based on what is in the seatCol array
				if(seatCol[row][col] == UNAVAILABLE)
					g2.setColor(Color.black);
				else if(seatCol[row][col] == RESERVED)
					g2.setColor(Color.lightGray);
				else if(seatCol[row][col] == SELECTED)
					g2.setColor(Color.blue);
				else
					g2.setColor(Color.white);
				g2.fill(block);
			}
		}
	}
	
	private void drawMediumSeatMap(Graphics2D g2){
		// Draws the frame on the side of the seat panel
		g2.setStroke(new BasicStroke(4));
		g2.drawLine(3,3,3,486); // sides
		g2.drawLine(3+114,3,3+114,486);
		g2.drawLine(3,3,114+3,3); // top and bottom
		g2.drawLine(3,3+483,114+3,3+483);
		
		g2.setFont(new Font("Tahoma", Font.PLAIN, 17)); //Sets Font
    	g2.drawString(selectedSeat, 16, 480+50); //Draws the strings at the specified point
		
		for(int row = 0; row < 30; row++){
			for(int col = 0; col < 6; col++){
				// On the medium plane (seatSize 15), col 5 gives x = 5+75+5+15 = 100, with its
				// right edge at 115. Row 29 ends at y 484.
				int x = 5 + col*seatSize + col, y = 5 + row*seatSize + row; // starting points for seats made from grid
				if(col > 2)
					x += seatSize; // if loop to leave a spot in the middle (an aisle)
				
				block = new Rectangle(x, y, seatSize, seatSize);
				
				//Sets the colors of the rectangles based on what is in the seatCol array
				if(seatCol[row][col] == UNAVAILABLE)
					g2.setColor(Color.black);
				else if(seatCol[row][col] == RESERVED)
					g2.setColor(Color.lightGray);
				else if(seatCol[row][col] == SELECTED)
					g2.setColor(Color.blue);
				else
					g2.setColor(Color.white);
				g2.fill(block);
			}
		}
	}
	
	private void drawLargeSeatMap(Graphics2D g2){
		g2.setStroke(new BasicStroke(4));
		g2.drawLine(3,3,3,506); // sides
		g2.drawLine(3+91,3,3+91,506);
		g2.drawLine(3,3,91+3,3); // top and bottom
		g2.drawLine(3,3+503,91+3,3+503);
		
		g2.setFont(new Font("Tahoma", Font.PLAIN, 17)); //Sets Font
    	g2.drawString(selectedSeat, 11, 500+48); //Draws the strings at the specified point
		
		for(int row = 0; row < 50; row++){
			for(int col = 0; col < 7; col++){
				// On the large plane (seatSize 9) there are two aisles, after col 1 and after col
				// 4. Col 6 gives x = 5+54+6+18 = 83, with its right edge at 92.
				int x = 5 + col*seatSize + col, y = 5 + row*seatSize + row; // starting points for seats made from grid
				if(col > 1)
					x += seatSize; // if loop to leave a spot in the middle (an aisle)
				if(col > 4)
					x += seatSize;
				
				block = new Rectangle(x, y, seatSize, seatSize);
				
				//Sets the colors of the rectangles based on what is in the seatCol array
				if(seatCol[row][col] == UNAVAILABLE)
					g2.setColor(Color.black);
				else if(seatCol[row][col] == RESERVED)
					g2.setColor(Color.lightGray);
				else if(seatCol[row][col] == SELECTED)
					g2.setColor(Color.blue);
				else
					g2.setColor(Color.white);
				g2.fill(block);
			}
		}
	}
	
	private class MouseCatcher extends MouseAdapter{
		/**
		 * The rectangles here must match those built in the draw methods, or clicks hit the wrong
		 * seat.
		 */
		public void mousePressed(MouseEvent e){
			Point p = e.getPoint();
			
			if(size == SMALL){ //Small plane
				for(int row = 0; row < 14; row++){
					for(int col = 0; col < 3; col++){
						int x = 5 + col*seatSize + col, y = 5 + row*seatSize + row;
				
						if(col > 0)
							x += seatSize; // if loop to leave a spot in the middle (an aisle)
						
						block = new Rectangle(x, y, seatSize, seatSize);
						if(block.contains(p)){
							if(seatCol[row][col] != UNAVAILABLE && seatCol[row][col] != SELECTED){ // Can't select an unavailable or already selected seat
								// Only an AVAILABLE seat can be picked, and only when not locked.
								// The new seat is marked before the old one is freed.
								if(seatCol[row][col] == AVAILABLE && !browseLock){
									seatCol[row][col] = SELECTED;
									if(curRow != INVALID)
										seatCol[curRow][curCol] = AVAILABLE;
									int seatRow = row + 1; //This gets the "correct" row seat number since the array indexing starts at 0
									selectedSeat = "Seat: " + seatRow + colAtoG[col];
									curRow = row;
									curCol = col;
								}
							}
						} // end of if(block.contains(p))
					} // end of inner for loop
				} // end of outer for loop
				repaint();
			} // end of if(size == SMALL)
			
			else if(size == MEDIUM){
				for(int row = 0; row < 30; row++){
					for(int col = 0; col < 6; col++){
						int x = 5 + col*seatSize + col, y = 5 + row*seatSize + row;
				
						if(col > 2)
							x += seatSize; // if loop to leave a spot in the middle (an aisle)
						
						block = new Rectangle(x, y, seatSize, seatSize);
						if(block.contains(p)){ // if this is true then verify that is clicked on a color
							// Unavailable, reserved and selected seats ignore clicks.
							if(seatCol[row][col] == AVAILABLE && !browseLock){
								seatCol[row][col] = SELECTED;
								if(curRow != INVALID)
									seatCol[curRow][curCol] = AVAILABLE;
								int seatRow = row + 1; //This gets the "correct" row seat number since the array indexing starts at 0
								selectedSeat = "Seat: " + seatRow + colAtoG[col];
								curRow = row;
								curCol = col;
							}
						}
					} // end of inner for loop
				} // end of outer for loop
				repaint();
			} // end of else if size == MEDIUM
			
			else if(size == LARGE){ //Large plane
				for(int row = 0; row < 50; row++){
					for(int col = 0; col < 7; col++){
						int x = 5 + col*seatSize + col, y = 5 + row*seatSize + row; // starting points for seats made from grid
						
						if(col > 1)
							x += seatSize; // if loop to leave a spot in the middle (an aisle)
						if(col > 4)
							x += seatSize;
						
						block = new Rectangle(x, y, seatSize, seatSize);
						if(block.contains(p)){
							if(seatCol[row][col] == AVAILABLE && !browseLock){
								seatCol[row][col] = SELECTED;
								if(curRow != INVALID)
									seatCol[curRow][curCol] = AVAILABLE;
								int seatRow = row + 1; //This gets the "correct" row seat number since the array indexing starts at 0
								selectedSeat = "Seat: " + seatRow + colAtoG[col];
								curRow = row;
								curCol = col;
							}
						}
					} // end of inner for loop
				} // end of outer for loop
				repaint();
			} // end of else if(size == LARGE)
		} // end of mousePressed()
	} // end of MouseCatcher class  
}
