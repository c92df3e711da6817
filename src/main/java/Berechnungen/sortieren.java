package Berechnungen;

public class sortieren 
{
	// Diese Funktion transponiert ein Double-Array der Größe [x][y] zu [y][x]
	// und sortiert danach jede Zeile des Ergebnisses einzeln.
	// Es wird ein neues Array erzeugt.
	public static double[][] shakersort(double[][] inArr)
	{
		// Erzeugung des Arrays mit der entgültigen Dimension 
		double[][] sortArray = new double[inArr[0].length][inArr.length];
		// Every row of inArr must have inArr[0].length entries.
		for(int i = 0; i < inArr.length; i++)
		{
			for(int l = 0; l < inArr[0].length; l++)
			{
				sortArray[l][i] = inArr[i][l];
			}
		}
		// Sortieren der einzelnen Zeilen:
		for(int m = 0; m < sortArray.length; m++)
		{
			// Shaker-Sort
			int l = sortArray[0].length;
		    for (int i = 0; i < l; i++) 
		    {
		    	for (int j = i; j < l - 1; j++) 
		    	{
		    		if (sortArray[m][j] > sortArray[m][j + 1]) 
		    		{
		    			// Tauschen der Elemente
		    			double k = sortArray[m][j];
		    			sortArray[m][j] = sortArray[m][j + 1];
		    			sortArray[m][j + 1] = k;
		    		}
		    	}
		    	// The forward pass moved the largest remaining value to the end, so the backward
		    	// pass stops one earlier and carries the smallest value down to position i.
		    	l--;
		    	for (int j = l - 1; j >= i; j--) 
		    	{
		    		if (sortArray[m][j] > sortArray[m][j + 1]) 
		    		{
		    			// Tauschen der Elemente
		    			double k = sortArray[m][j];
		    			sortArray[m][j] = sortArray[m][j + 1];
		    			sortArray[m][j + 1] = k;
		    		}
		    	}
		    }
		}
		return sortArray;
	}
}
