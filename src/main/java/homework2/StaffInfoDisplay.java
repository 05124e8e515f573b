/*
 * Builds a fixed-size Swing window that shows one staff member's name, address and phone number,
 * with buttons that open other windows for editing details, changing the password, entering
 * flights and airplanes, assigning airplanes and approving reservation requests. The constructor
 * stores the Staff, loads the pending requests through a FileManager, then calls initComponents.
 * initComponents creates every component, fills the labels from the Staff, wires each button to a
 * private handler and lays everything out with GroupLayout. The handlers open other windows, end
 * the program, or close this window.
 */
package homework2;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

import org.jdesktop.layout.GroupLayout;

/**
 * Allows the user to see their Staff account
 * information, edit and change their info/password,
 * approve requests, and manage flights/airplanes
 *
 */
public class StaffInfoDisplay extends JFrame {
	
	private static final long serialVersionUID = 1L;
	/**
	 * Staff whose details fill the labels, and which is passed on to the edit, password and
	 * approval windows; it is set once, in the constructor.
	 */
	private Staff staff;
    /**
     * File access object, used here only to read the requested reservations while the window is
     * being built.
     */
    private FileManager fm;
    /**
     * Pending reservation requests read at construction time; this class only checks whether the
     * list is empty, to decide whether the approval button starts enabled.
     */
    private ArrayList<Itinerary> requestedReservations;
    
    /**
     * Creates a StaffInfoDisplay for a blank staff member, as main does; the phone is seven blanks,
     * since the display splits it after three
     */
    public StaffInfoDisplay() {
        this(new Staff("", "", "", "", "", "", "", "       ", "", ""));
    }
    
    /**
     * Creates an StaffInfoDisplay with the given Staff
     * @param staff -> the Staff having this panel shown
     */
    public StaffInfoDisplay(Staff staff) {
        this.staff = staff;
        // The FileManager and the request list must be ready before initComponents runs, because
        // initComponents calls isEmpty on the list and would fail if the list were null.
        fm = new FileManager();
        requestedReservations = new ArrayList<Itinerary>();
        requestedReservations = fm.getRequestedReservation();        
        // Runs last, so the labels can read the staff field and the button state can read the
        // request list.
        initComponents();
    }
    
    /**
     * Creates all components, sets their text from the Staff, attaches the listeners and builds
     * the two layouts. The window is then placed and packed. The labels are filled only here, so
     * nothing in this class updates them after an edit.
     */
    private void initComponents() {
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        jPanel1 = new JPanel();
        jLabel3 = new JLabel();
        jLabel4 = new JLabel();
        jLabel5 = new JLabel();
        jfcName = new JLabel();
        jfcStreet = new JLabel();
        jfcCityStateZip = new JLabel();
        jfcPhone = new JLabel();
        editInformationButton = new JButton();
        changePasswordButton = new JButton();
        exitButton = new JButton();
        signOffButton = new JButton();
        viewAndApproveReservationRequestsButton = new JButton();
        assignAnAirplaneToAFlightButton = new JButton();
        enterNewAirplaneInformationButton = new JButton();
        enterNewFlightInformationButton = new JButton();
        
        // The button state is decided once, from the list as it was read in the constructor; the
        // check is not repeated later, so requests that arrive afterwards do not enable it while
        // this window is open.
        if (requestedReservations.isEmpty()) {viewAndApproveReservationRequestsButton.setEnabled(false);}
        
        // Closing the window with the title-bar button ends the whole program, the same as the
        // Exit button.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("ARS - Staff Account Information");
        setResizable(false);

        jLabel1.setText("Welcome to your account information! Here you can view your personal information, enter new flight ");

        jLabel2.setText("information, enter new airplane information, assign an airplane to a flight, and approve reservation requests.");

        // Draws a black titled frame in 11-point Tahoma around the personal-information panel,
        // which groups the caption labels, the value labels and the two account buttons.
        jPanel1.setBorder(BorderFactory.createTitledBorder(null, "Personal Information:", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", 0, 11), new Color(0, 0, 0)));

        jLabel3.setText("Name:");

        jLabel4.setText("Address:");

        jLabel5.setText("Phone Number:");

        jfcName.setText(staff.getFirstName() + " " + staff.getLastName());

        jfcStreet.setText(staff.getStreet());

        // Empty fields still leave the separators, so a blank Staff shows only ", " here.
        jfcCityStateZip.setText(staff.getCity() + ", " + staff.getState() + " " + staff.getZip());

        // The number is split after its third character, so getPhone must have at least three
        // characters or substring throws StringIndexOutOfBoundsException. For example, area code
        // 555 and phone 1234567 give "(555) 123-4567".
        jfcPhone.setText("(" + staff.getAreaCode() + ") " + staff.getPhone().substring(0, 3) + "-" + staff.getPhone().substring(3));

        editInformationButton.setText("Edit Information");
        editInformationButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                editInformationButtonActionPerformed(evt);
            }
        });

