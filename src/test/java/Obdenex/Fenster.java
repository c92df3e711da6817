package Obdenex;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

import org.geotools.data.FileDataStoreFinder;
import org.geotools.data.simple.SimpleFeatureSource;

/**
 * Test helper: drives the windows as a user does and writes small analysis files. Location j
 * of a file is called "ABCD..."[j], with ID 10 + j, at lon 10 + j and lat 50 + j.
 */
class Fenster {

    static final String NAMEN = "ABCDEFGH";

    /** Clicks the button whose text starts with the given text, on the event thread as a user does. */
    static void klick(Container fenster, String text) throws Exception {
        SwingUtilities.invokeAndWait(() -> finde(fenster, text).doClick());
    }

    private static AbstractButton finde(Container behaelter, String text) {
        for (Component c : behaelter.getComponents()) {
            if (c instanceof AbstractButton && ((AbstractButton) c).getText().startsWith(text)) {
                return (AbstractButton) c;
            }
            AbstractButton knopf = c instanceof Container ? finde((Container) c, text) : null;
            if (knopf != null) {
                return knopf;
            }
        }
        return null;
    }

    /** The open window of the given type, or null. */
    static <T extends Frame> T offen(Class<T> typ) {
        for (Frame f : Frame.getFrames()) {
            if (typ.isInstance(f) && f.isDisplayable()) {
                return typ.cast(f);
            }
        }
        return null;
    }

    /** The text of the error window shown, or null; the window is closed. */
    static String meldung() {
        Fehlermeldung fehler = offen(Fehlermeldung.class);
        if (fehler == null) {
            return null;
        }
        fehler.dispose();
        return fehler.jLabel1.getText();
    }

    static void alleSchliessen() {
        for (Frame f : Frame.getFrames()) {
            f.dispose();
        }
    }

    /**
     * Writes an analysis file: jahr[k][j] is the yearly value of location j in interval k,
     * monat[k][j] its value in each of the 12 months.
     */
    static File analysedatei(File ordner, String datei, boolean temperatur, double[][] jahr, double[][] monat) throws IOException {
        int n = jahr[0].length;
        String[] kopf = {"lat", "lon", "Name", "ID"};
        List<String> zeilen = new ArrayList<>();
        for (int r = 0; r < 4; r++) {
            StringBuilder z = new StringBuilder(kopf[r]);
            for (int j = 0; j < n; j++) {
                z.append(' ').append(r == 0 ? 50 + j : r == 1 ? 10 + j : r == 2 ? NAMEN.substring(j, j + 1) : 10 + j);
            }
            zeilen.add(z.toString());
        }
        String[] intervalle = {"1961-1990", "2021-2050", "2051-2080"};
        for (int k = 0; k < 3; k++) {
            zeilen.add(intervalle[k]);
            zeilen.add(zeile(temperatur ? "Jahresmittel" : "Jahressumme", jahr[k]));
        }
        for (int k = 0; k < 3; k++) {
            zeilen.add("Monatswerte " + intervalle[k]);
            for (int m = 1; m <= 12; m++) {
                zeilen.add(zeile(String.valueOf(m), monat[k]));
            }
        }
        for (int k = 0; temperatur && k < 3; k++) {
            zeilen.add("Amplitude " + intervalle[k]);
            zeilen.add(zeile("Amplitude", new double[n]));
        }
        File f = new File(ordner, datei);
        Files.write(f.toPath(), zeilen);
        return f;
    }

    private static String zeile(String label, double[] werte) {
        StringBuilder z = new StringBuilder(label);
        for (double w : werte) {
            z.append(' ').append(w);
        }
        return z.toString();
    }

    /** The names of the points in a shape file, in file order. */
    static String orte(File shp) throws IOException {
        return orte(FileDataStoreFinder.getDataStore(shp).getFeatureSource());
    }

    static String orte(SimpleFeatureSource quelle) {
        StringBuilder orte = new StringBuilder();
        for (double[][] punkt : quelle.getFeatures()) {
            orte.append(NAMEN.charAt((int) punkt[0][0] - 10));
        }
        return orte.toString();
    }
}
