// Stand-in for GeoTools (not served by the registries here): makes literal values for the styles.
package org.opengis.filter;

import org.opengis.filter.expression.Expression;

public class FilterFactory {

    public Expression literal(Object value) {
        return new Expression(value);
    }
}
