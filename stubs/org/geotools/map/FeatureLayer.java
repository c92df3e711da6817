// Stand-in for GeoTools (not served by the registries here): the features of a file with their style.
package org.geotools.map;

import org.geotools.data.simple.SimpleFeatureSource;
import org.geotools.styling.Style;

public class FeatureLayer extends Layer {

    private final SimpleFeatureSource featureSource;
    private final Style style;

    public FeatureLayer(SimpleFeatureSource featureSource, Style style) {
        this.featureSource = featureSource;
        this.style = style;
    }

    public SimpleFeatureSource getFeatureSource() {
        return featureSource;
    }

    public Style getStyle() {
        return style;
    }
}
