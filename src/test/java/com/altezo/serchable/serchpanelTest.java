/*
 * Checks serchpanel alone: a number typed into Text sizes scrollemp as a square, and a letter
 * typed afterwards keeps that size.
 */
package com.altezo.serchable;

import static com.altezo.Fixture.edt;
import static com.altezo.Fixture.type;
import static org.junit.Assert.assertEquals;

import java.awt.Dimension;

import org.junit.Test;

public class serchpanelTest {

    @Test
    public void numberTypedSizesTheListAndALetterKeepsTheSize() throws Exception {
        serchpanel panel = edt(serchpanel::new);
        type(panel.Text, "120");
        assertEquals(new Dimension(120, 120), panel.scrollemp.getSize());
        type(panel.Text, "a");
        assertEquals(new Dimension(120, 120), panel.scrollemp.getSize());
    }
}
