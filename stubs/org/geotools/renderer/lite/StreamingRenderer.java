// Stand-in for GeoTools' renderer (not served by the registries here): a plain marker, since the
// stand-in JMapPane paints its layers itself.
package org.geotools.renderer.lite;

public class StreamingRenderer {
}
