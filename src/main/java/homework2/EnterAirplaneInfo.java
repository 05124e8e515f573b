/*
 * Shows the stored airplanes in a list and lets a user enter a new airplane, edit the selected one
 * through EditAirplaneInfoDialog, or remove it. The list rows and the airplanes field are rebuilt
 * together by loadAirplanes, so a selected row index is also an index into airplanes. Remove and
 * Enter call FileManager and then reload both at once.
 */
package homework2;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.WindowConstants;

/**
 * Lists the stored airplanes; enters a new airplane, and edits or removes the selected one. As in
 * EditAirplaneInfoDialog, the size follows the seat count.
 */
public class EnterAirplaneInfo extends JFrame {

	private static final long serialVersionUID = 1L;
	private FileManager fManager = new FileManager();
	private ArrayList<Airplane> airplanes;
	private JList jlAirplanes = new JList();
	private JTextField jfcType = new JTextField(16), jfcRange = new JTextField(6);
	/**
	 * The seat and size choices are parallel by index: 42 goes with Small, 180 with Medium and 350
	 * with Large.
	 */
	private JComboBox jfcSeats = new JComboBox(new String[] {"42", "180", "350"});
	private JComboBox jfcSize = new JComboBox(new String[] {"Small", "Medium", "Large"});
	private JButton EditButton = new JButton("Edit Selected Airplane"), RemoveButton = new JButton("Remove Selected Airplane"),
			EnterButton = new JButton("Enter Airplane"), CloseButton = new JButton("Close");

	public EnterAirplaneInfo() {
		initComponents();
	}

	private void initComponents() {
		setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		setTitle("ARS - Enter New Airplane Information");
		setResizable(false);
		// The size combo is disabled, so the user cannot choose a size directly; it is set only by
		// the seat listener below. Both combos start at index 0, so they begin matched.
		jfcSize.setEnabled(false);
		jfcSeats.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				jfcSize.setSelectedIndex(jfcSeats.getSelectedIndex());
			}
		});
		JScrollPane airplanePane = new JScrollPane(jlAirplanes);
		// Fixes the visible size of the list so it does not grow with the number of airplanes.
		airplanePane.setPreferredSize(new Dimension(420, 140));
		loadAirplanes();
		CustomerRegistration.layOutForm(getContentPane(), new String[] {"Stored Airplanes:", "", "Type of Airplane:",
				"Maximum Number of Passenger Seats:", "Maximum Flying Range:", "Airplane Size:"},
				new JComponent[][] {{airplanePane}, {EditButton, RemoveButton}, {jfcType}, {jfcSeats},
				{jfcRange, new JLabel("miles")}, {jfcSize}},
				EnterButton, CloseButton);
		EditButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				if (jlAirplanes.getSelectedIndex() == -1) {
					JOptionPane.showMessageDialog(EnterAirplaneInfo.this, "Please select an airplane.", "", JOptionPane.WARNING_MESSAGE);
				} else {
					// The dialog writes a change, then disposes this frame and opens a fresh one
					new EditAirplaneInfoDialog(EnterAirplaneInfo.this, true, airplanes.get(jlAirplanes.getSelectedIndex())).setVisible(true);
				}
			}
		});
		RemoveButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				if (jlAirplanes.getSelectedIndex() == -1) {
					JOptionPane.showMessageDialog(EnterAirplaneInfo.this, "Please select an airplane.", "", JOptionPane.WARNING_MESSAGE);
				} else {
					// The Airplane object at the selected index is passed to FileManager. The list
					// is then reloaded so its rows and the airplanes field match the stored data
					// again.
					fManager.removeAirplane(airplanes.get(jlAirplanes.getSelectedIndex()));
					loadAirplanes();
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

	private void loadAirplanes() {
		// Replaces the airplanes field on each call. Row i of the list is built from
		// airplanes.get(i), which keeps the selection lookups above correct.
		airplanes = fManager.loadAirplaneInfo();
		String[] rows = new String[airplanes.size()];
		for (int i = 0; i < rows.length; i++) {
			Airplane a = airplanes.get(i);
			rows[i] = a.getType() + ": " + a.getSeats() + " seats, " + a.getRange() + " miles, " + a.getSize();
		}
		jlAirplanes.setListData(rows);
	}

	private void EnterButtonActionPerformed(ActionEvent evt) {
		// The range must be digits only, so 1200 is stored while 1,200 or 1200mi is refused with a
		// warning.
		if (jfcRange.getText().equals("")) {
			JOptionPane.showMessageDialog(this, "Please enter the maximum flying range of the aircraft.", "", JOptionPane.WARNING_MESSAGE);
		} else if (!jfcRange.getText().matches("\\d+")) {
			JOptionPane.showMessageDialog(this, "The maximum flying range must be entered in all numbers.", "", JOptionPane.WARNING_MESSAGE);
		} else {
			// The seat and size values are the combos' texts, so they always come from the fixed
			// choices and stay paired.
			fManager.storeAirplaneInfo(new Airplane(jfcType.getText(), jfcSeats.getSelectedItem().toString(),
					jfcRange.getText(), jfcSize.getSelectedItem().toString()));
			// Reloads the list so the new airplane appears as a row at once.
			loadAirplanes();
			JOptionPane.showMessageDialog(this, "Airplane " + jfcType.getText() + " has been stored.");
		}
	}
}
