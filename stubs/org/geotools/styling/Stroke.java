// Stand-in for GeoTools (not served by the registries here): a line colour, width and opacity.
package org.geotools.styling;

import org.opengis.filter.expression.Expression;

public class Stroke {

    private final Expression color;
    private final Expression width;
    private final Expression opacity;

    public Stroke(Expression color, Expression width, Expression opacity) {
        this.color = color;
        this.width = width;
        this.opacity = opacity;
    }

    public Expression getColor() {
        return color;
    }

    public Expression getWidth() {
        return width;
    }

    /** Null where none was given: fully opaque. */
    public Expression getOpacity() {
        return opacity;
    }
}
