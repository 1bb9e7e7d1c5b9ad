/*
 * Provides a combo that keeps id-and-text entries in its own list and shows them only when asked.
 * addDataItem appends to the list, and showAllDataItmes rebuilds the model from it, so entries
 * added later stay hidden until it runs again. The getters read the selected entry's id and text.
 */
package com.altezo.practicalJcombSearchable;

import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

public class JComboPractical extends JComboBox {

    ArrayList<JCData> data = new ArrayList<>();

    public JComboPractical() {

    }

    public void addDataItem(int ID, String Value) {

        JCData jc = new JCData();
        jc.setDisplayMember(Value);
        jc.setValueMember(ID);

        data.add(jc);

    }

    public void showAllDataItmes() {
        this.setModel(new DefaultComboBoxModel(data.toArray()));
    }

    /**
     * With no entry selected, as before showAllDataItmes, these read as id -1 and text "".
     */
    public int getSelectedDataItemID() {

        return getSelectedItem() instanceof JCData ? ((JCData) getSelectedItem()).getValueMember() : -1;
    }

    public String getSelectedDataItemText() {

        return getSelectedItem() instanceof JCData ? ((JCData) getSelectedItem()).getDisplayMember() : "";
    }

    /**
     * Returns the list itself, not a copy, so changes made through it appear in the next
     * showAllDataItmes.
     */
    public ArrayList<JCData> getAllDataItems() {
        return data;
    }

    /**
     * Opens a small window holding an empty combo, and exits the program when that window closes.
     */
    public static void main(String args[]) {
        Frame f = new Frame();
        f.setSize(20, 20);
        f.addWindowListener(new WindowAdapter() {

            @Override
            public void windowClosing(WindowEvent ev) {
                System.exit(0);
            }
        });

        JComboPractical cb = new JComboPractical();

        f.add(cb);
        f.pack();
        f.setVisible(true);

    }
}
