/*
 * Builds the results window: a legend on the left, a map in a borderless internal frame, and radio
 * buttons that choose which projection interval the map shows. The constructor stores the file
 * paths and legend settings in fields, calls Cr_Legend to draw the legend, lays out the controls,
 * and loads map1 with the countries, interval 1, station and city layers. Each radio handler calls
 * Cr_Legend again, reopens the shapefiles from the stored paths, and swaps its own MapContent and
 * JMapPane pair into the internal frame. The style methods pick colors from styleType and marker
 * size from threshold, so those two fields must be set before any style is built. The remaining
 * buttons either end the program or open another tool window and dispose this one.
 */
package Obdenex;

import static Obdenex.MapStyle.styleFactory;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.util.GregorianCalendar;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.plaf.basic.BasicInternalFrameUI;

import org.geotools.data.FileDataStore;
import org.geotools.data.FileDataStoreFinder;
import org.geotools.data.simple.SimpleFeatureSource;
import org.geotools.factory.CommonFactoryFinder;
import org.geotools.geometry.jts.ReferencedEnvelope;
import org.geotools.map.FeatureLayer;
import org.geotools.map.Layer;
import org.geotools.map.MapContent;
import org.geotools.renderer.lite.StreamingRenderer;
import org.geotools.styling.FeatureTypeStyle;
import org.geotools.styling.Fill;
import org.geotools.styling.Graphic;
import org.geotools.styling.Mark;
import org.geotools.styling.PointSymbolizer;
import org.geotools.styling.PolygonSymbolizer;
import org.geotools.styling.Rule;
import org.geotools.styling.Stroke;
import org.geotools.styling.Style;
import org.geotools.swing.JMapPane;
import org.opengis.filter.FilterFactory;

/**
 * Output mask for the "Analyse" tool. The dialog displays the generated 'Shape'
 * files as map layers together with a legend.
 */
public class Ausgabe extends JFrame {

    /**
     * Colored swatches for intervals 1 to 3 in the legend. Each Cr_Legend call replaces them
     * through its switch, so they always point at the most recently built set.
     */
    JLabel jLabel2;
    JLabel jLabel3;
    JLabel jLabel4 = null;
    /**
     * Shapefile paths kept for the radio handlers to reopen. path2 to path4 hold intervals 1 to 3,
     * and path5 holds the station file passed in as datei1.
     */
    String path2;
    String path3;
    String path4;
    String path5;
    /**
     * Same value as legendType. Values 1 and 3 give red, orange and yellow markers, and 2 gives
     * blue, cyan and green, matching the legend swatches.
     */
    int styleType; //selects the marker color scheme
    /**
     * Compared against 11000 in createPointStyle1 to createPointStyle3. A value of 12000 gives
     * 1-pixel markers, and 11000 or less gives 3-pixel markers.
     */
    int threshold;      //for calculate marker size
    /**
     * One map model per view: map1 for the initial display, map2 to map4 for intervals 1 to 3, and
     * map5 for all intervals together. Each is paired with the map pane of the same number.
     */
    final MapContent map1 = new MapContent();
    final MapContent map2 = new MapContent();
    final MapContent map3 = new MapContent();
    final MapContent map4 = new MapContent();
    final MapContent map5 = new MapContent();
    /**
     * Each pane renders the MapContent with the same number. Only one pane at a time sits inside
     * internalFrame.
     */
    final JMapPane mapPane1 = new JMapPane();
    final JMapPane mapPane2 = new JMapPane();
    final JMapPane mapPane3 = new JMapPane();
    final JMapPane mapPane4 = new JMapPane();
    final JMapPane mapPane5 = new JMapPane();
    /**
     * Holds the current map pane at x 300, y 50, size 700 × 500. Cr_Legend adds it to the window,
     * and the constructor and the radio handlers fill it.
     */
    final JInternalFrame internalFrame = new JInternalFrame();
    /**
     * Feature sources: 1 is the countries, 2 to 4 are intervals 1 to 3, 5 is the station, and 7 is
     * the cities. Every reload overwrites them with newly opened sources.
     */
    SimpleFeatureSource featureSource1;
    SimpleFeatureSource featureSource2;
    SimpleFeatureSource featureSource3;
    SimpleFeatureSource featureSource4;
    SimpleFeatureSource featureSource5;
    SimpleFeatureSource featureSource7;
    SelectionLab.GeomType geometryType;
    /**
     * Wraps every color, width and size used in the styles as a literal expression, because the
     * GeoTools style factory takes expressions rather than raw values.
     */
    FilterFactory filterFactory = CommonFactoryFinder.getFilterFactory();
    /**
     * Kept so that each radio handler can rebuild the legend with the same texts the constructor
     * received.
     */
    String legendLabel1;
    String legendLabel2;
    String legendLabel3;
    String legendLabel4;
    /**
     * Chooses the unit text and swatch colors in Cr_Legend: 1 gives °C, 2 gives mm, and 3 gives a
     * class label.
     */
    Integer legendType = 0;
    /**
     * Absolute working directory. Every image and shapefile path below is built from it.
     */
    String current;

