/*
 * Collects a new staff account and, once every check passes, stores it through FileManager as a
 * Staff. The checks run in a fixed order, and only the first one that fails produces the single
 * warning shown: name, then address and phone, then employee ID, then the password pair. A null
 * warning means everything passed; the dialog then stores the account, thanks the user and
 * disposes itself.
 */
package homework2;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.WindowConstants;

/**
 * Modal dialog in which a new staff member enters the account's details, the employee ID being the
 * UserID, and the password twice. The checks are EditStaffInfo's and ChangeCustomerPassword's; an
 * ID already used is refused.
 */
public class StaffRegistration extends JDialog {

	private static final long serialVersionUID = 1L;
	/**
	 * The constructor arguments are column widths for sizing the fields, not limits on input
	 * length.
	 */
	private JTextField jfcFirstName = new JTextField(16), jfcLastName = new JTextField(16),
			jfcStreet = new JTextField(16), jfcCity = new JTextField(16), jfcState = new JTextField(16),
			jfcZip = new JTextField(5), jfcACode = new JTextField(3), jfcPhone = new JTextField(7),
			jfcEmployeeID = new JTextField(12);
	private JPasswordField jfcPassword = new JPasswordField(12), jfcVerify = new JPasswordField(12);
	private JButton SubmitButton = new JButton("Submit"), CancelButton = new JButton("Cancel");

	public StaffRegistration(Frame parent, boolean modal) {
		// When modal is true, the caller that shows this dialog waits until it is disposed.
		super(parent, modal);
		initComponents();
	}

	private void initComponents() {
		setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		setTitle("ARS - Register as an Airline Staff");
		setResizable(false);
		// The phone row wraps the area code in literal parentheses, so it reads as "(408) 1234567"
		// style input across two fields.
		CustomerRegistration.layOutForm(getContentPane(), new String[] {"First Name:", "Last Name:", "Street:", "City:",
				"State/US Territory:", "Zip/Postal Code:", "Home Phone Number:", "Employee ID (your UserID):",
				"Password:", "Re-enter to Verify:"},
				new JComponent[][] {{jfcFirstName}, {jfcLastName}, {jfcStreet}, {jfcCity}, {jfcState}, {jfcZip},
				{new JLabel("("), jfcACode, new JLabel(")"), jfcPhone}, {jfcEmployeeID}, {jfcPassword}, {jfcVerify}},
				SubmitButton, CancelButton);
		SubmitButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				SubmitButtonActionPerformed(evt);
			}
		});
		CancelButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				dispose();
			}
		});
		pack();
		setLocationRelativeTo(null);
	}

	/**
	 * Suppresses the deprecation warning for JPasswordField.getText, used below for both password
	 * fields.
	 */
	@SuppressWarnings("deprecation")
	private void SubmitButtonActionPerformed(ActionEvent evt) {
		// Created per submit, so the uniqueness check reads whatever is stored at the moment of
		// clicking.
		FileManager fManager = new FileManager();
		String warning;
		// getText never returns null for a JTextField, so comparing with "" catches an empty name.
		if (jfcFirstName.getText().equals("") || jfcLastName.getText().equals(""))
			warning = "Please enter your first and last name.";
		else
			warning = CustomerRegistration.addressAndPhoneWarning(jfcStreet.getText(), jfcCity.getText(),
					jfcState.getText(), jfcZip.getText(), jfcACode.getText(), jfcPhone.getText());
		// The ID and password checks run only when name, address and phone passed, so checkUser is
		// not reached for a form that already failed.
		if (warning == null) {
			// checkUser returning true means some stored account already has this ID; staff IDs
			// share the same ID space as every other account FileManager holds.
			if (jfcEmployeeID.getText().equals(""))
				warning = "Please enter your Employee ID.";
			else if (fManager.checkUser(jfcEmployeeID.getText()))
				warning = "Employee ID already used.";
			else
				warning = CustomerRegistration.passwordWarning(jfcPassword.getText(), jfcVerify.getText());
		}

		if (warning != null) {
			JOptionPane.showMessageDialog(this, warning, "", JOptionPane.WARNING_MESSAGE);
		}
		else {
			// The employee ID becomes the account's id, which is what the sign-on window matches
			// as the UserID.
			fManager.storeStaffInfo(new Staff(jfcFirstName.getText(), jfcLastName.getText(), jfcStreet.getText(),
					jfcCity.getText(), jfcState.getText(), jfcZip.getText(), jfcACode.getText(), jfcPhone.getText(),
					jfcEmployeeID.getText(), jfcPassword.getText()));
			JOptionPane.showMessageDialog(this, "Thank You!\nYour account has been created. Sign on with your Employee ID and password.",
					"", JOptionPane.PLAIN_MESSAGE);
			// Runs only on success; after a warning the dialog stays open with the entered values
			// so they can be corrected.
			dispose();
		}
	}
}
