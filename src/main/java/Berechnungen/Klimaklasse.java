package Berechnungen;

public class Klimaklasse 
{
	// Funktion um die Klimaklasse nach Köppen-Geiger zu bilden. Beide Arrays halten die 12
	// Monatswerte eines Ortes aufsteigend sortiert, wie sortieren.shakersort sie liefert.
	// Der Buchstabe der Trockenzeit fehlt, da sortierte Werte ihren Monat nicht mehr kennen.
	public static String klasseBilden(double[] temperatur, double[] niederschlag)
	{
		double tMin = temperatur[0];
		double tMax = temperatur[temperatur.length-1];
		double nMin = niederschlag[0];
		double tMittel = 0;
		double nSumme = 0;
		int warmeMonate = 0;
		for(int i = 0; i < temperatur.length; i++)
		{
			tMittel = tMittel + temperatur[i]/temperatur.length;
			nSumme = nSumme + niederschlag[i];
			if(temperatur[i] >= 10)
			{
				warmeMonate ++;
			}
		}
		// Eisklima
		if(tMax < 10)
		{
			return tMax < 0 ? "EF" : "ET";
		}
		// Trockenklima
		if(nSumme < 20*tMittel + 140)
		{
			return (nSumme < 10*tMittel + 70 ? "BW" : "BS") + (tMittel >= 18 ? "h" : "k");
		}
		// Tropisches Regenklima
		if(tMin >= 18)
		{
			if(nMin >= 60)
			{
				return "Af";
			}
			return nMin >= 100 - nSumme/25 ? "Am" : "Aw";
		}
		// Warmgemäßigtes oder boreales Klima
		String klasse = tMin > -3 ? "C" : "D";
		if(tMax >= 22)
		{
			return klasse + "a";
		}
		if(warmeMonate >= 4)
		{
			return klasse + "b";
		}
		return klasse + (tMin < -38 ? "d" : "c");
	}
}