    /**
     * Constructor.
     *
     * @param datei1 Station 'Shape' file
     * @param datei2 Projection 'Shape' file of interval 1
     * @param datei3 Projection 'Shape' file of interval 2
     * @param datei4 Projection 'Shape' file of interval 3
     * @param l1 Label for interval 1
     * @param l2 Label for interval 2
     * @param l3 Label for interval 3
     * @param l4 Selected "Abweichung" value
     * @param l5 Legend and marker color type
     * @param l6 Value deciding the marker size
     */
    public Ausgabe(String datei1, String datei2, String datei3, String datei4, String l1, String l2, String l3, String l4, int l5, int l6) {

        try {
            // Every image and shape path in this class is built from this directory with '/'
            // separators. So resources resolve relative to the directory the program is started
            // from.
            current = new File( "." ).getCanonicalPath();
        } catch (IOException ex) {
            // When the lookup fails, current stays null and string concatenation makes the later
            // paths begin with "null/src/...".
            System.out.println("Ausgabe: workspace path didn't work");
        }

        //forwarding parameter and call Cr_Legend method
        legendLabel1 = l1;
        // l4 is shown after "Abweichung:" or "Klasse:" depending on l5. l1 to l3 label the three
        // interval rows.
        legendLabel2 = l2;
        legendLabel3 = l3;
        legendLabel4 = l4;
        legendType = l5;
        // Cr_Legend reads current for its image paths, so it must run after the path lookup. It
        // also adds internalFrame to this window; mapPane1 is placed into that frame further down.
        Cr_Legend(legendLabel1, legendLabel2, legendLabel3, legendLabel4, legendType);

        setTitle("ECT 1.0");
        setVisible(true);
        setSize(1050, 700);
        setLocationRelativeTo(null);
        setResizable(false);
        initComponents();
        // The window icon is scaled to 256 × 256 before it is set.
        ImageIcon img = new ImageIcon(current + "/src/main/java/Images/earth.png");
        setIconImage(img.getImage().getScaledInstance(256, 256, Image.SCALE_DEFAULT));
        // datei1 is the station file. datei2 to datei4 become the interval 1 to 3 paths that the
        // radio handlers reopen later.
        path5 = datei1;
        path2 = datei2;
        path3 = datei3;
        path4 = datei4;
        // Both fields must be set before createPointStyle1 runs below, because it reads styleType
        // through its parameter and threshold directly.
        styleType = l5;
        threshold = l6;

        // The group lets only one of the four interval buttons be selected at once. jRadioButton1
        // is preselected, which matches the interval 1 map loaded here.
        ButtonGroup Group = new ButtonGroup();
        Group.add(jRadioButton1);
        Group.add(jRadioButton2);
        Group.add(jRadioButton3);
        Group.add(jRadioButton4);

        // Same loading sequence as jRadioButton1ActionPerformed, but it fills map1 and mapPane1.
        // It runs once, when the window opens.
        try {
            File file1 = new File(current + "/src/main/java/Shapes/countries.shp");
            File file7 = new File(current + "/src/main/java/Shapes/citys.shp");
            // The city points get white circles with a black outline from createPointStyle7.
            FileDataStore store7 = FileDataStoreFinder.getDataStore(file7);
            featureSource7 = store7.getFeatureSource();
            Style style7 = createPointStyle7();
            Layer layer7 = new FeatureLayer(featureSource7, style7);

            // path2 is interval 1 and path5 is the station file. The interval points are colored
            // by createPointStyle1.
            File file2 = new File(path2);
            File file5 = new File(path5);
            FileDataStore store1 = FileDataStoreFinder.getDataStore(file1);
            FileDataStore store2 = FileDataStoreFinder.getDataStore(file2);
            FileDataStore store5 = FileDataStoreFinder.getDataStore(file5);
            featureSource1 = store1.getFeatureSource();
            featureSource2 = store2.getFeatureSource();
            featureSource5 = store5.getFeatureSource();
            Style style1 = createPolygonStyle();
            Style style2 = createPointStyle1(styleType);
            Style style5 = createPointStyle5();
            Layer layer1 = new FeatureLayer(featureSource1, style1);
            Layer layer2 = new FeatureLayer(featureSource2, style2);
            Layer layer5 = new FeatureLayer(featureSource5, style5);

            // Layers draw in the order they are added. The gray country polygons go at the bottom,
            // then the interval points, then the black station marker, with the cities on top.
            map1.addLayer(layer1);
            map1.addLayer(layer2);
            map1.addLayer(layer5);
            map1.addLayer(layer7);
            mapPane1.setRenderer(new StreamingRenderer());
            mapPane1.setMapContent(map1);
            mapPane1.setBackground(Color.WHITE);
            // The arguments are minX, maxX, minY, maxY with no coordinate reference system. The
            // initial view spans x from -35 to 55 and y from 45 to 55, a strip 90 units wide and
            // 10 units tall.
            ReferencedEnvelope bounds = new ReferencedEnvelope(-35, 55, 45, 55, null);
            mapPane1.setDisplayArea(bounds);

            // The legend panel covers x 30 to 280, and this frame covers x 300 to 1000. The two
            // sit side by side with a 20-pixel gap.
            internalFrame.add(mapPane1, BorderLayout.CENTER);
            internalFrame.setLocation(300, 50);
            internalFrame.setSize(700, 500);
            internalFrame.setVisible(true);
            internalFrame.show();
        } catch (IOException ex) {
            // The error is logged under the Analysetool logger name and shown to the user; the
            // frame stays open after the failure.
            Logger.getLogger(Analysetool.class.getName()).log(Level.SEVERE, null, ex);
            Fehlermeldung.zeigen("Kartendaten nicht lesbar!");
        }
    }

