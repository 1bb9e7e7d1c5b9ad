/*
 * Builds a demo window for trying out the two combo boxes, two validated text fields and a small
 * panel holding a text field and a list. The constructor first lays out the widgets. It then opens
 * one JDBC connection, hands it with table and column names to the searchable combo, and fills the
 * plain combo from every row of that same table before showing its entries. Picking in the plain
 * combo prints the chosen id and text, the button selects an entry by id, and typing a number in
 * the panel's text field resizes the scroll pane around the list. A failure while connecting or
 * loading is printed and the window still opens.
 */
package Demo;

import com.altezo.practicalJcombSearchable.JCData;
import com.altezo.practicalJcombSearchable.JCombPracticalSearchable;
import com.altezo.practicalJcombSearchable.JComboPractical;
import com.altezo.validatedTextfield.TextFieldValidInt;
import com.altezo.validatedTextfield.TextFieldValidText;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

public class aiyyo extends javax.swing.JFrame {

    public JTextField Text;
    private JButton jButton1;
    private JCombPracticalSearchable jCombPracticalSearchable1;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JPanel jPanel1;
    public JList listemp;
    private JComboPractical praccombo;
    public JScrollPane scrollemp;
    private TextFieldValidInt textFieldValidInt1;
    private TextFieldValidText textFieldValidText1;

    /**
     * initComponents must run first because it creates the combos configured below; calling their
     * setters earlier would throw a NullPointerException.
     */
    public aiyyo() {
        initComponents();
        Connection con = null;
        try {

            // Loading the driver class lets DriverManager find a driver for the MySQL URL that
            // follows.
            Class.forName("com.mysql.jdbc.Driver").newInstance();
            con = DriverManager.getConnection("jdbc:mysql://localhost:3306/tutionDb?autoReconnect=true", "root", "DB_PASSWORD");
            // The searchable combo looks up the same table by name on each key release.
            jCombPracticalSearchable1.setCon(con);
            jCombPracticalSearchable1.setTable("user_main");
            // seIDColumn names the column read as each entry's id, setVisibleColumn the column
            // shown, and setConditionalColumn the column matched by LIKE; with no condition set,
            // the searchable combo's query reads "SELECT* FROM user_main  where  FName LIKE ?".
            jCombPracticalSearchable1.seIDColumn("User_id");
            jCombPracticalSearchable1.setVisibleColumn("FName");
            jCombPracticalSearchable1.setConditionalColumn("FName");
            // Rows go into the plain combo's own list in query order and stay hidden until
            // showAllDataItmes builds the model from them.
            ResultSet rs = con.createStatement().executeQuery("select* from user_main");
            while (rs.next()) {
                String text = rs.getString("FName");
                int ID = rs.getInt("User_id");

                // Echoes each row to standard output as text then id, for example "Ann 3".
                System.out.println(text + " " + ID);
                // Duplicate ids are kept as separate entries, but JCData equality compares ids
                // only, so selecting by id finds the first of them.
                praccombo.addDataItem(ID, text);

            }
            // The model is built from the list as it stands now; with at least one row, the first
            // entry becomes the selection.
            praccombo.showAllDataItmes();
            // Closing the statement closes its result set too; the connection stays open for the
            // searchable combo.
            rs.getStatement().close();

        } catch (Exception e) {
            // Driver, connection and SQL errors all land here, and the steps after the failing one
            // are skipped, so the plain combo can stay empty.
            System.out.println(e);
        }
    }

    @SuppressWarnings("unchecked")

