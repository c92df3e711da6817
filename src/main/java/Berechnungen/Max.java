package Berechnungen;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

public class Max{

	// Funktion um die maximalen werte zu bilden
	public static double[] maxBilden(String datei, int[] jahresIntervall) throws FileNotFoundException, IOException
	{
		double[] max = null;
		BufferedReader br = new BufferedReader(new FileReader(datei));
		// bis zum eingang der daten
		for(int i = 0; i < 16; i++)
		{
			br.readLine();
		}
		String currentLine = br.readLine();
		if(currentLine == null) throw new EOFException(datei);
		String[] pieces = currentLine.split("\\s+");
		max = new double[pieces.length-2];
		boolean erste = true;
		while(!currentLine.equals("#end"))
		{
			String[] datum = pieces[0].split("-");
			// nur bei den jahren, die wir mit auswerten wollen
			if(Integer.parseInt(datum[0]) >= jahresIntervall[0] && Integer.parseInt(datum[0]) <= jahresIntervall[1])
			{
				for(int i = 2; i < pieces.length; i++)
				{
					// The first row in the interval sets the start value, a 0 included.
					if(Double.parseDouble(pieces[i])> max[i-2] || erste)
					max[i-2] = Double.parseDouble(pieces[i]);
				}
				erste = false;
			}
			currentLine = br.readLine();
			if(currentLine == null) throw new EOFException(datei);
			pieces = currentLine.split("\\s+");
		}
		br.close();
		return max;
	}
	
}
