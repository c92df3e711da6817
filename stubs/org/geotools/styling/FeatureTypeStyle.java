// Stand-in for GeoTools (not served by the registries here): the rules of a style.
package org.geotools.styling;

import java.util.List;

public class FeatureTypeStyle {

    private final List<Rule> rules;

    public FeatureTypeStyle(Rule[] rules) {
        this.rules = List.of(rules);
    }

    public List<Rule> rules() {
        return rules;
    }
}
