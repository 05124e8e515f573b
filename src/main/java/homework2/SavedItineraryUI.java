/*
 * Shows a customer's saved itineraries as numbered text blocks and lets the customer pick one by
 * number to start a reservation. The constructor only builds widgets and a FileManager. showGUI
 * reads the customer's itineraries through that FileManager, fills the text area and a combo box
 * with the numbers 1 to n, lays out the frame and wires the buttons. The request button maps the
 * chosen number back to the list read by the latest showGUI and opens BrowseSeatsUI on the first
 * leg.
 */
package homework2;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.Box;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class SavedItineraryUI extends JFrame {

	private static final long serialVersionUID = 1L;
	/**
	 * Set by showGUI and read by the request listener, so it must be loaded before any click.
	 */
	private ArrayList<Itinerary> custItinerary;
	private Customer customer;
	private FileManager fManager;
	private JButton requestReservButton, closeButton;
	private JComboBox jcbItin = new JComboBox();
	private JLabel selectItin = new JLabel("Select Itinerary: ");
	private JTextArea jta;

	public SavedItineraryUI(Customer customer) {

		selectItin.setFont(new Font("Tahoma", Font.PLAIN, 12));
		requestReservButton = new JButton("Request Reservation");
		closeButton = new JButton("Close");
		jta = new JTextArea(30, 1);
		fManager = new FileManager();
		this.customer = customer;
	}

	public void showGUI() {

		JPanel buttonPanel = new JPanel();

		setTitle("Airline Reservation System - Saved Itinerary");
		setSize(670, 550);
		setResizable(false);
		setLayout(new BorderLayout());

		Color c = new Color(236, 233, 216);

		jta.setBackground(c);
		jta.setEditable(false);
		jta.setFont(new Font("Tahoma", Font.PLAIN, 12));
		// Reloaded on every showGUI, so the display and numbering reflect what FileManager returns
		// at that moment.
		custItinerary = fManager.getCustomerItinerary(customer);
		JScrollPane jsPane = new JScrollPane(jta, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

		// Cleared first so a repeated showGUI does not append the list twice.
		jta.setText("");
		for (int i = 0; i < custItinerary.size(); i++) {
			int itCount = i + 1;
			jta.append(" Itinerary " + itCount + ":\n");
			jta.append(custItinerary.get(i).displayItinerary());
			jta.append("\n\n\n");
		}
		// A fresh model drops the items from an earlier showGUI. Item i+1 labels list index i, so
		// "2" selects custItinerary.get(1).
		jcbItin.setModel(new DefaultComboBoxModel());
		for (int i = 0; i < custItinerary.size(); i++) {

			jcbItin.addItem(i + 1+"");
		}
		jcbItin.setMaximumSize(new Dimension(40, 40));
		requestReservButton.setFont(new Font("Tahoma", Font.PLAIN, 12));
		closeButton.setFont(new Font("Tahoma", Font.PLAIN, 12));
		buttonPanel.add(Box.createHorizontalStrut(3));
		buttonPanel.add(selectItin);
		buttonPanel.add(Box.createHorizontalStrut(8));
		buttonPanel.add(jcbItin);
		buttonPanel.add(Box.createHorizontalStrut(12));
		buttonPanel.add(requestReservButton);
		buttonPanel.add(Box.createHorizontalStrut(240));
		buttonPanel.add(closeButton);
		buttonPanel.add(Box.createHorizontalStrut(10));

		add(jsPane, BorderLayout.CENTER);
		add(buttonPanel, BorderLayout.SOUTH);

		// A repeated showGUI drops the listeners an earlier call added, so a click acts once.
		for (ActionListener l : closeButton.getActionListeners())
			closeButton.removeActionListener(l);
		for (ActionListener l : requestReservButton.getActionListeners())
			requestReservButton.removeActionListener(l);
		closeButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				closeButtonActionPerformed(event);
			}
		});

		requestReservButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {

				// No selection exists when the customer has no saved itineraries
				Object selected = jcbItin.getSelectedItem();
				String itinChoice = selected == null ? "" : selected.toString();
				// An empty list gives an empty combo box, so the selection is null and this
				// message appears.
				if (itinChoice.equals("") || custItinerary.isEmpty()) {
					JOptionPane.showMessageDialog(null, "Please select a valid itinerary from display before requesting reservation.");
				} else {
					int index = Integer.parseInt(itinChoice);
					// Rejects a number beyond the list before the index - 1 lookup below.
					if (index > custItinerary.size()) {
						JOptionPane.showMessageDialog(null, "Please select a valid itinerary from display before requesting reservation.");
					} else {
						// Reservation always starts at the first leg, and BrowseSeatsUI receives
						// the itinerary object itself.
						BrowseSeatsUI bsu = new BrowseSeatsUI("Flight 1", custItinerary.get(index - 1));
						bsu.showGUI();
					}

				}
			}

		});
		setLocationRelativeTo(null);
		// Disposing instead of exiting closes just this window.
		setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		setVisible(true);
	}

	private void closeButtonActionPerformed(ActionEvent event) {
		dispose();
	}
}
