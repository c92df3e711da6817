// Stand-in for GeoTools (not served by the registries here): reads the records of a .shp file.
package org.geotools.data;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.geotools.data.simple.SimpleFeatureSource;

public class FileDataStore {

    private final File file;

    public FileDataStore(File file) {
        this.file = file;
    }

    /**
     * Reads point, polyline and polygon records; other record types are passed over. A missing
     * file, or one that is not a shape file, gives an IOException.
     */
    public SimpleFeatureSource getFeatureSource() throws IOException {
        ByteBuffer buf = ByteBuffer.wrap(Files.readAllBytes(file.toPath()));
        List<double[][]> features = new ArrayList<>();
        try {
            if (buf.getInt(0) != 9994) {
                throw new IOException("Keine Shape-Datei: " + file);
            }
            // Record headers are big-endian, record contents little-endian.
            for (int pos = 100; pos < buf.limit(); ) {
                int length = buf.order(ByteOrder.BIG_ENDIAN).getInt(pos + 4) * 2;
                buf.order(ByteOrder.LITTLE_ENDIAN);
                int type = buf.getInt(pos + 8);
                if (type == 1) {
                    features.add(new double[][]{{buf.getDouble(pos + 12), buf.getDouble(pos + 20)}});
                } else if (type == 3 || type == 5) {
                    int numParts = buf.getInt(pos + 44);
                    int numPoints = buf.getInt(pos + 48);
                    int points = pos + 52 + 4 * numParts;
                    double[][] parts = new double[numParts][];
                    for (int p = 0; p < numParts; p++) {
                        int start = buf.getInt(pos + 52 + 4 * p);
                        int end = p + 1 < numParts ? buf.getInt(pos + 56 + 4 * p) : numPoints;
                        parts[p] = new double[2 * (end - start)];
                        for (int i = 0; i < parts[p].length; i++) {
                            parts[p][i] = buf.getDouble(points + 8 * (2 * start + i));
                        }
                    }
                    features.add(parts);
                }
                pos += 8 + length;
            }
        } catch (IndexOutOfBoundsException ex) {
            throw new IOException("Shape-Datei unvollständig: " + file, ex);
        }
        return new SimpleFeatureSource(features);
    }
}
