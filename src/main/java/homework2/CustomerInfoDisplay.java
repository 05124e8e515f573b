/*
 * Shows a signed-on customer's personal details and routes to everything the customer can do:
 * editing details, changing the password, searching flights, viewing saved itineraries and listing
 * approved reservations. The labels are filled once, from the Customer given to the constructor,
 * and that same object is passed to each dialog or window the buttons open. Two GroupLayout trees
 * from the swing-layout library arrange the window: an inner one for the details panel and an
 * outer one placing that panel beside a column of buttons. Closing this window ends the program,
 * while Sign Off swaps it for a new sign-on window.
 */
package homework2;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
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
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.TitledBorder;

import org.jdesktop.layout.GroupLayout;

/**
 * Allows the user to see their Customer account
 * information, edit and change their info/password,
 * search flights and view their itineraries and reservations
 *
 */
public class CustomerInfoDisplay extends JFrame {

	private static final long serialVersionUID = 1L;
	/**
	 * Read by every label in initComponents and handed unchanged to EditCustomerInfo,
	 * ChangeCustomerPassword, FlightSearchUI, SavedItineraryUI and FileManager.
	 */
	private Customer customer;

    /**
     * Creates a CustomerInfoDisplay with the given Customer
     * @param customer -> the Customer having this panel shown
     */
    public CustomerInfoDisplay(Customer customer) {
        // The customer must be set before initComponents runs, because the labels read from it
        // right away; a null customer throws there.
        this.customer = customer;
        initComponents();
    }

    /**
     * The component fields are declared at the bottom of the class and are null until these
     * assignments run.
     */
    private void initComponents() {
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        jPanel1 = new JPanel();
        jLabel3 = new JLabel();
        jLabel4 = new JLabel();
        jLabel5 = new JLabel();
        jLabel6 = new JLabel();
        jfcName = new JLabel();
        jfcStreet = new JLabel();
        jfcCityStateZip = new JLabel();
        jfcPhone = new JLabel();
        jfcEmail = new JLabel();
        editInformationButton = new JButton();
        changePasswordButton = new JButton();
        exitButton = new JButton();
        signOffButton = new JButton();
        searchFlightsButton = new JButton();
        viewSavedItinerariesButton = new JButton();
        viewApprovedReservationsButton = new JButton();

        // This is the program's main customer window, so closing it with the title bar's close
        // button exits the whole application rather than only hiding the frame.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("ARS - Customer Account Information");
        setResizable(false);

        jLabel1.setText("Welcome to your account information! Here you can view your personal information, search flights,");

        jLabel2.setText("view your saved itineraries and request reservations, and view your approved reservations.");

        // Draws the titled frame around the name, address, phone and email block and the two
        // account buttons.
        jPanel1.setBorder(BorderFactory.createTitledBorder(null, "Personal Information:", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", 0, 11), new Color(0, 0, 0)));

        jLabel3.setText("Name:");

        jLabel4.setText("Address:");

        jLabel5.setText("Phone Number:");

        jLabel6.setText("Email:");

        jfcName.setText(customer.getFirstName() + " " + customer.getLastName());

        jfcStreet.setText(customer.getStreet());

        jfcCityStateZip.setText(customer.getCity() + ", " + customer.getState() + " " + customer.getZip());

        // Splits the stored number after its third character. For example, area code 555 and phone
        // 5551234 show as (555) 555-1234. The registration check admits only a 7-digit or ddd-dddd
        // phone, so there are always at least three characters to cut.
        jfcPhone.setText("(" + customer.getAreaCode() + ") " + customer.getPhone().substring(0, 3) + "-" + customer.getPhone().substring(3));

        // Shown under Email because a customer's account id is the email.
        jfcEmail.setText(customer.getID());

        editInformationButton.setText("Edit Information");
        editInformationButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                // Modal with this frame as owner, so setVisible blocks here until the dialog
                // closes.
                new EditCustomerInfo(CustomerInfoDisplay.this, true, customer).setVisible(true);
            }
        });

