package com.altezo.practicalJcombSearchable;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JTextField;

public class JCombPracticalSearchable extends JComboBox {

    private Connection con;
    private String dataitemid;
    private String dataitemshow;
    private String Table;
    private String ConditionalColumn;
    private String condition;

    public JCombPracticalSearchable() {
        // The combo must be editable so that the editor component is the JTextField the search
        // casts to.
        setEditable(true);
        KeyAdapter listener = new KeyAdapter() {

            @Override
            public void keyReleased(KeyEvent ev) {
                serched(ev);
            }
        };
        // The listener goes on the editor's text field, not on the combo, because that field is
        // what receives the keystrokes.
        getEditor().getEditorComponent().addKeyListener(listener);
    }

    public void serched(KeyEvent ev) {
        String text = ((JTextField) getEditor().getEditorComponent()).getText();
        // backspace and down arrow do not trigger a new search
        if (text.length() > 0 && ev.getKeyCode() != KeyEvent.VK_BACK_SPACE && ev.getKeyCode() != KeyEvent.VK_DOWN) {
            try {
                ArrayList<JCData> ar = new ArrayList<>();
                // Without a condition the query reads "SELECT* FROM T  where  col LIKE ?". Table,
                // column names and the connection must be set before the first keystroke.
                PreparedStatement ps = getCon().prepareStatement("SELECT* FROM " + this.getTable() + " " + this.getCondition() + " " + this.getConditionalColumn() + " LIKE ? ");
                // The text may stand anywhere in the value; for example, "an" matches "Ann",
                // "Anita" and "Jan".
                ps.setString(1, "%" + text + "%");
                ResultSet rs = ps.executeQuery();
                // A blank entry with id -1 always comes first, so the popup has a neutral choice
                // even when no rows match.
                JCData jc1 = new JCData();
                jc1.setDisplayMember("");
                jc1.setValueMember(-1);
                ar.add(jc1);
                while (rs.next()) {
                    JCData jc = new JCData();
                    jc.setDisplayMember(rs.getString(this.getDataitemshow()));
                    jc.setValueMember(rs.getInt(this.getDataitemid()));
                    ar.add(jc);
                }
                ps.close();
                // Each search replaces the whole model, so earlier results are dropped. The new
                // model puts its blank entry into the editor, so the typed text is put back.
                this.setModel(new DefaultComboBoxModel(ar.toArray()));
                getEditor().setItem(text);
                this.showPopup();
            } catch (Exception e) {
                System.out.println(e);
            }
        }
    }

    /**
     * Typed text that is not an entry, or no selection at all, reads as the blank entry: id -1 and
     * text "".
     */
    public int getSelectedDataItemID() {

        return getSelectedItem() instanceof JCData ? ((JCData) getSelectedItem()).getValueMember() : -1;
    }

    public String getSelectedDataItemText() {

        return getSelectedItem() instanceof JCData ? ((JCData) getSelectedItem()).getDisplayMember() : "";
    }

    public Connection getCon() {
        return con;
    }

    public void setCon(Connection con) {
        this.con = con;
    }

    public String getDataitemid() {
        return dataitemid;
    }

    public void seIDColumn(String dataitemid) {
        this.dataitemid = dataitemid;
    }

    public String getDataitemshow() {
        return dataitemshow;
    }

    public void setVisibleColumn(String dataitemshow) {
        this.dataitemshow = dataitemshow;
    }

    public String getTable() {
        return Table;
    }

    public void setTable(String Table) {
        this.Table = Table;
    }

    /**
     * A set condition must be a full clause such as "where age>5". It is then joined to the LIKE
     * test with &&.
     */
    public String getCondition() {
        if (condition == null) {
            return " where ";
        }
        return condition + " && ";
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public String getConditionalColumn() {
        return ConditionalColumn;
    }

    public void setConditionalColumn(String ConditionalColumn) {
        this.ConditionalColumn = ConditionalColumn;
    }
}
