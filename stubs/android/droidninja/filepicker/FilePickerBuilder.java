// Stand-in for the file picker library's builder under its own name (droidninja.filepicker.FilePickerBuilder);
// the app also calls it under the shrunk name a_2, which does the work.
package droidninja.filepicker;

public class FilePickerBuilder extends a_2 {
}