    /**
     * Builds the legend from the three interval labels, the value text and the type, then adds the
     * legend background and internalFrame to the window. It is called once from the constructor
     * and again by each radio handler. Every call creates and adds a new set of label objects.
     */
    public void Cr_Legend(String label1, String label2, String label3, String label4, int type) {

        //create Legendmarker
        ImageIcon Bild1 = new ImageIcon(current + "/src/main/java/Images/red.jpg");
        ImageIcon Bild2 = new ImageIcon(current + "/src/main/java/Images/orange.jpg");
        ImageIcon Bild3 = new ImageIcon(current + "/src/main/java/Images/yellow.jpg");
        ImageIcon Bild4 = new ImageIcon(current + "/src/main/java/Images/blue.jpg");
        ImageIcon Bild5 = new ImageIcon(current + "/src/main/java/Images/cyan.jpg");
        ImageIcon Bild6 = new ImageIcon(current + "/src/main/java/Images/green.jpg");
        ImageIcon Bild7 = new ImageIcon(current + "/src/main/java/Images/black.jpg");
        Bild1.setImage(Bild1.getImage().getScaledInstance(5, 5, Image.SCALE_DEFAULT));
        Bild2.setImage(Bild2.getImage().getScaledInstance(5, 5, Image.SCALE_DEFAULT));
        Bild3.setImage(Bild3.getImage().getScaledInstance(5, 5, Image.SCALE_DEFAULT));
        Bild4.setImage(Bild4.getImage().getScaledInstance(5, 5, Image.SCALE_DEFAULT));
        Bild5.setImage(Bild5.getImage().getScaledInstance(5, 5, Image.SCALE_DEFAULT));
        Bild6.setImage(Bild6.getImage().getScaledInstance(5, 5, Image.SCALE_DEFAULT));
        Bild7.setImage(Bild7.getImage().getScaledInstance(8, 8, Image.SCALE_DEFAULT));
        JLabel jLabel13 = new JLabel();
        // There is no default branch. For any type other than 1 to 3, jLabel2 to jLabel4 keep
        // their earlier values, and on the first call those are still null. The type must
        // therefore be 1, 2 or 3 when the constructor runs.
        switch (type) {
            case 1:
                // Type 1 uses the red, orange and yellow swatches, the same colors
                // createPointStyle1 to createPointStyle3 use when styleType is 1 or 3.
                jLabel13.setText("Abweichung: " + label4 + " °C");     //type temperature +-
                jLabel2 = new JLabel(Bild1);
                jLabel3 = new JLabel(Bild2);
                jLabel4 = new JLabel(Bild3);
                break;
            case 2:
                jLabel13.setText("Abweichung: " + label4 + " mm");     //type precipitation 
                // Type 2 uses blue, cyan and green, the colors the point styles use when styleType
                // is 2.
                jLabel2 = new JLabel(Bild4);
                jLabel3 = new JLabel(Bild5);
                jLabel4 = new JLabel(Bild6);
                break;
            case 3:
                // Type 3 shows a class rather than a deviation with a unit, but it keeps the type
                // 1 colors.
                jLabel13.setText("Klasse: " + label4);
                jLabel2 = new JLabel(Bild1);
                jLabel3 = new JLabel(Bild2);
                jLabel4 = new JLabel(Bild3);
                break;
        }
        // Label roles: 1 is the heading, 5, 7 and 9 name the intervals, 6, 8 and 10 carry the
        // supplied labels, 11 and 12 are the station swatch and its text, and 14 to 16 are the
        // footer lines.
        JLabel jLabel1 = new JLabel();
        JLabel jLabel5 = new JLabel();
        JLabel jLabel6 = new JLabel(label1);
        JLabel jLabel7 = new JLabel();
        JLabel jLabel8 = new JLabel(label2);
        JLabel jLabel9 = new JLabel();
        JLabel jLabel10 = new JLabel(label3);
        JLabel jLabel11 = new JLabel(Bild7);
        JLabel jLabel12 = new JLabel();
        JLabel jLabel14 = new JLabel();
        JLabel jLabel15 = new JLabel();
        JLabel jLabel16 = new JLabel();
        // Swatches sit at x 80 with their texts at x 120. The interval rows are 60 pixels apart (y
        // 167, 227, 287), and each interval name sits 25 pixels above its row (142, 202, 262).
        jLabel1.setLocation(115, 60);
        jLabel2.setLocation(80, 167);
        jLabel3.setLocation(80, 227);
        jLabel4.setLocation(80, 287);
        jLabel5.setLocation(80, 142);
        jLabel6.setLocation(120, 167);
        jLabel7.setLocation(80, 202);
        jLabel8.setLocation(120, 227);
        jLabel9.setLocation(80, 262);
        jLabel10.setLocation(120, 287);
        jLabel11.setLocation(80, 107);
        jLabel12.setLocation(120, 107);
        jLabel13.setLocation(80, 377);
        jLabel14.setLocation(80, 437);
        jLabel15.setLocation(80, 467);
        jLabel16.setLocation(80, 497);
        jLabel1.setSize(150, 25);
        jLabel2.setSize(30, 20);
        jLabel3.setSize(30, 20);
        jLabel4.setSize(30, 20);
        jLabel5.setSize(80, 20);
        jLabel6.setSize(80, 20);
        jLabel7.setSize(80, 20);
        jLabel8.setSize(80, 20);
        jLabel9.setSize(80, 20);
        jLabel10.setSize(80, 20);
        jLabel11.setSize(30, 20);
        jLabel12.setSize(80, 20);
        jLabel13.setSize(200, 20);
        jLabel14.setSize(150, 20);
        jLabel15.setSize(200, 20);
        jLabel16.setSize(100, 20);
        jLabel1.setText("Legende");
        jLabel1.setFont(jLabel1.getFont().deriveFont(18.0f));
        jLabel5.setText("Intervall 1");
        jLabel7.setText("Intervall 2");
        jLabel9.setText("Intervall 3");
        jLabel12.setText("Standort");
        jLabel14.setText("Projektion: WGS84");
        jLabel15.setText("Autor: Jan Beispiel");
        // Today's date, in the short date format of the default locale.
        GregorianCalendar now = new GregorianCalendar();
        DateFormat df = DateFormat.getDateInstance(DateFormat.SHORT);
        jLabel16.setText("Datum: " + df.format(now.getTime()));

        jLabel2.repaint();
        jLabel3.repaint();
        jLabel4.repaint();
        jLabel12.repaint();

        //visibility settings
        jLabel1.setVisible(true);
        jLabel2.setVisible(true);
        jLabel3.setVisible(true);
        jLabel4.setVisible(true);
        jLabel5.setVisible(true);
        jLabel6.setVisible(true);
        jLabel7.setVisible(true);
        jLabel8.setVisible(true);
        jLabel9.setVisible(true);
        jLabel10.setVisible(true);
        jLabel11.setVisible(true);
        jLabel12.setVisible(true);
        jLabel13.setVisible(true);
        jLabel14.setVisible(true);
        jLabel15.setVisible(true);
        jLabel16.setVisible(true);
        // String.matches needs the whole string to match the pattern. The interval 3 row is hidden
        // only when label3 is exactly "Intervall"; for example, "Intervall 3" keeps it visible.
        if (label3.matches("Intervall")) {         //prevent show empty items
            jLabel9.setVisible(false);
            jLabel10.setVisible(false);
            if (jRadioButton3 != null) {            //not yet created on the first call from the constructor
                // On the constructor's call the button does not exist yet, so it stays visible on
                // first display. It is hidden once any radio handler has rebuilt the legend.
                jRadioButton3.setVisible(false);
            }
        } else {
            jLabel9.setVisible(true);
            jLabel10.setVisible(true);
        }
        jLabel2.setBackground(Color.WHITE);
        jLabel3.setBackground(Color.WHITE);
        jLabel4.setBackground(Color.WHITE);
        jLabel5.setBackground(Color.WHITE);
        jLabel6.setBackground(Color.WHITE);
        jLabel7.setBackground(Color.WHITE);
        jLabel8.setBackground(Color.WHITE);
        jLabel9.setBackground(Color.WHITE);
        jLabel10.setBackground(Color.WHITE);
        jLabel11.setBackground(Color.WHITE);
        jLabel12.setBackground(Color.WHITE);
        jLabel13.setBackground(Color.WHITE);
        jLabel14.setBackground(Color.WHITE);
        jLabel15.setBackground(Color.WHITE);
        jLabel16.setBackground(Color.WHITE);

        // A 1-pixel black outline frames the three interval swatches and the station swatch.
        Border blackline = BorderFactory.createLineBorder(Color.BLACK, 1);
        jLabel2.setBorder(blackline);
        jLabel3.setBorder(blackline);
        jLabel4.setBorder(blackline);
        jLabel11.setBorder(blackline);
        // JFrame.add places each label in the content pane. Labels from earlier calls are not
        // removed.
        add(jLabel1);
        add(jLabel2);
        add(jLabel3);
        add(jLabel4);
        add(jLabel5);
        add(jLabel6);
        add(jLabel7);
        add(jLabel8);
        add(jLabel9);
        add(jLabel10);
        add(jLabel11);
        add(jLabel12);
        add(jLabel13);
        add(jLabel14);
        add(jLabel15);
        add(jLabel16);

        //legend background
        Border grayline = BorderFactory.createLineBorder(Color.DARK_GRAY, 5);
        JPanel jPanel1 = new JPanel();
        jPanel1.setBorder(grayline);
        jPanel1.setLocation(30, 50);
        jPanel1.setSize(250, 500);
        jPanel1.setBackground(Color.WHITE);
        add(jPanel1);
        // Adding a component that already belongs to this container removes it first, so repeated
        // calls do not place internalFrame twice.
        add(internalFrame);
        jPanel1.setVisible(true);
        internalFrame.setBorder(grayline);
        // Passing null centers the window on the screen.
        setLocationRelativeTo(null);
        // A new UI of this kind is installed on every rebuild, so the title bar stays hidden after
        // each rebuild.
        internalFrame.setUI(new BasicInternalFrameUI(internalFrame) {
            @Override
            protected JComponent createNorthPane(JInternalFrame frame) {
                return null;    //remove title bar
            }
        });
    }

