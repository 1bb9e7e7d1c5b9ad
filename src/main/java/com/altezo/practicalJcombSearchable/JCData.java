/*
 * Holds one combo entry: the text shown and the integer id behind it. toString returns the text,
 * so combos display it, and equality compares ids only, so two entries with the same id match
 * whatever their text.
 */
package com.altezo.practicalJcombSearchable;

public class JCData {
    private String DisplayMember;
    private int ValueMember;

    @Override
    public String toString() {
        return getDisplayMember();
    }

    public String getDisplayMember() {
        return DisplayMember;
    }

    public void setDisplayMember(String DisplayMember) {
        this.DisplayMember = DisplayMember;
    }

    public int getValueMember() {
        return ValueMember;
    }

    public void setValueMember(int ValueMember) {
        this.ValueMember = ValueMember;
    }

    @Override
    public boolean equals(Object bo) {
        if (!(bo instanceof JCData)) {
            return false;
        }
        JCData jc = (JCData) bo;
        if (jc.getValueMember() == ValueMember) {
            return true;
        }
        return false;

    }

}
