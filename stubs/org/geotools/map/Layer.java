// Stand-in for GeoTools (not served by the registries here): a layer of a map.
package org.geotools.map;

public abstract class Layer {
}
