/*
 * Shows the sign-on window, where a user enters an ID and password or opens a customer or staff
 * registration dialog. Sign On checks that both fields are filled, then asks
 * FileManager.searchUser for an account. The runtime type of the result picks the next screen. A
 * Customer opens CustomerInfoDisplay and a Staff opens StaffInfoDisplay, and in both cases this
 * frame is disposed. Any other result shows an invalid-login warning and leaves the frame open.
 * The Exit button and the window's close box both end the program.
 */
package homework2;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

public class SignOnGUI extends JFrame {

	private static final long serialVersionUID = 1L;
	
	/**
	 * One FileManager per frame, used only by the sign-on handler to look up accounts.
	 */
	private FileManager fManager = new FileManager();
	/**
	 * The account found by the latest successful sign-on, kept after its cast; Customer and Staff
	 * are filled by separate branches, and only one branch runs per sign-on.
	 */
	private Customer customer;
	private Staff staff;
    private JButton exitButton;
    private JButton registerAsCustomerButton;
    private JButton registerAsStaffButton;
    private JButton signOnButton;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPasswordField jfcPassword;
    private JTextField jfcUserID;
	
	/**
	 * Builds and lays out every component; the frame stays hidden until the caller makes it
	 * visible, as main does.
	 */
	public SignOnGUI() {
		initComponents();
	}
        
