// Stand-in for GeoTools (not served by the registries here): the symbolizers of a style, applied to every feature.
package org.geotools.styling;

import java.util.ArrayList;
import java.util.List;

public class Rule {

    private final List<Symbolizer> symbolizers = new ArrayList<>();

    public List<Symbolizer> symbolizers() {
        return symbolizers;
    }
}
