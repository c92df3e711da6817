// Stand-in for GeoTools (not served by the registries here): draws each point with a graphic.
package org.geotools.styling;

public class PointSymbolizer implements Symbolizer {

    private final Graphic graphic;

    public PointSymbolizer(Graphic graphic) {
        this.graphic = graphic;
    }

    public Graphic getGraphic() {
        return graphic;
    }
}
