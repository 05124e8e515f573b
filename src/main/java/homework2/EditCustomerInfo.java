/*
 * A modal dialog lets a customer change their address, home phone and email, pre-filled from the
 * Customer's fields. Submit checks each field in a fixed order and shows only the first failure,
 * leaving the dialog open. A changed email must not already be known to FileManager.checkUser. If
 * all seven values match the originals the dialog just closes. Otherwise a new Customer is built
 * that keeps the name, SSN parts, birth date and password. It is written with
 * fManager.editCustomer under the old id, the parent frame is replaced by a CustomerInfoDisplay of
 * the edited customer, and the dialog closes. The customer's id field holds the email, so changing
 * the email changes the id.
 */
package homework2;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.WindowConstants;
import javax.swing.border.TitledBorder;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

public class EditCustomerInfo extends JDialog {

	private static final long serialVersionUID = 1L;
	/**
	 * Supplies the initial field values, the unchanged parts of the edited record and the old id;
	 * it is never modified here.
	 */
	private Customer customer;
	/**
	 * Disposed after a successful submit and replaced by a fresh CustomerInfoDisplay.
	 */
	private Frame parent;

    private JButton CancelButton;
    private JButton SubmitButton;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JLabel jLabel9;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JTextField jfcACode;
    private JTextField jfcCity;
    private JTextField jfcEmail;
    private JTextField jfcPhone;
    private JTextField jfcState;
    private JTextField jfcStreet;
    private JTextField jfcZip;

