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

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.WindowConstants;
import javax.swing.border.TitledBorder;

/**
 * Seat selection GUI window. Displays the seat map built from the flight's stored SeatData
 * and lets the user select a seat and a seating preference. On submit the selected
 * seat is set to RESERVED in the seat data and stored in the itinerary.
 */
public class BrowseSeatsUI extends JPanel{
	
	private static final long serialVersionUID = 1L;
	
	// **********************   PRIVATE DATA MEMBERS  **********************
	private final int REQUESTED = 1;
	/**
	 * RESERVED is the seat state passed to updateSeatData on submit; REQUESTED is the itinerary
	 * status set when the reservation is stored.
	 */
	private final int RESERVED = 2;
	private FileManager fm = new FileManager();
	private Flight flight1;
	private Flight flight2;
	private int numbOfFlight; 	// number of flights in the itinerary (1 or 2)
	private Itinerary itinerary;
	private JButton jbSubmit, jbCancel;
	private JRadioButton jrbWindow, jrbAisle, jrbMiddle;
	private JTextArea jta;
	private SeatData sd;
	private SeatMap sm;
	private String currentFlight;
	private String size;
	
	// **********************     CONSTRUCTOR       **********************
	/**
	 * Constructor.
	 * @param currentFlight		The current flight ("Flight 1" or "Flight 2")
	 * @param itinerary			The user's itinerary
	 */
	public BrowseSeatsUI(String currentFlight, Itinerary itinerary){
		jrbWindow = new JRadioButton("Window"); jrbAisle = new JRadioButton("Aisle"); jrbMiddle = new JRadioButton("Middle");
		jbSubmit = new JButton("Submit"); jbCancel = new JButton("Cancel");
		numbOfFlight = 1;				// start with 1 flight, if there is a connecting flight this will becomes 2.
		this.currentFlight = currentFlight;
		this.itinerary = itinerary;
		
		flight1 = itinerary.getFlight1();
		flight1.saveSeatData(fm.loadSeatData(flight1));	// the seat map starts from the seats stored now
		size = flight1.getSize();
		// Flight 1 seat data is created on first use even when this window shows Flight 2.
		if(flight1.loadSeatData() == null)	// If seat data does not exists,
			flight1.saveSeatData(new SeatData(flight1.getSize()));		// create and saves new seat data;
		// sd is set only for "Flight 1" here or "Flight 2" below; any other value leaves it null
		// when the seat map is built.
		if(currentFlight.equals("Flight 1"))
			sd = flight1.loadSeatData();			// store flight1 seat data in sd
		
		if(itinerary.hasConnectedFlight()){	// If this itinerary has a connection, retrieve flight information
			flight2 = itinerary.getFlight2();
			flight2.saveSeatData(fm.loadSeatData(flight2));
			numbOfFlight = 2;
		}
		// Passing "Flight 2" needs an itinerary with a connected flight, since flight2 is only
		// assigned in the branch above. The flight 2 size then replaces the flight 1 size for the
		// seat map.
		if(currentFlight.equalsIgnoreCase("Flight 2")){
			if(flight2.loadSeatData() == null) // If seat data does not exists,
				flight2.saveSeatData(new SeatData(flight2.getSize()));
			size = flight2.getSize();
			sd = flight2.loadSeatData();		// store flight2 seat data in sd
		}
		sm = new SeatMap(size, sd, false);		// create seat map using size and sd
	}
	
