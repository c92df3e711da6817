/*
 * Reads one or two analysis files through the readers and finds the Standort's row by name or ID.
 * For each of three intervals it collects every location whose value or Klimaklasse matches the
 * Standort's interval 1 value. Each set is written by shapeSchreiben as a .shp/.shx/.dbf triple
 * beside the input file, using shapeKopf for the shared header, and the paths go to Ausgabe. Names
 * and coordinates come from the temperature arrays whenever a temperature file is read. For the
 * Klimaklasse, klassenBilden first sorts both files' monthly rows per location. The frame can also
 * switch to Berechnungstool or exit.
 */
package Obdenex;

import java.awt.Image;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import Berechnungen.Klimaklasse;
import Berechnungen.Runden;
import Berechnungen.sortieren;
import Reader.Reader_Niederschlag;
import Reader.Reader_Temperatur;

/**
 * Input mask of the analysis and start of the program. It finds the locations whose climate
 * matches the Standort in each interval, writes them as point 'Shape' files beside the file read
 * and shows them in Ausgabe.
 */
public class Analysetool extends JFrame {

    /**
     * Components are built and packed first, so setLocationRelativeTo(null) centres the frame at
     * its final size; the icon path is resolved against the working directory.
     */
    public Analysetool() {
        initComponents();
        setTitle("ECT 1.0");
        ImageIcon img = new ImageIcon("src/main/java/Images/earth.png");
        setIconImage(img.getImage().getScaledInstance(256, 256, Image.SCALE_DEFAULT));
        setResizable(false);
        setLocationRelativeTo(null);
    }

    /**
     * The frame is created and shown on the event dispatch thread, as Swing requires.
     */
    public static void main(String[] args) {
        java.awt.EventQueue.invokeLater(() -> new Analysetool().setVisible(true));
    }

