/*
 * Lets an expert choose a raw projection file, an output path, temperature or precipitation, and
 * three year intervals. It then builds the analysis file with the Berechnungen functions, each of
 * which reads the raw file again for one interval. For each interval it computes the yearly value,
 * the twelve monthly values and, for temperature, Max minus Min, formats them with zeile and keeps
 * them in memory. The file is written only after all three intervals succeed. A status label then
 * shows the written path, and the buttons switch to Analysetool or exit.
 */
package Obdenex;

import java.awt.Image;
import java.awt.event.ActionEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import Berechnungen.Max;
import Berechnungen.Min;
import Berechnungen.MittlereJahresSumme;
import Berechnungen.MittlereMonatlicheSumme;
import Berechnungen.MittlererJahreswert;
import Berechnungen.MittlererMonatswert;
import Berechnungen.Runden;

/**
 * Tool for experts: turns a raw climate projection file into the analysis file that
 * Reader_Temperatur or Reader_Niederschlag reads, for three intervals of years.
 */
public class Berechnungstool extends JFrame {

    /**
     * initComponents runs first, so pack has set the size before setLocationRelativeTo(null)
     * centres the frame.
     */
    public Berechnungstool() {
        initComponents();
        setTitle("ECT 1.0");
        ImageIcon img = new ImageIcon("src/main/java/Images/earth.png");
        setIconImage(img.getImage().getScaledInstance(256, 256, Image.SCALE_DEFAULT));
        setResizable(false);
        setLocationRelativeTo(null);
    }

