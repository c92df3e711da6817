/*
 * Checks the Berechnungen functions, shakersort and the Köppen-Geiger thresholds of Klimaklasse.
 * The functions read a small raw projection file with two locations, written into a JUnit
 * temporary folder. rohdatei writes that file, and klasse builds twelve monthly values spread
 * evenly between the given extremes.
 */
package Berechnungen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class BerechnungenTest {

    /**
     * JUnit gives each test a fresh folder and deletes it afterwards, so rohdatei can reuse one
     * file name.
     */
    @Rule
    public TemporaryFolder ordner = new TemporaryFolder();

    /** Writes a raw projection file of the locations A and B: 16 header lines, the rows, #end. */
    public static String rohdatei(File ordner, List<String> zeilen) throws IOException {
        List<String> datei = new ArrayList<>(List.of("lat 50 51", "lon 10 11", "Name A B", "ID 10 11"));
        for (int i = 5; i <= 16; i++) {
            datei.add("Kopfzeile " + i);
        }
        datei.addAll(zeilen);
        datei.add("#end");
        File f = new File(ordner, "roh.txt");
        Files.write(f.toPath(), datei);
        return f.getPath();
    }

    @Test
    public void summenWerdenJeJahrGemitteltMittelwerteJeZeile() throws Exception {
        String datei = rohdatei(ordner.getRoot(), List.of("2000-01-15 00:00 10 1", "2000-02-15 00:00 20 2", "2001-01-15 00:00 30 3"));
        // For location A the yearly sums 30, 30, 0 and 0 average to 15, and the January sums (10 +
        // 30) spread over four years give 10. The plain means are 60 / 3 = 20 and (10 + 30) / 2 =
        // 20. B gives a tenth of each.
        int[] intervall = {2000, 2003};

        // Four years in the interval, two of them without rows.
        assertArrayEquals(new double[]{15, 1.5}, MittlereJahresSumme.SummeBilden(datei, intervall), 1e-9);
        assertArrayEquals(new double[]{10, 1}, MittlereMonatlicheSumme.summenBilden(datei, intervall, 1), 1e-9);
        assertArrayEquals(new double[]{20, 2}, MittlererJahreswert.mittelwertBilden(datei, intervall), 1e-9);
        assertArrayEquals(new double[]{20, 2}, MittlererMonatswert.mittelwertBildenMonat(datei, intervall, 1), 1e-9);
    }

    @Test
    public void maxUndMinHaltenEineEchteNull() throws Exception {
        String datei = rohdatei(ordner.getRoot(), List.of("2000-01-15 00:00 -3 0", "2000-02-15 00:00 0 4", "2000-03-15 00:00 -5 2"));
        int[] intervall = {2000, 2000};

        // A maximum of 0 among negative values and a minimum of 0 among positive values must come
        // back exactly.
        assertArrayEquals(new double[]{0, 4}, Max.maxBilden(datei, intervall), 0);
        assertArrayEquals(new double[]{-5, 0}, Min.minBilden(datei, intervall), 0);
    }

    @Test
    public void shakersortTransponiertUndSortiertJedeZeile() {
        double[][] monate = {{5, 9}, {1, 7}, {4, 6}, {0, 8}, {3, 5}};

        // Five rows of two columns become two rows of five, each sorted ascending.
        assertArrayEquals(new double[][]{{0, 1, 3, 4, 5}, {5, 6, 7, 8, 9}}, sortieren.shakersort(monate));
    }

    @Test
    public void klimaklasseNachKoeppenGeiger() {
        assertEquals("EF", klasse(-30, -1, 10, 10));
        assertEquals("ET", klasse(-20, 5, 10, 10));
        assertEquals("BWh", klasse(20, 30, 0, 5));
        assertEquals("BSk", klasse(-5, 25, 10, 25));
        assertEquals("Af", klasse(24, 28, 60, 200));
        // For Am the mean is 26 and the sum 30 + 11 * 250 = 2780, above the dry limit of 660; the
        // driest month, 30, is at least 100 - 2780 / 25 = -11.2.
        assertEquals("Am", klasse(24, 28, 30, 250));
        assertEquals("Aw", klasse(24, 28, 0, 100));
        assertEquals("Ca", klasse(0, 25, 50, 80));
        assertEquals("Cb", klasse(0, 20, 50, 80));
        // For Dc the temperatures -10 + 2i reach 10 in only two months, fewer than four, and -10
        // is not above -3.
        assertEquals("Dc", klasse(-10, 12, 20, 40));
        assertEquals("Dd", klasse(-45, 12, 20, 40));
    }

    /** Temperatures rising evenly from tMin to tMax; precipitation nMin in one month, nSonst in the others. */
    private static String klasse(double tMin, double tMax, double nMin, double nSonst) {
        double[] temperatur = new double[12];
        double[] niederschlag = new double[12];
        for (int i = 0; i < 12; i++) {
            temperatur[i] = tMin + (tMax - tMin) * i / 11;
            niederschlag[i] = i == 0 ? nMin : nSonst;
        }
        return Klimaklasse.klasseBilden(temperatur, niederschlag);
    }
}
