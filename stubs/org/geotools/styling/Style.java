// Stand-in for GeoTools (not served by the registries here): how a layer is drawn.
package org.geotools.styling;

import java.util.ArrayList;
import java.util.List;

public class Style {

    private final List<FeatureTypeStyle> featureTypeStyles = new ArrayList<>();

    public List<FeatureTypeStyle> featureTypeStyles() {
        return featureTypeStyles;
    }
}
