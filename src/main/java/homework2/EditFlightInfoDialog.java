/*
 * Shows a modal form that edits one stored flight's route, departure and arrival times, next-day
 * flag and airplane size, while the flight letter and number stay fixed. The constructor keeps the
 * flight's current values in fields. initComponents then builds the controls and preselects them
 * from those values, so the fields must be set before it runs. On Edit, the handler rejects an
 * origin equal to the destination and closes without writing when no control differs from the kept
 * values. Otherwise it builds a new Flight from the controls and copies the airplane from the
 * matching stored flight, plus its seats when the size is unchanged. It hands the flight to
 * FileManager and replaces the calling window with EnterFlightInfo.
 */
package homework2;

import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

public class EditFlightInfoDialog extends JDialog {

    private static final long serialVersionUID = 1L;
    /**
     * Made once in the constructor and used by the Edit handler both to read the stored flights
     * and to pass on the edited one.
     */
    private FileManager fManager;
    /**
     * Window that opened this dialog; a save disposes it, so it must be non-null whenever Edit can
     * save.
     */
    private Frame parent;
    /**
     * These eight fields hold the flight as passed in. They seed the controls and are the baseline
     * the Edit handler compares against to detect a change. Letter and number also pick out the
     * stored flight to copy from.
     */
    private String fLetter;
    private String fNumber;
    private String origin;
    private String destination;
    private String departure;
    private String arrival;
    private boolean nextDay;
    private String size;
    private JButton EditButton;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JComboBox jfcArrival;
    private JComboBox jfcDeparture;
    private JComboBox jfcDestination;
    private JLabel jfcFNumber;
    /**
     * The three size buttons share no ButtonGroup; their action handlers keep exactly one of them
     * selected.
     */
    private JRadioButton jfcLarge;
    private JRadioButton jfcMedium;
    private JCheckBox jfcNextDay;
    private JComboBox jfcOrigin; 
    private JRadioButton jfcSmall;

    /** Creates the edit flight dialog on a blank flight at the lists' first times, as main does */
    public EditFlightInfoDialog(Frame parent, boolean modal) {
        // The empty size falls to the Large branch in initComponents, and "0600" is the first item
        // of both time lists, so no extra time item is appended.
        this(parent, modal, "", "", "", "", "0600", "0600", false, "");
    }
    
