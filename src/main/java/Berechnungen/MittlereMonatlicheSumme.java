/*
 * For one month, sums each value column from the third field on over all rows whose date, split at
 * "-", has a year inside the inclusive interval and a second part equal to monat. Each sum is then
 * divided by the number of years in the interval. Data rows follow 16 skipped lines and stop at
 * "#end". A missing "#end" throws EOFException, and no matching row yields null.
 */
package Berechnungen;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

public class MittlereMonatlicheSumme {

	// Funktion um die Mittleren Monatssummen zu bekommen.
	public static double[] summenBilden(String datei, int[] jahresIntervall, int monat) throws FileNotFoundException, IOException
	{	
		double[] values = null;
		BufferedReader br = new BufferedReader(new FileReader(datei));
		// bis er bei den Daten angekommen ist (index-zeile)
		for(int i = 0; i < 16; i++)
		{
			br.readLine();
		}
		String currentLine = br.readLine();
		if(currentLine == null) throw new EOFException(datei);
		String[] pieces = currentLine.split("\\s+");
		values = new double[pieces.length-2];
		int anzahlZeilen = 0;
		// For example, {2001, 2010} gives 10, so ten January rows with a column sum of 50 give 5.
		int jahresanzahl = jahresIntervall[1]-jahresIntervall[0]+1;
		// berechnet Summen
		while(!currentLine.equals("#end"))
		{
			String[] datum = pieces[0].split("-");
			// nur bei den jahren, die durch den Nutzer definiert wurden
			if(Integer.parseInt(datum[0]) >= jahresIntervall[0] && Integer.parseInt(datum[0]) <= jahresIntervall[1] && Integer.parseInt(datum[1]) == monat)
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
		// Berechnet Mittelwerte.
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
