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

/**
 * GUI for a staff member to change their password.  The staff member enters their current
 * password, which is checked against the password on file, and their new password twice.  The new
 * password is only saved if both entries match.
 */
public class ChangeStaffPassword extends JDialog {
	private static final long serialVersionUID = 1L;
	private Staff staff;
	private JButton CancelButton = new JButton("Cancel"), SubmitButton = new JButton("Submit");
	private JPasswordField jfcCurrent = new JPasswordField(12), jfcNew = new JPasswordField(12), jfcVerify = new JPasswordField(12);

	/**
	 * @param parent a frame to place this GUI on
	 * @param modal modal value
	 * @param staff the staff member whose password is changed
	 */
	public ChangeStaffPassword(Frame parent, boolean modal, Staff staff) {
		super(parent, modal);
		this.staff = staff;
		initComponents();
	}

	private void initComponents() {
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		setTitle("ARS - Change Your Password");
		setModal(true);
		setResizable(false);
		CustomerRegistration.layOutForm(getContentPane(), new String[] {"", "Current Password:", "New Password:", "Re-enter to Verify:"},
				new JComponent[][] {{new JLabel("Your password is case sensitive and must be 6-12 numbers AND letters.")},
				{jfcCurrent}, {jfcNew}, {jfcVerify}}, SubmitButton, CancelButton);
		CancelButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				dispose();
			}
		});
		SubmitButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				SubmitButtonActionPerformed(evt);
			}
		});
		pack();
		setLocationRelativeTo(null);
	}

	@SuppressWarnings("deprecation")
	private void SubmitButtonActionPerformed(ActionEvent evt) {
		FileManager fManager = new FileManager();
		if(jfcCurrent.getText().equals(""))
		{
			JOptionPane.showMessageDialog(this,"Your current password is required for verification.","",JOptionPane.WARNING_MESSAGE);
			return;
		}
		// Only a Staff account found under this ID and the typed password counts as a match.
		Object account = fManager.searchUser(staff.getID(),jfcCurrent.getText());
		String warning = CustomerRegistration.passwordWarning(jfcNew.getText(), jfcVerify.getText());
		if (!(account instanceof Staff)){
			JOptionPane.showMessageDialog(this, "The password you entered does not match the password we have on file.","",JOptionPane.WARNING_MESSAGE);
		}
		else if (warning != null){
			JOptionPane.showMessageDialog(this, warning,"",JOptionPane.WARNING_MESSAGE);
		}
		else if(jfcCurrent.getText().equals(jfcNew.getText())){
			this.dispose();
		}
		else{
			// Copy the staff member's data with the new password and replace the stored account
			Staff newStaff = new Staff(staff.getFirstName(), staff.getLastName(), staff.getStreet(), staff.getCity(),
					staff.getState(), staff.getZip(), staff.getAreaCode(), staff.getPhone(), staff.getID(), jfcNew.getText());
			fManager.editStaff(newStaff, staff.getID());
			staff.password = jfcNew.getText();	// the account window's staff keeps the new password
			JOptionPane.showMessageDialog(this,"Thank You!\nYour personal information has been updated. To verify your information or make\n" +
					"additional changes, click on the Edit Information button.","",JOptionPane.PLAIN_MESSAGE);
			this.dispose();
		}
	}
}
