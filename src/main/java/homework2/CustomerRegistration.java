/*
 * Collects a new customer's details in a modal dialog, checks them in a fixed order and, if all
 * pass, hands a new Customer to FileManager's storeCustomerInfo. The checks stop at the first
 * failure, show its warning and leave the dialog open so the user can correct it. The two static
 * helpers, one for the address and phone and one for the password, are shared with the other
 * account dialogs. So is layOutForm, which builds each of these caption-and-field forms with
 * GroupLayout.
 */
package homework2;

import java.awt.Container;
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

import org.jdesktop.layout.GroupLayout;

/**
 * Modal dialog in which a new customer enters every detail of the account, the email being the
 * UserID, and the password twice. The checks are EditCustomerInfo's and ChangeCustomerPassword's;
 * an email already used is refused.
 */
public class CustomerRegistration extends JDialog {

	private static final long serialVersionUID = 1L;
	/**
	 * The numbers are text-field widths in columns; they size the fields only and do not limit how
	 * many characters can be typed.
	 */
	private JTextField jfcFirstName = new JTextField(16), jfcLastName = new JTextField(16),
			jfcSSN1 = new JTextField(3), jfcSSN2 = new JTextField(2), jfcSSN3 = new JTextField(4),
			jfcBirthMonth = new JTextField(8), jfcBirthDay = new JTextField(2), jfcBirthYear = new JTextField(4),
			jfcStreet = new JTextField(16), jfcCity = new JTextField(16), jfcState = new JTextField(16),
			jfcZip = new JTextField(5), jfcACode = new JTextField(3), jfcPhone = new JTextField(7),
			jfcEmail = new JTextField(16);
	/**
	 * JPasswordField's deprecated getText is used below to read these as Strings.
	 */
	private JPasswordField jfcPassword = new JPasswordField(12), jfcVerify = new JPasswordField(12);
	private JButton SubmitButton = new JButton("Submit"), CancelButton = new JButton("Cancel");

	public CustomerRegistration(Frame parent, boolean modal) {
		super(parent, modal);
		initComponents();
	}

	private void initComponents() {
		setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		setTitle("ARS - Register as a Customer");
		setResizable(false);
		// Captions and rows are paired by index, so the two arrays must stay the same length and
		// in the same order; a caption without a row makes layOutForm throw.
		layOutForm(getContentPane(), new String[] {"First Name:", "Last Name:", "Social Security Number:",
				"Date of Birth (month, day, year):", "Street:", "City:", "State/US Territory:", "Zip/Postal Code:",
				"Home Phone Number:", "Email (your UserID):", "Password:", "Re-enter to Verify:"},
				new JComponent[][] {{jfcFirstName}, {jfcLastName}, {jfcSSN1, new JLabel("-"), jfcSSN2, new JLabel("-"), jfcSSN3},
				{jfcBirthMonth, jfcBirthDay, jfcBirthYear}, {jfcStreet}, {jfcCity}, {jfcState}, {jfcZip},
				{new JLabel("("), jfcACode, new JLabel(")"), jfcPhone}, {jfcEmail}, {jfcPassword}, {jfcVerify}},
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
	 * Lays out a form in pane: each caption beside its row of fields, then the buttons in a row at
	 * the right. StaffRegistration, ChangeStaffPassword and the staff's flight and airplane windows
	 * use it too.
	 */
	static void layOutForm(Container pane, String[] captions, JComponent[][] rows, JButton... buttons) {
		// The layout is installed on the given pane, replacing whatever layout the pane had.
		GroupLayout layout = new GroupLayout(pane);
		pane.setLayout(layout);
		// Automatic gaps supply the spacing between components and at the pane's edges, so no gap
		// sizes are written below.
		layout.setAutocreateGaps(true);
		layout.setAutocreateContainerGaps(true);
		// Captions form one left-aligned column and field rows another, so all fields start at the
		// same x position whatever the caption widths.
		GroupLayout.ParallelGroup captionColumn = layout.createParallelGroup(GroupLayout.LEADING);
		GroupLayout.ParallelGroup fieldColumn = layout.createParallelGroup(GroupLayout.LEADING);
		GroupLayout.SequentialGroup vertical = layout.createSequentialGroup();
		for (int i = 0; i < captions.length; i++) {
			JLabel caption = new JLabel(captions[i]);
			GroupLayout.SequentialGroup fields = layout.createSequentialGroup();
			// Vertically, each caption and its fields share a baseline, so text lines up across
			// the row.
			GroupLayout.ParallelGroup row = layout.createParallelGroup(GroupLayout.BASELINE).add(caption);
			for (JComponent field : rows[i]) {
				// Fields are fixed at their preferred size and do not stretch when the window
				// widens.
				fields.add(field, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE);
				row.add(field);
			}
			captionColumn.add(caption);
			fieldColumn.add(fields);
			vertical.add(row);
		}
		GroupLayout.SequentialGroup buttonRow = layout.createSequentialGroup();
		GroupLayout.ParallelGroup buttonBaseline = layout.createParallelGroup(GroupLayout.BASELINE);
		// Buttons are varargs; with none, both button groups stay empty and nothing is added below
		// the last row.
		for (JButton button : buttons) {
			buttonRow.add(button);
			buttonBaseline.add(button);
		}
		// TRAILING alignment pushes the button row to the right edge of the form's width.
		layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.TRAILING)
				.add(layout.createSequentialGroup().add(captionColumn).add(fieldColumn))
				.add(buttonRow));
		// The button row is placed after the last field row, at the bottom of the form.
		layout.setVerticalGroup(vertical.add(buttonBaseline));
	}

