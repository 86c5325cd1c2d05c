// Stand-in for the file picker library's selection manager, under the shrunk name the app calls
// (droidninja.filepicker.b, the library's PickerManager): holds the paths picked in the running pick.
package droidninja.filepicker;

import java.util.ArrayList;

public final class b {

    private static final b instance = new b();
    final ArrayList<String> selected = new ArrayList<String>();

    private b() {
    }

    public static b a() {
        return instance;
    }

    /** Clears the selection before a new pick. */
    public void f() {
        selected.clear();
    }
}
