/*
 * Builds a list screen of the correct answers in test order, turning each entry of Main.praw into
 * the letter of its button.
 */
package pl.garletra.sas.iqtn;

import android.app.ListActivity;
import android.os.Bundle;
import android.widget.ArrayAdapter;

/* 
 * Activity wyświetlający listę poprawnych odpowiedzi, w kolejności pytań testu
 * */

public class Answers extends ListActivity {
	
	/**
	 * One line per question, "N/39: x", where x is the letter a to h of the correct button
	 * taken from Main.praw (1 = a ... 8 = h).
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String[] lista=new String[Main.praw.length];
		for(int i=0; i<Main.praw.length; i++){
			// For example, praw[0] = 4 gives 'a'+4-1 = 'd', so the first row reads "1/39: d".
			lista[i]=(i+1)+"/39: "+(char)('a'+Main.praw[i]-1);
		}
		setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, lista));
	}
}
