// Stand-in for GeoTools (not served by the registries here): a circle mark with its outline and fill.
package org.geotools.styling;

public class Mark {

    private Stroke stroke;
    private Fill fill;

    public Stroke getStroke() {
        return stroke;
    }

    public void setStroke(Stroke stroke) {
        this.stroke = stroke;
    }

    public Fill getFill() {
        return fill;
    }

    public void setFill(Fill fill) {
        this.fill = fill;
    }
}
