/*
 * A modal dialog edits one airplane's seat count and flying range. The type appears as a fixed
 * label, and the size follows the seat choice. The constructor keeps the airplane and parent
 * frame, fills the widgets from the airplane's getters, then creates a FileManager. Edit rejects
 * an empty or non-numeric range and closes without saving if seats, range and size all match the
 * original. Otherwise it builds a new Airplane, passes it to fManager.editAirplaneInfo, disposes
 * the parent frame, opens an EnterAirplaneInfo window and closes itself.
 */
package homework2;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.WindowConstants;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

public class EditAirplaneInfoDialog extends JDialog {
	
	private static final long serialVersionUID = 1L;
	/**
	 * Source of the starting values and the baseline Edit compares against to decide whether
	 * anything changed.
	 */
	private Airplane originalAirplane;
	/**
	 * Disposed after a successful save, so the caller's window is replaced rather than refreshed.
	 */
	private Frame parent;
	private FileManager fManager;

    private JButton EditButton;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JTextField jfcRange;
    private JComboBox jfcSeats;
    private JComboBox jfcSize;
    private JLabel jfcType;

    /** Opens on a blank airplane, as main does. */
    public EditAirplaneInfoDialog(java.awt.Frame parent, boolean modal) {
        // All four values are empty strings. "" is not among the seat choices, so the combo keeps
        // "42" and the size stays at "Small".
        this(parent, modal, new Airplane("", "", "", ""));
    }
    
    public EditAirplaneInfoDialog(java.awt.Frame parent, boolean modal, 
    		Airplane airplaneToBeEdited) {
    	super(parent, modal);
    	this.parent = parent;
    	originalAirplane = airplaneToBeEdited;
    	initComponents();
    	fManager = new FileManager();
    }
    
    private void initComponents() {

        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        jLabel3 = new JLabel();
        jLabel4 = new JLabel();
        // A label, not a field, so the type can never be edited; Edit copies its text straight
        // into the new Airplane.
        jfcType = new JLabel();
        jfcSeats = new JComboBox();
        jfcRange = new JTextField();
        jfcSize = new JComboBox();
        EditButton = new JButton();
        jLabel5 = new JLabel();

        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("ARS - Edit Airplane Information");
        setModal(true);
        setResizable(false);

        jLabel1.setText("Type of Airplane:");

        jLabel2.setText("Maximum Number of Passenger Seats:");

        jLabel3.setText("Maximum Flying Range:");

        jLabel4.setText("Airplane Size:");

        jfcType.setText(originalAirplane.getType());

        jfcSeats.setModel(new DefaultComboBoxModel(new String[] {"42", "180", "350"}));
        jfcSeats.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jfcSeatsActionPerformed(evt);
            }
        });

        jfcRange.setText(originalAirplane.getRange());

        // Disabled so the size changes only through jfcSeatsActionPerformed, keeping it tied to
        // the seat count.
        jfcSize.setEnabled(false);
        jfcSize.setModel(new DefaultComboBoxModel(new String[] {"Small", "Medium", "Large"}));
        
        // Runs after the seats listener is registered and the size model is set. Selecting a
        // listed value fires that listener, so the size is synced to the stored seats; moving this
        // line earlier would leave the size at "Small".
        jfcSeats.setSelectedItem(originalAirplane.getSeats());

        EditButton.setText("Edit");
        EditButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                EditButtonActionPerformed(evt);
            }
        });

        jLabel5.setText("miles");

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(layout.createParallelGroup(GroupLayout.LEADING)
                    .add(jLabel2)
                    .add(jLabel1)
                    .add(jLabel3)
                    .add(jLabel4))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(layout.createParallelGroup(GroupLayout.LEADING, false)
                    .add(jfcSeats, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(layout.createSequentialGroup()
                        .add(layout.createParallelGroup(GroupLayout.TRAILING, false)
                            .add(jfcRange)
                            .add(jfcSize, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(jLabel5))
                    .add(jfcType, 0, 0, Short.MAX_VALUE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            .add(GroupLayout.TRAILING, layout.createSequentialGroup()
                .addContainerGap(234, Short.MAX_VALUE)
                .add(EditButton)
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(jLabel1)
                    .add(jfcType, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(jLabel2)
                    .add(jfcSeats, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(jLabel3)
                    .add(jfcRange, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(jLabel5))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(jLabel4)
                    .add(jfcSize, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.RELATED, 17, Short.MAX_VALUE)
                .add(EditButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

		Dimension screen = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
		// Centres on an assumed 395x265 dialog before pack; on a 1920x1080 screen that gives (762,
		// 407).
		setLocation((screen.width - 395) / 2, (screen.height - 265) / 2); // sets location of the frame
		
        pack();
    }

    private void EditButtonActionPerformed(ActionEvent evt) {                                           
         
		// The empty check comes first so a blank range gets its own message; either warning leaves
		// the dialog open.
		if (jfcRange.getText().equals("")) {
			JOptionPane.showMessageDialog(this, 
					"Please enter the maximum flying range of the aircraft.", 
					"", JOptionPane.WARNING_MESSAGE); 
		}
		else if (!jfcRange.getText().matches("\\d+")) {
			JOptionPane.showMessageDialog(this, 
					"The maximum flying range must be entered in all numbers.", 
					"", JOptionPane.WARNING_MESSAGE);
		}
		// all input data valid
		else {
			
			// The type is not compared because its label never changes. With the blank airplane
			// the original size "" never equals a selection, so this always goes on to save.
			if (originalAirplane.getSeats().equals(jfcSeats.getSelectedItem().toString()) &&
					originalAirplane.getRange().equals(jfcRange.getText()) &&
					originalAirplane.getSize().equals(jfcSize.getSelectedItem().toString()) ) {
				dispose();
			}
			else {
				Airplane newAirplane = new Airplane(jfcType.getText(), 
						jfcSeats.getSelectedItem().toString(), 
						jfcRange.getText(), 
						jfcSize.getSelectedItem().toString());
				// The save happens before any window is closed. The parent is then disposed and a
				// new EnterAirplaneInfo is opened before this dialog goes away.
				fManager.editAirplaneInfo(newAirplane);
				parent.dispose();
				EnterAirplaneInfo eai = new EnterAirplaneInfo();
				eai.setVisible(true);
				dispose();
			}
		}
    }                                          

    /**
     * Maps seat index to size index: "42"→Small, "180"→Medium, "350"→Large. Any index other than 0
     * or 1 falls to Large, so adding a fourth seat option would need its own branch.
     */
    private void jfcSeatsActionPerformed(ActionEvent evt) {                                         
        if(jfcSeats.getSelectedIndex() == 0){
            jfcSize.setSelectedIndex(0);
        }
        else if(jfcSeats.getSelectedIndex() == 1){
            jfcSize.setSelectedIndex(1);
        }
        else {
            jfcSize.setSelectedIndex(2);
        }
    }                                        

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        // Builds the dialog on the event thread with an invisible JFrame as parent and the blank
        // airplane.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new EditAirplaneInfoDialog(new javax.swing.JFrame(), true).setVisible(true);
            }
        });
    }
}
