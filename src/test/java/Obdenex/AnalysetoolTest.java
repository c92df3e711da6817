/*
 * Drives Analysetool end to end through its text fields and buttons. Its inputs are analysis files
 * from Fenster.analysedatei, where location j is letter j, with ID 10 + j and longitude 10 + j.
 * Each test reads back the point shape files the tool writes (Standort, Intervall1 to Intervall3)
 * and turns their longitudes into letters, so "AB" lists the locations kept, in file order. A
 * successful run disposes the tool window and opens Ausgabe; a failure keeps the tool open and
 * shows a Fehlermeldung. The @After hook disposes every frame, so a window from one test is never
 * found by the next.
 */
package Obdenex;

import static Obdenex.Fenster.analysedatei;
import static Obdenex.Fenster.klick;
import static Obdenex.Fenster.meldung;
import static Obdenex.Fenster.offen;
import static Obdenex.Fenster.orte;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class AnalysetoolTest {

    /**
     * Each test gets a fresh folder, so shape files left by one test cannot satisfy another test's
     * existence checks.
     */
    @Rule
    public TemporaryFolder ordner = new TemporaryFolder();

    @After
    public void schliessen() {
        Fenster.alleSchliessen();
    }

    /**
     * Rows are the three intervals, columns the locations A to D; AusgabeTest reuses these values,
     * so changing one changes its expected letters too.
     */
    static final double[][] JAHRESMITTEL = {{8, 8.3, 10, 7}, {9, 7.7, 8.1, 6}, {11, 10, 9, 8.2}};

    /** Fills in the Analysetool as a user does and starts the analysis. */
    static Analysetool analyse(File temperatur, File niederschlag, String standort, int typ, String abweichung) throws Exception {
        Analysetool tool = new Analysetool();
        // Field 1 holds the temperature path, 2 the precipitation path, 3 the station as name or
        // ID, and 4 the allowed deviation; a path the chosen type does not need may name a file
        // that does not exist.
        tool.jTextField1.setText(temperatur.getPath());
        tool.jTextField2.setText(niederschlag.getPath());
        tool.jTextField3.setText(standort);
        tool.jTextField4.setText(abweichung);
        // typ 1 to 3 picks the type button by index typ - 1; buttons are matched by the start of
        // their text and clicked on the event thread.
        klick(tool, new String[]{"Temperatur", "Niederschlag", "Klimaklasse"}[typ - 1]);
        klick(tool, "Analyse starten");
        return tool;
    }

    private String orteIn(File unter, String datei) throws Exception {
        return orte(new File(unter, datei));
    }

    @Test
    public void temperaturWaehltDieOrteInnerhalbDerAbweichung() throws Exception {
        File t = analysedatei(ordner.getRoot(), "t.txt", true, JAHRESMITTEL, JAHRESMITTEL);

        // Station A's interval-1 mean is 8, and each interval keeps the locations within 0.3 of
        // it: interval 1 keeps 8 and 8.3 (AB), interval 2 keeps 7.7 and 8.1 (BC), interval 3 keeps
        // 8.2 (D). B's 8.3 and B's 7.7 lie right at the edge and still count. The absent
        // precipitation file does not stop a temperature run, and the tool window is disposed
        // after it succeeds.
        assertFalse(analyse(t, new File("fehlt"), "A", 1, "0.3").isDisplayable());
        assertNotNull(offen(Ausgabe.class));
        // The shape files land in the folder of the temperature file.
        assertEquals("A", orteIn(ordner.getRoot(), "Standort.shp"));
        assertEquals("AB", orteIn(ordner.getRoot(), "Intervall1.shp"));
        assertEquals("BC", orteIn(ordner.getRoot(), "Intervall2.shp"));
        assertEquals("D", orteIn(ordner.getRoot(), "Intervall3.shp"));
    }

    @Test
    public void niederschlagFindetDenStandortUeberDieIdUndSchreibtNebenDieNiederschlagsdatei() throws Exception {
        File unter = ordner.newFolder("n");
        // Monthly values are all zero, so the expected letters follow from the yearly sums alone.
        File n = analysedatei(unter, "n.txt", false, new double[][]{{500, 600, 700}, {650, 690, 800}, {0, 700, 1}}, new double[3][3]);

        // Station "11" is ID 10 + 1, location B, whose interval-1 sum is 600; with deviation 100,
        // interval 1 keeps 500 to 700 (ABC), interval 2 keeps 650 and 690 but not 800 (AB), and
        // interval 3 keeps only 700 (B). The output goes to subfolder n beside the precipitation
        // file.
        analyse(new File("fehlt"), n, "11", 2, "100");
        assertNotNull(offen(Ausgabe.class));
        assertEquals("B", orteIn(unter, "Standort.shp"));
        assertEquals("ABC", orteIn(unter, "Intervall1.shp"));
        assertEquals("AB", orteIn(unter, "Intervall2.shp"));
        assertEquals("B", orteIn(unter, "Intervall3.shp"));
    }

    @Test
    public void klimaklasseVergleichtMitDerKlasseDesStandortsInIntervall1() throws Exception {
        // Every month 15 °C with 80 mm is Cb, 25 °C with 100 mm Af, -5 °C EF.
        double[][] temperatur = {{15, 25, 15}, {25, 15, -5}, {-5, -5, 15}};
        double[][] niederschlag = {{80, 100, 80}, {100, 80, 80}, {80, 80, 80}};
        File t = analysedatei(ordner.getRoot(), "t.txt", true, temperatur, temperatur);
        File n = analysedatei(ordner.getRoot(), "n.txt", false, niederschlag, niederschlag);

        // Station A is Cb in interval 1, and each interval keeps the locations of that class.
        // Interval 1 keeps A and C (B is Af), interval 2 only B (A is Af, C is EF), and interval 3
        // only C (A and B are EF). The deviation field is empty and is not checked for this type.
        analyse(t, n, "A", 3, "");
        assertEquals("Cb", offen(Ausgabe.class).legendLabel4);
        assertEquals("AC", orteIn(ordner.getRoot(), "Intervall1.shp"));
        assertEquals("B", orteIn(ordner.getRoot(), "Intervall2.shp"));
        assertEquals("C", orteIn(ordner.getRoot(), "Intervall3.shp"));
    }

    @Test
    public void fehlerZeigenEineMeldungUndSchreibenNichts() throws Exception {
        File t = analysedatei(ordner.getRoot(), "t.txt", true, JAHRESMITTEL, JAHRESMITTEL);

        // An empty deviation fails the number check; the tool stays open and shows the message.
        assertTrue(analyse(t, t, "A", 1, "").isDisplayable());
        assertEquals("Die Abweichung muss eine Zahl sein!", meldung());
        // Z names no location in the file.
        assertTrue(analyse(t, t, "Z", 1, "1").isDisplayable());
        assertEquals("Standort nicht in der Datei gefunden!", meldung());
        // With the climate-class type, the missing temperature file is reported first.
        assertTrue(analyse(new File(ordner.getRoot(), "fehlt.txt"), t, "A", 3, "").isDisplayable());
        assertEquals("Temperaturdatei nicht gefunden!", meldung());
        // A precipitation file that ends inside the last 12-row block.
        File kurz = analysedatei(ordner.getRoot(), "kurz.txt", false, JAHRESMITTEL, JAHRESMITTEL);
        // The file has 4 header lines, 6 yearly lines and three 13-line monthly blocks, 49 in all;
        // keeping 40 cuts the third block after month 3.
        Files.write(kurz.toPath(), Files.readAllLines(kurz.toPath()).subList(0, 40));
        assertTrue(analyse(t, kurz, "A", 2, "1").isDisplayable());
        assertEquals("Fehler beim lesen der Niederschlagsdatei!", meldung());
        // meldung disposes the window it reads, so null here means no second message window was
        // left open.
        assertNull(meldung());
        assertNull(offen(Ausgabe.class));
        assertFalse(new File(ordner.getRoot(), "Standort.shp").exists());
    }
}
