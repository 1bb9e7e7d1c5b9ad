/*
 * A text field that drops every typed character outside '0' to '9', so keystrokes insert only
 * digits.
 */
package com.altezo.validatedTextfield;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JTextField;

public class TextFieldValidInt extends JTextField{
    
    public TextFieldValidInt(){
        // Field initializers run before the constructor body, so key is already set when
        // registered here.
        this.addKeyListener(key);
    }
    
    KeyAdapter key = new KeyAdapter() {
        public void keyTyped(KeyEvent ev) {
            char cha = ev.getKeyChar();
                if(cha < '0' || cha > '9'){
                    ev.consume();   //Eliminates the text that we type
                }
        }
    };
    
}
