/*
 * Averages each value column over the rows of one month within an inclusive year interval,
 * dividing by the number of rows that matched. Data rows follow 16 skipped lines and stop at
 * "#end". A missing "#end" throws EOFException, and no matching row returns null.
 */
package Berechnungen;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

public class MittlererMonatswert 
{
	// Funktion um den Monatlichen Mittelwert zu bilden
	public static double[] mittelwertBildenMonat(String datei, int[] jahresIntervall, int monat) throws FileNotFoundException, IOException
	{	
		double[] values = null;
		BufferedReader br = new BufferedReader(new FileReader(datei));
		// Bis zu den eingangsdaten (index Zeile)
		for(int i = 0; i < 16; i++)
		{
			br.readLine();
		}
		String currentLine = br.readLine();
		if(currentLine == null) throw new EOFException(datei);
		String[] pieces = currentLine.split("\\s+");
		values = new double[pieces.length-2];
		int anzahlZeilen = 0;
		// Aufsummieren der Zeilen
		while(!currentLine.equals("#end"))
		{
			String[] datum = pieces[0].split("-");
			// nur bei den jahren, die durch den nutzer definiert wurden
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
		// Mittelwert Berechnung
		for(int i = 0; i < values.length && anzahlZeilen > 0; i++)
		{
			// For example, three matched rows with a column sum of 12 give 4.
			values[i] = values[i]/anzahlZeilen;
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
