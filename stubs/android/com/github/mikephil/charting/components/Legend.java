// Stand-in for the chart library's Legend (MPAndroidChart 2.x, called under its shrunk member
// names; not served by a registry): a coloured form and a label for each series or slice.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {

    /**
     * The library also has a CIRCLE form and many more positions, such as RIGHT_OF_CHART; this
     * stub has only the values listed.
     */
    public enum LegendForm {
        SQUARE, LINE
    }

    public enum LegendPosition {
        BELOW_CHART_LEFT, ABOVE_CHART_LEFT
    }

    LegendForm form = LegendForm.SQUARE;
    LegendPosition position = LegendPosition.BELOW_CHART_LEFT;
    float formSize = 8f;

    public LegendForm getForm() {
        return form;
    }

    public LegendPosition getPosition() {
        return position;
    }

    public float getFormSize() {
        return formSize;
    }

    public void setForm(LegendForm form) {
        this.form = form;
    }

    public void setPosition(LegendPosition position) {
        this.position = position;
    }

    /** The size of the coloured form, in dp. */
    public void b(float formSize) {
        this.formSize = formSize;
    }

    // The callers' remaining style calls; they change nothing in this stand-in's drawing.
    public void i() {
    }

    public void l() {
    }

    public void o() {
    }

    public void t() {
    }

    public void w() {
    }
}
