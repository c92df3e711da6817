// Stand-in for GeoTools (not served by the registries here): how features are drawn.
package org.geotools.styling;

public interface Symbolizer {
}
