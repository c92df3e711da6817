// Stand-in for GeoTools (not served by the registries here): a fill colour and its opacity.
package org.geotools.styling;

import org.opengis.filter.expression.Expression;

public class Fill {

    private final Expression color;
    private final Expression opacity;

    public Fill(Expression color, Expression opacity) {
        this.color = color;
        this.opacity = opacity;
    }

    public Expression getColor() {
        return color;
    }

    /** Null where none was given: fully opaque. */
    public Expression getOpacity() {
        return opacity;
    }
}