	   // **********************     SHOW GUI       **********************
	   /**
	    * Shows the graphical user interface.
	    */
	public void showGUI(){
		// This panel becomes the legend: createLegendPanel styles it and it is added to leftPanel
		// below.
		setPreferredSize(new Dimension(160,240) );				// set preferred size of this class
		createLegendPanel();									// create the legend
		JFrame frame = new JFrame("ARS - Select Seats");		// create seat selection frame
		frame.setSize(570,700);									// set screen size
		JPanel mainPanel = new JPanel(), topPanel = new JPanel(), midPanel = new JPanel(), 	// create left to right panels
				seatPanel = new JPanel(), leftPanel = new JPanel(), rightPanel = new JPanel();	// create top to bottom panels
		topPanel.setLayout(new BoxLayout(topPanel,BoxLayout.Y_AXIS));
		midPanel.setLayout(new BoxLayout(midPanel,BoxLayout.X_AXIS));
		seatPanel.setLayout(new BoxLayout(seatPanel,BoxLayout.Y_AXIS));
		mainPanel.setLayout(new BoxLayout(mainPanel,BoxLayout.Y_AXIS));
		leftPanel.setLayout(new BoxLayout(leftPanel,BoxLayout.Y_AXIS));
		rightPanel.setLayout(new BoxLayout(rightPanel,BoxLayout.Y_AXIS));
		
		// Create the panel where the flight information will be displayed.	
		String flightNumber = "";
		if(currentFlight.equalsIgnoreCase("Flight 1"))
			flightNumber = flight1.getFLetter() + flight1.getFNumber();
		else if(currentFlight.equalsIgnoreCase("Flight 2"))			// flight number of the second flight
			flightNumber = flight2.getFLetter() + flight2.getFNumber();
		
		jta = new JTextArea("  Your flight is on a "+size+" sized aircraft.  Please specify the seat you would like to reserve\n"+
							"  for your flight and/or choose your seating preference.\n"+
							"  \n  Seatmap for "+currentFlight+": " +flightNumber);	
		jta.setEditable(false);
		jta.setFont(new Font("Tahoma",Font.PLAIN,11));					// set font
		Color bgColor = this.getBackground();
		jta.setBackground(bgColor);

		// Populates the main panels with components, inorder starting top to bottom followed by left to right
		topPanel.add(Box.createVerticalStrut(5));
		topPanel.add(jta);
		leftPanel.setAlignmentY(0.0F);
		rightPanel.setAlignmentY(0.0F);
		midPanel.setMaximumSize(new Dimension(470,700));		// set size of panel that holds the seatmap, the legend, and the submit & cancel buttons
		leftPanel.setMaximumSize(new Dimension(120,120));		// set size of panel that holds the legend
		rightPanel.setMaximumSize(new Dimension(180,183));		// set size of panel that holds the seatingpreferences, the submit and cancel buttons
//	********************************************************	
	// add event-handlers to the submit and cancel buttons	*
//	********************************************************			
		jbSubmit.addActionListener(new ActionListener(){	// Action performed: save the selected seat, then store the reservation or move on to flight 2

			 public void actionPerformed(ActionEvent event){
			 	// With no seat selected, nothing is saved and the window stays open.
			 	if(!sm.hasSeatSelected())			// if there is no seat selected, warn user
			 		JOptionPane.showMessageDialog(null,"Please select a desired seat before you submit your request.");
			 	else{
			 		// Marks the selected seat RESERVED in the seat map's data and returns that
			 		// seat. sm.getSeatData() is read after this call, so the saved data includes
			 		// the reservation.
			 		Seat selectedSeat = sm.updateSeatData(RESERVED, null);
				 	if(currentFlight.equalsIgnoreCase("Flight 1")){
				 		flight1.saveSeatData(sm.getSeatData());			// save the user selection to the current seatData
				 		fm.editFlightInfo(flight1);						// update and save flight1
				 		itinerary.saveCustomerSeat(selectedSeat, currentFlight);		// save the users selected seat in the itinerary
				 		// With a connecting flight, the Flight 1 seat is written to the flight
				 		// file here, but the itinerary is stored only after the Flight 2 submit.
				 		if(numbOfFlight == 1){			// if only 1 flight is in the itinerary then the user is done choosing a seat so save the itinerary.
						 	itinerary.setFlight1(flight1);
						 	itinerary.setStatus(REQUESTED);	// set the status to REQUESTED
						 	fm.storeReservation(itinerary);	// this will save the itinerary with all updated data
						 	JOptionPane.showMessageDialog(null,"Your reservation request has been sent to our staff! "+
						 	"Please allow up to 48 hours to receive a response and confirmation of your reservation.");
				 		}
				 	}
					else if(currentFlight.equalsIgnoreCase("Flight 2")){
						flight2.saveSeatData(sm.getSeatData());			// save the user selection to the current seatData
				 		fm.editFlightInfo(flight2);						// update and save flight2
				 		// Writes back both flight objects this window holds before the itinerary
				 		// is stored.
				 		itinerary.setFlight1(flight1);
				 		itinerary.setFlight2(flight2);
					 	itinerary.setStatus(REQUESTED);					// update status to requested
					 	itinerary.saveCustomerSeat(selectedSeat, currentFlight);	// save selected seat in the itinerary	
					 	fm.storeReservation(itinerary);	// this will save the itinerary with all updated data
					 	JOptionPane.showMessageDialog(null,"Your reservation request has been sent to our staff! "+
					 	"Please allow up to 48 hours to receive a response and confirmation of your reservation.");
					}
			 		// if a connecting flight add switch to flight 2 seat selection GUI
					if(numbOfFlight == 2 && currentFlight.equalsIgnoreCase("Flight 1")){ 	  
						// Switching currentFlight before dispose does not make this window reopen
						// Flight 1, because frame.dispose() never fires windowClosing; only a user
						// close of the window does.
						currentFlight = "Flight 2";
						BrowseSeatsUI bsu = new BrowseSeatsUI(currentFlight, itinerary);		// create new GUI
						bsu.showGUI();									// show new GUI
					}
					frame.dispose();								// close the window.
	
			 	}	 
			 }
			});
			
		jbCancel.addActionListener(new ActionListener(){		// Action performed: close the frame, going back to flight 1 from flight 2
			 public void actionPerformed(ActionEvent event){
				 	sm.clearSelectedSeat();
					if(currentFlight.equals("Flight 1")){
						frame.dispose();											// close the window	
					}
					else if(currentFlight.equals("Flight 2")){
						// Going back gives back the seat reserved by the earlier Flight 1 submit,
						// then rebuilds the Flight 1 window from the stored seat data.
						fm.freeSeat(flight1, itinerary.getCustomerSeat("Flight 1"));
						BrowseSeatsUI bsu = new BrowseSeatsUI("Flight 1", itinerary);		// create new GUI
						bsu.showGUI();												// show new GUI
						frame.dispose();											// close the window
					}
					 }
			});
//	 ********************************************************	
		// clear the selection when the window is closed		*
//	 ********************************************************			
		frame.addWindowListener(new WindowAdapter() 		// on flight 2, reopens the flight 1 GUI
			{
				@Override
				public void windowClosing(WindowEvent winEvt)
				{	
					// Runs before the DISPOSE_ON_CLOSE default. Closing a Flight 2 window reopens
					// Flight 1 selection, as Cancel does; closing Flight 1 only clears the
					// selection.
					sm.clearSelectedSeat();
					if(currentFlight.equals("Flight 2")){
						fm.freeSeat(flight1, itinerary.getCustomerSeat("Flight 1"));
						BrowseSeatsUI bsu = new BrowseSeatsUI("Flight 1", itinerary);		// create new GUI
						bsu.showGUI();												// show new GUI
						frame.dispose();											// close the window
					}
				}
			});

		// add components to panels
		midPanel.add(sm.getSeatMap());
		midPanel.add(Box.createHorizontalStrut(31));	
		// A component has one parent, so calling showGUI again on this instance moves the legend
		// panel into the new window.
		leftPanel.add(this);
		rightPanel.add(createSeatingPanel());
		rightPanel.add(Box.createVerticalStrut(10));
		rightPanel.add(jbSubmit);
		rightPanel.add(Box.createVerticalStrut(8));
		rightPanel.add(jbCancel);		
		midPanel.add(leftPanel); midPanel.add(rightPanel);
		midPanel.add(Box.createHorizontalStrut(45));
		mainPanel.add(Box.createVerticalStrut(20));
		mainPanel.add(midPanel);
		frame.add(topPanel,BorderLayout.NORTH);
		frame.add(mainPanel,BorderLayout.CENTER);
	
		// show window
		frame.setLocationRelativeTo(null);
		frame.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
	    frame.setResizable(false);
		frame.setVisible(true);
	}
	   // **********************     CREATE LEGEND PANEL       **********************
	   /**
	    * Sets up this panel as the legend panel.
	    */ 
	private void createLegendPanel(){
		setAlignmentX(LEFT_ALIGNMENT);
		setMaximumSize(new Dimension(200,100));
		setLayout(new BoxLayout(this,BoxLayout.Y_AXIS));
		JTextArea jta2 = new JTextArea(" Your selected seat will be\n highlighted in blue.");
		jta2.setEditable(false);
		jta2.setMaximumSize(new Dimension(200,85));						// set size of the text area
		jta2.setFont(new Font("Tahoma",Font.PLAIN,11));					// set font
		Color bgColor = this.getBackground();
		jta2.setBackground(bgColor);
		setMaximumSize(new Dimension(200,200));
		setBorder(BorderFactory.createTitledBorder(null,"Legend:",TitledBorder.DEFAULT_JUSTIFICATION,
				TitledBorder.DEFAULT_POSITION,new Font("Tahoma",Font.PLAIN,11),new Color(0,0,0)));
		// Leaves room for the three swatch rows drawn by paintComponent, so the note text appears
		// under them.
		add(Box.createVerticalStrut(55));	
		add(jta2);
	}
	   // **********************     CREATE SEATING PANEL       **********************
	   /**
	    * Creates a seating panel where the user can select their desired seating preferences.
	    * @return	The seating panel.
	    */ 
	private JPanel createSeatingPanel(){
		JPanel main = new JPanel();
		main.setMaximumSize(new Dimension(200,160));
		main.setLayout(new BoxLayout(main,BoxLayout.Y_AXIS));
		main.setBorder(BorderFactory.createTitledBorder(null,"Preference:",TitledBorder.DEFAULT_JUSTIFICATION,
							TitledBorder.DEFAULT_POSITION,new Font("Tahoma",Font.PLAIN,11),new Color(0,0,0)));
//	 ****************************************************************************	
		// add event-handlers to each radio button	                             	*
//	 ****************************************************************************	
		jrbWindow.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {       
                // The radio buttons are not in a ButtonGroup, so each listener clears the other
                // two itself to keep one selected. The preference is recorded for the flight this
                // window shows.
                jrbWindow.setSelected(true);
                jrbAisle.setSelected(false);
                jrbMiddle.setSelected(false);
                itinerary.setSeatingPreference("Window",currentFlight);	// save window preference
            }	
		});
		jrbAisle.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {       
                jrbWindow.setSelected(false);
                jrbAisle.setSelected(true);
                jrbMiddle.setSelected(false);
                itinerary.setSeatingPreference("Aisle",currentFlight);		// save aisle preference
            }				
		});
		jrbMiddle.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {       
                jrbWindow.setSelected(false);
                jrbAisle.setSelected(false);
                jrbMiddle.setSelected(true);
                itinerary.setSeatingPreference("Middle",currentFlight);	// save middle preference
            }				
		});
		main.add(jrbWindow);
		main.add(Box.createVerticalStrut(5));
		main.add(jrbAisle);
		// Adds middle seating option, if flight1 is a medium or large aircraft
		if(currentFlight.equalsIgnoreCase("Flight 1") && 
				(flight1.getSize().equalsIgnoreCase("Medium") || flight1.getSize().equalsIgnoreCase("Large"))){
			// Middle is added only for Medium or Large aircraft, ignoring case; any other size
			// shows Window and Aisle only.
			main.add(Box.createVerticalStrut(5));
			main.add(jrbMiddle);
		}
		// Adds middle seating option, if flight2 is a medium or large aircraft
		if(currentFlight.equalsIgnoreCase("Flight 2") && 
				(flight2.getSize().equalsIgnoreCase("Medium") || flight2.getSize().equalsIgnoreCase("Large"))){
			main.add(Box.createVerticalStrut(5));
			main.add(jrbMiddle);
		}
		return(main);
	}

	   // **********************     PAINT COMPONENT       **********************
	   /**
	    * Draws the key information on the panel.
	    * @param g		The graphics object that graphic components are drawn on.
	    */ 
	@Override
	public void paintComponent(Graphics g){
		super.paintComponent(g);
		Graphics2D g2 =(Graphics2D)g;
		g2.setFont(new Font("Tahoma",Font.PLAIN,11));

		
		// Swatches are 12 px squares 18 px apart (y = 21, 39, 57). Each label baseline sits 9 px
		// below its square's top, e.g. 21 + 9 = 30.
		Rectangle rect1 = new Rectangle(20,21,12,12);
		Rectangle rect2 = new Rectangle(20,39,12,12);
		Rectangle rect3 = new Rectangle(20,57,12,12);

		g2.setColor(Color.white);
		g2.fill(rect1);
		g2.setColor(Color.lightGray);
		g2.fill(rect2);
		g2.setColor(Color.black);
		g2.fill(rect3);
		g2.drawString("=  Available Seat",45,30);
		g2.drawString("=  Reserved Seat",45,48);
		g2.drawString("=  Unavailable Seat",45,66);
	}
}
