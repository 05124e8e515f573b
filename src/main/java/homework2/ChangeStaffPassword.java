package homework2;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.border.TitledBorder;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

/**
 * GUI for a staff member to change their password.  The staff member enters their current
 * password, which is checked against the password on file, and their new password twice.  The new
 * password is only saved if both entries match.
 */
public class ChangeStaffPassword extends JDialog {
	private static final long serialVersionUID = 1L;
	private Staff staff;
	private JButton CancelButton,SubmitButton;
	private JLabel jLabel1,jLabel2,jLabel3,jLabel4;
	private JPanel jPanel1;
	private JPasswordField jfcCurrent,jfcNew,jfcVerify;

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
		setModal(true);
		setResizable(false);
		jPanel1.setBorder(BorderFactory.createTitledBorder(null, "Password:", TitledBorder.DEFAULT_JUSTIFICATION,
			TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.PLAIN, 11), new Color(0, 0, 0)));
		jLabel1.setText("Your password is case sensitive and must be 6-12 numbers AND letters.");
		jLabel2.setText("Current Password:");
		jLabel3.setText("New Password:");
		jLabel4.setText("Re-enter to Verify:");
		jfcCurrent.setPreferredSize(new Dimension(64, 23));
		CancelButton.setText("Cancel");
		CancelButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				dispose();
			}
		});
		SubmitButton.setText("Submit");
		SubmitButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				SubmitButtonActionPerformed(evt);
			}
		});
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
		setLocation((screen.width - 500) / 2, (screen.height - 266) / 2);
		pack();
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
		if (!(account instanceof Staff)){
			JOptionPane.showMessageDialog(this, "The password you entered does not match the password we have on file.","",JOptionPane.WARNING_MESSAGE);
		}
		else if (jfcNew.getText().equals("")){
			JOptionPane.showMessageDialog(this, "New password is Required.","",JOptionPane.WARNING_MESSAGE);
		}
		else if (!(jfcNew.getText().matches("[a-zA-z]*[0-9]*\\w+[a-zA-z]*[0-9]*"))){
			JOptionPane.showMessageDialog(this, "Your password must be 6-12 numbers AND letters.","",JOptionPane.WARNING_MESSAGE);
		}
		else if (jfcVerify.getText().equals("")){
			JOptionPane.showMessageDialog(this, "Re-entry of Password is Required.","",JOptionPane.WARNING_MESSAGE);
		}
		else if (!(jfcNew.getText().equals(jfcVerify.getText()))){
			JOptionPane.showMessageDialog(this, "The password confirmation entered does not match the original password."+
					" Please verify and re-submit.","",JOptionPane.WARNING_MESSAGE);
		}
		else if(jfcCurrent.getText().equals(jfcNew.getText())){
			this.dispose();
		}
		else{
			// Copy the staff member's data with the new password and replace the stored account
			Staff newStaff = new Staff(staff.getFirstName(), staff.getLastName(), staff.getStreet(), staff.getCity(),
					staff.getState(), staff.getZip(), staff.getAreaCode(), staff.getPhone(), staff.getID(), jfcNew.getText());
			fManager.editStaff(newStaff, staff.getID());
			JOptionPane.showMessageDialog(this,"Thank You!\nYour personal information has been updated. To verify your information or make\n" +
					"additional changes, click on the Edit Information button.","",JOptionPane.PLAIN_MESSAGE);
			this.dispose();
		}
	}
}
