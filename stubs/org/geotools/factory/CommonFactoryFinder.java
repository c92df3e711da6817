// Stand-in for GeoTools (not served by the registries here): hands out the filter and style factories.
package org.geotools.factory;

import org.geotools.styling.StyleFactory;
import org.opengis.filter.FilterFactory;

public class CommonFactoryFinder {

    public static FilterFactory getFilterFactory() {
        return new FilterFactory();
    }

    public static StyleFactory getStyleFactory() {
        return new StyleFactory();
    }
}