        changePasswordButton.setText("Change Password");
        changePasswordButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                changePasswordButtonActionPerformed(evt);
            }
        });

        // Horizontally, the caption labels form one column and the value labels a second column to
        // its right. Because the city/state/zip line has no caption, it lines up under the street
        // value. The two account buttons sit side by side, 6 pixels apart.
        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
            .add(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .add(jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
                    .add(jPanel1Layout.createSequentialGroup()
                        .add(editInformationButton)
                        .add(6, 6, 6)
                        .add(changePasswordButton))
                    .add(jLabel4)
                    .add(jPanel1Layout.createSequentialGroup()
                        .add(jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
                            .add(jLabel5)
                            .add(jLabel3))
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                        .add(jPanel1Layout.createParallelGroup(GroupLayout.TRAILING)
                            .add(GroupLayout.LEADING, jfcName)
                            .add(GroupLayout.LEADING, jfcCityStateZip)
                            .add(GroupLayout.LEADING, jfcPhone)
                            .add(GroupLayout.LEADING, jfcStreet))))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // Vertically, each caption is baseline-aligned with its value, and the address takes two
        // rows. A fixed 30-pixel gap separates the phone row from the account buttons.
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
            .add(jPanel1Layout.createSequentialGroup()
                .add(jPanel1Layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(jLabel3)
                    .add(jfcName))
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(jPanel1Layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(jLabel4)
                    .add(jfcStreet))
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(jfcCityStateZip)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(jPanel1Layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(jLabel5)
                    .add(jfcPhone))
                .add(30, 30, 30)
                .add(jPanel1Layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(editInformationButton)
                    .add(changePasswordButton))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        exitButton.setText("Exit");
        exitButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                exitButtonActionPerformed(evt);
            }
        });

        signOffButton.setText("Sign Off");
        signOffButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                signOffButtonActionPerformed(evt);
            }
        });

        viewAndApproveReservationRequestsButton.setText("View and Approve Reservation Requests");
        viewAndApproveReservationRequestsButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                viewAndApproveReservationRequestsButtonActionPerformed(evt);
            }
        });

        assignAnAirplaneToAFlightButton.setText("Assign an Airplane to a Flight");
        assignAnAirplaneToAFlightButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                assignAnAirplaneToAFlightButtonActionPerformed(evt);
            }
        });

        enterNewAirplaneInformationButton.setText("Enter New Airplane Information");
        enterNewAirplaneInformationButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                enterNewAirplaneInformationButtonActionPerformed(evt);
            }
        });

        enterNewFlightInformationButton.setText("Enter New Flight Information");
        enterNewFlightInformationButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                enterNewFlightInformationButtonActionPerformed(evt);
            }
        });

        // Uses the same GroupLayout approach for the whole content pane, placing the two welcome
        // lines above the panel and the column of buttons.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // The button column is a non-resizable parallel group whose members may grow to
        // Short.MAX_VALUE. As a result, all six buttons take the width of the widest one, and that
        // column sits to the right of the personal-information panel.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(layout.createParallelGroup(GroupLayout.LEADING)
                    .add(jLabel1)
                    .add(layout.createSequentialGroup()
                        .add(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                        .add(layout.createParallelGroup(GroupLayout.LEADING, false)
                            .add(enterNewFlightInformationButton, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .add(enterNewAirplaneInformationButton, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .add(assignAnAirplaneToAFlightButton, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .add(viewAndApproveReservationRequestsButton, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .add(GroupLayout.TRAILING, exitButton, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .add(GroupLayout.TRAILING, signOffButton, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                    .add(jLabel2))
                .addContainerGap(10, Short.MAX_VALUE))
        );
        // The six buttons stack in the order flight, airplane, assign, approve, sign off, exit.
        // The panel sits beside them, is allowed to stretch, and so grows to the height of the
        // button column.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(jLabel1)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(jLabel2)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(layout.createParallelGroup(GroupLayout.LEADING)
                    .add(layout.createSequentialGroup()
                        .add(enterNewFlightInformationButton)
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                        .add(enterNewAirplaneInformationButton)
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                        .add(assignAnAirplaneToAFlightButton)
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                        .add(viewAndApproveReservationRequestsButton)
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                        .add(signOffButton)
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                        .add(exitButton))
                    .add(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
        // Centres the window using a fixed size of 466 by 337 rather than the packed size. For
        // example, on a 1920 by 1080 screen the corner goes to (727, 371).
        setLocation((screen.width - 466) / 2, (screen.height-337) / 2);
        // Sizes the frame to the preferred sizes of the layouts. This happens after setLocation,
        // so the corner point stays where it was set while the actual width and height come from
        // pack.
        pack();
    }                        
    private void exitButtonActionPerformed(ActionEvent evt) {                                           
        // Ends the whole JVM with status 0, closing every open window of the program, not just
        // this one.
        System.exit(0);
    }                                          
    private void signOffButtonActionPerformed(ActionEvent evt) {                                              
        // Opens a fresh sign-on window and then releases this frame. The Staff is not passed
        // along, so the next user has to sign on again.
        SignOnGUI songui = new SignOnGUI();
        songui.setVisible(true);
        dispose();
    }                                             
    private void viewAndApproveReservationRequestsButtonActionPerformed(ActionEvent evt) {                                                                     
        // Passes the current Staff to the approval window. That window is created anew on each
        // click and shown through its own showGUI method.
        ViewAndApproveItineraryUI vaaiu 
        	= new ViewAndApproveItineraryUI(staff);
        vaaiu.showGUI();
    }                                                                    
    private void assignAnAirplaneToAFlightButtonActionPerformed(ActionEvent evt) {                                                                
    	// Each click opens a new window without closing this one, so repeated clicks open several
    	// copies. The same applies to the two entry handlers below.
    	AssignAirplaneToFlight aatf = new AssignAirplaneToFlight();
    	aatf.setVisible(true);
    }          
    private void enterNewAirplaneInformationButtonActionPerformed(ActionEvent evt) {                                                                          
        EnterAirplaneInfo eai = new EnterAirplaneInfo();
        eai.setVisible(true);
    }                                                                    
    private void enterNewFlightInformationButtonActionPerformed(ActionEvent evt) {                                                                         
        EnterFlightInfo efi = new EnterFlightInfo();
        efi.setVisible(true);
    }                                                                    
    private void changePasswordButtonActionPerformed(ActionEvent evt) {                                                     
        // Passes this frame, true and the Staff to the password window. The labels here are not
        // refreshed when it closes.
        ChangeStaffPassword csp = new ChangeStaffPassword(this, true, staff);
        csp.setVisible(true);
    }                                                    
    private void editInformationButtonActionPerformed(ActionEvent evt) {                                                  
        // Hands over the same Staff object that this frame displays. Any changes made there appear
        // in these labels only after a new StaffInfoDisplay is built.
        EditStaffInfo esi = new EditStaffInfo(this, true, staff);
        esi.setVisible(true);
    }                                                 

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        // Builds and shows the window on the Swing event thread, using the blank Staff from the
        // no-argument constructor.
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                new StaffInfoDisplay().setVisible(true);
            }
        });
    }
    /**
     * The component fields are assigned only in initComponents, so they stay null until the
     * constructor has run it.
     */
    private JButton assignAnAirplaneToAFlightButton;
    private JButton changePasswordButton;
    private JButton editInformationButton;
    private JButton enterNewAirplaneInformationButton;
    private JButton enterNewFlightInformationButton;
    private JButton exitButton;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JPanel jPanel1;
    private JLabel jfcCityStateZip;
    private JLabel jfcName;
    private JLabel jfcPhone;
    private JLabel jfcStreet;
    private JButton signOffButton;
    private JButton viewAndApproveReservationRequestsButton;
}
