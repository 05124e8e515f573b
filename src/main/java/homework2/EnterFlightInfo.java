/*
 * Shows the stored flights in a scrolling list and lets staff enter a new flight, remove the
 * selected one, or open an edit dialog for it. A row's index in the list is used directly as an
 * index into the flights field. The two stay aligned because loadFlights fills both from the same
 * array, and it runs again after every store or remove. Entering a flight builds a Flight from the
 * form and hands it to FileManager. Removing passes the selected Flight object to FileManager.
 */
package homework2;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.WindowConstants;

/**
 * Lists the stored flights; enters a new flight, and edits or removes the selected one.
 */
public class EnterFlightInfo extends JFrame {

	private static final long serialVersionUID = 1L;
	/**
	 * Both the origin and destination boxes are filled from this one array, so the equality check
	 * in EnterButtonActionPerformed compares identical strings when the same city is picked twice.
	 */
	private static final String[] CITIES = {
		"Atlanta, GA (ATL)", "Chicago, IL (ORD)", "Dallas/Fort Worth, TX (DFW)", "Denver, CO (DEN)", "Houston, TX (IAH)", "Las Vegas, NV (LAS)", "Los Angeles, CA (LAX)", "New York City, NY (JFK)", "Phoenix, AZ (PHX)", "San Jose, CA (SJC)"
	};
	private FileManager fManager = new FileManager();
	/**
	 * Replaced on each loadFlights call; element i is the flight shown in row i of jlFlights.
	 */
	private ArrayList<Flight> flights;
	private JList jlFlights = new JList();
	private JTextField jfcFLetter = new JTextField(3), jfcFNumber = new JTextField(5);
	private JComboBox jfcOrigin = new JComboBox(CITIES), jfcDestination = new JComboBox(CITIES);
	/**
	 * Departures run hourly from 0600 to 0000. Arrivals below add 0100 to 0500 as well, and the
	 * Next Day box beside them marks an arrival on the following day.
	 */
	private JComboBox jfcDeparture = new JComboBox(new String[] {
		"0600", "0700", "0800", "0900", "1000", "1100", "1200", "1300", "1400", "1500", "1600", "1700", "1800", "1900", "2000", "2100", "2200", "2300", "0000"
	});
	private JComboBox jfcArrival = new JComboBox(new String[] {
		"0600", "0700", "0800", "0900", "1000", "1100", "1200", "1300", "1400", "1500", "1600", "1700", "1800", "1900", "2000", "2100", "2200", "2300", "0000", "0100", "0200", "0300", "0400", "0500"
	});
	private JCheckBox jfcNextDay = new JCheckBox("Next Day?");
	/**
	 * Small starts selected, and the ButtonGroup keeps exactly one of the three selected, so the
	 * size chain in EnterButtonActionPerformed always resolves to one size.
	 */
	private JRadioButton jfcSmall = new JRadioButton("Small", true), jfcMedium = new JRadioButton("Medium"), jfcLarge = new JRadioButton("Large");
	private JButton EditButton = new JButton("Edit Selected Flight"), RemoveButton = new JButton("Remove Selected Flight"),
			EnterButton = new JButton("Enter Flight"), CloseButton = new JButton("Close");

	public EnterFlightInfo() {
		initComponents();
	}

	private void initComponents() {
		setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		setTitle("ARS - Enter New Flight Information");
		setResizable(false);
		ButtonGroup sizes = new ButtonGroup();
		sizes.add(jfcSmall);
		sizes.add(jfcMedium);
		sizes.add(jfcLarge);
		JScrollPane flightPane = new JScrollPane(jlFlights);
		flightPane.setPreferredSize(new Dimension(560, 200));
		// Fills the list before layout and pack, so the frame is sized with the flights already in
		// place.
		loadFlights();
		// The labels pair by index with the component rows: eight of each, with an empty label for
		// the row of Edit and Remove buttons; Enter and Close are passed as the form's two bottom
		// buttons.
		CustomerRegistration.layOutForm(getContentPane(), new String[] {"Stored Flights:", "", "Flight Number:",
				"City of Origin:", "Destination:", "Departure Time:", "Arrival Time:", "Airplane Size:"},
				new JComponent[][] {{flightPane}, {EditButton, RemoveButton}, {jfcFLetter, jfcFNumber}, {jfcOrigin},
				{jfcDestination}, {jfcDeparture}, {jfcArrival, jfcNextDay}, {jfcSmall, jfcMedium, jfcLarge}},
				EnterButton, CloseButton);
		EditButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				EditButtonActionPerformed(evt);
			}
		});
		RemoveButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				// getSelectedIndex returns -1 when no row is selected; indexing flights with it
				// would throw.
				if (jlFlights.getSelectedIndex() == -1) {
					JOptionPane.showMessageDialog(EnterFlightInfo.this, "Please select a flight.", "", JOptionPane.WARNING_MESSAGE);
				} else {
					// Only the selected Flight object goes to FileManager. The list is reloaded
					// straight after, so a stale index is never reused.
					fManager.removeFlight(flights.get(jlFlights.getSelectedIndex()));
					loadFlights();
				}
			}
		});
		EnterButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				EnterButtonActionPerformed(evt);
			}
		});
		CloseButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				dispose();
			}
		});
		pack();
		setLocationRelativeTo(null);
	}

	private void loadFlights() {
		flights = fManager.loadFlightInfo();
		jlFlights.setListData(flights.toArray());
	}

	/**
	 * The dialog writes a changed flight, then disposes this frame and opens a fresh one.
	 */
	private void EditButtonActionPerformed(ActionEvent evt) {
		if (jlFlights.getSelectedIndex() == -1) {
			JOptionPane.showMessageDialog(this, "Please select a flight.", "", JOptionPane.WARNING_MESSAGE);
			return;
		}
		Flight f = flights.get(jlFlights.getSelectedIndex());
		// The dialog is modal, so setVisible blocks here until it closes; the selected flight's
		// values are passed as separate fields rather than as the Flight.
		new EditFlightInfoDialog(this, true, f.getFLetter(), f.getFNumber(), f.getOrigin(), f.getDestination(),
				f.getDeparture(), f.getArrival(), f.isNextDay(), f.getSize()).setVisible(true);
	}

	private void EnterButtonActionPerformed(ActionEvent evt) {
		if (jfcOrigin.getSelectedItem().equals(jfcDestination.getSelectedItem())) {
			JOptionPane.showMessageDialog(this, "The city of origin and destination cannot be the same.", "", JOptionPane.WARNING_MESSAGE);
		} else {
			// Falls through Small, then Medium, and otherwise Large.
			String size = jfcSmall.isSelected() ? "Small" : jfcMedium.isSelected() ? "Medium" : "Large";
			// No airplane is assigned yet: AssignAirplaneToFlight does that
			fManager.storeFlightInfo(new Flight(jfcFLetter.getText(), jfcFNumber.getText(),
					jfcOrigin.getSelectedItem().toString(), jfcDestination.getSelectedItem().toString(),
					jfcDeparture.getSelectedItem().toString(), jfcArrival.getSelectedItem().toString(),
					jfcNextDay.isSelected(), size, ""));
			// Reloads so the new flight appears in the list and later indexes match the stored
			// order.
			loadFlights();
			// The form is not cleared, so the message reads the flight letter and number still in
			// the text fields, for example "DL" and "1254" give "Flight DL1254".
			JOptionPane.showMessageDialog(this, "Flight " + jfcFLetter.getText() + jfcFNumber.getText() + " has been stored.");
		}
	}
}
