package Berechnungen;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

public class MittlererJahreswert{

	// Funktion um den Mittelwert zu berechnen
	public static double[] mittelwertBilden(String datei, int[] jahresIntervall) throws FileNotFoundException, IOException
	{	
		double[] values = null;
		BufferedReader br = new BufferedReader(new FileReader(datei));
		// geht bis er bei den Daten ankommt (index-zeile)
		for(int i = 0; i < 16; i++)
		{
			br.readLine();
		}
		// The first row after the 16 header lines is data and also fixes the column count: its
		// fields minus two.
		String currentLine = br.readLine();
		if(currentLine == null) throw new EOFException(datei);
		String[] pieces = currentLine.split("\\s+");
		values = new double[pieces.length-2];
		int anzahlZeilen = 0;
		// Aufsummierung der zeilen.
		while(!currentLine.equals("#end"))
		{
			String[] datum = pieces[0].split("-");
			// nur bei den jahren addieren, die durch den nutzer definiert wurden.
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
		// Berechnet Mittelwert
		for(int i = 0; i < values.length && anzahlZeilen > 0; i++)
		{
			// Divides by matched rows, unlike MittlereJahresSumme: 24 rows summing 48 give 2.0.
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
