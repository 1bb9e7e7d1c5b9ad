/*
 * Tests JCombPracticalSearchable against user_main with four inserted rows. Setup inserts them and
 * opens one connection that the combo keeps. It then sets the table, id, shown and searched
 * columns, and shows the combo in a frame on the event dispatch thread. Each test types into the
 * editor and reads back the entries. Teardown disposes the frame, closes the connection and
 * deletes the rows, so the connection stays open while the combo searches.
 */
package com.altezo.practicalJcombSearchable;

import static com.altezo.Fixture.edt;
import static com.altezo.Fixture.send;
import static com.altezo.Fixture.type;
import static org.junit.Assert.assertEquals;

import com.altezo.Fixture;

import java.awt.event.KeyEvent;
import java.sql.Connection;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class JCombPracticalSearchableTest {

    /**
     * All ids share the 9000 prefix, so found can pick these rows out from any other names that
     * match.
     */
    private static final Object[] ROWS = {900011, "Ann", 900012, "Anita", 900013, "Jan", 900014, "Bob"};
    private Connection con;
    private JFrame frame;
    private JCombPracticalSearchable combo;
    private JTextField editor;

    @Before
    public void open() throws Exception {
        Fixture.rows(false, ROWS);
        con = Fixture.connect();
        combo = edt(() -> {
            JCombPracticalSearchable c = new JCombPracticalSearchable();
            c.setCon(con);
            c.setTable("user_main");
            c.seIDColumn("User_id");
            c.setVisibleColumn("FName");
            c.setConditionalColumn("FName");
            frame = new JFrame();
            frame.add(c);
            frame.pack();
            frame.setVisible(true);
            return c;
        });
        // Key events are sent to this editor field, not to the combo.
        editor = (JTextField) combo.getEditor().getEditorComponent();
    }

    @After
    public void close() throws Exception {
        edt(() -> {
            frame.dispose();
            return null;
        });
        con.close();
        Fixture.rows(true, ROWS);
    }

    /** The entries past the blank one whose ids are this test's own. */
    private List<String> found() {
        List<String> shown = Fixture.entries(combo);
        // The blank entry, id -1 with empty text, must come first before any matches.
        assertEquals(" -1", shown.get(0));
        // Keeps entries ending in 9000 and two digits, so "Ann 900011" stays and a row like "Anna
        // 12" is dropped.
        shown.removeIf(e -> !e.matches(".* 9000\\d\\d"));
        return shown;
    }

    @Test
    public void typedTextStaysAndIsFoundAnywhereInTheName() throws Exception {
        type(editor, "an");
        // Searching must not replace what was typed with a match.
        assertEquals("an", editor.getText());
        // "an" must find Ann and Anita at the start of the name and Jan in the middle, in this
        // order, and skip Bob.
        assertEquals(List.of("Ann 900011", "Anita 900012", "Jan 900013"), found());

        edt(() -> {
            // The last entry is a real row, so both getters must read the selected JCData.
            combo.setSelectedIndex(combo.getItemCount() - 1);
            return null;
        });
        JCData last = (JCData) combo.getSelectedItem();
        assertEquals(last.getValueMember(), combo.getSelectedDataItemID());
        assertEquals(last.getDisplayMember(), combo.getSelectedDataItemText());
    }

    @Test
    public void conditionKeepsOnlyMatchingRows() throws Exception {
        // A where clause limits the rows, so Ann with 900011 drops out.
        combo.setCondition("where User_id > 900011");
        type(editor, "an");
        assertEquals(List.of("Anita 900012", "Jan 900013"), found());
        // Three entries: the blank one plus Anita and Jan, so no other row above 900011 may
        // contain "an".
        assertEquals(3, combo.getItemCount());
    }

    @Test
    public void noSelectionOrTypedTextReadsAsTheBlankEntry() throws Exception {
        assertEquals(-1, combo.getSelectedDataItemID());
        type(editor, "an");
        // Enter makes the typed String the selected item.
        send(editor, KeyEvent.KEY_PRESSED, KeyEvent.VK_ENTER, '\n');
        // The selection is now a String, yet the getters still give -1 and empty text, as for the
        // blank entry.
        assertEquals("an", combo.getSelectedItem());
        assertEquals(-1, combo.getSelectedDataItemID());
        assertEquals("", combo.getSelectedDataItemText());
    }

    @Test
    public void backspaceDoesNotSearch() throws Exception {
        edt(() -> {
            // Set directly, so no search runs; releasing backspace must not start one either,
            // which leaves no entries at all, not even the blank one.
            editor.setText("an");
            return null;
        });
        send(editor, KeyEvent.KEY_RELEASED, KeyEvent.VK_BACK_SPACE, '\b');
        assertEquals(0, combo.getItemCount());
    }
}
