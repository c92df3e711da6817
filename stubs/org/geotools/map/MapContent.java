// Stand-in for GeoTools (not served by the registries here): the layers of a map, bottom first.
package org.geotools.map;

import java.util.ArrayList;
import java.util.List;

public class MapContent {

    private final List<Layer> layers = new ArrayList<>();

    public void addLayer(Layer layer) {
        layers.add(layer);
    }

    public List<Layer> layers() {
        return layers;
    }
}
