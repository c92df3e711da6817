// Stand-in for GeoTools (not served by the registries here): fills each polygon and draws its outline.
package org.geotools.styling;

public class PolygonSymbolizer implements Symbolizer {

    private final Stroke stroke;
    private final Fill fill;

    public PolygonSymbolizer(Stroke stroke, Fill fill) {
        this.stroke = stroke;
        this.fill = fill;
    }

    public Stroke getStroke() {
        return stroke;
    }

    public Fill getFill() {
        return fill;
    }
}
