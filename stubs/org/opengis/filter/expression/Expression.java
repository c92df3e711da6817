// Stand-in for GeoTools (not served by the registries here): a literal value.
package org.opengis.filter.expression;

public class Expression {

    private final Object value;

    public Expression(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