    /**
     * Builds a two-column grid of labels and inputs with GroupLayout, with the three buttons
     * right-aligned in a row below it.
     */
    private void initComponents() {

        JLabel jLabel1 = new JLabel("Temperaturdatei:");
        JLabel jLabel2 = new JLabel("Niederschlagsdatei:");
        JLabel jLabel3 = new JLabel("Standort (Name oder ID):");
        JLabel jLabel4 = new JLabel("Parameter:");
        JLabel jLabel5 = new JLabel("Abweichung (°C / mm):");
        jTextField1 = new JTextField();
        jTextField2 = new JTextField();
        jTextField3 = new JTextField();
        jTextField4 = new JTextField();
        jRadioButton1 = new JRadioButton("Temperatur");
        jRadioButton2 = new JRadioButton("Niederschlag");
        jRadioButton3 = new JRadioButton("Klimaklasse");
        jButton1 = new JButton("Analyse starten");
        jButton2 = new JButton("Berechnungstool");
        jButton3 = new JButton("Schließen");

        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        // The group makes the three radio buttons exclusive and one is preselected, so
        // jButton1ActionPerformed can treat "neither of the first two" as type 3.
        ButtonGroup Group = new ButtonGroup();
        Group.add(jRadioButton1);
        Group.add(jRadioButton2);
        Group.add(jRadioButton3);
        jRadioButton1.setSelected(true);
        jRadioButton3.setToolTipText("Klimaklasse nach Köppen-Geiger, aus Temperatur- und Niederschlagsdatei");
        jButton2.setToolTipText("Werkzeug zur selbstständigen Verarbeitung von Klimaprojektionen (Expertennutzung)");

        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });

        // GroupLayout needs every component in both the horizontal and the vertical group, or
        // laying out the frame fails.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setAutoCreateGaps(true);
        layout.setAutoCreateContainerGaps(true);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addComponent(jLabel1)
                                .addComponent(jLabel2)
                                .addComponent(jLabel3)
                                .addComponent(jLabel4)
                                .addComponent(jLabel5))
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addComponent(jTextField1, GroupLayout.PREFERRED_SIZE, 400, GroupLayout.PREFERRED_SIZE)
                                .addComponent(jTextField2, GroupLayout.PREFERRED_SIZE, 400, GroupLayout.PREFERRED_SIZE)
                                .addComponent(jTextField3, GroupLayout.PREFERRED_SIZE, 200, GroupLayout.PREFERRED_SIZE)
                                .addGroup(layout.createSequentialGroup()
                                        .addComponent(jRadioButton1)
                                        .addComponent(jRadioButton2)
                                        .addComponent(jRadioButton3))
                                .addComponent(jTextField4, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)))
                .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addComponent(jButton1)
                        .addComponent(jButton2)
                        .addComponent(jButton3))
                );
        // Rows are baseline aligned, so each label lines up with its input; the 18 pixel gap
        // separates the inputs from the button row.
        layout.setVerticalGroup(
                layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(jLabel1)
                        .addComponent(jTextField1))
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(jLabel2)
                        .addComponent(jTextField2))
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(jLabel3)
                        .addComponent(jTextField3))
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(jLabel4)
                        .addComponent(jRadioButton1)
                        .addComponent(jRadioButton2)
                        .addComponent(jRadioButton3))
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(jLabel5)
                        .addComponent(jTextField4))
                .addGap(18, 18, 18)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(jButton1)
                        .addComponent(jButton2)
                        .addComponent(jButton3))
                );

        // pack sizes the frame from the preferred sizes, including the fixed field widths of 400,
        // 200 and 80 pixels.
        pack();
    }

    /**
     * Type 1 compares the yearly mean temperature, type 2 the yearly precipitation sum, each within
     * +- Abweichung of the Standort's interval 1 value; type 3 compares the Klimaklasse with the
     * Standort's interval 1 class. Each interval holds the matching locations, the Standort too.
     */
    private void jButton1ActionPerformed(ActionEvent evt) {

        // Type 1 is temperature, 2 is precipitation and 3 is Klimaklasse.
        int typ = jRadioButton1.isSelected() ? 1 : (jRadioButton2.isSelected() ? 2 : 3);
        double abweichung = 0;
        // Only types 1 and 2 read the deviation, so for type 3 the field is ignored; a negative
        // deviation parses but matches nothing, because the rounded absolute difference is never
        // below zero.
        if (typ != 3) {
            try {
                abweichung = Double.parseDouble(jTextField4.getText());
            } catch (NumberFormatException ex) {
                Fehlermeldung.zeigen("Die Abweichung muss eine Zahl sein!");
                return;
            }
        }
        // The progress window is open from here on, so every return below disposes it first.
        ProgressBar fortschritt = new ProgressBar();
        // A reader that failed has shown its own message and left its last fields null.
        Reader_Temperatur temperatur = typ == 2 ? null : new Reader_Temperatur(jTextField1.getText());
        // getA3 and getSN3 serve as the success test of each reader; a reader the chosen type does
        // not need stays null and is skipped by the check.
        if (temperatur != null && temperatur.getA3() == null) {
            fortschritt.dispose();
            return;
        }
        Reader_Niederschlag niederschlag = typ == 1 ? null : new Reader_Niederschlag(jTextField2.getText());
        if (niederschlag != null && niederschlag.getSN3() == null) {
            fortschritt.dispose();
            return;
        }
        // For type 3 the names, coordinates and headers come from the temperature file and the
        // precipitation arrays are indexed with the same location numbers, so both files must list
        // the locations in the same order.
        String datei;
        String[] name, id, lat, lon, kopf;
        double[][] werte;
        if (typ == 2) {
            datei = jTextField2.getText();
            name = niederschlag.getName();
            id = niederschlag.getID();
            lat = niederschlag.getLat();
            lon = niederschlag.getLon();
            // kopf holds one header string per interval, built from that interval's header fields
            // joined by spaces, and is passed on to Ausgabe.
            kopf = new String[]{String.join(" ", niederschlag.getNjh1()), String.join(" ", niederschlag.getNjz2()), String.join(" ", niederschlag.getNjz3())};
            werte = new double[][]{niederschlag.getSNh1(), niederschlag.getSNz2(), niederschlag.getSNz3()};
        } else {
            datei = jTextField1.getText();
            name = temperatur.getName();
            id = temperatur.getID();
            lat = temperatur.getLat();
            lon = temperatur.getLon();
            kopf = new String[]{String.join(" ", temperatur.getTjh1()), String.join(" ", temperatur.getTjz2()), String.join(" ", temperatur.getTjz3())};
            werte = new double[][]{temperatur.getMTh1(), temperatur.getMTz2(), temperatur.getMTz3()};
        }
        // A name match is tried before an ID match; indexOf returns the first row, so a repeated
        // name or ID picks its first occurrence.
        int standort = Arrays.asList(name).indexOf(jTextField3.getText());
        if (standort < 0) {
            standort = Arrays.asList(id).indexOf(jTextField3.getText());
        }
        if (standort < 0) {
            fortschritt.dispose();
            Fehlermeldung.zeigen("Standort nicht in der Datei gefunden!");
            return;
        }
        String[][] klassen = null;
        // The classes of every interval are built once before the loop, and klassen[0][standort]
        // is the reference class for all three intervals.
        if (typ == 3) {
            klassen = new String[][]{klassenBilden(temperatur.getST1(), niederschlag.getSN1()),
                klassenBilden(temperatur.getST2(), niederschlag.getSN2()),
                klassenBilden(temperatur.getST3(), niederschlag.getSN3())};
        }
        // Output goes to the directory of the file the names came from; shape files with the same
        // names there are replaced.
        File ordner = new File(datei).getAbsoluteFile().getParentFile();
        String[] shapes = new String[4];
        try {
            // shapes[0] holds the Standort alone, and shapes[1] to shapes[3] hold the matches of
            // intervals 1 to 3.
            shapes[0] = shapeSchreiben(new File(ordner, "Standort.shp"), List.of(standort), name, lat, lon);
            for (int k = 0; k < 3; k++) {
                List<Integer> orte = new ArrayList<>();
                // Every interval is compared with interval 1 of the Standort. For example, with
                // Abweichung 1 and a Standort value of 9.5, a location at 10.4 in interval 2
                // matches there (difference 0.9). With a non-negative deviation, interval 1 always
                // contains the Standort itself.
                for (int j = 0; j < name.length; j++) {
                    // Rounded like the file's values, so 0.3 away still counts as within 0.3.
                    if (typ == 3 ? klassen[k][j].equals(klassen[0][standort])
                            : Runden.round(Math.abs(werte[k][j] - werte[0][standort]), 2) <= abweichung) {
                        orte.add(j);
                    }
                }
                // The file names are fixed, Intervall1.shp to Intervall3.shp, so a later run on a
                // file in the same directory overwrites them.
                shapes[k + 1] = shapeSchreiben(new File(ordner, "Intervall" + (k + 1) + ".shp"), orte, name, lat, lon);
            }
        } catch (IOException ex) {
            // Files already written stay in place, and Ausgabe is not opened.
            fortschritt.dispose();
            Fehlermeldung.zeigen("Shape-Dateien nicht schreibbar!");
            return;
        }
        fortschritt.dispose();
        // For type 3 Ausgabe receives the Standort's interval 1 class in place of the deviation
        // text; name.length passes the total number of locations.
        new Ausgabe(shapes[0], shapes[1], shapes[2], shapes[3], kopf[0], kopf[1], kopf[2],
                typ == 3 ? klassen[0][standort] : jTextField4.getText(), typ, name.length);
        // The frame is disposed, not exited, so the program keeps running for the Ausgabe window.
        Analysetool.this.dispose();
    }

    /**
     * Klimaklasse of every location from the 12 monthly rows of one interval.
     */
    private static String[] klassenBilden(double[][] temperatur, double[][] niederschlag) {
        // shakersort turns the 12 month rows, which have one column per location, into one row per
        // location holding its 12 values in ascending order, as klasseBilden expects. Temperature
        // and precipitation are sorted separately, so the months no longer pair up.
        double[][] tSortiert = sortieren.shakersort(temperatur);
        double[][] nSortiert = sortieren.shakersort(niederschlag);
        String[] klassen = new String[tSortiert.length];
        for (int j = 0; j < klassen.length; j++) {
            // Location j must sit at the same index in both files.
            klassen[j] = Klimaklasse.klasseBilden(tSortiert[j], nSortiert[j]);
        }
        return klassen;
    }

    /**
     * Writes the locations as a point 'Shape' file: .shp and .shx with x = lon, y = lat, and a .dbf
     * with the character field Name. Returns the path of the .shp file.
     */
    private static String shapeSchreiben(File datei, List<Integer> orte, String[] name, String[] lat, String[] lon) throws IOException {
        // n may be zero; the three files are then written with headers only.
        int n = orte.size();
        // The box starts at opposite extremes, so the first point sets all four bounds; the order
        // is xmin, ymin, xmax, ymax, with lon as x.
        double[] box = new double[]{Double.MAX_VALUE, Double.MAX_VALUE, -Double.MAX_VALUE, -Double.MAX_VALUE};
        for (int j : orte) {
            box[0] = Math.min(box[0], Double.parseDouble(lon[j]));
            box[1] = Math.min(box[1], Double.parseDouble(lat[j]));
            box[2] = Math.max(box[2], Double.parseDouble(lon[j]));
            box[3] = Math.max(box[3], Double.parseDouble(lat[j]));
        }
        // With no points the extremes would remain, so the box is set to zeros instead.
        if (n == 0) {
            box = new double[4];
        }
        // Each point record takes 28 bytes (8 byte record header, 4 byte shape type, two 8 byte
        // doubles) and each index entry takes 8. For example, n = 3 gives 184 bytes for .shp and
        // 124 for .shx.
        ByteBuffer shp = shapeKopf(100 + 28 * n, box);
        ByteBuffer shx = shapeKopf(100 + 8 * n, box);
        for (int i = 0; i < n; i++) {
            // Index entry i holds the offset of record i in 16 bit words: 50 for the 100 byte
            // header plus 14 for each earlier 28 byte record. It then holds the content length of
            // 10 words (20 bytes).
            shx.order(ByteOrder.BIG_ENDIAN).putInt(50 + 14 * i).putInt(10);
            // Record headers are big-endian with 1-based record numbers, but the content is
            // little-endian, so the order must be reset on every pass after the previous iteration
            // left it little-endian.
            shp.order(ByteOrder.BIG_ENDIAN).putInt(i + 1).putInt(10);
            // Shape type 1 marks a point, followed by x = lon and y = lat.
            shp.order(ByteOrder.LITTLE_ENDIAN).putInt(1).putDouble(Double.parseDouble(lon[orte.get(i)]))
                    .putDouble(Double.parseDouble(lat[orte.get(i)]));
        }
        // dBase III: header, one field descriptor, then one record per point.
        int feldLaenge = 50;
        // The .dbf header date is today: the year minus 1900, the month shifted up from Calendar's
        // 0-based value, and the day of the month.
        Calendar heute = Calendar.getInstance();
        // The size is a 32 byte header, a 32 byte field descriptor, 1 terminator byte, n records
        // of 51 bytes and 1 end byte; for example, n = 2 gives 168.
        ByteBuffer dbf = ByteBuffer.allocate(66 + n * (1 + feldLaenge)).order(ByteOrder.LITTLE_ENDIAN);
        // Writes version byte 3, the date, the record count, header length 65 and record length 51
        // (deletion flag plus the 50 character field), with the numbers little-endian.
        dbf.put((byte) 3).put((byte) (heute.get(Calendar.YEAR) - 1900)).put((byte) (heute.get(Calendar.MONTH) + 1))
                .put((byte) heute.get(Calendar.DAY_OF_MONTH)).putInt(n).putShort((short) 65).putShort((short) (1 + feldLaenge));
        // The field descriptor starts at byte 32: the name is zero-padded to 11 bytes, type C sits
        // at descriptor offset 11 and the length at offset 16. Bytes skipped by position stay zero
        // from allocate.
        dbf.position(32);
        dbf.put("Name".getBytes(StandardCharsets.ISO_8859_1)).position(43);
        dbf.put((byte) 'C').position(48);
        dbf.put((byte) feldLaenge).position(64);
        // 0x0D at byte 64 ends the field descriptors.
        dbf.put((byte) 0x0D);
        for (int j : orte) {
            // The leading space is the record's not-deleted flag; copyOf cuts names longer than 50
            // bytes and pads shorter ones with zeros, which the loop writes as spaces.
            byte[] wert = Arrays.copyOf((" " + name[j]).getBytes(StandardCharsets.ISO_8859_1), 1 + feldLaenge);
            for (int i = 0; i < wert.length; i++) {
                dbf.put(wert[i] == 0 ? (byte) ' ' : wert[i]);
            }
        }
        // 0x1A marks the end of the file and fills the last byte of the buffer.
        dbf.put((byte) 0x1A);
        // basis drops the last four characters, ".shp", so datei must end in that extension.
        String basis = datei.getPath().substring(0, datei.getPath().length() - 4);
        // array() returns the whole backing array, so each buffer must be allocated at exactly its
        // final length.
        Files.write(datei.toPath(), shp.array());
        Files.write(new File(basis + ".shx").toPath(), shx.array());
        Files.write(new File(basis + ".dbf").toPath(), dbf.array());
        return datei.getPath();
    }

    /**
     * The 100 byte header of .shp and .shx: file code and length in 16 bit words big-endian, the
     * rest little-endian: version, shape type 1 (point) and the bounding box.
     */
    private static ByteBuffer shapeKopf(int laenge, double[] box) {
        // laenge is the whole file size in bytes; the caller's records fill the rest of the buffer
        // after the header.
        ByteBuffer kopf = ByteBuffer.allocate(laenge);
        // File code 9994 goes at byte 0; bytes 4 to 23 stay zero.
        kopf.order(ByteOrder.BIG_ENDIAN).putInt(9994).position(24);
        // For example, 184 bytes becomes 92 words.
        kopf.putInt(laenge / 2);
        // Version 1000 and shape type 1 go at bytes 28 and 32 and the box at bytes 36 to 67; the Z
        // and M ranges up to byte 99 stay zero.
        kopf.order(ByteOrder.LITTLE_ENDIAN).putInt(1000).putInt(1);
        for (double wert : box) {
            kopf.putDouble(wert);
        }
        // Callers append records from byte 100 on.
        kopf.position(100);
        return kopf;
    }

    /**
     * Same pattern as Ausgabe: open Berechnungstool, then dispose this frame without exiting.
     */
    private void jButton2ActionPerformed(ActionEvent evt) {

        Berechnungstool umrechnung = new Berechnungstool();
        umrechnung.setVisible(true);

        Analysetool.this.dispose();
    }

    /**
     * Ends the whole program, including any other open frames.
     */
    private void jButton3ActionPerformed(ActionEvent evt) {
        System.exit(0);
    }

    /**
     * These fields hold, in order, the temperature file, the precipitation file, the Standort and
     * the deviation.
     */
    JTextField jTextField1;
    JTextField jTextField2;
    JTextField jTextField3;
    JTextField jTextField4;
    /**
     * These buttons select types 1, 2 and 3, which jButton1ActionPerformed reads.
     */
    JRadioButton jRadioButton1;
    JRadioButton jRadioButton2;
    JRadioButton jRadioButton3;
    private JButton jButton1;
    private JButton jButton2;
    private JButton jButton3;
}
