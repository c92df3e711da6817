/*
 * Drives Berechnungstool on a raw file of monthly values for locations A and B over 2000 and 2001.
 * It then reads the written analysis file back through Reader_Temperatur and Reader_Niederschlag.
 * Interval 1 spans 2000-2001, interval 2 only 2001 and interval 3 only 2000, so each expected
 * figure is a mean or sum over one or both years. Each failure must show a message and leave no
 * analysis file.
 */
package Obdenex;

import static Obdenex.Fenster.klick;
import static Obdenex.Fenster.meldung;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTextField;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import Berechnungen.BerechnungenTest;
import Reader.Reader_Niederschlag;
import Reader.Reader_Temperatur;

public class BerechnungstoolTest {

    @Rule
    public TemporaryFolder ordner = new TemporaryFolder();

    @After
    public void schliessen() {
        Fenster.alleSchliessen();
    }

    /** Every month of 2000 and 2001; a and b are the values of A and B in month m of year y. */
    private String rohdatei(String a, String b) throws Exception {
        List<String> zeilen = new ArrayList<>();
        for (int y = 2000; y <= 2001; y++) {
            for (int m = 1; m <= 12; m++) {
                // Month m carries v = m in 2000 and m + 2 in 2001.
                int v = y == 2000 ? m : m + 2;
                // a and b are format patterns that each take v, so "%d.004" turns v = 3 into
                // 3.004; each line is a date, a time, then one value per location.
                zeilen.add(String.format("%d-%02d-15 00:00 " + a + " " + b, y, m, v, v));
            }
        }
        return BerechnungenTest.rohdatei(ordner.getRoot(), zeilen);
    }

    private Berechnungstool berechne(String eingabe, String parameter, String... jahre) throws Exception {
        Berechnungstool tool = new Berechnungstool();
        tool.jTextField1.setText(eingabe);
        tool.jTextField2.setText(new File(ordner.getRoot(), "analyse.txt").getPath());
        // The six year fields are the start and end of intervals 1, 2 and 3, in that order.
        JTextField[] felder = {tool.jTextField3, tool.jTextField4, tool.jTextField5, tool.jTextField6, tool.jTextField7, tool.jTextField8};
        for (int i = 0; i < felder.length; i++) {
            felder[i].setText(jahre[i]);
        }
        klick(tool, parameter);
        klick(tool, "Berechnen");
        return tool;
    }

    @Test
    public void temperaturWirdGemitteltUndGerundet() throws Exception {
        // A: the month number plus 0.004, two more in 2001; B: minus the month number.
        String roh = rohdatei("%d.004", "-%d");

        // For A, the 2000 months average 6.504 and the 2001 months 8.504, so interval 1 is 7.504,
        // stored as 7.5; interval 2 (2001) gives 8.5 and interval 3 (2000) gives 6.5. B has the
        // negated values.
        assertTrue(berechne(roh, "Temperatur", "2000", "2001", "2001", "2001", "2000", "2000").jLabel7.getText().startsWith("Analysedatei geschrieben"));
        Reader_Temperatur datei = new Reader_Temperatur(new File(ordner.getRoot(), "analyse.txt").getPath());
        assertArrayEquals(new String[]{"A", "B"}, datei.getName());
        assertArrayEquals(new String[]{"2000-2001"}, datei.getTjh1());
        assertArrayEquals(new double[]{7.5, -7.5}, datei.getMTh1(), 0);
        assertArrayEquals(new double[]{8.5, -8.5}, datei.getMTz2(), 0);
        assertArrayEquals(new double[]{6.5, -6.5}, datei.getMTz3(), 0);
        // January of interval 1 averages 1.004 and 3.004 to 2, and December averages 12.004 and
        // 14.004 to 13; interval 2's December is 14.
        assertArrayEquals(new double[]{2, -2}, datei.getST1()[0], 0);
        assertArrayEquals(new double[]{13, -13}, datei.getST1()[11], 0);
        assertArrayEquals(new double[]{14, -14}, datei.getST2()[11], 0);
        // The amplitude spans the single monthly values, not the monthly means: interval 1 runs
        // from 1.004 to 14.004, giving 13, though its means span only 2 to 13. Interval 3 spans 1
        // to 12, giving 11. B's amplitude is positive as well.
        assertArrayEquals(new double[]{13, 13}, datei.getA1(), 0);
        assertArrayEquals(new double[]{11, 11}, datei.getA3(), 0);
    }

    @Test
    public void niederschlagWirdJeJahrSummiert() throws Exception {
        // A: 10 mm a month in 2000, 20 mm in 2001; B: a tenth of that.
        String roh = rohdatei("%d0", "%d");
        // A is ten times v: 10 · 78 = 780 mm over 2000 and 10 · 102 = 1020 mm over 2001. B is v
        // itself.
        berechne(roh, "Niederschlag", "2000", "2001", "2001", "2001", "2000", "2000");

        File analyse = new File(ordner.getRoot(), "analyse.txt");
        // 49 lines matches the precipitation layout Fenster.analysedatei writes, which has no
        // amplitude lines.
        assertEquals(49, Files.readAllLines(analyse.toPath()).size());
        Reader_Niederschlag datei = new Reader_Niederschlag(analyse.getPath());
        // Interval 1 holds the mean of the two yearly sums, (780 + 1020) / 2 = 900; intervals 2
        // and 3 cover one year each.
        assertArrayEquals(new double[]{900, 90}, datei.getSNh1(), 0);
        assertArrayEquals(new double[]{1020, 102}, datei.getSNz2(), 0);
        assertArrayEquals(new double[]{780, 78}, datei.getSNz3(), 0);
        // January of interval 1 averages 10 and 30 to 20; December averages 120 and 140 to 130.
        assertArrayEquals(new double[]{20, 2}, datei.getSN1()[0], 0);
        assertArrayEquals(new double[]{130, 13}, datei.getSN1()[11], 0);
    }

    @Test
    public void fehlerZeigenEineMeldungUndSchreibenKeineDatei() throws Exception {
        String roh = rohdatei("%d", "%d");

        // 19x1 fails the integer check.
        berechne(roh, "Temperatur", "19x1", "2001", "2001", "2001", "2000", "2000");
        assertEquals("Jahreszahlen müssen ganze Zahlen sein!", meldung());
        berechne(roh + ".fehlt", "Temperatur", "2000", "2001", "2001", "2001", "2000", "2000");
        assertEquals("Eingabedatei nicht gefunden!", meldung());
        // No line of the raw file falls in 1900-1901, so interval 3 has no values.
        berechne(roh, "Niederschlag", "2000", "2001", "2001", "2001", "1900", "1901");
        assertEquals("Intervall 3 (1900-1901) hat keine Daten!", meldung());
        List<String> zeilen = Files.readAllLines(new File(roh).toPath());
        // Dropping the last line removes December 2001 from the raw file; the next run then fails
        // with the file-access message.
        Files.write(new File(roh).toPath(), zeilen.subList(0, zeilen.size() - 1));
        berechne(roh, "Temperatur", "2000", "2001", "2001", "2001", "2000", "2000");
        assertEquals("Fehler beim Dateizugriff!", meldung());
        // None of the four failed runs left an analysis file behind.
        assertFalse(new File(ordner.getRoot(), "analyse.txt").exists());
    }
}
