// Stand-in for GeoTools (not served by the registries here): hands out the store for a shape file.
package org.geotools.data;

import java.io.File;

public class FileDataStoreFinder {

    public static FileDataStore getDataStore(File file) {
        return new FileDataStore(file);
    }
}
