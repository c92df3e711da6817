package Reader;

import Obdenex.Fehlermeldung;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

public class Reader_Temperatur {
    //Für die Station
    public String[] lat=null;
    private String[] lon=null;
    private String[] Name= null;
    private String[] ID = null;
    
    //Für die Temperatur
    private String[] tjh1=null;
    private String[] tjz2=null;
    private String[] tjz3=null;
    
    private double[] mTh1=null; //Vergangenheit
    private double[] mTz2=null; //B2
    private double[] mTz3=null; //A1B
    
    /**
     * Twelve rows each, as wide as the first row of the block; wider later rows throw
     * ArrayIndexOutOfBoundsException, narrower ones leave trailing 0.0.
     */
    private double[][] sT1= null; //Vergangenheit
    private double[][] sT2= null; //B2
    private double[][] sT3= null; //A1b
    
    private double[] a1=null; //Vergangenheit
    private double[] a2=null; //B2
    private double[] a3=null; //A1B
    
    /**
     * The file needs at least 55 lines, else the read error is shown, and every numeric cell
     * must be accepted by Double.parseDouble, so a dot is the decimal separator.
     */
    public Reader_Temperatur(String inputtemperatur){
        
        int zeilenNummer=0;        
        
      try (BufferedReader br = new BufferedReader(new FileReader(inputtemperatur))) {
            String line;	
            String[] pieces=null; 
            
            for(;zeilenNummer<=54;zeilenNummer++){
                
                 line = br.readLine();
                // A file shorter than 55 lines ends here with an EOFException, caught below as an
                // IOException.
                if (line == null) {
                    throw new EOFException();
                }
                // Splitting on runs of whitespace tolerates tabs and multiple spaces between
                // cells, but a leading blank produces an empty first token that is then skipped as
                // the label.
                pieces = line.split("\\s+"); //Freistellen der einzelnen Werte
                
                if (zeilenNummer==0) {
                    lat= new String[pieces.length-1];
                }
                if (zeilenNummer==1) {
                    lon= new String[pieces.length-1];
                }
                if (zeilenNummer==2) {
                   Name=new String[pieces.length-1];
                }
                if (zeilenNummer==3) {
                    ID= new String[pieces.length-1];
                }
                if (zeilenNummer==4) {
                   tjh1= new String[pieces.length];
                }
                if (zeilenNummer==5) {
                   mTh1 = new double[pieces.length-1];
                }
                if (zeilenNummer==6) {
                    tjz2= new String[pieces.length];
                }
                if (zeilenNummer==7) {
                   mTz2 = new double[pieces.length-1];
                }
                if (zeilenNummer==8) {
                   tjz3= new String[pieces.length];
                }
                if (zeilenNummer==9) {
                    mTz3 = new double[pieces.length-1];
                }          
                if (zeilenNummer==11) {
                    sT1= new double[12][pieces.length-1];
                }
                if (zeilenNummer==24){
                    sT2= new double[12][pieces.length-1];    
                }
                if (zeilenNummer==37) {
                    sT3= new double[12][pieces.length-1];
                }
                if (zeilenNummer==50) {
                    a1= new double[pieces.length-1];
                }
                if (zeilenNummer==52) {
                    a2= new double[pieces.length-1];
                }
                if (zeilenNummer==54) {
                    a3= new double[pieces.length-1];
                }
                
                // Offset i+1 skips the label; a line holding only a label allocates a zero-length
                // array.
                for (int i=0;i<pieces.length-1;i++) {    

                    if (zeilenNummer==0) {
                        lat[i] = pieces[i+1];

                    }
                    if (zeilenNummer==1) {
                        lon[i] = pieces[i+1];
                    }
                    if (zeilenNummer==2) {
                       Name[i] = pieces[i+1];
                    } 
                    if (zeilenNummer==3) {
                        ID[i] = pieces[i+1];
                    } 
                    if (zeilenNummer==5) {
                       // Unparsable cells throw NumberFormatException, which the IOException
                       // handler does not catch, so it leaves the constructor.
                       mTh1[i] = Double.parseDouble(pieces[i+1]);
                    }	
                    if (zeilenNummer==7) {
                       mTz2[i] = Double.parseDouble(pieces[i+1]);
                    }                        		
                    if (zeilenNummer==9) {
                       mTz3[i] = Double.parseDouble(pieces[i+1]);
                    }    
                    if (zeilenNummer>=11 && zeilenNummer<=22 ) {
                        sT1[zeilenNummer-11][i] = Double.parseDouble(pieces[i+1]);
                    }
                    if (zeilenNummer>=24 && zeilenNummer<=35) {
                        sT2[zeilenNummer-24][i] = Double.parseDouble(pieces[i+1]);
                    }

                    if (zeilenNummer>=37 && zeilenNummer<=48) {
                        sT3[zeilenNummer-37][i] = Double.parseDouble(pieces[i+1]);
                    }
                    if (zeilenNummer==50) {
                        a1[i] = Double.parseDouble(pieces[i+1]);
                    }
                    if (zeilenNummer==52) {
                        a2[i] = Double.parseDouble(pieces[i+1]);
                    }
                    if (zeilenNummer==54) {
                        a3[i] = Double.parseDouble(pieces[i+1]);
                    }
                }
                for (int i=0;i<pieces.length;i++) { 
                    if (zeilenNummer==4) {
                        tjh1[i] = pieces[i];
                    }
                    if (zeilenNummer==6) {
                        tjz2[i]= pieces[i];
                    }
                    if (zeilenNummer==8) {
                        tjz3[i]= pieces[i];
                    }                       
                }
            }
        } catch (FileNotFoundException ex) {
            // No field has been set yet, so every getter returns null.
            Fehlermeldung fehler = new Fehlermeldung();
            fehler.jLabel1.setText("Temperaturdatei nicht gefunden!");
            fehler.setVisible(true);
            fehler.setLocationRelativeTo(null);              
        } catch (IOException ex) {
            Fehlermeldung fehler = new Fehlermeldung();
            fehler.jLabel1.setText("Fehler beim lesen der Temperaturdatei!");
            fehler.setVisible(true);
            fehler.setLocationRelativeTo(null);                
        } 
    
    }

    /**
     * Getters return the internal arrays, not copies, so writes by callers alter this reader's
     * data.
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
    
    public String[] getTjh1() {
        return tjh1;
    }
    public String[] getTjz2() {
        return tjz2;
    } 
    public String[] getTjz3() {
        return tjz3;
    }
    
    public double[] getMTh1() {
       return mTh1;
    }
    public double[] getMTz2() {
       return mTz2;
    } 
    public double[] getMTz3() {
       return mTz3;
    }
    
    public double[][] getST1() {
       return sT1;
    } 
    
    public double[][] getST2() {
       return sT2;
    } 
    
    public double[][] getST3() {
       return sT3;
    } 
    
    public double[] getA1() {
       return a1; 
    }

    public double[] getA2() {
       return a2; 
    }

    public double[] getA3() {
       return a3; 
    }    
}
