package Obdenex;

import org.geotools.factory.CommonFactoryFinder;
import org.geotools.styling.StyleFactory;

/**
 * Holds the style factory from which Ausgabe builds the styles of its map layers.
 */
public class MapStyle {

    static StyleFactory styleFactory = CommonFactoryFinder.getStyleFactory();
}
