package Obdenex;

import java.awt.Image;
import java.io.File;
import java.io.IOException;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;

/**
 * Error window; callers put the message into the public jLabel1.
 */
public class Fehlermeldung extends javax.swing.JFrame {
	/**
	 * Creates new form Fehlermeldung
	 */
	public Fehlermeldung() {
		initComponents();
		// Icon für den Status einfügen.
		String current = null;
		try {
			// Image paths are resolved against the working directory with '/' separators; if
			// resolving fails, the error is only printed and construction continues.
			current = new File( "." ).getCanonicalPath();
		} catch (IOException ex) {
			System.out.println("Fehlermeldung: workspace path didn't work");
		}
		// Bild für Icon wird eingelesen
		ImageIcon bild = new ImageIcon(current+"/src/main/java/Images/error_icon.png");

		// die Größe wird angepasst
		bild.setImage(bild.getImage().getScaledInstance(50, 50, Image.SCALE_DEFAULT));

		// Adaptiertens Bild auf Label
		JLabel i = new JLabel(bild);
		i.setLocation(50, 19);
		i.setSize(50, 50);

		// Das label wird in GUI gepackt.
		i.repaint();
		i.setVisible(true);
		add(i);	
		// Must follow initComponents, which sets EXIT_ON_CLOSE; here closing the window only hides
		// it instead of ending the application.
		setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		ImageIcon img = new ImageIcon(current+"/src/main/java/Images/error_icon.png");
		// The same image is used again at 256x256 as the window icon.
		setIconImage(img.getImage().getScaledInstance(256, 256, Image.SCALE_DEFAULT));
		setTitle("Fehler!");
	}

	/**
	 * This method is called from within the constructor to initialize the form.
	 */
	
	//Generated code;
	@SuppressWarnings("unchecked")
	private void initComponents() {

		jLabel1 = new javax.swing.JLabel();
		jButton1 = new javax.swing.JButton();

		setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

		jLabel1.setFont(new java.awt.Font("Tahoma", 1, 16)); // NOI18N
		jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);

		jButton1.setText("Schließen");
		jButton1.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jButton1ActionPerformed(evt);
			}
		});

		javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
		getContentPane().setLayout(layout);
		layout.setHorizontalGroup(
				layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
				.addGroup(layout.createSequentialGroup()
						.addContainerGap(130, Short.MAX_VALUE)
						.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
								.addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
										.addComponent(jButton1)
										.addGap(226, 226, 226))
								.addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
										.addComponent(jLabel1, javax.swing.GroupLayout.PREFERRED_SIZE, 400, javax.swing.GroupLayout.PREFERRED_SIZE)
										.addContainerGap()))));
		layout.setVerticalGroup(
				layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
				.addGroup(layout.createSequentialGroup()
						.addContainerGap(19, Short.MAX_VALUE)
						.addComponent(jLabel1, javax.swing.GroupLayout.PREFERRED_SIZE, 50, javax.swing.GroupLayout.PREFERRED_SIZE)
						.addGap(18, 18, 18)
						.addComponent(jButton1)
						.addGap(33, 33, 33)));

		pack();
	}

	/**
	 * Shows the error window with the given message, centred on the screen.
	 */
	static void zeigen(String text) {
		Fehlermeldung fehler = new Fehlermeldung();
		fehler.jLabel1.setText(text);
		fehler.setVisible(true);
		fehler.setLocationRelativeTo(null);
	}

	private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {                                         
		// Disposes only this window; the application keeps running.
		dispose();
	}                                        

	// Variables declaration
	private javax.swing.JButton jButton1;
	public javax.swing.JLabel jLabel1;
	// End of variables declaration                   
}
