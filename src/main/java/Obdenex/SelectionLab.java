package Obdenex;

/**
 * Holds the geometry type that Ausgabe keeps for its layers.
 */
public class SelectionLab {

    // Ausgabe only declares a field of this type.
    enum GeomType {
    }
}