    /**
     * Creates the widgets, wires each button to its handler, arranges them with GroupLayout, then
     * packs and centers the frame; the layout code below depends on every component already
     * existing.
     */
    private void initComponents() {

        jLabel1 = new JLabel();
        jPanel1 = new JPanel();
        jLabel2 = new JLabel();
        jfcUserID = new JTextField();
        jLabel3 = new JLabel();
        jfcPassword = new JPasswordField();
        signOnButton = new JButton();
        // With a default button on the root pane, pressing Enter while a text field has focus acts
        // like clicking Sign On.
        rootPane.setDefaultButton(signOnButton); // Sets sign on button to be the default button when enter is pressed
        jPanel2 = new JPanel();
        registerAsStaffButton = new JButton();
        registerAsCustomerButton = new JButton();
        exitButton = new JButton();

        // Closing the window ends the whole program, the same as the Exit button does.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("Airline Reservation System - Sign On");
        setResizable(false);

        jLabel1.setText("Welcome to the Airline Reservation System!");

        // Font style 0 is Font.PLAIN, so the border title is plain 11-point Tahoma in black.
        jPanel1.setBorder(BorderFactory.createTitledBorder(null, "Sign onto your account:", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", 0, 11), new Color(0, 0, 0))); // NOI18N

        jLabel2.setText("UserID:");

        // Gives the ID field a starting width; in the horizontal group below it may stretch to
        // match the widest item in its column.
        jfcUserID.setPreferredSize(new Dimension(116, 19));

        jLabel3.setText("Password:");

        signOnButton.setText("Sign On");
        signOnButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                signOnButtonActionPerformed(evt);
            }
        });

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        // Horizontally, the two labels and two fields share one left-aligned column, and the Sign
        // On button sits in its own row at the right edge with a gap of at least 57 pixels before
        // it.
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
            .add(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .add(jPanel1Layout.createParallelGroup(GroupLayout.LEADING, false)
                    .add(jLabel2)
                    .add(jfcUserID, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(jLabel3)
                    .add(jfcPassword))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            .add(GroupLayout.TRAILING, jPanel1Layout.createSequentialGroup()
                .addContainerGap(57, Short.MAX_VALUE)
                .add(signOnButton)
                .addContainerGap())
        );
        // Vertically the panel reads ID label, ID field, password label, password field, then a
        // fixed 17-pixel gap before the button.
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
            .add(jPanel1Layout.createSequentialGroup()
                .add(jLabel2)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(jfcUserID, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(jLabel3)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(jfcPassword, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .add(17, 17, 17)
                .add(signOnButton)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        jPanel2.setBorder(BorderFactory.createTitledBorder(null, "Registration:", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", 0, 11), new Color(0, 0, 0))); // NOI18N

        registerAsStaffButton.setText("Register as an Airline Staff");
        registerAsStaffButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                registerAsStaffButtonActionPerformed(evt);
            }
        });

        registerAsCustomerButton.setText("Register as a Customer");
        registerAsCustomerButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                registerAsCustomerButtonActionPerformed(evt);
            }
        });

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        // Both registration buttons are left-aligned in one column and stretch to the same width;
        // the customer button asks for a preferred width of 161.
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.LEADING)
            .add(GroupLayout.TRAILING, jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .add(jPanel2Layout.createParallelGroup(GroupLayout.TRAILING)
                    .add(GroupLayout.LEADING, registerAsCustomerButton, GroupLayout.DEFAULT_SIZE, 161, Short.MAX_VALUE)
                    .add(GroupLayout.LEADING, registerAsStaffButton, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.LEADING)
            .add(jPanel2Layout.createSequentialGroup()
                .add(registerAsStaffButton)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(registerAsCustomerButton)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        exitButton.setText("Exit");
        exitButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                exitButtonActionPerformed(evt);
            }
        });

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Horizontally, the sign-on panel sits on the left, and the registration panel with the
        // Exit button beneath it sits on the right, aligned to the trailing edge; the welcome
        // label spans the top.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(layout.createParallelGroup(GroupLayout.LEADING)
                    .add(layout.createSequentialGroup()
                        .add(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(layout.createParallelGroup(GroupLayout.TRAILING)
                            .add(jPanel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .add(exitButton)))
                    .add(jLabel1))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // The middle parallel group is not resizable, so the taller side sets its height; the
        // stretchable gap then pushes Exit to the bottom of the right-hand column.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(jLabel1)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(layout.createParallelGroup(GroupLayout.LEADING, false)
                    .add(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(layout.createSequentialGroup()
                        .add(jPanel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .add(exitButton)))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Packing first gives every component its preferred size before the frame is placed.
        pack();
        
        Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
		// Centering uses a fixed frame size of 375 by 311 rather than the packed size; for
		// example, a 1920 by 1080 screen gives (1545/2, 769/2), which integer division makes (772,
		// 384).
		int frameLocX = (screen.width - 375)/2; // half the screen subtract half the width of the frame to center the frame
		int frameLocY = (screen.height - 311)/2;
		this.setLocation(frameLocX, frameLocY);
    } // end initComponents()

    /**
     * Stops the program with status 0 at once, whatever other windows are open.
     */
    private void exitButtonActionPerformed(ActionEvent evt) {
        System.exit(0);
    }

    /**
     * Opens the customer registration dialog with this frame as its owner and true as its second
     * argument, and leaves the sign-on frame as it is.
     */
    private void registerAsCustomerButtonActionPerformed(ActionEvent evt) {
        CustomerRegistration cr = new CustomerRegistration(this, true);
        cr.setVisible(true);
    }

    /**
     * Same as the customer handler, but opens the staff registration dialog.
     */
    private void registerAsStaffButtonActionPerformed(ActionEvent evt) {
        StaffRegistration sr = new StaffRegistration(this, true);
        sr.setVisible(true);
    }

    /**
     * Validates the inputs, looks the account up, then either hands off to the matching display
     * screen or warns the user.
     */
    private void signOnButtonActionPerformed(ActionEvent evt) {
        Object account;
        String id = jfcUserID.getText(), password = jfcPassword.getText();
        
        // Each of the three empty-field cases shows its own warning and skips the lookup; a field
        // holding only spaces is not empty, so it goes on to the search.
        if(id.equals("")){
        	if(password.equals("")){
        		JOptionPane.showMessageDialog(this, "Please enter a UserID and Password.", "", JOptionPane.WARNING_MESSAGE);
        	}
        	else{
        		JOptionPane.showMessageDialog(this, "Please enter a UserID.", "", JOptionPane.WARNING_MESSAGE);
        	}
        }
        else{
        	if(password.equals("")){
        		JOptionPane.showMessageDialog(this, "Please enter a Password.", "", JOptionPane.WARNING_MESSAGE);
        	}
        	else{
        		// searchUser is declared to return Object, and the branches below depend on its
        		// runtime class; null or any other type falls through to the invalid-login
        		// warning.
        		account = fManager.searchUser(id, password);
        		
        		// The next window is shown before dispose() runs, and disposing does not fire the
        		// close event, so EXIT_ON_CLOSE does not end the program here.
        		if(account instanceof Customer){
        			customer = (Customer) account;
        			CustomerInfoDisplay cid = new CustomerInfoDisplay(customer);
        			cid.setVisible(true);
        			this.dispose();
        		}
        		else if(account instanceof Staff){
        			// Same hand-off as the Customer branch, but for a staff account.
        			staff = (Staff) account;
        			StaffInfoDisplay sid = new StaffInfoDisplay(staff);
        			sid.setVisible(true);
        			this.dispose();
        		}
        		else
        			JOptionPane.showMessageDialog(this, "Incorrect User ID and/or Password", "Invalid Login", JOptionPane.WARNING_MESSAGE);
        	}
        }
    }

    
    /**
     * invokeLater creates and shows the frame on the Swing event dispatch thread, not on the main
     * thread.
     */
    public static void main(String args[]) {
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                new SignOnGUI().setVisible(true);
            }
        });
    }
}
