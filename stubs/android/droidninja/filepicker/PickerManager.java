// Stand-in for the file picker library's selection manager (droidninja.filepicker.PickerManager): holds the
// paths picked in the running pick.
package droidninja.filepicker;

import java.util.ArrayList;

public final class PickerManager {

    private static final PickerManager instance = new PickerManager();
    final ArrayList<String> selected = new ArrayList<String>();

    private PickerManager() {
    }

    public static PickerManager getInstance() {
        return instance;
    }

    /** Clears the selection before a new pick. */
    public void clearSelections() {
        selected.clear();
    }
}
