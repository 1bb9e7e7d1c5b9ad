/*
 * A text field that drops each typed digit character while letting other typed characters through.
 */
package com.altezo.validatedTextfield;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JTextField;

public class TextFieldValidText extends JTextField{
    
    public TextFieldValidText(){
        this.addKeyListener(key);
    }
    
    KeyAdapter key = new KeyAdapter() {
        public void keyTyped(KeyEvent ev) {
            char cha = ev.getKeyChar();
            // Only the ten ASCII digits are blocked; letters, spaces and punctuation are inserted
            // as usual.
            if(cha >= '0' && cha <= '9')
                ev.consume();   //Eliminates the text that we type
        }
    };
}
