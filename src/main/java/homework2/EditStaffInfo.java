/*
 * Shows a modal form where a staff member changes street, city, state, zip and home phone; name,
 * ID and password carry over untouched. The constructor keeps the given Staff, and initComponents
 * fills each text field from it, so the Staff must be set first. On Submit, the handler checks the
 * fields in a fixed order and stops with a warning at the first failure. It closes quietly when
 * every field still equals the stored value. Otherwise it builds a new Staff, passes it to
 * FileManager.editStaff under the original ID, thanks the user, and replaces the calling window
 * with a StaffInfoDisplay of the new data.
 */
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
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

public class EditStaffInfo extends JDialog {

    private static final long serialVersionUID = 1L;
    /**
     * Window that opened this dialog; a successful submit disposes it.
     */
    private Frame parent;
    /**
     * Original record: it fills the fields, is the baseline for the unchanged test, and supplies
     * the name, ID and password that the form cannot edit.
     */
    private Staff staff;
    private JButton cancelButton;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JPanel jPanel1;
    private JTextField jfcACode;
    private JTextField jfcCity;
    private JTextField jfcPhone;
    private JTextField jfcState;
    private JTextField jfcStreet;
    private JTextField jfcZip;
    private JButton submitButton;

    //Creates the edit staff info dialog on a blank staff member, as main does
    public EditStaffInfo(Frame parent, boolean modal) {
        // Ten empty strings, matching the argument order of the Staff call in the submit handler,
        // so every field starts blank and Submit first stops at the street check.
        this(parent, modal, new Staff("", "", "", "", "", "", "", "", "", ""));
    }

    public EditStaffInfo(Frame parent, boolean modal, Staff staff) {
        super(parent, modal);
        this.parent = parent;
        this.staff = staff;

        // Runs after staff is set because every text field is filled from its getters; a null
        // staff would fail here.
        initComponents();
    }

    //This method is called from within the constructor to initialize the form.
    @SuppressWarnings("deprecation")
	private void initComponents() {

        jPanel1 = new JPanel();
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        jLabel3 = new JLabel();
        jLabel4 = new JLabel();
        jLabel5 = new JLabel();
        jLabel6 = new JLabel();
        jfcACode = new JTextField();
        jfcZip = new JTextField();
        jfcState = new JTextField();
        jfcCity = new JTextField();
        jfcStreet = new JTextField();
        jLabel7 = new JLabel();
        jfcPhone = new JTextField();
        cancelButton = new JButton();
        submitButton = new JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("ARS - Change Your Personal Information");
        // Modal whatever the modal argument says.
        setModal(true);
        setResizable(false);

        // Draws a titled border in plain 11 point black Tahoma around the address and phone rows.
        jPanel1.setBorder(BorderFactory.createTitledBorder(null, 
                "Personal Information:", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION,
                new Font("Tahoma", 0, 11), new Color(0, 0, 0)));

        jLabel1.setText("Street:");

        // Street's 192 pixel preferred width makes it the widest entry in the input column. That
        // column's group is not resizable, so city, state and zip stretch to match it.
        jfcStreet.setPreferredSize(new Dimension(192, 19));
        jfcStreet.setText(staff.getStreet());

        jLabel2.setText("City:");

        jfcCity.setText(staff.getCity());

        jLabel3.setText("State/US Territory:");

        jfcState.setText(staff.getState());

        jLabel4.setText("Zip/Postal Code:");

        jfcZip.setText(staff.getZip());


        jLabel5.setText("Home Phone Number:");

        jLabel6.setText("(");

        // Area code and phone keep their preferred widths of 30 and 58 pixels because the layout
        // adds them with PREFERRED_SIZE limits.
        jfcACode.setPreferredSize(new Dimension(30, 19));
        jfcACode.setText(staff.getAreaCode());

        jLabel7.setText(")");

        jfcPhone.setPreferredSize(new Dimension(58, 19));
        jfcPhone.setText(staff.getPhone());

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        // Labels sit left-aligned in one column and inputs in a second column 6 pixels to the
        // right; the phone row places the area code between the parenthesis labels.
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
            .add(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .add(jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
                    .add(jLabel5)
                    .add(jLabel1)
                    .add(jLabel4)
                    .add(jLabel3)
                    .add(jLabel2))
                .add(6, 6, 6)
                .add(jPanel1Layout.createParallelGroup(GroupLayout.LEADING, false)
                    .add(jPanel1Layout.createSequentialGroup()
                        .add(jLabel6)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(jfcACode, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(jLabel7)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(jfcPhone, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .add(jfcStreet, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(jfcCity)
                    .add(jfcState)
                    .add(jfcZip))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // Each row baseline-aligns its label with its inputs, with related spacing between rows.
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
                .addPreferredGap(LayoutStyle.RELATED)
                .add(jPanel1Layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(jLabel5)
                    .add(jLabel6)
                    .add(jfcACode, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(jLabel7)
                    .add(jfcPhone, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        cancelButton.setText("Cancel");
        cancelButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cancelButtonActionPerformed(evt);
            }
        });

        submitButton.setText("Submit");
        submitButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                submitButtonActionPerformed(evt);
            }
        });

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // The panel keeps its preferred size; Submit and Cancel sit right-aligned beneath it,
        // Submit first.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            .add(GroupLayout.TRAILING, layout.createSequentialGroup()
                .addContainerGap(212, Short.MAX_VALUE)
                .add(submitButton)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(cancelButton)
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .add(17, 17, 17)
                .add(layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(cancelButton)
                    .add(submitButton))
                .addContainerGap())
        );

        //Positions the dialog in the center
        Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
        // Centers on a fixed 358 by 322 size; on a 1920 by 1080 screen the top-left corner is at
        // (781, 379).
        setLocation((screen.width  - 358) / 2, (screen.height - 322) / 2);

        pack();
    }