    /**
     * Style for interval 1 points. It builds a circle mark colored by styleType, puts it in a
     * graphic sized by threshold, and wraps that in a symbolizer, a rule, a feature type style and
     * a style. Values other than 1, 2 and 3 leave the circle mark's factory-default stroke and
     * fill.
     */
    private Style createPointStyle1(int styleType) {

        Graphic gr = styleFactory.createDefaultGraphic();
        Mark mark = styleFactory.getCircleMark();
        if ((styleType == 1) || (styleType == 3)) {

            // The stroke width is 0.1, so the outline is barely visible and the fill color decides
            // how the marker looks.
            mark.setStroke(styleFactory.createStroke(
                    filterFactory.literal(Color.RED), filterFactory.literal(0.1)));
            mark.setFill(styleFactory.createFill(filterFactory.literal(Color.RED)));
        }
        if (styleType == 2) {
            mark.setStroke(styleFactory.createStroke(
                    filterFactory.literal(Color.BLUE), filterFactory.literal(0.1)));
            mark.setFill(styleFactory.createFill(filterFactory.literal(Color.BLUE)));
        }
        // Clearing first makes the circle the only symbol the graphic draws.
        gr.graphicalSymbols().clear();
        gr.graphicalSymbols().add(mark);

        // Worked example: a threshold of 15000 gives 1-pixel markers, and 11000 gives 3-pixel
        // markers, because the test is strictly greater than.
        if (threshold > 11000){
        gr.setSize(filterFactory.literal(1));
        }else{
        gr.setSize(filterFactory.literal(3));
        
        }
        
        // A null geometry property name makes the symbolizer draw at each feature's default
        // geometry.
        PointSymbolizer sym = styleFactory.createPointSymbolizer(gr, null);
        Rule rule = styleFactory.createRule();
        rule.symbolizers().add(sym);
        // The rule has no filter, so it applies to every feature in the layer.
        FeatureTypeStyle fts = styleFactory.createFeatureTypeStyle(new Rule[]{rule});
        Style style = styleFactory.createStyle();
        style.featureTypeStyles().add(fts);
        return style;
    }

    /**
     * Style for interval 2 points. It is built like createPointStyle1, but uses orange for
     * styleType 1 or 3 and cyan for 2, with the same threshold-based size.
     */
    private Style createPointStyle2(int styleType) {

        Graphic gr = styleFactory.createDefaultGraphic();
        Mark mark = styleFactory.getCircleMark();
        if ((styleType == 1) || (styleType == 3)) {
            mark.setStroke(styleFactory.createStroke(
                    filterFactory.literal(Color.ORANGE), filterFactory.literal(0.1)));
            mark.setFill(styleFactory.createFill(filterFactory.literal(Color.ORANGE)));
        }
        if (styleType == 2) {
            mark.setStroke(styleFactory.createStroke(
                    filterFactory.literal(Color.CYAN), filterFactory.literal(0.1)));
            mark.setFill(styleFactory.createFill(filterFactory.literal(Color.CYAN)));
        }
        gr.graphicalSymbols().clear();
        gr.graphicalSymbols().add(mark);
        if (threshold > 11000){
             
        gr.setSize(filterFactory.literal(1));
        }else{
        gr.setSize(filterFactory.literal(3));
        
        }
        PointSymbolizer sym = styleFactory.createPointSymbolizer(gr, null);
        Rule rule = styleFactory.createRule();
        rule.symbolizers().add(sym);
        FeatureTypeStyle fts = styleFactory.createFeatureTypeStyle(new Rule[]{rule});
        Style style = styleFactory.createStyle();
        style.featureTypeStyles().add(fts);
        return style;
    }