    /**
     * The year fields start with the intervals 1961-1990, 2021-2050 and 2051-2080; jLabel7 is kept
     * as a field because it later shows the written path.
     */
    private void initComponents() {

        JLabel jLabel1 = new JLabel("Eingabedatei:");
        JLabel jLabel2 = new JLabel("Ausgabedatei:");
        JLabel jLabel3 = new JLabel("Parameter:");
        JLabel jLabel4 = new JLabel("Intervall 1 von/bis:");
        JLabel jLabel5 = new JLabel("Intervall 2 von/bis:");
        JLabel jLabel6 = new JLabel("Intervall 3 von/bis:");
        jLabel7 = new JLabel(" ");
        jTextField1 = new JTextField();
        jTextField2 = new JTextField();
        jTextField3 = new JTextField("1961");
        jTextField4 = new JTextField("1990");
        jTextField5 = new JTextField("2021");
        jTextField6 = new JTextField("2050");
        jTextField7 = new JTextField("2051");
        jTextField8 = new JTextField("2080");
        jRadioButton1 = new JRadioButton("Temperatur");
        jRadioButton2 = new JRadioButton("Niederschlag");
        jButton1 = new JButton("Berechnen");
        jButton2 = new JButton("Analysetool");
        jButton3 = new JButton("Schließen");

        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        // The group keeps one of the two parameters selected; jButton1ActionPerformed reads only
        // jRadioButton1 and treats anything else as precipitation.
        ButtonGroup Group = new ButtonGroup();
        Group.add(jRadioButton1);
        Group.add(jRadioButton2);
        jRadioButton1.setSelected(true);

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

        // Each year pair sits on one row as two 60 pixel fields, with the start year on the left
        // and the end year on the right.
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
                                .addComponent(jLabel5)
                                .addComponent(jLabel6))
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addComponent(jTextField1, GroupLayout.PREFERRED_SIZE, 400, GroupLayout.PREFERRED_SIZE)
                                .addComponent(jTextField2, GroupLayout.PREFERRED_SIZE, 400, GroupLayout.PREFERRED_SIZE)
                                .addGroup(layout.createSequentialGroup()
                                        .addComponent(jRadioButton1)
                                        .addComponent(jRadioButton2))
                                .addGroup(layout.createSequentialGroup()
                                        .addComponent(jTextField3, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(jTextField4, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE))
                                .addGroup(layout.createSequentialGroup()
                                        .addComponent(jTextField5, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(jTextField6, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE))
                                .addGroup(layout.createSequentialGroup()
                                        .addComponent(jTextField7, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(jTextField8, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE))))
                .addComponent(jLabel7)
                .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addComponent(jButton1)
                        .addComponent(jButton2)
                        .addComponent(jButton3))
                );
        // jLabel7 gets its own full-width row between the inputs and the buttons.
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
                        .addComponent(jRadioButton1)
                        .addComponent(jRadioButton2))
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(jLabel4)
                        .addComponent(jTextField3)
                        .addComponent(jTextField4))
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(jLabel5)
                        .addComponent(jTextField5)
                        .addComponent(jTextField6))
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(jLabel6)
                        .addComponent(jTextField7)
                        .addComponent(jTextField8))
                .addGap(18, 18, 18)
                .addComponent(jLabel7)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(jButton1)
                        .addComponent(jButton2)
                        .addComponent(jButton3))
                );

        pack();
    }

    /**
     * Writes the analysis file: the raw file's four station rows, for each interval its name and
     * yearly value, then per interval the twelve monthly values, and for temperature per interval
     * the amplitude Max - Min.
     */
    private void jButton1ActionPerformed(ActionEvent evt) {

        // The input path is read here once, while the output path is read again from jTextField2
        // at write time.
        String datei = jTextField1.getText();
        boolean temperatur = jRadioButton1.isSelected();
        // The six fields are read in order: i / 2 picks the interval and i % 2 picks start or end,
        // so jTextField5 (i = 2) becomes the start year of interval 2. Surrounding blanks are
        // trimmed before parsing.
        JTextField[] jahre = {jTextField3, jTextField4, jTextField5, jTextField6, jTextField7, jTextField8};
        int[][] intervalle = new int[3][2];
        try {
            for (int i = 0; i < jahre.length; i++) {
                intervalle[i / 2][i % 2] = Integer.parseInt(jahre[i].getText().trim());
            }
        } catch (NumberFormatException ex) {
            Fehlermeldung.zeigen("Jahreszahlen müssen ganze Zahlen sein!");
            return;
        }
        // This check runs before the progress window opens, so this return needs no dispose.
        if (!new File(datei).isFile()) {
            Fehlermeldung.zeigen("Eingabedatei nicht gefunden!");
            return;
        }
        // From here every return, including those inside the loop, passes through finally, which
        // disposes the progress window.
        ProgressBar fortschritt = new ProgressBar();
        List<String> zeilen = new ArrayList<>();
        try {
            BufferedReader br = new BufferedReader(new FileReader(datei));
            // The first four raw lines (lat, lon, Name and ID in the test data) head the output
            // unchanged.
            for (int i = 0; i < 4; i++) {
                zeilen.add(br.readLine());
            }
            br.close();
            // Monthly and amplitude rows are buffered separately, so all interval name and yearly
            // rows come first in the file.
            List<String> monate = new ArrayList<>();
            List<String> amplituden = new ArrayList<>();
            for (int k = 0; k < 3; k++) {
                int[] intervall = intervalle[k];
                // The name is, for example, 1961-1990; it labels the interval, its monthly block
                // and its amplitude block.
                String name = intervall[0] + "-" + intervall[1];
                // As the tests show, temperature takes the mean over all rows, while precipitation
                // averages the yearly sums over every year of the interval. A null result means no
                // data and stops before anything is written.
                double[] jahr = temperatur ? MittlererJahreswert.mittelwertBilden(datei, intervall)
                        : MittlereJahresSumme.SummeBilden(datei, intervall);
                if (jahr == null) {
                    Fehlermeldung.zeigen("Intervall " + (k + 1) + " (" + name + ") hat keine Daten!");
                    return;
                }
                zeilen.add(name);
                zeilen.add(zeile(temperatur ? "Jahresmittel" : "Jahressumme", jahr));
                monate.add("Monatswerte " + name);
                // Months 1 to 12 give each block a name line plus 12 value lines labelled with the
                // month number.
                for (int monat = 1; monat <= 12; monat++) {
                    double[] werte = temperatur ? MittlererMonatswert.mittelwertBildenMonat(datei, intervall, monat)
                            : MittlereMonatlicheSumme.summenBilden(datei, intervall, monat);
                    // A missing month aborts the run; nothing has been written yet, so rows
                    // collected for earlier intervals are dropped.
                    if (werte == null) {
                        Fehlermeldung.zeigen("Intervall " + (k + 1) + " (" + name + "): Monat " + monat + " fehlt!");
                        return;
                    }
                    monate.add(zeile(String.valueOf(monat), werte));
                }
                if (temperatur) {
                    // Max and Min must return one value per location in the same order; max is
                    // overwritten in place with the amplitude, for example 0 - (-5) = 5.
                    double[] max = Max.maxBilden(datei, intervall);
                    double[] min = Min.minBilden(datei, intervall);
                    for (int j = 0; j < max.length; j++) {
                        max[j] = max[j] - min[j];
                    }
                    amplituden.add("Amplitude " + name);
                    amplituden.add(zeile("Amplitude", max));
                }
            }
            // The final order is 4 station rows, 6 interval and yearly rows, 39 monthly rows and,
            // for temperature only, 6 amplitude rows: 49 or 43 lines in all.
            zeilen.addAll(monate);
            zeilen.addAll(amplituden);
            // Files.write creates or replaces the output as UTF-8 and ends each line with the
            // platform line separator.
            Files.write(new File(jTextField2.getText()).toPath(), zeilen);
            jLabel7.setText("Analysedatei geschrieben: " + jTextField2.getText());
        } catch (IOException ex) {
            // Reading or writing failed, and the status label keeps its previous text.
            Fehlermeldung.zeigen("Fehler beim Dateizugriff!");
        } finally {
            fortschritt.dispose();
        }
    }

    /**
     * One row of the analysis file: the label, then each value rounded to two places, with a dot.
     */
    private static String zeile(String label, double[] werte) {
        // For example, label 1 with the value 20.456 gives a line starting "1 20.46", with single
        // spaces between the values.
        StringBuilder zeile = new StringBuilder(label);
        for (double wert : werte) {
            zeile.append(' ').append(Runden.round(wert, 2));
        }
        return zeile.toString();
    }

    /**
     * Same pattern as Ausgabe: open Analysetool, then dispose this frame without exiting.
     */
    private void jButton2ActionPerformed(ActionEvent evt) {

        Analysetool anwendung = new Analysetool();
        anwendung.setVisible(true);

        Berechnungstool.this.dispose();
    }

    /**
     * Exits the whole JVM, not only this frame.
     */
    private void jButton3ActionPerformed(ActionEvent evt) {
        System.exit(0);
    }

    /**
     * jTextField1 holds the input path, jTextField2 the output path, and jTextField3 to
     * jTextField8 the start and end years of intervals 1 to 3.
     */
    JTextField jTextField1;
    JTextField jTextField2;
    JTextField jTextField3;
    JTextField jTextField4;
    JTextField jTextField5;
    JTextField jTextField6;
    JTextField jTextField7;
    JTextField jTextField8;
    /**
     * These buttons choose temperature or precipitation; only jRadioButton1 is queried.
     */
    JRadioButton jRadioButton1;
    JRadioButton jRadioButton2;
    /**
     * This status line reports the written file.
     */
    JLabel jLabel7;
    private JButton jButton1;
    private JButton jButton2;
    private JButton jButton3;
}