    /** Creates new form EditCustomerInfo on a blank customer, as main does */
    public EditCustomerInfo(java.awt.Frame parent, boolean modal) {
        // Sixteen empty strings, in the same positional order used when building the edited
        // customer. An empty id means any entered email counts as new and goes through the
        // checkUser lookup.
        this(parent, modal, new Customer("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""));
    }
    
    /**
     * customer must be non-null, because initComponents reads its fields straight away.
     */
    public EditCustomerInfo(java.awt.Frame parent, boolean modal, Customer customer) {
    	super(parent, modal);
    	this.customer = customer;
    	this.parent = parent;
    	initComponents();
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {

        jPanel1 = new JPanel();
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        jLabel3 = new JLabel();
        jLabel4 = new JLabel();
        jfcState = new JTextField();
        jfcCity = new JTextField();
        jfcStreet = new JTextField();
        jfcZip = new JTextField();
        jPanel2 = new JPanel();
        jLabel5 = new JLabel();
        jLabel6 = new JLabel();
        jLabel7 = new JLabel();
        jfcEmail = new JTextField();
        jLabel8 = new JLabel();
        jfcACode = new JTextField();
        jLabel9 = new JLabel();
        jfcPhone = new JTextField();
        SubmitButton = new JButton();
        CancelButton = new JButton();

        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("ARS - Change Your Personal Information");
        setModal(true);
        setResizable(false);

        // The titled border uses plain 11-point Tahoma in black for the address group.
        jPanel1.setBorder(BorderFactory.createTitledBorder(null, "Address:", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", 0, 11), new Color(0, 0, 0)));

        jLabel1.setText("Street:");

        jfcStreet.setText(customer.street);

        jLabel2.setText("City:");

        jfcCity.setText(customer.city);

        jLabel3.setText("State/US Territory:");

        jfcState.setText(customer.state);

        jLabel4.setText("Zip/Postal Code:");

        jfcZip.setText(customer.zip);
        // Street gets a fixed 192-pixel preferred width; the four address fields share one column
        // in the layout below.
        jfcStreet.setPreferredSize(new Dimension(192, 19));

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
            .add(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .add(jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
                    .add(jLabel3)
                    .add(jLabel2)
                    .add(jLabel1)
                    .add(jLabel4))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(jPanel1Layout.createParallelGroup(GroupLayout.LEADING, false)
                    .add(jfcZip)
                    .add(jfcStreet, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(jfcCity)
                    .add(jfcState))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
            .add(jPanel1Layout.createSequentialGroup()
                .add(jPanel1Layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(jLabel1)
                    .add(jfcStreet, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(jPanel1Layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(jLabel2)
                    .add(jfcCity, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(jPanel1Layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(jLabel3)
                    .add(jfcState, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(jPanel1Layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(jLabel4)
                    .add(jfcZip, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        jPanel2.setBorder(BorderFactory.createTitledBorder(null, "Phone Number and Email:", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", 0, 11), new Color(0, 0, 0)));

        jLabel5.setText("Home:");

        jLabel6.setText("Example: joetraveler@ars.example");

        jLabel7.setText("Email:");

        // The email field is filled from customer.id. Submit compares the entered email with id
        // both for the uniqueness check and for the no-change test.
        jfcEmail.setText(customer.id);
        jfcEmail.setPreferredSize(new Dimension(128, 19));

        jLabel8.setText("(");

        jfcACode.setText(customer.areaCode);
        // Widths are sized for the expected input: 30 pixels for a three-digit area code, 58 for a
        // seven-digit or hyphenated number.
        jfcACode.setPreferredSize(new Dimension(30, 19));

        jLabel9.setText(")");

        jfcPhone.setText(customer.phone);
        jfcPhone.setPreferredSize(new Dimension(58, 19));

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.LEADING)
            .add(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .add(jPanel2Layout.createParallelGroup(GroupLayout.LEADING)
                    .add(jLabel5)
                    .add(jLabel7))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(jPanel2Layout.createParallelGroup(GroupLayout.LEADING)
                    .add(jLabel6)
                    .add(jPanel2Layout.createSequentialGroup()
                        .add(jLabel8)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(jfcACode, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(jLabel9)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(jfcPhone, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .add(jfcEmail, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(113, Short.MAX_VALUE))
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.LEADING)
            .add(jPanel2Layout.createSequentialGroup()
                .add(jPanel2Layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(jLabel5)
                    .add(jLabel8)
                    .add(jfcACode, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(jLabel9)
                    .add(jfcPhone, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(jLabel6)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(jPanel2Layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(jLabel7)
                    .add(jfcEmail, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        SubmitButton.setText("Submit");
        SubmitButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                SubmitButtonActionPerformed(evt);
            }
        });

        CancelButton.setText("Cancel");
        CancelButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                CancelButtonActionPerformed(evt);
            }
        });

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(layout.createParallelGroup(GroupLayout.LEADING)
                    .add(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(layout.createSequentialGroup()
                        .add(layout.createParallelGroup(GroupLayout.TRAILING)
                            .add(jPanel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .add(layout.createSequentialGroup()
                                .add(SubmitButton)
                                .addPreferredGap(LayoutStyle.RELATED)
                                .add(CancelButton)))
                        .addPreferredGap(LayoutStyle.RELATED)))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(jPanel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .add(layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(CancelButton)
                    .add(SubmitButton))
                .addContainerGap())
        );

        Dimension screen = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
		// Centres on an assumed 444x397 dialog before pack; on a 1920x1080 screen that gives (738,
		// 341).
		setLocation((screen.width - 444) / 2, (screen.height - 397) / 2); // sets location of the frame
		
        pack();
    }

    private void CancelButtonActionPerformed(ActionEvent evt) {
    	// Closes without writing anything, so all edits in the fields are discarded.
    	dispose();
    }

    private void SubmitButtonActionPerformed(ActionEvent evt) {
    	// A new FileManager is made on each Submit and used for both the email lookup and the
    	// save.
    	FileManager fManager = new FileManager();
    	
    	// checks for valid input
		if (jfcStreet.getText().equals("")) {
			JOptionPane.showMessageDialog(this, 
			"Please verify your street address and re-submit.", 
			"", JOptionPane.WARNING_MESSAGE);
		}
		else if (jfcCity.getText().equals("")) {
			JOptionPane.showMessageDialog(this, 
					"Please enter a valid City.", 
					"", JOptionPane.WARNING_MESSAGE);
		}
		else if (jfcState.getText().equals("")) {
			JOptionPane.showMessageDialog(this, 
					"Please enter a valid State.", 
					"", JOptionPane.WARNING_MESSAGE);
		}
		else if (jfcZip.getText().equals("")) {
			JOptionPane.showMessageDialog(this, 
					"Please enter a zip/postal code.", 
					"", JOptionPane.WARNING_MESSAGE);
		}
		else if (!jfcZip.getText().matches("\\d{5}")) {
			JOptionPane.showMessageDialog(this, 
					"Please enter a valid zip/postal code.", 
					"", JOptionPane.WARNING_MESSAGE);
		}
		else if (jfcACode.getText().equals("")) {
			JOptionPane.showMessageDialog(this, 
					"Please enter a valid phone number. This can be a home" +
					" or business number, pager, cell or fax number.", 
					"", JOptionPane.WARNING_MESSAGE);
		}
		else if (!jfcACode.getText().matches("\\d{3}")) {
			JOptionPane.showMessageDialog(this, 
					"Please enter a valid phone number. This can be a home" +
					" or business number, pager, cell or fax number.", 
					"", JOptionPane.WARNING_MESSAGE);
		}
		else if (jfcPhone.getText().equals("")) {
			JOptionPane.showMessageDialog(this, 
		"Please enter a valid phone number. This can be a home or " +
		"business number, pager, cell or fax number.", 
		"", JOptionPane.WARNING_MESSAGE);
		}
		else if (!jfcPhone.getText().matches("\\d{7}|\\d{3}-\\d{4}")) {
			JOptionPane.showMessageDialog(this, 
					"Please enter a valid phone number. This can be a home" +
					" or business number, pager, cell or fax number.", 
					"", JOptionPane.WARNING_MESSAGE);
		}
		else if (jfcEmail.getText().equals("")) {
			JOptionPane.showMessageDialog(this, 
					"A valid Email address is required. Please " +
					"enter the address and try again.", 
					"", JOptionPane.WARNING_MESSAGE);
		}
		else if (!jfcEmail.getText().matches("[\\w.]+@(\\w+\\.)+[a-zA-Z]+")) {
			JOptionPane.showMessageDialog(this, 
					"A valid Email address is required. Please " +
					"verify the address and try again.", 
					"", JOptionPane.WARNING_MESSAGE);
		}
		else if (!jfcEmail.getText().equals(customer.id) && 
				fManager.checkUser(jfcEmail.getText()) ) {
			JOptionPane.showMessageDialog(this, "Email already used.", 
					"", JOptionPane.WARNING_MESSAGE);
		}
		// All input data verified
		// Nothing changed, so close dialog and return to previous page
		else if (jfcStreet.getText().equals(customer.street) &&
				 jfcCity.getText().equals(customer.city) &&
				 jfcState.getText().equals(customer.state) &&
				 jfcZip.getText().equals(customer.zip) &&
				 jfcACode.getText().equals(customer.areaCode) &&
				 jfcPhone.getText().equals(customer.phone) &&
				 jfcEmail.getText().equals(customer.id)) {
			dispose();
		}
		else {
			// Arguments are positional. Name, SSN parts, birth date and password are copied from
			// the original, and the seven edited values fill their slots, with the email last
			// before the password.
			Customer edittedCustomer = 
				new Customer(customer.firstName, customer.lastName, customer.getSSN1(), customer.getSSN2(),
	    				customer.getSSN3(), customer.getBirthMonth(), customer.getBirthDay(), customer.getBirthYear(), 
	    				jfcStreet.getText(), jfcCity.getText(), jfcState.getText(), jfcZip.getText(),
			    		jfcACode.getText(), jfcPhone.getText(), jfcEmail.getText(), customer.password); 
			// The old id is passed alongside the new record because the email, and so the id, may
			// have changed in this edit.
			fManager.editCustomer(edittedCustomer, customer.id);

			JOptionPane.showMessageDialog(this,
	  	    	  "Thank You!\n" +
	  	    	  "Your personal information has been updated. To verify your information or make\n" + 
	  	    	  "additional changes, click on the Edit Information button.",
	  	    	  "", JOptionPane.PLAIN_MESSAGE);
			
			// Go back to profile information of the customer
			parent.dispose();
			// The parent is disposed first, then a new display is opened on the edited customer,
			// and this dialog is disposed last.
			CustomerInfoDisplay cid = new CustomerInfoDisplay(edittedCustomer);
			cid.setVisible(true);
			
			dispose();
		}
    }

    /**
    * @param args the command line arguments
    */
    public static void main(String args[]) {
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // Runs on the event thread with an invisible JFrame as parent and the blank
                // customer, so every field starts empty.
                new EditCustomerInfo(new javax.swing.JFrame(), true).setVisible(true);
            }
        });
    }
}
