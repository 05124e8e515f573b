/*
 * Lets a user pick one stored flight and one stored airplane, then records the airplane's type on
 * that flight. Both lists are read from FileManager once, when the frame's fields are set up. The
 * flight combo holds the Flight objects themselves, and the airplane combo holds the types in list
 * order, so a selected index picks the matching element of flights or airplanes. On Assign, the
 * chosen Flight is changed in place and handed to FileManager's editFlightInfo.
 */
package homework2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.WindowConstants;

/**
 * Assigns a stored airplane to a stored flight: the flight then names the airplane's type.
 */
public class AssignAirplaneToFlight extends JFrame {

	private static final long serialVersionUID = 1L;
	/**
	 * Field initializers run in textual order, so fManager must stay above the two loads that use
	 * it.
	 */
	private FileManager fManager = new FileManager();
	private ArrayList<Flight> flights = fManager.loadFlightInfo();
	private ArrayList<Airplane> airplanes = fManager.loadAirplaneInfo();
	/**
	 * The flight combo is built straight from the list and shows each Flight by its toString; the
	 * airplane combo is filled later in initComponents.
	 */
	private JComboBox jfcFlight = new JComboBox(flights.toArray()), jfcAirplane = new JComboBox();
	private JButton AssignButton = new JButton("Assign"), CloseButton = new JButton("Close");

	public AssignAirplaneToFlight() {
		initComponents();
	}

	private void initComponents() {
		setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		setTitle("ARS - Assign an Airplane to a Flight");
		setResizable(false);
		// Types are added in list order, so combo index i stays paired with airplanes.get(i).
		for (Airplane airplane : airplanes) {
			jfcAirplane.addItem(airplane.getType());
		}
		CustomerRegistration.layOutForm(getContentPane(), new String[] {"Flight:", "Airplane:"},
				new JComponent[][] {{jfcFlight}, {jfcAirplane}}, AssignButton, CloseButton);
		AssignButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				AssignButtonActionPerformed(evt);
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

	private void AssignButtonActionPerformed(ActionEvent evt) {
		// With an empty list, or nothing chosen, getSelectedIndex is -1, and the get calls below
		// would throw.
		if (jfcFlight.getSelectedIndex() == -1 || jfcAirplane.getSelectedIndex() == -1) {
			JOptionPane.showMessageDialog(this, "Please select a flight and an airplane.", "", JOptionPane.WARNING_MESSAGE);
			return;
		}
		Flight flight = flights.get(jfcFlight.getSelectedIndex());
		Airplane airplane = airplanes.get(jfcAirplane.getSelectedIndex());
		// The Flight is the same object the combo holds, so the change is visible in the combo
		// without reloading.
		flight.setAssignedAirplane(airplane.getType());
		fManager.editFlightInfo(flight);
		// Redraws the combo so the shown flight text is taken again from the changed object.
		jfcFlight.repaint();
		JOptionPane.showMessageDialog(this, airplane.getType() + " has been assigned to flight " + flight.getFLetter() + flight.getFNumber() + ".");
	}
}