        changePasswordButton.setText("Change Password");
        changePasswordButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                // Also modal; it gets the same Customer object, so any change the dialog makes to
                // that object is made to the one this window holds.
                new ChangeCustomerPassword(CustomerInfoDisplay.this, true, customer).setVisible(true);
            }
        });

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        // Horizontally, the two account buttons sit in a row above a caption column and a value
        // column placed side by side.
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
            .add(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .add(jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
                    .add(jPanel1Layout.createSequentialGroup()
                        .add(editInformationButton)
                        .add(6, 6, 6)
                        .add(changePasswordButton))
                    .add(jPanel1Layout.createSequentialGroup()
                        .add(jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
                            .add(jLabel3)
                            .add(jLabel4)
                            .add(jLabel5)
                            .add(jLabel6))
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                        .add(jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
                            .add(jfcName)
                            .add(jfcStreet)
                            .add(jfcCityStateZip)
                            .add(jfcPhone)
                            .add(jfcEmail))))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // Each caption shares a baseline with its value. The city, state and zip line has no
        // caption of its own, so it stacks under the street beside the Address caption. A fixed
        // 30-pixel gap separates the details from the buttons.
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
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(jPanel1Layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(jLabel6)
                    .add(jfcEmail))
                .add(30, 30, 30)
                .add(jPanel1Layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(editInformationButton)
                    .add(changePasswordButton))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        exitButton.setText("Exit");
        exitButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                // Ends the JVM outright, closing every open window, including any list or search
                // windows opened from here.
                System.exit(0);
            }
        });

        signOffButton.setText("Sign Off");
        signOffButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                // The sign-on window is opened before this one is disposed, so a displayable
                // window still exists when this one goes away.
                new SignOnGUI().setVisible(true);
                dispose();
            }
        });

        searchFlightsButton.setText("Search Flights");
        searchFlightsButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                // This frame is passed as the owner of the search window; the customer is passed
                // so the search can act for that account.
                new FlightSearchUI(CustomerInfoDisplay.this, customer).showGUI();
            }
        });

        viewSavedItinerariesButton.setText("View Saved Itineraries");
        viewSavedItinerariesButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                // Only the customer is passed; the saved-itinerary window gets no owner from here.
                new SavedItineraryUI(customer).showGUI();
            }
        });

        viewApprovedReservationsButton.setText("View Approved Reservations");
        viewApprovedReservationsButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                viewApprovedReservationsButtonActionPerformed(evt);
            }
        });

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // The button group is built with resizable set to false, and each button has an unlimited
        // maximum size. Together these stretch every button to the width of the widest one, giving
        // an even column to the right of the details panel.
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
                            .add(searchFlightsButton, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .add(viewSavedItinerariesButton, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .add(viewApprovedReservationsButton, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .add(signOffButton, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .add(exitButton, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                    .add(jLabel2))
                .addContainerGap(10, Short.MAX_VALUE))
        );
        // The button column and the panel start at the same top. The panel's unlimited maximum
        // height lets it grow to the height of the column beside it.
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
                        .add(searchFlightsButton)
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                        .add(viewSavedItinerariesButton)
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                        .add(viewApprovedReservationsButton)
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                        .add(signOffButton)
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                        .add(exitButton))
                    .add(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // The position is computed from a fixed 466 by 337 size before pack, and pack does not
        // move the window. For example, on a 1920 by 1080 screen the top-left corner goes to 727,
        // 371, so the window is centred only as far as its packed size is near 466 by 337.
        Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
        setLocation((screen.width - 466) / 2, (screen.height-337) / 2);
        pack();
    }

    /**
     * Lists each approved reservation with its confirmation number, date of approval, approving
     * staff member and seat(s), above the itinerary itself.
     */
    private void viewApprovedReservationsButtonActionPerformed(ActionEvent evt) {
        // A new FileManager is made on each click, so the list reflects what is stored at that
        // moment rather than when the window opened.
        ArrayList<Itinerary> approved = new FileManager().getApprovedReservation(customer);
        // Asks for 30 rows and 1 column; the real width comes from the 670-pixel frame the area
        // sits in.
        JTextArea jta = new JTextArea(30, 1);
        jta.setBackground(new Color(236, 233, 216));
        jta.setEditable(false);
        jta.setFont(new Font("Tahoma", Font.PLAIN, 12));
        // With no reservations, the loop below runs zero times, and this line is the only text
        // shown.
        if (approved.isEmpty()) {
            jta.setText(" You have no approved reservations.");
        }
        for (int i = 0; i < approved.size(); i++) {
            Itinerary itinerary = approved.get(i);
            // Every reservation is read as having a seat under "Flight 1"; the "Flight 2" seat is
            // added only for a connected itinerary. For example, seats 12A and 3C give the text
            // 12A, 3C.
            String seats = itinerary.getCustomerSeat("Flight 1").getSeatLoc();
            if (itinerary.hasConnectedFlight()) {
                seats += ", " + itinerary.getCustomerSeat("Flight 2").getSeatLoc();
            }
            // Reservations are numbered from 1, and a tab separates each heading part from the
            // next.
            jta.append(" Reservation " + (i + 1) + ":\tConfirmation Number: " + itinerary.getConfirmationNumber() + "\n"
                    + " Approved on " + itinerary.getDateOfApproval() + " by " + itinerary.getApprovedByFName() + " "
                    + itinerary.getApprovedByLName() + "\tSeat(s): " + seats + "\n");
            jta.append(itinerary.displayItinerary());
            // Three line breaks leave blank space between one reservation and the next.
            jta.append("\n\n\n");
        }
        JFrame frame = new JFrame("Airline Reservation System - Approved Reservations");
        frame.add(new JScrollPane(jta, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER), BorderLayout.CENTER);
        frame.setSize(670, 550);
        frame.setLocationRelativeTo(null);
        // Closing the list disposes only this frame; the account window stays open.
        frame.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        frame.setVisible(true);
    }

    /**
     * Declared after the methods, but assigned when initComponents runs.
     */
    private JButton changePasswordButton;
    private JButton editInformationButton;
    private JButton exitButton;
    private JButton searchFlightsButton;
    private JButton signOffButton;
    private JButton viewApprovedReservationsButton;
    private JButton viewSavedItinerariesButton;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JPanel jPanel1;
    /**
     * The jfc labels hold the customer's values, while jLabel3 to jLabel6 hold the fixed captions
     * beside them.
     */
    private JLabel jfcCityStateZip;
    private JLabel jfcEmail;
    private JLabel jfcName;
    private JLabel jfcPhone;
    private JLabel jfcStreet;
}
