/*
 * Holds a single save flag, which is false until setSaveState is called.
 */
package com.valnovo.zzgfamily.bean;

public class Faverite{

    private boolean saveState;

    public boolean isSaveState() {
        return saveState;
    }

    public void setSaveState(boolean saveState) {
        this.saveState = saveState;
    }
}
