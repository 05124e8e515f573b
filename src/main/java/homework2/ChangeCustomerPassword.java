package homework2;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.border.TitledBorder;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

/**
 * GUI for client to change their password.  The client enters their current password, which is
 * checked against the password on file, and their new password twice.  The new password is only
 * saved if both entries match.
 */
public class ChangeCustomerPassword extends JDialog {
	// ******************        PRIVATE DATA MEMBERS         *******************
	private static final long serialVersionUID = 1L;
	private Customer customer;
	private JButton CancelButton,SubmitButton;
	private JLabel jLabel1,jLabel2,jLabel3,jLabel4;
	private JPanel jPanel1;
	private JPasswordField jfcCurrent,jfcNew,jfcVerify;

	// ****************        CONSTRUCTOR WITHOUT CUSTOMER        ********************
	/**
	 * Constructor with a blank customer, used by main.
	 * @param parent a frame to place this GUI on
	 * @param modal modal value
	 */
	public ChangeCustomerPassword(Frame parent, boolean modal) {
		this(parent, modal, new Customer("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""));
	}
	// *****************        ARGUMENT CONSTRUCTOR        ********************
	/**
	 * Constructor with the customer whose password is changed.
	 * @param parent a frame to place this GUI on
	 * @param modal modal value
	 * @param customer a customer object
	 */
	public ChangeCustomerPassword(Frame parent, boolean modal, Customer customer) {
		super(parent, modal);
		this.customer = customer;
		initComponents();
	}
	// *******************        INITIALIZE COMPONENTS        ********************
	/**
	 * This method is called from the constructor and initializes the form.
	 * All the components and content of this form is initialized and created here.
	 */
	private void initComponents() {
		jPanel1 = new JPanel();
		jLabel1 = new JLabel();
		jLabel2 = new JLabel();
		jLabel3 = new JLabel();
		jLabel4 = new JLabel();
		jfcVerify = new JPasswordField();
		jfcNew = new JPasswordField();
		jfcCurrent = new JPasswordField();
		CancelButton = new JButton();
		SubmitButton = new JButton();
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		setTitle("ARS - Change Your Password");
		// Forces the dialog modal whatever modal value was passed to the constructor.
		setModal(true);
		setResizable(false);
		jPanel1.setBorder(
			BorderFactory.createTitledBorder(
			null,
			"Password:",
			TitledBorder.DEFAULT_JUSTIFICATION,
			TitledBorder.DEFAULT_POSITION,
			new Font("Tahoma", Font.PLAIN, 11),
			new Color(0, 0, 0)));
		jLabel1.setText("Your password is case sensitive and must be 6-12 numbers AND letters.");
		jLabel2.setText("Current Password:");
		jLabel3.setText("New Password:");
		jLabel4.setText("Re-enter to Verify:");
		jfcCurrent.setPreferredSize(new Dimension(64, 23));
		CancelButton.setText("Cancel");
		CancelButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				CancelButtonActionPerformed(evt);
			}
		});
		SubmitButton.setText("Submit");
		SubmitButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				SubmitButtonActionPerformed(evt);
			}
		});
		// Labels and fields form two columns indented 10 px under the hint text. Submit and Cancel
		// share the baseline row of the verify field.
		GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
		jPanel1.setLayout(jPanel1Layout);
		jPanel1Layout.setHorizontalGroup(
			jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
			.add(jPanel1Layout.createSequentialGroup()
				.addContainerGap()
				.add(jPanel1Layout.createParallelGroup(GroupLayout.LEADING, false)
					.add(jLabel1)
					.add(jPanel1Layout.createSequentialGroup()
						.add(10, 10, 10)
						.add(jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
							.add(jLabel4)
							.add(jLabel3)
							.add(jLabel2))
						.addPreferredGap(LayoutStyle.RELATED)
						.add(jPanel1Layout.createParallelGroup(GroupLayout.LEADING, false)
							.add(jfcNew)
							.add(jfcVerify)
							.add(jfcCurrent, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
						.addPreferredGap(LayoutStyle.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
						.add(SubmitButton)
						.addPreferredGap(LayoutStyle.RELATED)
						.add(CancelButton)))
				.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
		);
		jPanel1Layout.setVerticalGroup(
			jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
			.add(jPanel1Layout.createSequentialGroup()
				.add(jLabel1)
				.addPreferredGap(LayoutStyle.RELATED)
				.add(jPanel1Layout.createParallelGroup(GroupLayout.BASELINE)
					.add(jLabel2)
					.add(jfcCurrent, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
				.addPreferredGap(LayoutStyle.RELATED)
				.add(jPanel1Layout.createParallelGroup(GroupLayout.BASELINE)
					.add(jLabel3)
					.add(jfcNew, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
				.addPreferredGap(LayoutStyle.RELATED)
				.add(jPanel1Layout.createParallelGroup(GroupLayout.BASELINE)
					.add(jLabel4)
					.add(jfcVerify, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.add(CancelButton)
					.add(SubmitButton))
				.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
		);
		GroupLayout layout = new GroupLayout(getContentPane());
		getContentPane().setLayout(layout);
		layout.setHorizontalGroup(
			layout.createParallelGroup(GroupLayout.LEADING)
			.add(layout.createSequentialGroup()
				.addContainerGap()
				.add(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
				.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
		);
		layout.setVerticalGroup(
			layout.createParallelGroup(GroupLayout.LEADING)
			.add(layout.createSequentialGroup()
				.addContainerGap()
				.add(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
				.addContainerGap(12, Short.MAX_VALUE))
		);
		Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
		// Centres a 500x266 dialog: on a 1920x1080 screen the corner goes to (710, 407). pack()
		// below sets the real size without moving the corner, so centring is only as close as the
		// packed size is to 500x266.
		setLocation((screen.width - 500) / 2, (screen.height - 266) / 2);
		pack();
	}

	// *******************        OPERATION PERFORMED WHEN CANCEL BUTTON IS PRESSED        ********************
	/**
	 * This method is called when the CANCEL button is pressed
	 * @param evt a mouse click is captured
	 */
	private void CancelButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_CancelButtonActionPerformed
		this.dispose();
	}//GEN-LAST:event_CancelButtonActionPerformed

	// *******************        OPERATION PERFORMED WHEN SUBMIT BUTTON IS PRESSED        ********************
	/**
	 * This method is called when SUBMIT button is pressed
	 * @param evt a mouse click is captured
	 */
	private void SubmitButtonActionPerformed(ActionEvent evt) {
		// Each failed check shows a warning and leaves the dialog open with its fields as typed.
		// Only the blank current password returns early; the rest form one else-if chain checked
		// in order.
		FileManager fManager = new FileManager();
		// *************    CHECK CUSTOMER'S CURRENT PASSWORD  ***************
		if(jfcCurrent.getText().equals(""))							// if the current password was left blank
		{
			// Returning here keeps searchUser from running with a blank password.
			JOptionPane.showMessageDialog(this,"Your current password is required for verification.","",JOptionPane.WARNING_MESSAGE);
			return;
		}
		// Checks the typed current password against the stored account for this customer's ID.
		Object account = fManager.searchUser(customer.getID(),jfcCurrent.getText());
		// Only a Customer result counts as a match; any other result from searchUser is treated as
		// a wrong password.
		if (!(account instanceof Customer)){
			JOptionPane.showMessageDialog(this, "The password you entered does not match the password we have on file.","",JOptionPane.WARNING_MESSAGE);
		}
		// *************    CHECK CUSTOMER'S NEW PASSWORD  ***************
		else if (jfcNew.getText().equals("")){
			JOptionPane.showMessageDialog(this, "New password is Required.","",JOptionPane.WARNING_MESSAGE);
		}
		else if (!(jfcNew.getText().matches("(?=.*[a-zA-Z])(?=.*[0-9])[a-zA-Z0-9]{6,12}"))){		// checks the format of password
			JOptionPane.showMessageDialog(this, "Your password must be 6-12 numbers AND letters.","",JOptionPane.WARNING_MESSAGE);
		}
		// *************    CHECK CUSTOMER HAS VERIFIED NEW PASSWORD  ***************
		else if (jfcVerify.getText().equals("")){										// check if the customer has verified their password
			JOptionPane.showMessageDialog(this, "Re-entry of Password is Required.","",JOptionPane.WARNING_MESSAGE);  
		}
		else if (!(jfcNew.getText().equals(jfcVerify.getText()))){			 // check if first password and second are equal
			JOptionPane.showMessageDialog(this, "The password confirmation entered does not match the original password."+
					" Please verify and re-submit.","",JOptionPane.WARNING_MESSAGE);
		}
		// *************    UPDATE CUSTOMER'S PASSWORD  ***************
		else if(jfcCurrent.getText().equals(jfcNew.getText())){
			this.dispose();
		}
		else{
			// Copy the customer's data with the new password
			Customer cust = new Customer(customer.firstName, customer.lastName, customer.getSSN1(), customer.getSSN2(), customer.getSSN3(),
					customer.getBirthMonth(), customer.getBirthDay(), customer.getBirthYear(), customer.street, customer.city,
					customer.state, customer.zip, customer.areaCode, customer.phone, customer.id, jfcNew.getText());
			// The new Customer replaces the stored account with the same ID; the customer the account
			// window holds takes the new password too, so Edit Information keeps it.
			fManager.editCustomer(cust);			// overwrite customer data
			customer.password = jfcNew.getText();
			JOptionPane.showMessageDialog(this,"Thank You!\nYour personal information has been updated. To verify your information or make\n" +
					"additional changes, click on the Edit Information button.","",JOptionPane.PLAIN_MESSAGE);

			this.dispose();
		}
}

	// *******************        MAIN METHOD        ********************
	/**
	 * Main method.  Calls the ChangeCustomerPassword constructor to display the GUI.
	 * @param args the command line arguments
	 */
	public static void main(String args[]) {
		// Builds the dialog on the event dispatch thread, as Swing requires.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				new ChangeCustomerPassword(new JFrame(), true).setVisible(true);
			}
		});
	}

}