    /**
     * Style for interval 3 points. It is built like createPointStyle1, but uses yellow for
     * styleType 1 or 3 and green for 2.
     */
    private Style createPointStyle3(int styleType) {

        Graphic gr = styleFactory.createDefaultGraphic();
        Mark mark = styleFactory.getCircleMark();
        if ((styleType == 1) || (styleType == 3)) {
            mark.setStroke(styleFactory.createStroke(
                    filterFactory.literal(Color.YELLOW), filterFactory.literal(0.1)));
            mark.setFill(styleFactory.createFill(filterFactory.literal(Color.YELLOW)));
        }
        if (styleType == 2) {
            mark.setStroke(styleFactory.createStroke(
                    filterFactory.literal(Color.GREEN), filterFactory.literal(0.1)));
            mark.setFill(styleFactory.createFill(filterFactory.literal(Color.GREEN)));
        }
        gr.graphicalSymbols().clear();
        gr.graphicalSymbols().add(mark);
        
        if (threshold > 11000){
           
        gr.setSize(filterFactory.literal(1));
        }else{
        gr.setSize(filterFactory.literal(3));
        
        }
        PointSymbolizer sym = styleFactory.createPointSymbolizer(gr, null);
        Rule rule = styleFactory.createRule();
        rule.symbolizers().add(sym);
        FeatureTypeStyle fts = styleFactory.createFeatureTypeStyle(new Rule[]{rule});
        Style style = styleFactory.createStyle();
        style.featureTypeStyles().add(fts);
        return style;
    }

    /**
     * Station marker: a solid black circle of size 8, independent of styleType and threshold, so
     * it stays larger than the interval points.
     */
    private Style createPointStyle5() {

        Graphic gr = styleFactory.createDefaultGraphic();
        Mark mark = styleFactory.getCircleMark();
        mark.setStroke(styleFactory.createStroke(
                filterFactory.literal(Color.BLACK), filterFactory.literal(0.1)));
        mark.setFill(styleFactory.createFill(filterFactory.literal(Color.BLACK)));
        gr.graphicalSymbols().clear();
        gr.graphicalSymbols().add(mark);
        gr.setSize(filterFactory.literal(8));

        PointSymbolizer sym = styleFactory.createPointSymbolizer(gr, null);
        Rule rule = styleFactory.createRule();
        rule.symbolizers().add(sym);
        FeatureTypeStyle fts = styleFactory.createFeatureTypeStyle(new Rule[]{rule});
        Style style = styleFactory.createStyle();
        style.featureTypeStyles().add(fts);
        return style;
    }

    /**
     * City markers: a white fill with a black outline, size 8. This makes them look different from
     * the black station marker of the same size.
     */
    private Style createPointStyle7() {

        Graphic gr = styleFactory.createDefaultGraphic();
        Mark mark = styleFactory.getCircleMark();
        mark.setStroke(styleFactory.createStroke(
                filterFactory.literal(Color.BLACK), filterFactory.literal(0.1)));
        mark.setFill(styleFactory.createFill(filterFactory.literal(Color.WHITE)));
        gr.graphicalSymbols().clear();
        gr.graphicalSymbols().add(mark);
        gr.setSize(filterFactory.literal(8));

        PointSymbolizer sym = styleFactory.createPointSymbolizer(gr, null);
        Rule rule = styleFactory.createRule();
        rule.symbolizers().add(sym);
        FeatureTypeStyle fts = styleFactory.createFeatureTypeStyle(new Rule[]{rule});
        Style style = styleFactory.createStyle();
        style.featureTypeStyles().add(fts);
        return style;
    }

    /**
     * Country polygons get a gray fill at full opacity and a black 1-pixel outline at half
     * opacity.
     */
    private Style createPolygonStyle() {

        Stroke stroke = styleFactory.createStroke(filterFactory.literal(Color.BLACK),
                filterFactory.literal(1), filterFactory.literal(0.5));
        Fill fill = styleFactory.createFill(filterFactory.literal(Color.GRAY), filterFactory.literal(1.0));
        PolygonSymbolizer sym = styleFactory.createPolygonSymbolizer(stroke, fill, null);
        Rule rule = styleFactory.createRule();
        rule.symbolizers().add(sym);
        FeatureTypeStyle fts = styleFactory.createFeatureTypeStyle(new Rule[]{rule});
        Style style = styleFactory.createStyle();
        style.featureTypeStyles().add(fts);
        return style;
    }

