package homework2;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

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
import javax.swing.JSeparator;
import javax.swing.JTextArea;

/**
 * Search window: the user picks a date, route, departure window and result limit. Found
 * itineraries are listed in the text area and kept in itineraryList, where they can be saved or
 * passed on to seat browsing by their 1-based number.
 */
public class FlightSearchUI extends JFrame {

	// serialVersionID
	private static final long serialVersionUID = 1L; 
	/**
	 * createTopPanel reads characters 0-1 as the month and 3-4 as the day of this pattern, so
	 * changing the order or padding breaks those parses.
	 */
	private final String DATE_FORMAT = "MM/dd/yyyy";

	// NOTE: The calendar starts from Nov., 2006 - Dec., 2007.
	// This value is the number of months of 2006 that are not offered
	// (January to October), and is subtracted from the current month to
	// get its index in the 2006 month list.
	private final int UNUSED_MONTHS = 10;

	// GUI objects
	private Frame parent; // assigned by the calling class
	private JLabel label1, label2, label3, label4, label5, label6; 	
	private JComboBox jcbMonth, jcbDay, jcbYear, jcbOrigin, jcbDestination, 
	jcbDeparture, jcbMaxItin, jcbItin;   		
	private JButton searchButton; 
	private JLabel selectItin; 
	private JButton saveItinButton; 
	private JButton requestReservButton; 
	private JButton closeButton;  
	private JTextArea tArea; 	
	
	// local variables to keep track of selected attributes in GUI objects, 
	// and for storing months, days, years, locations, ranges, etc.  
	private String month, day, year, origin, destination; // attributes
	private String currentDate; 
	/**
	 * startRange and endRange hold hhmm departure bounds set from jcbDeparture, e.g. 900 to 1200
	 * for the morning choice.
	 */
	private int currentDay, currentMonth, startRange, endRange, maxItin; 
	private String itinChoice; 

	// itinerary-related variables
	private FileManager fManager; // storing itineraries
	/**
	 * Each itinerary is built with this customer's ID, and Close reopens the customer display with
	 * the same object.
	 */
	private Customer customer; // current customer
	private ArrayList<Itinerary> itineraryList;  
	
	// This is the constructor for FlightSearchUI class
	public FlightSearchUI(Frame p, Customer c) {
		// Disposed when the Close button is pressed.
		parent = p;    // assigned by the calling class
			
		// initialize dimension for combo box attributes
		Dimension dim = new Dimension(100,19); 
			
		// creating GUI objects
		label1 = new JLabel();
		label2 = new JLabel();
		label3 = new JLabel();
		label4 = new JLabel();
		label5 = new JLabel();
		label6 = new JLabel();
		jcbMonth = new JComboBox();
		jcbMonth.setPreferredSize(dim); // set dimension (preceding items)
		jcbDay = new JComboBox();
		jcbYear = new JComboBox();
		jcbYear.setPreferredSize(dim);
		jcbOrigin = new JComboBox();
		jcbDestination = new JComboBox();
		jcbDeparture = new JComboBox();
		jcbMaxItin = new JComboBox();
		jcbItin = new JComboBox();
		searchButton = new JButton("Search");
		selectItin = new JLabel("Select Itinerary: ");
		saveItinButton = new JButton("Save Itinerary");
		requestReservButton = new JButton("Request Reservation");
		closeButton = new JButton("Close");
		// Only 30 rows are set; the width comes from the surrounding box layout and scroll pane,
		// since horizontal scrolling is off.
		tArea = new JTextArea(30,1);

		// by default, all values are empty strings or zero
		month = "";
		day = "";
		year = "";
		origin = "";
		destination = "";
		maxItin = 0;
		itinChoice = "";
		
		// creating instance of FileManager object
		fManager = new FileManager(); 
		
		// creating itinerary list
		itineraryList = new ArrayList<Itinerary>(); 
			
		// assigning current customer's object
		customer = c; 
		
	}
	
	// showGUI method - this method displays all GUI objects
	
