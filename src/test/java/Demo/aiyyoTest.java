/*
 * Tests the aiyyo frame against the user_main table. Each test inserts two known rows, then builds
 * and shows the frame on the event dispatch thread. It reads the frame's private combos, buttons
 * and fields by reflection and drives them with typed keys. Afterwards it disposes the frame and
 * deletes the same rows. The database must be reachable, because the first combo's item count is
 * compared with a live count query.
 */
package Demo;

import static com.altezo.Fixture.edt;
import static com.altezo.Fixture.entries;
import static com.altezo.Fixture.field;
import static com.altezo.Fixture.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.altezo.Fixture;
import com.altezo.practicalJcombSearchable.JComboPractical;

import java.awt.Dimension;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class aiyyoTest {

    // 5574 is the id that jButton1 selects.
    private static final Object[] ROWS = {900001, "Ann", 5574, "Bob"};
    private aiyyo frame;

    @Before
    public void open() throws Exception {
        // Rows go in before the frame is built, so its combos can already hold them when the tests
        // read them.
        Fixture.rows(false, ROWS);
        // Swing work runs on the event dispatch thread, and edt rethrows any exception from the
        // constructor here, so setup fails instead of the test.
        frame = edt(() -> {
            aiyyo f = new aiyyo();
            f.setVisible(true);
            return f;
        });
    }

    @After
    public void close() throws Exception {
        edt(() -> {
            frame.dispose();
            return null;
        });
        // Deletes at most one row per pair, matching both id and name, so other rows in user_main
        // are left alone.
        Fixture.rows(true, ROWS);
    }

    @Test
    public void firstComboHoldsEveryRowAndButtonSelectsId5574() throws Exception {
        JComboPractical combo = field(frame, "praccombo");
        try (Connection con = Fixture.connect();
                ResultSet rs = con.createStatement().executeQuery("select count(*) from user_main")) {
            rs.next();
            // The combo must hold exactly one entry per table row, the two inserted ones included,
            // with no extra blank entry.
            assertEquals(rs.getInt(1), combo.getItemCount());
        }
        List<String> shown = entries(combo);
        // Each entry reads as name, space, id, so the row Ann with id 900001 shows as "Ann
        // 900001"; the whole list becomes the failure message.
        assertTrue(shown.toString(), shown.contains("Ann 900001") && shown.contains("Bob 5574"));

        JButton button = field(frame, "jButton1");
        edt(() -> {
            // Selecting Ann first means the button has to move the selection from 900001 to 5574.
            // The index from shown matches the combo's, because entries walks the items in order.
            combo.setSelectedIndex(shown.indexOf("Ann 900001"));
            button.doClick();
            return null;
        });
        assertEquals(5574, combo.getSelectedDataItemID());
    }

    @Test
    public void numberTypedInPanelSizesTheListAndALetterIsIgnored() throws Exception {
        // Each character is sent as a typed and a released key, and the number 120 should size the
        // list to 120 by 120.
        type(frame.Text, "120");
        assertEquals(new Dimension(120, 120), frame.scrollemp.getSize());
        // A letter must keep the earlier size rather than reset it.
        type(frame.Text, "a");
        assertEquals(new Dimension(120, 120), frame.scrollemp.getSize());
    }

    @Test
    public void validatedFieldsKeepOnlyTheirKindOfCharacter() throws Exception {
        JTextField number = field(frame, "textFieldValidInt1");
        JTextField string = field(frame, "textFieldValidText1");
        // Both fields get the same input, so each can keep only its own kind of character.
        type(number, "5a");
        type(string, "5a");
        assertEquals("5", number.getText());
        assertEquals("a", string.getText());
    }

    @Test
    public void searchableComboFindsStoredNames() throws Exception {
        JComboBox search = field(frame, "jCombPracticalSearchable1");
        // Keys go to the editor component, where the search reacts, not to the combo itself.
        type(search.getEditor().getEditorComponent(), "nn");
        List<String> shown = entries(search);
        // The first entry is blank, with empty text and id -1.
        assertEquals(" -1", shown.get(0));
        // "nn" matches inside the name Ann but not Bob.
        assertTrue(shown.toString(), shown.contains("Ann 900001") && !shown.contains("Bob 5574"));
    }
}
