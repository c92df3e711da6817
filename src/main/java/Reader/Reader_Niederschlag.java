package Reader;

import Obdenex.Fehlermeldung;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

public class Reader_Niederschlag {
    //Für die Station
    public String[] lat=null;
    private String[] lon=null;
    private String[] Name= null;
    private String[] ID = null;
    
    //Für das Niederschlag
    private String[] njh1=null; //Vergangenheit
    /**
     * Unlike the other arrays these keep every token of their line, the first one included.
     */
    private String[] njz2=null; //B2
    private String[] njz3=null; //A1B
    
    private double[] sNh1=null; //Vergangenheit
    private double[] sNz2=null; //B2
    private double[] sNz3=null; //A1B
    
    /**
     * Each is 12 rows by the cell count of its block's first row; a later row with more cells
     * writes past the end and throws ArrayIndexOutOfBoundsException, which no catch handles, and a
     * shorter row leaves trailing 0.0.
     */
    private double[][] sN1=null; //Vergangenheit
    private double[][] sN2=null; //B2
    private double[][] sN3=null; //A1B

    /**
     * The file needs at least 49 lines, else the read error is shown, and every numeric cell
     * must be accepted by Double.parseDouble, so a dot is the decimal separator.
     */
    public Reader_Niederschlag(String inputniederschlag){
        int zeilenNummer=0;
        
      try (BufferedReader br = new BufferedReader(new FileReader(inputniederschlag))) {
            String line;	
            String[] pieces=null;                      
            
            for(;zeilenNummer<=48;zeilenNummer++){ 
                
                line = br.readLine();
                // Turning a short file into an EOFException routes it to the IOException handler
                // like any other read error.
                if (line == null) {
                    throw new EOFException();
                }
                // Example: "x 47.3 48.1" gives three tokens, the label "x" is skipped and lat
                // becomes {"47.3", "48.1"}; leading whitespace would add an empty first token,
                // which is then the one skipped.
                pieces = line.split("\\s+"); //Freistellen der einzelnen Werte
                
                if (zeilenNummer==0) {
                    lat = new String[pieces.length-1];
                }
                if (zeilenNummer==1) {
                    lon = new String[pieces.length-1];
                }
                if (zeilenNummer==2) {
                   Name = new String[pieces.length-1];
                }
                if (zeilenNummer==3) {
                    ID = new String[pieces.length-1];
                }
                if (zeilenNummer==4) {
                   njh1 = new String[pieces.length];
                }
                if (zeilenNummer==5) {
                   sNh1 = new double[pieces.length-1];
                }
                if (zeilenNummer==6) {
                    njz2 = new String[pieces.length];
                }
                if (zeilenNummer==7) {
                   sNz2 = new double[pieces.length-1];
                }
                if (zeilenNummer==8) {
                   njz3 = new String[pieces.length];
                }
                if (zeilenNummer==9) {
                    sNz3 = new double[pieces.length-1];
                }
                
                if (zeilenNummer==11) {
                    sN1= new double[12][pieces.length-1];
                }
                if (zeilenNummer==24){
                    sN2= new double[12][pieces.length-1];
                }
                if (zeilenNummer==37) {
                    sN3= new double[12][pieces.length-1];
                }
                
                for (int i=0;i<pieces.length-1;i++) {   

                    if (zeilenNummer==0) {
                        lat[i]=pieces[i+1];
                    }
                    if (zeilenNummer==1) {
                        lon[i]=pieces[i+1];
                    }
                    if (zeilenNummer==2) {
                       Name[i]=pieces[i+1];
                    }
                    if (zeilenNummer==3) {
                        ID[i] = pieces[i+1];
                    }
                    if (zeilenNummer==5) {
                       // A cell Double.parseDouble rejects throws NumberFormatException, which is
                       // not an IOException and leaves the constructor uncaught.
                       sNh1[i] = Double.parseDouble(pieces[i+1]);
                    }
                    if (zeilenNummer==7) {
                       sNz2[i] = Double.parseDouble(pieces[i+1]);
                    }
                    if (zeilenNummer==9) {
                       sNz3[i] = Double.parseDouble(pieces[i+1]);
                    }   
                    if (zeilenNummer>=11 && zeilenNummer<=22) {
                        sN1[zeilenNummer-11][i] = Double.parseDouble(pieces[i+1]);
                    }
                    if (zeilenNummer>=24 && zeilenNummer<=35) {
                        sN2[zeilenNummer-24][i] = Double.parseDouble(pieces[i+1]);
                    }
                    if (zeilenNummer>=37&& zeilenNummer<=48) {
                        sN3[zeilenNummer-37][i] = Double.parseDouble(pieces[i+1]);
                    }
                }
            for (int i=0;i<pieces.length;i++) {   
                if (zeilenNummer==4) {
                       njh1[i] = pieces[i];
                    }
                    if (zeilenNummer==6) {
                       njz2[i] = pieces[i];
                    }    
                    if (zeilenNummer==8) {
                       njz3[i] = pieces[i];
                    }   
                }
            }
        } catch (FileNotFoundException ex) {
            // The file was never opened, so every field keeps its null.
            Fehlermeldung fehler = new Fehlermeldung();
            fehler.jLabel1.setText("Niederschlagdatei nicht gefunden!");
            fehler.setVisible(true);
            fehler.setLocationRelativeTo(null);   
        } catch (IOException ex) {
            // A file that ends inside the last block leaves sN3 partly filled; it is dropped, so
            // that sN3 is null after every read error.
            sN3 = null;
            Fehlermeldung fehler = new Fehlermeldung();
            fehler.jLabel1.setText("Fehler beim lesen der Niederschlagsdatei!");
            fehler.setVisible(true);
            fehler.setLocationRelativeTo(null);             
        }
    }
    
    /**
     * Getters return the internal arrays, so changing an element changes this reader's data; after
     * a failed read any of them may be null.
     */
    public String[] getLat() {
        return lat;
    }
    
    public String[] getLon() {
        return lon;
    }
    
    public String[] getName() {
        return Name;
    }

     public String[] getID() {
        return ID;
    }
    
    public String[] getNjh1() {
        return njh1;
    }
    public String[] getNjz2() {
        return njz2;
    }  
    public String[] getNjz3() {
        return njz3;
    }   
    
    public double[] getSNh1() {
        return sNh1;
    }
    public double[] getSNz2() {
        return sNz2;
    }  
    public double[] getSNz3() {
        return sNz3;
    }
    
    public double[][] getSN1() {
        return sN1;
    }
    public double[][] getSN2() {
        return sN2;
    }  
    public double[][] getSN3() {
        return sN3;
    } 
}
