/*
 * Builds a Swing panel with a text field above a scrollable list at fixed pixel positions. Each
 * key release in the field reads its text as an integer and resizes the list's scroll pane to a
 * square of that many pixels. main shows one panel in a 400 by 600 frame.
 */
package com.altezo.serchable;

import java.awt.event.MouseEvent;

import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

public class serchpanel extends javax.swing.JPanel {

    public JTextField Text; //for search
    public JList listemp; // results for search
    public JScrollPane scrollemp;
    
    public serchpanel() {
        initComponents();
    }

    
    private void initComponents() {

        scrollemp = new javax.swing.JScrollPane();
        listemp = new javax.swing.JList();
        Text = new javax.swing.JTextField();

        // Children are placed by the x, y, width and height given in their AbsoluteConstraints.
        setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // Style 1 equals Font.BOLD, so list entries appear in bold 12-point Arial.
        listemp.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        listemp.setForeground(new java.awt.Color(255, 0, 51));
        listemp.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                listempMouseClicked(evt);
            }
        });
        listemp.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                listempKeyPressed(evt);
            }
        });
        scrollemp.setViewportView(listemp);

        // At y 20 and 10 pixels high, the pane overlaps the lower part of the 30-pixel-high field.
        add(scrollemp, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 20, 290, 10));

        // keyReleased is used because by then the field's text already includes the key just
        // typed.
        Text.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                TextKeyReleased(evt);
            }
        });
        add(Text, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 280, 30));
    }
    
    private void listempMouseClicked(MouseEvent evt)
    {
    }          
                                        

    private void listempKeyPressed(java.awt.event.KeyEvent evt) {                                   
    }                                  

    private void TextKeyReleased(java.awt.event.KeyEvent evt) { 
        
        // resize the result list to the number typed in the field; while the field is empty or
        // not a number, the size stays
        try {
            // Text 150 gives a 150 by 150 pixel pane; typing it passes through 1 and 15 first.
            int k=Integer.parseInt(Text.getText());
            scrollemp.setSize(k, k);
        } catch (NumberFormatException e) {
        }
    }                                   

    
    public static void main(String args[]) {
        JFrame j=new JFrame();
        j.setSize(400, 600);
        j.add(new serchpanel());
        j.setVisible(true);
            
    }
}
