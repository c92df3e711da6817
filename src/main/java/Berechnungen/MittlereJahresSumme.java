/*
 * Averages each value column over all rows whose year lies in an inclusive interval, dividing each
 * column sum by the number of years in that interval. Data rows follow 16 skipped lines and end at
 * a line "#end", and the column count of the first row read, minus two, fixes the result length. A
 * missing "#end" throws EOFException, and no matching row returns null.
 */
package Berechnungen;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

public class MittlereJahresSumme {

	// Funktion um die Mittleren Jahressummen zu bilden.
	public static double[] SummeBilden(String datei, int[] jahresIntervall) throws FileNotFoundException, IOException
	{	
		BufferedReader br = new BufferedReader(new FileReader(datei));
		// bis er bei den Daten angekommen ist (index-zeile)
		for(int i=0; i<16;i++)
		{
			br.readLine();
		}
		String currentLine = br.readLine();
		if(currentLine == null) throw new EOFException(datei);
		String[] pieces = currentLine.split("\\s+");
		double[] values = new double[pieces.length-2];
		int anzahlZeilen = 0;
		// Inclusive count: for example, {2000, 2009} gives 10, and this is the divisor below, not
		// the matched row count.
		int jahresanzahl = jahresIntervall[1]-jahresIntervall[0]+1;
		// Berechnet Summen
		while(!currentLine.equals("#end"))
		{
			String[] datum = pieces[0].split("-");
			// nur bei den, durch den nutzer definierten jahren.
			if(Integer.parseInt(datum[0]) >= jahresIntervall[0] && Integer.parseInt(datum[0]) <= jahresIntervall[1])
			{
				for(int i = 2; i < pieces.length; i++)
				{
					values[i-2] = values[i-2] + Double.parseDouble(pieces[i]);
				}
				anzahlZeilen ++;
			}
			currentLine = br.readLine();
			if(currentLine == null) throw new EOFException(datei);
			pieces = currentLine.split("\\s+");
		}
		// berechnet Mittelwert
		for(int i = 0; i < values.length && anzahlZeilen > 0; i++)
		{
			values[i] = values[i]/jahresanzahl;
		}
		br.close();
		if(anzahlZeilen > 0)
		{
			return values;
		}else
		{
			return null;
		}
	}
	
}