    /**
     * Creates the buttons and radio buttons, wires each one to its handler, and arranges them with
     * a GroupLayout on the content pane. It runs after the constructor's first Cr_Legend call,
     * which is why the radio button fields are still null during that call.
     */
    private void initComponents() {

        jButton1 = new JButton();
        jButton2 = new JButton();
        jButton3 = new JButton();
        jRadioButton1 = new JRadioButton();
        jRadioButton2 = new JRadioButton();
        jRadioButton3 = new JRadioButton();
        jRadioButton4 = new JRadioButton();

        // Closing the window ends the whole program, the same as the Schließen button.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setForeground(Color.gray);
        // The minimum size keeps the pack call at the end from shrinking the window below 1050 ×
        // 700.
        setMinimumSize(new java.awt.Dimension(1050, 700));

        jButton1.setText("Schließen");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });

        jButton2.setText("Neue Analyse");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });

        jButton3.setText("Berechnungstool");
        jButton3.setToolTipText("Werkzeug zur sebstständigen Verarbeitung von Klimaprojektionen (Expertennutzung)");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });

        // setSelected fires no action event, so jRadioButton1ActionPerformed does not run here.
        // The constructor's map1 supplies the initial interval 1 view instead.
        jRadioButton1.setSelected(true);
        jRadioButton1.setText("Intervall1 (hist.)");
        jRadioButton1.setToolTipText("Historischer Zeitraum (1961-1990)");
        jRadioButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jRadioButton1ActionPerformed(evt);
            }
        });

        jRadioButton2.setText("Intervall2 (1zuk.)");
        jRadioButton2.setToolTipText("Projizierter Zeitraum (2021-2050)");
        jRadioButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jRadioButton2ActionPerformed(evt);
            }
        });

        jRadioButton3.setText("Intervall3 (2zuk.)");
        jRadioButton3.setToolTipText("Projizierter Zeitraum (2051-2080)");
        jRadioButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jRadioButton3ActionPerformed(evt);
            }
        });

        jRadioButton4.setText("alle Intervalle");
        jRadioButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jRadioButton4ActionPerformed(evt);
            }
        });

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // The radio buttons form one row, and the three buttons form a second row. The 342-pixel
        // leading gap shifts the radio row to the right of the legend area.
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                        .addContainerGap(342, Short.MAX_VALUE)
                        .addComponent(jRadioButton1)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jRadioButton2)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jRadioButton3)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jRadioButton4, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addContainerGap(74, Short.MAX_VALUE))
                .addGroup(layout.createSequentialGroup()
                        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jButton2, GroupLayout.PREFERRED_SIZE, 149, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jButton3)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jButton1, GroupLayout.PREFERRED_SIZE, 149, GroupLayout.PREFERRED_SIZE)
                        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                );

        // Links the four radio buttons to the width of the widest one, so the row spaces evenly.
        layout.linkSize(SwingConstants.HORIZONTAL, new Component[]{jRadioButton1, jRadioButton2, jRadioButton3, jRadioButton4});

        // The 586-pixel gap above the radio row and the 38-pixel gap below the buttons keep both
        // rows in the bottom strip, under the legend and the map.
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addContainerGap(586, Short.MAX_VALUE)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                .addComponent(jRadioButton1)
                                .addComponent(jRadioButton2)
                                .addComponent(jRadioButton3)
                                .addComponent(jRadioButton4, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addGap(18, 18, 18)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.CENTER)
                                .addComponent(jButton2)
                                .addComponent(jButton3)
                                .addComponent(jButton1))
                        .addContainerGap(38, Short.MAX_VALUE))
                );

        // Gives all four radio buttons the same height, matching the horizontal link above.
        layout.linkSize(SwingConstants.VERTICAL, new Component[]{jRadioButton1, jRadioButton2, jRadioButton3, jRadioButton4});

        // pack sizes the window to its preferred size, bounded below by the minimum size set
        // earlier.
        pack();
    }

    /**
     * Ends the JVM at once, including any other open windows.
     */
    private void jButton1ActionPerformed(ActionEvent evt) {
        System.exit(0);      
    }

    /**
     * Opens a fresh Analysetool for a new run, then disposes this window. Disposing does not
     * trigger EXIT_ON_CLOSE, so the program keeps running.
     */
    private void jButton2ActionPerformed(ActionEvent evt) {

        Analysetool anwendung = new Analysetool();   
        anwendung.setVisible(true);

        Ausgabe.this.dispose();

    }

    /**
     * Switches to the calculation tool in the same way: the new window is shown before this one is
     * disposed.
     */
    private void jButton3ActionPerformed(ActionEvent evt) {

        Berechnungstool umrechnung = new Berechnungstool();
        umrechnung.setVisible(true);

        Ausgabe.this.dispose();

    }

    /**
     * Rebuilds the legend, reloads the countries, cities, interval 1 and station files, and shows
     * them in mapPane2. An IOException is logged and shown, and ends the rebuild.
     */
    private void jRadioButton1ActionPerformed(ActionEvent evt) {

        // The group keeps the clicked button selected, so this check passes on every click.
        // Clicking the already selected button runs the whole rebuild again.
        if (jRadioButton1.isSelected()) {
            try {
                Cr_Legend(legendLabel1, legendLabel2, legendLabel3, legendLabel4, legendType);
                File file1 = new File(current + "/src/main/java/Shapes/countries.shp");
                File file7 = new File(current + "/src/main/java/Shapes/citys.shp");
                FileDataStore store7 = FileDataStoreFinder.getDataStore(file7);
                featureSource7 = store7.getFeatureSource();
                Style style7 = createPointStyle7();
                Layer layer7 = new FeatureLayer(featureSource7, style7);

                File file2 = new File(path2);
                File file5 = new File(path5);
                FileDataStore store1 = FileDataStoreFinder.getDataStore(file1);
                FileDataStore store2 = FileDataStoreFinder.getDataStore(file2);
                FileDataStore store5 = FileDataStoreFinder.getDataStore(file5);
                featureSource1 = store1.getFeatureSource();
                featureSource2 = store2.getFeatureSource();
                featureSource5 = store5.getFeatureSource();
                Style style1 = createPolygonStyle();
                Style style2 = createPointStyle1(styleType);
                Style style5 = createPointStyle5();
                Layer layer1 = new FeatureLayer(featureSource1, style1);
                Layer layer2 = new FeatureLayer(featureSource2, style2);
                Layer layer5 = new FeatureLayer(featureSource5, style5);

                // map2 is a field, so layers from earlier selections of this button stay in it,
                // and the new ones are appended after them.
                map2.addLayer(layer1);
                map2.addLayer(layer2);
                map2.addLayer(layer5);
                map2.addLayer(layer7);
                mapPane2.setRenderer(new StreamingRenderer());
                mapPane2.setMapContent(map2);
                mapPane2.setBackground(Color.WHITE);
                ReferencedEnvelope bounds = new ReferencedEnvelope(-35, 55, 45, 55, null);
                mapPane2.setDisplayArea(bounds);

                // The content pane uses BorderLayout, which lays out only the most recently added
                // CENTER component but keeps painting the others over it. So the previous map pane
                // is removed first, and mapPane2 takes its place.
                internalFrame.getContentPane().removeAll();
                internalFrame.add(mapPane2, BorderLayout.CENTER);
                internalFrame.setLocation(300, 50);
                internalFrame.setSize(700, 500);
                internalFrame.setVisible(true);
                internalFrame.show();
                Border grayline = BorderFactory.createLineBorder(Color.DARK_GRAY, 5);
                // Another border panel is added at the legend position, this time without the
                // white background that Cr_Legend sets.
                JPanel jPanel1 = new JPanel();
                jPanel1.setBorder(grayline);
                jPanel1.setLocation(30, 50);
                jPanel1.setSize(250, 500);
                add(jPanel1);
                jPanel1.setVisible(true);
                internalFrame.setBorder(grayline);
                internalFrame.repaint();
                setLocationRelativeTo(null);
                internalFrame.setUI(new BasicInternalFrameUI(internalFrame) {
                    @Override
                    protected JComponent createNorthPane(JInternalFrame frame) {
                        return null;
                    }
                });
            } catch (IOException ex) {
                Logger.getLogger(Analysetool.class.getName()).log(Level.SEVERE, null, ex);
                Fehlermeldung.zeigen("Kartendaten nicht lesbar!");
            }
        }
    }

    /**
     * Shows interval 2: it reloads path3 with createPointStyle2 into map3 and mapPane3. Apart from
     * that it follows the same steps as the interval 1 handler, including the legend rebuild and
     * the error handling.
     */
    private void jRadioButton2ActionPerformed(ActionEvent evt) {

        if (jRadioButton2.isSelected()) {
            try {
                Cr_Legend(legendLabel1, legendLabel2, legendLabel3, legendLabel4, legendType);
                File file1 = new File(current + "/src/main/java/Shapes/countries.shp");
                File file7 = new File(current + "/src/main/java/Shapes/citys.shp");
                FileDataStore store7 = FileDataStoreFinder.getDataStore(file7);
                featureSource7 = store7.getFeatureSource();
                Style style7 = createPointStyle7();
                Layer layer7 = new FeatureLayer(featureSource7, style7);

                // path3 holds interval 2. The station file path5 is reloaded with it so the
                // station marker appears on every view.
                File file3 = new File(path3);
                File file5 = new File(path5);
                FileDataStore store1 = FileDataStoreFinder.getDataStore(file1);
                FileDataStore store3 = FileDataStoreFinder.getDataStore(file3);
                FileDataStore store5 = FileDataStoreFinder.getDataStore(file5);
                featureSource1 = store1.getFeatureSource();
                featureSource3 = store3.getFeatureSource();
                featureSource5 = store5.getFeatureSource();
                Style style1 = createPolygonStyle();
                Style style3 = createPointStyle2(styleType);
                Style style5 = createPointStyle5();
                Layer layer1 = new FeatureLayer(featureSource1, style1);
                Layer layer3 = new FeatureLayer(featureSource3, style3);
                Layer layer5 = new FeatureLayer(featureSource5, style5);

                map3.addLayer(layer1);
                map3.addLayer(layer3);
                map3.addLayer(layer5);
                map3.addLayer(layer7);
                mapPane3.setRenderer(new StreamingRenderer());
                mapPane3.setMapContent(map3);
                mapPane3.setBackground(Color.WHITE);
                ReferencedEnvelope bounds = new ReferencedEnvelope(-35, 55, 45, 55, null);
                mapPane3.setDisplayArea(bounds);

                // Clears the previously shown pane for the same BorderLayout reason as in the
                // interval 1 handler.
                internalFrame.getContentPane().removeAll();
                internalFrame.add(mapPane3, BorderLayout.CENTER);
                internalFrame.setLocation(300, 50);
                internalFrame.setSize(700, 500);
                internalFrame.setVisible(true);
                internalFrame.show();
                Border grayline = BorderFactory.createLineBorder(Color.DARK_GRAY, 5);
                JPanel jPanel1 = new JPanel();
                jPanel1.setBorder(grayline);
                jPanel1.setLocation(30, 50);
                jPanel1.setSize(250, 500);
                add(jPanel1);
                jPanel1.setVisible(true);
                internalFrame.setBorder(grayline);
                internalFrame.repaint();
                setLocationRelativeTo(null);
                internalFrame.setUI(new BasicInternalFrameUI(internalFrame) {
                    @Override
                    protected JComponent createNorthPane(JInternalFrame frame) {
                        return null;
                    }
                });
            } catch (IOException ex) {
                Logger.getLogger(Analysetool.class.getName()).log(Level.SEVERE, null, ex);
                Fehlermeldung.zeigen("Kartendaten nicht lesbar!");
            }
        }

    }

    /**
     * Shows interval 3: it reloads path4 with createPointStyle3 into map4 and mapPane4, following
     * the same steps as the other interval handlers.
     */
    private void jRadioButton3ActionPerformed(ActionEvent evt) {

        if (jRadioButton3.isSelected()) {
            try {
                Cr_Legend(legendLabel1, legendLabel2, legendLabel3, legendLabel4, legendType);
                File file1 = new File(current + "/src/main/java/Shapes/countries.shp");
                File file7 = new File(current + "/src/main/java/Shapes/citys.shp");
                FileDataStore store7 = FileDataStoreFinder.getDataStore(file7);
                featureSource7 = store7.getFeatureSource();
                Style style7 = createPointStyle7();
                Layer layer7 = new FeatureLayer(featureSource7, style7);

                // path4 holds interval 3. If Cr_Legend has hidden this button because label3 is
                // "Intervall", this handler can no longer be reached from the button.
                File file4 = new File(path4);
                File file5 = new File(path5);
                FileDataStore store1 = FileDataStoreFinder.getDataStore(file1);
                FileDataStore store4 = FileDataStoreFinder.getDataStore(file4);
                FileDataStore store5 = FileDataStoreFinder.getDataStore(file5);
                featureSource1 = store1.getFeatureSource();
                featureSource4 = store4.getFeatureSource();
                featureSource5 = store5.getFeatureSource();
                Style style1 = createPolygonStyle();
                Style style4 = createPointStyle3(styleType);
                Style style5 = createPointStyle5();
                Layer layer1 = new FeatureLayer(featureSource1, style1);
                Layer layer4 = new FeatureLayer(featureSource4, style4);
                Layer layer5 = new FeatureLayer(featureSource5, style5);

                map4.addLayer(layer1);
                map4.addLayer(layer4);
                map4.addLayer(layer5);
                map4.addLayer(layer7);
                mapPane4.setRenderer(new StreamingRenderer());
                mapPane4.setMapContent(map4);
                mapPane4.setBackground(Color.WHITE);
                ReferencedEnvelope bounds = new ReferencedEnvelope(-35, 55, 45, 55, null);
                mapPane4.setDisplayArea(bounds);

                internalFrame.getContentPane().removeAll();
                internalFrame.add(mapPane4, BorderLayout.CENTER);
                internalFrame.setLocation(300, 50);
                internalFrame.setSize(700, 500);
                internalFrame.setVisible(true);
                internalFrame.show();
                Border grayline = BorderFactory.createLineBorder(Color.DARK_GRAY, 5);
                JPanel jPanel1 = new JPanel();
                jPanel1.setBorder(grayline);
                jPanel1.setLocation(30, 50);
                jPanel1.setSize(250, 500);
                add(jPanel1);
                jPanel1.setVisible(true);
                internalFrame.setBorder(grayline);
                internalFrame.repaint();
                setLocationRelativeTo(null);
                internalFrame.setUI(new BasicInternalFrameUI(internalFrame) {
                    @Override
                    protected JComponent createNorthPane(JInternalFrame frame) {
                        return null;
                    }
                });
            } catch (IOException ex) {
                Logger.getLogger(Analysetool.class.getName()).log(Level.SEVERE, null, ex);
                Fehlermeldung.zeigen("Kartendaten nicht lesbar!");
            }
        }

    }

    /**
     * Shows all three intervals together in map5 and mapPane5. It opens all five data files plus
     * the cities, so a failure reading any one of them ends the rebuild with the same log entry
     * and message.
     */
    private void jRadioButton4ActionPerformed(ActionEvent evt) {

        if (jRadioButton4.isSelected()) {
            try {
                Cr_Legend(legendLabel1, legendLabel2, legendLabel3, legendLabel4, legendType);
                File file1 = new File(current + "/src/main/java/Shapes/countries.shp");
                File file7 = new File(current + "/src/main/java/Shapes/citys.shp");
                FileDataStore store7 = FileDataStoreFinder.getDataStore(file7);
                featureSource7 = store7.getFeatureSource();
                Style style7 = createPointStyle7();
                Layer layer7 = new FeatureLayer(featureSource7, style7);

                File file2 = new File(path2);
                File file3 = new File(path3);
                File file4 = new File(path4);
                File file5 = new File(path5);
                FileDataStore store1 = FileDataStoreFinder.getDataStore(file1);
                FileDataStore store2 = FileDataStoreFinder.getDataStore(file2);
                FileDataStore store3 = FileDataStoreFinder.getDataStore(file3);
                FileDataStore store4 = FileDataStoreFinder.getDataStore(file4);
                FileDataStore store5 = FileDataStoreFinder.getDataStore(file5);
                featureSource1 = store1.getFeatureSource();
                featureSource2 = store2.getFeatureSource();
                featureSource3 = store3.getFeatureSource();
                featureSource4 = store4.getFeatureSource();
                featureSource5 = store5.getFeatureSource();
                Style style1 = createPolygonStyle();
                Style style2 = createPointStyle1(styleType);
                Style style3 = createPointStyle2(styleType);
                Style style4 = createPointStyle3(styleType);
                Style style5 = createPointStyle5();
                Layer layer1 = new FeatureLayer(featureSource1, style1);
                Layer layer2 = new FeatureLayer(featureSource2, style2);
                Layer layer3 = new FeatureLayer(featureSource3, style3);
                Layer layer4 = new FeatureLayer(featureSource4, style4);
                Layer layer5 = new FeatureLayer(featureSource5, style5);

                // Where points overlap, interval 3 draws over interval 2, and interval 2 over
                // interval 1. The station and the cities stay on top.
                map5.addLayer(layer1);
                map5.addLayer(layer2);
                map5.addLayer(layer3);
                map5.addLayer(layer4);
                map5.addLayer(layer5);
                map5.addLayer(layer7);
                mapPane5.setRenderer(new StreamingRenderer());
                mapPane5.setMapContent(map5);
                ReferencedEnvelope bounds = new ReferencedEnvelope(-35, 55, 45, 55, null);
                mapPane5.setDisplayArea(bounds);
                // Repaints the pane after its content and display area change. The pane is not yet
                // in the internal frame at this point.
                mapPane5.repaint();

                // Removing the old pane first keeps only mapPane5 visible in the frame.
                internalFrame.getContentPane().removeAll();
                internalFrame.add(mapPane5, BorderLayout.CENTER);
                internalFrame.setLocation(300, 50);
                internalFrame.setSize(700, 500);
                internalFrame.setVisible(true);
                internalFrame.show();
                Border grayline = BorderFactory.createLineBorder(Color.DARK_GRAY, 5);
                JPanel jPanel1 = new JPanel();
                jPanel1.setBorder(grayline);
                jPanel1.setLocation(30, 50);
                jPanel1.setSize(250, 500);
                add(jPanel1);
                internalFrame.repaint();
                jPanel1.setVisible(true);
                internalFrame.setBorder(grayline);
                setLocationRelativeTo(null);
                internalFrame.setUI(new BasicInternalFrameUI(internalFrame) {
                    @Override
                    protected JComponent createNorthPane(JInternalFrame frame) {
                        return null;
                    }
                });
            } catch (IOException ex) {
                Logger.getLogger(Analysetool.class.getName()).log(Level.SEVERE, null, ex);
                Fehlermeldung.zeigen("Kartendaten nicht lesbar!");
            }
        }
    }

    /**
     * These controls are created in initComponents and stay null until it runs. Cr_Legend relies
     * on that when it checks jRadioButton3.
     */
    private JButton jButton1;      
    private JButton jButton2;
    private JButton jButton3;
    private JRadioButton jRadioButton1;
    private JRadioButton jRadioButton2;
    private JRadioButton jRadioButton3;
    private JRadioButton jRadioButton4;
}