	/**
	 * EditCustomerInfo's and EditStaffInfo's checks of the address and phone number: the warning
	 * for the first field that fails, or null when all pass.
	 */
	static String addressAndPhoneWarning(String street, String city, String state, String zip, String areaCode, String phone) {
		// Only the first failing field is reported. Zip must be exactly five digits, so 12345
		// passes and 1234 or 12345-6789 fail. The area code must be three digits, and the phone
		// may be 5551234 or 555-1234.
		if (street.equals(""))
			return "Please verify your street address and re-submit.";
		else if (city.equals(""))
			return "Please enter a valid City.";
		else if (state.equals(""))
			return "Please enter a valid State.";
		else if (zip.equals(""))
			return "Please enter a zip/postal code.";
		else if (!zip.matches("\\d{5}"))
			return "Please enter a valid zip/postal code.";
		else if (!areaCode.matches("\\d{3}") || !phone.matches("\\d{7}|\\d{3}-\\d{4}"))
			return "Please enter a valid phone number. This can be a home or business number, pager, cell or fax number.";
		return null;
	}

	/**
	 * ChangeCustomerPassword's checks of a new password and its re-entry: the warning, or null
	 * when both pass.
	 */
	static String passwordWarning(String password, String verify) {
		if (password.equals(""))
			return "Password is Required.";
		else if (!password.matches("(?=.*[a-zA-Z])(?=.*[0-9])[a-zA-Z0-9]{6,12}"))
			return "Your password must be 6-12 numbers AND letters.";
		else if (verify.equals(""))
			return "Re-entry of Password is Required.";
		else if (!password.equals(verify))
			return "The password confirmation entered does not match the original password. Please verify and re-submit.";
		return null;
	}

	@SuppressWarnings("deprecation")
	private void SubmitButtonActionPerformed(ActionEvent evt) {
		FileManager fManager = new FileManager();
		String warning;
		// Name, social security number and birth date are checked only for being non-empty, not
		// for format.
		if (jfcFirstName.getText().equals("") || jfcLastName.getText().equals(""))
			warning = "Please enter your first and last name.";
		else if (jfcSSN1.getText().equals("") || jfcSSN2.getText().equals("") || jfcSSN3.getText().equals(""))
			warning = "Please enter your Social Security Number.";
		else if (jfcBirthMonth.getText().equals("") || jfcBirthDay.getText().equals("") || jfcBirthYear.getText().equals(""))
			warning = "Please enter your date of birth.";
		else
			warning = addressAndPhoneWarning(jfcStreet.getText(), jfcCity.getText(), jfcState.getText(),
					jfcZip.getText(), jfcACode.getText(), jfcPhone.getText());
		if (warning == null) {
			// The email and password checks run only if every earlier field passed, so checkUser
			// is never called while another warning is pending.
			if (jfcEmail.getText().equals(""))
				warning = "A valid Email address is required. Please enter the address and try again.";
			else if (!jfcEmail.getText().matches("[\\w.]+@(\\w+\\.)+[a-zA-Z]+"))
				warning = "A valid Email address is required. Please verify the address and try again.";
			else if (fManager.checkUser(jfcEmail.getText()))
				warning = "Email already used.";
			else
				warning = passwordWarning(jfcPassword.getText(), jfcVerify.getText());
		}

		if (warning != null) {
			JOptionPane.showMessageDialog(this, warning, "", JOptionPane.WARNING_MESSAGE);
		}
		else {
			// Arguments follow Customer's constructor order, with the email in the id position and
			// the first password entry as the password.
			fManager.storeCustomerInfo(new Customer(jfcFirstName.getText(), jfcLastName.getText(), jfcSSN1.getText(),
					jfcSSN2.getText(), jfcSSN3.getText(), jfcBirthMonth.getText(), jfcBirthDay.getText(), jfcBirthYear.getText(),
					jfcStreet.getText(), jfcCity.getText(), jfcState.getText(), jfcZip.getText(), jfcACode.getText(),
					jfcPhone.getText(), jfcEmail.getText(), jfcPassword.getText()));
			JOptionPane.showMessageDialog(this, "Thank You!\nYour account has been created. Sign on with your email and password.",
					"", JOptionPane.PLAIN_MESSAGE);
			dispose();
		}
	}
}
