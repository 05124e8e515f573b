/*
 * A Swing window lists the reservation requests loaded through a FileManager and lets a staff
 * member open a seat-assignment dialog for one of them. The constructor only builds the widgets
 * and records the staff member's names. showGUI must run before anything else: it loads the
 * requests, writes them into a read-only text area, fills the combo box with matching numbers from
 * 1 up, wires the buttons and shows the frame. Picking an itinerary stamps it with the staff
 * member's first and last name before the seat dialog is opened.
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
import javax.swing.BoxLayout;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class ViewAndApproveItineraryUI extends JFrame {

	private static final long serialVersionUID = 1L;
	/**
	 * Stays null until showGUI loads it; the button handlers that read it are only attached in
	 * showGUI.
	 */
	private ArrayList<Itinerary> reqReservation;
	private FileManager fManager;
	private JButton viewSeatmapButton, closeButton;
	private JComboBox jcbItin;
	private JLabel selectItin;
	private JTextArea jta;
	private Staff staff;
	private String staffFName, staffLName;
	
	public ViewAndApproveItineraryUI(Staff s){
		
		staff = s;
		staffFName = s.getFirstName();
		staffLName = s.getLastName();
	
		jcbItin = new JComboBox();
		selectItin = new JLabel("Select Itinerary: ");
		selectItin.setFont(new Font("Tahoma", Font.PLAIN, 12));
		viewSeatmapButton = new JButton("View Seatmap");
		closeButton = new JButton("Close");
		jta = new JTextArea(30,1);
		fManager = new FileManager();
	}
	
	public void showGUI() {
		
		JPanel southPanel = new JPanel();
		JPanel buttonPanel = new JPanel();
		
		setTitle("Airline Reservation System - View and Approve Reservation");
		setSize(670, 550);
		setResizable(false);
		setLayout(new BorderLayout());
		southPanel.setLayout(new BoxLayout(southPanel, BoxLayout.Y_AXIS));
		
		Color c = new Color(236, 233, 216);
		jta.setBackground(c);
		jta.setEditable(false);
		jta.setFont(new Font("Tahoma", Font.PLAIN, 12));
		
		// Each call reloads the list, so the text and the combo numbers built below always
		// describe the same list.
		reqReservation = fManager.getRequestedReservation();
		
		JScrollPane jsPane = new JScrollPane(jta,JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
	
		jta.setText("");
		// Itineraries are shown numbered from 1 (i + 1), the same numbers the combo box offers, so
		// entry "3" refers to list element 2.
		for(int i = 0; i < reqReservation.size(); i++) {
			
			int itCount = i + 1;
			
			jta.append("\n Itinerary " + itCount + "\t\tRequested by: " +
					(reqReservation.get(i)).getCustomerID() + "\n");
			jta.append((reqReservation.get(i)).displayItinerary() );
			jta.append("\n\n");
		}
		
		// Replacing the model empties the combo box first, so calling showGUI again does not stack
		// a second set of numbers on the old ones.
		jcbItin.setModel(new DefaultComboBoxModel(new String[] {}));
		for(int i = 0; i < reqReservation.size(); i++) {
			jcbItin.addItem("" + (i+1));
		}
		
		jcbItin.setMaximumSize(new Dimension(60,50));
		viewSeatmapButton.setFont(new Font("Tahoma", Font.PLAIN, 12));
		closeButton.setFont(new Font("Tahoma", Font.PLAIN, 12));
		
		buttonPanel.add(Box.createHorizontalStrut(3));
		buttonPanel.add(selectItin);
		buttonPanel.add(Box.createHorizontalStrut(8));
		buttonPanel.add(jcbItin);
		buttonPanel.add(Box.createHorizontalStrut(12));
		buttonPanel.add(viewSeatmapButton);
		buttonPanel.add(Box.createHorizontalStrut(250));
		buttonPanel.add(closeButton);
		buttonPanel.add(Box.createHorizontalStrut(10));
		
		southPanel.add(Box.createVerticalStrut(5));
		southPanel.add(buttonPanel);
		southPanel.add(Box.createVerticalStrut(5));
		
		add(jsPane, BorderLayout.CENTER);
		add(southPanel, BorderLayout.SOUTH);
		
		// A repeated showGUI drops the listeners an earlier call added, so a click acts once.
		for (ActionListener l : closeButton.getActionListeners())
			closeButton.removeActionListener(l);
		for (ActionListener l : viewSeatmapButton.getActionListeners())
			viewSeatmapButton.removeActionListener(l);
		closeButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				closeButtonActionPerformed(e);
			}
		});
		
		viewSeatmapButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				viewSeatmapButtonActionPerformed(e);
			}
		});
		
		setLocationRelativeTo(null);
		// Closing the window disposes only this frame; the Close button does the same through
		// dispose().
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		setVisible(true);
	}
	

	private void closeButtonActionPerformed(ActionEvent e) {
		
		this.dispose();
	}
	
	private void viewSeatmapButtonActionPerformed(ActionEvent e) {
		
		// This check runs before getSelectedItem, which gives null when an empty list left the
		// combo box with no items.
		if(reqReservation.isEmpty())
			JOptionPane.showMessageDialog(null, "There are no more reservation requests.");
		else {
			// Every item is a number string added by showGUI, so parseInt below gets a valid
			// integer from 1 to the list size.
			String itinChoice = jcbItin.getSelectedItem().toString();
			
			if(itinChoice.equals("") || reqReservation.isEmpty())
				JOptionPane.showMessageDialog(null, "Please select a valid itinerary from display before viewing " +
						"the seatmap for requested reservation.");
			else {
				int index = Integer.parseInt(itinChoice);			
				// With 3 requests and "2" chosen, index is 2 and reqReservation.get(1) is used;
				// the lowest choice is "1", so index - 1 is never negative.
				if(index <= reqReservation.size() ) {
				
					Itinerary itinerary = reqReservation.get(index - 1);
					itinerary.setApprovedByFName(staffFName);
					itinerary.setApprovedByLName(staffLName);
					
					// This frame is passed as the dialog's owner, along with the staff member, the
					// fixed label "Flight 1" and the already stamped itinerary.
					AssignSeatsUI asu = new AssignSeatsUI(getFrame(),true,staff,"Flight 1",itinerary);
					asu.showGUI();
				}
					
				else 
					JOptionPane.showMessageDialog(null, "Please select a valid itinerary from display before viewing " +
							"the seatmap for requested reservation.");
			}
		}
	}
	
	/**
	 * Gives this window itself, used as the owner argument when the seat dialog is built.
	 */
	private JFrame getFrame() {
		
		return this;
	}
}
