/*
 * A Swing dialog in which staff choose a customer's seat on one flight of an itinerary and then
 * approve the reservation. The constructor loads each flight's stored seat data through
 * FileManager, substitutes an empty SeatData of the flight's size when none is stored, and builds
 * a SeatMap for the current flight. Approve writes the map's seat data back to the flight and
 * file. On a one-flight itinerary, or on Flight 2, it also stores the reservation and reopens the
 * approval list; on Flight 1 of two flights it opens a second dialog for Flight 2. The panel
 * itself is the legend, drawn by paintComponent.
 */
package homework2;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

public class AssignSeatsUI extends JPanel {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Passed to sm.updateSeatData when a seat is committed on Approve.
	 */
	private final int UNAVAILABLE = 1;
	/**
	 * Status written to the itinerary once its last flight has a seat.
	 */
	private final int APPROVED = 2;
	
	private FileManager fm;
	private Flight flight1;
	private Flight flight2;
	/**
	 * Either 1 or 2; with 2, approving Flight 1 chains to a Flight 2 dialog instead of storing the
	 * reservation.
	 */
	private int numbOfFlight;
	private Itinerary itinerary;
	private JFrame parent;
	private JButton jbApprove, jbCancel, jbClear, jbAuto;
	private JLabel jlCustomer, jlCustSeat, jlClearSeat, jlAssign, jlSeatPref, jlAuto;
	private JTextField jtf;
	private JTextArea jta;
	private Seat custSeat;
	private SeatData sd;
	private SeatMap sm;
	private Staff staff;
	private String currentFlight, currentDate, size, seatPref;
	private boolean modal;

	public AssignSeatsUI(JFrame parent, boolean modal, Staff staff,
			String currentFlight, Itinerary itinerary) {
		this.parent = parent;
		this.modal = modal;
		this.staff = staff;
		fm = new FileManager();
		jbApprove = new JButton("Approve Reservation");
		jbCancel = new JButton("Cancel");
		jbClear = new JButton("Clear");
		jbAuto = new JButton("Auto");
		
		numbOfFlight = 1;
		this.currentFlight = currentFlight;
		this.itinerary = itinerary;
		
		flight1 = itinerary.getFlight1();
		flight1.saveSeatData(fm.loadSeatData(flight1));	// the seat map starts from the seats stored now
		size = flight1.getSize();
		
		// Runs after the load so that a flight with no stored data still gets an empty SeatData
		// sized to its aircraft.
		if (flight1.loadSeatData() == null) {
			flight1.saveSeatData(new SeatData(flight1.getSize()));
		}
					
		if (currentFlight.equals("Flight 1")) {
			sd = flight1.loadSeatData();
		}
		if (itinerary.hasConnectedFlight()) {
			flight2 = itinerary.getFlight2();
			// Flight 2 is reloaded whenever the itinerary is connected, even when Flight 1 is
			// shown, so both flights hold current file data.
			flight2.saveSeatData(fm.loadSeatData(flight2));
			numbOfFlight = 2;
		}
		// Requires a connected itinerary; otherwise flight2 is null here.
		if (currentFlight.equalsIgnoreCase("Flight 2")) {
			if (flight2.loadSeatData() == null) {
				flight2.saveSeatData(new SeatData(flight2.getSize()));
			}
			size = flight2.getSize();
			sd = flight2.loadSeatData();
		}
		// size and sd both come from the flight chosen above, so the map's layout matches its
		// data.
		sm = new SeatMap(size, sd, true);
	}

