// Stand-in for GeoTools (not served by the registries here): the map area to show.
package org.geotools.geometry.jts;

public class ReferencedEnvelope {

    private final double minX;
    private final double maxX;
    private final double minY;
    private final double maxY;

    /** The coordinate reference system is not used by this stand-in. */
    public ReferencedEnvelope(double minX, double maxX, double minY, double maxY, Object crs) {
        this.minX = minX;
        this.maxX = maxX;
        this.minY = minY;
        this.maxY = maxY;
    }

    public double getMinX() {
        return minX;
    }

    public double getMaxX() {
        return maxX;
    }

    public double getMinY() {
        return minY;
    }

    public double getMaxY() {
        return maxY;
    }
}
