// Stand-in for GeoTools (not served by the registries here): builds the style objects from the values given.
package org.geotools.styling;

import org.opengis.filter.expression.Expression;

public class StyleFactory {

    public Graphic createDefaultGraphic() {
        return new Graphic();
    }

    public Mark getCircleMark() {
        return new Mark();
    }

    public Stroke createStroke(Expression color, Expression width) {
        return new Stroke(color, width, null);
    }

    public Stroke createStroke(Expression color, Expression width, Expression opacity) {
        return new Stroke(color, width, opacity);
    }

    public Fill createFill(Expression color) {
        return new Fill(color, null);
    }

    public Fill createFill(Expression color, Expression opacity) {
        return new Fill(color, opacity);
    }

    /** The geometry is always the feature's own, so the property name is not used. */
    public PointSymbolizer createPointSymbolizer(Graphic graphic, String geometryPropertyName) {
        return new PointSymbolizer(graphic);
    }

    public PolygonSymbolizer createPolygonSymbolizer(Stroke stroke, Fill fill, String geometryPropertyName) {
        return new PolygonSymbolizer(stroke, fill);
    }

    public Rule createRule() {
        return new Rule();
    }

    public FeatureTypeStyle createFeatureTypeStyle(Rule[] rules) {
        return new FeatureTypeStyle(rules);
    }

    public Style createStyle() {
        return new Style();
    }
}
