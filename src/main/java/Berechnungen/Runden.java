/*
 * Rounds a double to the given decimal places by scaling with a power of ten, so 3.14159 with 2
 * places gives 3.14.
 */
package Berechnungen;

public class Runden 
{
	// Funktion zum Runden von Dezimalzahlen. 

	public static double round(double value, int places) 
	{
		if (places < -50)
		{
			throw new IllegalArgumentException();
		}
	    long factor = (long) Math.pow(10, places);
	    value = value * factor;
	    long tmp = Math.round(value);
	    return (double) tmp / factor;
	}
}
