// Stand-in for GeoTools (not served by the registries here): the marks drawn at a point, and their size in pixels.
package org.geotools.styling;

import java.util.ArrayList;
import java.util.List;

import org.opengis.filter.expression.Expression;

public class Graphic {

    private final List<Mark> marks = new ArrayList<>();
    private Expression size;

    public List<Mark> graphicalSymbols() {
        return marks;
    }

    public Expression getSize() {
        return size;
    }

    public void setSize(Expression size) {
        this.size = size;
    }
}
