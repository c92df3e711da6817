/*
 * Shows a window with the text "Berechnung läuft..." above an indeterminate green progress bar,
 * for display while a calculation runs. The constructor sets the title and shows the frame, then
 * builds and lays out the components in initComponents. Only after that does it configure the bar,
 * centre the window, set the icon and show it again. initComponents must run before any use of
 * jProgressBar1, which stays null until then.
 */
package Obdenex;

import java.awt.Color;
import java.awt.Image;
import java.io.File;
import java.io.IOException;

import javax.swing.ImageIcon;

public class ProgressBar extends javax.swing.JFrame {

    // Fenster, das anzeigt, dass die Berechnung läuft.
    private javax.swing.JFrame jFrame1;
    /**
     * Holds the status text shown above the bar.
     */
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    /**
     * The bar shown in this window's content pane.
     */
    private javax.swing.JProgressBar jProgressBar1;
    private javax.swing.JProgressBar jProgressBar2;

    public ProgressBar() {
    	// Erstellt normales Frame, mit einzigartigem namen
    	String current = null;
		try {
			// If resolving the working directory fails, only a message is printed and current
			// stays null, so the icon path then starts with the text null.
			current = new File( "." ).getCanonicalPath();
		} catch (IOException ex) {
			System.out.println("Progressbar: workspace path didn't work");
		}
    	setTitle("Climate Twin 1.0");
    	setVisible(true);
    	// pack() at the end of initComponents resizes the frame to its layout's preferred size, so
    	// this 500x500 size does not last.
    	this.setSize(500,500);
        initComponents();
        setResizable(false);
        setBackground(Color.white);
        // Centring comes after initComponents so that it uses the packed size.
        this.setLocationRelativeTo(null);
        // Fortschrittsbalken läuft ohne festen Fortschritt (indeterminate).
        jProgressBar1.setIndeterminate(true);
        // The icon is loaded relative to the working directory with '/' separators and scaled to
        // 256x256.
        ImageIcon img = new ImageIcon(current+"/src/main/java/Images/earth.png");
        setIconImage(img.getImage().getScaledInstance(256, 256, Image.SCALE_DEFAULT));
        setVisible(true);  
        }
    	
    
	/**
	 * This method is called from within the constructor to initialize the form.
	 */
    // Generated Code
    @SuppressWarnings("unchecked")
    private void initComponents() {

        jFrame1 = new javax.swing.JFrame();
        jProgressBar2 = new javax.swing.JProgressBar();
        jLabel2 = new javax.swing.JLabel();
        jProgressBar1 = new javax.swing.JProgressBar();
        jLabel1 = new javax.swing.JLabel();

        jFrame1.setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jLabel2.setText("jLabel1");

        javax.swing.GroupLayout jFrame1Layout = new javax.swing.GroupLayout(jFrame1.getContentPane());
        jFrame1.getContentPane().setLayout(jFrame1Layout);
        jFrame1Layout.setHorizontalGroup(
            jFrame1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jFrame1Layout.createSequentialGroup()
                .addGap(106, 106, 106)
                .addComponent(jProgressBar2, javax.swing.GroupLayout.PREFERRED_SIZE, 186, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(108, Short.MAX_VALUE))
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jFrame1Layout.createSequentialGroup()
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jLabel2)
                .addGap(173, 173, 173))
        );
        jFrame1Layout.setVerticalGroup(
            jFrame1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jFrame1Layout.createSequentialGroup()
                .addContainerGap(147, Short.MAX_VALUE)
                .addComponent(jLabel2)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jProgressBar2, javax.swing.GroupLayout.PREFERRED_SIZE, 29, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(88, 88, 88))
        );

        // Closing this window ends the whole application, not only the window.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setForeground(java.awt.Color.gray);
        // pack() never makes the frame smaller than 640x150.
        setMinimumSize(new java.awt.Dimension(640, 150));

        jProgressBar1.setForeground(new java.awt.Color(42, 235, 22));
        jProgressBar1.setCursor(new java.awt.Cursor(java.awt.Cursor.WAIT_CURSOR));
        // In the layout below, the bar's maximum width is overridden by Short.MAX_VALUE, so it
        // stretches across the window, while the 146 minimum still applies through DEFAULT_SIZE.
        jProgressBar1.setMaximumSize(new java.awt.Dimension(146, 14));
        jProgressBar1.setMinimumSize(new java.awt.Dimension(146, 14));

        jLabel1.setText("Berechnung läuft...");

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Horizontally the label sits after a stretchable gap of at least 236 and before a fixed
        // gap of 232, while the bar fills the width between the default container gaps.
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap(236, Short.MAX_VALUE)
                .addComponent(jLabel1)
                .addGap(232, 232, 232))
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jProgressBar1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );
        // Vertically, a stretchable gap on top pushes the label, an 18 px gap and the 29 px tall
        // bar down to the bottom edge.
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jLabel1)
                .addGap(18, 18, 18)
                .addComponent(jProgressBar1, javax.swing.GroupLayout.PREFERRED_SIZE, 29, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

        pack();
    }
}