	// *********** SHOW GUI *****************
	// *************************************
	public void showGUI() {
		// This panel becomes the legend box in the left column.
		setPreferredSize(new Dimension(160, 240));
		createLegendPanel();
		// The dialog is owned by a fresh hidden frame rather than parent; windowClosed disposes
		// that frame.
		JDialog dialog = new JDialog(new JFrame(), 
				"ARS - Assign Seat for Customer", modal);
		dialog.setSize(580, 700);

		JPanel mainPanel = new JPanel();
		JPanel topPanel = new JPanel();
		JPanel topInnerPanel = new JPanel();
		JPanel midPanel = new JPanel();
		JPanel leftPanel = new JPanel();
		JPanel rightPanel = new JPanel();
		
		topPanel.setLayout(new BoxLayout(topPanel, BoxLayout.Y_AXIS));
		topInnerPanel.setLayout(new BoxLayout(topInnerPanel, BoxLayout.X_AXIS));
		midPanel.setLayout(new BoxLayout(midPanel, BoxLayout.X_AXIS));
		mainPanel.setLayout(new BoxLayout(mainPanel, BoxLayout.Y_AXIS));
		leftPanel.setLayout(new BoxLayout(leftPanel, BoxLayout.Y_AXIS));
		rightPanel.setLayout(new BoxLayout(rightPanel, BoxLayout.Y_AXIS));

		String flightNumber = "";
		String reservedSeat = "";
		String customerID = itinerary.getCustomerID();
		// Kept in a field because the Auto button uses it later.
		seatPref = itinerary.getSeatingPreference(currentFlight);
		
		if (currentFlight.equalsIgnoreCase("Flight 1")) {
			flightNumber = flight1.getFLetter() + flight1.getFNumber();
		} 
		else if (currentFlight.equalsIgnoreCase("Flight 2")) {
			flightNumber = flight2.getFLetter() + flight2.getFNumber();
		}
		jta = new JTextArea("  This flight is on a " + size + " sized aircraft.\n"
				+ "  \n"
				+ "  Seatmap for " + currentFlight + ": " + flightNumber);
		
		custSeat = itinerary.getCustomerSeat(currentFlight);
		reservedSeat = custSeat.getSeatLoc();
		
		jlCustomer = new JLabel("Customer: " + customerID);
		jlCustSeat = new JLabel("Reserved seat is " + reservedSeat);
		jlClearSeat = new JLabel("Clear customer's reserved seat?");
		jlAssign = new JLabel("(Seat assignment is restricted until cleared)");
		jlSeatPref = new JLabel("Seating preference is " + seatPref);
		jlAuto = new JLabel("Auto-select a seat?");

		Calendar cal = Calendar.getInstance(TimeZone.getDefault());
		// "MM/dd/yyyy" is exactly 10 characters, which is why approval saves
		// currentDate.substring(0,10) as the date alone.
		String DATE_FORMAT = "MM/dd/yyyy HH:mm  z";
		SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT);
		sdf.setTimeZone(TimeZone.getDefault());
		currentDate = sdf.format(cal.getTime());
		
		jtf = new JTextField("   " + currentDate);

		// Matching the panel background makes the read-only text areas look like labels.
		Color bgColor = this.getBackground();

		jta.setEditable(false);
		jta.setFont(new Font("Tahoma", Font.PLAIN, 13));
		jta.setBackground(bgColor);
		jtf.setEditable(false);
		jtf.setFont(new Font("Tahoma", Font.PLAIN, 14));
		jtf.setBackground(bgColor);
		jlCustomer.setFont (new Font("Tahoma", Font.PLAIN, 13));
		jlCustSeat.setFont (new Font("Tahoma", Font.PLAIN, 13));
		jlClearSeat.setFont(new Font("Tahoma", Font.PLAIN, 12));
		jlAssign.setFont(new Font("Tahoma", Font.PLAIN, 11));
		jlSeatPref.setFont(new Font("Tahoma", Font.PLAIN, 13));
		jlAuto.setFont(new Font("Tahoma", Font.PLAIN, 12));

		// Create and add info panels
		topInnerPanel.add(jta);
		topInnerPanel.add(Box.createHorizontalStrut(10));
		topInnerPanel.add(jtf);
		topInnerPanel.add(Box.createHorizontalStrut(20));

		topPanel.add(Box.createVerticalStrut(10));
		topPanel.add(topInnerPanel);

		// Align the left panel to the top
		leftPanel.setAlignmentY(TOP_ALIGNMENT);

		jtf.setPreferredSize(new Dimension(90, 20));
		midPanel.setMaximumSize(new Dimension(470, 700));
		leftPanel.setMaximumSize(new Dimension(330, 450));
		leftPanel.setPreferredSize(new Dimension(220, 170));

		jbApprove.setMaximumSize(new Dimension(140, 30));
		jbCancel.setMaximumSize(new Dimension(140, 30));

		jbApprove.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The SeatMap decides which seat is committed, starting from the customer's
				// reserved seat; the returned seat is what the itinerary records.
				Seat selectedSeat = sm.updateSeatData(UNAVAILABLE, custSeat);