    private void initComponents() {

        // Creates every widget, wires each listener to a handler method of this class, then
        // arranges them; the constructor's database work depends on these objects existing.
        jCombPracticalSearchable1 = new JCombPracticalSearchable();
        praccombo = new JComboPractical();
        jLabel1 = new JLabel();
        textFieldValidInt1 = new TextFieldValidInt();
        textFieldValidText1 = new TextFieldValidText();
        jLabel2 = new JLabel();
        jPanel1 = new JPanel();
        Text = new JTextField();
        scrollemp = new JScrollPane();
        listemp = new JList<>();
        jButton1 = new JButton();

        // Closing this window ends the whole program.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        // JComboBox fires this on each setSelectedItem call, so selections made by the button also
        // print here.
        praccombo.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                praccomboActionPerformed(evt);
            }
        });

        jLabel1.setText("nuber field");

        textFieldValidInt1.addKeyListener(new KeyAdapter() {

            @Override
            public void keyReleased(KeyEvent evt) {
                textFieldValidInt1KeyReleased(evt);
            }
        });

        textFieldValidText1.addKeyListener(new KeyAdapter() {

            @Override
            public void keyReleased(KeyEvent evt) {
                textFieldValidText1KeyReleased(evt);
            }
        });

        jLabel2.setText("string");

        // AbsoluteLayout puts each child at the fixed x, y, width and height given when it is
        // added.
        jPanel1.setLayout(new AbsoluteLayout());

        Text.addKeyListener(new KeyAdapter() {

            @Override
            public void keyReleased(KeyEvent evt) {
                TextKeyReleased(evt);
            }
        });
        // The text field fills the panel's top-left 280 by 30 px.
        jPanel1.add(Text, new AbsoluteConstraints(0, 0, 280, 30));

        // Style 1 is Font.BOLD, and the colour (255, 0, 51) is a red.
        listemp.setFont(new Font("Arial", 1, 12));
        listemp.setForeground(new Color(255, 0, 51));
        // Both list listeners forward to handlers whose bodies are empty.
        listemp.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseClicked(MouseEvent evt) {
                listempMouseClicked(evt);
            }
        });
        listemp.addKeyListener(new KeyAdapter() {

            @Override
            public void keyPressed(KeyEvent evt) {
                listempKeyPressed(evt);
            }
        });
        scrollemp.setViewportView(listemp);

        // The scroll pane starts 20 px down, inside the text field's 30 px height, and is 280 by
        // 50 px.
        jPanel1.add(scrollemp, new AbsoluteConstraints(0, 20, 280, 50));

        jButton1.setText("jButton1");
        jButton1.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });

        // Horizontally, the two combos are indented 85 px and the other rows 42 px. The button is
        // right-aligned with 39 px after it, and the container keeps at least 39 px on the right.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addGap(85, 85, 85)
                .addComponent(praccombo, GroupLayout.PREFERRED_SIZE, 204, GroupLayout.PREFERRED_SIZE))
                .addGroup(layout.createSequentialGroup()
                .addGap(85, 85, 85)
                .addComponent(jCombPracticalSearchable1, GroupLayout.PREFERRED_SIZE, 204, GroupLayout.PREFERRED_SIZE))
                .addGroup(layout.createSequentialGroup()
                .addGap(42, 42, 42)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, 319, GroupLayout.PREFERRED_SIZE)
                .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                .addComponent(jLabel2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jLabel1, GroupLayout.PREFERRED_SIZE, 101, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                .addComponent(textFieldValidInt1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(textFieldValidText1, GroupLayout.PREFERRED_SIZE, 177, GroupLayout.PREFERRED_SIZE)))
                .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addComponent(jButton1)
                .addGap(39, 39, 39)))))
                .addContainerGap(39, Short.MAX_VALUE))
        );
        // The vertical order from top to bottom is: combo, searchable combo, number row, string
        // row, button, then jPanel1 at a fixed 42 px height.
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addGap(32, 32, 32)
                .addComponent(praccombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jCombPracticalSearchable1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jLabel1)
                .addComponent(textFieldValidInt1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(31, 31, 31)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(textFieldValidText1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(jLabel2))
                .addGap(7, 7, 7)
                .addComponent(jButton1)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, 42, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(69, Short.MAX_VALUE))
        );

        // pack sizes the frame to the layout's preferred size, so it must come after both layout
        // groups are set.
        pack();
    }

    /**
     * Prints the selected entry's id, then its text, on every action event from the plain combo.
     */
    private void praccomboActionPerformed(ActionEvent evt) {
        // With an empty model the selection is null, and the getters print -1 and an empty line.
        System.out.println(praccombo.getSelectedDataItemID());
        System.out.println(praccombo.getSelectedDataItemText());

    }

    private void textFieldValidText1KeyReleased(KeyEvent evt) {

    }

    private void textFieldValidInt1KeyReleased(KeyEvent evt) {

    }

    private void listempMouseClicked(MouseEvent evt) {

    }

    private void listempKeyPressed(KeyEvent evt) {

    }

    /**
     * For example, typing 120 sets the scroll pane to 120 by 120 px.
     */
    private void TextKeyReleased(KeyEvent evt) {
        // Empty or non-numeric text makes parseInt throw NumberFormatException; the size then
        // stays as it was.
        try {
            int k = Integer.parseInt(Text.getText());

            this.scrollemp.setSize(k, k);
        } catch (NumberFormatException e) {
        }

    }

    /**
     * Selects by id alone: the combo looks for a model entry equal to js, and JCData equality
     * compares ids. An existing entry with id 5574 becomes selected and shows its own text, not
     * "Sample". If there is no such entry, the non-editable combo keeps its current selection.
     */
    private void jButton1ActionPerformed(ActionEvent evt) {
        JCData js = new JCData();
        js.setDisplayMember("Sample");
        js.setValueMember(5574);
        praccombo.setSelectedItem(js);

    }

    /**
     * Switches to the Nimbus look and feel if it is installed, otherwise keeps the default, then
     * builds and shows the window on the event dispatch thread.
     */
    public static void main(String args[]) {

        try {
            // Stops at the first installed look and feel named Nimbus.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            // Each of these failures is logged at SEVERE, and the default look and feel remains.
            java.util.logging.Logger.getLogger(aiyyo.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(aiyyo.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(aiyyo.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(aiyyo.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        // Building the frame on the event thread keeps all Swing access, including the
        // constructor's database loading, on that thread.
        java.awt.EventQueue.invokeLater(new Runnable() {

            @Override
            public void run() {
                new aiyyo().setVisible(true);
            }
        });
    }
}