    public EditFlightInfoDialog(Frame parent, boolean modal, String fLetter, String fNumber,
            String origin, String destination, String departure, String arrival, boolean nextDay, String size) {

        super(parent, modal);
        this.parent = parent;
        
        this.fLetter = fLetter;
        this.fNumber = fNumber;
        this.origin = origin;
        this.destination = destination;
        this.departure = departure;
        this.arrival = arrival;
        this.nextDay = nextDay;
        this.size = size;
        
        // Create FileManager
        fManager = new FileManager();
        
        // Runs last because it reads every field set above; size in particular must be non-null
        // for its equals calls.
        initComponents();
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    @SuppressWarnings("unchecked")
	private void initComponents() {

        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        jLabel3 = new JLabel();
        jLabel4 = new JLabel();
        jLabel5 = new JLabel();
        jLabel6 = new JLabel();
        jfcFNumber = new JLabel();
        jfcOrigin = new JComboBox();
        jfcDestination = new JComboBox();
        jfcDeparture = new JComboBox();
        jfcArrival = new JComboBox();
        jfcNextDay = new JCheckBox();
        jfcSmall = new JRadioButton();
        jfcMedium = new JRadioButton();
        jfcLarge = new JRadioButton();
        EditButton = new JButton();

        // Closing through the window frame disposes the dialog without saving, the same outcome as
        // pressing Edit with nothing changed.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("ARS - Edit Flight Information");
        // Forces modality whatever modal argument reached the constructor.
        setModal(true);
        setResizable(false);

        jLabel1.setText("Flight Number:");

        jLabel2.setText("City of Origin:");

        jLabel3.setText("Destination:");

        jLabel4.setText("Departure Time:");

        jLabel5.setText("Arrival Time:");

        jLabel6.setText("Airplane Size:");

        // A read-only label, since letter and number identify the flight and cannot be edited; for
        // example "A" and "101" show as "A 101".
        jfcFNumber.setText(fLetter +" "+ fNumber);

        // Origin and destination offer the same ten cities in the same order, so a pair the Edit
        // check rejects can still be chosen.
        jfcOrigin.setModel(new DefaultComboBoxModel(new String[] {
            "Atlanta, GA (ATL)", "Chicago, IL (ORD)", "Dallas/Fort Worth, TX (DFW)", "Denver, CO (DEN)", "Houston, TX (IAH)", "Las Vegas, NV (LAS)", "Los Angeles, CA (LAX)", "New York City, NY (JFK)", "Phoenix, AZ (PHX)", "San Jose, CA (SJC)"
        }));
        // If origin is not one of the listed strings, the combo box keeps its first item selected,
        // and the Edit check then treats the origin as changed. The time lists below instead take
        // in a stored time they lack, so a flight off the hour keeps its times.
        jfcOrigin.setSelectedItem(origin);

        jfcDestination.setModel(new DefaultComboBoxModel(new String[] {
            "Atlanta, GA (ATL)", "Chicago, IL (ORD)", "Dallas/Fort Worth, TX (DFW)", "Denver, CO (DEN)", "Houston, TX (IAH)", "Las Vegas, NV (LAS)", "Los Angeles, CA (LAX)", "New York City, NY (JFK)", "Phoenix, AZ (PHX)", "San Jose, CA (SJC)"
        }));
        jfcDestination.setSelectedItem(destination);

        // Departures run from 0600 to 0000, 19 hourly slots, plus the flight's own time if off the hour.
        jfcDeparture.setModel(new DefaultComboBoxModel(new String[] {
            "0600", "0700", "0800", "0900", "1000", "1100", "1200", "1300", "1400", "1500", "1600", "1700", "1800", "1900", "2000", "2100", "2200", "2300", "0000"
        }));
        // getIndexOf gives -1 for an absent time; a stored "0630", for example, is appended as a
        // twentieth item and then selected.
        if (((DefaultComboBoxModel) jfcDeparture.getModel()).getIndexOf(departure) < 0) {
            jfcDeparture.addItem(departure);
        }
        jfcDeparture.setSelectedItem(departure);

        // Arrivals cover all 24 hours, wrapping past midnight from 0600 to 0500; a landing on the
        // following day is marked by the checkbox, not by the time.
        jfcArrival.setModel(new DefaultComboBoxModel(new String[] {
            "0600", "0700", "0800", "0900", "1000", "1100", "1200", "1300", "1400", "1500", "1600", "1700", "1800", "1900", "2000", "2100", "2200", "2300", "0000", "0100", "0200", "0300", "0400", "0500"
        }));
        // Same append-if-absent step as for departures, so an off-hour arrival remains selectable.
        if (((DefaultComboBoxModel) jfcArrival.getModel()).getIndexOf(arrival) < 0) {
            jfcArrival.addItem(arrival);
        }
        jfcArrival.setSelectedItem(arrival);

        jfcNextDay.setText("Next Day?");
        if(nextDay == true){
            jfcNextDay.setSelected(true);
        }else{
            jfcNextDay.setSelected(false);
        }

        jfcSmall.setText("Small");
        jfcSmall.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jfcSmallActionPerformed(evt);
            }
        });

        jfcMedium.setText("Medium");
        jfcMedium.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jfcMediumActionPerformed(evt);
            }
        });

        jfcLarge.setText("Large");
        jfcLarge.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jfcLargeActionPerformed(evt);
            }
        });

        // Any size other than exactly "Small" or "Medium", including the empty string, selects
        // Large.
        if(size.equals("Small"))
            jfcSmall.setSelected(true);
        else if(size.equals("Medium"))
            jfcMedium.setSelected(true);
        else
            jfcLarge.setSelected(true);

        EditButton.setText("Edit");
        // Edit is the only action button, so the window's close box is the only way out that skips
        // the Edit checks.
        EditButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                EditButtonActionPerformed(evt);
            }
        });

        // Two columns: trailing-aligned labels, then the controls. Arrival shares a row with the
        // next-day box and the three size buttons share one row. Edit is pushed right by a gap of
        // at least 194 pixels.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(layout.createParallelGroup(GroupLayout.LEADING)
                    .add(GroupLayout.TRAILING, jLabel1)
                    .add(GroupLayout.TRAILING, jLabel2)
                    .add(GroupLayout.TRAILING, jLabel3)
                    .add(GroupLayout.TRAILING, jLabel4)
                    .add(GroupLayout.TRAILING, jLabel5)
                    .add(GroupLayout.TRAILING, jLabel6))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(layout.createParallelGroup(GroupLayout.LEADING)
                    .add(jfcFNumber)
                    .add(jfcOrigin, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(jfcDestination, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(jfcDeparture, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(layout.createSequentialGroup()
                        .add(jfcArrival, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(jfcNextDay))
                    .add(layout.createSequentialGroup()
                        .add(jfcSmall)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(jfcMedium)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(jfcLarge)))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            .add(GroupLayout.TRAILING, layout.createSequentialGroup()
                .addContainerGap(194, Short.MAX_VALUE)
                .add(EditButton)
                .addContainerGap())
        );
        // Each row baseline-aligns a label with its controls in the same order as the columns, and
        // a fixed 17 pixel gap sits above Edit.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(jLabel1)
                    .add(jfcFNumber))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(jLabel2)
                    .add(jfcOrigin, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(jLabel3)
                    .add(jfcDestination, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(jLabel4)
                    .add(jfcDeparture, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(jLabel5)
                    .add(jfcArrival, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(jfcNextDay))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(jLabel6)
                    .add(jfcSmall)
                    .add(jfcMedium)
                    .add(jfcLarge))
                .add(17, 17, 17)
                .add(EditButton)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        //Positions the dialog in the center
        Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
        // Centers on a fixed 355 by 309 size, not the packed size; on a 1920 by 1080 screen the
        // top-left corner lands at (782, 385).
        setLocation((screen.width  - 355) / 2, (screen.height - 309) / 2);

        // pack resizes the dialog to the layout's preferred size but keeps the location set above.
        pack();
    }

    /**
     * Without a ButtonGroup, clicking an already selected radio button would toggle it off, so
     * this handler sets Large back on and clears the other two.
     */
    private void jfcLargeActionPerformed(ActionEvent evt) {
        jfcSmall.setSelected(false);
        jfcMedium.setSelected(false);
        jfcLarge.setSelected(true);
    }

    /**
     * Same exclusive selection as the Large handler, applied to Medium.
     */
    private void jfcMediumActionPerformed(ActionEvent evt) {
        jfcSmall.setSelected(false);
        jfcMedium.setSelected(true);
        jfcLarge.setSelected(false);
    }

    /**
     * Same exclusive selection as the Large handler, applied to Small.
     */
    private void jfcSmallActionPerformed(ActionEvent evt) {
        jfcSmall.setSelected(true);
        jfcMedium.setSelected(false);
        jfcLarge.setSelected(false);
    }

    @SuppressWarnings("deprecation")
	private void EditButtonActionPerformed(ActionEvent evt) {
        
        // Cities are compared by their displayed text; equal cities show a warning and leave the
        // dialog open with nothing saved.
        if(jfcOrigin.getSelectedItem().toString().equals(jfcDestination.getSelectedItem().toString())){

            JOptionPane.showMessageDialog(this, "The city of origin and destination cannot be the same.", "", JOptionPane.WARNING_MESSAGE);

        } else if(origin.equals(jfcOrigin.getSelectedItem().toString())&&
                destination.equals(jfcDestination.getSelectedItem().toString())&&
                    departure.equals(jfcDeparture.getSelectedItem().toString())&&
                        arrival.equals(jfcArrival.getSelectedItem().toString()) &&
                            nextDay == jfcNextDay.isSelected() && 
                                size.equalsIgnoreCase(curSelectedSize())){
            
            //Nothing was changed, so the dialog is just disposed.
            dispose();

        } else {

        	// Letter and number come from the constructor, while every other field is read from
        	// the controls. The stored flight keeps its airplane, and its seats while its size stays.
        	String newSize = curSelectedSize();

            // The final argument is passed empty; the airplane and seats come from the loop below
            // instead.
            Flight flight = new Flight(fLetter, fNumber,
                    jfcOrigin.getSelectedItem().toString(),
                    jfcDestination.getSelectedItem().toString(),
                    jfcDeparture.getSelectedItem().toString(),
                    jfcArrival.getSelectedItem().toString(),
                    jfcNextDay.isSelected(),
                    newSize,
            		"");
            // Finds the first stored flight with the same letter and number, matched
            // case-sensitively. If none matches, nothing is copied and the new flight keeps what
            // its constructor gave it.
            for (Flight stored : fManager.loadFlightInfo()) {
                if (fLetter.equals(stored.getFLetter()) && fNumber.equals(stored.getFNumber())) {
                    flight.setAssignedAirplane(stored.getAssignedAirplane());
                    // Seats are copied only when the new size equals the stored one exactly; after
                    // a size change the new flight keeps the seats it was constructed with.
                    if (newSize.equals(stored.getSize()))
                        flight.saveSeatData(stored.loadSeatData());
                    // Stops at the first match, so any later entry with the same letter and number
                    // is never consulted.
                    break;
                }
            }
            
            //The flight object is sent to FileManager for re-writing
            fManager.editFlightInfo(flight);

            //Disposes the window that called the dialog, but disposes this dialog last.
            parent.dispose();
            EnterFlightInfo efi = new EnterFlightInfo();
            efi.setVisible(true);
            dispose();
        }
    }
    
    //Returns a string of the current jRadioButton that is selected
    private String curSelectedSize(){
    	
    	// Falls through to Large when neither Small nor Medium is selected, mirroring the
    	// constructor's fallback, so the result is never null.
    	if(jfcSmall.isSelected())
    		return "Small";
    	else if(jfcMedium.isSelected())
    		return "Medium";
    	else
    		return "Large";
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        // Builds the dialog on the event dispatch thread with a throwaway JFrame as parent, so a
        // save disposes that frame.
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                new EditFlightInfoDialog(new JFrame(), true).setVisible(true);
            }
        });
    }
}
