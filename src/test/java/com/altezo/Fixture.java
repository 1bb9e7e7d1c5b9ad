package com.altezo;

import com.altezo.practicalJcombSearchable.JCData;

import java.awt.Component;
import java.awt.KeyboardFocusManager;
import java.awt.event.KeyEvent;
import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.swing.JComboBox;
import javax.swing.SwingUtilities;

/**
 * Test helper: rows of user_main that a test puts in and takes out again, keys typed into a
 * control on the event dispatch thread, and the demo's private fields.
 */
public class Fixture {

    public static Connection connect() throws Exception {
        return DriverManager.getConnection("jdbc:mysql://localhost:3306/tutionDb", "root", "DB_PASSWORD");
    }

    /** Each row is an id then a name; with remove, each such row is deleted once. */
    public static void rows(boolean remove, Object... rows) throws Exception {
        // One statement is reused for every pair. With limit 1, each pair deletes a single row, so
        // a matching row that was stored before the test stays.
        try (Connection con = connect(); PreparedStatement ps = con.prepareStatement(remove
                ? "delete from user_main where User_id = ? and FName = ? limit 1"
                : "insert into user_main (User_id, FName) values (?, ?)")) {
            // Rows must come in id and name pairs. An odd count overruns the array, and a
            // non-Integer id fails the cast.
            for (int i = 0; i < rows.length; i += 2) {
                ps.setInt(1, (Integer) rows[i]);
                ps.setString(2, (String) rows[i + 1]);
                ps.executeUpdate();
            }
        }
    }

    public static <T> T edt(Callable<T> job) throws Exception {
        // One-slot arrays carry the result and the exception out of the lambda, which can only
        // capture effectively final locals.
        Object[] out = new Object[1];
        Exception[] err = new Exception[1];
        // invokeAndWait blocks until the job has run, and throws if called on the event dispatch
        // thread. So edt must not be nested inside another edt job.
        SwingUtilities.invokeAndWait(() -> {
            try {
                out[0] = job.call();
            } catch (Exception e) {
                err[0] = e;
            }
        });
        if (err[0] != null) {
            throw err[0];
        }
        // Unchecked cast: a wrong T fails only where the caller assigns the result.
        return (T) out[0];
    }

    /** Types each character into c, with its key release, as a user at the keyboard does. */
    public static void type(Component c, String text) throws Exception {
        for (char ch : text.toCharArray()) {
            // A KEY_TYPED event must carry VK_UNDEFINED. The release carries the real key code for
            // listeners that read it.
            send(c, KeyEvent.KEY_TYPED, KeyEvent.VK_UNDEFINED, ch);
            send(c, KeyEvent.KEY_RELEASED, KeyEvent.getExtendedKeyCodeForChar(ch), ch);
        }
    }

    public static void send(Component c, int id, int code, char ch) throws Exception {
        edt(() -> {
            // Redispatching hands the event straight to c, so c does not need keyboard focus.
            KeyboardFocusManager.getCurrentKeyboardFocusManager().redispatchEvent(c,
                    new KeyEvent(c, id, System.currentTimeMillis(), 0, code, ch));
            return null;
        });
    }

    /** Each entry of the combo as its shown text, a space and its id. */
    public static List<String> entries(JComboBox combo) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < combo.getItemCount(); i++) {
            // Every item must be a JCData. A typed String selected with Enter is not an item, but
            // any String item would fail this cast.
            JCData d = (JCData) combo.getItemAt(i);
            out.add(d.getDisplayMember() + " " + d.getValueMember());
        }
        return out;
    }

    public static <T> T field(Object o, String name) throws Exception {
        // Only fields declared on the object's own class are found, not inherited ones.
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(o);
    }
}
