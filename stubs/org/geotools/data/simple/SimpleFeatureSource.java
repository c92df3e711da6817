// Stand-in for GeoTools (not served by the registries here): the geometries read from a shape file.
package org.geotools.data.simple;

import java.util.List;

public class SimpleFeatureSource {

    private final List<double[][]> features;

    public SimpleFeatureSource(List<double[][]> features) {
        this.features = features;
    }

    /** One entry per record: its parts, each part its coordinates as x, y pairs. */
    public List<double[][]> getFeatures() {
        return features;
    }
}