				if (currentFlight.equalsIgnoreCase("Flight 1")) {
					flight1.saveSeatData(sm.getSeatData());
					// Persists the updated seat map before the itinerary refers to the seat.
					fm.editFlightInfo(flight1);
					itinerary.saveCustomerSeat(selectedSeat, currentFlight);			
					if (numbOfFlight == 1) {
						String confirmationNumb = ConfirmationNumberGenerator.getConfirmationNumber();
						itinerary.setFlight1(flight1);
						itinerary.setStatus(APPROVED);
						itinerary.saveDateOfApproval(currentDate.substring(0,10));
						itinerary.saveConfirmationNumber(confirmationNumb);
						fm.storeReservation(itinerary);
						fm.removeRequestedReservation(itinerary);
						// The calling window is closed before a fresh approval list is opened, so
						// the list reflects the stored and removed reservations.
						parent.dispose();
						ViewAndApproveItineraryUI vaaiui = 
								new ViewAndApproveItineraryUI(staff);
						vaaiui.showGUI();
					}
				} 
				else if (currentFlight.equalsIgnoreCase("Flight 2")) {					
					String confirmationNumb = ConfirmationNumberGenerator.getConfirmationNumber();
					flight2.saveSeatData(sm.getSeatData());
					fm.editFlightInfo(flight2);	
					// flight1 was reloaded from file in the constructor, so it already carries the
					// seat saved when Flight 1 was approved.
					itinerary.setFlight1(flight1);
					itinerary.setFlight2(flight2);
					itinerary.saveDateOfApproval(currentDate.substring(0,10));
					itinerary.saveConfirmationNumber(confirmationNumb);
					itinerary.setStatus(APPROVED);
					itinerary.saveCustomerSeat(selectedSeat, currentFlight);
					fm.storeReservation(itinerary);
					fm.removeRequestedReservation(itinerary);
					parent.dispose();
					ViewAndApproveItineraryUI vaaiui = 
							new ViewAndApproveItineraryUI(staff);
					vaaiui.showGUI();
				}
				// Flight 1 of a two-flight itinerary only commits its seat here; the reservation
				// is completed from the Flight 2 dialog.
				if (numbOfFlight == 2 && currentFlight.equalsIgnoreCase("Flight 1")) {
					currentFlight = "Flight 2";
					AssignSeatsUI asu = new AssignSeatsUI(parent, true, staff, 
							"Flight 2", itinerary);
					// The new dialog is modal, so this call returns only after the Flight 2 dialog
					// closes; only then is this one disposed.
					asu.showGUI();
				}
				dialog.dispose();
			}
		});

		jbCancel.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				sm.clearSelectedSeat();
				// The case-sensitive match means only the exact labels "Flight 1" and "Flight 2"
				// react. From Flight 2, Cancel frees the seat the Flight 1 approval took and
				// returns to a fresh Flight 1 dialog, which loads the stored seat data.
				if (currentFlight.equals("Flight 1")) {
					dialog.dispose();
				} 
				else if (currentFlight.equals("Flight 2")) {
					// Undoes the Flight 1 seat already written to file, since the reservation is
					// not complete without Flight 2.
					fm.freeSeat(flight1, itinerary.getCustomerSeat("Flight 1"));
					AssignSeatsUI asu = new AssignSeatsUI(parent, true, staff, 
							"Flight 1", itinerary);
					asu.showGUI();
					dialog.dispose();
				}
			}
		});
		
		jbClear.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Releases the customer's reserved seat on the map so staff can select a different
				// one.
				sm.staffClearSeat(custSeat.getRow(), custSeat.getCol());
			}
		});
		
		jbAuto.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Clearing first lets auto-selection consider the customer's current seat as free.
				sm.staffClearSeat(custSeat.getRow(), custSeat.getCol());
				sm.staffAutoSelect(seatPref);
			}
		});

		dialog.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent winEvt) {
				sm.clearSelectedSeat();
				// Closing the Flight 2 window acts like Cancel. Closing Flight 1 only clears the
				// selection, and DISPOSE_ON_CLOSE then disposes it.
				if (currentFlight.equals("Flight 2")) {
					fm.freeSeat(flight1, itinerary.getCustomerSeat("Flight 1"));
					AssignSeatsUI asu = new AssignSeatsUI(parent, true, staff, 
							"Flight 1", itinerary);
					asu.showGUI();
					dialog.dispose();
				}
			}

			@Override
			public void windowClosed(WindowEvent winEvt) {
				dialog.getOwner().dispose();	// the hidden frame made above for this dialog alone
			}
		});

		// Create and add seatmap panel
		midPanel.add(sm.getSeatMap());
		// Fixed gaps keep the seat map and left column apart inside midPanel's 470-pixel maximum
		// width.
		midPanel.add(Box.createHorizontalStrut(31));

		// Add legend, customer info and buttons to the left panel
		leftPanel.add(this);
		// Top-to-bottom order: legend, customer details, Clear, preference and Auto, then Approve
		// and Cancel.
		leftPanel.add(Box.createVerticalStrut(40));
		leftPanel.add(jlCustomer);
		leftPanel.add(Box.createVerticalStrut(10));
		leftPanel.add(jlCustSeat);
		leftPanel.add(jlClearSeat);
		leftPanel.add(jlAssign);
		leftPanel.add(Box.createVerticalStrut(5));
		leftPanel.add(jbClear);
		leftPanel.add(Box.createVerticalStrut(20));
		leftPanel.add(jlSeatPref);
		leftPanel.add(jlAuto);
		leftPanel.add(Box.createVerticalStrut(5));
		leftPanel.add(jbAuto);
		leftPanel.add(Box.createVerticalStrut(60));
		leftPanel.add(jbApprove);
		leftPanel.add(Box.createVerticalStrut(10));
		leftPanel.add(jbCancel);
		midPanel.add(leftPanel);
		
		midPanel.add(Box.createHorizontalStrut(45));

		mainPanel.add(Box.createVerticalStrut(20));
		mainPanel.add(midPanel);
		
		// Add panels to dialog
		dialog.add(topPanel, BorderLayout.NORTH);
		dialog.add(mainPanel, BorderLayout.CENTER);

		// A null argument centres the dialog on the screen.
		dialog.setLocationRelativeTo(null);
		// Disposing on close is what fires windowClosed, which releases the hidden owner frame.
		dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		dialog.setResizable(false);
		// Because the dialog is modal when modal is true, this call blocks until the dialog
		// closes.
		dialog.setVisible(true);

	} 
	// **************END OF JDIALOG*****************
	// *********************************************

	// Build the legend panel; paintComponent draws the seat color key
	private void createLegendPanel() {

		// Left alignment keeps the legend flush with the labels below it in the Y-axis BoxLayout.
		setAlignmentX(LEFT_ALIGNMENT);
		setMaximumSize(new Dimension(120, 100));
		setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
		JTextArea jta2 = new JTextArea("Your selected seat will\nbe highlighted in blue.");
		jta2.setEditable(false);
		jta2.setMaximumSize(new Dimension(150, 85));
		jta2.setFont(new Font("Tahoma", Font.PLAIN, 12));
		Color bgColor = this.getBackground();
		jta2.setBackground(bgColor);

		// Replaces the 120×100 maximum set above, so the legend may grow to 200×200.
		setMaximumSize(new Dimension(200, 200));
		setBorder(BorderFactory.createTitledBorder(null, "Legend:",
				TitledBorder.DEFAULT_JUSTIFICATION,
				TitledBorder.DEFAULT_POSITION,
				new Font("Tahoma", Font.PLAIN, 11), new Color(0, 0, 0)));

		// The 55-pixel gap leaves room above the note for the three key squares, which
		// paintComponent draws between y 21 and 69.
		add(Box.createVerticalStrut(55));
		add(jta2);
	}

	@Override
	public void paintComponent(Graphics g) {
		// Background and child components are painted first, so the key is drawn over them.
		super.paintComponent(g);
		Graphics2D g2 = (Graphics2D) g;

		g2.setFont(new Font("Tahoma", Font.PLAIN, 13));

		// Squares are 12 pixels tall, with their tops 18 pixels apart: 21, 39, 57.
		Rectangle rect1 = new Rectangle(20, 21, 12, 12);
		Rectangle rect2 = new Rectangle(20, 39, 12, 12);
		Rectangle rect3 = new Rectangle(20, 57, 12, 12);

		g2.setColor(Color.white);
		g2.fill(rect1);
		g2.setColor(Color.lightGray);
		g2.fill(rect2);
		g2.setColor(Color.black);
		g2.fill(rect3);

		// Each baseline sits 9 pixels below its square's top (21 + 9 = 30), which lines the text
		// up beside the square.
		g2.drawString("=  Available Seat", 45, 30);
		g2.drawString("=  Reserved Seat", 45, 48);
		g2.drawString("=  Unavailable Seat", 45, 66);
	}
}
