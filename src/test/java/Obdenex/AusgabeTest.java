/*
 * Checks that each button of the Ausgabe window puts the matching map pane into its internal
 * frame, and that this map holds the expected layers. It runs AnalysetoolTest's temperature
 * analysis with station A and deviation 0.3, so the three intervals keep AB, BC and D. It then
 * clicks the buttons in a fixed order, each on the event thread. zeigt reads the layers back
 * through their FeatureLayer sources and names the points by longitude.
 */
package Obdenex;

import static Obdenex.Fenster.klick;
import static Obdenex.Fenster.offen;
import static Obdenex.Fenster.orte;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.awt.Component;
import java.io.File;
import java.util.List;

import org.geotools.data.simple.SimpleFeatureSource;
import org.geotools.map.FeatureLayer;
import org.geotools.map.Layer;
import org.geotools.map.MapContent;
import org.geotools.swing.JMapPane;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class AusgabeTest {

    @Rule
    public TemporaryFolder ordner = new TemporaryFolder();

    @After
    public void schliessen() {
        Fenster.alleSchliessen();
    }

    @Test
    public void jederKnopfZeigtSeineKarte() throws Exception {
        File t = Fenster.analysedatei(ordner.getRoot(), "t.txt", true, AnalysetoolTest.JAHRESMITTEL, AnalysetoolTest.JAHRESMITTEL);
        AnalysetoolTest.analyse(t, new File("fehlt"), "A", 1, "0.3");
        Ausgabe ausgabe = offen(Ausgabe.class);

        // Right after the analysis, mapPane1 shows interval 1; the Intervall1 button later shows
        // the same points on a separate pane, mapPane2.
        zeigt(ausgabe, ausgabe.mapPane1, ausgabe.map1, "AB");
        klick(ausgabe, "Intervall2");
        zeigt(ausgabe, ausgabe.mapPane3, ausgabe.map3, "BC");
        klick(ausgabe, "Intervall3");
        zeigt(ausgabe, ausgabe.mapPane4, ausgabe.map4, "D");
        klick(ausgabe, "Intervall1");
        zeigt(ausgabe, ausgabe.mapPane2, ausgabe.map2, "AB");
        // The combined map stacks all three interval layers between the base layer and the station
        // layer.
        klick(ausgabe, "alle Intervalle");
        zeigt(ausgabe, ausgabe.mapPane5, ausgabe.map5, "AB", "BC", "D");
    }

    /** The frame shows just this map: countries, the intervals' points, the station, the cities. */
    private static void zeigt(Ausgabe ausgabe, JMapPane karte, MapContent inhalt, String... intervalle) {
        // The content pane must hold exactly this one component, so a pane left from the previous
        // button fails here.
        assertArrayEquals(new Component[]{karte}, ausgabe.internalFrame.getContentPane().getComponents());
        List<Layer> ebenen = inhalt.layers();
        // Layers run bottom first: one base layer, one layer per interval, the station layer, then
        // a top layer. That gives 4 layers for one interval and 6 for all three.
        assertEquals(intervalle.length + 3, ebenen.size());
        // Only the feature counts of the base and top layers are checked, not their coordinates.
        assertEquals(177, quelle(ebenen.get(0)).getFeatures().size());
        for (int k = 0; k < intervalle.length; k++) {
            assertEquals(intervalle[k], orte(quelle(ebenen.get(k + 1))));
        }
        assertEquals("A", orte(quelle(ebenen.get(intervalle.length + 1))));
        assertEquals(14, quelle(ebenen.get(intervalle.length + 2)).getFeatures().size());
    }

    private static SimpleFeatureSource quelle(Layer ebene) {
        // Every layer must be a FeatureLayer; any other kind throws ClassCastException here.
        return ((FeatureLayer) ebene).getFeatureSource();
    }
}