	public void showGUI() {
		JPanel mid = new JPanel(); // middle panel consisting of GUI objects
		JPanel sepPanel = new JPanel(); // separator panel
		JPanel taPanel = new JPanel(); // "text area" panel
		JPanel buttonPanel = new JPanel(); // "button" panel

		// initialize size and set other properties
		this.setTitle("Airline Reservation System - Flight Search");
		this.setSize(700,550);
		this.setResizable(false);
		this.setLayout(new BorderLayout()); 

		// LAYOUT 
		mid.setLayout(new BoxLayout(mid, BoxLayout.Y_AXIS)); 
		sepPanel.setLayout(new BoxLayout(sepPanel, BoxLayout.X_AXIS));
		taPanel.setLayout(new BoxLayout(taPanel, BoxLayout.X_AXIS));
		buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.X_AXIS));
		
		JSeparator jSeparator1 = new javax.swing.JSeparator(); 

		// text area inside a SrollPane
		Color c = new Color(236,233,216); // background color
		tArea.setBackground(c);
		tArea.setFont(new java.awt.Font("Tahoma", Font.PLAIN, 11));
			
		tArea.setEditable(false);
		JScrollPane jsPane = new javax.swing.JScrollPane(tArea, 
				javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, 
				javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			
		// add attributes to separator panel
		sepPanel.add(Box.createHorizontalStrut(8));
		sepPanel.add(jSeparator1);
		sepPanel.add(Box.createHorizontalStrut(8));
		
		// add scroll pane (including the text area) to the taPanel
		taPanel.add(Box.createHorizontalStrut(15));
		taPanel.add(jsPane);
		taPanel.add(Box.createHorizontalStrut(15));
				
		// set maximum dimension for various JComboBoxes
		jcbItin.setMaximumSize(new Dimension(30, 40));
			
		// add attributes to button panel
		buttonPanel.add(Box.createHorizontalStrut(8));  
		buttonPanel.add(selectItin);  
		buttonPanel.add(Box.createHorizontalStrut(8));
		buttonPanel.add(jcbItin);
		buttonPanel.add(Box.createHorizontalStrut(8));
		buttonPanel.add(saveItinButton);
		buttonPanel.add(Box.createHorizontalStrut(8));
		buttonPanel.add(requestReservButton);
		// The wide strut keeps the Close button apart from the itinerary controls on the fixed
		// 700-pixel-wide frame.
		buttonPanel.add(Box.createHorizontalStrut(210));
		buttonPanel.add(closeButton);
		buttonPanel.add(Box.createHorizontalStrut(10));
			
		// add various attributes to mid panel
		mid.add(sepPanel);
		mid.add(Box.createVerticalStrut(20));
		mid.add(taPanel);
		mid.add(Box.createVerticalStrut(10));
		mid.add(buttonPanel);
		mid.add(Box.createVerticalStrut(20));
			
		// add top panel (with search option) and mid panel to frame
		this.add(createTopPanel(), BorderLayout.NORTH); 
		this.add(mid, BorderLayout.CENTER); 
	
		// set button listeners
		searchButton.addActionListener(new ActionListener() {  
			public void actionPerformed (ActionEvent event) {   
				searchButtonActionPerformed(event);				
			}  
		});
		closeButton.addActionListener(new ActionListener() {  
			public void actionPerformed (ActionEvent event) {   
				closeButtonActionPerformed(event);				
			}  
		});
		saveItinButton.addActionListener(new ActionListener() {  
			public void actionPerformed (ActionEvent event) {   
				saveItinButtonActionPerformed(event);				
			}  
		});
		// when user clicks on "request reservation" button
		requestReservButton.addActionListener(new ActionListener() {  
			// Asks for a reservation on the chosen itinerary. This needs a non-empty result list
			// and a choice no larger than the number of itineraries listed.
			public void actionPerformed (ActionEvent event) {   
				
				// get the selected option and put it in local variable
				itinChoice = jcbItin.getSelectedItem().toString(); 
				
				// if choice does not exist, or no results have appeared
				if (itinChoice.equals("") || itineraryList.isEmpty()) {
					JOptionPane.showMessageDialog(null, "Please select a valid " +
							"itinerary from display before requesting reservation.");
				}
				else {
					// jcbItin holds only "1" to "5", so the parse always succeeds and the index is
					// at least 1. Only the upper bound needs to be checked against the number of
					// listed itineraries.
					int index = Integer.parseInt(itinChoice);  // parse int
					// check if index is valid 
					if (index<=itineraryList.size()) {
						BrowseSeatsUI bsu = new BrowseSeatsUI("Flight 1", 
								itineraryList.get(index-1)); 
						bsu.showGUI(); 
					}
					else {
						JOptionPane.showMessageDialog(null, "Please select a valid " +
							"itinerary from display before requesting reservation.");						
					}
				}
			}
		});
		
		// center the GUI and turn visible
		this.setLocationRelativeTo(null);
		// Closing with the window's own close box disposes only this frame. The parent stays and
		// no CustomerInfoDisplay is opened, unlike with the Close button.
		this.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE); 
		this.setVisible(true);		
	}
	
	// method to create the panel on top of the screen, which is where
	// the user is allowed to specify its search fields 
	private JPanel createTopPanel() {
		// initialize JPanel objects
		JPanel mainPanel = new JPanel();
		JPanel panel1 = new JPanel();
		JPanel panel2 = new JPanel();
		JPanel panel3 = new JPanel();
			
		// set layout
		mainPanel.setLayout(new BoxLayout(mainPanel, BoxLayout.Y_AXIS));
		panel1.setLayout(new BoxLayout(panel1, BoxLayout.X_AXIS));
		panel2.setLayout(new BoxLayout(panel2, BoxLayout.X_AXIS));
		panel3.setLayout(new BoxLayout(panel3, BoxLayout.X_AXIS));
	
		// set dimension for various JPanels
		panel1.setPreferredSize(new Dimension(700,20)); 	
		panel2.setPreferredSize(new Dimension(700,40));
		mainPanel.setPreferredSize(new Dimension(700,120)); 
		
		// initialize calendar objects
		Calendar cal = Calendar.getInstance(TimeZone.getDefault());
		SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT);
		sdf.setTimeZone(TimeZone.getDefault());
		
		// get the month and day
		currentDate = sdf.format(cal.getTime());
		// The month and day are cut from fixed positions of the formatted date, e.g. "03/07/2007"
		// gives currentMonth 3 and currentDay 7; this depends on DATE_FORMAT padding both fields
		// to two digits.
		currentMonth = Integer.parseInt
				((currentDate).substring(0,2)); 
		currentDay = Integer.parseInt
				((currentDate).substring(3,5));  		
			
		// set UI properties before adding them to panels
		label1.setText("Please specify the fields below to search for itineraries:                                                                                                               ");
		label2.setText("Date:");
		label3.setText("Origin:");
		label4.setText("Destination:");
		label5.setText("Departure Time:");		
		label6.setText("Maximum Number of Itineraries:");	
			
		// set default month to November
		jcbMonth.setModel(new javax.swing.DefaultComboBoxModel(
		new String[] { "November", "December"}));
			
		// set month to current month
		if (jcbYear.getSelectedIndex()==0)  
			jcbMonth.setSelectedIndex(currentMonth-1-UNUSED_MONTHS);   
			
		// The listener is registered after the initial month selection, so that selection does not
		// run jcbMonthActionPerformed.
		jcbMonth.addActionListener(new ActionListener() {  
			public void actionPerformed (ActionEvent evt) {
				jcbMonthActionPerformed(evt);  
			}
		});
			
		// set day to 1-30
		jcbDay.setModel(new javax.swing.DefaultComboBoxModel(
		new String[] { "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", 
				"13", "14", "15", "16", "17", "18", "19", "20", "21", "22",
				"23", "24", "25", "26", "27", "28", "29", "30"}));
			
		// set default day to current day, if the list contains it
		if (currentDay <= jcbDay.getItemCount())
			jcbDay.setSelectedIndex(currentDay-1);
			
		// set default year to 2006
		jcbYear.setModel(new javax.swing.DefaultComboBoxModel
				(new String[] { "2006", "2007" }));
			
		// Registered after the year model is set. Changing the year rebuilds the month list and
		// then the day list.
		jcbYear.addActionListener(new ActionListener() {  
			public void actionPerformed (ActionEvent evt) {
				jcbYearActionPerformed(evt);   // update month 
			}
		});
	
		// set the origin item list
		jcbOrigin.setModel(new javax.swing.DefaultComboBoxModel
			(new String[] { "Atlanta, GA (ATL)", "Chicago, IL (ORD)", 
					"Dallas/Fort Worth, TX (DFW)", "Denver, CO (DEN)", 
					"Houston, TX (IAH)", "Las Vegas, NV (LAS)", 
					"Los Angeles, CA (LAX)", "New York City, NY (JFK)", 
					"Phoenix, AZ (PHX)", "San Jose, CA (SJC)"}));

		// set destination 
		jcbDestination.setModel(new javax.swing.DefaultComboBoxModel
			(new String[] { "Atlanta, GA (ATL)", "Chicago, IL (ORD)", 
					"Dallas/Fort Worth, TX (DFW)", "Denver, CO (DEN)", 
					"Houston, TX (IAH)", "Las Vegas, NV (LAS)", 
					"Los Angeles, CA (LAX)", "New York City, NY (JFK)", 
					"Phoenix, AZ (PHX)", "San Jose, CA (SJC)"}));

		// set departure range 
		jcbDeparture.setModel(new javax.swing.DefaultComboBoxModel(
		new String[] { "Anytime", "Early Morning (6~9am)", "Morning (9~12pm)", 
				"Afternoon (12~5pm)", "Evening (5~12am)"}));
		
		// set itinerary range 
		jcbMaxItin.setModel(new javax.swing.DefaultComboBoxModel(
		new String[] { "1", "2", "3", "4", "5"}));

		// set itineraries to display 
		jcbItin.setModel(new javax.swing.DefaultComboBoxModel(
		new String[] { "1", "2", "3", "4", "5"}));
	
		// set default, max, and other properties
		jcbMaxItin.setSelectedIndex(1);
			
		jcbDay.setMaximumSize(new Dimension(50, 40));
			
		jcbDay.setPreferredSize(new Dimension(50, 40));  
			
		jcbMaxItin.setMaximumSize(new Dimension(10, 40));
			
		searchButton.setMaximumSize(new Dimension(40, 40));
			
		// add the different attributes to their respective JPanels
		panel1.add(label1);

		panel2.add(Box.createHorizontalStrut(8));
		panel2.add(label2);
		panel2.add(Box.createHorizontalStrut(6));
		panel2.add(jcbMonth);
		panel2.add(Box.createHorizontalStrut(8));
		panel2.add(jcbDay);
		panel2.add(Box.createHorizontalStrut(8));
		panel2.add(jcbYear);
		panel2.add(Box.createHorizontalStrut(13));
	
		panel2.add(label3);
		panel2.add(Box.createHorizontalStrut(6));
		panel2.add(jcbOrigin);
		panel2.add(Box.createHorizontalStrut(13));
		panel2.add(label4);
		panel2.add(Box.createHorizontalStrut(6));
		panel2.add(jcbDestination);
		panel2.add(Box.createHorizontalStrut(8));
	
		panel3.add(Box.createHorizontalStrut(8));
		panel3.add(label5);
		panel3.add(Box.createHorizontalStrut(6));
		panel3.add(jcbDeparture);
		panel3.add(Box.createHorizontalStrut(13));
		panel3.add(label6);
		panel3.add(Box.createHorizontalStrut(6));
		panel3.add(jcbMaxItin);
		panel3.add(Box.createHorizontalStrut(8));
		panel3.add(searchButton);
		
		panel3.add(Box.createHorizontalStrut(115));

		// Add attributes to main panel
		mainPanel.add(Box.createVerticalStrut(10));
		mainPanel.add(panel1);
		mainPanel.add(Box.createVerticalStrut(10));
		mainPanel.add(panel2);
		mainPanel.add(Box.createVerticalStrut(10));
		mainPanel.add(panel3);
		mainPanel.add(Box.createVerticalStrut(30));
	
		// return the panel
		return mainPanel;
	}

	// method to perform actions when "search" button is pressed
	private void searchButtonActionPerformed(ActionEvent event) {
		
		// origin and destination cannot be the same
		if (jcbOrigin.getSelectedItem().toString().equals
					(jcbDestination.getSelectedItem().toString())) {
			JOptionPane.showMessageDialog(this, "The city of origin " +
					"and destination cannot be the same.", "", JOptionPane.WARNING_MESSAGE);
		}
		// if origin and destination are not the same, process the search
		else {	
			// Clears the previous results before the new itineraries are appended.
			tArea.selectAll();
			tArea.setText("");
	
			// month
			month = jcbMonth.getSelectedItem().toString();	
			day = jcbDay.getSelectedItem().toString();
			year = jcbYear.getSelectedItem().toString();
			
			// locations
			origin = jcbOrigin.getSelectedItem().toString();
			destination = jcbDestination.getSelectedItem().toString();
			
			// specifying range of departure times
			if (jcbDeparture.getSelectedIndex() == 0) {
				// Times are hhmm integers: 600 is 6:00 and 1700 is 17:00. "Anytime" uses 0 to
				// 2500, which includes every hhmm value up to 2400. Index 4 and any higher index
				// fall to the evening range.
				startRange = 0;
				endRange = 2500; 
			}
			else if (jcbDeparture.getSelectedIndex() == 1) {
				startRange = 600;
				endRange = 900; 
			}
			else if (jcbDeparture.getSelectedIndex() == 2) {
				startRange = 900;
				endRange = 1200; 
			}
			else if (jcbDeparture.getSelectedIndex() == 3) {
				startRange = 1200;
				endRange = 1700; 
			}
			else {
				startRange = 1700;
				endRange = 2400; 				
			}
			
			// maximum number of itineraries to be displayed
			maxItin = Integer.parseInt(jcbMaxItin.getSelectedItem().toString());  
			
			// creating instance of FlightSearch object
			FlightSearch flightSearch = new FlightSearch(); 	
			// A fresh list replaces the previous results, so save and reservation always refer to
			// the itineraries shown from the latest search.
			itineraryList = new ArrayList<Itinerary>(); // initialize list

			// boolean to exit the loop
			boolean done = false; 
			// Used to detect an empty search result, which ends the loop.
			final int EMPTY = 0; 
			
			// loop to get to maximum itineraries
			for (int i=0; (i<maxItin) && !done; i++) {
				
				// search for flights 
				ArrayList<Flight> connectionList = flightSearch.searchFlight(origin, destination, 
						startRange, endRange); 							

				// If result is empty, break out of the loop
				if (connectionList.size()==EMPTY) {
					// The "not found" message appears only when the first search returns nothing.
					// An empty result on a later pass ends the listing without a message.
					if (i<1) {
						JOptionPane.showMessageDialog(this, "No itinerary can be found." +
								"  Please search again using different fields."); 
					}
					done = true; // exit the loop
				}							
				else {
					
					
					int itCount = i + 1; // itinerary count

					Flight flight1 = connectionList.get(0); 
					
					// Labels are 1-based (itCount is i+1), so "Itinerary 1" is itineraryList index
					// 0. The save and reservation handlers depend on this when they subtract one
					// from the jcbItin choice.
					String tag = " Itinerary " + itCount +":" + "\n";
					String date = " " + month + " " + day + ", " + year;
					
					// calling the itinerary constructor for one connection flight
					Itinerary itinerary = new Itinerary(customer.getID(), 
							date, flight1);  
					
					// if there are two connecting flights, change the itinerary
					// object to include both flights
					if (connectionList.size()==2) {								
						// Only exactly two flights produce a two-leg itinerary. Any other
						// non-empty result keeps the one-leg itinerary built from the first
						// flight.
						Flight flight2 = connectionList.get(1); 
				
						// calling the itinerary constructor for both connection flight

						itinerary = new Itinerary(customer.getID(), date, 
								flight1, flight2);  										
					}
					// add itinerary entry to the text area
					tArea.append(tag); 
					tArea.append(itinerary.displayItinerary());				
					tArea.append("\n");
					tArea.append("\n");
					tArea.append("\n");
													
					// add itinerary to itinerary list
					itineraryList.add(itinerary);
				
				}					
			}				
		} 	
	}
	
	// method to perform actions when "close" button is pressed
	private void closeButtonActionPerformed(ActionEvent event) {
		// Close disposes the calling frame and reopens the customer display for the same customer
		// before this window goes away.
		parent.dispose();
		CustomerInfoDisplay cid = new 
				CustomerInfoDisplay(customer);
		cid.setVisible(true);  
		
		dispose(); // close window
	}
	
	// method to perform actions when "save itinerary" button is pressed	
	private void saveItinButtonActionPerformed(ActionEvent event) {
		
		// get the selected itinerary from combo box
		itinChoice = jcbItin.getSelectedItem().toString();  
		// With no search results the list is empty, so every choice exceeds its size and the
		// invalid message is shown.
		int itin = Integer.parseInt(itinChoice);
		
		// selected itinerary exceeds the creation of itineraries available
		if (itin>itineraryList.size()) {
			JOptionPane.showMessageDialog(this, "The selected itinerary to save " +
					"is not valid!");
		}
		// else, store the itinerary and display confirmation message
		else {
			// itineraryObjects is an itinerary object from itineraryList
			
			Itinerary itineraryObjects = itineraryList.
					get(itin-1);
		
			// store the itinerary
			fManager.storeItinerary(itineraryObjects); 
			
			// display message
			JOptionPane.showMessageDialog(this, "Itinerary " + itinChoice + " has been saved!");
		}
	}

	// perform action when the month is changed
	private void jcbMonthActionPerformed(ActionEvent evt) {
		// The names cover the full twelve-month list. In the 2006 list, December gets 31 days and
		// November falls to the 30-day branch. February always gets 28 entries.
		if (jcbMonth.getSelectedItem().equals("January") || 
				jcbMonth.getSelectedItem().equals("March") || 
				jcbMonth.getSelectedItem().equals("May") || 
				jcbMonth.getSelectedItem().equals("July") || 
				jcbMonth.getSelectedItem().equals("August") || 
				jcbMonth.getSelectedItem().equals("October") || 
				jcbMonth.getSelectedItem().equals("December") ) {
			// Replacing the day model moves the selection back to its first entry. The current day
			// is selected again below only when the shown month is the current month.
			jcbDay.setModel(new javax.swing.DefaultComboBoxModel(
			new String[] { "1", "2", "3", "4", "5", "6", "7", "8", "9", 
					"10", "11", "12", "13", "14", "15", "16", "17", "18",
					"19", "20", "21", "22", "23", "24", "25", "26", "27", 
					"28", "29", "30", "31"}));
		}
		else if (jcbMonth.getSelectedItem().equals("February")) {
			jcbDay.setModel(new javax.swing.DefaultComboBoxModel(
			new String[] { "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", 
					"13", "14", "15", "16", "17", "18", "19", "20", "21", "22",
					"23", "24", "25", "26", "27", "28"}));
		}
		else {
			jcbDay.setModel(new javax.swing.DefaultComboBoxModel(
			new String[] { "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", 
					"13", "14", "15", "16", "17", "18", "19", "20", "21", "22",
					"23", "24", "25", "26", "27", "28", "29", "30"}));				
		}		
		
		// set date to current date
		// if year is 0, then minus the number of months as set by
		// UNUSED_MONTHS constant from the current month
		
		if (jcbYear.getSelectedIndex()==0) {
			// In the 2006 list the current month's index is currentMonth-1-UNUSED_MONTHS, e.g.
			// November (11) gives 11-1-10 = 0 and December gives 1. In the twelve-month 2007 list
			// the index is simply currentMonth-1.
			if (jcbMonth.getSelectedIndex()==currentMonth-1-UNUSED_MONTHS) {
				jcbDay.setSelectedIndex(currentDay-1);
			}
		}
		else {
			if (jcbMonth.getSelectedIndex()==currentMonth-1 && currentDay <= jcbDay.getItemCount()) {
				jcbDay.setSelectedIndex(currentDay-1);
			}
		}
	}

	// perform action when the year is changed
	private void jcbYearActionPerformed(ActionEvent evt) {
		if (jcbYear.getSelectedIndex() == 0) {
			jcbMonth.setModel(new javax.swing.DefaultComboBoxModel
					(new String[] { "November", "December"}));				
		}
		else {
			jcbMonth.setModel(new javax.swing.DefaultComboBoxModel(
			new String[] { "January", "February", "March", "April", "May", "June", 
						"July", "August", "September", "October", "November", 
						"December"}));				
		}
		// A year change only rebuilds the month list. This explicit call rebuilds the day list to
		// match the month that is now selected and restores the default day.
		jcbMonthActionPerformed(evt);
	}

}