    private void cancelButtonActionPerformed(ActionEvent evt) {
        // Closes without validating or passing anything to FileManager.
        dispose();
    }

    @SuppressWarnings("deprecation")
	private void submitButtonActionPerformed(ActionEvent evt) {

        // A fresh FileManager is made on each press of Submit.
        FileManager fManager = new FileManager();

        //Verifies entered info, if it passes, the staff member is updated in file,
        //the parent window is disposed and the StaffInfoDisplay panel is displayed

        if(jfcStreet.getText().equals("")){

            // Text is not trimmed, so a field holding only spaces passes every empty check.
            JOptionPane.showMessageDialog(this, "Please verify your street address and re-submit.", "", JOptionPane.WARNING_MESSAGE);

        } else if(jfcCity.getText().equals("")){

            JOptionPane.showMessageDialog(this, "Please enter a valid City.", "", JOptionPane.WARNING_MESSAGE);

        } else if(jfcState.getText().equals("")){

            JOptionPane.showMessageDialog(this, "Please enter a valid State.", "", JOptionPane.WARNING_MESSAGE);

        } else if(jfcZip.getText().equals("")){

            // The empty check runs before the pattern check so a blank zip gets its own message.
            JOptionPane.showMessageDialog(this, "Please enter a zip/postal code.", "", JOptionPane.WARNING_MESSAGE);

        } else if(!(jfcZip.getText().matches("\\d{5}"))){

            // matches needs the whole text to fit, so only exactly five digits pass: "12345" is
            // accepted, while "1234" and "12345-6789" are rejected.
            JOptionPane.showMessageDialog(this, "Please enter a valid zip/postal code.", "", JOptionPane.WARNING_MESSAGE);

        } else if(jfcACode.getText().equals("")){

            // All four phone failures share this message, so it does not say whether the area code
            // or the number failed.
            JOptionPane.showMessageDialog(this, "Please enter a valid phone number. This can be a home or business number, pager, cell or fax number.", "", JOptionPane.WARNING_MESSAGE);

        } else if(!(jfcACode.getText().matches("\\d{3}"))){

            // Exactly three digits: "555" passes, while "55" or "(555)" fail.
            JOptionPane.showMessageDialog(this, "Please enter a valid phone number. This can be a home or business number, pager, cell or fax number.", "", JOptionPane.WARNING_MESSAGE);

        } else if(jfcPhone.getText().equals("")){

            JOptionPane.showMessageDialog(this, "Please enter a valid phone number. This can be a home or business number, pager, cell or fax number.", "", JOptionPane.WARNING_MESSAGE);

        } else if(!(jfcPhone.getText().matches("\\d{7}|\\d{3}-\\d{4}"))){

            // Seven digits, or three digits, one hyphen and four digits: "5551234" and "555-1234"
            // pass, "555 1234" fails.
            JOptionPane.showMessageDialog(this, "Please enter a valid phone number. This can be a home or business number, pager, cell or fax number.", "", JOptionPane.WARNING_MESSAGE);

        } else if(jfcStreet.getText().equals(staff.getStreet())&&
                jfcCity.getText().equals(staff.getCity())&&
                    jfcState.getText().equals(staff.getState())&&
                        jfcZip.getText().equals(staff.getZip())&&
                            jfcACode.getText().equals(staff.getAreaCode())&&
                                jfcPhone.getText().equals(staff.getPhone())){
            
            //nothing was changed so just dispose the dialog
            dispose();

        } else {

            // Street through phone come from the fields; first and last name, ID and password are
            // copied from the original record.
            Staff edittedStaff = new Staff(staff.getFirstName(),
                                             staff.getLastName(),
                                                jfcStreet.getText(),
                                                  jfcCity.getText(),
                                                    jfcState.getText(),
                                                      jfcZip.getText(),
                                                        jfcACode.getText(),
                                                          jfcPhone.getText(),
                                                      staff.getID(),
                                                      staff.getPassword());

            // The original ID goes in as the key next to the new record, whose ID is that same
            // value.
            fManager.editStaff(edittedStaff, staff.getID());

            // The message dialog blocks until dismissed, so the parent and this dialog stay open
            // until the user clicks OK.
            JOptionPane.showMessageDialog(this,
                    "Thank You!\n" +
                    "Your personal information has been updated. To verify your information or make\n" +
                    "additional changes, click on the Edit Information button.",
                    "", JOptionPane.PLAIN_MESSAGE);

            //Disposes the main frame and this dialog and displays the StaffInfoDisplay panel
            parent.dispose();
            // Built from the edited record rather than the original, so it receives the values
            // just submitted.
            StaffInfoDisplay sid =
                    new StaffInfoDisplay(edittedStaff);
            sid.setVisible(true);
            // Disposed last, after the new display is visible.
            dispose();
        }
    }

    public static void main(String args[]) {
        EventQueue.invokeLater(new Runnable() {

            public void run() {
                // Runs on the event dispatch thread with a throwaway JFrame as parent, which a
                // successful submit disposes.
                new EditStaffInfo(new JFrame(), true).setVisible(true);
            }
        });
    }
}
